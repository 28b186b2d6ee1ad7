/*
 * Holds one open SDK handle for the app and sends WeChat requests through it. The holder class
 * builds the instance on the first getInstance call, which reads the app id from Latte's
 * configuration and registers it. Callers set a callback with the fluent setters, then call
 * signIn, pay or a mini program launch. Each setter replaces its field, so only the last callback
 * set is kept.
 */
package com.qualeza.latte.wechat;

import com.qualeza.latte.app.ConfigKeys;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.wechat.callbacks.IWeChatPayCallback;
import com.qualeza.latte.wechat.callbacks.IWeChatSignInCallback;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's WeChat entry over the open SDK: sign-in, pay and mini program launch. The callbacks
 * set here wait for WeChat's answer, which the WeChat entry activities hand on.
 */
public class LatteWeChat {

    private final IWXAPI WXAPI;
    private IWeChatSignInCallback mSignInCallback = null;
    private IWeChatPayCallback mPayCallback = null;

    /**
     * The JVM loads Holder only when getInstance first touches it, so the instance is made lazily
     * and once.
     */
    private static final class Holder {
        private static final LatteWeChat INSTANCE = new LatteWeChat();
    }

    public static LatteWeChat getInstance() {
        return Holder.INSTANCE;
    }

    private LatteWeChat() {
        final String appId = Latte.getConfiguration(ConfigKeys.WE_CHAT_APP_ID);
        // The true argument turns on the SDK's signature check.
        WXAPI = WXAPIFactory.createWXAPI(Latte.getApplicationContext(), appId, true);
        WXAPI.registerApp(appId);
    }

    public final IWXAPI getWXAPI() {
        return WXAPI;
    }

    public LatteWeChat onSignSuccess(IWeChatSignInCallback callback) {
        this.mSignInCallback = callback;
        return this;
    }

    public LatteWeChat setPayCallback(IWeChatPayCallback callback) {
        this.mPayCallback = callback;
        return this;
    }

    public final void signIn() {
        final SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for the scope that allows reading the user's profile.
        req.scope = "snsapi_userinfo";
        req.state = "random_state";
        WXAPI.sendReq(req);
    }

    public final void pay(PayReq req) {
        WXAPI.sendReq(req);
    }

    /**
     * Opens a page of the app's own mini program (ConfigKeys.WX_USERNAME).
     */
    public final void openMiniProgramePay(String path) {
        openMiniProgramePaywithId(path, Latte.getConfiguration(ConfigKeys.WX_USERNAME));
    }

    public final void openMiniProgramePaywithId(String path, String userName) {
        final WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // The release type opens the published mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        WXAPI.sendReq(req);
    }
}
