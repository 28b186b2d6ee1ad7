/*
 * Stands in for the IM server's socket that the customer-service chat talks to: it keeps each
 * user's conversation in the store ("im"), takes the user's messages and answers as the service.
 */
package devserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

/** A WebSocket server (RFC 6455) whose text frames are the chat's JSON messages. */
final class ImSocket {

    private ImSocket() {
    }

    /** Starts the socket; answers its ws:// address. */
    static String start(ShopServer shop) throws IOException {
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket s = server.accept();
                    Thread t = new Thread(() -> serve(shop, s));
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
        return "ws://127.0.0.1:" + server.getLocalPort() + "/";
    }

    private static void serve(ShopServer shop, Socket s) {
        try (Socket socket = s) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            String key = null;
            for (String line = WhomeSocket.readLine(in); !line.isEmpty(); line = WhomeSocket.readLine(in)) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
            }
            byte[] sha = MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(sha) + "\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
            while (true) {
                int op = in.readUnsignedByte() & 0x0f;
                int len = in.readUnsignedByte() & 0x7f;
                long n = len == 126 ? in.readUnsignedShort() : len == 127 ? in.readLong() : len;
                byte[] mask = new byte[4];
                in.readFully(mask);
                byte[] data = new byte[(int) n];
                in.readFully(data);
                for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
                if (op == 8) return;
                if (op != 1) continue;
                JSONArray replies;
                // the store is the HTTP server's too: one at a time
                synchronized (shop.store) {
                    replies = onText(shop, JSON.parseObject(new String(data, StandardCharsets.UTF_8)));
                }
                for (Object reply : replies) WhomeSocket.send(out, JSON.toJSONString(reply));
            }
        } catch (Exception e) {
            // the app closed the socket
        }
    }

    /** What the service answers to one message of the app. */
    private static JSONArray onText(ShopServer shop, JSONObject m) {
        return new JSONArray();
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
