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
        s.store.put("goods_collects", new JSONArray());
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
