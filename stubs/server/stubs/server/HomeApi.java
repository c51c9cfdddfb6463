/*
 * Part of the stand-in server (see StubServer): the store overview of the home screen.
 * service/statuser reports the kinds the merchant chose (goods_kinds, service_kinds, pet_kinds; "0" while
 * none are chosen); indent/validmoney the turnover (the money received, realmoney) and the count of the
 * merchant's valid orders (every order not refunded, status "1" to "3") in the orders table.
 */
package stubs.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeApi {

    public static void register(StubServer s) {
        s.on("service/statuser", req -> {
            if (!req.isMerchant()) return StubServer.fail("用户不存在");
            Map<String, Object> answer = StubServer.ok("");
            answer.put("kind_id", chosen(req, "goods_kinds", "kind_id"));
            answer.put("service_id", chosen(req, "service_kinds", "service_id"));
            answer.put("petkind_id", chosen(req, "pet_kinds", "petkind_id"));
            return answer;
        });
        s.on("indent/validmoney", req -> {
            BigDecimal turnover = BigDecimal.ZERO;
            int count = 0;
            for (Map<String, String> o : req.server.db.where("orders", "user_id", req.get("user_id"))) {
                String status = o.get("status");
                if ("1".equals(status) || "2".equals(status) || "3".equals(status)) {
                    turnover = turnover.add(new BigDecimal(o.get("realmoney")));
                    count++;
                }
            }
            if (count == 0) return StubServer.fail("暂无有效订单");
            Map<String, Object> answer = StubServer.ok("");
            answer.put("realmoney", turnover.setScale(2).toPlainString());
            answer.put("count", String.valueOf(count));
            return answer;
        });
    }

    /** The merchant's chosen kinds as "1,3,4", or "0" when none. */
    private static String chosen(Req req, String table, String column) {
        List<String> ids = new ArrayList<>();
        for (Map<String, String> row : req.server.db.where(table, "user_id", req.get("user_id"))) ids.add(row.get(column));
        return ids.isEmpty() ? "0" : String.join(",", ids);
    }
}
