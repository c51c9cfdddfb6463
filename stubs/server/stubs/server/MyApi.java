/*
 * Part of the stand-in server (see StubServer): the personal centre. Stands for the shop's settings
 * (my/setedit, my/setfind, merchant/reststore), what the certification stored (my/mybasiclst,
 * my/bunsin), platform notices sent to merchants (notice/noticleuser, notice/noticeread; tables
 * "notices" and "noticeusers"), feedback (my/feedback, table "feedback") and logging out
 * (merchant/loginout).
 */
package stubs.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MyApi {

    public static void register(StubServer s) {
        s.on("my/setedit", req -> {
            Map<String, String> shop = shop(req);
            if (shop == null) return StubServer.fail("店铺不存在");
            return StubServer.data("获取成功", pick(shop, "name", "front", "phone", "content", "bock"));
        });
        s.on("my/setfind", req -> {
            Map<String, String> shop = shop(req);
            if (shop == null) return StubServer.fail("店铺不存在");
            shop.put("phone", req.get("phone"));
            shop.put("content", req.get("content"));
            if (req.file("front") != null) shop.put("front", req.file("front"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", "0");
            m.put("data", "修改成功");
            return m;
        });
        s.on("merchant/reststore", req -> {
            Map<String, String> shop = shop(req);
            if (shop == null) return StubServer.fail("店铺不存在");
            if ("2".equals(shop.get("bock"))) return StubServer.fail("店铺已被平台停业，无法更改营业状态");
            String bock = "0".equals(shop.get("bock")) ? "1" : "0";
            shop.put("bock", bock);
            Map<String, Object> m = StubServer.ok(bock.equals("0") ? "已更改为营业状态" : "已更改为歇业状态");
            m.put("bock", bock);
            return m;
        });
        s.on("my/mybasiclst", req -> {
            Map<String, String> shop = shop(req);
            if (shop == null) return StubServer.fail("店铺不存在");
            return StubServer.data("获取成功", pick(shop, "address", "stablet", "name", "realname", "phone"));
        });
        s.on("my/bunsin", req -> {
            Map<String, String> shop = shop(req);
            if (shop == null) return StubServer.fail("店铺不存在");
            return StubServer.data("获取成功", pick(shop, "license", "allowcard"));
        });
        s.on("notice/noticleuser", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, String> row : req.server.db.where("noticeusers", "user_id", req.get("user_id"))) {
                Map<String, String> notice = req.server.db.find("notices", row.get("notice_id"));
                if (notice == null) continue;
                Map<String, Object> item = new LinkedHashMap<>(row);
                item.put("storename", Integer.parseInt(row.get("storename")));
                item.putAll(pick(notice, "title", "content", "time"));
                list.add(item);
            }
            if (list.isEmpty()) return StubServer.fail("暂无公告");
            list.sort((a, b) -> String.valueOf(b.get("time")).compareTo(String.valueOf(a.get("time"))));
            return StubServer.data("获取成功", list);
        });
        s.on("notice/noticeread", req -> {
            Map<String, String> row = req.server.db.find("noticeusers", req.get("id"));
            if (row == null || !row.get("user_id").equals(req.get("user_id"))) return StubServer.fail("公告不存在");
            row.put("status", "1");
            return StubServer.ok("已读");
        });
        s.on("my/feedback", req -> {
            if (!req.isMerchant()) return StubServer.fail("请先登录");
            if (req.get("content").trim().isEmpty()) return StubServer.fail("请输入反馈内容");
            Map<String, String> row = new LinkedHashMap<>();
            row.put("user_id", req.get("user_id"));
            row.put("content", req.get("content"));
            row.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            req.server.db.insert("feedback", row);
            return StubServer.ok("感谢您的反馈");
        });
        s.on("merchant/loginout", req -> {
            if (!req.isMerchant()) return StubServer.fail("账号不存在");
            return StubServer.ok("退出成功");
        });
    }

    /** The shop of the merchant user_id names, or null. */
    private static Map<String, String> shop(Req req) {
        return req.server.db.find("shops", req.get("user_id"));
    }

    private static Map<String, String> pick(Map<String, String> row, String... keys) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, row.get(k));
        return m;
    }
}
