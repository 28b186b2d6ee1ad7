/*
 * Stands in for the tree game's part of the shop's API server: joining the game, choosing a tree,
 * watering it until it ripens, the kettle upgrade, collecting water, the day's and the listed
 * tasks (the phone task checks the code that v1/member/sms sent; the browse task is done when its
 * page's timer runs out), friends and their warnings, the rank, the feed and the order comments.
 * Seeded by shop-data.json's "whome"; each user's garden lives in the store under
 * "whome.gardens.<user id>". A call answers for the garden that the app names: init-home's uid,
 * host_uid (watering and taking water there use the caller's can), and the garden home for the
 * garden that the caller's last init-home named.
 */
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalTime;

final class WhomeRoutes {
    /** Grams of water one watering takes from the kettle. */
    static final int WATER_PER_TIME = 10;
    /** Growth one watering gives; a tree ripens at 100. */
    static final int GROWTH_PER_TIME = 10;
    static final int RIPE = 100;
    /** Water the day's sign-in gives to collect. */
    static final int DAY_TASK_WATER = 20;

    private WhomeRoutes() {
    }

    /** The tree's stage from its growth: 10 seedling, 20 flowering, 30 fruit, 40 nearly ripe. */
    static int stage(int growth) {
        return growth < 30 ? 10 : growth < 60 ? 20 : growth < 90 ? 30 : 40;
    }

