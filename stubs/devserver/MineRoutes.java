// The server stand-in's paths for the user's own screens: the profile (read, saved, avatar), the
// passwords (login, forgotten, pay), feedback, favourites, visitor traffic, the exclusive service, the
// protocol list, the prizes, the team (the members the user invited), the footprints (the goods
// the user viewed), the parcel strip and the points. The user is the data file's "members" entry
// of the signed-in id, so what these change the sign-in sees too.
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MineRoutes {

    static void register(ShopServer s) {
        // The favourites are the cart part's "goods_collects" (v1/goods-collect/collect adds to it).
        s.store.getJSONArray("goods_collects").addAll(s.store.getJSONArray("collects"));
        // GET reads the profile; POST saves nickname, gender (0 男, 1 女) and birthday.
        s.routes.put("v1/setting/edit-info", req -> {
            JSONObject m = member(s, req);
            JSONObject profile = m.getJSONObject("profile");
            if ("POST".equals(req.method)) {
                String name = req.param("username");
                if (name == null || name.trim().isEmpty()) throw new ShopServer.Fail(400, "昵称不能为空");
                m.put("username", name);
                profile.put("gender", Integer.parseInt(req.param("gender")));
                if (req.param("birthday") != null) profile.put("birthday", req.param("birthday"));
                return null;
            }
            JSONObject data = new JSONObject();
            data.put("member", publicMember(m));
            JSONObject p = profile.clone();
            p.put("gender", "女".equals(profile.getString("gender")) || "1".equals(profile.getString("gender")) ? 1 : 0);
            if (p.get("birthday") == null) p.put("birthday", "0");
            data.put("memberProfile", p);
            return data;
        });
        // The avatar: the upload's file is kept and served, and becomes the profile's avatar.
        s.routes.put("v1/setting/edit-header", req -> {
            JSONObject m = member(s, req);
            String body = new String(req.body, StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(body);
            if (!name.find()) throw new ShopServer.Fail(400, "请选择头像");
            String part = body.substring(name.start());
            String path = "upload/avatar-" + s.files.size() + "-" + name.group(1);
            String boundary = body.substring(0, body.indexOf("\r\n"));
            part = part.substring(part.indexOf("\r\n\r\n") + 4, part.indexOf("\r\n" + boundary));
            s.files.put(path, part.getBytes(StandardCharsets.ISO_8859_1));
            m.getJSONObject("profile").put("avatar", s.baseUrl() + path);
            return s.baseUrl() + path;
        });
        // The member and profile.
        s.routes.put("v1/member/member-info", req -> {
            JSONObject m = member(s, req);
            JSONObject data = new JSONObject();
            data.put("member", publicMember(m));
            data.put("memberProfile", m.getJSONObject("profile"));
            // whether a phone and an inviter are bound: a member new here (signed up by a code)
            // has no inviter until it binds one, and the app asks for it; the data's have theirs
            JSONObject bound = data.getJSONObject("member");
            bound.put("is_bing_phone", bound.get("phone") != null);
            bound.put("is_bing_generalize", bound.getIntValue("is_new") != 1 || bound.get("superior") != null);
            data.put("is_bing_phone", bound.get("is_bing_phone"));
            data.put("deliver_goods_notify", JSONObject.parseObject("{\"open_switch\":false}"));
            data.put("recruit", JSONObject.parseObject("{\"img\":\"\"}"));
            data.put("extra", JSONObject.parseObject("{\"goods_qrcode_position\":1}"));
            return data;
        });
        // GET: whether a login password is set; POST: the old one, then the new one twice.
        s.routes.put("v1/setting/edit-password", req -> {
            JSONObject m = member(s, req);
            if (!"POST".equals(req.method)) {
                JSONObject data = new JSONObject();
                data.put("has_pwd", m.get("password") != null);
                return data;
            }
            if (m.get("password") != null && !m.getString("password").equals(req.param("oldpwd"))) {
                throw new ShopServer.Fail(400, "原密码错误");
            }
            String pwd = newPassword(req.param("newpwd1"));
            if (!pwd.equals(req.param("newpwd2"))) throw new ShopServer.Fail(400, "两次输入的密码不一致");
            m.put("password", pwd);
            return "修改成功";
        });
        // A forgotten login password, by the code sent to the phone.
        s.routes.put("v1/setting/reset-password", req -> {
            String phone = checkCode(s, req);
            JSONObject m = find(s, "phone", phone);
            if (m == null) throw new ShopServer.Fail(400, "该手机号未注册");
            m.put("password", newPassword(req.param("pwd")));
            return "重置成功";
        });
        s.routes.put("v1/setting/pay-password", req -> {
            JSONObject m = member(s, req);
            if (!String.valueOf(m.get("phone")).equals(req.param("phone"))) throw new ShopServer.Fail(400, "手机号不是绑定的手机号");
            checkCode(s, req);
            String pwd = req.param("pwd");
            if (pwd == null || !pwd.matches("\\d{6}")) throw new ShopServer.Fail(400, "支付密码为6位数字");
            m.put("pay_password", pwd);
            return "设置成功";
        });
        // Feedback: the types its picker lists, and what a member sends, kept as sent.
        s.routes.put("v1/setting/feedback-type", req -> s.store.getJSONArray("feedback_types"));
        s.routes.put("v1/setting/feedback", req -> {
            JSONObject f = new JSONObject();
            f.put("user_id", member(s, req).get("id"));
            for (String key : new String[]{"type_id", "phone", "content", "imgs"}) f.put(key, req.json.get(key));
            s.store.getJSONArray("feedbacks").add(f);
            return null;
        });

        // Favourites, newest first: type 1 on sale, 2 coming (goods status 2), 3 no longer sold (status 0).
        s.routes.put("v1/goods-collect/count", req -> {
            JSONObject data = new JSONObject();
            int[] counts = new int[4];
            for (JSONObject c : collects(s, req)) counts[collectType(s, c)]++;
            data.put("active_count", counts[1]);
            data.put("ready_count", counts[2]);
            data.put("disable_count", counts[3]);
            return data;
        });
        s.routes.put("v1/goods-collect/list", req -> {
            int type = Integer.parseInt(req.param("type"));
            int page = Integer.parseInt(req.param("page"));
            JSONArray list = new JSONArray();
            for (JSONObject c : collects(s, req)) {
                if (collectType(s, c) != type) continue;
                JSONObject g = goods(s, c.getIntValue("goods_id"));
                JSONObject row = new JSONObject();
                row.put("id", c.get("id"));
                row.put("goods_id", g.get("id"));
                for (String key : new String[]{"title", "thumb", "shop_price", "market_price", "store_price"}) row.put(key, g.get(key));
                row.put("goods_sale_type", g.getIntValue("status"));
                row.put("is_credit", g.getIntValue("is_credit"));
                list.add(0, row);
            }
            JSONObject data = new JSONObject();
            data.put("data", new JSONArray(list.subList(Math.min(list.size(), (page - 1) * 10), Math.min(list.size(), page * 10))));
            return data;
        });
        s.routes.put("v1/goods-collect/del", req -> {
            JSONObject c = collect(s, s.user(req), Integer.parseInt(req.param("goods_id")));
            if (c == null) throw new ShopServer.Fail(400, "未收藏该商品");
            s.store.getJSONArray("goods_collects").remove(c);
            return null;
        });

        // Visitor traffic of the signed-in user's shop: who came, and which goods they browsed.
        s.routes.put("v1/member/visitors-count", req -> {
            JSONObject data = new JSONObject();
            data.put("visitors_count", hosted(s, req, "visitors").size());
            data.put("goods_count", hosted(s, req, "visitor_goods").size());
            return data;
        });
        s.routes.put("v1/member/visitors-member", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject v : hosted(s, req, "visitors")) {
                JSONObject row = new JSONObject();
                row.put("uid", v.getString("id"));
                row.put("username", v.get("nickname"));
                row.put("avatar", v.get("avatar"));
                row.put("reg_time", v.get("reg_time"));
                row.put("updated_time", v.get("updated_time"));
                row.put("type", v.getIntValue("type"));
                row.put("type_name", v.getIntValue("type") == 2 ? "店主" : "会员");
                row.put("wait_return", v.getIntValue("wait_return"));
                row.put("wait_active", v.getIntValue("wait_active"));
                list.add(0, row);
            }
            return paged(list, req);
        });
        s.routes.put("v1/member/visitors-goods", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject v : hosted(s, req, "visitor_goods")) {
                JSONObject g = goods(s, v.getIntValue("goods_id"));
                JSONObject row = new JSONObject();
                row.put("goods_id", g.get("id"));
                row.put("title", g.get("title"));
                row.put("thumb", g.get("thumb"));
                row.put("num", v.getIntValue("num"));
                list.add(row);
            }
            list.sort((a, b) -> ((JSONObject) b).getIntValue("num") - ((JSONObject) a).getIntValue("num"));
            return paged(list, req);
        });

        // The exclusive service: the member who invited the user, and that member's shop.
        s.routes.put("v1/member/get-up-member-info", req -> {
            JSONObject up = find(s, "id", member(s, req).getString("superior"));
            if (up == null) throw new ShopServer.Fail(400, "暂无专属客服");
            JSONObject data = new JSONObject();
            data.put("avatar", up.getJSONObject("profile").get("avatar"));
            data.put("nickname", up.get("username"));
            data.put("wechat", up.get("wechat"));
            JSONObject store = s.store.getJSONObject("member_stores").getJSONObject(up.getString("id"));
            data.put("store_name", store == null ? null : store.get("store_name"));
            data.put("wechat_img", store == null ? null : store.get("wechat_img"));
            return data;
        });
        // The team screen: the members the user invited ("superior"), joined within start_time..end_time;
        // its totals by type (store 2 店主, general 1 会员) and the range "total" from the first join to today.
        s.routes.put("v1/member/my-member", req -> {
            JSONObject data = new JSONObject(), store = new JSONObject(), general = new JSONObject(), total = new JSONObject();
            String begin = java.time.LocalDate.now().toString();
            int[] byType = new int[3];
            for (JSONObject m : team(s, req)) {
                byType[m.getIntValue("type") == 2 ? 2 : 1]++;
                if (m.getString("create_time") != null && m.getString("create_time").compareTo(begin) < 0) begin = m.getString("create_time");
            }
            store.put("total_count", byType[2]);
            general.put("total_count", byType[1]);
            total.put("begin", begin);
            total.put("end", java.time.LocalDate.now().toString());
            data.put("store", store);
            data.put("general", general);
            data.put("date", new JSONObject());
            data.getJSONObject("date").put("total", total);
            data.put("current_date", "total");
            return data;
        });
        // A page of 10 of the team: type 3 店主, 1 会员; keywords part of a name or the id.
        s.routes.put("v1/member/member-list", req -> {
            String keywords = req.param("keywords");
            JSONArray list = new JSONArray();
            for (JSONObject m : team(s, req)) {
                if ((m.getIntValue("type") == 2 ? "3" : "1").equals(req.param("type")) && (keywords == null || keywords.isEmpty()
                        || m.getString("username").contains(keywords) || m.getString("id").equals(keywords))) {
                    JSONObject row = new JSONObject();
                    row.put("user_id", m.getString("id"));
                    row.put("username", m.get("username"));
                    row.put("avatar", m.getJSONObject("profile") == null ? null : m.getJSONObject("profile").get("avatar"));
                    row.put("address", m.get("address"));
                    row.put("create_time", m.get("create_time"));
                    list.add(row);
                }
            }
            int page = Integer.parseInt(req.param("page"));
            JSONObject data = new JSONObject();
            data.put("memberList", new JSONArray(list.subList(Math.min(list.size(), (page - 1) * 10), Math.min(list.size(), page * 10))));
            return data;
        });
        // The mine tab's figures: coupons, orders by status as its badges read them (wait_pay_num
        // on 待付款: 1, wait_rec_num on 待发货: 2, wait_eva_num on 待收货: 3, wait_review_num on
        // 待评价: 4, wait_sales_num on 退款/售后: the after-sales in progress) and favourites; the
        // wallet part adds its money to this answer.
        s.routes.put("v1/member/member-stat", req -> {
            long userId = s.user(req).getLongValue("user_id");
            int[] byStatus = new int[8];
            for (Object o : s.store.getJSONArray("orders")) {
                JSONObject order = (JSONObject) o;
                int status = OrderListRoutes.status(order);
                if (order.getLongValue("user_id") == userId && status >= 0 && status < byStatus.length) byStatus[status]++;
            }
            int collects = 0;
            for (Object o : s.store.getJSONArray("goods_collects")) {
                if (((JSONObject) o).getLongValue("user_id") == userId) collects++;
            }
            JSONObject coupon = new JSONObject();
            coupon.put("wei_num", 0);
            coupon.put("expire_num", 0);
            JSONObject orderData = new JSONObject();
            orderData.put("wait_pay_num", byStatus[1]);
            orderData.put("wait_rec_num", byStatus[2]);
            orderData.put("wait_eva_num", byStatus[3]);
            orderData.put("wait_sales_num", SaleRoutes.sales(s, req, SaleRoutes.PROCESSING, false).size());
            orderData.put("wait_review_num", byStatus[4]);
            orderData.put("notice_words", "");
            JSONObject data = new JSONObject();
            data.put("coupon", coupon);
            data.put("order_data", orderData);
            data.put("storeData", new JSONObject());
            data.put("profitData", new JSONObject());
            data.put("collect_num", collects);
            return data;
        });
        s.routes.put("v1/protocol/get-protocol-list", req -> s.store.getJSONArray("protocols"));

        // Prizes, 20 after the cursor id at a time; a prize to be sent is given an address.
        s.routes.put("v1/lucky-activity/prize-list", req -> {
            long userId = s.user(req).getLongValue("user_id");
            int after = req.param("id") == null ? 0 : Integer.parseInt(req.param("id"));
            int size = Integer.parseInt(req.param("page_size"));
            JSONArray list = new JSONArray();
            int last = after;
            for (Object o : s.store.getJSONArray("prizes")) {
                JSONObject p = (JSONObject) o;
                if (p.getLongValue("user_id") == userId && p.getIntValue("id") > after && list.size() < size) {
                    list.add(p);
                    last = p.getIntValue("id");
                }
            }
            JSONObject data = new JSONObject();
            data.put("data", list);
            data.put("id", last);
            data.put("notice_content", s.store.getString("prize_notice"));
            return data;
        });
        // The mine tab's lucky-activity notice: the prize entry is on for a user who has prizes.
        s.routes.put("v1/lucky-activity/center-notice", req -> {
            long userId = s.user(req).getLongValue("user_id");
            JSONObject prizeSwitch = new JSONObject();
            for (Object o : s.store.getJSONArray("prizes")) {
                if (((JSONObject) o).getLongValue("user_id") == userId) prizeSwitch.put("my_prize_switch", 1);
            }
            JSONObject activity = new JSONObject();
            activity.put("activity_id", s.store.getJSONObject("lucky_draw").getString("free_id"));
            activity.put("record_id", "");
            JSONObject data = new JSONObject();
            data.put("lucky_activity", activity);
            data.put("my_prize_switch", prizeSwitch);
            return data;
        });
        s.routes.put("v1/lucky-activity/add-address", req -> {
            long userId = s.user(req).getLongValue("user_id");
            JSONObject prize = null;
            for (Object o : s.store.getJSONArray("prizes")) {
                JSONObject p = (JSONObject) o;
                if (p.getString("id").equals(req.param("draw_record_id")) && p.getLongValue("user_id") == userId) prize = p;
            }
            if (prize == null || prize.getIntValue("status") != 0) throw new ShopServer.Fail(400, "该奖品无需填写地址");
            JSONObject address = null;
            for (Object o : s.store.getJSONArray("addresses")) {
                JSONObject a = (JSONObject) o;
                if (a.getString("id").equals(req.param("adr_id")) && a.getLongValue("user_id") == userId) address = a;
            }
            if (address == null) throw new ShopServer.Fail(404, "地址不存在");
            prize.put("status", 1);
            prize.put("status_name", "待发货");
            prize.put("tips", "寄往：" + address.getString("name") + " " + address.getString("full_address"));
            JSONObject data = new JSONObject();
            JSONArray one = new JSONArray();
            one.add(prize);
            data.put("data", one);
            return data;
        });
        footprints(s);
        registerParcelsAndPoints(s);
    }

    /**
     * The user's footprints ("footprints" of the data file: its users, and its list of records of
     * id, user_id, goods_id and datetime; a signed-in user's goods detail adds one, see viewed):
     * the mine tab's 我的足迹 (v1/member/foot-sprint, a page of records newest first, grouped by
     * day; v1/member/foot-del) and the chat's pop of the goods viewed in the last month.
     */
    private static void footprints(ShopServer s) {
        JSONObject part = s.store.getJSONObject("footprints");
        s.store.getJSONArray("users").addAll(part.getJSONArray("users"));
        s.routes.put("v1/member/foot-sprint", req -> {
            java.util.List<JSONObject> mine = footprintsOf(s, req);
            int page = Integer.parseInt(req.param("page")), size = Integer.parseInt(req.param("pageSize"));
            JSONArray days = new JSONArray();
            for (JSONObject f : mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))) {
                String day = f.getString("datetime").substring(0, 10);
                JSONObject last = days.isEmpty() ? null : days.getJSONObject(days.size() - 1);
                if (last == null || !day.equals(last.getString("datetime"))) {
                    last = new JSONObject();
                    last.put("datetime", day);
                    last.put("data", new JSONArray());
                    days.add(last);
                }
                JSONObject g = goods(s, f.getIntValue("goods_id"));
                JSONObject row = new JSONObject();
                row.put("id", f.getIntValue("id"));
                row.put("goods_id", g.getIntValue("id"));
                for (String key : new String[]{"title", "thumb", "shop_price"}) row.put(key, g.get(key));
                // the line under the title: the goods' subtitle
                row.put("sku", g.get("subtitle"));
                row.put("is_collect", collect(s, s.user(req), g.getIntValue("id")) != null);
                row.put("is_credit", g.getIntValue("is_credit"));
                last.getJSONArray("data").add(row);
            }
            JSONObject data = new JSONObject();
            data.put("list", days);
            return data;
        });
        // ids: the app sends its list as "[1, 2]"
        s.routes.put("v1/member/foot-del", req -> {
            java.util.Set<Integer> ids = new java.util.HashSet<>();
            Matcher id = Pattern.compile("\\d+").matcher(String.valueOf(req.param("ids")));
            while (id.find()) ids.add(Integer.parseInt(id.group()));
            part.getJSONArray("list").removeAll(footprintsOf(s, req).stream()
                    .filter(f -> ids.contains(f.getIntValue("id"))).collect(java.util.stream.Collectors.toList()));
            return null;
        });
        // The goods viewed in the last month, newest first, once each, their title holding the
        // keywords.
        s.routes.put("v1/member/foot-sprint-sale", req -> {
            String since = java.time.LocalDate.now().minusMonths(1).toString(), keywords = req.param("keywords");
            JSONArray list = new JSONArray();
            java.util.Set<Integer> seen = new java.util.HashSet<>();
            for (JSONObject f : footprintsOf(s, req)) {
                JSONObject g = goods(s, f.getIntValue("goods_id"));
                if (f.getString("datetime").compareTo(since) < 0 || !seen.add(g.getIntValue("id"))) continue;
                if (keywords != null && !g.getString("title").contains(keywords)) continue;
                JSONObject row = new JSONObject();
                row.put("goods_id", g.getIntValue("id"));
                for (String key : new String[]{"title", "thumb", "shop_price", "store_price"}) row.put(key, g.get(key));
                int status = g.getIntValue("status");
                row.put("status_label", status == 1 ? "在售" : status == 2 ? "即将开售" : "已下架");
                list.add(row);
            }
            return paged(list, req);
        });
    }

    /**
     * A goods detail viewed by a signed-in user (the call's token) is kept in the user's
     * footprints: one record a goods a day, its time the latest view's.
     */
    static void viewed(ShopServer s, ShopServer.Req req, int goodsId) {
        JSONObject user;
        try {
            user = s.user(req);
        } catch (ShopServer.Fail signedOut) {
            return;
        }
        JSONArray list = s.store.getJSONObject("footprints").getJSONArray("list");
        String now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        int next = 1;
        for (Object o : list) {
            JSONObject f = (JSONObject) o;
            next = Math.max(next, f.getIntValue("id") + 1);
            if (f.getLongValue("user_id") == user.getLongValue("user_id") && f.getIntValue("goods_id") == goodsId
                    && f.getString("datetime").startsWith(now.substring(0, 10))) {
                f.put("datetime", now);
                return;
            }
        }
        JSONObject f = new JSONObject();
        f.put("id", next);
        f.put("user_id", user.getLongValue("user_id"));
        f.put("goods_id", goodsId);
        f.put("datetime", now);
        list.add(f);
    }

    /** The signed-in user's footprints, newest first. */
    private static java.util.List<JSONObject> footprintsOf(ShopServer s, ShopServer.Req req) {
        long userId = s.user(req).getLongValue("user_id");
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        for (Object o : s.store.getJSONObject("footprints").getJSONArray("list")) {
            if (((JSONObject) o).getLongValue("user_id") == userId) list.add((JSONObject) o);
        }
        list.sort((a, b) -> b.getString("datetime").compareTo(a.getString("datetime")));
        return list;
    }

    /**
     * The mine tab's parcel strip: the user's shipped orders (awaiting receipt) with tracking, each
     * with its newest tracking line, as v1/order/logistics lists them. And the points page: the
     * user's records of the data file's "points", newest first, their sum the balance.
     */
    static void registerParcelsAndPoints(ShopServer s) {
        s.routes.put("v1/member/get-logistic-info", req -> {
            long userId = s.user(req).getLongValue("user_id");
            JSONArray data = new JSONArray();
            for (Object o : s.store.getJSONArray("orders")) {
                JSONObject order = (JSONObject) o;
                JSONArray lines = order.getJSONArray("logistics");
                if (order.getLongValue("user_id") != userId || OrderListRoutes.status(order) != 3 || lines == null || lines.isEmpty()) continue;
                JSONObject row = new JSONObject();
                row.put("goods_img", ((JSONObject) CartRoutes.orderGoods(s, order).get(0)).get("goods_thumb"));
                row.put("logistic_content", lines.getJSONObject(0).get("context"));
                row.put("logistic_time", lines.getJSONObject(0).get("time"));
                row.put("logistic_title", OrderListRoutes.STATUS_NAMES[3]);
                row.put("order_sn", order.get("order_sn"));
                row.put("express_code", order.get("express_code"));
                row.put("logistics_sn", order.get("logistics_sn"));
                data.add(row);
            }
            return data;
        });
        s.routes.put("v1/integration/points-page", req -> {
            long userId = s.user(req).getLongValue("user_id");
            JSONObject points = s.store.getJSONObject("points");
            JSONArray mine = new JSONArray();
            int integral = 0;
            for (Object o : points.getJSONArray("records")) {
                JSONObject r = (JSONObject) o;
                if (r.getLongValue("user_id") != userId) continue;
                integral += r.getIntValue("point");
                mine.add(0, r);
            }
            int page = Integer.parseInt(req.param("page")), size = Integer.parseInt(req.param("pageSize"));
            JSONObject data = new JSONObject();
            data.put("integral", integral);
            data.put("integralRule", points.get("rule"));
            data.put("pointDetails", new JSONArray(mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))));
            return data;
        });
    }

    /** The feedback the user sent last, as the store keeps it (null: none). */
    public static JSONObject lastFeedback(ShopServer s, long userId) {
        JSONObject last = null;
        for (Object o : s.store.getJSONArray("feedbacks")) {
            if (((JSONObject) o).getLongValue("user_id") == userId) last = (JSONObject) o;
        }
        return last;
    }

    /** The data file's member of the id, as the store now holds it (what sign-in reads). */
    public static JSONObject memberOf(ShopServer s, long id) {
        return find(s, "id", String.valueOf(id));
    }

    /**
     * The signed-in member (403 when signed out). A user of the data file with no "members" entry
     * becomes a member once, from the user: its id, name and avatar, a shop owner (type 2) where
     * it has a store; it goes ahead of the others, so a new sign-up's id still follows the last.
     */
    static JSONObject member(ShopServer s, ShopServer.Req req) {
        JSONObject u = s.user(req);
        JSONObject m = find(s, "id", u.getString("user_id"));
        if (m == null) {
            boolean owner = false;
            for (Object o : s.store.getJSONArray("shop_stores")) {
                owner |= ((JSONObject) o).getLongValue("user_id") == u.getLongValue("user_id") && ((JSONObject) o).getIntValue("is_store") == 1;
            }
            m = new JSONObject();
            m.put("id", u.getLongValue("user_id"));
            m.put("username", u.get("nickname"));
            m.put("wechat", u.get("nickname"));
            // a member signs in with a phone: one of its own where the data gives none
            m.put("phone", u.get("phone") != null ? u.get("phone") : String.format("1380013%04d", u.getLongValue("user_id") % 10000));
            m.put("code", "YQ" + u.get("user_id"));
            m.put("type", owner ? 2 : 1);
            m.put("typeName", owner ? "店主" : "会员");
            m.put("status", 1);
            JSONObject profile = new JSONObject();
            profile.put("avatar", u.get("avatar"));
            profile.put("nickname", u.get("nickname"));
            m.put("profile", profile);
            s.store.getJSONArray("members").add(0, m);
        }
        if (m.getJSONObject("profile") == null) m.put("profile", new JSONObject());
        return m;
    }

    private static JSONObject publicMember(JSONObject m) {
        JSONObject member = m.clone();
        member.remove("password");
        member.remove("pay_password");
        member.remove("profile");
        return member;
    }

    private static JSONObject find(ShopServer s, String key, String value) {
        for (Object o : s.store.getJSONArray("members")) {
            if (value != null && value.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        }
        return null;
    }

    private static String newPassword(String pwd) {
        if (pwd == null || pwd.length() < 6 || pwd.length() > 20) throw new ShopServer.Fail(400, "密码为6-20位");
        return pwd;
    }

    /** The call's phone once its code matches the one sent to it; a code is used once. */
    private static String checkCode(ShopServer s, ShopServer.Req req) {
        String phone = req.param("phone");
        String code = req.param("code");
        if (code == null || !code.equals(SignRoutes.sentCode(s, phone))) throw new ShopServer.Fail(400, "验证码错误");
        s.store.getJSONObject("sms").remove(phone);
        return phone;
    }

    private static JSONObject goods(ShopServer s, int id) {
        for (Object o : s.store.getJSONArray("goods")) {
            if (((JSONObject) o).getIntValue("id") == id) return (JSONObject) o;
        }
        throw new ShopServer.Fail(404, "商品不存在");
    }

    private static java.util.List<JSONObject> collects(ShopServer s, ShopServer.Req req) {
        long userId = s.user(req).getLongValue("user_id");
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        for (Object o : s.store.getJSONArray("goods_collects")) {
            if (((JSONObject) o).getLongValue("user_id") == userId) list.add((JSONObject) o);
        }
        return list;
    }

    static JSONObject collect(ShopServer s, JSONObject u, int goodsId) {
        for (Object o : s.store.getJSONArray("goods_collects")) {
            JSONObject c = (JSONObject) o;
            if (c.getLongValue("user_id") == u.getLongValue("user_id") && c.getIntValue("goods_id") == goodsId) return c;
        }
        return null;
    }

    private static int collectType(ShopServer s, JSONObject c) {
        int status = goods(s, c.getIntValue("goods_id")).getIntValue("status");
        return status == 1 ? 1 : status == 2 ? 2 : 3;
    }

    private static java.util.List<JSONObject> hosted(ShopServer s, ShopServer.Req req, String key) {
        long userId = s.user(req).getLongValue("user_id");
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        for (Object o : s.store.getJSONArray(key)) {
            if (((JSONObject) o).getLongValue("host_id") == userId) list.add((JSONObject) o);
        }
        return list;
    }

    /** The members whose "superior" is the signed-in user, joined within the call's start_time..end_time if it gives them. */
    private static java.util.List<JSONObject> team(ShopServer s, ShopServer.Req req) {
        String id = s.user(req).getString("user_id"), from = req.param("start_time"), to = req.param("end_time");
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        for (Object o : s.store.getJSONArray("members")) {
            JSONObject m = (JSONObject) o;
            String joined = m.getString("create_time");
            if (!id.equals(m.getString("superior"))) continue;
            if (from != null && !from.isEmpty() && joined != null && joined.compareTo(from) < 0) continue;
            if (to != null && !to.isEmpty() && joined != null && joined.compareTo(to) > 0) continue;
            list.add(m);
        }
        return list;
    }

    /** data.list: the page's rows, pageSize a page (page 0 is the first, as page 1 is). */
    private static JSONObject paged(JSONArray all, ShopServer.Req req) {
        int page = Math.max(1, Integer.parseInt(req.param("page")));
        int size = Integer.parseInt(req.param("pageSize"));
        JSONObject data = new JSONObject();
        data.put("list", new JSONArray(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))));
        return data;
    }
}
