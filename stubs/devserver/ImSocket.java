/*
 * Stands in for the IM server's socket that the customer-service chat talks to: it keeps each
 * user's conversation in the store ("im"), takes the user's messages and answers as the service.
 */
package devserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/** A WebSocket server (RFC 6455) whose text frames are the chat's JSON messages. */
public final class ImSocket {

    private ImSocket() {
    }

    /** Starts the socket; answers its ws:// address. */
    static String start(ShopServer shop) throws IOException {
        return WhomeSocket.start(text -> {
            List<String> replies = new ArrayList<>();
            // the store is the HTTP server's too: one at a time
            synchronized (shop.store) {
                for (Object reply : onText(shop, JSON.parseObject(text))) replies.add(JSON.toJSONString(reply));
            }
            return replies;
        });
    }

    /**
     * What the service answers to one message of the app: the init (2001) gets the conversation
     * (1000), its history (1006), the robot's questions and the menu; a message (2100) is kept and
     * answered (a robot question by its answer); 1020 brings a person; a rating (2900) is kept
     * and thanked (1091); the close (24) ends the conversation and asks for a rating.
     */
    private static JSONArray onText(ShopServer shop, JSONObject m) {
        JSONObject im = shop.store.getJSONObject("im");
        JSONArray out = new JSONArray();
        int type = m.getIntValue("msg_type");
        if (type == 1001 || m.getString("person_id") == null) return out;
        JSONObject c = conversation(shop, m, type == 2001);
        switch (type) {
            case 2001: {
                JSONObject service = im.getJSONObject("service");
                JSONObject head = msg(1000, 0, null);
                head.put("key", c.get("key"));
                head.put("person_name", service.get("name"));
                head.put("person_head_picture", service.get("head"));
                out.add(head);
                JSONObject history = msg(1006, 0, null);
                history.put("list", c.getJSONArray("msgs"));
                out.add(history);
                for (Object o : c.getJSONArray("msgs")) ((JSONObject) o).put("read", 1);
                out.add(msg(2100, 4, im.getJSONObject("robot")));
                out.add(msg(2100, 6, im.getJSONArray("menu")));
                break;
            }
            case 2100: {
                JSONObject mine = msg(2100, m.getIntValue("msg_content_type"), m.get("message"));
                mine.put("person_type", 2);
                c.getJSONArray("msgs").add(mine);
                out.add(answer(c, reply(im, m)));
                break;
            }
            case 2102:
                out.add(msg(2100, 4, im.getJSONObject("robot")));
                break;
            case 1020:
                out.add(answer(c, im.getJSONObject("service").getString("name") + "为您服务，请问有什么可以帮您？"));
                break;
            case 2900: {
                JSONObject rating = new JSONObject();
                rating.put("score", m.get("score"));
                rating.put("tags", m.get("tags"));
                rating.put("solve_status", m.get("solve_status"));
                c.put("feedback", rating);
                c.put("feedback_mark", 1);
                out.add(msg(1091, 1, "感谢您的评价"));
                break;
            }
            case 24:
                c.put("closed", 1);
                out.add(msg(1005, 1, "本次会话已结束"));
                out.add(msg(2900, 0, null));
                break;
            default:
                break;
        }
        return out;
    }

    /** The text the service answers to a message of the user. */
    private static String reply(JSONObject im, JSONObject m) {
        int content = m.getIntValue("msg_content_type");
        if (content == 2) return "图片已收到，客服正在查看";
        if (content == 3) return "视频已收到，客服正在查看";
        if (content == 7) {
            JSONObject card = m.getJSONObject("message");
            return "已收到您咨询的" + (card.containsKey("good_title") ? "商品：" + card.getString("good_title") : "订单：" + card.getString("order_sn"));
        }
        for (Object o : im.getJSONObject("robot").getJSONArray("questions")) {
            JSONObject q = (JSONObject) o;
            if (q.getString("text").equals(m.getString("message"))) return q.getString("answer");
        }
        return "您好，客服已收到您的消息，会尽快回复您";
    }

    /** The service's text, kept in the conversation (the chat shows it, so it is read). */
    private static JSONObject answer(JSONObject c, String text) {
        JSONObject a = msg(2100, 1, text);
        a.put("person_type", 1);
        c.getJSONArray("msgs").add(a);
        return a;
    }

    private static JSONObject msg(int type, int content, Object message) {
        JSONObject m = new JSONObject();
        m.put("msg_type", type);
        m.put("msg_content_type", content);
        m.put("message", message);
        m.put("read", 1);
        m.put("created_at", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        return m;
    }

    /**
     * The user's open conversation, the newest; a new one when none is open (or on init, when the
     * last was closed), kept with the order or after-sale (sn_code, sn_type) the message names.
     */
    private static JSONObject conversation(ShopServer shop, JSONObject m, boolean init) {
        String personId = m.getString("person_id");
        JSONArray all = shop.store.getJSONObject("im").getJSONArray("conversations");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject c = all.getJSONObject(i);
            if (c.getString("person_id").equals(personId)) {
                if (!init || c.getIntValue("closed") == 0) return c;
                break;
            }
        }
        JSONObject c = new JSONObject();
        c.put("key", "im-" + personId + "-" + (all.size() + 1));
        c.put("person_id", personId);
        c.put("created_at", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        c.put("sn_type", m.getIntValue("sn_type"));
        c.put("sn_code", m.getString("sn_code") == null ? "" : m.getString("sn_code"));
        c.put("feedback_mark", 0);
        c.put("msgs", new JSONArray());
        all.add(c);
        return c;
    }

    /** The rating the user sent last, as the store keeps it (null: none). */
    public static JSONObject lastRating(ShopServer shop, long personId) {
        JSONObject last = null;
        synchronized (shop.store) {
            for (Object o : shop.store.getJSONObject("im").getJSONArray("conversations")) {
                JSONObject c = (JSONObject) o;
                if (c.getString("person_id").equals(String.valueOf(personId)) && c.containsKey("feedback")) last = c.getJSONObject("feedback");
            }
        }
        return last;
    }

    /** A conversation as the IM server's list shows it. */
    static JSONObject summary(ShopServer shop, JSONObject c) {
        JSONObject service = shop.store.getJSONObject("im").getJSONObject("service");
        JSONArray msgs = c.getJSONArray("msgs");
        JSONObject row = new JSONObject();
        for (String k : new String[]{"key", "created_at", "sn_type", "sn_code", "feedback_mark"}) row.put(k, c.get(k));
        row.put("person_name", service.get("name"));
        row.put("person_head_picture", service.get("head"));
        row.put("latest_msg", msgs.isEmpty() ? new JSONObject() : msgs.get(msgs.size() - 1));
        int unread = 0;
        for (Object o : msgs) {
            JSONObject msg = (JSONObject) o;
            if (msg.getIntValue("person_type") == 1 && msg.getIntValue("read") == 0) unread++;
        }
        row.put("unread_msg_num", unread);
        return row;
    }
}
