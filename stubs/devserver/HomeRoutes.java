// The server stand-in's home and browsing paths: the home page's configured sections, its top
// and bottom, the "guess you like" feed, pop-ups, and the category pages, from the data file's
// goods, categories and activities.
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

class HomeRoutes {

    static final int PAGE_SIZE = 10;

    static void register(ShopServer s) {
        s.routes.put("v1/index/home-top", req -> s.store.getJSONObject("home_top"));
        s.routes.put("v1/index/home-bottom", req -> s.store.getJSONObject("home_bottom"));
        // the home's pop-up; a user holding a lottery ticket has their own (their record's pop_up)
        s.routes.put("v1/index/pop-up", req -> {
            for (Object o : s.store.getJSONArray("users")) {
                JSONObject u = (JSONObject) o;
                if (req.token != null && req.token.equals(u.getString("token")) && u.containsKey("pop_up")) return u.get("pop_up");
            }
            return s.store.getJSONObject("pop_up");
        });
        s.routes.put("v1/index/home-like-table", req -> s.store.getJSONArray("home_like_tabs"));
        // A configured page by id; the home page when there is none.
        s.routes.put("v1/market-activity/detail", req -> {
            String id = req.param("id");
            JSONObject page = s.store.getJSONObject("activities").getJSONObject(id == null || id.isEmpty() ? "index" : id);
            if (page == null) throw new ShopServer.Fail(404, "活动不存在");
            return page;
        });
        s.routes.put("v1/index/home-like", req -> {
            JSONObject data = new JSONObject();
            for (Object o : s.store.getJSONArray("home_like_tabs")) {
                JSONObject tab = (JSONObject) o;
                if (tab.getString("home_type_value").equals(req.param("home_type"))) {
                    data.put("name", tab.getString("tab_name"));
                    data.put("sub_name", tab.getString("sub_name"));
                }
            }
            data.put("like_list", page(goods(s, g -> true, "0"), req, "pageSize"));
            return data;
        });
        s.routes.put("v1/goods/category-all", req -> {
            JSONArray all = new JSONArray();
            for (Object o : s.store.getJSONArray("categories")) {
                JSONObject c = (JSONObject) o;
                JSONObject first = new JSONObject();
                first.put("id", c.get("id"));
                first.put("name", c.get("name"));
                JSONObject item = new JSONObject();
                item.put("first", first);
                item.put("second_data", c.getJSONArray("children"));
                all.add(item);
            }
            return all;
        });
        // Goods of a first-level category (or all of them), or of a configured module; a coupon's
        // goods (coupon_id, insurance_ids) come from every category.
        s.routes.put("v1/goods/category", req -> goodsList(page(goods(s,
                g -> (blank(req.param("first_cat_id")) || req.param("first_cat_id").equals(g.getString("first_cat_id"))
                        || CouponRoutes.filters(req)) && CouponRoutes.covers(s, req, g),
                req.param("sort")), req, null)));
        // The coupons a home section offers (coupon_ids), each marked taken (2) or not (1) by this user.
        s.routes.put("v1/market-activity/coupon-list", req -> {
            JSONArray list = new JSONArray();
            for (Object o : s.store.getJSONArray("coupons")) {
                JSONObject c = ((JSONObject) o).clone();
                if (java.util.Arrays.asList(req.param("coupon_ids").split(",")).contains(c.getString("id"))) {
                    c.put("end_at", c.get("end_time"));
                    c.put("mac_status", req.token != null && MiscRoutes.claimed(s, s.user(req), c.getIntValue("id")) ? 2 : 1);
                    list.add(c);
                }
            }
            return list;
        });
        // The popularity ranking: the goods by sales, each with its rank and its popularity (its sales).
        s.routes.put("v1/goods-daily-sale/ranking", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject g : goods(s, g -> true, "5")) {
                JSONObject row = g.clone();
                row.put("rank", list.size() + 1);
                row.put("hot_value", g.getString("show_sale_num"));
                list.add(row);
            }
            JSONObject data = new JSONObject();
            data.put("list", list);
            return data;
        });
        s.routes.put("v1/member/member-profile", req -> {
            JSONObject u = s.user(req);
            JSONObject data = new JSONObject();
            data.put("avatar", u.getString("avatar"));
            data.put("nickname", u.getString("nickname"));
            return data;
        });
    }

    static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    /** The goods that pass, in the sort asked: 5 by sales, 1 price up, 2 price down, else as stored. */
    static List<JSONObject> goods(ShopServer s, java.util.function.Predicate<JSONObject> keep, String sort) {
        List<JSONObject> list = s.store.getJSONArray("goods").stream().map(o -> (JSONObject) o)
                .filter(keep).collect(Collectors.toList());
        if ("5".equals(sort)) list.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("show_sale_num")).reversed());
        if ("1".equals(sort)) list.sort(Comparator.comparingDouble(g -> g.getDoubleValue("shop_price")));
        if ("2".equals(sort)) list.sort(Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("shop_price")).reversed());
        return list;
    }

    /** Page "page" (from 1) of the list, sizeParam's value or PAGE_SIZE long. */
    static JSONArray page(List<JSONObject> list, ShopServer.Req req, String sizeParam) {
        String p = req.param("page");
        String n = sizeParam == null ? null : req.param(sizeParam);
        int page = blank(p) ? 1 : Math.max(1, Integer.parseInt(p));
        int size = blank(n) ? PAGE_SIZE : Integer.parseInt(n);
        JSONArray out = new JSONArray();
        out.addAll(list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size)));
        return out;
    }

    static JSONObject goodsList(JSONArray goods) {
        JSONObject data = new JSONObject();
        data.put("goodsList", goods);
        return data;
    }
}
