/*
 * Stands in for the shop's cart part of the API server: the signed-in user's cart lines (store
 * "cart": goods, spec, count; a line whose goods is off the shelf, status 0, is invalid), adding
 * to it, changing a line's count or spec, removing lines, clearing the invalid ones, and goods
 * moved to the favourites (store "goods_collects"). The part's users, goods and lines come from
 * the data file's "cart_part".
 */
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

final class CartRoutes {

    private CartRoutes() {
    }

    static void register(ShopServer s) {
        JSONObject part = s.store.getJSONObject("cart_part");
        s.store.getJSONArray("users").addAll(part.getJSONArray("users"));
        s.store.getJSONArray("goods").addAll(part.getJSONArray("goods"));
        s.store.getJSONArray("cart").addAll(part.getJSONArray("cart"));
        s.store.getJSONArray("addresses").addAll(part.getJSONArray("addresses"));
        s.store.getJSONArray("orders").addAll(part.getJSONArray("orders"));
        s.store.put("goods_collects", new JSONArray());
        orderDetail(s);
        // The user's address of the id becomes the default one, the others not.
        s.routes.put("v1/member-address/set-def", req -> {
            long userId = s.user(req).getLongValue("user_id");
            boolean found = false;
            for (Object o : s.store.getJSONArray("addresses")) {
                JSONObject a = (JSONObject) o;
                if (a.getLongValue("user_id") != userId) continue;
                boolean mine = a.getString("id").equals(req.param("id"));
                found |= mine;
                a.put("is_default", mine ? 1 : 0);
                a.put("is_default_desc", mine ? "默认" : "");
            }
            if (!found) throw new ShopServer.Fail(404, "地址不存在");
            return null;
        });
        s.routes.put("v1/cart/list", req -> {
            JSONArray list = new JSONArray();
            JSONArray invalid = new JSONArray();
            for (JSONObject line : lines(s, req)) {
                JSONObject good = MiscRoutes.goods(s, line.getIntValue("goods_id"));
                JSONObject sku = sku(good, line.getString("sku_id"));
                JSONObject row = new JSONObject();
                row.put("id", line.get("id"));
                row.put("goods_id", good.get("id"));
                row.put("title", good.get("title"));
                row.put("thumb", good.get("thumb"));
                row.put("platform_type", good.get("platform_type"));
                row.put("shop_price", sku.get("shop_price"));
                row.put("properties_name", sku.get("properties_name"));
                row.put("properties", sku.get("properties"));
                row.put("sku_id", sku.getString("id"));
                // the converter reads a line's stock under "stock"
                row.put("stock", sku.get("stock"));
                row.put("nums", line.get("num"));
                // sold one by one: the converter reads zu_num as a line's step and its least count
                row.put("zu_num", 1);
                row.put("status", good.getIntValue("status"));
                row.put("is_insurance", line.getIntValue("is_insurance"));
                (good.getIntValue("status") == 0 ? invalid : list).add(row);
            }
            JSONObject data = new JSONObject();
            data.put("list", list);
            data.put("invalid_list", invalid);
            return data;
        });
        // From the goods detail's spec sheet: the same spec again adds to its line.
        s.routes.put("v1/cart/join-add", req -> {
            JSONObject u = s.user(req);
            JSONObject good = MiscRoutes.goods(s, Integer.parseInt(req.param("goods_id")));
            JSONObject sku = sku(good, req.param("sku_id"));
            int num = Integer.parseInt(req.param("num"));
            JSONObject line = null;
            for (JSONObject l : lines(s, req)) {
                if (l.getString("sku_id").equals(sku.getString("id"))) line = l;
            }
            int total = num + (line == null ? 0 : line.getIntValue("num"));
            if (sku.getIntValue("stock") < total) throw new ShopServer.Fail(400, "库存不足");
            if (line == null) {
                int next = 1;
                for (Object o : s.store.getJSONArray("cart")) next = Math.max(next, ((JSONObject) o).getIntValue("id") + 1);
                line = new JSONObject();
                line.put("id", next);
                line.put("user_id", u.get("user_id"));
                line.put("goods_id", good.getIntValue("id"));
                line.put("sku_id", sku.getString("id"));
                s.store.getJSONArray("cart").add(line);
            }
            line.put("num", total);
            line.put("is_insurance", req.param("is_insurance") == null ? 0 : Integer.parseInt(req.param("is_insurance")));
            return null;
        });
        // A line's spec chosen again (the cart's spec sheet): its spec and count change.
        s.routes.put("v1/cart/join", req -> {
            JSONObject line = line(s, req, req.param("cart_id"));
            JSONObject sku = sku(MiscRoutes.goods(s, line.getIntValue("goods_id")), req.param("sku_id"));
            int num = Integer.parseInt(req.param("num"));
            if (sku.getIntValue("stock") < num) throw new ShopServer.Fail(400, "库存不足");
            line.put("sku_id", sku.getString("id"));
            line.put("num", num);
            return null;
        });
        s.routes.put("v1/cart/set-num", req -> {
            JSONObject line = line(s, req, req.param("cart_id"));
            int num = Integer.parseInt(req.param("num"));
            if (num < 1) throw new ShopServer.Fail(400, "购买数量不能少于1件");
            if (sku(MiscRoutes.goods(s, line.getIntValue("goods_id")), line.getString("sku_id")).getIntValue("stock") < num) {
                throw new ShopServer.Fail(400, "库存不足");
            }
            line.put("num", num);
            return null;
        });
        s.routes.put("v1/cart/remove", req -> {
            for (String id : req.param("cart_id").split(",")) {
                s.store.getJSONArray("cart").remove(line(s, req, id));
            }
            return null;
        });
        s.routes.put("v1/cart/clear-invalid", req -> {
            for (JSONObject line : lines(s, req)) {
                if (MiscRoutes.goods(s, line.getIntValue("goods_id")).getIntValue("status") == 0) {
                    s.store.getJSONArray("cart").remove(line);
                }
            }
            return null;
        });
        s.routes.put("v1/goods-collect/collect", req -> {
            long userId = s.user(req).getLongValue("user_id");
            List<String> ids = Arrays.asList(req.param("goods_id").split(","));
            for (String id : ids) {
                MiscRoutes.goods(s, Integer.parseInt(id));
                JSONObject c = new JSONObject();
                c.put("user_id", userId);
                c.put("goods_id", Integer.parseInt(id));
                if (!s.store.getJSONArray("goods_collects").contains(c)) s.store.getJSONArray("goods_collects").add(c);
            }
            return null;
        });
        // Paying an order: with the balance the stand-in pays it for real (the balance goes down,
        // a record tells it, the order is paid; a join order whose group has ended is refused
        // first, as submitting refuses it, and takes nothing); Alipay and WeChat get their order
        // strings and their stand-ins never pay.
        s.routes.put("v1/pay/pay", req -> {
            JSONObject order = OrderRoutes.bySn(s, req);
            if (order.getIntValue("is_pay") == 1) throw new ShopServer.Fail(400, "订单已支付");
            JSONObject data = new JSONObject();
            switch (req.param("pay_type")) {
                case "1":
                    if ("3".equals(order.getString("order_type"))) GroupRoutes.enter(s, s.user(req), order, false);
                    WalletRoutes.pay(s, req, order.getString("actual_fee"), "余额支付", order.get("order_sn"), order.getIntValue("id"));
                    order.put("is_pay", 1);
                    order.put("status", 2);
                    if ("3".equals(order.getString("order_type"))) GroupRoutes.enter(s, s.user(req), order, true);
                    order.put("pay_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                    order.put("pay_type", "余额支付");
                    return data;
                case "3":
                    // Each WeChat field here is only its own key joined to the order number, so
                    // the app gets no usable payment. A real WeChat Pay app payment needs the
                    // merchant's real ids, a prepay id issued by WeChat Pay and a computed
                    // signature.
                    for (String key : new String[]{"appid", "partnerid", "prepayid", "noncestr", "timestamp", "package", "sign"}) {
                        data.put(key, key + "-" + order.getString("order_sn"));
                    }
                    return data;
                default:
                    // The order string here carries only an app id, the order number and the
                    // amount, with no signature. The Alipay app needs a signed order string, so
                    // this one cannot start a real payment.
                    data.put("requestUrl", "app_id=stand-in&out_trade_no=" + order.getString("order_sn") + "&total_amount=" + order.get("actual_fee"));
                    return data;
            }
        });
        s.routes.put("v1/order/pay-order-result", req -> {
            JSONObject data = new JSONObject();
            data.put("result", OrderRoutes.order(s, req).getIntValue("is_pay") == 1);
            return data;
        });
        // What a paid order gives: the coupons of its goods, a red packet (subsidy) on an order of
        // 50 or more, one lucky-draw ticket.
        s.routes.put("v1/coupon/order-coupon", req -> {
            JSONObject order = orderById(s, req, req.param("order_id"));
            JSONObject data = new JSONObject();
            if (order.getIntValue("is_pay") != 1) return data;
            data.put("success_words", "支付成功，商家正在备货");
            JSONArray coupons = new JSONArray();
            for (Object o : s.store.getJSONArray("coupons")) {
                JSONObject c = (JSONObject) o;
                for (Object g : orderGoods(s, order)) {
                    if (c.getJSONArray("goods_ids").contains(((JSONObject) g).getIntValue("goods_id")) && !coupons.contains(c)) {
                        JSONObject given = new JSONObject();
                        given.put("money", c.get("money"));
                        given.put("num", 1);
                        coupons.add(given);
                        break;
                    }
                }
            }
            data.put("coupon", coupons);
            if (order.getDoubleValue("actual_fee") >= 50 && !order.getBooleanValue("red_opened")) {
                JSONObject red = new JSONObject();
                red.put("red_ids", new JSONArray());
                red.getJSONArray("red_ids").add("R" + order.get("id"));
                red.put("num_info", "5.00");
                red.put("balance", "5.00");
                red.put("desc", "下单补贴红包");
                data.put("subsidy", red);
            }
            JSONObject draw = new JSONObject();
            draw.put("is_draw", true);
            draw.put("total_num", 1);
            draw.put("activity_id", "7");
            draw.put("draw_prize_h5_url", s.baseUrl() + "h5/index.html#/luckyDraw");
            data.put("draw_coupon", draw);
            return data;
        });
        // Opening the red packets: each adds its 5.00 to the user's subsidy once.
        s.routes.put("v1/subsidy-promotion/get-red-subsidy", req -> {
            JSONObject u = s.user(req);
            for (String red : req.param("red_ids").split(",")) {
                JSONObject order = orderById(s, req, red.substring(1));
                if (order.getBooleanValue("red_opened")) throw new ShopServer.Fail(400, "红包已领取");
                order.put("red_opened", true);
                u.put("subsidy", u.getDoubleValue("subsidy") + 5);
            }
            return null;
        });
    }

    /** The order screen's paths: an order's detail and its parcel (OrderListRoutes cancels, confirms and gives the receipt). */
    private static void orderDetail(ShopServer s) {
        s.routes.put("v1/order/detail", req -> {
            JSONObject order = orderById(s, req, req.param("id"));
            JSONObject data = new JSONObject();
            for (String key : new String[]{"id", "order_sn", "status", "actual_fee", "created_at", "pay_time", "send_time",
                    "take_time", "pay_type", "logistics_sn", "express_code", "sku_id"}) {
                data.put(key, order.get(key));
            }
            data.put("status", OrderListRoutes.status(order));
            data.put("status_name", OrderListRoutes.STATUS_NAMES[OrderListRoutes.status(order)]);
            data.put("display_goods_fee", new java.math.BigDecimal(order.getString("actual_fee")).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            data.put("actual_fee", data.get("display_goods_fee"));
            data.put("freight_fee", "0.00");
            data.put("coupon_fee", "0.00");
            data.put("pay_overtime", order.getIntValue("status") == 1 ? 30 * 60 : 0);
            JSONObject address = address(s, order);
            data.put("receiver_name", address.get("name"));
            data.put("receiver_mobile", address.get("phone"));
            data.put("receiver_address", address.get("full_address"));
            data.put("orderExtend", orderGoods(s, order));
            // its (first) goods' status: 10 on sale, which the screen offers to buy again (the tree
            // game's fruit, goods id 0, is no goods of the store)
            int goodsId = data.getJSONArray("orderExtend").getJSONObject(0).getIntValue("goods_id");
            if (goodsId != 0) data.put("goods_status", OrderListRoutes.goodsStatus(MiscRoutes.goods(s, goodsId)));
            return data;
        });
        s.routes.put("v1/order/logistics", req -> {
            JSONObject order = null;
            long userId = s.user(req).getLongValue("user_id");
            for (Object o : s.store.getJSONArray("orders")) {
                JSONObject one = (JSONObject) o;
                if (one.getString("order_sn").equals(req.param("order_sn")) && one.getLongValue("user_id") == userId) order = one;
            }
            if (order == null || order.getJSONArray("logistics") == null) throw new ShopServer.Fail(404, "暂无物流信息");
            JSONObject data = new JSONObject();
            data.put("logistics_name", order.get("logistics_name"));
            data.put("logistics_sn", order.get("logistics_sn"));
            data.put("phone", "95000");
            data.put("thumb", ((JSONObject) orderGoods(s, order).get(0)).get("goods_thumb"));
            data.put("items", order.get("logistics"));
            return data;
        });
    }

    /** The signed-in user's order of the given id, or 404. */
    static JSONObject orderById(ShopServer s, ShopServer.Req req, String id) {
        long userId = s.user(req).getLongValue("user_id");
        for (Object o : s.store.getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getString("id").equals(id) && order.getLongValue("user_id") == userId) return order;
        }
        throw new ShopServer.Fail(404, "订单不存在");
    }

    /** The order's delivery address (the first of its address_ids). */
    static JSONObject address(ShopServer s, JSONObject order) {
        String id = String.valueOf(order.get("address_ids")).split(",")[0];
        for (Object o : s.store.getJSONArray("addresses")) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        return new JSONObject();
    }

    /** The order's goods lines as the pay, order and order list screens read them. */
    static JSONArray orderGoods(ShopServer s, JSONObject order) {
        JSONArray out = new JSONArray();
        JSONArray picks = order.getJSONArray("goods");
        if (picks == null) {
            picks = new JSONArray();
            JSONObject pick = new JSONObject();
            pick.put("good", MiscRoutes.goods(s, Integer.parseInt(order.getString("goods_id"))));
            pick.put("sku_id", order.getString("sku_id"));
            pick.put("nums", order.getIntValue("nums"));
            pick.put("price", order.getDoubleValue("actual_fee") / Math.max(1, order.getIntValue("nums")));
            picks.add(pick);
        }
        for (Object o : picks) {
            JSONObject pick = (JSONObject) o;
            JSONObject good = pick.getJSONObject("good");
            JSONObject line = new JSONObject();
            line.put("goods_id", good.getIntValue("id"));
            line.put("goods_name", good.get("title"));
            line.put("goods_title", good.get("title"));
            line.put("goods_thumb", good.get("thumb"));
            line.put("shop_price", java.math.BigDecimal.valueOf(pick.getDoubleValue("price")).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            line.put("display_sale_price", line.get("shop_price"));
            line.put("platform_type", good.get("platform_type"));
            line.put("nums", pick.getIntValue("nums"));
            line.put("sku_properties_name", OrderListRoutes.skuName(good, pick));
            out.add(line);
        }
        return out;
    }

    /** The signed-in user's cart lines, oldest first. */
    static List<JSONObject> lines(ShopServer s, ShopServer.Req req) {
        long userId = s.user(req).getLongValue("user_id");
        List<JSONObject> mine = new java.util.ArrayList<>();
        for (Object o : s.store.getJSONArray("cart")) {
            if (((JSONObject) o).getLongValue("user_id") == userId) mine.add((JSONObject) o);
        }
        return mine;
    }

    /** The signed-in user's cart line of the given id, or 404. */
    static JSONObject line(ShopServer s, ShopServer.Req req, String id) {
        for (JSONObject line : lines(s, req)) {
            if (line.getString("id").equals(id)) return line;
        }
        throw new ShopServer.Fail(404, "购物车商品不存在");
    }

    /** The goods' spec of the given id, or 404. */
    static JSONObject sku(JSONObject good, String id) {
        for (Object o : good.getJSONArray("skuData")) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        throw new ShopServer.Fail(404, "规格不存在");
    }
}
