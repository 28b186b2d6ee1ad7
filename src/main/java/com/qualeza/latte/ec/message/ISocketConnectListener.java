/*
 * Callbacks CEcSocketListener uses to report open, close, failure, received text and sends needing
 * reconnection.
 */
package com.qualeza.latte.ec.message;

import okhttp3.Response;

public interface ISocketConnectListener {

    void onReConnect();

    void onOpen(boolean isMessageList,Response response);

    void onClose(int code, String reason);

    void onFailure(Response response, Throwable t);

    void onReceiveMessage(String data);
}
