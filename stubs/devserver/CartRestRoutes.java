/*
 * Stands in for the rest of the cart part's API paths: the real-name identities of cross-border
 * orders (the ID card pictures read by an OCR stand-in that knows the data file's cards by their
 * picture), the lucky-draw activity's goods, the goods sets of a goods ("jxdp"), and the tree
 * game's fruit exchanged for a delivery order. Its users, goods, addresses and data come from
 * the data file's "cart_rest".
 */
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.Arrays;

final class CartRestRoutes {

    private CartRestRoutes() {
    }

    static void register(ShopServer s) {
        JSONObject part = s.store.getJSONObject("cart_rest");
        s.store.getJSONArray("users").addAll(part.getJSONArray("users"));
        s.store.getJSONArray("addresses").addAll(part.getJSONArray("addresses"));
        s.store.getJSONArray("cart").addAll(part.getJSONArray("cart"));
        s.store.getJSONArray("goods").addAll(part.getJSONArray("goods"));
        s.store.getJSONObject("whome").getJSONObject("gardens").putAll(part.getJSONObject("gardens"));

        // The user's real-name identities, a page of page_size.
        s.routes.put("v1/member-address/cross-border-list", req -> {
            long userId = s.user(req).getLongValue("user_id");
            JSONArray mine = new JSONArray();
            for (Object o : part.getJSONArray("cross_borders")) {
                JSONObject c = (JSONObject) o;
                if (c.getLongValue("user_id") == userId) mine.add(c);
            }
            int page = Integer.parseInt(req.param("page")), size = Integer.parseInt(req.param("page_size"));
            JSONObject data = new JSONObject();
            data.put("data", new JSONArray(mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))));
            return data;
        });
        // A new identity from its two uploaded pictures; the number is shown masked.
        s.routes.put("v1/member-address/cross-border-info", req -> {
            JSONObject u = s.user(req);
            String card = req.param("id_card");
            for (String key : new String[]{"id_card_front", "id_card_back", "id_card", "real_name"}) {
                if (req.param(key) == null || req.param(key).isEmpty()) throw new ShopServer.Fail(400, "请完善实名信息");
            }
            JSONObject c = new JSONObject();
            c.put("id", part.getJSONArray("cross_borders").size() + 1);
            c.put("user_id", u.get("user_id"));
            c.put("real_name", req.param("real_name"));
            c.put("id_card_display", card.substring(0, 4) + "**********" + card.substring(card.length() - 4));
            c.put("id_card_front", req.param("id_card_front"));
            c.put("id_card_back", req.param("id_card_back"));
            part.getJSONArray("cross_borders").add(c);
            return null;
        });
        // One of the user's real-name identities removed.
        s.routes.put("v1/member-address/del-cross-border", req -> {
            long userId = s.user(req).getLongValue("user_id");
            part.getJSONArray("cross_borders").removeIf(o -> ((JSONObject) o).getLongValue("user_id") == userId
                    && ((JSONObject) o).getString("id").equals(req.param("id")));
            return null;
        });
        // The OCR stand-in: an uploaded picture that is one of the data file's card pictures gives
        // that card's name and number on its front side; any other picture gives nothing.
        s.routes.put("v1/member-address/id-card-ocr", req -> {
            String url = req.param("id_card");
            byte[] picture = url.startsWith(s.baseUrl()) ? s.files.get(url.substring(s.baseUrl().length())) : null;
            JSONObject ocr = new JSONObject();
            for (Object o : part.getJSONArray("id_cards")) {
                JSONObject card = (JSONObject) o;
                if (picture != null && "front".equals(req.param("side")) && Arrays.equals(picture, image(card.getString("front")))) {
                    ocr.put("real_name", card.get("real_name"));
                    ocr.put("id_card_no", card.get("id_card_no"));
                }
            }
            JSONObject data = new JSONObject();
            data.put("ocr_format", ocr);
            return data;
        });
        // The goods of a lucky-draw activity, each with the tickets it gives, a page of pageSize.
        s.routes.put("v1/lucky-activity/goods", req -> {
            JSONArray items = new JSONArray();
            for (Object o : part.getJSONArray("lucky_goods")) {
                JSONObject l = (JSONObject) o;
                if (!l.getString("activity_id").equals(req.param("activity_id"))) continue;
                JSONObject good = MiscRoutes.goods(s, l.getIntValue("goods_id"));
                JSONObject item = new JSONObject();
                item.put("id", l.get("id"));
                item.put("goods_id", good.get("id"));
                item.put("goods_title", good.get("title"));
                item.put("goods_subtitle", good.get("subtitle"));
                item.put("goods_thumb", good.get("thumb"));
                item.put("shop_price", good.get("shop_price"));
                item.put("market_price", good.get("market_price"));
                item.put("store_price", good.get("store_price"));
                item.put("stock", good.get("stock"));
                item.put("is_sell_out", good.getIntValue("stock") == 0 ? 1 : 0);
                item.put("each_num", l.get("each_num"));
                items.add(item);
            }
            int page = Integer.parseInt(req.param("page")), size = Integer.parseInt(req.param("pageSize"));
            JSONObject data = new JSONObject();
            data.put("items", new JSONArray(items.subList(Math.min(items.size(), (page - 1) * size), Math.min(items.size(), page * size))));
            return data;
        });
        // The tree game's ripe fruit sent to one of the user's addresses: a paid order, once.
        s.routes.put("v1/wei-home/exchange-fruit", req -> {
            JSONObject u = s.user(req);
            JSONObject harvest = null;
            for (Object o : WhomeRoutes.garden(s, req).getJSONArray("harvests")) {
                if (((JSONObject) o).getString("id").equals(req.param("record_id"))) harvest = (JSONObject) o;
            }
            if (harvest == null) throw new ShopServer.Fail(404, "果实不存在");
            if (harvest.containsKey("order_id")) throw new ShopServer.Fail(400, "果实已兑换");
            JSONObject address = null;
            for (Object o : s.store.getJSONArray("addresses")) {
                JSONObject a = (JSONObject) o;
                if (a.getString("id").equals(req.param("adr_id")) && a.getLongValue("user_id") == u.getLongValue("user_id")) address = a;
            }
            if (address == null) throw new ShopServer.Fail(404, "地址不存在");
            int id = s.store.getIntValue("order_next_id");
            s.store.put("order_next_id", id + 1);
            JSONObject fruit = new JSONObject();
            fruit.put("id", 0);
            fruit.put("title", harvest.get("title"));
            fruit.put("thumb", harvest.get("thumb"));
            fruit.put("skuData", new JSONArray());
            JSONObject pick = new JSONObject();
            pick.put("good", fruit);
            pick.put("sku_id", "");
            pick.put("nums", Integer.parseInt(harvest.getString("num")));
            pick.put("price", 0);
            JSONObject order = new JSONObject();
            order.put("id", id);
            order.put("user_id", u.get("user_id"));
            order.put("order_sn", "WF" + id);
            order.put("goods", new JSONArray(Arrays.asList(pick)));
            order.put("nums", pick.get("nums"));
            order.put("address_ids", address.getString("id"));
            order.put("actual_fee", 0);
            order.put("is_pay", 1);
            order.put("created_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            s.store.getJSONArray("orders").add(order);
            harvest.put("order_id", id);
            JSONObject data = new JSONObject();
            data.put("order_id", id);
            return data;
        });
    }

    /** The goods sets of a goods: its own card and each set's goods (type "one": the first set). */
    static JSONObject sets(ShopServer s, ShopServer.Req req) {
        JSONObject data = new JSONObject();
        JSONArray out = new JSONArray();
        int total = 0;
        for (Object o : s.store.getJSONObject("cart_rest").getJSONArray("goods_sets")) {
            JSONObject set = (JSONObject) o;
            if (!set.getString("goods_id").equals(req.param("goods_id"))) continue;
            data.put("main_goods", card(MiscRoutes.goods(s, set.getIntValue("goods_id"))));
            for (Object g : set.getJSONArray("groups")) {
                JSONObject group = (JSONObject) g;
                JSONObject one = new JSONObject();
                one.put("title", group.get("title"));
                JSONArray goods = new JSONArray();
                for (Object id : group.getJSONArray("goods_ids")) goods.add(card(MiscRoutes.goods(s, (Integer) id)));
                one.put("goods_list", goods);
                total++;
                if (out.isEmpty() || !"one".equals(req.param("type"))) out.add(one);
            }
        }
        data.put("total", total);
        data.put("out_join_goods", out);
        return data;
    }

    private static JSONObject card(JSONObject good) {
        JSONObject c = new JSONObject();
        c.put("goods_id", good.getString("id"));
        c.put("title", good.get("title"));
        c.put("thumb", good.get("thumb"));
        c.put("display_price", good.getString("shop_price"));
        c.put("line_price", good.getString("market_price"));
        c.put("status", good.getIntValue("status") == 1 ? 10 : 0);
        return c;
    }

    private static byte[] image(String path) {
        try {
            return ShopServer.image(path);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
