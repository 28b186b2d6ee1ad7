/*
 * Stands in for the shop's wallet part of the API server: each user's money in store "wallets"
 * (the balance "wallet", the shop's earnings "commission" = reward_type 1, the after-sale
 * compensation "sale_compensate" = reward_type 3), what a withdrawal needs to know, transfers into
 * the balance and withdrawal requests, each kept with its records ("wallet_records").
 */
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(ShopServer s) {
        memberInfo(s);
        // The records of a balance type, newest first, ten after the cursor id (0: the first page).
        s.routes.put("v1/member/balance-record-v2", req -> {
            long userId = wallet(s, req).getLongValue("user_id");
            int last = Integer.parseInt(req.param("id") == null ? "0" : req.param("id"));
            JSONArray items = new JSONArray();
            JSONArray all = s.store.getJSONArray("wallet_records");
            for (int i = all.size() - 1; i >= 0 && items.size() < 10; i--) {
                JSONObject r = all.getJSONObject(i);
                if (r.getLongValue("user_id") == userId && r.getString("balance_type").equals(req.param("balance_type"))
                        && (last == 0 || r.getIntValue("id") < last)) {
                    items.add(r);
                }
            }
            JSONObject data = new JSONObject();
            data.put("items", items);
            data.put("last_cash_notice", wallet(s, req).get("last_cash_notice"));
            data.put("id", items.isEmpty() ? last : items.getJSONObject(items.size() - 1).get("id"));
            return data;
        });
        // What the pool of the reward_type (the earnings when none) holds, and the payout rules.
        s.routes.put("v1/member-withdraw/before-request", req -> {
            JSONObject w = wallet(s, req);
            JSONObject data = new JSONObject();
            data.putAll(s.store.getJSONObject("wallet_conf"));
            data.put("balance", w.getBigDecimal(pool(req)));
            if (w.containsKey("last_cash_info")) data.put("last_cash_info", w.get("last_cash_info"));
            return data;
        });
        s.routes.put("v1/member/withdraw-request", req -> withdraw(s, req));
        // Money of the reward_type's pool moved into the balance.
        s.routes.put("v1/member/transfer-wallet", req -> {
            JSONObject w = wallet(s, req);
            BigDecimal money = take(w, pool(req), req.param("money"));
            add(w, "wallet", money);
            boolean earnings = "commission".equals(pool(req));
            record(s, w, earnings ? 1 : 6, "转入余额", money.negate());
            record(s, w, 3, earnings ? "收益转入" : "售后补偿转入", money);
            return null;
        });
    }

    /**
     * A withdrawal request from the reward_type's pool to an account: the wallet must have a pay
     * password (else 11010, which the app counts towards setting one), an account for Alipay and a
     * real name; the money leaves the pool at once and the request waits for review.
     */
    static Object withdraw(ShopServer s, ShopServer.Req req) {
        JSONObject w = wallet(s, req);
        if (!w.getBooleanValue("has_pay_password")) throw new ShopServer.Fail(11010, "请先设置支付密码");
        JSONObject conf = s.store.getJSONObject("wallet_conf");
        String code = null;
        for (Object o : conf.getJSONArray("cash_conf")) {
            if (((JSONObject) o).getString("id").equals(req.param("type"))) code = ((JSONObject) o).getString("code");
        }
        if (code == null) throw new ShopServer.Fail(400, "请选择提现方式");
        if ("alipay".equals(code) && (req.param("open_name") == null || req.param("open_name").isEmpty())) {
            throw new ShopServer.Fail(400, "请输入支付宝账户");
        }
        if (req.param("real_name") == null || req.param("real_name").isEmpty()) throw new ShopServer.Fail(400, "请输入真实姓名");
        if (conf.getIntValue("is_open_tax") == 1 && new BigDecimal(req.param("amount")).compareTo(conf.getBigDecimal("cash_min_amount")) < 0) {
            throw new ShopServer.Fail(400, "提现金额不能小于最小提现金额");
        }
        String pool = pool(req);
        BigDecimal money = take(w, pool, req.param("amount"));
        JSONObject last = new JSONObject();
        last.put("pay_type", req.param("type"));
        last.put("open_name", req.param("open_name"));
        last.put("real_name", req.param("real_name"));
        w.put("last_cash_info", last);
        w.put("last_cash_notice", "您有一笔" + money.toPlainString() + "元的提现正在审核中");
        JSONObject r = record(s, w, "commission".equals(pool) ? 1 : 6, "提现", money.negate());
        r.put("remark", "提现到" + ("alipay".equals(code) ? "支付宝" : "微信") + "，审核中");
        r.put("status", 0);
        r.put("pay_type", code);
        s.store.getJSONArray("withdrawals").add(r);
        return null;
    }

    /** The member's info (another part's answer, where one stands) with the wallet's money in it. */
    static void memberInfo(ShopServer s) {
        ShopServer.Handler before = s.routes.get("v1/member/member-info");
        s.routes.put("v1/member/member-info", req -> {
            JSONObject w = wallet(s, req);
            JSONObject data = before != null ? (JSONObject) before.handle(req) : new JSONObject();
            if (data == null) data = new JSONObject();
            JSONObject member = data.getJSONObject("member");
            if (member == null) {
                member = new JSONObject();
                member.putAll(s.user(req));
                member.remove("token");
                data.put("member", member);
            }
            member.put("wallet", w.get("wallet"));
            member.put("sale_compensate", w.get("sale_compensate"));
            member.put("balance", w.get("commission"));
            return data;
        });
    }

    /** The signed-in user's wallet. */
    static JSONObject wallet(ShopServer s, ShopServer.Req req) {
        long userId = s.user(req).getLongValue("user_id");
        for (Object o : s.store.getJSONArray("wallets")) {
            if (((JSONObject) o).getLongValue("user_id") == userId) return (JSONObject) o;
        }
        JSONObject w = new JSONObject();
        w.put("user_id", userId);
        for (String key : new String[]{"wallet", "commission", "sale_compensate"}) w.put(key, BigDecimal.ZERO);
        s.store.getJSONArray("wallets").add(w);
        return w;
    }

    /** The pool a reward_type names: 3 the compensation, else the shop's earnings. */
    static String pool(ShopServer.Req req) {
        return "3".equals(req.param("reward_type")) ? "sale_compensate" : "commission";
    }

    /** Takes a positive amount, no more than it holds, out of a pool. */
    static BigDecimal take(JSONObject w, String pool, String amount) {
        BigDecimal money;
        try {
            money = new BigDecimal(amount).setScale(2, RoundingMode.DOWN);
        } catch (RuntimeException e) {
            throw new ShopServer.Fail(400, "请输入金额");
        }
        if (money.signum() <= 0) throw new ShopServer.Fail(400, "请输入金额");
        if (money.compareTo(w.getBigDecimal(pool)) > 0) throw new ShopServer.Fail(400, "余额不足");
        add(w, pool, money.negate());
        return money;
    }

    static void add(JSONObject w, String pool, BigDecimal money) {
        w.put(pool, w.getBigDecimal(pool).add(money).setScale(2, RoundingMode.HALF_UP));
    }

    /** A line of the records of a balance type (3 the balance, 6 the compensation, 1 the earnings); type_flag 1 is money out. */
    static JSONObject record(ShopServer s, JSONObject w, int balanceType, String name, BigDecimal money) {
        JSONArray all = s.store.getJSONArray("wallet_records");
        int id = 1;
        for (Object o : all) id = Math.max(id, ((JSONObject) o).getIntValue("id") + 1);
        JSONObject r = new JSONObject();
        r.put("id", id);
        r.put("user_id", w.get("user_id"));
        r.put("balance_type", balanceType);
        r.put("type_name", name);
        r.put("type_flag", money.signum() < 0 ? 1 : 2);
        r.put("type_id", balanceType);
        r.put("money", money.abs().toPlainString());
        r.put("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        r.put("redirect_page", 0);
        r.put("target_id", 0);
        all.add(r);
        return r;
    }
}
