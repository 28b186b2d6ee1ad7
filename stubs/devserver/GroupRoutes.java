/*
 * Stands in for the shop's group-buy part of the API server: the banner and the day's and
 * upcoming group buys (store "group_buys"), the groups opened on them ("group_teams", each with
 * its members, the first the leader), a user's groups, and what a group order does to them:
 * submitted it gets its group's sn, paid it joins or opens the group (enter, called by OrderRoutes
 * and CartRoutes' pay).
 */
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class GroupRoutes {

    private GroupRoutes() {
    }

    static void register(ShopServer s) {
        s.store.getJSONArray("users").addAll(s.store.getJSONArray("group_users"));
        JSONArray buys = s.store.getJSONArray("group_buys");
        for (Object o : s.store.getJSONArray("group_teams")) {
            ((JSONObject) o).put("ends_at", now() + ((JSONObject) o).getIntValue("hours") * 3600L);
        }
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
                    JSONObject item = b.clone();
                    item.put("bought_rate", Math.round(100.0 * b.getIntValue("goods_sale_num")
                            / (b.getIntValue("goods_sale_num") + b.getIntValue("stock"))));
                    all.add(item);
                }
            }
            return paged(all, page, size);
        });
        // A group buy's goods page: the goods, the group prices and the groups still gathering.
        s.routes.put("v1/group-buy-new/detail", req -> {
            JSONObject b = buy(s, Integer.parseInt(req.param("group_id")));
            JSONObject basic = new JSONObject();
            basic.put("good_id", b.get("good_id"));
            basic.put("market_price", b.get("market_price"));
            for (String price : new String[]{"member_group_price", "store_group_price", "partner_group_price"}) {
                basic.put(price, b.get("member_group_price"));
            }
            JSONArray doing = doing(s, req, b);
            int joining = 0;
            for (Object o : s.store.getJSONArray("group_teams")) {
                JSONObject t = (JSONObject) o;
                if (t.getIntValue("group_id") == b.getIntValue("id") && state(t, b, now()).getIntValue("status") == 1) {
                    joining += t.getJSONArray("members").size();
                }
            }
            JSONObject data = new JSONObject();
            JSONObject good = GoodsRoutes.detail(MiscRoutes.goods(s, b.getIntValue("good_id")));
            good.put("is_collect", GoodsRoutes.collected(s, req, good.getIntValue("id")));
            data.put("good_detail", good);
            data.put("group_basic", basic);
            data.put("group_doing", doing);
            data.put("group_doing_total", doing.size());
            data.put("joining_num", joining);
            return data;
        });
        // The detail's "N人在拼团" pop: its groups still gathering, a page at a time.
        s.routes.put("v1/group-buy-new/group-doing-info", req -> paged(doing(s, req, buy(s, Integer.parseInt(req.param("group_id")))),
                Integer.parseInt(req.param("page")), Integer.parseInt(req.param("pageSize"))));
        s.routes.put("v1/group-buy-record/my-group-buy", req -> {
            long userId = s.user(req).getLongValue("user_id");
            JSONArray all = new JSONArray();
            for (Object o : s.store.getJSONArray("group_teams")) {
                JSONObject t = (JSONObject) o;
                for (Object m : t.getJSONArray("members")) {
                    if (((JSONObject) m).getLongValue("user_id") == userId) {
                        JSONObject b = buy(s, t.getIntValue("group_id"));
                        JSONObject item = state(t, b, now());
                        item.put("id", t.getString("group_id"));
                        item.put("group_sn", t.getString("group_sn"));
                        item.put("group_id", t.getString("group_id"));
                        item.put("order_id", ((JSONObject) m).getString("order_id"));
                        item.put("good_thumb", b.getString("thumb"));
                        item.put("good_name", b.getString("title"));
                        item.put("created_at", t.getString("created_at"));
                        item.put("market_price", b.get("market_price"));
                        item.put("member_group_price", b.get("member_group_price"));
                        item.put("is_active_finish", 0);
                        all.add(item);
                    }
                }
            }
            return paged(all, Integer.parseInt(req.param("page")), 10);
        });
        s.routes.put("v1/group-buy-record/group-good-detail", req -> {
            JSONObject t = team(s, req.param("group_sn"));
            JSONObject b = buy(s, t.getIntValue("group_id"));
            JSONObject good = new JSONObject();
            for (Object o : s.store.getJSONArray("goods")) {
                if (((JSONObject) o).getIntValue("id") == b.getIntValue("good_id")) {
                    good = (JSONObject) o;
                }
            }
            JSONObject g = new JSONObject();
            g.put("good_id", b.get("good_id"));
            g.put("good_name", b.get("title"));
            g.put("good_thumb", b.get("thumb"));
            g.put("subtitle", good.get("subtitle"));
            g.put("market_price", b.get("market_price"));
            g.put("display_price", b.get("member_group_price"));
            g.put("properties", good.get("properties"));
            g.put("skuData", good.get("skuData"));
            for (String price : new String[]{"member_group_price", "store_group_price", "partner_group_price"}) {
                g.put(price, b.get("member_group_price"));
            }
            JSONObject data = state(t, b, now());
            data.put("display_price", b.get("member_group_price"));
            data.put("group_id", t.get("group_id"));
            data.put("record_id", t.get("record_id"));
            data.put("good_detail", g);
            data.put("is_join", 0);
            for (Object m : t.getJSONArray("members")) {
                if (req.token != null && ((JSONObject) m).getLongValue("user_id") == s.user(req).getLongValue("user_id")) {
                    data.put("is_join", 1);
                }
            }
            data.put("data", members(s, t));
            return data;
        });
        s.routes.put("v1/group-buy-record/team-members", req -> {
            JSONObject t = team(s, req.param("group_sn"));
            JSONObject data = state(t, buy(s, t.getIntValue("group_id")), now());
            data.put("data", members(s, t));
            return data;
        });
    }

    /**
     * A group order: "join" names the group whose leader record it names, "open" a new group on
     * the group buy with the user as leader. Submitted (paid false), the order gets the group's sn;
     * paid, the user joins the group, or the group opens. Returns the group's sn.
     */
    static String enter(ShopServer s, JSONObject user, JSONObject order, boolean paid) {
        JSONArray teams = s.store.getJSONArray("group_teams");
        JSONObject member = new JSONObject();
        member.put("user_id", user.get("user_id"));
        member.put("order_id", order.getString("id"));
        if ("join".equals(order.getString("group_type"))) {
            for (Object o : teams) {
                JSONObject t = (JSONObject) o;
                if (t.getIntValue("record_id") == order.getIntValue("group_leader_record_id")) {
                    JSONObject st = state(t, buy(s, t.getIntValue("group_id")), now());
                    if (st.getIntValue("status") != 1) throw new ShopServer.Fail(400, "该团已结束");
                    if (paid) t.getJSONArray("members").add(member);
                    return t.getString("group_sn");
                }
            }
            throw new ShopServer.Fail(404, "拼团不存在");
        }
        JSONObject b = buy(s, order.getIntValue("group_id"));
        if (!paid) return "PT" + b.getString("id") + order.getString("id");
        JSONObject t = new JSONObject();
        t.put("record_id", teams.size() + 1);
        t.put("group_sn", order.getString("group_sn"));
        t.put("group_id", b.get("id"));
        t.put("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        t.put("ends_at", now() + 24 * 3600L);
        t.put("members", new JSONArray());
        t.getJSONArray("members").add(member);
        teams.add(t);
        return t.getString("group_sn");
    }

    /** The groups still gathering on a group buy, each as its leader's row, and whether the user is in it. */
    private static JSONArray doing(ShopServer s, ShopServer.Req req, JSONObject b) {
        JSONArray doing = new JSONArray();
        for (Object o : s.store.getJSONArray("group_teams")) {
            JSONObject t = (JSONObject) o;
            JSONObject st = state(t, b, now());
            if (t.getIntValue("group_id") == b.getIntValue("id") && st.getIntValue("status") == 1) {
                JSONObject row = members(s, t).getJSONObject(0);
                row.put("group_id", t.get("group_id"));
                row.put("differ_num", st.get("differ_num"));
                row.put("differ_time", st.get("differ_time"));
                row.put("group_sn", t.get("group_sn"));
                row.put("order_id", t.getJSONArray("members").getJSONObject(0).get("order_id"));
                row.put("group_is_join", 0);
                for (Object m : t.getJSONArray("members")) {
                    if (req.token != null && ((JSONObject) m).getLongValue("user_id") == s.user(req).getLongValue("user_id")) {
                        row.put("group_is_join", 1);
                    }
                }
                doing.add(row);
            }
        }
        return doing;
    }

    /** The price of a group order: the group buy's. */
    static double price(ShopServer s, int groupId) {
        return buy(s, groupId).getDoubleValue("member_group_price");
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * A group's state at a time: 1 gathering, 3 full (success), 2 time ran out before it filled;
     * with the members still wanted and the seconds left.
     */
    static JSONObject state(JSONObject team, JSONObject buy, long now) {
        int joined = team.getJSONArray("members").size();
        int differ = Math.max(0, buy.getIntValue("group_num") - joined);
        long left = Math.max(0, team.getLongValue("ends_at") - now);
        JSONObject out = new JSONObject();
        out.put("status", differ == 0 ? 3 : left > 0 ? 1 : 2);
        out.put("success_num", joined);
        out.put("differ_num", differ);
        out.put("differ_time", differ == 0 ? 0 : left);
        return out;
    }

    private static JSONArray members(ShopServer s, JSONObject team) {
        JSONArray out = new JSONArray();
        JSONArray members = team.getJSONArray("members");
        for (int i = 0; i < members.size(); i++) {
            long id = members.getJSONObject(i).getLongValue("user_id");
            for (Object u : s.store.getJSONArray("users")) {
                if (((JSONObject) u).getLongValue("user_id") == id) {
                    JSONObject m = new JSONObject();
                    m.put("avatar", ((JSONObject) u).getString("avatar"));
                    m.put("nickname", ((JSONObject) u).getString("nickname"));
                    m.put("is_lead", i == 0 ? 1 : 0);
                    out.add(m);
                }
            }
        }
        return out;
    }

    private static JSONObject team(ShopServer s, String sn) {
        for (Object o : s.store.getJSONArray("group_teams")) {
            if (((JSONObject) o).getString("group_sn").equals(sn)) {
                return (JSONObject) o;
            }
        }
        throw new ShopServer.Fail(404, "拼团不存在");
    }

    private static JSONObject buy(ShopServer s, int id) {
        for (Object o : s.store.getJSONArray("group_buys")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        throw new ShopServer.Fail(404, "拼团活动不存在");
    }

    private static JSONObject paged(JSONArray all, int page, int size) {
        JSONObject data = new JSONObject();
        data.put("data", new JSONArray(all.subList(Math.min(all.size(), (page - 1) * size),
                Math.min(all.size(), page * size))));
        return data;
    }
}
