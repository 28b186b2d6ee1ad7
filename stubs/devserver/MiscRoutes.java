// The server stand-in's other browsing paths: the free lucky draw, a goods' questions, materials
// and coupons, the member guide and visitors, calling back old friends; from the data file.
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

class MiscRoutes {

    static void register(ShopServer s) {
        // The free draw: its banner, and its goods from the catalogue.
        s.routes.put("v1/lucky-draw/free-home", req -> {
            JSONObject draw = s.store.getJSONObject("lucky_draw");
            JSONObject data = new JSONObject();
            data.put("free_id", draw.get("free_id"));
            data.put("title", draw.get("title"));
            data.put("thumb", draw.get("thumb"));
            JSONArray items = new JSONArray();
            for (Object id : draw.getJSONArray("goods_ids")) {
                JSONObject g = goods(s, (Integer) id).clone();
                g.put("open_time", draw.get("open_time"));
                items.add(g);
            }
            data.put("goods_items", items);
            return data;
        });
        s.routes.put("v1/goods/goods-question", req -> {
            JSONObject data = new JSONObject();
            data.put("list", ofGoods(s, "questions", req.param("goods_id")));
            return data;
        });
        // A goods' materials to post, a page at a time.
        s.routes.put("v1/goods-material/items", req -> {
            JSONArray all = ofGoods(s, "materials", req.param("goods_id"));
            int page = Integer.parseInt(req.param("page")), size = Integer.parseInt(req.param("pageSize"));
            JSONObject data = new JSONObject();
            data.put("items", new JSONArray(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))));
            return data;
        });
        // A goods' coupons of a kind (1 money off, 2 exchange-free), each marked when this user holds it;
        // kind 3 counts both kinds.
        s.routes.put("v1/goods/get-coupon-by-goods-id", req -> {
            if ("3".equals(req.param("coupon_type"))) {
                JSONObject counts = new JSONObject();
                for (Object o : s.store.getJSONArray("coupons")) {
                    JSONObject c = (JSONObject) o;
                    if (c.getJSONArray("goods_ids").contains(Integer.valueOf(req.param("goods_id")))) {
                        String key = "1".equals(c.getString("coupon_type")) ? "reduction_coupon" : "save_coupon";
                        counts.put(key, counts.getIntValue(key) + 1);
                    }
                }
                return counts;
            }
            JSONArray list = new JSONArray();
            for (Object o : s.store.getJSONArray("coupons")) {
                JSONObject c = (JSONObject) o;
                if (c.getString("coupon_type").equals(req.param("coupon_type"))
                        && c.getJSONArray("goods_ids").contains(Integer.valueOf(req.param("goods_id")))) {
                    JSONObject row = c.clone();
                    row.put("is_receive", req.token != null && claimed(s, s.user(req), c.getIntValue("id")) ? 2 : 0);
                    list.add(row);
                }
            }
            return list;
        });
        s.routes.put("v1/index/new-player", req -> s.store.getString("new_player"));
        // Who visited the signed-in user's shop, newest first, a page of 10.
        s.routes.put("v1/member/visitors", req -> {
            JSONObject u = s.user(req);
            JSONArray record = new JSONArray();
            for (Object o : s.store.getJSONArray("visitors")) {
                if (((JSONObject) o).getLongValue("host_id") == u.getLongValue("user_id")) record.add(0, o);
            }
            int page = Integer.parseInt(req.param("page"));
            JSONObject data = new JSONObject();
            data.put("record", new JSONArray(record.subList(Math.min(record.size(), (page - 1) * 10), Math.min(record.size(), page * 10))));
            return data;
        });
        // Calling back old friends: the page's tabs, its prizes by the user's score, the friends called back.
        s.routes.put("v1/recall/get-page-label", req -> s.store.getJSONObject("recall").getJSONObject("labels"));
        s.routes.put("v1/recall/get-page-info", req -> {
            JSONObject recall = s.store.getJSONObject("recall");
            JSONObject u = s.user(req);
            int exp = recall.getJSONObject("scores").getIntValue(u.getString("user_id"));
            JSONArray prizes = new JSONArray();
            for (Object o : recall.getJSONArray("prizes")) {
                JSONObject p = ((JSONObject) o).clone();
                p.put("get_status", redeemed(recall, u, p.getString("id")) ? 1 : exp >= p.getIntValue("exp") ? 0 : 2);
                prizes.add(p);
            }
            JSONObject data = new JSONObject();
            data.put("my_exp", exp);
            data.put("max_exp", recall.get("max_exp"));
            data.put("activity", recall.get("activity"));
            data.put("prizes", prizes);
            return data;
        });
        s.routes.put("v1/recall/get-page-member", req -> {
            JSONObject data = new JSONObject();
            JSONArray all = s.store.getJSONObject("recall").getJSONObject("members").getJSONArray(s.user(req).getString("user_id"));
            int page = Integer.parseInt(req.param("page"));
            data.put("members", page == 1 && all != null ? all : new JSONArray());
            return data;
        });
        s.routes.put("v1/recall/get-my-score", req -> {
            JSONArray log = s.store.getJSONObject("recall").getJSONObject("score_log").getJSONArray(s.user(req).getString("user_id"));
            JSONObject data = new JSONObject();
            data.put("prizes", "1".equals(req.param("page")) && log != null ? log : new JSONArray());
            return data;
        });
        // Redeeming a prize the score reaches, once: the score drops by the prize's points (a
        // minus line in the score log) and the prize joins the user's prizes; a thing to send
        // (type 4) waits for an address, the rest are given at once.
        s.routes.put("v1/recall/redeem-rewards", req -> {
            JSONObject recall = s.store.getJSONObject("recall");
            JSONObject u = s.user(req);
            String uid = u.getString("user_id");
            int exp = recall.getJSONObject("scores").getIntValue(uid);
            for (Object o : recall.getJSONArray("prizes")) {
                JSONObject p = (JSONObject) o;
                if (!p.getString("id").equals(req.param("prize_id"))) continue;
                if (exp < p.getIntValue("exp") || redeemed(recall, u, p.getString("id"))) throw new ShopServer.Fail(400, "不能领取");
                recall.getJSONObject("scores").put(uid, exp - p.getIntValue("exp"));
                JSONArray redeemed = recall.getJSONArray("redeemed");
                JSONObject r = new JSONObject();
                r.put("id", redeemed.size() + 1);
                r.put("user_id", u.get("user_id"));
                r.put("prize_id", p.getString("id"));
                r.put("status", p.getIntValue("type") == 4 ? 0 : 2);
                r.put("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                redeemed.add(r);
                JSONObject line = new JSONObject();
                line.put("uid", uid);
                line.put("username", p.get("award_name"));
                line.put("avatar", p.get("cover"));
                line.put("order_sn", "P" + r.get("id"));
                line.put("time", r.get("created_at"));
                line.put("exp", p.get("exp"));
                line.put("symbol", 0);
                JSONObject logs = recall.getJSONObject("score_log");
                if (logs.getJSONArray(uid) == null) logs.put(uid, new JSONArray());
                logs.getJSONArray(uid).add(0, line);
                return null;
            }
            throw new ShopServer.Fail(404, "奖品不存在");
        });
        // The user's prizes, newest first.
        s.routes.put("v1/recall/get-my-prize", req -> {
            JSONObject recall = s.store.getJSONObject("recall");
            JSONObject u = s.user(req);
            JSONArray prizes = new JSONArray();
            for (Object o : recall.getJSONArray("redeemed")) {
                JSONObject r = (JSONObject) o;
                if ("1".equals(req.param("page")) && r.getLongValue("user_id") == u.getLongValue("user_id")) prizes.add(0, myPrize(recall, r));
            }
            JSONObject data = new JSONObject();
            data.put("prizes", prizes);
            return data;
        });
        // The address a prize waiting for one is sent to.
        s.routes.put("v1/recall/redeem-physical-prizes", req -> {
            JSONObject recall = s.store.getJSONObject("recall");
            JSONObject u = s.user(req);
            for (Object o : recall.getJSONArray("redeemed")) {
                JSONObject r = (JSONObject) o;
                if (r.getString("id").equals(req.param("draw_record_id")) && r.getLongValue("user_id") == u.getLongValue("user_id")) {
                    if (r.getIntValue("status") != 0) throw new ShopServer.Fail(400, "已提交地址");
                    r.put("status", 1);
                    r.put("address_id", Integer.valueOf(req.param("address_id")));
                    JSONObject data = new JSONObject();
                    data.put("prizes", myPrize(recall, r));
                    return data;
                }
            }
            throw new ShopServer.Fail(404, "奖品不存在");
        });
        s.routes.put("v1/coupon/ajax-get", req -> claim(s, req));
        s.routes.put("v1/coupon/ajax-get-up", req -> claim(s, req));
    }

    /** The user takes the coupon once; a second time answers 40011. */
    private static Object claim(ShopServer s, ShopServer.Req req) {
        JSONObject u = s.user(req);
        int id = Integer.parseInt(req.param("ids"));
        if (claimed(s, u, id)) throw new ShopServer.Fail(40011, "已经领取过了");
        JSONObject c = new JSONObject();
        c.put("user_id", u.get("user_id"));
        c.put("coupon_id", id);
        s.store.getJSONArray("coupon_claims").add(c);
        return null;
    }

    static boolean claimed(ShopServer s, JSONObject u, int id) {
        for (Object o : s.store.getJSONArray("coupon_claims")) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("coupon_id") == id && c.getLongValue("user_id") == u.getLongValue("user_id")) return true;
        }
        return false;
    }

    private static boolean redeemed(JSONObject recall, JSONObject u, String prizeId) {
        for (Object o : recall.getJSONArray("redeemed")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("prize_id").equals(prizeId) && r.getLongValue("user_id") == u.getLongValue("user_id")) return true;
        }
        return false;
    }

    /** A redeemed prize as the prize list shows it. */
    private static JSONObject myPrize(JSONObject recall, JSONObject r) {
        JSONObject prize = null;
        for (Object o : recall.getJSONArray("prizes")) {
            if (((JSONObject) o).getString("id").equals(r.getString("prize_id"))) prize = (JSONObject) o;
        }
        int status = r.getIntValue("status");
        JSONObject row = new JSONObject();
        row.put("id", r.get("id"));
        row.put("award_name", prize.get("award_name"));
        row.put("cover", prize.get("cover"));
        row.put("award_num", "1");
        row.put("prize_type", prize.get("type"));
        row.put("created_at", r.get("created_at"));
        row.put("status", status);
        row.put("status_name", status == 0 ? "待选地址" : status == 1 ? "待发货" : "已发放");
        row.put("tips", status == 0 ? "请选择收货地址，我们将尽快为您寄出" : "");
        row.put("order_id", 0);
        return row;
    }

    /** The records of a store list ("questions", "materials") that belong to the goods. */
    static JSONArray ofGoods(ShopServer s, String list, String goodsId) {
        JSONArray of = new JSONArray();
        for (Object o : s.store.getJSONArray(list)) {
            if (((JSONObject) o).getString("goods_id").equals(goodsId)) of.add(o);
        }
        return of;
    }

    static JSONObject goods(ShopServer s, int id) {
        for (Object o : s.store.getJSONArray("goods")) {
            if (((JSONObject) o).getIntValue("id") == id) return (JSONObject) o;
        }
        throw new ShopServer.Fail(404, "商品不存在");
    }
}
