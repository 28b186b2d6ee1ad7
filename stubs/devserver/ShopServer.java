/*
 * Stands in for the shop's HTTP API server: a local server on 127.0.0.1 at a free port that
 * answers the paths the app calls, from an in-memory store seeded by shop-data.json beside it.
 * Answers use the app's envelope {"code":200,"message":"success","data":...}; a failure is the
 * HTTP status with {"code":status,"message":...,"data":null} (403 = signed out).
 */
package devserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ShopServer {

    /** One API path: answers the request with the envelope's data, or throws Fail. */
    public interface Handler {
        Object handle(Req req);
    }

    /** An answer other than success: HTTP status and message. */
    public static class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** What a call sent: method, query, form fields, raw JSON body, the body's bytes, token. */
    public static class Req {
        public final String method;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final JSONObject json;
        public final byte[] body;
        public final String token;

        Req(String method, Map<String, String> query, Map<String, String> form, JSONObject json,
            byte[] body, String header) {
            this.method = method;
            this.query = query;
            this.form = form;
            this.json = json;
            this.body = body;
            this.token = header != null ? header : param("token");
        }

        /** A parameter from the query, the form body or the JSON body, in that order. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            return json.getString(name);
        }
    }

    private final HttpServer http;
    /** The game's message socket (ws://). */
    public String socketUrl;
    /** The customer-service chat's IM socket (ws://). */
    public String imSocketUrl;
    /** The in-memory store: what calls read and change. */
    final JSONObject store;
    /** Paths without the leading "/", each part of the app adding its own (see *Routes). */
    final Map<String, Handler> routes = new HashMap<>();
    /** Uploaded files by their path on this server. */
    final Map<String, byte[]> files = new HashMap<>();

    private ShopServer(HttpServer http) throws IOException {
        this.http = http;
        String text;
        try (InputStream in = ShopServer.class.getResourceAsStream("/devserver/shop-data.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // "{host}" in the data file is this server's root without the trailing slash.
        store = JSON.parseObject(text.replace("{host}", "http://127.0.0.1:" + port()));
        routes.put("v1/index/init-system", req -> store.getJSONObject("system"));
        routes.put("v1/index/start-page", req -> {
            JSONObject data = new JSONObject();
            data.put("startPage", store.getJSONObject("start_page"));
            return data;
        });
        routes.put("v1/protocol/get-index-set", req -> store.getJSONObject("protocol"));
        routes.put("v1/message/message-num", req -> {
            int number = 0;
            for (Object o : store.getJSONArray("messages")) {
                JSONObject m = (JSONObject) o;
                if (String.valueOf(m.get("user_id")).equals(req.param("user_key")) && m.getIntValue("is_read") == 0) {
                    number++;
                }
            }
            JSONObject data = new JSONObject();
            data.put("number", number);
            return data;
        });
        routes.put("v1/member/cart-num", req -> {
            long userId = user(req).getLongValue("user_id");
            int number = 0;
            for (Object o : store.getJSONArray("cart")) {
                if (((JSONObject) o).getLongValue("user_id") == userId) {
                    number += ((JSONObject) o).getIntValue("num");
                }
            }
            return number;
        });
        // multipart/form-data: each part's file is kept and served at the URL answered
        routes.put("v1/index/upload-files", req -> {
            String body = new String(req.body, StandardCharsets.ISO_8859_1);
            JSONArray urls = new JSONArray();
            for (String part : body.split(Pattern.quote(body.substring(0, body.indexOf("\r\n"))))) {
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
                if (!name.find()) continue;
                String path = "upload/" + files.size() + "-" + name.group(1);
                files.put(path, part.substring(part.indexOf("\r\n\r\n") + 4, part.length() - 2)
                        .getBytes(StandardCharsets.ISO_8859_1));
                urls.add(baseUrl() + path);
            }
            return urls;
        });
        WhomeRoutes.register(this);
        WhomeSocket.register(this);
        SignRoutes.register(this);
        HomeRoutes.register(this);
        SearchRoutes.register(this);
        GroupRoutes.register(this);
        GoodsRoutes.register(this);
        OrderRoutes.register(this);
        MiscRoutes.register(this);
        AddressRoutes.register(this);
        ReviewRoutes.register(this);
        // cart
        CartRoutes.register(this);
        CartRestRoutes.register(this);
        // coupon
        CouponRoutes.register(this);
        // mine
        MineRoutes.register(this);
        // orders
        OrderListRoutes.register(this);
        SaleRoutes.register(this);
        SaleMoreRoutes.register(this);
        // wallet
        WalletRoutes.register(this);
        // shop, first half
        ShopRoutes.register(this);
        // shop, second half
        ShopToolRoutes.register(this);
        // messages and sharing
        MessageRoutes.register(this);
        http.createContext("/", this::serve);
    }

    /** The user that the call's token signs in, or 403: signed out. */
    JSONObject user(Req req) {
        for (Object o : store.getJSONArray("users")) {
            JSONObject u = (JSONObject) o;
            if (req.token != null && req.token.equals(u.getString("token"))) {
                return u;
            }
        }
        throw new Fail(403, "请先登录");
    }

    public static ShopServer start() throws IOException {
        ShopServer server = new ShopServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
        server.http.start();
        server.socketUrl = WhomeSocket.start();
        server.imSocketUrl = ImSocket.start(server);
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Routes by path; runs on the server's one thread, so the store needs no locks. */
    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        int status = 200;
        byte[] out;
        if (path.startsWith("img/")) {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            out = image(path);
        } else if (files.containsKey(path)) {
            out = files.get(path);
        } else if (path.startsWith("h5/")) {
            // The H5 pages: one page whose parts follow the "#" of the URL, as the app's share host serves them.
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            out = store.getString("h5_page").getBytes(StandardCharsets.UTF_8);
        } else {
            JSONObject body = new JSONObject(true);
            body.put("code", status);
            body.put("message", "success");
            body.put("data", null);
            try {
                Handler handler = routes.get(path);
                if (handler == null) throw new Fail(404, "Not Found");
                byte[] bytes = ex.getRequestBody().readAllBytes();
                String raw = new String(bytes, StandardCharsets.UTF_8);
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                boolean isJson = type.contains("json") && !raw.isEmpty();
                body.put("data", handler.handle(new Req(ex.getRequestMethod(),
                        decode(ex.getRequestURI().getRawQuery()),
                        isJson || type.startsWith("multipart") ? new HashMap<>() : decode(raw),
                        isJson ? JSON.parseObject(raw) : new JSONObject(), bytes,
                        ex.getRequestHeaders().getFirst("token"))));
            } catch (Fail f) {
                status = f.status;
                body.put("message", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                body.put("message", "Internal Server Error");
            }
            body.put("code", status);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            out = JSON.toJSONString(body, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        }
        // The app's own codes (5 digits) come in the envelope of an HTTP 200.
        ex.sendResponseHeaders(status > 999 ? 200 : status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> decode(String s) {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /**
     * A picture for an image URL of the data file: a small portrait PNG (a view sized by its
     * picture stays icon-sized), its colour from the name.
     */
    static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(36, 64, BufferedImage.TYPE_INT_RGB);
        Color color = new Color(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.6f, 0.9f));
        for (int y = 0; y < img.getHeight(); y++) {
            int rgb = y < img.getHeight() * 3 / 4 ? color.getRGB() : color.darker().getRGB();
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        return bytes.toByteArray();
    }
}
