/*
 * Part of the stand-in server (see StubServer): the pets area. Stands for the real server's pet
 * kinds a merchant trades in (table pet_kinds: user_id, petkind_id 5 to 9), its pets for sale
 * (table pets: category 5 to 9, breed kind, age, sex, price, introduce, ratio, ";"-joined image
 * names, video name, status) and its pairing ads (table pairs).
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PetApi {
    /** Names of the kinds 5 to 9: dog, cat, aquatic, climbing, bird. */
    private static final String[] KINDS = {"宠物狗", "宠物猫", "水生宠物", "爬行宠物", "飞禽宠物"};
    private static final String[] PET_FIELDS = {"kind", "age", "sex", "price", "introduce", "ratio"};
    private static final String[] PAIR_FIELDS = {"phone", "price", "age", "sex", "type", "address", "contail"};

    public static void register(StubServer s) {
        s.on("service/petkindlst", req -> {
            List<Map<String, String>> rows = req.server.db.where("pet_kinds", "user_id", req.get("user_id"));
            if (rows.isEmpty()) return StubServer.fail("暂无宠物种类");
            List<Map<String, String>> data = new ArrayList<>();
            for (Map<String, String> r : rows) {
                Map<String, String> kind = new LinkedHashMap<>();
                kind.put("id", r.get("petkind_id"));
                kind.put("service", KINDS[Integer.parseInt(r.get("petkind_id")) - 5]);
                data.add(kind);
            }
            data.sort((a, b) -> Integer.parseInt(a.get("id")) - Integer.parseInt(b.get("id")));
            return StubServer.data("获取成功", data);
        });
        s.on("service/petkindadd", req -> {
            if (!req.isMerchant()) return StubServer.fail("商家不存在");
            List<String> kinds = new ArrayList<>();
            for (String k : req.get("petkind_id").split(",")) {
                k = k.trim();
                if (!Arrays.asList("5", "6", "7", "8", "9").contains(k)) return StubServer.fail("宠物种类不存在");
                if (!kinds.contains(k)) kinds.add(k);
            }
            req.server.db.table("pet_kinds").removeIf(r -> r.get("user_id").equals(req.get("user_id")));
            for (String k : kinds) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("user_id", req.get("user_id"));
                row.put("petkind_id", k);
                req.server.db.insert("pet_kinds", row);
            }
            return StubServer.ok("添加成功");
        });
        list(s, "service/petgodlst", "5");
        list(s, "service/petcatlst", "6");
        list(s, "service/petwaterlst", "7");
        list(s, "service/petclimblst", "8");
        list(s, "service/petflylst", "9");
        s.on("service/serviceadd", req -> {
            if (!req.isMerchant()) return StubServer.fail("商家不存在");
            if (req.server.db.where("pet_kinds", r -> r.get("user_id").equals(req.get("user_id"))
                    && r.get("petkind_id").equals(req.get("category"))).isEmpty()) {
                return StubServer.fail("未开通该宠物种类");
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("user_id", req.get("user_id"));
            row.put("category", req.get("category"));
            for (String f : PET_FIELDS) row.put(f, req.get(f));
            row.put("image", String.join(";", req.files("img[]")));
            row.put("video", "");
            row.put("status", "0");
            return StubServer.data("添加成功", req.server.db.insert("pets", row));
        });
        StubServer.Handler video = req -> {
            Map<String, String> pet = own(req, "pets");
            if (pet == null) return StubServer.fail("宠物不存在");
            if (req.file("state") == null) return StubServer.fail("请上传视频");
            pet.put("video", req.file("state"));
            return StubServer.ok("上传成功");
        };
        s.on("service/servicevideo", video);
        s.on("service/serviceadds", video);
        s.on("service/serveadd", req -> {
            Map<String, String> pet = own(req, "pets");
            return pet == null ? StubServer.fail("宠物不存在") : StubServer.data("获取成功", pet);
        });
        s.on("service/serviceedit", req -> {
            Map<String, String> pet = own(req, "pets");
            if (pet == null) return StubServer.fail("宠物不存在");
            for (String f : PET_FIELDS) pet.put(f, req.get(f));
            pet.put("image", req.files("img[]").isEmpty() ? req.get("image") : String.join(";", req.files("img[]")));
            return StubServer.ok("编辑成功");
        });
        s.on("service/petpayalldel", req -> delete(req, "pets"));

        s.on("merpair/merpairlst", req -> {
            List<Map<String, String>> data = new ArrayList<>();
            for (Map<String, String> r : req.server.db.where("pairs", "user_id", req.get("user_id"))) {
                Map<String, String> ad = new LinkedHashMap<>(r);
                ad.remove("state");
                ad.remove("cook");
                data.add(ad);
            }
            return StubServer.data("获取成功", data);
        });
        s.on("merpair/merpairadd", req -> {
            if (!req.isMerchant()) return StubServer.fail("商家不存在");
            Map<String, String> row = new LinkedHashMap<>();
            row.put("user_id", req.get("user_id"));
            row.put("state", req.get("state"));
            row.put("cook", req.get("cook"));
            for (String f : PAIR_FIELDS) row.put(f, req.get(f));
            row.put("image", String.join(";", req.files("img[]")));
            req.server.db.insert("pairs", row);
            return StubServer.ok("发布成功");
        });
        s.on("merpair/merpairedit", req -> {
            Map<String, String> ad = own(req, "pairs");
            if (ad == null) return StubServer.fail("配对信息不存在");
            for (String f : PAIR_FIELDS) ad.put(f, req.get(f));
            ad.put("image", req.files("img[]").isEmpty() ? req.get("image") : String.join(";", req.files("img[]")));
            return StubServer.ok("编辑成功");
        });
        s.on("merpair/merpairdel", req -> delete(req, "pairs"));
    }

    /** A kind's list: the merchant's pets of that category, code "1" when there are none. */
    private static void list(StubServer s, String path, String category) {
        s.on(path, req -> {
            List<Map<String, String>> data = new ArrayList<>();
            for (Map<String, String> r : req.server.db.where("pets", p -> p.get("user_id").equals(req.get("user_id"))
                    && p.get("category").equals(category))) {
                Map<String, String> pet = new LinkedHashMap<>();
                for (String f : new String[]{"id", "kind", "age", "category", "sex", "status", "price", "video", "image"}) {
                    pet.put(f, r.get(f));
                }
                data.add(pet);
            }
            return data.isEmpty() ? StubServer.fail("暂无宠物") : StubServer.data("获取成功", data);
        });
    }

    /** The row named by id when it belongs to the merchant user_id, else null. */
    private static Map<String, String> own(Req req, String table) {
        Map<String, String> row = req.server.db.find(table, req.get("id"));
        return row != null && row.get("user_id").equals(req.get("user_id")) ? row : null;
    }

    private static Map<String, Object> delete(Req req, String table) {
        if (own(req, table) == null) return StubServer.fail("无权删除");
        req.server.db.delete(table, req.get("id"));
        return StubServer.ok("删除成功");
    }
}
