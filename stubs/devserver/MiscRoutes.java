// The server stand-in's other browsing paths: the free lucky draw, a goods' questions, materials
// and coupons, the member guide and visitors, calling back old friends; from the data file.
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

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
                JSONObject g = (JSONObject) goods(s, (Integer) id).clone();
                g.put("open_time", draw.get("open_time"));
                items.add(g);
            }
            data.put("goods_items", items);
            return data;
        });
    }

    static JSONObject goods(ShopServer s, int id) {
        for (Object o : s.store.getJSONArray("goods")) {
            if (((JSONObject) o).getIntValue("id") == id) return (JSONObject) o;
        }
        throw new ShopServer.Fail(404, "商品不存在");
    }
}
