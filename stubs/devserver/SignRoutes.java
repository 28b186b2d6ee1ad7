/*
 * The server stand-in's sign-in paths: SMS codes (kept in the store's "sms", by phone, where a run
 * reads them with sentCode), sign-in by code, password or WeChat code (each gives a new token in
 * "users"), phone binding, the invite code and the agreements. Members are the data file's
 * "members"; a WeChat code names an identity in "wechat". Picture checks ("captcha", by id) are
 * PNGs of four digits.
 */
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

public class SignRoutes {
    private static final Random RANDOM = new Random();

    static void register(ShopServer s) {
        s.routes.put("v1/member/sms", req -> {
            String phone = req.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new ShopServer.Fail(400, "手机号格式不正确");
            // The code is only kept in the store's "sms" for sentCode to read back; unlike a real
            // SMS service, no text message is sent to the phone.
            s.store.getJSONObject("sms").put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
            return "发送成功";
        });
        s.routes.put("v1/member/login-msg", req -> {
            String phone = checkCode(s, req);
            JSONObject m = find(s, "phone", phone);
            if (m == null) {
                m = new JSONObject();
                JSONArray members = s.store.getJSONArray("members");
                int id = members.getJSONObject(members.size() - 1).getIntValue("id") + 1;
                m.put("id", id);
                m.put("username", phone);
                m.put("phone", phone);
                m.put("code", "YQ" + id);
                m.put("is_new", 1);
                m.put("profile", new JSONObject());
                members.add(m);
            }
            return signIn(s, m);
        });
        s.routes.put("v1/member/login", req -> {
            JSONObject m = find(s, "phone", req.param("account"));
            if (m == null || !String.valueOf(m.get("password")).equals(req.param("password"))) {
                throw new ShopServer.Fail(400, "账号或密码错误");
            }
            return signIn(s, m);
        });
        s.routes.put("v1/third/wxapp-login", req -> {
            JSONObject wx = s.store.getJSONObject("wechat").getJSONObject(req.param("code"));
            if (wx == null) throw new ShopServer.Fail(400, "微信授权已失效");
            JSONObject m = find(s, "openid", wx.getString("openid"));
            if (m == null) {
                m = new JSONObject();
                JSONArray members = s.store.getJSONArray("members");
                int id = members.getJSONObject(members.size() - 1).getIntValue("id") + 1;
                m.put("id", id);
                m.put("username", wx.getString("nickname"));
                m.put("wechat", wx.getString("nickname"));
                m.put("openid", wx.getString("openid"));
                m.put("code", "YQ" + id);
                m.put("is_new", 1);
                JSONObject profile = new JSONObject();
                profile.put("avatar", wx.getString("avatar"));
                m.put("profile", profile);
                members.add(m);
            }
            return signIn(s, m);
        });
        s.routes.put("v1/setting/phone-second", req -> {
            JSONObject m = member(s, req);
            String phone = checkCode(s, req);
            if (find(s, "phone", phone) != null) throw new ShopServer.Fail(400, "该手机号已被绑定");
            m.put("phone", phone);
            return "绑定成功";
        });
        s.routes.put("v1/member/bind-superior", req -> {
            JSONObject m = member(s, req);
            JSONObject superior = find(s, "code", req.param("referrer_uid"));
            if (superior == null || superior == m) throw new ShopServer.Fail(400, "邀请码不存在");
            m.put("superior", superior.get("id"));
            return null;
        });
        s.routes.put("v1/setting/captcha", req -> {
            String text = String.format("%04d", RANDOM.nextInt(10000));
            JSONObject captcha = s.store.getJSONObject("captcha");
            String id = String.valueOf(captcha.size() + 1);
            captcha.put(id, text);
            BufferedImage img = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 120, 48);
            g.setColor(Color.DARK_GRAY);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
            g.drawString(text, 24, 36);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", png);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            JSONObject data = new JSONObject();
            data.put("id", id);
            data.put("imgDataBase64", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
            return data;
        });
        s.routes.put("v1/setting/captcha-verify", req -> {
            String text = s.store.getJSONObject("captcha").getString(req.param("id"));
            if (text == null || !text.equals(req.param("verify_code"))) throw new ShopServer.Fail(400, "图形验证码错误");
            return null;
        });
        s.routes.put("v1/protocol/get-protocol", req -> protocols(s, req.param("position")));
        s.routes.put("v1/protocol/get-short-protocol", req -> protocols(s, req.param("position")));
        s.routes.put("v1/protocol/get-protocol-detail", req -> {
            for (Object o : s.store.getJSONArray("protocols")) {
                if (((JSONObject) o).getString("id").equals(req.param("id"))) return o;
            }
            throw new ShopServer.Fail(400, "协议不存在");
        });
    }

    /** The code that the stand-in last "sent" to the phone, or null. */
    public static String sentCode(ShopServer s, String phone) {
        return s.store.getJSONObject("sms").getString(phone);
    }

    /** The text of the picture check shown last. */
    public static String lastCaptcha(ShopServer s) {
        JSONObject captcha = s.store.getJSONObject("captcha");
        return captcha.getString(String.valueOf(captcha.size()));
    }

    /** The call's phone, once its code matches the one sent; a code is used once. */
    private static String checkCode(ShopServer s, ShopServer.Req req) {
        String phone = req.param("phone");
        String code = req.param("code");
        if (code == null || code.isEmpty() || !code.equals(sentCode(s, phone))) {
            throw new ShopServer.Fail(400, "验证码错误");
        }
        s.store.getJSONObject("sms").remove(phone);
        return phone;
    }

    private static JSONObject find(ShopServer s, String key, String value) {
        for (Object o : s.store.getJSONArray("members")) {
            if (value != null && value.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        }
        return null;
    }

    private static JSONObject member(ShopServer s, ShopServer.Req req) {
        return find(s, "id", s.user(req).getString("user_id"));
    }

    /** A new token for the member, and the answer that SignHandler reads. */
    private static JSONObject signIn(ShopServer s, JSONObject m) {
        String token = UUID.randomUUID().toString();
        JSONObject user = new JSONObject();
        user.put("user_id", m.get("id"));
        user.put("token", token);
        // the member's name and picture, as the game's calls show its user
        user.put("nickname", m.get("username"));
        user.put("avatar", m.getJSONObject("profile").get("avatar"));
        s.store.getJSONArray("users").add(user);
        JSONObject member = m.clone();
        member.remove("password");
        member.remove("profile");
        member.put("accessToken", token);
        JSONObject profile = m.getJSONObject("profile").clone();
        profile.put("id", m.get("id"));
        JSONObject data = new JSONObject();
        data.put("member", member);
        data.put("memberProfile", profile);
        data.put("is_bing_phone", m.get("phone") != null);
        data.put("extra", JSONObject.parseObject("{\"goods_qrcode_position\":1}"));
        return data;
    }

    private static JSONArray protocols(ShopServer s, String position) {
        JSONArray list = new JSONArray();
        for (Object o : s.store.getJSONArray("protocols")) {
            if (((JSONObject) o).getJSONArray("positions").contains(position)) list.add(o);
        }
        return list;
    }
}
