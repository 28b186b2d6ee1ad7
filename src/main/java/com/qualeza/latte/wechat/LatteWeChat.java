package com.qualeza.latte.wechat;

import com.qualeza.latte.app.ConfigKeys;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.wechat.callbacks.IWeChatSignInCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's WeChat entry: the SDK's API registered with the configured app id, and sign-in by an
 * authorization request whose answer goes to the registered callback.
 */
public class LatteWeChat {
    private static final LatteWeChat INSTANCE = new LatteWeChat();
    private IWXAPI mWXAPI;
    private IWeChatSignInCallback mSignInCallback;

    public static LatteWeChat getInstance() {
        return INSTANCE;
    }

    public IWXAPI getWXAPI() {
        if (mWXAPI == null) {
            String appId = Latte.getConfiguration(ConfigKeys.WE_CHAT_APP_ID);
            mWXAPI = WXAPIFactory.createWXAPI(Latte.getApplicationContext(), appId, true);
            mWXAPI.registerApp(appId);
        }
        return mWXAPI;
    }

    public LatteWeChat onSignSuccess(IWeChatSignInCallback callback) {
        mSignInCallback = callback;
        return this;
    }

    public void signIn() {
        IWXAPI api = getWXAPI();
        if (!api.isWXAppInstalled()) {
            mSignInCallback.onSignFail("未安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "sign_in";
        if (!api.sendReq(req)) {
            mSignInCallback.onSignFail("请求未发出");
        }
    }
}