    static void register(ShopServer s) {
        JSONObject game = s.store.getJSONObject("whome");
        s.store.getJSONArray("users").addAll(game.getJSONArray("users"));
        // the game's agreement, served by position with the others (v1/protocol/get-protocol)
        s.store.getJSONArray("protocols").add(game.getJSONObject("protocol"));

        s.routes.put("v1/wei-home/init-home", req -> {
            JSONObject g = named(s, req, "uid");
            garden(s, req).put("home_of", req.param("uid"));
            JSONObject d = new JSONObject();
            d.put("is_night", 0);
            d.put("is_exist_home", g.getBooleanValue("joined") ? 1 : 0);
            d.put("is_receive_tree", g.containsKey("tree") ? 1 : 0);
            d.put("tree_level", g.containsKey("tree") ? stage(g.getIntValue("growth")) : 0);
            d.put("fruit_record_id", g.getIntValue("record_id"));
            d.put("is_wait_receive", 0);
            d.put("wei_share_type", "wechat");
            d.put("wei_lucky_activity_id", "0");
            d.put("friend_list_img", game.getString("friend_list_img"));
            return d;
        });
        s.routes.put("v1/protocol/agree-status", req -> status(garden(s, req).getBooleanValue("agreed") ? 1 : 0));
        s.routes.put("v1/protocol/agree-protocol", req -> {
            garden(s, req).put("agreed", true);
            return null;
        });
        s.routes.put("v1/wei-home/join-wei-home", req -> {
            JSONObject g = garden(s, req);
            JSONObject d = new JSONObject();
            if (!g.getBooleanValue("joined")) {
                g.put("joined", true);
                d.put("coupon", game.getJSONObject("join_coupon"));
            }
            return d;
        });
        s.routes.put("v1/wei-home/fruits-trees", req ->
                "1".equals(req.param("page")) ? game.getJSONArray("trees") : new JSONArray());
        s.routes.put("v1/wei-home/choice-tree", req -> {
            JSONObject g = garden(s, req);
            JSONObject tree = tree(game, req.param("id"));
            if (g.containsKey("tree")) throw new ShopServer.Fail(400, "已经种下果树了");
            if (tree == null || tree.getIntValue("is_option") == 0) throw new ShopServer.Fail(400, "该果树已领完");
            g.put("tree", tree.getString("id"));
            g.put("growth", 0);
            g.put("record_id", g.getIntValue("record_id") + 1);
            g.put("planted", LocalDate.now().toString());
            return null;
        });
        s.routes.put("v1/wei-garden/home", req -> {
            JSONObject u = userById(s, garden(s, req).getString("home_of"));
            if (u == null) u = s.user(req);
            return home(s, gardenOf(s, u), u);
        });
        s.routes.put("v1/wei-handle/water-tree", req -> water(game, named(s, req, "host_uid"), garden(s, req), s.user(req)));
        s.routes.put("v1/wei-garden/receive-kettle", req -> {
            JSONObject k = garden(s, req).getJSONObject("kettle_up");
            if (k == null || k.getIntValue("status") != 0) throw new ShopServer.Fail(400, "没有可领取的水壶");
            k.put("status", 1);
            k.put("limited_time", k.getIntValue("day") * 86400L);
            return k;
        });
        s.routes.put("v1/wei-handle/get-water", req -> {
            JSONObject g = named(s, req, "host_uid");
            int got = g.getIntValue("receive");
            g.put("receive", 0);
            JSONObject can = garden(s, req);
            can.put("kettle", can.getIntValue("kettle") + got);
            JSONObject d = new JSONObject();
            d.put("get_experience", got);
            return d;
        });
        // host_uid another user: the caller warns that friend; the caller's own: the warning left
        // for the caller, seen once
        s.routes.put("v1/wei-handle/warn-user", req -> {
            JSONObject me = s.user(req);
            if (!me.getString("user_id").equals(req.param("host_uid"))) {
                JSONObject host = userById(s, req.param("host_uid"));
                if (host == null) throw new ShopServer.Fail(400, "没有这个用户");
                gardenOf(s, host).put("warned_by", me.getString("nickname"));
                return status(0);
            }
            String from = (String) garden(s, req).remove("warned_by");
            if (from == null) return status(0);
            JSONObject d = status(1);
            d.put("title", "好友提醒");
            d.put("content", from + "提醒你：果树该浇水了");
            return d;
        });
        s.routes.put("v1/wei-handle/other-garden", req -> {
            JSONObject host = userById(s, req.param("host_uid"));
            if (host == null) throw new ShopServer.Fail(400, "没有这个用户");
            JSONObject d = new JSONObject();
            d.put("record_info", page(gardenOf(s, host).getJSONArray("harvests"), req, 20));
            return d;
        });
        // the day's sign-in is the caller's own, in a friend's garden (host_uid) too
        s.routes.put("v1/wei-handle/day-task", req -> {
            JSONObject d = new JSONObject(game.getJSONObject("day_task"));
            d.put("status", LocalDate.now().toString().equals(garden(s, req).getString("signed")) ? 0 : 1);
            return d;
        });
        s.routes.put("v1/wei-handle/get-day-task", req -> {
            JSONObject g = garden(s, req);
            String today = LocalDate.now().toString();
            if (today.equals(g.getString("signed"))) throw new ShopServer.Fail(400, "今天已签到");
            g.put("signed", today);
            g.put("receive", g.getIntValue("receive") + DAY_TASK_WATER);
            return null;
        });
        s.routes.put("v1/wei-task/list", req -> {
            JSONObject g = garden(s, req);
            JSONArray list = new JSONArray();
            for (Object o : game.getJSONArray("tasks")) {
                JSONObject t = ((JSONObject) o).clone();
                t.putAll(button(t, g));
                list.add(t);
            }
            JSONObject d = new JSONObject();
            d.put("list", list);
            return d;
        });
        s.routes.put("v1/wei-task/receive-type-task", req ->
                receive(garden(s, req), task(game, "task_type", req.param("task_type"))));
        // the browse task's page: its timer ran out, so the task is done; its button takes the reward
        s.routes.put("v1/wei-task/finish-task", req -> {
            JSONObject g = garden(s, req);
            JSONObject t = task(game, "task_type", req.param("task_type"));
            JSONArray done = g.getJSONArray("done");
            if (!done.contains(t.getIntValue("task_type"))) done.add(t.getIntValue("task_type"));
            t.putAll(button(t, g));
            return t;
        });
        s.routes.put("v1/wei-task/receive-task", req -> receive(garden(s, req), task(game, "id", req.param("task_id"))));
        s.routes.put("v1/wei-task/submit-phone", req -> {
            String code = req.param("code");
            if (code == null || !code.equals(SignRoutes.sentCode(s, req.param("phone")))) throw new ShopServer.Fail(400, "验证码错误");
            JSONObject g = garden(s, req);
            g.put("phone", req.param("phone"));
            g.getJSONArray("done").add(88);
            return null;
        });
        s.routes.put("v1/wei-friend/my-friend", req -> {
            JSONObject me = s.user(req);
            JSONArray rows = new JSONArray();
            if ("1".equals(req.param("page"))) {
                rows.add(friendRow(s, me));
                for (Object id : garden(s, req).getJSONArray("friends")) rows.add(friendRow(s, userById(s, id)));
            }
            return rows;
        });
        s.routes.put("v1/wei-friend/search", req -> {
            JSONObject me = s.user(req);
            JSONObject g = garden(s, req);
            JSONArray list = new JSONArray();
            for (Object o : s.store.getJSONArray("users")) {
                JSONObject u = (JSONObject) o;
                String name = u.getString("nickname");
                if (u == me || name == null || !name.contains(req.param("keyword"))) continue;
                JSONObject r = new JSONObject();
                r.put("uid", u.getString("user_id"));
                r.put("nickname", name);
                r.put("avatar", u.getString("avatar"));
                r.put("level", "Lv" + (1 + gardenOf(s, u).getIntValue("experience") / 100));
                r.put("status", g.getJSONArray("friends").contains(u.getIntValue("user_id")) ? 3
                        : gardenOf(s, u).getJSONArray("requests").contains(me.getIntValue("user_id")) ? 2 : 0);
                list.add(r);
            }
            JSONObject d = new JSONObject();
            d.put("list", list);
            return d;
        });
        s.routes.put("v1/wei-friend/apply", req -> {
            JSONObject to = userById(s, Integer.valueOf(req.param("friend_uid")));
            if (to == null) throw new ShopServer.Fail(400, "没有这个用户");
            JSONArray requests = gardenOf(s, to).getJSONArray("requests");
            int me = s.user(req).getIntValue("user_id");
            if (!requests.contains(me)) requests.add(me);
            return null;
        });
        s.routes.put("v1/wei-home/watering-rank", req -> {
            JSONObject me = s.user(req);
            JSONArray ids = new JSONArray();
            ids.add(me.getIntValue("user_id"));
            if ("friend".equals(req.param("rank_type"))) {
                ids.addAll(garden(s, req).getJSONArray("friends"));
            } else {
                for (Object o : s.store.getJSONArray("users")) ids.add(((JSONObject) o).getIntValue("user_id"));
            }
            JSONArray list = new JSONArray();
            for (Object id : ids) {
                JSONObject u = userById(s, id);
                JSONObject g = gardenOf(s, u);
                if (list.stream().anyMatch(r -> ((JSONObject) r).getString("uid").equals(u.getString("user_id")))) continue;
                JSONObject r = new JSONObject();
                r.put("uid", u.getString("user_id"));
                r.put("username", u.getString("nickname"));
                r.put("avatar", u.getString("avatar"));
                r.put("experience", g.getIntValue("experience") + "g");
                r.put("water", g.getIntValue("experience"));
                r.put("receiving_goods_num", g.getJSONArray("harvests").size() + "个");
                list.add(r);
            }
            list.sort((a, b) -> ((JSONObject) b).getIntValue("water") - ((JSONObject) a).getIntValue("water"));
            JSONObject d = new JSONObject();
            JSONObject mine = null;
            for (int i = 0; i < list.size(); i++) {
                list.getJSONObject(i).put("sort", i + 1);
                if (list.getJSONObject(i).getString("uid").equals(me.getString("user_id"))) mine = list.getJSONObject(i);
            }
            d.put("list", list);
            d.put("loginData", mine);
            return d;
        });
        s.routes.put("v1/wei-home/dynamic", req -> {
            JSONObject d = new JSONObject();
            d.put("page_id", 0);
            JSONArray days = new JSONArray();
            if ("0".equals(req.param("page_id"))) days.addAll(garden(s, req).getJSONArray("feed"));
            d.put("list", days);
            return d;
        });
        s.routes.put("v1/wei-garden/order-review-list", req -> {
            s.user(req);
            JSONObject d = new JSONObject();
            d.put("list", page(game.getJSONArray("reviews"), req, 10));
            return d;
        });
        s.routes.put("v1/wei-home/tips", req -> game.getJSONObject("tips"));
        s.routes.put("v1/wei-home/view-config", req -> game.getJSONObject("view_config"));
        s.routes.put("v1/wei-handle/my-garden", req -> {
            JSONObject g = garden(s, req);
            JSONObject d = new JSONObject();
            JSONArray growing = new JSONArray();
            if (g.containsKey("tree")) {
                JSONObject t = record(tree(game, g.getString("tree")), g);
                t.put("desc", "成长" + g.getIntValue("growth") + "%");
                growing.add(t);
            }
            d.put("tree_info", "1".equals(req.param("page")) ? growing : new JSONArray());
            d.put("record_info", page(g.getJSONArray("harvests"), req, 10));
            return d;
        });
    }

