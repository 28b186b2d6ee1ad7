// Stands in for the Getui one-click login SDK's GYManager (com.g.gysdk), which no registry serves.
// One-click login is not available here: pre-login and login answer onFailed.
package com.g.gysdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.g.gysdk.cta.AuthPageListener;
import com.g.gysdk.cta.ELoginThemeConfig;

public class GYManager {
    /** The answer to every pre-login and login. */
    private static final int CODE_NOT_AVAILABLE = -1;
    private static final GYManager INSTANCE = new GYManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void addRegisterViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void setAuthPageListener(AuthPageListener listener) {
    }

    public boolean isPreLoginResultValid() {
        return false;
    }

    public void ePreLogin(int timeoutMs, GyCallBack callBack) {
        notAvailable(callBack);
    }

    public void eAccountLogin(ELoginThemeConfig config, GyCallBack callBack) {
        notAvailable(callBack);
    }

    public void stopLoading() {
    }

    public void finishAuthActivity() {
    }

    public void cancelELogin() {
    }

    private void notAvailable(GyCallBack callBack) {
        handler.post(() -> callBack.onFailed(new GYResponse(CODE_NOT_AVAILABLE,
                "{\"errorCode\":-1,\"errorMsg\":\"one-click login not available\"}", null)));
    }
}
