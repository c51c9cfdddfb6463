/*
 * Part of the stand-in server (see StubServer): the shop's activities and its customers' reviews.
 * Stands for the controllers discounts/* (vouchers and spend-threshold coupons: list, add, release,
 * delete) and notice/* (reviews of the merchant's goods and services, their replies, the unread
 * reminder). Tables: coupons (kind "1" voucher with money and valid days, kind "2" threshold coupon
 * with content = threshold and money = discount; state "1" once released), comments (written by
 * customers, on a goods row through shop_id or a services row through source_id; unread "1" until
 * the merchant opens it), replies (user_id = the replying merchant, else the customer's realname).
 */
package stubs.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ActivityApi {

    public static void register(StubServer s) {
        s.on("discounts/discountslst", req -> coupons(req, "1"));
        s.on("discounts/discountsfullst", req -> coupons(req, "2"));
        s.on("discounts/discountsadds", req -> addCoupon(req, "1"));
        s.on("discounts/discuntsadd", req -> addCoupon(req, "2"));
        s.on("discounts/release", ActivityApi::release);
        s.on("discounts/discountsfull", ActivityApi::deleteCoupon);

        s.on("notice/comstorelst", req -> reviews(req, "shop_id", "goods"));
        s.on("notice/comsourcelst", req -> reviews(req, "source_id", "services"));
        s.on("notice/replycomlst", ActivityApi::replies);
        s.on("notice/replystore", ActivityApi::reply);
        s.on("notice/remindreads", ActivityApi::markRead);
        s.on("notice/remindstore", ActivityApi::unreadCount);
    }

    /** The merchant's coupons of one kind: data [row], code "1" when none. */
    private static Object coupons(Req req, String kind) {
        List<Map<String, String>> rows = req.server.db.where("coupons",
                r -> r.get("user_id").equals(req.get("user_id")) && r.get("kind").equals(kind));
        return rows.isEmpty() ? StubServer.fail("暂无数据") : StubServer.data("获取成功", rows);
    }

    /** Adds a coupon, not yet usable: data {id, state} for the release that follows. */
    private static Object addCoupon(Req req, String kind) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("user_id", req.get("user_id"));
        row.put("kind", kind);
        row.put("names", req.get("names"));
        row.put("money", req.get("money"));
        row.put("valid", req.get("valid"));
        row.put("content", req.get("content"));
        row.put("time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        row.put("state", "0");
        String id = req.server.db.insert("coupons", row);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("id", id);
        data.put("state", "0");
        return StubServer.data("添加成功", data);
    }

    /** The merchant's own coupon with this id, or null. */
    private static Map<String, String> ownCoupon(Req req) {
        Map<String, String> c = req.server.db.find("coupons", req.get("id"));
        return c != null && c.get("user_id").equals(req.get("user_id")) ? c : null;
    }

    private static Object release(Req req) {
        Map<String, String> c = ownCoupon(req);
        if (c == null) return StubServer.fail("没有这张券");
        c.put("state", "1");
        return StubServer.ok("发布成功");
    }

    private static Object deleteCoupon(Req req) {
        if (ownCoupon(req) == null) return StubServer.fail("没有这张券");
        req.server.db.delete("coupons", req.get("id"));
        return StubServer.ok("删除成功");
    }

    /** The merchant's reviews on goods (shop_id) or services (source_id), with what the item shows. */
    private static List<Map<String, Object>> reviewRows(Req req, String column, String table) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, String> c : req.server.db.where("comments", "user_id", req.get("user_id"))) {
            Map<String, String> item = c.get(column).isEmpty() ? null : req.server.db.find(table, c.get(column));
            if (item == null) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            for (String k : new String[]{"id", "user_id", "content", "time", "img", "realname", "sale", "imgs"}) {
                row.put(k, c.get(k));
            }
            if (table.equals("goods")) {
                row.put("name", item.get("name"));
                row.put("shopimg", item.get("img"));
                row.put("realprice", item.get("realprice"));
            } else {
                row.put("source", item.get("source"));
                row.put("sourceimg", item.get("img"));
                row.put("price", item.get("price"));
            }
            List<Map<String, String>> all = replyRows(req, c.get("id"));
            row.put("count", all.size());
            row.put("counts", Integer.parseInt(c.get("unread")));
            row.put("all", all);
            rows.add(row);
        }
        return rows;
    }

    private static Object reviews(Req req, String column, String table) {
        List<Map<String, Object>> rows = reviewRows(req, column, table);
        return rows.isEmpty() ? StubServer.fail("暂无评价") : StubServer.data("获取成功", rows);
    }

    /** A review's replies [{realname, content, time}]; a merchant's reply carries the shop's name. */
    private static List<Map<String, String>> replyRows(Req req, String commentId) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> r : req.server.db.where("replies", "comment_id", commentId)) {
            Map<String, String> shop = r.get("user_id").isEmpty() ? null : req.server.db.find("shops", r.get("user_id"));
            Map<String, String> row = new LinkedHashMap<>();
            row.put("realname", shop != null ? shop.get("name") : r.get("realname"));
            row.put("content", r.get("content"));
            row.put("time", r.get("time"));
            rows.add(row);
        }
        return rows;
    }

    private static Object replies(Req req) {
        List<Map<String, String>> rows = replyRows(req, req.get("comment_id"));
        return rows.isEmpty() ? StubServer.fail("暂无回复") : StubServer.data("获取成功", rows);
    }

    /** The merchant's own review with comment_id, or null. */
    private static Map<String, String> ownComment(Req req) {
        Map<String, String> c = req.server.db.find("comments", req.get("comment_id"));
        return c != null && c.get("user_id").equals(req.get("user_id")) ? c : null;
    }

    private static Object reply(Req req) {
        if (ownComment(req) == null) return StubServer.fail("没有这条评价");
        Map<String, String> row = new LinkedHashMap<>();
        row.put("comment_id", req.get("comment_id"));
        row.put("user_id", req.get("user_id"));
        row.put("realname", "");
        row.put("content", req.get("content"));
        row.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        req.server.db.insert("replies", row);
        return StubServer.ok("回复成功");
    }

    private static Object markRead(Req req) {
        Map<String, String> c = ownComment(req);
        if (c == null) return StubServer.fail("没有这条评价");
        c.put("unread", "0");
        return StubServer.ok("已读");
    }

    /** {"code":"0","count":N}: how many of the merchant's shown reviews are unread (status "0"). */
    private static Object unreadCount(Req req) {
        List<Map<String, Object>> rows = reviewRows(req, "shop_id", "goods");
        rows.addAll(reviewRows(req, "source_id", "services"));
        int n = 0;
        for (Map<String, Object> r : rows) n += (Integer) r.get("counts");
        Map<String, Object> answer = StubServer.ok("获取成功");
        answer.put("count", n);
        return answer;
    }
}
