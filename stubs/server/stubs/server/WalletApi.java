/*
 * Part of the stand-in server (see StubServer): the wallet and distribution. Stands for the
 * controllers wallet/*, mark/markuser and mermark/*. Each merchant's money is a ledger in cents
 * (table wallet_ledger: fund "wallet", "mark" distribution, "rebate" or "subsidy"; kind "income"
 * from outside the app, "transfer" or "cash" a withdrawal). Bills, their totals and the balance
 * count an order's leftprice (what the merchant gets). The withdrawable balance is the settled
 * orders (cook "2" in the orders store) plus the "wallet" rows; every other balance is the sum of
 * its fund's rows.
 */
package stubs.server;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class WalletApi {
    private static final int PAGE = 10;

    public static void register(StubServer s) {
        s.on("wallet/walletmoney", req -> balance(req, "wallet"));
        s.on("mark/markuser", req -> balance(req, "mark"));
        s.on("mermark/merrebate", req -> balance(req, "rebate"));
        s.on("mermark/subsidies", req -> balance(req, "subsidy"));
        s.on("mermark/markcash", req -> transfer(req, "mark"));
        s.on("mermark/rebatecash", req -> transfer(req, "rebate"));
        s.on("mermark/welfaremoney", req -> transfer(req, "subsidy"));
        s.on("wallet/indentbill", WalletApi::bills);
        s.on("wallet/indentnumber", WalletApi::billTotals);
        s.on("wallet/cashlst", WalletApi::cards);
        s.on("wallet/cashapply", WalletApi::addCard);
        s.on("wallet/cashadd", WalletApi::withdraw);
        s.on("wallet/cashrecord", WalletApi::withdrawals);
        s.on("mermark/mermarkcode", req -> {
            Map<String, String> code = req.server.db.find("mark_codes", req.get("user_id"));
            return code == null ? StubServer.fail("暂无分销码") : StubServer.data("", code.get("code"));
        });
        s.on("mermark/markunder", req -> {
            List<Map<String, String>> members = req.server.db.where("mark_members", "user_id", req.get("user_id"));
            if (members.isEmpty()) return StubServer.fail("暂无推广会员");
            List<Map<String, String>> data = new ArrayList<>();
            for (Map<String, String> m : members) data.add(pick(m, "imgs", "mark", "sale"));
            return StubServer.data("", data);
        });
    }

    /** Cents of a money string such as "58.00", or -1 when it is no amount. */
    static long cents(String money) {
        try {
            return new BigDecimal(money.trim()).movePointRight(2).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            return -1;
        }
    }

    static String money(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    /** The balance of one fund; "wallet" also counts the merchant's settled orders. */
    private static long fund(Req req, String fund) {
        long sum = 0;
        for (Map<String, String> r : req.server.db.where("wallet_ledger", "user_id", req.get("user_id"))) {
            if (fund.equals(r.get("fund"))) sum += Long.parseLong(r.get("cents"));
        }
        if (fund.equals("wallet")) {
            for (Map<String, String> o : req.server.db.where("orders", "user_id", req.get("user_id"))) {
                if ("2".equals(o.get("cook"))) sum += cents(o.get("leftprice"));
            }
        }
        return sum;
    }

    private static void book(Req req, String fund, String kind, long cents, String bank) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("user_id", req.get("user_id"));
        row.put("fund", fund);
        row.put("kind", kind);
        row.put("cents", String.valueOf(cents));
        row.put("bank", bank);
        row.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        req.server.db.insert("wallet_ledger", row);
    }

    private static Object balance(Req req, String fund) {
        long b = req.isMerchant() ? fund(req, fund) : 0;
        if (b <= 0) return StubServer.fail("暂无余额");
        Map<String, Object> answer = StubServer.ok("");
        answer.put("realmoney", money(b));
        return answer;
    }

    /** Moves money from the fund into the withdrawable balance. */
    private static Object transfer(Req req, String fund) {
        if (!req.isMerchant()) return StubServer.fail("请先登录");
        long amount = cents(req.get("money"));
        if (amount <= 0) return StubServer.fail("转入金额有误");
        if (amount > fund(req, fund)) return StubServer.fail("转入金额超出当前余额");
        book(req, fund, "transfer", -amount, "");
        book(req, "wallet", "transfer", amount, "");
        return StubServer.ok("转入成功");
    }

    /** The merchant's orders of one kind (state 1 all, 2 in-store pickup, 3 delivery), newest first. */
    private static List<Map<String, String>> orders(Req req) {
        String goout = req.get("state").equals("2") ? "1" : req.get("state").equals("3") ? "0" : null;
        return req.server.db.where("orders", o -> o.get("user_id").equals(req.get("user_id"))
                        && (goout == null || goout.equals(o.get("goout"))))
                .stream().sorted(Comparator.comparing((Map<String, String> o) -> o.get("paytime")).reversed())
                .collect(Collectors.toList());
    }

    private static Object bills(Req req) {
        if (!req.isMerchant()) return StubServer.fail("请先登录");
        List<Map<String, String>> orders = orders(req);
        long total = 0;
        List<Map<String, String>> data = new ArrayList<>();
        for (Map<String, String> o : orders) {
            total += cents(o.get("leftprice"));
            data.add(pick(o, "number", "paytime", "cook", "leftprice"));
        }
        Map<String, Object> answer = StubServer.data("", data);
        answer.put("realmoney", orders.isEmpty() ? null : money(total));
        return answer;
    }

    private static Object billTotals(Req req) {
        if (!req.isMerchant()) return StubServer.fail("请先登录");
        long total = 0;
        long refunded = 0;
        for (Map<String, String> o : orders(req)) {
            total += cents(o.get("leftprice"));
            if ("1".equals(o.get("cook"))) refunded += cents(o.get("leftprice"));
        }
        Map<String, Object> answer = StubServer.ok("");
        answer.put("moneys", money(total - refunded));
        // as the PHP server's SUM does, a total of no orders is null
        answer.put("outmoney", refunded == 0 ? null : money(refunded));
        answer.put("realmoneys", total == 0 ? null : money(total));
        return answer;
    }

    private static Object cards(Req req) {
        List<Map<String, String>> cards = req.server.db.where("bank_cards", "user_id", req.get("user_id"));
        if (cards.isEmpty()) return StubServer.fail("暂无银行卡");
        List<Map<String, String>> data = new ArrayList<>();
        for (Map<String, String> c : cards) {
            Map<String, String> row = pick(c, "id", "bankcard", "cardname", "bank", "phone");
            row.put("bankcard", c.get("bankcard").substring(Math.max(0, c.get("bankcard").length() - 4)));
            data.add(row);
        }
        return StubServer.data("", data);
    }

    private static Object addCard(Req req) {
        if (!req.isMerchant()) return StubServer.fail("请先登录");
        Map<String, String> card = new LinkedHashMap<>();
        card.put("user_id", req.get("user_id"));
        for (String k : new String[]{"bankcard", "cardname", "bank", "phone"}) {
            if (req.get(k).trim().isEmpty()) return StubServer.fail("请填写完整的银行卡信息");
            card.put(k, req.get(k).trim());
        }
        req.server.db.insert("bank_cards", card);
        return StubServer.ok("添加成功");
    }

    private static Object withdraw(Req req) {
        String user = req.get("user_id");
        Map<String, String> card = req.server.db.find("bank_cards", req.get("id"));
        if (!req.isMerchant() || card == null || !card.get("user_id").equals(user)) {
            return StubServer.fail("请选择您自己的银行卡");
        }
        long cash = cents(req.get("cash"));
        if (cash <= 0) return StubServer.fail("请输入正确的提现金额");
        if (cash > fund(req, "wallet")) return StubServer.fail("提现金额超出可提现余额");
        book(req, "wallet", "cash", -cash, card.get("bank"));
        return StubServer.ok("提现申请已提交");
    }

    private static Object withdrawals(Req req) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(req.get("page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        List<Map<String, String>> rows = req.server.db.where("wallet_ledger", r -> r.get("user_id").equals(req.get("user_id"))
                && "cash".equals(r.get("kind")));
        rows.sort(Comparator.comparing((Map<String, String> r) -> r.get("time")).reversed()
                .thenComparing(r -> -Integer.parseInt(r.get("id"))));
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(rows.size(), page * PAGE); i++) {
            Map<String, String> r = rows.get(i);
            Map<String, String> item = new LinkedHashMap<>();
            item.put("cash", money(-Long.parseLong(r.get("cents"))));
            item.put("bank", r.get("bank"));
            item.put("cashtime", r.get("time"));
            list.add(item);
        }
        if (list.isEmpty()) return StubServer.fail(page == 1 ? "暂无提现记录" : "没有更多提现记录了");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", "0");
        answer.put("msg", list);
        return answer;
    }

    private static Map<String, String> pick(Map<String, String> row, String... keys) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, row.get(k));
        return m;
    }
}
