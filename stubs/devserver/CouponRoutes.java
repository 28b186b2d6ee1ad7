/*
 * Stands in for the shop's coupon part of the API server: the coupons one may still get (store
 * "coupons"; getting one, MiscRoutes' v1/coupon/ajax-get, adds it to store "coupon_claims"), the
 * signed-in user's own coupons by state (unused; used on an order; past their end), the coupons an
 * order may use and using one on an order (OrderRoutes), and which goods a coupon applies to
 * (HomeRoutes' v1/goods/category). The part's users, goods, coupons and held coupons come from
 * the data file's "coupon_part".
 */
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

final class CouponRoutes {

    private CouponRoutes() {
    }

    static void register(ShopServer s) {
        JSONObject part = s.store.getJSONObject("coupon_part");
        for (String key : new String[]{"users", "goods", "cart", "addresses", "coupons"}) {
            s.store.getJSONArray(key).addAll(part.getJSONArray(key));
        }
        s.store.getJSONArray("coupon_claims").addAll(part.getJSONArray("claims"));
        s.routes.put("v1/coupon/list", req -> open(s, req, "1"));
        s.routes.put("v1/coupon/list-up", req -> open(s, req, req.param("coupon_type")));
        s.routes.put("v1/coupon/my-coupon", req -> mine(s, req, "1"));
        s.routes.put("v1/coupon/my-coupon-up", req -> mine(s, req, req.param("coupon_type")));
        // The user's unused coupons that end within three days, of each kind.
        s.routes.put("v1/coupon/coupon-count", req -> {
            JSONObject u = s.user(req);
            JSONObject coupon = new JSONObject();
            coupon.put("expire_coupon_num", 0);
            coupon.put("expire_up_num", 0);
            for (JSONObject claim : claims(s, u)) {
                JSONObject c = coupon(s, claim.getIntValue("coupon_id"));
                if (state(claim, c) == 1 && endsSoon(c)) {
                    String key = "1".equals(c.getString("coupon_type")) ? "expire_coupon_num" : "expire_up_num";
                    coupon.put(key, coupon.getIntValue(key) + 1);
                }
            }
            JSONObject data = new JSONObject();
            data.put("coupon", coupon);
            return data;
        });
    }

    /** The coupons of the kind, not past their end, that the signed-in user (if any) holds none of. */
    private static JSONArray open(ShopServer s, ShopServer.Req req, String type) {
        JSONObject u = signedIn(s, req);
        JSONArray list = new JSONArray();
        for (Object o : s.store.getJSONArray("coupons")) {
            JSONObject c = (JSONObject) o;
            if (!c.getString("coupon_type").equals(type) || ended(c) || (u != null && claim(s, u, c.getIntValue("id")) != null)) {
                continue;
            }
            JSONObject row = c.clone();
            row.put("end_at", c.get("end_time"));
            row.put("use_coupon_time_type", 1);
            row.put("expire_flag", endsSoon(c) ? 1 : 0);
            list.add(row);
        }
        return list;
    }

