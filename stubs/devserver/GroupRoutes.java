/*
 * Stands in for the shop's group-buy part of the API server: the banner and the day's and
 * upcoming group buys (store "group_buys"), and the groups users open and join ("group_teams").
 */
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class GroupRoutes {

    private GroupRoutes() {
    }

    static void register(ShopServer s) {
        JSONArray buys = s.store.getJSONArray("group_buys");
        s.routes.put("v1/group-buy-new/banner", req -> {
            JSONArray out = new JSONArray();
            for (Object o : buys) {
                if ("today".equals(((JSONObject) o).getString("display_time"))) {
                    out.add(o);
                }
            }
            return out;
        });
        s.routes.put("v1/group-buy-new/list", req -> {
            int page = Integer.parseInt(req.param("page"));
            int size = Integer.parseInt(req.param("pageSize"));
            JSONArray all = new JSONArray();
            for (Object o : buys) {
                JSONObject b = (JSONObject) o;
                if (b.getString("display_time").equals(req.param("display_time"))) {
                    JSONObject item = (JSONObject) b.clone();
                    item.put("bought_rate", 100.0 * b.getIntValue("goods_sale_num")
                            / (b.getIntValue("goods_sale_num") + b.getIntValue("stock")));
                    all.add(item);
                }
            }
            JSONObject data = new JSONObject();
            data.put("data", new JSONArray(all.subList(Math.min(all.size(), (page - 1) * size),
                    Math.min(all.size(), page * size))));
            return data;
        });
    }
}
