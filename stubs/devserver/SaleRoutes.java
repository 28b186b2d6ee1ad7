/*
 * Stands in for the shop's after-sale part of the API server: the counts of the after-sale tabs,
 * the orders one may apply for (received or finished, store "orders"), the requests being
 * processed, to rate and all of them (store "sales", seeded by the data file's "mine_sales"),
 * withdrawing a request, applying (the order's goods that may go back, the types, the reduction
 * coupons, the request itself), a request's detail (its goods, status, refund, receiver, pickup,
 * added evidence and what the user may do next), the refund's destination, rating a finished
 * after-sale, the chat's list of one's requests (seeded too by the data file's "sale_close_part"),
 * closing a request not sent back in time and confirming the receipt of an exchange's new goods.
 * A request's status, numbered as the app reads it: 1 awaiting review, 10 awaiting the goods back
 * (for "left_user_send_time" seconds; its pickup, if any, in store "sale_picks": 0 booked, 1 postage
 * to pay, 2 paid), 11 sent back by the user (its waybill kept), awaiting the merchant's receipt, 12
 * finished, 4 withdrawn, 3 closed (not sent back in time), 30 an exchange's new goods sent,
 * awaiting the user's receipt. Its type, as the apply screen sends it (its picker's index):
 * 0 refund only, 1 return and refund, 2 exchange.
 */
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.IntPredicate;

final class SaleRoutes {

    private static final String[] TYPES = {"仅退款", "退货退款", "换货"};
    private static final Map<Integer, String> STATUS = Map.of(1, "待审核", 4, "已取消", 10, "待寄回", 11, "待商家收货", 12, "售后完成",
            3, "售后关闭", 30, "商家已发货");
    /** What the chat's pop tells of a request in each status. */
    private static final Map<Integer, String> STATUS_DESC = Map.of(1, "等待商家审核", 4, "申请已取消", 10, "请寄回商品",
            11, "等待商家收货", 12, "售后已完成", 3, "未按时寄回，售后已关闭", 30, "换货商品已发出，请确认收货");
    static final IntPredicate PROCESSING = st -> st != 3 && st != 4 && st != 12;
    private static final IntPredicate FINISHED = st -> st == 12;
    private static final IntPredicate ALL = st -> true;

    private SaleRoutes() {
    }

