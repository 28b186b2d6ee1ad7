// The server stand-in's address paths: the area tree the area picker walks (areas by their
// parent's id), a pasted address read against it, and the signed-in user's delivery addresses
// (listed, searched, saved, deleted).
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
        s.routes.put("v1/area/address-parse", req -> parse(s, req.param("address")));
        s.routes.put("v1/member-address/detail", req -> mine(s, req));
        s.routes.put("v1/member-address/del", req -> {
            s.store.getJSONArray("addresses").remove(mine(s, req));
            return null;
        });
    }

    /**
     * A pasted "name phone province city county street": the phone is the first mobile number, the
     * province, city and county the areas' names (a province also without its 省 or 市) met in
     * order, the name what comes before the province (without one: the first word), the address
     * what follows the county. Codes are the areas' ids; what the areas lack stays empty.
     */
    private static JSONObject parse(ShopServer s, String text) {
        JSONObject data = new JSONObject();
        String rest = text == null ? "" : text.trim();
        java.util.regex.Matcher mobile = java.util.regex.Pattern.compile("1\\d{10}").matcher(rest);
        data.put("phone", mobile.find() ? mobile.group() : "");
        if (!data.getString("phone").isEmpty()) rest = rest.substring(0, mobile.start()) + " " + rest.substring(mobile.end());
        String[] levels = {"province", "city", "county"};
        String parent = "0", name = null;
        for (String level : levels) {
            data.put(level, "");
            data.put(level + "_code", "");
            if (parent == null) continue;
            String found = null;
            int at = -1, end = -1;
            for (Object o : s.store.getJSONArray("areas")) {
                JSONObject area = (JSONObject) o;
                if (!area.getString("parent_id").equals(parent)) continue;
                String full = area.getString("name");
                for (String form : new String[]{full, full.replaceAll("(省|市)$", "")}) {
                    int i = rest.indexOf(form);
                    if (!form.isEmpty() && i >= 0 && (at < 0 || i < at)) {
                        at = i;
                        end = i + (rest.startsWith(full, i) ? full.length() : form.length());
                        found = area.getString("id");
                        data.put(level, full);
                        data.put(level + "_code", found);
                    }
                }
            }
            if (found != null) {
                if (name == null) name = rest.substring(0, at);
                rest = rest.substring(end);
            }
            parent = found;
        }
        String[] words = rest.trim().split("[\\s,，;；]+", 2);
        if (name == null) {
            name = words[0];
            rest = words.length > 1 ? words[1] : "";
        }
        name = name.replaceAll("[\\s,，;；:：]+", " ").trim();
        data.put("real_name", name);
        data.put("address", data.getString("county_code").isEmpty() ? "" : rest.replaceAll("^[\\s,，;；]+", "").trim());
        data.put("full_address", data.getString("province") + data.getString("city") + data.getString("county") + data.getString("address"));
        return data;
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
