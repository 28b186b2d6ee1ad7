// The server stand-in's shop tools (the shop's second half): the owner's team of owners and
// customers, inviting and revoking, the team's orders and their clearing, the team's growth and
// ranking, from "shop_tools".
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class ShopToolRoutes {

    /** The orders' statuses in progress: to pay, to send, to receive, after-sale. */
    private static final String IN_PROGRESS = ",1,2,3,6,";

    static void register(ShopServer s) {
        money(s);
        budget(s);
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
        // My team over the last month_num months, a point a day: how many customers, owners and
        // all were in it that day, from when each joined.
        s.routes.put("v1/member-store/my-team-index", req -> {
            List<JSONObject> team = team(s, req);
            List<LocalDate> days = days(s, Integer.parseInt(req.param("month_num")));
            JSONObject series = new JSONObject();
            int store = 0;
            for (JSONObject m : team) if ("store".equals(m.getString("member_type"))) store++;
            series.put("member", joined(team, days, "general"));
            series.put("store", joined(team, days, "store"));
            JSONArray total = joined(team, days, null);
            series.put("total", total);
            series.put("axis", axis(days, total, "people_num"));
            JSONObject data = new JSONObject();
            data.put("team_total_num", String.valueOf(team.size()));
            data.put("team_store_num", String.valueOf(store));
            data.put("team_member_num", String.valueOf(team.size() - store));
            data.put("data", series);
            return data;
        });
        // Yesterday's newcomers, and the team's owners ranked by how many they brought in.
        s.routes.put("v1/member-store/member-ranking-list", req -> {
            List<JSONObject> team = team(s, req);
            String yesterday = today(s).minusDays(1).toString();
            int fresh = 0;
            JSONArray result = new JSONArray();
            for (JSONObject m : team) {
                if (yesterday.equals(m.getString("create_time"))) fresh++;
                if (!"store".equals(m.getString("member_type"))) continue;
                JSONObject row = new JSONObject();
                row.put("uid", m.getString("user_id"));
                row.put("username", m.getString("username"));
                row.put("avatar", m.getString("avatar"));
                row.put("cnt", String.valueOf(invited(team, m).size()));
                result.add(row);
            }
            result.sort(Comparator.comparingInt(o -> -((JSONObject) o).getIntValue("cnt")));
            JSONObject data = new JSONObject();
            data.put("last_new_people", String.valueOf(fresh));
            data.put("result", result);
            return data;
        });
        // A member of my team: who invited them, when they joined, and their own team's last month.
        s.routes.put("v1/member-store/my-team-member-detail", req -> {
            List<JSONObject> team = team(s, req);
            JSONObject m = member(team, req.param("uid"));
            List<LocalDate> days = days(s, 1);
            JSONArray total = joined(invited(team, m), days, null);
            JSONObject series = new JSONObject();
            series.put("total", total);
            series.put("axis", axis(days, total, "people_num"));
            JSONObject data = new JSONObject();
            data.put("invited_by", m.getString("high_name"));
            data.put("created_at", m.getString("create_time"));
            data.put("be_store_time", m.getString("be_store_time"));
            data.put("team_total_num", invited(team, m).size());
            data.put("data", series);
            return data;
        });
        // A member's orders: their total, and what they paid each day of the last month.
        s.routes.put("v1/member-store/my-team-member-detail-order", req -> {
            JSONObject m = member(team(s, req), req.param("uid"));
            List<LocalDate> days = days(s, 1);
            BigDecimal all = BigDecimal.ZERO;
            JSONArray paid = new JSONArray();
            for (LocalDate day : days) {
                BigDecimal sum = BigDecimal.ZERO;
                for (JSONObject o : owned(s, req, "orders")) {
                    if (o.getString("username").equals(m.getString("username"))
                            && o.getString("created_at").startsWith(day.toString())) sum = sum.add(o.getBigDecimal("actual_fee"));
                }
                JSONObject point = new JSONObject();
                point.put("day", day.toString().substring(5));
                point.put("actual_fee", sum);
                paid.add(point);
            }
            for (JSONObject o : owned(s, req, "orders")) {
                if (o.getString("username").equals(m.getString("username"))) all = all.add(o.getBigDecimal("actual_fee"));
            }
            JSONObject data = new JSONObject();
            data.put("total_actual_fee", all.toPlainString());
            data.put("axis", axis(days, paid, "actual_fee"));
            data.put("data", paid);
            return data;
        });
    }

    /**
     * The shop's money: what can be taken out (the wallet's earnings pool), what was settled and
     * what waits to be (the team's clearing), and the taxes its withdrawals paid.
     */
    static void money(ShopServer s) {
        s.routes.put("v1/member/fund-management", req -> {
            JSONObject conf = s.store.getJSONObject("wallet_conf");
            BigDecimal settled = BigDecimal.ZERO, waiting = BigDecimal.ZERO, taxes = BigDecimal.ZERO;
            for (JSONObject c : owned(s, req, "clearing")) {
                if (c.getIntValue("status") == 4) settled = settled.add(c.getBigDecimal("yongjin_money"));
                else if (c.getIntValue("status") != 5) waiting = waiting.add(c.getBigDecimal("yongjin_money"));
            }
            for (JSONObject w : withdrawals(s, req)) taxes = taxes.add(fee(w, conf, "tax_rate"));
            JSONObject tax = new JSONObject();
            tax.put("is_open", conf.getIntValue("is_open_tax"));
            tax.put("tax_rate_desc", "税率" + conf.getString("tax_rate") + "%");
            tax.put("service_rate_desc", "服务费" + conf.getString("service_rate") + "%");
            JSONObject data = new JSONObject();
            data.put("balance", WalletRoutes.wallet(s, req).getBigDecimal("commission").toPlainString());
            data.put("total_money", settled.toPlainString());
            data.put("wait_pay", waiting.toPlainString());
            data.put("pay_taxes", taxes.toPlainString());
            data.put("tax_config", tax);
            return data;
        });
        // The withdrawals of the earnings with their tax and service fee, a group a day, newest first.
        s.routes.put("v1/member-withdraw/tax-list", req -> {
            JSONObject conf = s.store.getJSONObject("wallet_conf");
            BigDecimal taxes = BigDecimal.ZERO, services = BigDecimal.ZERO;
            JSONArray days = new JSONArray();
            List<JSONObject> all = withdrawals(s, req);
            for (int i = all.size() - 1; i >= 0; i--) {
                JSONObject w = all.get(i);
                BigDecimal tax = fee(w, conf, "tax_rate"), service = fee(w, conf, "service_rate");
                taxes = taxes.add(tax);
                services = services.add(service);
                String date = w.getString("created_at").substring(0, 10);
                JSONObject day = days.isEmpty() ? null : days.getJSONObject(days.size() - 1);
                if (day == null || !date.equals(day.getString("date"))) {
                    day = new JSONObject();
                    day.put("date", date);
                    day.put("items", new JSONArray());
                    days.add(day);
                }
                JSONObject item = new JSONObject();
                item.put("description", w.getString("remark") != null ? w.getString("remark") : w.getString("type_name"));
                item.put("money", w.getString("money"));
                item.put("tax_fee", tax.toPlainString());
                item.put("service_fee", service.toPlainString());
                item.put("created_at", w.getString("created_at"));
                day.getJSONArray("items").add(item);
            }
            JSONObject data = new JSONObject();
            data.put("tax_amount", taxes.toPlainString());
            data.put("service_amount", services.toPlainString());
            data.put("items", page(days, req));
            return data;
        });
    }

    /**
     * The earnings' ins and outs: settled clearing comes in; withdrawals and transfers go out
     * (the wallet part's records of balance type 1).
     */
    static void budget(ShopServer s) {
        s.routes.put("v1/member/balance-count", req -> {
            BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
            for (JSONObject r : budget(s, req, 2)) in = in.add(r.getBigDecimal("money"));
            for (JSONObject r : budget(s, req, 3)) out = out.add(r.getBigDecimal("money"));
            JSONObject data = new JSONObject();
            data.put("income_money", in.toPlainString());
            data.put("backend_money", out.toPlainString());
            data.put("total_money", in.subtract(out).toPlainString());
            return data;
        });
        // Type 2 what came in, 3 what went out, with keywords in the order number, a group a day;
        // "id" counts the lines already sent.
        s.routes.put("v1/member/balance-list", req -> {
            String words = req.param("keywords") == null ? "" : req.param("keywords");
            int from = req.param("id") == null ? 0 : Integer.parseInt(req.param("id"));
            int size = Integer.parseInt(req.param("pageSize"));
            List<JSONObject> lines = new ArrayList<>();
            for (JSONObject r : budget(s, req, Integer.parseInt(req.param("type")))) {
                if (String.valueOf(r.getString("order_no")).contains(words) || words.isEmpty()) lines.add(r);
            }
            JSONArray days = new JSONArray();
            int sent = from;
            for (JSONObject r : lines.subList(Math.min(from, lines.size()), Math.min(from + size, lines.size()))) {
                String date = r.getString("created_at").substring(0, 10);
                JSONObject day = days.isEmpty() ? null : days.getJSONObject(days.size() - 1);
                if (day == null || !date.equals(day.getString("date"))) {
                    day = new JSONObject();
                    day.put("date", date);
                    day.put("items", new JSONArray());
                    days.add(day);
                }
                day.getJSONArray("items").add(r);
                sent++;
            }
            JSONObject data = new JSONObject();
            data.put("list", days);
            data.put("id", String.valueOf(sent));
            return data;
        });
    }

    /** The earnings' lines of a type (2 in, 3 out), newest first, as the balance list shows them. */
    private static List<JSONObject> budget(ShopServer s, ShopServer.Req req, int type) {
        List<JSONObject> lines = new ArrayList<>();
        long userId = s.user(req).getLongValue("user_id");
        if (type == 2) {
            for (JSONObject c : owned(s, req, "clearing")) {
                if (c.getIntValue("status") != 4) continue;
                JSONObject line = new JSONObject();
                line.put("type_name", "订单收益");
                line.put("money", c.getString("yongjin_money"));
                line.put("order_no", c.getString("order_sn"));
                line.put("created_at", c.getString("created_at"));
                line.put("status_name", c.getString("status_name"));
                lines.add(line);
            }
        } else {
            List<Object> records = new ArrayList<>(s.store.getJSONArray("wallet_records"));
            for (Object o : s.store.getJSONArray("withdrawals")) if (!records.contains(o)) records.add(o);
            for (Object o : records) {
                JSONObject r = (JSONObject) o;
                if (r.getLongValue("user_id") != userId || r.getIntValue("balance_type") != 1 || r.getIntValue("type_flag") != 1) continue;
                JSONObject line = new JSONObject();
                line.put("type_name", r.getString("type_name"));
                line.put("money", r.getString("money"));
                line.put("created_at", r.getString("created_at"));
                line.put("remark", r.getString("remark"));
                lines.add(line);
            }
        }
        for (JSONObject line : lines) {
            line.put("type", type);
            line.put("type_style", type == 2 ? "+" : "-");
        }
        lines.sort((a, b) -> b.getString("created_at").compareTo(a.getString("created_at")));
        return lines;
    }

    /** The signed-in user's withdrawals of the shop's earnings (the wallet part's records). */
    private static List<JSONObject> withdrawals(ShopServer s, ShopServer.Req req) {
        long userId = s.user(req).getLongValue("user_id");
        List<JSONObject> mine = new ArrayList<>();
        for (Object o : s.store.getJSONArray("withdrawals")) {
            JSONObject w = (JSONObject) o;
            if (w.getLongValue("user_id") == userId && w.getIntValue("balance_type") == 1) mine.add(w);
        }
        return mine;
    }

    /** A withdrawal's fee at the rate (percent) of the wallet's settings. */
    private static BigDecimal fee(JSONObject withdrawal, JSONObject conf, String rate) {
        return withdrawal.getBigDecimal("money").multiply(conf.getBigDecimal(rate))
                .divide(BigDecimal.valueOf(100), 2, java.math.RoundingMode.HALF_UP);
    }

    /** The data file's today. */
    static LocalDate today(ShopServer s) {
        return LocalDate.parse(s.store.getJSONObject("shop_tools").getJSONObject("date").getString("end_time"));
    }

    /** Each day of the last months up to today. */
    private static List<LocalDate> days(ShopServer s, int months) {
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate d = today(s).minusMonths(months); !d.isAfter(today(s)); d = d.plusDays(1)) days.add(d);
        return days;
    }

    /** Per day, how many of the members (of a type, or all) had joined by then. */
    private static JSONArray joined(List<JSONObject> members, List<LocalDate> days, String type) {
        JSONArray points = new JSONArray();
        for (LocalDate day : days) {
            int n = 0;
            for (JSONObject m : members) {
                if ((type == null || type.equals(m.getString("member_type")))
                        && !LocalDate.parse(m.getString("create_time")).isAfter(day)) n++;
            }
            JSONObject point = new JSONObject();
            point.put("day", day.toString().substring(5));
            point.put("people_num", n);
            points.add(point);
        }
        return points;
    }

    /** The days' first, middle and last dates, and the y axis from 0 to the highest value. */
    private static JSONObject axis(List<LocalDate> days, JSONArray points, String key) {
        int max = 1;
        for (Object o : points) max = Math.max(max, (int) Math.ceil(((JSONObject) o).getDoubleValue(key)));
        JSONObject axis = new JSONObject();
        axis.put("first_date", days.get(0).toString());
        axis.put("minDate", days.get(days.size() / 2).toString());
        axis.put("end_date", days.get(days.size() - 1).toString());
        JSONArray y = new JSONArray();
        y.add(0);
        y.add((max + 1) / 2);
        y.add(max);
        axis.put("y_axis", y);
        return axis;
    }

    /** The members a member brought in. */
    private static List<JSONObject> invited(List<JSONObject> team, JSONObject by) {
        List<JSONObject> theirs = new ArrayList<>();
        for (JSONObject m : team) if (by.getString("username").equals(m.getString("high_name"))) theirs.add(m);
        return theirs;
    }

    private static JSONObject member(List<JSONObject> team, String uid) {
        for (JSONObject m : team) if (m.getString("user_id").equals(uid)) return m;
        throw new ShopServer.Fail(404, "不是你的团队成员");
    }

    /** The signed-in owner's team members. */
    static List<JSONObject> team(ShopServer s, ShopServer.Req req) {
        return owned(s, req, "team");
    }

    /** The entries of a "shop_tools" list that belong to the signed-in owner. */
    static List<JSONObject> owned(ShopServer s, ShopServer.Req req, String key) {
        long owner = s.user(req).getLongValue("user_id");
        List<JSONObject> mine = new ArrayList<>();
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

    /**
     * A shop order as its detail reads it: its one goods line, and what was paid (no freight,
     * insurance or discount).
     */
    static JSONObject detail(JSONObject order) {
        JSONObject data = new JSONObject();
        data.putAll(order);
        JSONObject line = new JSONObject();
        line.put("id", order.get("id"));
        line.put("goods_name", order.get("goods_title"));
        line.put("goods_thumb", order.get("goods_thumb"));
        line.put("platform_type", order.get("platform_type"));
        line.put("sku_properties_name", order.get("sku_properties_name"));
        line.put("nums", order.getIntValue("nums"));
        line.put("shop_price", order.getBigDecimal("actual_fee").divide(BigDecimal.valueOf(order.getIntValue("nums")), 2, java.math.RoundingMode.HALF_UP));
        JSONArray lines = new JSONArray();
        lines.add(line);
        data.put("orderExtend", lines);
        data.put("goods_fee", order.get("actual_fee"));
        data.put("freight_fee", "0.00");
        data.put("insurance_fee", "0.00");
        data.put("discount_fee", "0.00");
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