    /** A page of the user's coupons of the kind in the state asked ("type": 1 unused, 2 used, 3 past their end). */
    private static JSONArray mine(ShopServer s, ShopServer.Req req, String kind) {
        JSONObject u = s.user(req);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject claim : claims(s, u)) {
            JSONObject c = coupon(s, claim.getIntValue("coupon_id"));
            int state = state(claim, c);
            if (!c.getString("coupon_type").equals(kind) || !String.valueOf(state).equals(req.param("type"))) continue;
            JSONObject row = c.clone();
            row.put("cid", c.getString("id"));
            row.put("is_receive", 1);
            row.put("expire_flag", state == 1 && endsSoon(c) ? 1 : 0);
            rows.add(row);
        }
        return HomeRoutes.page(rows, req, "pageSize");
    }

    /** What the order buys (v1/order/goods-coupon's parameters): the cart's lines, else "goods_num" of the goods' spec. */
    static List<JSONObject> bought(ShopServer s, ShopServer.Req req) {
        if (!HomeRoutes.blank(req.param("cart_ids"))) return OrderRoutes.picks(s, req);
        JSONObject good = MiscRoutes.goods(s, Integer.parseInt(req.param("goods_id")));
        JSONObject pick = new JSONObject();
        pick.put("good", good);
        pick.put("sku_id", req.param("sku_id"));
        pick.put("nums", Integer.parseInt(req.param("goods_num")));
        pick.put("price", good.getDoubleValue("shop_price"));
        List<JSONObject> picks = new ArrayList<>();
        picks.add(pick);
        return picks;
    }

    /** The user's unused money-off coupons that the order reaches: its goods of the coupon come to at least the coupon's max. */
    static List<JSONObject> usable(ShopServer s, JSONObject u, List<JSONObject> picks) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject claim : claims(s, u)) {
            JSONObject c = coupon(s, claim.getIntValue("coupon_id"));
            if (!"1".equals(c.getString("coupon_type")) || state(claim, c) != 1) continue;
            double sum = 0;
            for (JSONObject pick : picks) {
                if (c.getJSONArray("goods_ids").contains(pick.getJSONObject("good").getIntValue("id"))) {
                    sum += pick.getDoubleValue("price") * pick.getIntValue("nums");
                }
            }
            if (sum > 0 && sum >= c.getDoubleValue("max")) out.add(c);
        }
        return out;
    }

    /** v1/order/goods-coupon: how many coupons the order may use, and each (the one taking most off marked). */
    static JSONObject orderCoupons(ShopServer s, JSONObject u, List<JSONObject> picks) {
        List<JSONObject> usable = usable(s, u, picks);
        double most = 0;
        for (JSONObject c : usable) most = Math.max(most, c.getDoubleValue("money"));
        JSONArray list = new JSONArray();
        for (JSONObject c : usable) {
            JSONObject inner = new JSONObject();
            inner.put("max", c.get("max"));
            inner.put("money", c.get("money"));
            inner.put("remark", c.get("remark"));
            inner.put("ding_at_end", LocalDate.parse(c.getString("end_time")).atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
            JSONObject row = new JSONObject();
            row.put("id", c.getIntValue("id"));
            row.put("name", c.get("name"));
            row.put("remark", c.get("remark"));
            row.put("time", c.get("time"));
            row.put("is_max", c.getDoubleValue("money") == most);
            row.put("expire_flag", endsSoon(c) ? 1 : 0);
            row.put("coupon", inner);
            list.add(row);
        }
        JSONObject data = new JSONObject();
        data.put("coupon_total", list.size());
        data.put("coupon", list);
        return data;
    }

    /** The coupon of the id used on the order: it must be one the order may use; answers the money it takes off. */
    static double use(ShopServer s, JSONObject u, String couponId, List<JSONObject> picks, int orderId) {
        if (HomeRoutes.blank(couponId)) return 0;
        for (JSONObject c : usable(s, u, picks)) {
            if (c.getString("id").equals(couponId)) {
                claim(s, u, c.getIntValue("id")).put("order_id", orderId);
                return c.getDoubleValue("money");
            }
        }
        throw new ShopServer.Fail(400, "优惠券不可用");
    }

    /** Whether the goods is one the call's coupon applies to ("coupon_id", or a return coupon's "insurance_ids"); with neither, any goods. */
    static boolean covers(ShopServer s, ShopServer.Req req, JSONObject good) {
        String id = req.param("coupon_id"), insurance = req.param("insurance_ids");
        if (!filters(req)) return true;
        for (Object o : s.store.getJSONArray("coupons")) {
            JSONObject c = (JSONObject) o;
            boolean named = !HomeRoutes.blank(id) ? c.getString("id").equals(id) : insurance.equals(c.getString("insurance_ids"));
            if (named && c.getJSONArray("goods_ids").contains(good.getIntValue("id"))) return true;
        }
        return false;
    }

    /** Whether the call asks for a coupon's goods. */
    static boolean filters(ShopServer.Req req) {
        return !HomeRoutes.blank(req.param("coupon_id")) || !HomeRoutes.blank(req.param("insurance_ids"));
    }

    /** 1 unused, 2 used on an order, 3 past its end. */
    private static int state(JSONObject claim, JSONObject c) {
        if (claim.getIntValue("order_id") > 0) return 2;
        return ended(c) ? 3 : 1;
    }

    private static boolean ended(JSONObject c) {
        return LocalDate.parse(c.getString("end_time")).isBefore(LocalDate.now());
    }

    private static boolean endsSoon(JSONObject c) {
        return !ended(c) && LocalDate.parse(c.getString("end_time")).isBefore(LocalDate.now().plusDays(3));
    }

    private static List<JSONObject> claims(ShopServer s, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.store.getJSONArray("coupon_claims")) {
            if (((JSONObject) o).getLongValue("user_id") == u.getLongValue("user_id")) out.add((JSONObject) o);
        }
        return out;
    }

    private static JSONObject claim(ShopServer s, JSONObject u, int couponId) {
        for (JSONObject claim : claims(s, u)) {
            if (claim.getIntValue("coupon_id") == couponId) return claim;
        }
        return null;
    }

    private static JSONObject coupon(ShopServer s, int id) {
        for (Object o : s.store.getJSONArray("coupons")) {
            if (((JSONObject) o).getIntValue("id") == id) return (JSONObject) o;
        }
        throw new ShopServer.Fail(404, "优惠券不存在");
    }

    /** The signed-in user, or null for a call without a (known) token. */
    private static JSONObject signedIn(ShopServer s, ShopServer.Req req) {
        try {
            return s.user(req);
        } catch (ShopServer.Fail signedOut) {
            return null;
        }
    }
}