    static void register(ShopServer s) {
        s.store.put("sales", s.store.getJSONArray("mine_sales"));
        JSONObject part = s.store.getJSONObject("sale_close_part");
        s.store.getJSONArray("users").addAll(part.getJSONArray("users"));
        s.store.getJSONArray("addresses").addAll(part.getJSONArray("addresses"));
        s.store.getJSONArray("orders").addAll(part.getJSONArray("orders"));
        s.store.getJSONArray("sales").addAll(part.getJSONArray("sales"));
        s.routes.put("v1/sales/list-count", req -> {
            JSONObject data = new JSONObject();
            data.put("apply_num", applicable(s, req, true).size());
            data.put("processing_num", sales(s, req, PROCESSING, false).size());
            data.put("comment_num", sales(s, req, FINISHED, true).size());
            data.put("record_num", sales(s, req, ALL, false).size());
            return data;
        });
        s.routes.put("v1/sales/list-apply", req -> {
            JSONArray items = new JSONArray();
            for (JSONObject order : applicable(s, req, false)) {
                JSONObject item = orderInfo(s, order);
                JSONObject sale = openSale(s, order);
                item.put("id", order.getIntValue("id"));
                item.put("created_at", order.getString("created_at"));
                item.put("order_type", order.getIntValue("order_type"));
                item.put("is_sale_after", sale != null ? 1 : 0);
                item.put("is_sale_after_name", sale != null ? ("售后" + STATUS.get(sale.getIntValue("status"))).replace("售后售后", "售后") : null);
                item.put("sale_id", sale != null ? sale.getIntValue("id") : 0);
                item.put("order_extend", lines(s, order));
                items.add(item);
            }
            return page(req, items);
        });
        s.routes.put("v1/sales/list-processing", req -> page(req, saleItems(s, sales(s, req, PROCESSING, false))));
        s.routes.put("v1/sales/list-comment", req -> page(req, saleItems(s, sales(s, req, FINISHED, true))));
        s.routes.put("v1/sales/list-record", req -> page(req, saleItems(s, sales(s, req, ALL, false))));
        s.routes.put("v1/sales/refuse", req -> {
            JSONObject sale = sale(s, req, "id");
            if (sale.getIntValue("status") != 1) throw new ShopServer.Fail(400, "该售后不能取消");
            sale.put("status", 4);
            return new JSONArray();
        });
        s.routes.put("v1/sales/detail", req -> {
            JSONObject sale = sale(s, req, "id");
            JSONObject order = order(s, sale);
            JSONObject address = OrderListRoutes.address(s, order);
            JSONObject detail = new JSONObject();
            detail.put("id", sale.getIntValue("id"));
            detail.put("return_sn", sale.get("sale_sn"));
            detail.put("type", sale.getIntValue("type"));
            detail.put("type_name", TYPES[sale.getIntValue("type")]);
            detail.put("status", sale.getIntValue("status"));
            detail.put("is_review", sale.getIntValue("is_review"));
            detail.put("reason", sale.get("reason"));
            detail.put("description", sale.get("description"));
            detail.put("imgs", sale.get("imgs"));
            detail.put("created_at", LocalDateTime.parse(sale.getString("created_at"),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
            detail.put("start_time", detail.get("created_at"));
            detail.put("money", order.getDoubleValue("actual_fee"));
            detail.put("left_user_send_time", sale.getIntValue("left_user_send_time"));
            detail.put("logistics_code", sale.get("logistics_code"));
            detail.put("logistics_sn", sale.get("logistics_sn"));
            detail.put("complete_description", sale.get("complete_description"));
            detail.put("complete_imgs", sale.get("complete_imgs"));
            detail.put("receiver_name", address.get("name"));
            detail.put("receiver_mobile", address.get("phone"));
            detail.put("receiver_address", address.get("full_address"));
            detail.put("order", orderInfo(s, order));
            detail.put("goods", lines(s, order));
            for (Object o : s.store.getJSONArray("sale_picks")) {
                if (((JSONObject) o).getIntValue("sale_id") == sale.getIntValue("id")) detail.put("pick", o);
            }
            // What the user may do: 102 withdraw, 131 add evidence, 103 send the goods back, 121
            // cancel the booked pickup, 122 pay the pickup's postage, 141 see where the refund went.
            int status = sale.getIntValue("status");
            JSONObject pick = detail.getJSONObject("pick");
            JSONArray operate = new JSONArray();
            if (status == 1) operate.addAll(List.of(102, 131));
            if (status == 10 && pick == null) operate.add(103);
            if (status == 10 && pick != null && pick.getIntValue("status") == 0) operate.add(121);
            if (status == 10 && pick != null && pick.getIntValue("status") == 1) operate.add(122);
            if (status == 12) operate.add(141);
            if (status == 30) operate.add(104);
            detail.put("can_operate", operate);
            JSONObject record = new JSONObject();
            record.put("content", STATUS.get(sale.getIntValue("status")));
            record.put("created_at", sale.getString("created_at"));
            record.put("status", String.valueOf(sale.getIntValue("status")));
            // its handler: the shop's customer service (im.service)
            record.put("master_name", s.store.getJSONObject("im").getJSONObject("service").getString("name"));
            JSONArray records = new JSONArray();
            records.add(record);
            JSONObject data = new JSONObject();
            data.put("record", records);
            data.put("detail", new JSONObject());
            data.getJSONObject("detail").put("sales", detail);
            return data;
        });
        // The chat's 我的售后: the user's requests whose number or goods name holds the keywords.
        s.routes.put("v1/sales/list-history", req -> {
            String keywords = req.param("keywords") == null ? "" : req.param("keywords");
            JSONArray items = new JSONArray();
            for (JSONObject sale : sales(s, req, ALL, false)) {
                JSONObject order = order(s, sale);
                JSONArray extend = lines(s, order);
                if (!sale.getString("sale_sn").contains(keywords)
                        && !extend.getJSONObject(0).getString("goods_name").contains(keywords)) continue;
                JSONObject good = MiscRoutes.goods(s, order.getIntValue("goods_id"));
                extend.getJSONObject(0).put("bought_count", order.getIntValue("nums"));
                extend.getJSONObject(0).put("shop_price", good.get("shop_price"));
                JSONObject item = new JSONObject();
                item.put("return_sn", sale.get("sale_sn"));
                item.put("status_name", STATUS.get(sale.getIntValue("status")));
                item.put("status_desc", STATUS_DESC.get(sale.getIntValue("status")));
                item.put("type_name", TYPES[sale.getIntValue("type")]);
                JSONObject info = new JSONObject();
                info.put("id", order.getIntValue("id"));
                item.put("order", info);
                item.put("extend", extend);
                items.add(item);
            }
            return page(req, items);
        });
        // A request awaiting the goods back whose time ran out is closed.
        s.routes.put("v1/sales/close", req -> {
            JSONObject sale = sale(s, req, "id");
            if (sale.getIntValue("status") != 10) throw new ShopServer.Fail(400, "该售后不能关闭");
            sale.put("status", 3);
            return new JSONArray();
        });
        // The new goods of an exchange received: the exchange is finished.
        s.routes.put("v1/sales/confirm-receipt", req -> {
            JSONObject sale = sale(s, req, "sale_id");
            if (sale.getIntValue("status") != 30) throw new ShopServer.Fail(400, "该售后不能确认收货");
            sale.put("status", 12);
            return new JSONArray();
        });
        s.routes.put("v1/order/sale-types", req -> {
            JSONArray types = new JSONArray();
            for (int i = 0; i < TYPES.length; i++) {
                JSONObject type = new JSONObject();
                type.put("id", i);
                type.put("content", TYPES[i]);
                type.put("remark", "");
                type.put("disabled", 0);
                types.add(type);
            }
            return types;
        });
        s.routes.put("v1/sales/apply-list", req -> {
            JSONObject order = OrderListRoutes.order(s, req, "order_id");
            JSONArray goods = new JSONArray();
            if (openSale(s, order) == null) {
                JSONObject good = MiscRoutes.goods(s, order.getIntValue("goods_id"));
                JSONObject line = new JSONObject();
                line.put("nums", order.getIntValue("nums"));
                line.put("max_return_count", order.getIntValue("nums"));
                line.put("goods_name", good.get("title"));
                line.put("goods_thumb", good.get("thumb"));
                line.put("sku_properties_name", OrderListRoutes.skuName(good, order));
                line.put("sale_price", order.getDoubleValue("actual_fee") / Math.max(1, order.getIntValue("nums")));
                line.put("sku_id", order.getIntValue("sku_id"));
                line.put("extend_id", order.getIntValue("id"));
                line.put("is_credit", order.getIntValue("order_type") == 15 ? 1 : 0);
                goods.add(line);
            }
            return goods;
        });
        s.routes.put("v1/sales/get-coupon-up-by-order-id", req -> {
            JSONObject data = new JSONObject();
            data.put("insurance_coupon_count", 0);
            data.put("insurance_coupon_record_data", new JSONArray());
            data.put("insurance_fee", 0);
            return data;
        });
        s.routes.put("v1/sales/apply", req -> {
            JSONObject order = OrderListRoutes.order(s, req, "order_id");
            if (openSale(s, order) != null) throw new ShopServer.Fail(400, "该订单已在售后中");
            if (req.json.getJSONArray("return_sku_list") == null || req.json.getJSONArray("return_sku_list").isEmpty()) {
                throw new ShopServer.Fail(400, "请选择商品");
            }
            int id = s.store.getIntValue("sale_next_id");
            s.store.put("sale_next_id", id + 1);
            JSONObject sale = new JSONObject();
            sale.put("id", id);
            sale.put("sale_sn", "SA" + id);
            sale.put("order_id", order.getIntValue("id"));
            sale.put("user_id", order.get("user_id"));
            sale.put("type", req.json.getIntValue("sale_type"));
            sale.put("reason", req.json.getString("reason"));
            sale.put("description", req.json.getString("description"));
            sale.put("imgs", req.json.getJSONArray("imgs"));
            sale.put("skus", req.json.getJSONArray("return_sku_list"));
            sale.put("status", 1);
            sale.put("is_review", 0);
            sale.put("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            s.store.getJSONArray("sales").add(sale);
            return id;
        });
        s.routes.put("v1/sales/refund-money-gone", req -> {
            JSONObject sale = sale(s, req, "sale_id");
            boolean done = sale.getIntValue("status") == 12;
            JSONObject data = new JSONObject();
            data.put("refund_status_name", done ? "退款成功" : STATUS.get(sale.getIntValue("status")));
            data.put("refund_status_desc", done ? "钱款已原路退回，请注意查收" : "商家处理后将原路退回");
            data.put("refund_fee", String.format("¥%.2f", order(s, sale).getDoubleValue("actual_fee")));
            data.put("pay_type_name", "原路退回");
            JSONArray records = new JSONArray();
            JSONObject record = new JSONObject();
            record.put("title", "售后申请已提交");
            record.put("content", sale.getString("created_at"));
            record.put("tip_show", 0);
            records.add(record);
            data.put("records", records);
            return data;
        });
        s.routes.put("v1/review/sale-order-review-list", req -> {
            JSONArray rows = new JSONArray();
            for (JSONObject sale : sales(s, req, FINISHED, false)) {
                if (sale.getIntValue("is_review") != Integer.parseInt(req.param("is_review"))) continue;
                JSONObject row = goodsDetail(s, sale);
                row.put("sale_id", sale.getIntValue("id"));
                row.put("sale_sn", sale.get("sale_sn"));
                row.put("status", STATUS.get(sale.getIntValue("status")));
                row.put("is_review", sale.getIntValue("is_review"));
                row.put("type", TYPES[sale.getIntValue("type")]);
                rows.add(row);
            }
            int size = Integer.parseInt(req.param("pageSize"));
            int from = (Integer.parseInt(req.param("page")) - 1) * size;
            return new JSONArray(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
        });
        s.routes.put("v1/review/set-sale-order-review", req -> {
            JSONObject sale = sale(s, req, "sale_id");
            if (sale.getIntValue("status") != 12) throw new ShopServer.Fail(400, "售后未完成，不能评价");
            if (sale.getIntValue("is_review") == 1) throw new ShopServer.Fail(400, "该售后已评价");
            JSONObject review = new JSONObject();
            for (String key : new String[]{"rate_1", "rate_2", "rate_3"}) review.put(key, Integer.parseInt(req.param(key)));
            review.put("content", req.param("content"));
            sale.put("review", review);
            sale.put("is_review", 1);
            return new JSONArray();
        });
        s.routes.put("v1/review/sale-order-review-detail", req -> {
            JSONObject sale = sale(s, req, "sale_id");
            JSONObject data = new JSONObject();
            data.put("goods_detail", goodsDetail(s, sale));
            data.put("review_detail", sale.getJSONObject("review"));
            return data;
        });
    }

    /** The user's orders received or finished; without_sale: only those with no request open. */
    private static List<JSONObject> applicable(ShopServer s, ShopServer.Req req, boolean withoutSale) {
        long uid = s.user(req).getLongValue("user_id");
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.store.getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            int status = OrderListRoutes.status(order);
            if (order.getLongValue("user_id") == uid && order.getIntValue("deleted") == 0 && status >= 3 && status <= 5
                    && !(withoutSale && openSale(s, order) != null)) out.add(order);
        }
        out.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        return out;
    }

    /** The order's request that is not withdrawn, or null. */
    private static JSONObject openSale(ShopServer s, JSONObject order) {
        for (Object o : s.store.getJSONArray("sales")) {
            JSONObject sale = (JSONObject) o;
            if (sale.getIntValue("order_id") == order.getIntValue("id") && sale.getIntValue("status") != 4) return sale;
        }
        return null;
    }

    /** The user's requests whose status passes, newest first; unrated: only those not rated. */
    static List<JSONObject> sales(ShopServer s, ShopServer.Req req, IntPredicate status, boolean unrated) {
        long uid = s.user(req).getLongValue("user_id");
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.store.getJSONArray("sales")) {
            JSONObject sale = (JSONObject) o;
            if (sale.getLongValue("user_id") == uid && status.test(sale.getIntValue("status"))
                    && !(unrated && sale.getIntValue("is_review") == 1)) out.add(sale);
        }
        out.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        return out;
    }

    /** The signed-in user's request named by the parameter, or 404. */
    static JSONObject sale(ShopServer s, ShopServer.Req req, String param) {
        for (JSONObject sale : sales(s, req, ALL, false)) {
            if (sale.getString("id").equals(req.param(param))) return sale;
        }
        throw new ShopServer.Fail(404, "售后单不存在");
    }

    static JSONObject order(ShopServer s, JSONObject sale) {
        for (Object o : s.store.getJSONArray("orders")) {
            if (((JSONObject) o).getIntValue("id") == sale.getIntValue("order_id")) return (JSONObject) o;
        }
        throw new ShopServer.Fail(404, "订单不存在");
    }

    private static JSONArray saleItems(ShopServer s, List<JSONObject> sales) {
        JSONArray items = new JSONArray();
        for (JSONObject sale : sales) {
            JSONObject order = order(s, sale);
            JSONObject item = new JSONObject();
            item.put("id", sale.getIntValue("id"));
            item.put("order_id", order.getIntValue("id"));
            item.put("created_at", sale.getString("created_at"));
            item.put("is_can_cancel", sale.getIntValue("status") == 1 ? 1 : 0);
            item.put("order_type", order.getIntValue("order_type"));
            item.put("type_name", TYPES[sale.getIntValue("type")]);
            item.put("status_desc", STATUS.get(sale.getIntValue("status")));
            item.put("order", orderInfo(s, order));
            item.put("extend", lines(s, order));
            items.add(item);
        }
        return items;
    }

    private static JSONObject orderInfo(ShopServer s, JSONObject order) {
        JSONObject address = OrderListRoutes.address(s, order);
        JSONObject info = new JSONObject();
        info.put("order_sn", order.get("order_sn"));
        // the address the send-back screen's pickup fetches from, first
        info.put("address_id", address.getIntValue("id"));
        info.put("receiver_name", address.get("name"));
        info.put("receiver_mobile", address.get("phone"));
        info.put("buyer_nickname", null);
        info.put("user_type_name", null);
        return info;
    }

    private static JSONArray lines(ShopServer s, JSONObject order) {
        JSONObject good = MiscRoutes.goods(s, order.getIntValue("goods_id"));
        JSONObject line = new JSONObject();
        line.put("id", order.getIntValue("id"));
        line.put("order_id", order.getIntValue("id"));
        line.put("goods_id", good.getIntValue("id"));
        line.put("nums", order.getIntValue("nums"));
        line.put("goods_thumb", good.get("thumb"));
        line.put("goods_name", good.get("title"));
        line.put("sku_properties_name", OrderListRoutes.skuName(good, order));
        double price = order.getDoubleValue("actual_fee") / Math.max(1, order.getIntValue("nums"));
        line.put("display_sale_price", price);
        line.put("sale_price", price);
        line.put("platform_type", good.get("platform_type"));
        JSONArray lines = new JSONArray();
        lines.add(line);
        return lines;
    }

    /** The request's goods as the review screens show them. */
    private static JSONObject goodsDetail(ShopServer s, JSONObject sale) {
        JSONObject order = order(s, sale);
        JSONObject good = MiscRoutes.goods(s, order.getIntValue("goods_id"));
        JSONObject address = OrderListRoutes.address(s, order);
        JSONObject row = new JSONObject();
        row.put("actual_fee", order.getString("actual_fee"));
        row.put("receiver_name", address.get("name"));
        row.put("receiver_mobile", address.get("phone"));
        row.put("goods_id", good.getIntValue("id"));
        row.put("order_type", order.getIntValue("order_type"));
        row.put("num", order.getIntValue("nums"));
        row.put("img", good.get("thumb"));
        row.put("platform_type", good.get("platform_type"));
        row.put("goods_title", good.get("title"));
        row.put("sku_name", OrderListRoutes.skuName(good, order));
        row.put("price", order.getDoubleValue("actual_fee") / Math.max(1, order.getIntValue("nums")));
        return row;
    }

    /** A page of the items ("page" from 1, "pageSize"), with the count of all. */
    private static JSONObject page(ShopServer.Req req, JSONArray all) {
        int page = req.param("page") == null ? 1 : Integer.parseInt(req.param("page"));
        int size = req.param("pageSize") == null ? 20 : Integer.parseInt(req.param("pageSize"));
        JSONObject data = new JSONObject();
        data.put("items", new JSONArray(all.subList(Math.min((page - 1) * size, all.size()), Math.min(page * size, all.size()))));
        data.put("count", all.size());
        return data;
    }
}