    /** A task's button: 0 go and do it, 1 take the reward, 2 taken; a done task's count is full. */
    static JSONObject button(JSONObject task, JSONObject g) {
        int type = task.getIntValue("task_type");
        JSONObject b = new JSONObject();
        boolean received = g.getJSONArray("received").contains(type);
        boolean done = g.getJSONArray("done").contains(type);
        b.put("button_type", received ? 2 : done ? 1 : 0);
        b.put("button_name", received ? "已领取" : done ? "领取" : task.getString("go_name"));
        if (done) b.put("min_experience", task.getString("max_experience"));
        return b;
    }

    /** A copy of the task whose field has the given value. */
    static JSONObject task(JSONObject game, String field, String value) {
        for (Object o : game.getJSONArray("tasks")) {
            if (((JSONObject) o).getString(field).equals(value)) return ((JSONObject) o).clone();
        }
        throw new ShopServer.Fail(400, "没有这个任务");
    }

    /** Takes a done task's reward: its water is added to the water to collect. */
    static JSONObject receive(JSONObject g, JSONObject t) {
        if (button(t, g).getIntValue("button_type") != 1) throw new ShopServer.Fail(400, "任务还没完成");
        g.getJSONArray("received").add(t.getIntValue("task_type"));
        g.put("receive", g.getIntValue("receive") + t.getIntValue("reward"));
        t.putAll(button(t, g));
        return t;
    }

