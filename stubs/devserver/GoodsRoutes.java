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
            data.put("data", d);
            data.put("evaluate_v2", new JSONObject());
            data.put("bargain_data", new JSONObject());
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
