/*
 * Runs one OkHttp web socket session for the user and relays its events to a
 * WISocketConnectListener. On open it stores the socket, sends a join frame at once and starts a
 * heartbeat on one scheduler; ConnectRunnable builds both frames from the same PersonMsg. Text
 * frames are passed on unchanged, while binary frames are only logged. Closing or failing the
 * socket does not stop the scheduler; only onCancelHeat does.
 */
package mall.weizhegou.shop.wwhome.msg;

import com.alibaba.fastjson.JSON;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.log.LatteLogger;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WwSocketListener extends WebSocketListener {
    private  PersonMsg personMsg;
    private  WISocketConnectListener mListener;
    private String deceive_type="android";
    private WebSocket mSocket;
    ScheduledExecutorService scheduledExecutorService;
    private boolean isMessageList = false;

    public WwSocketListener(PersonMsg personMsg, WISocketConnectListener mListener) {
        this.personMsg = personMsg;
        this.mListener = mListener;
        // 100 core threads; this one executor runs both the one-off join and the repeating
        // heartbeat, so shutting it down stops both.
        scheduledExecutorService = new ScheduledThreadPoolExecutor(100);
    }


    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        // Must be stored before scheduling, because ConnectRunnable sends through mSocket, which
        // is null until this point.
        mSocket=webSocket;
        mListener.onOpen(false,response);
        ConnectRunnable joinrunnable=  new ConnectRunnable(MsgWwCode.MSG_TO.MSG_TO_CENTER_CREATE);
        if (!isMessageList)
            scheduledExecutorService.schedule(joinrunnable, 0, TimeUnit.SECONDS);

        // A shut-down executor rejects new tasks, so this check skips the heartbeat after
        // onCancelHeat. The first beat comes after 15 s, then 5 s after each beat finishes.
        if (!scheduledExecutorService.isShutdown()) {
            ConnectRunnable pingrunnable=  new ConnectRunnable( MsgWwCode.MSG_TO.MSG_TYPE_HEART);
            scheduledExecutorService.scheduleWithFixedDelay(pingrunnable ,15, 5, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        LatteLogger.d("onMessage: text:"+text);
        mListener.onReceiveMessage(text);

    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
        LatteLogger.d("onMessage: bytes"+bytes.toString());
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        //收到关闭消息回调
        LatteLogger.d("onClosing: "+reason);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        //关闭消息回调
        LatteLogger.d("onClosed: "+reason);
        // onClosing only logs, so the listener hears of a close once, after the socket has fully
        // closed.
        mListener.onClose(code, reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        LatteLogger.d("onFailure: "+t.toString());
        mListener.onFailure(response, t);
    }

    public void onCancelHeat(){
        if (scheduledExecutorService!=null)
        if (!scheduledExecutorService.isShutdown()) {
            // shutdownNow also cancels a join frame that has not run yet; the executor cannot be
            // restarted afterwards.
            scheduledExecutorService.shutdownNow();
        }
    }

    class ConnectRunnable implements Runnable {
        private int operation;

        public ConnectRunnable(int operation) {
            this.operation = operation;
        }

        @Override
        public void run() {
            // With no user info, nothing is sent and onReConnect is not called.
            if (EmptyUtils.isNotEmpty(personMsg)){
                Wmessage wmessage= new Wmessage();
                wmessage.setAuth_key(personMsg.auth_key);
                wmessage.setPerson_name(personMsg.person_name);
                wmessage.setPerson_head_picture(personMsg.person_head_picture);
                wmessage.setPerson_id(personMsg.person_id);
                wmessage.setDevice_type(deceive_type);
                wmessage.setMsg_type(operation);
                wmessage.setMessage("w_pong");
                String message= JSON.toJSONString(wmessage);
                // OkHttp returns false when the socket is closed, closing, failed or its queue is
                // full. The heartbeat keeps firing, so onReConnect can be called every 5 s until
                // the heartbeat is cancelled.
                boolean isSend=   mSocket.send(message);
                if (!isSend){
                    mListener.onReConnect();
                }
                // the payload carries auth_key, so only the operation is logged
                LatteLogger.d("operation:"+operation);
            }
        }
    }

}
