/*
 * Stands in for the shop's goods detail part of the API server: a goods' detail (from store
 * "goods", with its questions and materials) and what the detail screen asks for after it (lucky draw, matched goods, services:
 * none of them here; the parts and combinations of a goods of combined specs).
 */
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class GoodsRoutes {

    private GoodsRoutes() {
    }

    static void register(ShopServer s) {
        s.routes.put("v1/goods/detail", req -> {
            JSONObject data = new JSONObject();
            JSONObject d = detail(MiscRoutes.goods(s, Integer.parseInt(req.param("id"))));
            // its questions and materials, as their own lists serve them
            JSONObject questions = new JSONObject();
            questions.put("list", MiscRoutes.ofGoods(s, "questions", req.param("id")));
            questions.put("count", questions.getJSONArray("list").size());
            d.put("goods_question", questions);
            d.put("goods_material", MiscRoutes.ofGoods(s, "materials", req.param("id")));
            // the caller's restock request, the goods' recent buyers
            d.put("is_replenish_request", restockAsked(s, req, d.getIntValue("id")) ? 1 : 0);
            d.put("is_collect", collected(s, req, d.getIntValue("id")));
            d.putAll(buyers(s, d.getIntValue("id")));
            data.put("data", d);
            data.put("evaluate_v2", new JSONObject());
            data.put("bargain_data", new JSONObject());
            preSaleAndCredit(s, req, data);
            // a signed-in user's view goes into the user's footprints (我的足迹)
            MineRoutes.viewed(s, req, d.getIntValue("id"));
            return data;
        });
        s.routes.put("v1/lucky-activity/draw-tips", req -> new JSONObject());
        s.routes.put("v1/jxdp-goods/list", req -> CartRestRoutes.sets(s, req));
        s.routes.put("v1/goods/service-list", req -> new JSONArray());
        // A goods of combined specs (is_combine_sku 1): its parts, each with its own specs
        // (properties_data), and the combinations (skuData: the parts' spec ids in combine_ids)
        // with their prices and stocks; the spec sheets and the detail's spec row read them.
        s.routes.put("v1/goods/combine-sku", req -> {
            JSONObject good = MiscRoutes.goods(s, Integer.parseInt(req.param("goods_id")));
            if (good.getIntValue("is_combine_sku") != 1) throw new ShopServer.Fail(400, "该商品没有组合规格");
            JSONObject data = new JSONObject();
            data.put("properties_data", good.getJSONObject("combine").get("properties_data"));
            data.put("stock_type", good.getJSONObject("combine").get("stock_type"));
            data.put("skuData", good.get("skuData"));
            for (String key : new String[]{"thumb", "shop_price", "stock"}) {
                data.put(key, good.get(key));
            }
            return data;
        });
        preSaleAndCreditRoutes(s);
        rebuyRestockBuyers(s);
    }

    /**
     * Pre-sale goods and pay later (the data file's "presale_credit_part"): a goods with
     * "pre_sale_hours" opens that many hours after the server starts; 提醒我 records the user's
     * wish (store "tell_me"); pay later's open-only mode answers as v1/credit/pay does, with the
     * Alipay string and gateway the app hands to the Alipay app.
     */
    private static void preSaleAndCreditRoutes(ShopServer s) {
        JSONObject part = s.store.getJSONObject("presale_credit_part");
        s.store.getJSONArray("users").addAll(part.getJSONArray("users"));
        s.store.getJSONArray("goods").addAll(part.getJSONArray("goods"));
        for (Object o : s.store.getJSONArray("goods")) {
            JSONObject g = (JSONObject) o;
            if (g.containsKey("pre_sale_hours")) {
                g.put("pre_sale_at", System.currentTimeMillis() / 1000 + g.getIntValue("pre_sale_hours") * 3600L);
            }
        }
        s.store.put("tell_me", new JSONArray());
        s.routes.put("v1/message/tell-me", req -> {
            JSONObject wish = new JSONObject();
            wish.put("user_id", s.user(req).get("user_id"));
            wish.put("goods_id", MiscRoutes.goods(s, Integer.parseInt(req.param("goods_id"))).get("id"));
            if (!s.store.getJSONArray("tell_me").contains(wish)) {
                s.store.getJSONArray("tell_me").add(wish);
            }
            return null;
        });
        s.routes.put("v1/credit/zm-sign", req -> {
            JSONObject data = new JSONObject();
            data.put("requestUrl", "app_id=stand-in&product_code=CREDIT_SIGN&user_id=" + s.user(req).get("user_id")
                    + "&return_back_link=" + req.param("return_back_link"));
            data.put("hostname", part.getString("credit_gateway"));
            return data;
        });
    }

    /**
     * The detail's pre-sale (sale type 3, its opening time and the seconds to it, while it has not
     * opened) and pay later: the goods' is_credit, the signed-in user's member_credit_open and the
     * score it asks.
     */
    private static void preSaleAndCredit(ShopServer s, ShopServer.Req req, JSONObject data) {
        JSONObject d = data.getJSONObject("data");
        JSONObject good = MiscRoutes.goods(s, d.getIntValue("id"));
        long left = good.getLongValue("pre_sale_at") - System.currentTimeMillis() / 1000;
        if (left > 0) {
            data.put("goods_sale_type", 3);
            data.put("goods_pre_sale_time", new java.text.SimpleDateFormat("M月d日 HH:mm")
                    .format(new java.util.Date(good.getLongValue("pre_sale_at") * 1000)));
            d.put("format_start_time", left);
        }
        d.put("is_credit", good.getIntValue("is_credit"));
        try {
            data.put("member_credit_open", s.user(req).getIntValue("member_credit_open"));
        } catch (ShopServer.Fail signedOut) {
            data.put("member_credit_open", 0);
        }
        data.put("credit_min_score", s.store.getJSONObject("presale_credit_part").get("credit_min_score"));
    }

    /**
     * The goods like one (on sale, of its second category) that 重新购买 offers, a
     * restock request (store "restock_requests"), the goods' recent buyers; the part's users,
     * goods and orders come from the data file's "rebuy_part".
     */
    private static void rebuyRestockBuyers(ShopServer s) {
        JSONObject part = s.store.getJSONObject("rebuy_part");
        s.store.getJSONArray("users").addAll(part.getJSONArray("users"));
        s.store.getJSONArray("goods").addAll(part.getJSONArray("goods"));
        s.store.getJSONArray("addresses").addAll(part.getJSONArray("addresses"));
        s.store.getJSONArray("orders").addAll(part.getJSONArray("orders"));
        s.store.getJSONArray("wallets").addAll(part.getJSONArray("wallets"));
        s.store.put("restock_requests", new JSONArray());
        s.routes.put("v1/goods/recommend-by-goods-id", req -> {
            JSONObject good = MiscRoutes.goods(s, Integer.parseInt(req.param("goods_id")));
            java.util.List<JSONObject> like = HomeRoutes.goods(s, g -> g.getIntValue("status") == 1
                    && g.getIntValue("id") != good.getIntValue("id")
                    && String.valueOf(g.get("second_cat_id")).equals(String.valueOf(good.get("second_cat_id"))), "0");
            JSONArray cards = new JSONArray();
            for (Object o : HomeRoutes.page(like, req, "page_size")) {
                JSONObject card = new JSONObject();
                for (String key : new String[]{"id", "title", "subtitle", "thumb", "shop_price", "market_price",
                        "store_price", "stock", "status", "platform_type", "lable_list", "show_sale_num"}) {
                    card.put(key, ((JSONObject) o).get(key));
                }
                cards.add(card);
            }
            return cards;
        });
        s.routes.put("v1/goods/replenish-request", req -> {
            JSONObject u = s.user(req);
            JSONObject good = MiscRoutes.goods(s, Integer.parseInt(req.param("goods_id")));
            if (!restockAsked(s, req, good.getIntValue("id"))) {
                JSONObject ask = new JSONObject();
                ask.put("user_id", u.getLongValue("user_id"));
                ask.put("goods_id", good.getIntValue("id"));
                s.store.getJSONArray("restock_requests").add(ask);
            }
            JSONObject data = new JSONObject();
            data.put("is_collect", MineRoutes.collect(s, u, good.getIntValue("id")) != null ? 1 : 0);
            return data;
        });
        s.routes.put("v1/goods/buyer-list", req -> buyers(s, MiscRoutes.goods(s, Integer.parseInt(req.param("goods_id"))).getIntValue("id")));
    }

    /** 1 when the goods is in the signed-in caller's favourites, else 0 (signed out too). */
    static int collected(ShopServer s, ShopServer.Req req, int goodsId) {
        try {
            return MineRoutes.collect(s, s.user(req), goodsId) != null ? 1 : 0;
        } catch (ShopServer.Fail signedOut) {
            return 0;
        }
    }

    /** Whether the signed-in caller (if any) asked for the goods to be restocked. */
    private static boolean restockAsked(ShopServer s, ShopServer.Req req, int goodsId) {
        long userId;
        try {
            userId = s.user(req).getLongValue("user_id");
        } catch (ShopServer.Fail signedOut) {
            return false;
        }
        for (Object o : s.store.getJSONArray("restock_requests")) {
            JSONObject ask = (JSONObject) o;
            if (ask.getLongValue("user_id") == userId && ask.getIntValue("goods_id") == goodsId) return true;
        }
        return false;
    }

    /**
     * The goods' buyers, from its paid orders (not cancelled), the latest first, each with how
     * many they bought: is_show_buyer 1 while it has any.
     */
    static JSONObject buyers(ShopServer s, int goodsId) {
        java.util.Map<Long, Integer> bought = new java.util.LinkedHashMap<>();
        JSONArray orders = s.store.getJSONArray("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JSONObject order = orders.getJSONObject(i);
            if (order.getIntValue("is_pay") != 1 || OrderListRoutes.status(order) == 0) continue;
            JSONArray picks = order.getJSONArray("goods");
            if (picks == null) {
                if (order.getIntValue("goods_id") == goodsId) bought.merge(order.getLongValue("user_id"), order.getIntValue("nums"), Integer::sum);
                continue;
            }
            for (Object o : picks) {
                JSONObject pick = (JSONObject) o;
                if (pick.getJSONObject("good").getIntValue("id") == goodsId) {
                    bought.merge(order.getLongValue("user_id"), pick.getIntValue("nums"), Integer::sum);
                }
            }
        }
        JSONArray list = new JSONArray();
        for (java.util.Map.Entry<Long, Integer> b : bought.entrySet()) {
            for (Object o : s.store.getJSONArray("users")) {
                JSONObject u = (JSONObject) o;
                if (u.getLongValue("user_id") != b.getKey()) continue;
                JSONObject buyer = new JSONObject();
                buyer.put("username", u.get("nickname"));
                buyer.put("avatar", u.get("avatar"));
                buyer.put("goods_num", String.valueOf(b.getValue()));
                list.add(buyer);
                break;
            }
        }
        JSONObject data = new JSONObject();
        data.put("is_show_buyer", list.isEmpty() ? 0 : 1);
        data.put("buyer_num_format", String.valueOf(list.size()));
        data.put("buyers", list);
        return data;
    }

    /** The goods as the detail screens read it: its pictures, specs and (no) parameters. */
    static JSONObject detail(JSONObject good) {
        JSONObject d = new JSONObject();
        for (String key : new String[]{"id", "title", "subtitle", "thumb", "shop_price", "market_price",
                "store_price", "stock", "show_sale_num", "platform_type", "lable_list", "share_goods_thumb",
                "special_end_time_string"}) {
            d.put(key, good.get(key));
        }
        d.put("imgs", new JSONArray());
        d.getJSONArray("imgs").add(good.get("thumb"));
        d.put("skuData", good.containsKey("skuData") ? good.get("skuData") : new JSONArray());
        d.put("properties", good.containsKey("properties") ? good.get("properties") : new JSONArray());
        d.put("param", new JSONArray());
        d.put("content", good.get("subtitle"));
        d.put("is_out_of_stock", good.getIntValue("stock") > 0 ? 0 : 1);
        // sold one by one, as the cart lines: the spec sheet reads zu_num as its least count
        d.put("zu_num", 1);
        // combined specs: the spec sheets then ask v1/goods/combine-sku
        d.put("is_combine_sku", good.getIntValue("is_combine_sku"));
        return d;
    }
}
