/*
 * Receives the events WwSocketListener forwards; onReConnect means a frame failed to send, and
 * onOpen always gets isJoin false from there.
 */
package mall.weizhegou.shop.wwhome.msg;

import okhttp3.Response;

public interface WISocketConnectListener {
    void onOpen( boolean isJoin,Response response);
    void onReceiveMessage(String text);
    void onReConnect();
    void onClose(int code, String reason);
    void onFailure(Response response, Throwable throwable);
}
