// The server stand-in's shop tools (the shop's second half): the owner's team of owners and
// customers, inviting and revoking, the team's orders and their clearing, from "shop_tools".
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class ShopToolRoutes {

    /** The orders' statuses in progress: to pay, to send, to receive, after-sale. */
    private static final String IN_PROGRESS = ",1,2,3,6,";

    static void register(ShopServer s) {
        // A page of the owner's team: owners ("store") or customers ("general"); "new" only those
        // without an order; keywords is an id, keywords_name part of a name.
        s.routes.put("v1/member/team-member-list", req -> {
            String type = req.param("type"), id = req.param("keywords"), name = req.param("keywords_name");
            JSONArray found = new JSONArray();
            for (JSONObject m : team(s, req)) {
                if (!m.getString("member_type").equals(req.param("member_type"))) continue;
                if ("new".equals(type) && m.getIntValue("order_count") > 0) continue;
                if (id != null && !id.isEmpty() && !m.getString("user_id").equals(id)) continue;
                if (name != null && !name.isEmpty() && !m.getString("username").contains(name)) continue;
                found.add(m);
            }
            JSONObject data = new JSONObject();
            data.put("memberList", page(found, req));
            return data;
        });
        // The customers' counts: all, and those without an order.
        s.routes.put("v1/member/team-member", req -> {
            JSONObject general = new JSONObject();
            int total = 0, fresh = 0;
            for (JSONObject m : team(s, req)) {
                if (!"general".equals(m.getString("member_type"))) continue;
                total++;
                if (m.getIntValue("order_count") == 0) fresh++;
            }
            general.put("total_count", total);
            general.put("new_count", fresh);
            JSONObject data = new JSONObject();
            data.put("general", general);
            data.put("date", s.store.getJSONObject("shop_tools").getJSONObject("date"));
            return data;
        });
        // Inviting a customer to open a shop (invite_type 2: invited), and taking it back (1).
        s.routes.put("v1/member/invite-member", req -> invite(s, req, 1, 2));
        s.routes.put("v1/member/revoke-member", req -> invite(s, req, 2, 1));
        s.routes.put("v1/order/team-list-v2", req -> orders(s, req, "orders"));
        s.routes.put("v1/order/team-clearing-list", req -> orders(s, req, "clearing"));
        s.routes.put("v1/order/team-statistic", req -> statistic(s, req, "orders"));
        s.routes.put("v1/order/team-clearing-statistic", req -> statistic(s, req, "clearing"));
    }

    /** The signed-in owner's team members. */
    static java.util.List<JSONObject> team(ShopServer s, ShopServer.Req req) {
        return owned(s, req, "team");
    }

    /** The entries of a "shop_tools" list that belong to the signed-in owner. */
    static java.util.List<JSONObject> owned(ShopServer s, ShopServer.Req req, String key) {
        long owner = s.user(req).getLongValue("user_id");
        java.util.List<JSONObject> mine = new java.util.ArrayList<>();
        for (Object o : s.store.getJSONObject("shop_tools").getJSONArray(key)) {
            if (((JSONObject) o).getLongValue("owner_id") == owner) mine.add((JSONObject) o);
        }
        return mine;
    }

    /** Page "page" of "pageSize" entries. */
    static JSONArray page(JSONArray all, ShopServer.Req req) {
        int page = Integer.parseInt(req.param("page")), size = Integer.parseInt(req.param("pageSize"));
        return new JSONArray(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
    }

    private static Object invite(ShopServer s, ShopServer.Req req, int from, int to) {
        for (JSONObject m : team(s, req)) {
            if (m.getString("user_id").equals(req.param("uid"))) {
                if (m.getIntValue("invite_type") != from) throw new ShopServer.Fail(400, to == 2 ? "已经邀请过了" : "没有可撤销的邀请");
                m.put("invite_type", to);
                return null;
            }
        }
        throw new ShopServer.Fail(404, "不是你的顾客");
    }

    /**
     * The team's orders (or clearing) of a status (-1: all in progress) or, with keyword, of an
     * order number or buyer; after the cursor "id", "pageSize" of them, and the last id as the
     * next cursor.
     */
    private static Object orders(ShopServer s, ShopServer.Req req, String key) {
        int status = req.param("status") == null ? -1 : Integer.parseInt(req.param("status"));
        String word = req.param("keyword");
        long after = req.param("id") == null ? 0 : Long.parseLong(req.param("id"));
        int size = Integer.parseInt(req.param("pageSize"));
        JSONArray items = new JSONArray();
        String last = String.valueOf(after);
        for (JSONObject o : owned(s, req, key)) {
            if (o.getLongValue("id") <= after || items.size() >= size) continue;
            if (word != null && !word.isEmpty()) {
                if (!(o.getString("order_sn") + o.getString("username")).contains(word)) continue;
            } else if (status == -1 ? !IN_PROGRESS.contains("," + o.getIntValue("status") + ",") : o.getIntValue("status") != status) {
                continue;
            }
            items.add(o);
            last = o.getString("id");
        }
        JSONObject data = new JSONObject();
        data.put("items", items);
        data.put("id", last);
        return data;
    }

    /** Counts of the team's orders (or clearing): in progress by status, finished, closed. */
    private static Object statistic(ShopServer s, ShopServer.Req req, String key) {
        int[] count = new int[7];
        for (JSONObject o : owned(s, req, key)) count[o.getIntValue("status")]++;
        JSONObject ing = new JSONObject();
        ing.put("ing_all_count", count[1] + count[2] + count[3] + count[6]);
        ing.put("wait_pay_count", count[1]);
        ing.put("wait_send_count", count[2]);
        ing.put("wait_get_count", count[3]);
        ing.put("after_sales_count", count[6]);
        JSONObject data = new JSONObject();
        data.put("ing_count", ing.getIntValue("ing_all_count"));
        data.put("finish_count", count[4]);
        data.put("close_count", count[5]);
        data.put("ing", ing);
        return data;
    }
}
