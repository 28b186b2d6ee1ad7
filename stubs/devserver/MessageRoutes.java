// The server stand-in's message paths: the message centre's unread counts, a kind's messages, read
// marks, and the IM server's conversation list (the chat's socket, ImSocket, keeps its messages).
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class MessageRoutes {

    static void register(ShopServer s) {
        s.store.getJSONArray("users").addAll(s.store.getJSONArray("message_users"));
        s.store.getJSONArray("messages").addAll(s.store.getJSONArray("message_items"));
        registerShare(s);
        registerAssessment(s);
        // Unread messages of the user, a count per kind (1 order, 2 service, 3 system).
        s.routes.put("v1/message/count-message", req -> {
            int[] counts = new int[4];
            for (JSONObject m : mine(s, req)) {
                if (m.getIntValue("is_read") == 0 && m.getIntValue("type") < 4) counts[m.getIntValue("type")]++;
            }
            JSONArray data = new JSONArray();
            for (int type = 1; type < 4; type++) {
                JSONObject c = new JSONObject();
                c.put("type", type);
                c.put("number", counts[type]);
                data.add(c);
            }
            return data;
        });
        // The user's messages of one kind, newest first, a page of size; status 1 = read.
        s.routes.put("v1/message/get-message-list", req -> {
            JSONArray kind = new JSONArray();
            for (JSONObject m : mine(s, req)) {
                if (m.getString("type").equals(req.param("type"))) {
                    JSONObject row = m.clone();
                    row.put("status", m.getIntValue("is_read"));
                    kind.add(0, row);
                }
            }
            int page = Integer.parseInt(req.param("page")), size = Integer.parseInt(req.param("size"));
            JSONObject data = new JSONObject();
            data.put("list", new JSONArray(kind.subList(Math.min(kind.size(), (page - 1) * size), Math.min(kind.size(), page * size))));
            return data;
        });
        s.routes.put("v1/message/read-message", req -> {
            JSONArray ids = req.json.getJSONArray("ids");
            for (Object o : s.store.getJSONArray("messages")) {
                JSONObject m = (JSONObject) o;
                if (ids != null && ids.contains(m.getIntValue("id"))) m.put("is_read", 1);
            }
            return null;
        });
        s.routes.put("v1/message/detail", req -> {
            for (Object o : s.store.getJSONArray("messages")) {
                JSONObject m = (JSONObject) o;
                if (m.getString("id").equals(req.param("id"))) {
                    m.put("is_read", 1);
                    return m;
                }
            }
            return null;
        });
        // The user's conversations with customer service after the one of the given key, page_size of them.
        s.routes.put("im-server/customer/conversation/find", req -> {
            JSONArray list = new JSONArray();
            boolean after = req.param("key") == null || req.param("key").isEmpty();
            int size = Integer.parseInt(req.param("page_size"));
            synchronized (s.store) {
                for (Object o : s.store.getJSONObject("im").getJSONArray("conversations")) {
                    JSONObject c = (JSONObject) o;
                    if (!c.getString("person_id").equals(req.param("person_id"))) continue;
                    if (after && list.size() < size) list.add(ImSocket.summary(s, c));
                    after |= c.getString("key").equals(req.param("key"));
                }
            }
            JSONObject data = new JSONObject();
            data.put("list", list);
            return data;
        });
    }

    /** Sharing: a group buy's share card (the mini-program codes are the shop part's v1/public/qr-code). */
    static void registerShare(ShopServer s) {
        // The group of group_sn: its goods, prices, size and the places still open.
        s.routes.put("v1/group-buy-record/group-share", req -> {
            for (Object t : s.store.getJSONArray("group_teams")) {
                JSONObject team = (JSONObject) t;
                if (!team.getString("group_sn").equals(req.param("group_sn"))) continue;
                for (Object b : s.store.getJSONArray("group_buys")) {
                    JSONObject buy = (JSONObject) b;
                    if (buy.getIntValue("id") != team.getIntValue("group_id")) continue;
                    JSONObject good = MiscRoutes.goods(s, buy.getIntValue("good_id"));
                    JSONObject data = new JSONObject();
                    data.put("good_name", buy.get("title"));
                    data.put("good_thumb", buy.get("thumb"));
                    data.put("platform_type", good.get("platform_type"));
                    data.put("market_price", buy.get("market_price"));
                    data.put("member_group_price", buy.get("member_group_price"));
                    data.put("display_price", buy.get("member_group_price"));
                    data.put("goods_sale_num", buy.get("goods_sale_num"));
                    data.put("success_num", buy.get("group_num"));
                    data.put("differ_num", buy.getIntValue("group_num") - team.getJSONArray("members").size());
                    return data;
                }
            }
            throw new ShopServer.Fail(404, "团不存在");
        });
    }

    /** Applying to be promoted: the user's application (none: null) and a new one, pending (status 0). */
    static void registerAssessment(ShopServer s) {
        s.routes.put("v1/member-upgrade-apply/detail", req -> apply(s, s.user(req).getLongValue("user_id")));
        s.routes.put("v1/member-upgrade-apply/submit", req -> {
            long userId = s.user(req).getLongValue("user_id");
            if (req.param("channel") == null || req.param("other_cert") == null || req.param("other_cert").isEmpty()) {
                throw new ShopServer.Fail(422, "请上传认证");
            }
            JSONObject a = apply(s, userId);
            if (a == null) {
                a = new JSONObject();
                a.put("user_id", userId);
                s.store.getJSONArray("upgrade_applies").add(a);
            }
            a.put("channel", Integer.parseInt(req.param("channel")));
            a.put("other_cert", req.param("other_cert"));
            a.put("status", 0);
            a.put("notify_num", 0);
            a.put("reason", "");
            return null;
        });
    }

    private static JSONObject apply(ShopServer s, long userId) {
        for (Object o : s.store.getJSONArray("upgrade_applies")) {
            if (((JSONObject) o).getLongValue("user_id") == userId) return (JSONObject) o;
        }
        return null;
    }

    /** The messages of the call's user_key. */
    private static java.util.List<JSONObject> mine(ShopServer s, ShopServer.Req req) {
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        for (Object o : s.store.getJSONArray("messages")) {
            if (String.valueOf(((JSONObject) o).get("user_id")).equals(req.param("user_key"))) list.add((JSONObject) o);
        }
        return list;
    }
}
