/*
 * Part of the stand-in server (see StubServer): the shop's goods and services. Stands for the
 * controllers shop/* (goods kinds chosen by a merchant, goods lists by kind, on/off shelf, add,
 * edit, delete) and the service/* endpoints of the same jobs. Tables: goods_kind_names,
 * service_kind_names (the kinds there are), goods_kinds / service_kinds (a merchant's choice),
 * goods, services.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsApi {
    /** The goods fields the add and edit screens send, under the list's key names. */
    private static final String[] GOODS_FIELDS = {"name", "brand", "taste", "guige", "unit", "efficacy", "css",
            "suit", "origin", "type", "price", "realprice", "introduce", "intory", "ratio"};
    private static final String[] SERVICE_FIELDS = {"source", "kind", "content", "suit", "price", "original", "ratio"};

    public static void register(StubServer s) {
        s.on("shop/shopkindlst", req -> kinds(req, "goods_kinds", "kind_id", "goods_kind_names", "name"));
        s.on("shop/shopkindadd", req -> chooseKinds(req, "goods_kinds", "kind_id", "goods_kind_names", req.get("id")));
        s.on("shop/shoppetfood", req -> list(req, "goods", "kind_id", "1"));
        s.on("shop/shopcarelst", req -> list(req, "goods", "kind_id", "2"));
        s.on("shop/shoptoylst", req -> list(req, "goods", "kind_id", "3"));
        s.on("shop/discountsshoplst", req -> list(req, "goods", "discount", "1"));
        s.on("shop/soldup", req -> toggle(req, "goods", "1", "0"));
        s.on("shop/shopcaradd", req -> addGoods(req, "1"));
        s.on("shop/shopcareadd", req -> addGoods(req, "2"));
        s.on("shop/shoptoyadd", req -> addGoods(req, "3"));
        s.on("shop/shopuser", req -> item(req, "goods"));
        s.on("shop/shopedit", req -> edit(req, "goods", GOODS_FIELDS));
        s.on("shop/shopcareedit", req -> edit(req, "goods", GOODS_FIELDS));
        s.on("shop/shoptoyedit", req -> edit(req, "goods", GOODS_FIELDS));
        s.on("shop/shopalldel", req -> delete(req, "goods"));

        s.on("service/servicelst", req -> kinds(req, "service_kinds", "service_id", "service_kind_names", "service"));
        s.on("service/petserviceadd", req -> chooseKinds(req, "service_kinds", "service_id", "service_kind_names",
                req.get("service_id")));
        s.on("service/beautylst", req -> list(req, "services", "service_id", "1"));
        s.on("service/medicallst", req -> list(req, "services", "service_id", "2"));
        s.on("service/fosterlst", req -> list(req, "services", "service_id", "3"));
        s.on("service/otherlst", req -> list(req, "services", "service_id", "4"));
        s.on("service/discountssource", req -> list(req, "services", "discount", "1"));
        s.on("service/otherout", req -> toggle(req, "services", "0", "1"));
        s.on("service/sourceadd", GoodsApi::addService);
        s.on("service/sourceuser", req -> item(req, "services"));
        s.on("service/sourceedit", req -> edit(req, "services", SERVICE_FIELDS));
        s.on("service/sourcealldel", req -> delete(req, "services"));
    }

    /** The merchant's chosen kinds, by numeric id: data [{id, <label>}]; code "1" and data [] when none. */
    private static Object kinds(Req req, String table, String column, String names, String label) {
        List<Map<String, String>> chosen = new ArrayList<>(req.server.db.where(table, "user_id", req.get("user_id")));
        if (chosen.isEmpty()) {
            Map<String, Object> none = StubServer.fail("还没有选择种类");
            none.put("data", chosen);
            return none;
        }
        chosen.sort(Comparator.comparingInt(r -> Integer.parseInt(r.get(column))));
        List<Map<String, String>> data = new ArrayList<>();
        for (Map<String, String> r : chosen) {
            Map<String, String> kind = req.server.db.find(names, r.get(column));
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", r.get(column));
            m.put(label, kind == null ? "" : kind.get(label));
            data.add(m);
        }
        return StubServer.data("获取成功", data);
    }

    /** Replaces the merchant's kinds by the ","-separated known ids (trimmed, each once). */
    private static Object chooseKinds(Req req, String table, String column, String names, String ids) {
        if (!req.isMerchant()) return StubServer.fail("商家不存在");
        Set<String> chosen = new LinkedHashSet<>();
        for (String id : ids.split(",")) {
            if (req.server.db.find(names, id.trim()) != null) chosen.add(id.trim());
        }
        if (chosen.isEmpty()) return StubServer.fail("请选择种类");
        String user = req.get("user_id");
        req.server.db.table(table).removeIf(r -> user.equals(r.get("user_id")));
        for (String id : chosen) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("user_id", user);
            row.put(column, id);
            req.server.db.insert(table, row);
        }
        return StubServer.ok("选择成功");
    }

    /** The merchant's items whose column holds value, with counts; code "1" when none. */
    private static Object list(Req req, String table, String column, String value) {
        List<Map<String, String>> rows = req.server.db.where(table,
                r -> req.get("user_id").equals(r.get("user_id")) && value.equals(r.get(column)));
        if (rows.isEmpty()) return StubServer.fail("暂无数据");
        Map<String, Object> m = StubServer.data("获取成功", rows);
        m.put("counts", String.valueOf(rows.size()));
        return m;
    }

    /** The merchant's own item by id, or null. */
    private static Map<String, String> own(Req req, String table) {
        Map<String, String> row = req.server.db.find(table, req.get("id"));
        return row != null && req.get("user_id").equals(row.get("user_id")) ? row : null;
    }

    /** On/off shelf: status flips between onSale and off, the new one answered as "status". */
    private static Object toggle(Req req, String table, String onSale, String off) {
        Map<String, String> row = own(req, table);
        if (row == null) return StubServer.fail("没有该项");
        row.put("status", onSale.equals(row.get("status")) ? off : onSale);
        Map<String, Object> m = StubServer.ok(onSale.equals(row.get("status")) ? "上架成功" : "下架成功");
        m.put("status", row.get("status"));
        return m;
    }

    private static Object addGoods(Req req, String kind) {
        if (!req.isMerchant()) return StubServer.fail("商家不存在");
        if (req.get("name").isEmpty()) return StubServer.fail("请填写商品名称");
        Map<String, String> row = fields(req, GOODS_FIELDS);
        row.put("user_id", req.get("user_id"));
        row.put("kind_id", kind);
        row.put("discount", "1".equals(req.get("discount")) ? "1" : "0");
        row.put("status", "1");
        row.put("sales", "0");
        row.put("img", String.join(";", req.files("img[]")));
        req.server.db.insert("goods", row);
        return StubServer.ok("添加成功");
    }

    private static Object addService(Req req) {
        if (!req.isMerchant()) return StubServer.fail("商家不存在");
        if (req.get("source").isEmpty()) return StubServer.fail("请填写服务名称");
        if (!req.get("service_id").matches("[1-4]")) return StubServer.fail("服务种类不对");
        Map<String, String> row = fields(req, SERVICE_FIELDS);
        row.put("user_id", req.get("user_id"));
        row.put("service_id", req.get("service_id"));
        row.put("discount", "1".equals(req.get("discount")) ? "1" : "0");
        row.put("status", "0");
        row.put("sales", "0");
        row.put("img", String.join(";", req.files("img[]")));
        req.server.db.insert("services", row);
        return StubServer.ok("添加成功");
    }

    private static Map<String, String> fields(Req req, String[] names) {
        Map<String, String> row = new LinkedHashMap<>();
        for (String f : names) row.put(f, req.get(f));
        return row;
    }

    private static Object item(Req req, String table) {
        Map<String, String> row = own(req, table);
        return row == null ? StubServer.fail("没有该项") : StubServer.data("获取成功", row);
    }

    /** Saves the sent fields; new pictures (img[]) replace the kept ones, else "image" is kept. */
    private static Object edit(Req req, String table, String[] names) {
        Map<String, String> row = own(req, table);
        if (row == null) return StubServer.fail("没有该项");
        row.putAll(fields(req, names));
        List<String> files = req.files("img[]");
        row.put("img", files.isEmpty() ? req.get("image") : String.join(";", files));
        return StubServer.ok("编辑成功");
    }

    private static Object delete(Req req, String table) {
        if (own(req, table) == null) return StubServer.fail("没有该项");
        req.server.db.delete(table, req.get("id"));
        return StubServer.ok("删除成功");
    }
}
