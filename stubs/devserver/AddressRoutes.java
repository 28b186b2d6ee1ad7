// The server stand-in's address paths: the area tree the area picker walks (areas by their
// parent's id) and the signed-in user's delivery addresses (listed, searched, saved, deleted).
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class AddressRoutes {

    static void register(ShopServer s) {
        s.routes.put("v1/area/list", req -> {
            JSONArray list = new JSONArray();
            for (Object o : s.store.getJSONArray("areas")) {
                if (((JSONObject) o).getString("parent_id").equals(req.param("parent_id"))) list.add(o);
            }
            return list;
        });
        // The user's addresses holding the keywords, default first, a page of pageNum.
        s.routes.put("v1/member-address/list", req -> {
            long userId = s.user(req).getLongValue("user_id");
            String words = req.param("keywords") == null ? "" : req.param("keywords");
            JSONArray mine = new JSONArray();
            for (Object o : s.store.getJSONArray("addresses")) {
                JSONObject a = (JSONObject) o;
                if (a.getLongValue("user_id") == userId && (a.getString("name") + a.getString("phone") + a.getString("full_address")).contains(words)) {
                    mine.add(a.getIntValue("is_default") == 1 ? 0 : mine.size(), a);
                }
            }
            int page = Integer.parseInt(req.param("page")), size = Integer.parseInt(req.param("pageNum"));
            JSONObject data = new JSONObject();
            data.put("items", new JSONArray(mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))));
            return data;
        });
        // A new address (id 0) or the user's own one changed; a default one unsets the others.
        s.routes.put("v1/member-address/save", req -> {
            JSONObject u = s.user(req);
            JSONArray all = s.store.getJSONArray("addresses");
            JSONObject a = req.json.getIntValue("id") != 0 ? mine(s, req) : null;
            if (a == null) {
                int next = 1;
                for (Object o : all) next = Math.max(next, ((JSONObject) o).getIntValue("id") + 1);
                a = new JSONObject();
                a.put("id", next);
                a.put("user_id", u.get("user_id"));
                all.add(a);
            }
            for (String key : new String[]{"name", "phone", "province", "province_id", "city", "city_id", "district",
                    "district_id", "street", "street_id", "address", "is_default", "address_tag", "relation_tag"}) {
                a.put(key, req.json.get(key));
            }
            a.put("full_address", a.getString("province") + a.getString("city") + a.getString("district")
                    + (a.getString("street") == null ? "" : a.getString("street")) + a.getString("address"));
            if (a.getIntValue("is_default") == 1) {
                for (Object o : all) {
                    JSONObject other = (JSONObject) o;
                    if (other != a && other.getLongValue("user_id") == u.getLongValue("user_id")) other.put("is_default", 0);
                }
            }
            return null;
        });
        s.routes.put("v1/member-address/detail", req -> mine(s, req));
        s.routes.put("v1/member-address/del", req -> {
            s.store.getJSONArray("addresses").remove(mine(s, req));
            return null;
        });
    }

    /** The signed-in user's address of the call's id. */
    private static JSONObject mine(ShopServer s, ShopServer.Req req) {
        return mine(s, req, "id");
    }

    /** The signed-in user's address whose id the call gives under the parameter, or 404. */
    static JSONObject mine(ShopServer s, ShopServer.Req req, String param) {
        long userId = s.user(req).getLongValue("user_id");
        for (Object o : s.store.getJSONArray("addresses")) {
            JSONObject a = (JSONObject) o;
            if (a.getString("id").equals(req.param(param)) && a.getLongValue("user_id") == userId) return a;
        }
        throw new ShopServer.Fail(404, "地址不存在");
    }
}