    static JSONObject userById(ShopServer s, Object id) {
        for (Object o : s.store.getJSONArray("users")) {
            if (((JSONObject) o).getString("user_id").equals(String.valueOf(id))) return (JSONObject) o;
        }
        return null;
    }

    private static JSONObject friendRow(ShopServer s, JSONObject u) {
        JSONObject g = gardenOf(s, u);
        JSONObject r = new JSONObject();
        r.put("friend_id", u.getString("user_id"));
        r.put("home_id", u.getString("user_id"));
        r.put("username", u.getString("nickname"));
        r.put("avatar", u.getString("avatar"));
        r.put("level", "Lv" + (1 + g.getIntValue("experience") / 100));
        r.put("experience", g.getIntValue("experience") + "g");
        r.put("is_planting_trees", g.containsKey("tree") ? 1 : 0);
        return r;
    }

    /** The garden of the user that the parameter names, or the caller's. */
    static JSONObject named(ShopServer s, ShopServer.Req req, String param) {
        JSONObject u = userById(s, req.param(param));
        return u == null ? garden(s, req) : gardenOf(s, u);
    }

    /** The calling user's garden, made on the first call. */
    static JSONObject garden(ShopServer s, ShopServer.Req req) {
        return gardenOf(s, s.user(req));
    }

    static JSONObject gardenOf(ShopServer s, JSONObject user) {
        String uid = user.getString("user_id");
        JSONObject gardens = s.store.getJSONObject("whome").getJSONObject("gardens");
        if (!gardens.containsKey(uid)) {
            JSONObject g = new JSONObject();
            g.put("kettle", 0);
            g.put("receive", 0);
            g.put("experience", 0);
            g.put("harvests", new JSONArray());
            gardens.put(uid, g);
        }
        JSONObject g = gardens.getJSONObject(uid);
        g.putIfAbsent("done", new JSONArray());
        g.putIfAbsent("received", new JSONArray());
        g.putIfAbsent("friends", new JSONArray());
        g.putIfAbsent("requests", new JSONArray());
        g.putIfAbsent("feed", new JSONArray());
        return g;
    }

    static JSONObject tree(JSONObject game, String id) {
        for (Object o : game.getJSONArray("trees")) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        return null;
    }

    private static JSONObject status(int status) {
        JSONObject d = new JSONObject();
        d.put("status", status);
        return d;
    }

