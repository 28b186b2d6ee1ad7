// The server stand-in's order review paths: a user's orders to review (or reviewed) of a kind (of
// every kind when none is named), a reviewed order's goods and review (its three ratings, text and
// pictures), and writing a review, which marks the order reviewed; a garden order's review goes to
// the garden's comment list and completes the game's comment task. Orders are the data file's
// "review_orders".
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;

class ReviewRoutes {

    /** The game's task that a garden order's review completes. */
    static final int COMMENT_TASK = 12;

    static void register(ShopServer s) {
        s.routes.put("v1/review/order-review-list", req -> {
            String uid = s.user(req).getString("user_id");
            JSONArray mine = new JSONArray();
            for (Object o : s.store.getJSONArray("review_orders")) {
                JSONObject order = (JSONObject) o;
                if (order.getString("user_id").equals(uid) && (req.param("type") == null || req.param("type").equals(order.getString("type")))
                        && order.getString("is_review").equals(req.param("is_review"))) mine.add(order);
            }
            int size = Integer.parseInt(req.param("page_size"));
            int from = (Integer.parseInt(req.param("page")) - 1) * size;
            return new JSONArray(mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size())));
        });
        s.routes.put("v1/review/order-review-detail", req -> {
            JSONObject order = order(s, req);
            JSONObject d = new JSONObject();
            d.put("garden_remark", order.getString("garden_remark"));
            JSONObject goods = new JSONObject();
            for (String key : new String[]{"goods_title", "sku_name", "price", "num", "img", "platform_type"}) goods.put(key, order.get(key));
            d.put("goods_detail", goods);
            d.put("review_detail", order.get("review"));
            return d;
        });
        s.routes.put("v1/review/set-order-review", req -> {
            JSONObject order = order(s, req);
            if (order.getIntValue("is_review") == 1) throw new ShopServer.Fail(400, "该订单已评价");
            JSONObject user = s.user(req);
            JSONObject review = new JSONObject();
            review.put("avatar", user.getString("avatar"));
            review.put("buyer_nickname", user.getString("nickname"));
            review.put("content", req.param("content"));
            review.put("updated_at", LocalDate.now().toString());
            review.put("rate", (req.json.getIntValue("rate_1") + req.json.getIntValue("rate_2")
                    + req.json.getIntValue("rate_3")) / 3f);
            review.put("sku_properties_name", order.getString("sku_name"));
            for (String key : new String[]{"rate_1", "rate_2", "rate_3"}) review.put(key, req.json.getIntValue(key));
            review.put("img", req.json.getJSONArray("img"));
            order.put("is_review", 1);
            order.put("review", review);
            if ("garden".equals(order.getString("type"))) {
                s.store.getJSONObject("whome").getJSONArray("reviews").add(0, review);
                WhomeRoutes.garden(s, req).getJSONArray("done").add(COMMENT_TASK);
            }
            return null;
        });
    }

    /** The calling user's order of the order_id. */
    private static JSONObject order(ShopServer s, ShopServer.Req req) {
        String uid = s.user(req).getString("user_id");
        for (Object o : s.store.getJSONArray("review_orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getString("user_id").equals(uid) && order.getString("order_id").equals(req.param("order_id"))) {
                return order;
            }
        }
        throw new ShopServer.Fail(400, "没有这个订单");
    }
}
