// The server stand-in's search paths: hot words, each caller's history (newest first, a word
// once), and the goods of a subcategory or of a word (recorded in the history), with their filter;
// and the hot picks' seckill slots.
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

class SearchRoutes {

    static void register(ShopServer s) {
        registerHot(s);
        s.routes.put("v1/search/index", req -> {
            JSONObject data = new JSONObject();
            data.put("hot", s.store.getJSONArray("search_hot"));
            return data;
        });
        s.routes.put("v1/search/record", req -> {
            JSONArray record = new JSONArray();
            for (Object o : s.store.getJSONArray("search_records")) {
                if (owner(req).equals(((JSONObject) o).getString("owner"))) record.add(o);
            }
            JSONObject data = new JSONObject();
            data.put("record", record);
            return data;
        });
        s.routes.put("v1/search/del", req -> {
            s.store.getJSONArray("search_records").removeIf(o -> owner(req).equals(((JSONObject) o).getString("owner")));
            return new JSONObject();
        });
        // A subcategory's goods or those with the word in their titles (the word then recorded),
        // narrowed to the subcategories picked in the filter, which lists those the goods are in.
        s.routes.put("v1/goods/category-list", req -> {
            String word = req.param("keywords"), cat = req.param("second_cat_id"), picked = req.param("third_cat_id");
            if (!HomeRoutes.blank(word)) record(s, req, word);
            List<JSONObject> found = HomeRoutes.goods(s, g -> (HomeRoutes.blank(cat) || cat.equals(g.getString("second_cat_id")))
                    && (HomeRoutes.blank(word) || g.getString("title").contains(word)), req.param("sort"));
            JSONArray thirdCat = new JSONArray();
            for (Object o : s.store.getJSONArray("categories")) {
                for (Object c : ((JSONObject) o).getJSONArray("children")) {
                    String id = ((JSONObject) c).getString("id");
                    if (found.stream().anyMatch(g -> id.equals(g.getString("second_cat_id")))) thirdCat.add(c);
                }
            }
            if (!HomeRoutes.blank(picked)) {
                List<String> ids = Arrays.asList(picked.replaceAll("[^0-9,]", "").split(","));
                found.removeIf(g -> !ids.contains(g.getString("second_cat_id")));
            }
            JSONObject data = HomeRoutes.goodsList(HomeRoutes.page(found, req, null));
            data.put("thirdCat", thirdCat);
            return data;
        });
    }

    /** Hot picks: the seckill slots with their goods, and the "guess you like" list under them. */
    static void registerHot(ShopServer s) {
        s.routes.put("v1/index/seckill-list-repai", req -> {
            JSONArray slots = new JSONArray();
            for (Object o : s.store.getJSONArray("seckill")) {
                JSONObject slot = ((JSONObject) o).clone();
                List<Object> ids = slot.getJSONArray("goods_ids");
                slot.put("goodsData", HomeRoutes.goods(s, g -> ids.contains(g.getIntValue("id")), null));
                slots.add(slot);
            }
            return slots;
        });
        s.routes.put("v1/index/home-like-repai", req -> {
            JSONObject data = new JSONObject();
            data.put("name", "猜你喜欢");
            data.put("sub_name", "");
            data.put("likeList", HomeRoutes.page(HomeRoutes.goods(s, g -> true, null), req, "pageSize"));
            return data;
        });
    }

    /** The word goes first in the caller's history, once. */
    private static void record(ShopServer s, ShopServer.Req req, String word) {
        JSONArray records = s.store.getJSONArray("search_records");
        records.removeIf(o -> owner(req).equals(((JSONObject) o).getString("owner")) && word.equals(((JSONObject) o).getString("content")));
        JSONObject r = new JSONObject();
        r.put("id", s.store.getIntValue("search_next_id"));
        s.store.put("search_next_id", r.getIntValue("id") + 1);
        r.put("content", word);
        r.put("owner", owner(req));
        records.add(0, r);
    }

    /** Whose history: the signed-in token, or the guest's. */
    private static String owner(ShopServer.Req req) {
        return req.token == null ? "" : req.token;
    }
}
