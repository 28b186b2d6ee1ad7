// The server stand-in's shop paths (the shop tab's first half): a member's store and its figures
// by period, applying to become a shop owner (the speed-up contact, the application, the
// agreement that makes the owner), the shop's settings and its share code; from the data file's
// "shop_stores", kept in the store as calls change them.
package devserver;

import com.alibaba.fastjson.JSONObject;

class ShopRoutes {

    private static final String[] STATS = {"visit_count", "order_count", "team_people_count", "order_amount"};
    private static final String[] LABELS = {"访客", "订单量", "新增人数", "销售额"};

    static void register(ShopServer s) {
        // The caller's store (or the one of store_id); a user without one takes no part in shops.
        s.routes.put("v1/member-store/index", req -> {
            JSONObject row = req.param("store_id") != null && !"0".equals(req.param("store_id"))
                    ? byId(s, req.param("store_id")) : store(s, req);
            JSONObject data = row.clone();
            data.remove("stats");
            if (row.getIntValue("is_store") == 0) {
                data.put("tips", s.store.getJSONObject("shop_tips").get(row.getString("verify_progress")));
            } else if (row.getLongValue("user_id") == s.user(req).getLongValue("user_id")) {
                // The owner's money as the money screen reads it: the wallet's earnings, the clearing that waits.
                JSONObject money = (JSONObject) s.routes.get("v1/member/fund-management").handle(req);
                data.put("balance", money.get("balance"));
                data.put("wait_pay_balance", money.get("wait_pay"));
            }
            return data;
        });
        s.routes.put("v2/member-store/stat-date-type", req -> s.store.getJSONArray("shop_stat_dates"));
        for (int i = 0; i < STATS.length; i++) {
            String key = STATS[i], label = LABELS[i];
            String path = new String[]{"visitor-num", "achievement", "people-num", "order-amount"}[i];
            s.routes.put("v2/member-store/" + path, req -> {
                JSONObject row = store(s, req);
                String type = req.param("type");
                JSONObject period = row.getJSONObject("stats").getJSONObject(type);
                JSONObject data = new JSONObject();
                data.put(key, period == null ? "0" : period.getString(key));
                data.put(key + "_desc", desc(s, type) + label);
                return data;
            });
        }
        s.routes.put("v1/index/special-active-config", req ->
                s.store.getJSONObject("shop_special_config").getJSONObject(req.param("page_type")));
        // The store that the applicant applies through: its contact to speed the audit.
        s.routes.put("v1/member-store/apply-quicken", req -> {
            JSONObject superior = byId(s, store(s, req).getString("superior_store"));
            JSONObject data = new JSONObject();
            data.put("store_name", superior.get("store_name"));
            data.put("store_avatar", superior.get("avatar"));
            data.put("store_phone", superior.get("phone"));
            data.put("store_wechat", superior.get("wechat"));
            data.put("tip", "联系店主加速审核");
            data.put("store_wechat_empty_tip", "店主未填写微信");
            data.put("store_phone_empty_tip", "店主未填写手机号");
            return data;
        });
        s.routes.put("v1/member/judge-generalize", req -> {
            JSONObject data = new JSONObject();
            data.put("is_bing_generalize", store(s, req).get("superior_store") != null);
            return data;
        });
        s.routes.put("v1/member-store/apply-again", req -> {
            JSONObject row = store(s, req), data = new JSONObject();
            for (String k : new String[]{"wechat", "phone", "reason"}) data.put(k, row.get(k));
            return data;
        });
        // The application: kept on the store, which waits for its audit (progress 2).
        s.routes.put("v1/member-store/apply", req -> {
            JSONObject row = store(s, req);
            if (row.getIntValue("is_store") == 1) throw new ShopServer.Fail(400, "您已是店主");
            for (String k : new String[]{"wechat", "phone", "reason"}) row.put(k, req.param(k));
            row.put("verify_progress", 2);
            return null;
        });
        // Agreeing once the audit passed (progress 5) makes the owner.
        s.routes.put("v1/member-store/read-csp-agreement", req -> {
            JSONObject row = store(s, req);
            if (row.getIntValue("verify_progress") != 5) throw new ShopServer.Fail(400, "审核尚未通过");
            row.put("is_store", 1);
            row.put("verify_progress", 0);
            return null;
        });
        s.routes.put("v1/member/edit-privacy", req -> {
            store(s, req).put("is_privacy", Integer.parseInt(req.param("status")));
            return null;
        });
        s.routes.put("v1/member-store/update", req -> {
            JSONObject row = store(s, req);
            for (String k : new String[]{"store_name", "description", "avatar", "bgimg", "wechat_img", "phone", "wechat"}) {
                row.put(k, req.param(k));
            }
            return null;
        });
        s.routes.put("v1/member/save-wechat", req -> {
            store(s, req).put("wechat", req.param("wechat"));
            return null;
        });
        // The share code of a scene ("store,user,type"): a picture served under img/, kept by scene.
        s.routes.put("v1/public/qr-code", req -> {
            s.user(req);
            JSONObject codes = s.store.getJSONObject("shop_qr_codes");
            String scene = req.param("scene");
            if (!codes.containsKey(scene)) codes.put(scene, s.baseUrl() + "img/qr-" + (codes.size() + 1) + ".png");
            JSONObject data = new JSONObject();
            data.put("qr_url", codes.get(scene));
            return data;
        });
    }

    /** The signed-in user's store. */
    static JSONObject store(ShopServer s, ShopServer.Req req) {
        long userId = s.user(req).getLongValue("user_id");
        for (Object o : s.store.getJSONArray("shop_stores")) {
            if (((JSONObject) o).getLongValue("user_id") == userId) return (JSONObject) o;
        }
        throw new ShopServer.Fail(400, "当前用户不是店主");
    }

    private static JSONObject byId(ShopServer s, String id) {
        for (Object o : s.store.getJSONArray("shop_stores")) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        throw new ShopServer.Fail(400, "店铺不存在");
    }

    private static String desc(ShopServer s, String type) {
        for (Object o : s.store.getJSONArray("shop_stat_dates")) {
            if (((JSONObject) o).getString("type").equals(type)) return ((JSONObject) o).getString("desc");
        }
        return "";
    }
}
