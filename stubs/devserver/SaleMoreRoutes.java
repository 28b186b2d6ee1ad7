/*
 * Stands in for the shop's server where an after-sale goes on (the orders part, its second half):
 * adding evidence to a request (kept on the request, store "sales"), the return postage of a
 * pickup (store "sale_picks", seeded by the data file's "orders2_part"; its status 1 to pay, 2 paid:
 * the balance pays it for real, Alipay and WeChat get their order strings and their stand-ins never
 * pay), and the courier companies a waybill number belongs to.
 */
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class SaleMoreRoutes {

    private SaleMoreRoutes() {
    }

    static void register(ShopServer s) {
        JSONObject part = s.store.getJSONObject("orders2_part");
        s.store.getJSONArray("users").addAll(part.getJSONArray("users"));
        s.store.getJSONArray("orders").addAll(part.getJSONArray("orders"));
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
        s.routes.put("v1/logistics/pick-pre-pay", req -> {
            JSONObject pick = pick(s, req, "pick_id", "id");
            JSONObject data = new JSONObject();
            data.put("pick", pick);
            JSONObject user = new JSONObject();
            user.put("wallet", s.user(req).getDoubleValue("wallet"));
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
                    JSONObject u = s.user(req);
                    double fee = pick.getDoubleValue("actual_fee");
                    if (u.getDoubleValue("wallet") < fee) throw new ShopServer.Fail(400, "余额不足");
                    u.put("wallet", Math.round((u.getDoubleValue("wallet") - fee) * 100) / 100.0);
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
