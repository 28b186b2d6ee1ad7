/*
 * Stands in for the shop's order part of the API server: the spec check before buying, the order
 * confirm page (one goods line bought at once, the user's addresses from store "addresses"), the
 * submit (store "orders"; a paid group order joins or opens a group, see GroupRoutes.enter) and the
 * order's pay page and its pay-later payment. Orders stay unpaid: the pay stand-in never pays.
 */
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class OrderRoutes {

    private OrderRoutes() {
    }

    /** A shop owner (member type 2) buys at the store price: the difference off a goods line. */
    private static double diff(ShopServer s, ShopServer.Req req, JSONObject pick) {
        JSONObject good = pick.getJSONObject("good");
        if (MineRoutes.member(s, req).getIntValue("type") != 2 || !good.containsKey("store_price")) return 0;
        return (pick.getDoubleValue("price") - good.getDoubleValue("store_price")) * pick.getIntValue("nums");
    }

    static void register(ShopServer s) {
        s.routes.put("v1/goods/ajax-sku", req -> {
            JSONObject sku = sku(MiscRoutes.goods(s, Integer.parseInt(req.param("id"))), req.param("skuId"));
            if (sku.getIntValue("stock") < Integer.parseInt(req.param("num"))) {
                throw new ShopServer.Fail(400, "库存不足");
            }
            return sku;
        });
        s.routes.put("v1/order/confirm", req -> {
            JSONObject u = s.user(req);
            JSONObject data = new JSONObject();
            data.put("goods", new JSONObject());
            java.util.List<JSONObject> picks = picks(s, req);
            for (JSONObject pick : picks) {
                JSONObject good = pick.getJSONObject("good");
                JSONObject item = new JSONObject();
                item.put("goods_thumb", good.get("thumb"));
                item.put("goods_title", good.get("title"));
                item.put("properties_name", sku(good, pick.getString("sku_id")).get("properties_name"));
                item.put("display_sale_price", pick.get("price"));
                item.put("nums", pick.getIntValue("nums"));
                item.put("platform_type", good.get("platform_type"));
                JSONObject line = data.getJSONObject("goods").getJSONObject(good.getString("id"));
                if (line == null) {
                    line = new JSONObject();
                    line.put("goods_id", good.getString("id"));
                    line.put("items", new JSONArray());
                    for (String fee : new String[]{"diff_fee", "favorable_price", "insurance_fee"}) {
                        line.put(fee, 0);
                    }
                    // the confirmation prints the freight as sent
                    line.put("freight_fee", "0.00");
                    data.getJSONObject("goods").put(good.getString("id"), line);
                }
                line.getJSONArray("items").add(item);
                line.put("diff_fee", Math.round((line.getDoubleValue("diff_fee") + diff(s, req, pick)) * 100) / 100.0);
            }
            data.put("member_type", MineRoutes.member(s, req).getIntValue("type"));
            // the user's addresses; with the order's address chosen (address_ids), that one
            JSONArray addrs = new JSONArray();
            String chosen = req.param("address_ids") == null ? "" : req.param("address_ids");
            for (Object o : s.store.getJSONArray("addresses")) {
                if (((JSONObject) o).getLongValue("user_id") == u.getLongValue("user_id")
                        && (chosen.isEmpty() || chosen.equals(((JSONObject) o).getString("id")))) addrs.add(o);
            }
            data.put("addrs", addrs);
            data.put("count_coupon", CouponRoutes.usable(s, u, picks).size());
            // pay later: offered when all the goods allow it, up to the user's limit
            data.put("support_credit_pay", picks.stream().allMatch(p -> p.getJSONObject("good").getIntValue("is_credit") == 1) ? 1 : 0);
            data.put("member_credit_open", u.getIntValue("member_credit_open"));
            data.put("credit_max_buy", u.getDoubleValue("credit_max_buy"));
            // a cross-border goods asks for the receiver's real-name identity
            data.put("cross_border", picks.stream().anyMatch(p -> p.getJSONObject("good").getIntValue("cross_border") == 1) ? 1 : 0);
            return data;
        });
        s.routes.put("v1/order/goods-coupon", req -> CouponRoutes.orderCoupons(s, s.user(req), CouponRoutes.bought(s, req)));
        s.routes.put("v1/order/submit", req -> {
            JSONObject u = s.user(req);
            java.util.List<JSONObject> picks = picks(s, req);
            int id = s.store.getIntValue("order_next_id");
            s.store.put("order_next_id", id + 1);
            JSONObject order = new JSONObject();
            for (String key : new String[]{"goods_id", "sku_id", "nums", "address_ids", "order_type",
                    "group_type", "group_id", "group_leader_record_id"}) {
                order.put(key, req.param(key));
            }
            order.put("id", id);
            order.put("order_sn", "SN" + id);
            order.put("user_id", u.get("user_id"));
            double fee = 0;
            for (JSONObject pick : picks) fee += pick.getDoubleValue("price") * pick.getIntValue("nums") - diff(s, req, pick);
            // a coupon chosen for the order takes its money off, and is used
            fee -= CouponRoutes.use(s, u, req.param("coupon_id"), picks, id);
            order.put("actual_fee", Math.round(fee * 100) / 100.0);
            // an order from the cart: its lines leave the cart and go into the order
            if (req.param("cart_ids") != null && !req.param("cart_ids").isEmpty()) {
                order.put("goods", picks);
                for (String cartId : req.param("cart_ids").split(",")) {
                    s.store.getJSONArray("cart").remove(CartRoutes.line(s, req, cartId));
                }
            }
            order.put("is_pay", 0);
            // the order screens' statuses: 1 to pay, 2 to ship, 3 to receive, 4 done, 0 cancelled
            order.put("status", 1);
            order.put("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            if ("3".equals(req.param("order_type"))) {
                order.put("group_sn", GroupRoutes.enter(s, u, order, false));
            }
            s.store.getJSONArray("orders").add(order);
            JSONObject data = new JSONObject();
            data.put("order_id", id);
            data.put("order_sn", order.get("order_sn"));
            data.put("group_sn", order.get("group_sn"));
            data.put("actual_fee", order.get("actual_fee"));
            return data;
        });
        // Pay later: the user's unpaid order's Alipay string; the Alipay stand-in never pays.
        s.routes.put("v1/credit/pay", req -> {
            JSONObject order = bySn(s, req);
            if (order.getIntValue("is_pay") == 1) throw new ShopServer.Fail(400, "订单已支付");
            JSONObject data = new JSONObject();
            data.put("requestUrl", "app_id=stand-in&product_code=CREDIT_PAY&out_trade_no=" + order.getString("order_sn") + "&total_amount=" + order.get("actual_fee"));
            return data;
        });
        s.routes.put("v1/order/pay-order", req -> {
            JSONObject order = order(s, req);
            JSONObject detail = new JSONObject();
            detail.put("order_sn", order.get("order_sn"));
            detail.put("actual_fee", order.get("actual_fee"));
            detail.put("total_fee", order.get("actual_fee"));
            detail.put("type", order.getIntValue("order_type"));
            detail.put("group_sn", order.get("group_sn"));
            detail.put("is_lead", "open".equals(order.getString("group_type")) ? 1 : 0);
            detail.put("overtime", 30);
            detail.put("pay_overtime", 30 * 60);
            detail.put("wallet", WalletRoutes.wallet(s, req).get("wallet"));
            detail.put("orderExtend", CartRoutes.orderGoods(s, order));
            JSONObject data = new JSONObject();
            data.put("is_pay", order.get("is_pay"));
            data.put("detail", detail);
            data.put("type", new JSONArray());
            // Alipay, the balance, WeChat, a friend pays
            String[][] types = {{"2", "支付宝", "alipay"}, {"1", "余额支付", "balance"}, {"3", "微信支付", "wechat"}, {"11", "找人代付", "friend"}};
            for (String[] t : types) {
                JSONObject type = new JSONObject();
                type.put("id", Integer.parseInt(t[0]));
                type.put("label", t[1]);
                type.put("channel", t[2]);
                type.put("enable", 1);
                if ("1".equals(t[0])) type.put("message", "可用余额¥" + detail.get("wallet"));
                data.getJSONArray("type").add(type);
            }
            return data;
        });
    }

    /**
     * What the call buys: the cart's lines named by "cart_ids", else the goods of "goods_id" in
     * the spec "sku_id", "nums" pieces; each with the goods, its spec's id, count and price.
     */
    static java.util.List<JSONObject> picks(ShopServer s, ShopServer.Req req) {
        java.util.List<JSONObject> picks = new java.util.ArrayList<>();
        String cartIds = req.param("cart_ids");
        if (cartIds != null && !cartIds.isEmpty()) {
            for (String cartId : cartIds.split(",")) {
                JSONObject line = CartRoutes.line(s, req, cartId);
                JSONObject good = MiscRoutes.goods(s, line.getIntValue("goods_id"));
                JSONObject pick = new JSONObject();
                pick.put("good", good);
                pick.put("sku_id", line.getString("sku_id"));
                pick.put("nums", line.getIntValue("num"));
                pick.put("price", sku(good, line.getString("sku_id")).getDoubleValue("shop_price"));
                picks.add(pick);
            }
            return picks;
        }
        JSONObject good = MiscRoutes.goods(s, Integer.parseInt(req.param("goods_id")));
        JSONObject pick = new JSONObject();
        pick.put("good", good);
        pick.put("sku_id", req.param("sku_id"));
        pick.put("nums", Integer.parseInt(req.param("nums")));
        pick.put("price", price(s, req, good));
        picks.add(pick);
        return picks;
    }

    /** The goods' spec with the given id, or 404. */
    private static JSONObject sku(JSONObject good, String id) {
        for (Object o : good.getJSONArray("skuData")) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        throw new ShopServer.Fail(404, "规格不存在");
    }

    /** One piece's price: the group buy's for a group order (order type 3), else its spec's. */
    private static double price(ShopServer s, ShopServer.Req req, JSONObject good) {
        return "3".equals(req.param("order_type"))
                ? GroupRoutes.price(s, Integer.parseInt(req.param("group_id")))
                : sku(good, req.param("sku_id")).getDoubleValue("shop_price");
    }

    /** The signed-in user's order named by the "id" parameter, or 404. */
    static JSONObject order(ShopServer s, ShopServer.Req req) {
        long userId = s.user(req).getLongValue("user_id");
        for (Object o : s.store.getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getString("id").equals(req.param("id")) && order.getLongValue("user_id") == userId) return order;
        }
        throw new ShopServer.Fail(404, "订单不存在");
    }

    /** The signed-in user's order named by order_sn, or 404. */
    static JSONObject bySn(ShopServer s, ShopServer.Req req) {
        long userId = s.user(req).getLongValue("user_id");
        for (Object o : s.store.getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getString("order_sn").equals(req.param("order_sn")) && order.getLongValue("user_id") == userId) return order;
        }
        throw new ShopServer.Fail(404, "订单不存在");
    }
}
