/*
 * Part of the stand-in server (see StubServer): the merchant's orders (table "orders", placed by
 * customers, seeded), the five order lists, shipping, completing, confirming receipt and the
 * order detail. status: "1" new, "2" shipped, "3" completed, "4" refund; received: the shipped
 * goods reached the customer; told: the merchant was reminded of it; cook "2": settled.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class OrderApi {

    public static void register(StubServer s) {
        s.on("indent/neworder", req -> {
            List<Map<String, String>> untold = mine(req, r -> r.get("status").equals("1") && r.get("told").equals("0"));
            for (Map<String, String> r : untold) r.put("told", "1");
            Map<String, Object> m = StubServer.ok(untold.isEmpty() ? "暂无新订单" : "有新订单");
            m.put("count", untold.isEmpty() ? "0" : "1");
            return m;
        });
        s.on("indent/sendcargo", req -> list(req, r -> r.get("status").equals("1")));
        s.on("indent/alreadyfood", req -> list(req, r -> r.get("status").equals("2")));
        s.on("indent/indenttakes", req -> list(req, r -> r.get("status").equals("2") && r.get("received").equals("0")));
        s.on("indent/indentall", req -> list(req, r -> r.get("status").equals("3")));
        s.on("indent/takeslst", req -> list(req, r -> r.get("status").equals("4")));
        s.on("indent/foodup", req -> {
            Map<String, String> r = order(req, req.get("id"));
            if (r == null || !r.get("status").equals("1") || !isDelivery(r)) return StubServer.fail("该订单不能发货");
            if (req.get("ordersn").isEmpty()) return StubServer.fail("请填写快递单号");
            r.put("ordersn", req.get("ordersn"));
            r.put("status", "2");
            return StubServer.ok("发货成功");
        });
        s.on("indent/sourceend", req -> {
            Map<String, String> r = order(req, req.get("order_id"));
            if (r == null || !r.get("status").equals("1") || isDelivery(r)) return StubServer.fail("该订单不能完成");
            complete(r);
            return StubServer.ok("订单已完成");
        });
        s.on("order/orderconfirm", req -> {
            Map<String, String> r = order(req, req.get("id"));
            if (r == null || !r.get("status").equals("2")) return StubServer.fail("该订单不能确认收货");
            complete(r);
            return StubServer.ok("确认收货成功");
        });
        s.on("indent/intentdetail", req -> {
            Map<String, String> r = order(req, req.get("id"));
            return r == null ? StubServer.fail("订单不存在") : StubServer.data("订单详情", new LinkedHashMap<>(r));
        });
    }

    /** The merchant's orders that match. */
    private static List<Map<String, String>> mine(Req req, Predicate<Map<String, String>> p) {
        return req.server.db.where("orders", r -> r.get("user_id").equals(req.get("user_id")) && p.test(r));
    }

    /** The merchant's order with this id, or null. */
    private static Map<String, String> order(Req req, String id) {
        List<Map<String, String>> l = mine(req, r -> r.get("id").equals(id));
        return l.isEmpty() ? null : l.get(0);
    }

    /** A product sent by courier (the others are services or picked up at the shop). */
    private static boolean isDelivery(Map<String, String> r) {
        return r.get("state").equals("0") && r.get("goout").equals("0");
    }

    private static void complete(Map<String, String> r) {
        r.put("status", "3");
        r.put("received", "1");
        r.put("cook", "2");
    }

    private static Map<String, Object> list(Req req, Predicate<Map<String, String>> p) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> r : mine(req, p)) rows.add(new LinkedHashMap<>(r));
        Map<String, Object> m = rows.isEmpty() ? StubServer.fail("暂无订单") : StubServer.data("订单列表", rows);
        m.put("count", String.valueOf(rows.size()));
        return m;
    }
}
