/*
 * Keeps an OkHttp WebSocket chat session alive and passes its events to an ISocketConnectListener.
 * When the socket opens, the listener stores it, sends an initial 2001 packet unless it serves the
 * message list, and schedules 1001 heartbeats on its own scheduled executor. ConnectRunnable
 * builds each packet from the identity fields given to the constructor and serializes it with
 * fastjson, and a failed send asks the callback to reconnect. onCloseSession queues a 24 packet on
 * the same executor, and onCancelHeat shuts that executor down, after which nothing more is
 * scheduled.
 */
package com.qualeza.latte.ec.message;

import com.alibaba.fastjson.JSON;
import com.qualeza.latte.ec.bean.CMessageData;
import com.qualeza.latte.util.log.LatteLogger;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class CEcSocketListener extends WebSocketListener {

    /**
     * Receives every lifecycle event; the constructor stores it without a null check, so a null
     * listener throws at the first callback.
     */
    private ISocketConnectListener mListener;
    /**
     * Set only in onOpen; ConnectRunnable.run dereferences it, so no packet may run before the
     * socket has opened.
     */
    private WebSocket mSocket;
    private boolean isMessageList;
    /**
     * One executor carries the opening packet, the heartbeat and the close packet; once
     * onCancelHeat shuts it down it cannot be restarted for this listener.
     */
    ScheduledExecutorService scheduledExecutorService;

    private  String userId;//发送者id（用户ID）
    private  String nickName;//昵称（用户昵称）
    private  String headPic="";//头像（用户头像）
    private  String sn_code;
    private  int sn_type;//服务类型
    private  String msg="android";   //消息内容
    private  int msgType;    //消息类型
    private  int type;
    private  String token; //用户口令

    /**
     * Every later packet repeats these same values and differs only in its operation code; the msg
     * and headPic defaults are replaced by whatever is passed, null included.
     */
    public CEcSocketListener(boolean isMessageList, String userId, String nickName, String headPic, String sn_code, int sn_type, String msg, int msgType,int type,String token,ISocketConnectListener listener) {
        mListener = listener;
        this.isMessageList = isMessageList;
        this.userId = userId;
        this.nickName = nickName;
        this.headPic = headPic;
        this.sn_code = sn_code;
        this.sn_type = sn_type;
        this.msg = msg;
        this.msgType=msgType;
        this.type=type;
        this.token=token;
        // Each listener owns its own pool, created with a core size of 100 threads.
        scheduledExecutorService = new ScheduledThreadPoolExecutor(100);

    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        // Stored before any packet is scheduled so that ConnectRunnable finds a live socket.
        this.mSocket = webSocket;
        mListener.onOpen(isMessageList, response);
        // 2001：连接初始化（联系人列表不发送）
        ConnectRunnable runnable = new ConnectRunnable(2001);
        // Message-list connections skip the init packet but still get the heartbeat below.
        if (!isMessageList)
            scheduledExecutorService.schedule(runnable, 0, TimeUnit.SECONDS);

        // 1001：心跳，15秒后开始，每5秒一次
        if (!scheduledExecutorService.isShutdown())
            scheduledExecutorService.scheduleWithFixedDelay(new ConnectRunnable(1001), 15, 5, TimeUnit.SECONDS);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);

        LatteLogger.d("onMessage: text:" + text);

        // Text frames are passed on unparsed; binary frames below are only logged.
        mListener.onReceiveMessage(text);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);

        LatteLogger.d("onMessage: bytes" + bytes.toString());

    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        LatteLogger.d("onClosing: " + reason);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        LatteLogger.d("onClosed: " + reason);
        // Only onClosed reaches the callback, not onClosing, and neither close callback stops the
        // heartbeat; that is left to onCancelHeat.
        mListener.onClose(code, reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        LatteLogger.d("onFailure: " + t.getMessage());
        t.printStackTrace();
        // OkHttp may pass a null response here, and the callback receives it as is.
        mListener.onFailure(response, t);

    }

    /**
     * Does nothing if the socket never opened; otherwise the 24 packet runs as soon as a pool
     * thread is free, next to the heartbeat.
     */
    public void onCloseSession() {
        if (mSocket != null && scheduledExecutorService != null) {
            // 24：关闭会话
            ConnectRunnable thread = new ConnectRunnable(24);
            if (!scheduledExecutorService.isShutdown())
                scheduledExecutorService.execute(thread);
        }
    }

    /**
     * shutdownNow interrupts a running task and drops the pending heartbeat, and later
     * onCloseSession calls do nothing because of their isShutdown check.
     */
    public void onCancelHeat() {
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            scheduledExecutorService.shutdownNow();
        }
    }

    /**
     * 向服务器发送一条指定操作类型的消息，发送失败时通知重连
     */
    class ConnectRunnable implements Runnable {

        /**
         * Goes into msg_type; every other packet field comes from the enclosing listener.
         */
        private int operation;

        public ConnectRunnable(int operation) {
            this.operation = operation;
        }

        @Override
        public void run() {
            CMessageData data = new CMessageData();
            data.setPerson_id(userId);
            data.setPerson_name(nickName);
            data.setPerson_head_picture(headPic);
            data.setMsg_type(operation);   //消息类型（心跳，关闭会话等）
            data.setMsg_content_type(1); //消息类型： 文字，图片....
            data.setMessage(msg);
            data.setSn_code(sn_code);
            data.setSn_type(sn_type);
            data.setType(type);
            data.setAuth_key(token);
            String message = JSON.toJSONString(data);

            // send returns false when the frame cannot be queued, for example after the socket
            // closed; with the heartbeat still running, onReConnect can then fire every 5 seconds.
            if(!mSocket.send(message)){
                mListener.onReConnect();
            }

            LatteLogger.d("operation:" + operation);
        }
    }
}
