/*
 * Stands in for the shop's server where an after-sale goes on (the orders part, its second half):
 * adding evidence to a request (kept on the request, store "sales"), booking a courier to fetch the
 * goods (上门取件: his days and times, the freight by weight, the booking kept as a pickup in store
 * "sale_picks", seeded by the data file's "orders2_part", and its cancelling), the return postage of
 * a pickup (its status 0 booked, 1 to pay, 2 paid: the balance pays it for real, Alipay and WeChat
 * get their order strings and their stand-ins never pay), sending the goods back by oneself and the
 * sent parcel, and the courier companies a waybill number belongs to.
 */
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class SaleMoreRoutes {

    private SaleMoreRoutes() {
    }

    static void register(ShopServer s) {
        JSONObject part = s.store.getJSONObject("orders2_part");
        s.store.getJSONArray("users").addAll(part.getJSONArray("users"));
        s.store.getJSONArray("orders").addAll(part.getJSONArray("orders"));
        s.store.getJSONArray("addresses").addAll(part.getJSONArray("addresses"));
        s.store.getJSONArray("sales").addAll(part.getJSONArray("sales"));
        s.store.put("sale_picks", part.getJSONArray("picks"));
        s.routes.put("v1/sales/complete", req -> {
            JSONObject sale = SaleRoutes.sale(s, req, "sale_id");
            if (sale.getIntValue("status") != 1) throw new ShopServer.Fail(400, "该售后不能补充资料");
            JSONArray imgs = req.json.getJSONArray("imgs");
            if (imgs == null || imgs.isEmpty()) throw new ShopServer.Fail(400, "请上传图片或者视频作为凭证");
            sale.put("complete_description", req.json.getString("description"));
            sale.put("complete_imgs", imgs);
            return new JSONArray();
        });
        // The courier comes today and the next two days, from 9:00 to 19:00 in two-hour ranges;
        // a range already begun is disabled.
        s.routes.put("v1/logistics/pick-meet-time", req -> {
            SaleRoutes.sale(s, req, "object_id");
            LocalDateTime now = LocalDateTime.now();
            DateTimeFormatter at = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
            JSONArray days = new JSONArray();
            for (int d = 0; d < 3; d++) {
                LocalDate date = now.toLocalDate().plusDays(d);
                JSONArray times = new JSONArray();
                for (int hour = 9; hour < 19; hour += 2) {
                    JSONObject time = new JSONObject();
                    time.put("str", String.format("%02d:00-%02d:00", hour, hour + 2));
                    time.put("disabled", date.atTime(hour, 0).isAfter(now) ? 0 : 1);
                    time.put("time_start", date.atTime(hour, 0).format(at));
                    time.put("time_end", date.atTime(hour + 2, 0).format(at));
                    times.add(time);
                }
                JSONObject day = new JSONObject();
                day.put("date_format_zh", date.format(DateTimeFormatter.ofPattern("M月d日")));
                day.put("time", times);
                days.add(day);
            }
            return days;
        });
        s.routes.put("v1/logistics/pick-calc-freight", req -> {
            SaleRoutes.sale(s, req, "object_id");
            AddressRoutes.mine(s, req, "deliver_address_id");
            JSONObject data = new JSONObject();
            data.put("freight", freight(req));
            return data;
        });
        // Booked: the request's pickup, status 0, from the chosen address to the request's
        // receiver, until the courier weighs the parcel.
        s.routes.put("v1/logistics/pick", req -> {
            JSONObject sale = SaleRoutes.sale(s, req, "object_id");
            for (Object o : s.store.getJSONArray("sale_picks")) {
                if (((JSONObject) o).getIntValue("sale_id") == sale.getIntValue("id")) throw new ShopServer.Fail(400, "已预约上门取件");
            }
            if (sale.getIntValue("status") != 10) throw new ShopServer.Fail(400, "该售后不能寄回");
            if (req.param("meet_pick_date") == null || req.param("meet_pick_time_range") == null) {
                throw new ShopServer.Fail(400, "请选择上门时间");
            }
            JSONObject from = AddressRoutes.mine(s, req, "deliver_address_id");
            JSONObject to = OrderListRoutes.address(s, SaleRoutes.order(s, sale));
            int id = part.getIntValue("pick_next_id");
            part.put("pick_next_id", id + 1);
            JSONObject pick = new JSONObject();
            pick.put("id", id);
            pick.put("pick_sn", "PK" + id);
            pick.put("sale_id", sale.getIntValue("id"));
            pick.put("user_id", sale.get("user_id"));
            pick.put("status", 0);
            pick.put("deliver_name", from.get("name"));
            pick.put("deliver_mobile", from.get("phone"));
            pick.put("deliver_address", from.get("full_address"));
            pick.put("receiver_name", to.get("name"));
            pick.put("receiver_mobile", to.get("phone"));
            pick.put("receiver_address", to.get("full_address"));
            pick.put("meet_time_range", req.param("meet_pick_date") + " " + req.param("meet_pick_time_range"));
            pick.put("weight", req.param("weight"));
            pick.put("total_fee", String.format("%.2f", freight(req)));
            // what the courier asks for at the door
            pick.put("pick_code", String.format("%04d", id % 10000));
            s.store.getJSONArray("sale_picks").add(pick);
            JSONObject data = new JSONObject();
            data.put("id", id);
            data.put("pick_sn", pick.get("pick_sn"));
            return data;
        });
        // A booked pickup is taken back; the request awaits the goods again.
        s.routes.put("v1/logistics/pick-cancel", req -> {
            JSONObject pick = pick(s, req, "pick_id", "id");
            if (pick.getIntValue("status") != 0 || !pick.getString("sale_id").equals(req.param("object_id"))) {
                throw new ShopServer.Fail(400, "该取件不能取消");
            }
            s.store.getJSONArray("sale_picks").remove(pick);
            return new JSONObject();
        });
        s.routes.put("v1/logistics/pick-pre-pay", req -> {
            JSONObject pick = pick(s, req, "pick_id", "id");
            JSONObject data = new JSONObject();
            data.put("pick", pick);
            JSONObject user = new JSONObject();
            user.put("wallet", WalletRoutes.wallet(s, req).get("wallet"));
            data.put("user", user);
            JSONArray types = new JSONArray();
            String[][] all = {{"2", "支付宝", "alipay"}, {"1", "余额支付", "balance"}, {"3", "微信支付", "wechat"}};
            for (String[] t : all) {
                JSONObject type = new JSONObject();
                type.put("id", Integer.parseInt(t[0]));
                type.put("label", t[1]);
                type.put("channel", t[2]);
                type.put("enable", 1);
                if ("1".equals(t[0])) type.put("message", "可用余额¥" + user.get("wallet"));
                types.add(type);
            }
            data.put("pay_type_list", types);
            return data;
        });
        s.routes.put("v1/logistics/pick-pay", req -> {
            JSONObject pick = pick(s, req, "pick_sn", "pick_sn");
            if (pick.getIntValue("status") == 2) throw new ShopServer.Fail(400, "邮费已支付");
            JSONObject data = new JSONObject();
            switch (req.param("pay_type")) {
                case "1":
                    WalletRoutes.pay(s, req, pick.getString("actual_fee"), "退货邮费", pick.get("pick_sn"), 0);
                    pick.put("status", 2);
                    return data;
                case "3":
                    for (String key : new String[]{"appid", "partnerid", "prepayid", "noncestr", "timestamp", "package", "sign"}) {
                        data.put(key, key + "-" + pick.getString("pick_sn"));
                    }
                    return data;
                default:
                    data.put("requestUrl", "app_id=stand-in&out_trade_no=" + pick.getString("pick_sn") + "&total_amount=" + pick.get("actual_fee"));
                    return data;
            }
        });
        // Sending the goods back by oneself: the request keeps the waybill and awaits the
        // merchant's receipt (11); the app asks again with is_confirm only when told confirm_txt.
        s.routes.put("v1/sales/send-back", req -> {
            JSONObject sale = SaleRoutes.sale(s, req, "id");
            if (sale.getIntValue("status") != 10) throw new ShopServer.Fail(400, "该售后不能寄回");
            sale.put("logistics_code", req.param("express_code"));
            sale.put("logistics_sn", req.param("logistics_sn"));
            sale.put("status", 11);
            sale.put("left_user_send_time", 0);
            return new JSONObject();
        });
        // A sent-back parcel, by its waybill (the detail asks with is_sale 1, the trace screen
        // without); other parcels go to the part that served the path before.
        ShopServer.Handler logistics = s.routes.get("v1/order/logistics");
        s.routes.put("v1/order/logistics", req -> {
            JSONObject data = new JSONObject();
            for (JSONObject sale : SaleRoutes.sales(s, req, st -> true, false)) {
                if (!String.valueOf(req.param("logistics_sn")).equals(sale.getString("logistics_sn"))) continue;
                for (Object o : part.getJSONArray("express")) {
                    if (((JSONObject) o).getString("express_code").equals(sale.getString("logistics_code"))) {
                        data.put("logistics_name", ((JSONObject) o).get("name"));
                    }
                }
                data.put("logistics_sn", sale.get("logistics_sn"));
                data.put("items", new JSONArray());
                return data;
            }
            if (!"1".equals(req.param("is_sale"))) return logistics.handle(req);
            throw new ShopServer.Fail(404, "暂无物流信息");
        });
        s.routes.put("v1/express/list", req -> {
            JSONObject data = new JSONObject();
            data.put("items", part.getJSONArray("express"));
            return data;
        });
        // The company whose waybill numbers start with its code (SF..., YT...), or none.
        s.routes.put("v1/logistics/auto-com", req -> {
            JSONObject data = new JSONObject();
            for (Object o : part.getJSONArray("express")) {
                JSONObject express = (JSONObject) o;
                if (req.param("logistics_sn").startsWith(express.getString("express_code"))) data.put("express", express);
            }
            return data;
        });
    }

    /** The freight for the parcel's weight in kilos: 12 for the first, 2 for each more. */
    private static double freight(ShopServer.Req req) {
        int weight = Integer.parseInt(req.param("weight"));
        if (weight < 1) throw new ShopServer.Fail(400, "重量不能小于1kg");
        return 12 + 2 * (weight - 1);
    }

    /** The signed-in user's pickup whose key is the parameter, or 404. */
    private static JSONObject pick(ShopServer s, ShopServer.Req req, String param, String key) {
        long uid = s.user(req).getLongValue("user_id");
        for (Object o : s.store.getJSONArray("sale_picks")) {
            JSONObject pick = (JSONObject) o;
            if (pick.getString(key).equals(req.param(param)) && pick.getLongValue("user_id") == uid) return pick;
        }
        throw new ShopServer.Fail(404, "取件单不存在");
    }
}
