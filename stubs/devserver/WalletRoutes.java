/*
 * Stands in for the shop's wallet part of the API server: each user's money in store "wallets"
 * (the balance "wallet", the shop's earnings "commission" = reward_type 1, the after-sale
 * compensation "sale_compensate" = reward_type 3), what a withdrawal needs to know, transfers into
 * the balance and withdrawal requests, each kept with its records ("wallet_records"), and top-up
 * orders ("recharges"), which stay unpaid.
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
        teamOrders(s);
        earnings(s);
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
            // the notice of a withdrawal of this type awaiting review (the earnings' or the compensation's)
            for (Object o : s.store.getJSONArray("withdrawals")) {
                JSONObject r = (JSONObject) o;
                if (r.getLongValue("user_id") == userId && r.getIntValue("status") == 0 && r.getString("balance_type").equals(req.param("balance_type"))) {
                    data.put("last_cash_notice", "您有一笔" + r.getString("money") + "元的提现正在审核中");
                }
            }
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
        s.routes.put("v1/pay/recharge-type", req -> s.store.getJSONObject("recharge").getJSONObject("types"));
        s.routes.put("v1/member/balance-activity-content", req -> s.store.getJSONObject("recharge").getJSONObject("activity"));
        s.routes.put("v1/member/balance-activity-img", req -> s.store.getJSONObject("recharge").getJSONObject("activity_img"));
        // A top-up order, unpaid, with what the chosen way (2 Alipay, 3 WeChat) needs to pay it;
        // the pay stand-ins never pay, so the balance only grows on a paid order.
        s.routes.put("v1/pay/recharge", req -> {
            JSONObject w = wallet(s, req);
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.param("amount"));
            } catch (RuntimeException e) {
                throw new ShopServer.Fail(400, "请输入充值金额");
            }
            if (amount.signum() <= 0) throw new ShopServer.Fail(400, "请输入充值金额");
            JSONArray all = s.store.getJSONArray("recharges");
            JSONObject order = new JSONObject();
            order.put("recharge_sn", "RC" + w.get("user_id") + "-" + (all.size() + 1));
            order.put("user_id", w.get("user_id"));
            order.put("amount", amount);
            order.put("type", req.param("type"));
            order.put("paid", false);
            all.add(order);
            JSONObject data = new JSONObject();
            data.put("recharge_sn", order.get("recharge_sn"));
            if ("2".equals(req.param("type"))) {
                // Unlike Alipay's signed order string, this one has a fixed app_id, no sign field,
                // and a biz_content that holds only the order number rather than the JSON of the
                // order's details.
                data.put("requestUrl", "app_id=devserver&biz_content=" + order.get("recharge_sn") + "&total_amount=" + amount);
            } else {
                data.put("appid", "devserver");
                data.put("partnerid", "devserver");
                data.put("prepayid", order.get("recharge_sn"));
                data.put("noncestr", order.get("recharge_sn"));
                data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                data.put("package", "Sign=WXPay");
                // These keys follow a WeChat Pay app payment request, but appid and partnerid are
                // fixed and sign is the literal "unsigned"; in WeChat Pay the sign is a signature
                // computed over the other fields.
                data.put("sign", "unsigned");
            }
            return data;
        });
        // The coupon a paid top-up gives (id 0: none).
        s.routes.put("v1/coupon/recharge-give", req -> {
            long userId = wallet(s, req).getLongValue("user_id");
            JSONObject data = new JSONObject();
            data.put("id", 0);
            for (Object o : s.store.getJSONArray("recharges")) {
                JSONObject r = (JSONObject) o;
                if (r.getLongValue("user_id") == userId && r.getString("recharge_sn").equals(req.param("recharge_sn")) && r.getBooleanValue("paid")) {
                    data.putAll(s.store.getJSONObject("recharge").getJSONObject("gift"));
                }
            }
            return data;
        });
        // Money of the reward_type's pool moved into the balance. From the withdraw screen's
        // balance tab (it names the reward_type) with the fees on, what arrives is the amount less
        // the tax and the service fee, as that tab shows (实际到账: reckoned in doubles, then
        // rounded half up to the cent); callers that name no reward_type show no fees, and the
        // whole amount arrives.
        s.routes.put("v1/member/transfer-wallet", req -> {
            JSONObject w = wallet(s, req);
            BigDecimal money = take(w, pool(req), req.param("money"));
            JSONObject conf = s.store.getJSONObject("wallet_conf");
            double m = money.doubleValue(), tax = m * (conf.getDoubleValue("tax_rate") / 100), service = m * (conf.getDoubleValue("service_rate") / 100);
            BigDecimal arrives = req.param("reward_type") == null || conf.getIntValue("is_open_tax") != 1 ? money
                    : BigDecimal.valueOf(m - tax - service).setScale(2, RoundingMode.HALF_UP);
            add(w, "wallet", arrives);
            boolean earnings = "commission".equals(pool(req));
            record(s, w, earnings ? 1 : 6, "转入余额", money.negate());
            record(s, w, 3, earnings ? "收益转入" : "售后补偿转入", arrives);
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
        if (!w.getBooleanValue("has_pay_password") && !payPasswordSet(s, w)) throw new ShopServer.Fail(11010, "请先设置支付密码");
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
        JSONObject r = record(s, w, "commission".equals(pool) ? 1 : 6, "提现", money.negate());
        r.put("remark", "提现到" + ("alipay".equals(code) ? "支付宝" : "微信") + "，审核中");
        r.put("status", 0);
        r.put("status_name", "审核中");
        r.put("pay_type", code);
        r.put("pay_type_name", "alipay".equals(code) ? "支付宝" : "微信");
        r.put("withdraw_sn", "WD" + r.get("id"));
        s.store.getJSONArray("withdrawals").add(r);
        return null;
    }

    /**
     * The team's orders (store "team_orders", what the team sold, each with its goods and parcel)
     * and the signed-in owner's shop orders ("shop_tools" "orders") answer v1/order/detail by id,
     * the team's orders v1/order/logistics by parcel number; other ids and numbers go to the part
     * that served those paths before, where one stands.
     */
    static void teamOrders(ShopServer s) {
        ShopServer.Handler detail = s.routes.get("v1/order/detail");
        s.routes.put("v1/order/detail", req -> {
            s.user(req);
            for (Object o : s.store.getJSONArray("team_orders")) {
                if (((JSONObject) o).getString("id").equals(req.param("id"))) return o;
            }
            for (JSONObject o : ShopToolRoutes.owned(s, req, "orders")) {
                if (o.getString("id").equals(req.param("id"))) return ShopToolRoutes.detail(o);
            }
            if (detail != null) return detail.handle(req);
            throw new ShopServer.Fail(404, "订单不存在");
        });
        ShopServer.Handler logistics = s.routes.get("v1/order/logistics");
        s.routes.put("v1/order/logistics", req -> {
            for (Object o : s.store.getJSONArray("team_orders")) {
                JSONObject order = (JSONObject) o;
                if (order.getString("logistics_sn").equals(req.param("logistics_sn"))) {
                    JSONObject data = new JSONObject();
                    data.put("items", order.get("logistics"));
                    return data;
                }
            }
            if (logistics != null) return logistics.handle(req);
            throw new ShopServer.Fail(404, "暂无物流信息");
        });
    }

    /** Withdrawal, earnings and bank-card paths of the "can withdraw" screens and the older withdrawal. */
    static void earnings(ShopServer s) {
        ShopServer.Handler stat = s.routes.get("v1/member/member-stat");
        s.routes.put("v1/member/member-stat", req -> {
            JSONObject w = wallet(s, req);
            JSONObject data = stat != null ? (JSONObject) stat.handle(req) : new JSONObject();
            if (data == null) data = new JSONObject();
            BigDecimal done = BigDecimal.ZERO, auditing = BigDecimal.ZERO;
            for (Object o : s.store.getJSONArray("withdrawals")) {
                JSONObject r = (JSONObject) o;
                if (r.getLongValue("user_id") != w.getLongValue("user_id")) continue;
                if (r.getIntValue("status") == 0) auditing = auditing.add(r.getBigDecimal("money"));
                else done = done.add(r.getBigDecimal("money"));
            }
            data.put("balance", w.getBigDecimal("commission").setScale(2, RoundingMode.HALF_UP).toPlainString());
            data.put("waitProfit", w.containsKey("wait_profit") ? w.get("wait_profit") : "0.00");
            data.put("withdrawSuccessful", done.setScale(2, RoundingMode.HALF_UP).toPlainString());
            data.put("withdrawAuditing", auditing.setScale(2, RoundingMode.HALF_UP).toPlainString());
            return data;
        });
        // The team's orders whose commission can be withdrawn, ten a page.
        s.routes.put("v1/member/profit-list", req -> {
            s.user(req);
            return page(s.store.getJSONArray("team_orders"), req);
        });
        s.routes.put("v1/member/system-compensate-list", req -> {
            long userId = wallet(s, req).getLongValue("user_id");
            JSONArray mine = new JSONArray();
            for (Object o : s.store.getJSONArray("system_compensates")) {
                if (((JSONObject) o).getLongValue("user_id") == userId) mine.add(o);
            }
            return page(mine, req);
        });
        // The user's withdrawals, newest first, ten after the cursor id.
        s.routes.put("v1/member/withdraw-record", req -> {
            long userId = wallet(s, req).getLongValue("user_id");
            int last = Integer.parseInt(req.param("id") == null ? "0" : req.param("id"));
            JSONArray items = new JSONArray();
            JSONArray all = s.store.getJSONArray("withdrawals");
            int count = 0;
            for (int i = all.size() - 1; i >= 0; i--) {
                JSONObject r = all.getJSONObject(i);
                if (r.getLongValue("user_id") != userId) continue;
                count++;
                if ((last == 0 || r.getIntValue("id") < last) && items.size() < 10) items.add(r);
            }
            JSONObject data = new JSONObject();
            data.put("items", items);
            data.put("count", count);
            return data;
        });
        s.routes.put("v1/pay/check-member", req -> {
            JSONObject data = new JSONObject();
            data.put("is_has", cards(s, req).isEmpty() ? 0 : 1);
            return data;
        });
        s.routes.put("v1/pay/bank-list", req -> cards(s, req));
        s.routes.put("v1/pay/bank-card-unbind", req -> {
            s.store.getJSONArray("bank_cards").removeIf(o -> cards(s, req).contains(o)
                    && ((JSONObject) o).getString("card_id").equals(req.param("card_id")));
            return null;
        });
    }

    static JSONArray cards(ShopServer s, ShopServer.Req req) {
        long userId = s.user(req).getLongValue("user_id");
        JSONArray mine = new JSONArray();
        for (Object o : s.store.getJSONArray("bank_cards")) {
            if (((JSONObject) o).getLongValue("user_id") == userId) mine.add(o);
        }
        return mine;
    }

    /** The page (from 1) of ten of a list, as {"items": [...]}. */
    static JSONObject page(JSONArray list, ShopServer.Req req) {
        int page = Integer.parseInt(req.param("page") == null ? "1" : req.param("page"));
        JSONObject data = new JSONObject();
        data.put("items", new JSONArray(list.subList(Math.min(list.size(), (page - 1) * 10), Math.min(list.size(), page * 10))));
        return data;
    }

    /** Whether the member of the wallet's user (store "members", by id) has set a pay password. */
    static boolean payPasswordSet(ShopServer s, JSONObject w) {
        for (Object o : s.store.getJSONArray("members")) {
            JSONObject m = (JSONObject) o;
            if (m.getLongValue("id") == w.getLongValue("user_id") && m.get("pay_password") != null) return true;
        }
        return false;
    }

    /** The member's info (another part's answer, where one stands) with the wallet's money in it. */
    static void memberInfo(ShopServer s) {
        ShopServer.Handler before = s.routes.get("v1/member/member-info");
        s.routes.put("v1/member/member-info", req -> {
            JSONObject w = wallet(s, req);
            JSONObject data = null;
            try {
                if (before != null) data = (JSONObject) before.handle(req);
            } catch (ShopServer.Fail f) {
                // a wallet's user that the other part doesn't know: the wallet's answer alone
            }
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

    /**
     * A payment from the balance: the amount taken out of it, and its record with the number of
     * what it paid (an order's id, where one is given, opens that order from the record).
     */
    static void pay(ShopServer s, ShopServer.Req req, String amount, String name, Object sn, int orderId) {
        JSONObject w = wallet(s, req);
        JSONObject r = record(s, w, 3, name, take(w, "wallet", amount).negate());
        r.put("order_no", sn);
        r.put("redirect_page", orderId > 0 ? 1 : 0);
        r.put("target_id", orderId);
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