    private static JSONArray page(JSONArray all, ShopServer.Req req, int size) {
        int page = Integer.parseInt(req.param("page"));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    private static JSONObject record(JSONObject tree, JSONObject g) {
        JSONObject r = new JSONObject();
        r.put("id", g.getString("record_id"));
        r.put("title", tree.getString("title"));
        r.put("thumb", tree.getString("thumb"));
        r.put("num", "1");
        r.put("grow_start", g.getString("planted"));
        r.put("grow_end", LocalDate.now().toString());
        r.put("grow_day", tree.getString("description_day"));
        return r;
    }

    static JSONObject home(ShopServer s, JSONObject g, JSONObject user) {
        int growth = g.getIntValue("growth");
        JSONObject d = new JSONObject();
        d.put("tree_id", g.getIntValue("record_id"));
        d.put("tree_level", g.containsKey("tree") ? stage(growth) : 0);
        JSONObject exp = new JSONObject();
        exp.put("level", "Lv" + (1 + g.getIntValue("experience") / 100));
        exp.put("num_percent", g.getIntValue("experience") % 100 / 100f);
        d.put("experience_data", exp);
        JSONObject progress = progress(growth);
        // a garden without a tree (harvested, not yet chosen) has nothing to water
        if (!g.containsKey("tree")) progress.put("notice_words", "");
        d.put("progress_data", progress);
        JSONObject receive = new JSONObject();
        receive.put("water_num", g.getIntValue("receive") + "g");
        receive.put("real_water_num", g.getIntValue("receive"));
        d.put("receive_data", receive);
        JSONObject member = new JSONObject();
        member.put("id", user.getString("user_id"));
        member.put("nickname", user.getString("nickname"));
        member.put("avatar", user.getString("avatar"));
        d.put("member_data", member);
        d.put("kettle_water_num", g.getIntValue("kettle") + "g");
        d.put("real_kettle_water_num", g.getIntValue("kettle"));
        d.put("water_status", g.getIntValue("receive") > 0 ? 1 : 0);
        d.put("kettle_data", g.getJSONObject("kettle_up"));
        return d;
    }

    /** The tree's progress; a ripe one has no waterings left to tell. */
    private static JSONObject progress(int growth) {
        JSONObject p = new JSONObject();
        p.put("num_percent", growth / (float) RIPE);
        p.put("notice_words", growth >= RIPE ? "" : "再浇水" + (RIPE - growth + GROWTH_PER_TIME - 1) / GROWTH_PER_TIME + "次就能收获");
        return p;
    }

    private static JSONObject msg(int type, Object num, String message) {
        JSONObject m = new JSONObject();
        m.put("be_type", type);
        m.put("be_num", num);
        m.put("be_message", message);
        return m;
    }

    /** One watering: water of the can's garden into growth and experience; a new stage or ripeness is told. */
    static JSONObject water(JSONObject game, JSONObject g, JSONObject can, JSONObject user) {
        if (!g.containsKey("tree")) throw new ShopServer.Fail(400, "请先选择果树");
        int kettle = can.getIntValue("kettle");
        if (kettle < WATER_PER_TIME) throw new ShopServer.Fail(400, "水壶里的水不够了，去领水吧");
        int before = g.getIntValue("growth");
        int growth = Math.min(RIPE, before + GROWTH_PER_TIME);
        can.put("kettle", kettle - WATER_PER_TIME);
        g.put("growth", growth);
        g.put("experience", g.getIntValue("experience") + GROWTH_PER_TIME);
        JSONArray msgs = new JSONArray();
        JSONObject k = msg(200, (kettle - WATER_PER_TIME) + "g", null);
        JSONObject extra = new JSONObject();
        extra.put("real_kettle_water_num", kettle - WATER_PER_TIME);
        k.put("be_extra", extra);
        msgs.add(k);
        JSONObject p = progress(growth);
        msgs.add(msg(400, p.getFloatValue("num_percent"), p.getString("notice_words")));
        msgs.add(msg(700, g.getIntValue("experience") % 100 / 100f, "Lv" + (1 + g.getIntValue("experience") / 100)));
        JSONObject tree = tree(game, g.getString("tree"));
        if (growth >= RIPE) {
            // ripe: the fruit is harvested and the garden waits for the next tree
            g.getJSONArray("harvests").add(0, record(tree, g));
            g.remove("tree");
            g.put("growth", 0);
            msgs.add(tip(50, tree.getString("title") + "成熟了", "1", tree, "选择收货地址，果实将寄给你"));
        } else if (stage(growth) != stage(before)) {
            msgs.add(tip(stage(growth), "果树长大了", "", tree, "继续浇水，果树就会结果"));
        }
        feed(g, user, "给果树浇了" + WATER_PER_TIME + "g水");
        JSONObject d = new JSONObject();
        d.put("msg", msgs);
        return d;
    }

    /** Adds what happened to the garden's feed, under today's date, newest first. */
    static void feed(JSONObject g, JSONObject user, String text) {
        JSONArray days = g.getJSONArray("feed");
        String today = LocalDate.now().toString();
        if (days.isEmpty() || !today.equals(days.getJSONObject(0).getString("date"))) {
            JSONObject day = new JSONObject();
            day.put("date", today);
            day.put("items", new JSONArray());
            days.add(0, day);
        }
        JSONArray items = days.getJSONObject(0).getJSONArray("items");
        JSONObject e = new JSONObject();
        e.put("id", items.size() + 1);
        e.put("type", 1);
        e.put("uid", user.getString("user_id"));
        e.put("nickname", user.getString("nickname"));
        e.put("head", user.getString("avatar"));
        e.put("text", text);
        e.put("time", LocalTime.now().withNano(0).toString().substring(0, 5));
        e.put("status", 1);
        e.put("self", 3);
        items.add(0, e);
    }

    private static JSONObject tip(int level, String title, String num, JSONObject tree, String desc) {
        JSONObject m = msg(999, num, title);
        JSONObject extra = new JSONObject();
        extra.put("level", level);
        extra.put("level_picture", tree.getString("thumb"));
        extra.put("desc", desc);
        m.put("be_extra", extra);
        return m;
    }
}
