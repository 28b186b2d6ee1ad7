/*
 * Stands in for the shop's goods detail part of the API server: a goods' detail (from store
 * "goods", with its questions and materials) and what the detail screen asks for after it (lucky draw, matched goods, services:
 * none of them here).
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
            data.put("data", d);
            data.put("evaluate_v2", new JSONObject());
            data.put("bargain_data", new JSONObject());
            // a signed-in user's view goes into the user's footprints (我的足迹)
            MineRoutes.viewed(s, req, d.getIntValue("id"));
            return data;
        });
        s.routes.put("v1/lucky-activity/draw-tips", req -> new JSONObject());
        s.routes.put("v1/jxdp-goods/list", req -> CartRestRoutes.sets(s, req));
        s.routes.put("v1/goods/service-list", req -> new JSONArray());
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
        return d;
    }
}
