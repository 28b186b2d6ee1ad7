/*
 * Stands in for the shop's "my orders" part of the API server: a user's orders of a status
 * (store "orders", those of the data file's "mine_orders" and those submitted), the cancel
 * reasons and cancelling, confirming receipt, deleting, an order's receipt, the pay-later orders
 * awaiting settlement (and my orders' notice of them) and the check before an after-sale. An
 * order's status is its "status" or, without one, 1 (unpaid) or 2 (paid, to ship); its goods
 * lines are those the order screens read (CartRoutes.orderGoods).
 */
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class OrderListRoutes {

    static final String[] STATUS_NAMES = {"已取消", "待付款", "待发货", "待收货", "待评价", "已完成", "已关闭", "已关闭"};

    private OrderListRoutes() {
    }

    static void register(ShopServer s) {
        s.store.getJSONArray("users").addAll(s.store.getJSONArray("mine_order_users"));
        s.store.getJSONArray("addresses").addAll(s.store.getJSONArray("mine_order_addresses"));
        s.store.getJSONArray("orders").addAll(s.store.getJSONArray("mine_orders"));
        s.routes.put("v1/order/list", req -> list(s, req, false));
        s.routes.put("v1/credit/not-pay-list", req -> list(s, req, true));
        s.routes.put("v1/order/reason", req -> s.store.getJSONObject("order_reasons").getJSONArray(req.param("type")));
        s.routes.put("v1/order/judge-cancel", req -> {
            int status = status(order(s, req, "id"));
            JSONObject data = new JSONObject();
            data.put("is_can", status == 1 || status == 2);
            data.put("message", "该订单" + STATUS_NAMES[status] + "，不能取消");
            return data;
        });
        s.routes.put("v1/order/cancel", req -> {
            JSONObject order = order(s, req, "id");
            int status = status(order);
            if (status != 1 && status != 2) throw new ShopServer.Fail(400, "该订单不能取消");
            order.put("status", 0);
            order.put("cancel_cause", Integer.parseInt(req.param("cause")));
            return new JSONArray();
        });
        s.routes.put("v1/order/confirm-receipt", req -> {
            JSONObject order = order(s, req, "id");
            if (status(order) != 3) throw new ShopServer.Fail(400, "该订单不能确认收货");
            order.put("status", 4);
            return new JSONArray();
        });
        s.routes.put("v1/order/del", req -> {
            order(s, req, "id").put("deleted", 1);
            return new JSONArray();
        });
        s.routes.put("v1/order/order-receipt", req -> {
            JSONObject order = order(s, req, "id");
            JSONObject good = MiscRoutes.goods(s, order.getIntValue("goods_id"));
            JSONObject address = address(s, order);
            JSONObject data = new JSONObject();
            data.put("goods_title", good.get("title"));
            data.put("sku_properties_name", skuName(good, order));
            data.put("goods_thumb", good.get("thumb"));
            data.put("nums", order.getString("nums"));
            data.put("goods_fee", good.getDoubleValue("shop_price") * order.getIntValue("nums"));
            data.put("freight_fee", 0);
            data.put("actual_fee", order.getDoubleValue("actual_fee"));
            data.put("receiver_name", address.get("name"));
            data.put("receiver_mobile", address.get("phone"));
            data.put("receiver_address", address.get("full_address"));
            data.put("status_name", STATUS_NAMES[status(order)]);
            data.put("order_sn", order.get("order_sn"));
            data.put("created_at", order.getString("created_at"));
            data.put("qr_url", good.get("thumb"));
            data.put("is_default", 0);
            return data;
        });
        // 重新购买 of an order whose goods is off the shelf: the wish to buy it again is kept
        // (store "apply_buys") beside the goods like it that its pop lists (GoodsRoutes).
        s.store.put("apply_buys", new JSONArray());
        s.routes.put("v1/order/apply-buy", req -> {
            JSONObject order = order(s, req, "order_id");
            JSONObject wish = new JSONObject();
            wish.put("user_id", order.get("user_id"));
            wish.put("order_id", order.getIntValue("id"));
            wish.put("goods_id", MiscRoutes.goods(s, Integer.parseInt(req.param("goods_id"))).getIntValue("id"));
            s.store.getJSONArray("apply_buys").add(wish);
            return null;
        });
        s.routes.put("v1/credit/before-sales-apply", req -> {
            JSONObject order = order(s, req, "order_id");
            JSONObject data = new JSONObject();
            boolean unsettled = order.getIntValue("order_type") == 15 && order.getIntValue("credit_paid") == 0;
            data.put("isToast", unsettled);
            data.put("credit_notice_words", unsettled ? "先用后付订单请先完成付款再申请售后" : "");
            return data;
        });
    }

    /** The goods' status as the order screens read it: 10 on sale (buy it again), else off the shelf. */
    static int goodsStatus(JSONObject good) {
        return good.getIntValue("status") == 1 ? 10 : good.getIntValue("status");
    }

    /** An order's status: its own, or unpaid (1) / paid and to ship (2). */
    static int status(JSONObject order) {
        return order.containsKey("status") ? order.getIntValue("status") : order.getIntValue("is_pay") == 1 ? 2 : 1;
    }

    /**
     * A page of the user's orders of the "status" (-1 all; 5 the finished, 4 and 5), newest first,
     * after the order "id" (0: from the start), matching the keywords; the answer's "id" is the
     * last order's, where the next page starts. Pay-later ones: the unsettled pay-later orders.
     */
    private static JSONObject list(ShopServer s, ShopServer.Req req, boolean credit) {
        long uid = s.user(req).getLongValue("user_id");
        int want = credit ? -1 : Integer.parseInt(req.param("status"));
        int after = req.param("id") == null ? 0 : Integer.parseInt(req.param("id"));
        String keywords = req.param("keywords") == null ? "" : req.param("keywords");
        List<JSONObject> mine = new ArrayList<>();
        int unsettled = 0;
        for (Object o : s.store.getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            int status = status(order);
            if (order.getLongValue("user_id") != uid || order.getIntValue("deleted") == 1) continue;
            if (order.getIntValue("order_type") == 15 && order.getIntValue("credit_paid") == 0) unsettled++;
            JSONObject good = MiscRoutes.goods(s, order.getIntValue("goods_id"));
            if (want != -1 && status != want && !(want == 5 && status == 4)) continue;
            if (credit && (order.getIntValue("order_type") != 15 || order.getIntValue("credit_paid") == 1)) continue;
            if (!keywords.isEmpty() && !order.getString("order_sn").contains(keywords)
                    && !good.getString("title").contains(keywords)) continue;
            mine.add(order);
        }
        mine.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        int size = Integer.parseInt(req.param("pageSize"));
        JSONArray items = new JSONArray();
        if (credit) {
            int page = Integer.parseInt(req.param("page"));
            for (int i = (page - 1) * size; i < Math.min(page * size, mine.size()); i++) items.add(item(s, mine.get(i)));
        } else {
            for (JSONObject order : mine) {
                if (items.size() < size && (after == 0 || order.getIntValue("id") < after)) items.add(item(s, order));
            }
        }
        JSONObject data = new JSONObject();
        data.put("items", items);
        data.put("count", mine.size());
        data.put("id", items.isEmpty() ? 0 : items.getJSONObject(items.size() - 1).getIntValue("id"));
        // the pay-later bar of my orders, while a pay-later order awaits its payment
        data.put("notice_words", unsettled == 0 ? "" : "您有" + unsettled + "笔先用后付订单待付款，请按时守约");
        return data;
    }

    /** An order as the list shows it, with its one goods line. */
    private static JSONObject item(ShopServer s, JSONObject order) {
        JSONObject good = MiscRoutes.goods(s, order.getIntValue("goods_id"));
        JSONObject address = address(s, order);
        int status = status(order);
        JSONObject item = new JSONObject();
        item.put("id", order.getIntValue("id"));
        item.put("order_sn", order.get("order_sn"));
        item.put("status", status);
        item.put("status_name", STATUS_NAMES[status]);
        item.put("type", order.getIntValue("order_type"));
        item.put("goods_sale_type", good.getIntValue("status") == 1 ? 0 : 1);
        item.put("goods_status", goodsStatus(good));
        item.put("is_award", false);
        item.put("express_code", order.getString("express_code"));
        item.put("logistics_sn", order.getString("logistics_sn"));
        item.put("receiver_name", address.get("name"));
        item.put("receiver_mobile", address.get("phone"));
        item.put("actual_fee", order.getDoubleValue("actual_fee"));
        item.put("sku_id", order.getString("sku_id"));
        item.put("properties", skuName(good, order));
        item.put("sale_over_day_name", order.getString("sale_over_day_name"));
        item.put("orderExtend", CartRoutes.orderGoods(s, order));
        for (Object line : item.getJSONArray("orderExtend")) {
            ((JSONObject) line).put("id", order.getIntValue("id"));
            ((JSONObject) line).put("order_id", order.getIntValue("id"));
        }
        item.put("order_extend", item.getJSONArray("orderExtend"));
        return item;
    }

    static String skuName(JSONObject good, JSONObject order) {
        JSONArray skus = good.getJSONArray("skuData");
        for (Object o : skus == null ? new JSONArray() : skus) {
            if (((JSONObject) o).getString("id").equals(order.getString("sku_id"))) {
                return ((JSONObject) o).getString("properties_name");
            }
        }
        return "";
    }

    /** The order's first address, or an empty one. */
    static JSONObject address(ShopServer s, JSONObject order) {
        String ids = String.valueOf(order.get("address_ids"));
        for (Object o : s.store.getJSONArray("addresses")) {
            if (ids.split(",")[0].equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        }
        return new JSONObject();
    }

    /** The signed-in user's order named by the parameter, or 404. */
    static JSONObject order(ShopServer s, ShopServer.Req req, String param) {
        long uid = s.user(req).getLongValue("user_id");
        for (Object o : s.store.getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getString("id").equals(req.param(param)) && order.getLongValue("user_id") == uid
                    && order.getIntValue("deleted") == 0) return order;
        }
        throw new ShopServer.Fail(404, "订单不存在");
    }
}
