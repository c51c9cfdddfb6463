/*
 * Part of the stand-in server (see StubServer): merchant accounts, login and the shop's certification.
 * Tables: merchants (id, phone, password, review: none | shop | reviewing | rejected | approved, reason)
 * and shops (id = the merchant's id; what merchant/approve and merchant/realnameadd store).
 * Review states as merchant/judage answers them: 0 no shop, 1 shop sent without real name,
 * 2 under review, 3 rejected (content = the reason), 4 approved.
 */
package stubs.server;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MerchantApi {
    private static final List<String> STATES = Arrays.asList("none", "shop", "reviewing", "rejected", "approved");

    public static void register(StubServer s) {
        s.on("merchant/login", req -> {
            for (Map<String, String> m : req.server.db.table("merchants")) {
                if (m.get("phone").equals(req.get("phone"))) {
                    if (!m.get("password").equals(req.get("password"))) return StubServer.fail("密码错误");
                    Map<String, Object> answer = StubServer.ok("登录成功");
                    answer.put("user_id", m.get("id"));
                    return answer;
                }
            }
            return StubServer.fail("该手机号未注册");
        });
        s.on("merchant/judage", req -> {
            Map<String, String> m = req.server.db.find("merchants", req.get("user_id"));
            if (m == null) return StubServer.fail("用户不存在");
            Map<String, Object> answer = StubServer.ok("");
            answer.put("state", String.valueOf(STATES.indexOf(m.get("review"))));
            answer.put("content", m.get("reason"));
            return answer;
        });
        s.on("merchant/approve", req -> {
            Map<String, String> m = req.server.db.find("merchants", req.get("user_id"));
            if (m == null) return StubServer.fail("用户不存在");
            if (req.files("img[]").isEmpty()) return StubServer.fail("请上传门脸照片");
            Map<String, String> shop = req.server.db.find("shops", m.get("id"));
            if (shop == null) {
                shop = new LinkedHashMap<>();
                shop.put("id", m.get("id"));
                for (String k : new String[]{"realname", "realphone", "card_positive", "card_reverse", "license", "allowcard"}) {
                    shop.put(k, "");
                }
                shop.put("front", "0");
                shop.put("bock", "0");
                req.server.db.table("shops").add(shop);
            }
            for (String k : new String[]{"name", "phone", "content", "address", "stablet", "runtime", "lng", "lat", "category_id"}) {
                shop.put(k, req.get(k));
            }
            shop.put("img", String.join(";", req.files("img[]")));
            m.put("review", "shop");
            m.put("reason", "");
            return StubServer.ok("店铺信息提交成功");
        });
        s.on("merchant/realnameadd", req -> {
            Map<String, String> m = req.server.db.find("merchants", req.get("user_id"));
            Map<String, String> shop = m == null ? null : req.server.db.find("shops", m.get("id"));
            if (shop == null) return StubServer.fail("请先提交店铺信息");
            for (String k : new String[]{"card_positive", "card_reverse", "license", "allowcard"}) {
                if (req.file(k) == null) return StubServer.fail("请上传全部证件照片");
            }
            shop.put("realname", req.get("realname"));
            shop.put("realphone", req.get("phone"));
            for (String k : new String[]{"card_positive", "card_reverse", "license", "allowcard"}) {
                shop.put(k, req.file(k));
            }
            m.put("review", "reviewing");
            return StubServer.ok("提交成功，请等待审核");
        });
    }
}
