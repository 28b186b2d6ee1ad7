/*
 * Reports request errors for a screen that uses a SmartRefreshLayout. Both overloads first call
 * finishRefresh on the layout if it can still be reached, then apply the same status-code and
 * message rules as the other handlers. The JSON overload posts an event only for code 40009.
 */
package com.qualeza.latte;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.net.callback.IError;
import com.qualeza.latte.util.log.LatteLogger;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class GlobleSmartRefreshError implements IError {


    /**
     * Weak so this callback does not keep the layout alive; when it has been cleared, only the
     * error handling runs.
     */
    private WeakReference<SmartRefreshLayout> mSwipeRefreshLayout;

    public GlobleSmartRefreshError(SmartRefreshLayout v) {
        this.mSwipeRefreshLayout = new WeakReference<SmartRefreshLayout>(v);
    }
    @Override
    public void onError(int code, String msg) {
        // finishRefresh is called without first checking whether a refresh is running, unlike the
        // SwipeRefreshLayout handlers.
        if (mSwipeRefreshLayout.get() != null) {
            mSwipeRefreshLayout.get().finishRefresh();
        }
        if (code == 403) {
            EventBus.getDefault().post(new MessageEvent("logout_token", msg));
        } else if (code == 302) {
            EventBus.getDefault().post(new MessageEvent("live_logout_token",msg));
        } else if (!TextUtils.isEmpty(msg) && msg.contains("Internal Server Error")) {
            ToastUtils.show("网络错误");
        } else if (!TextUtils.isEmpty(msg) && (msg.contains("stream was reset") || msg.contains("Canceled") || msg.contains("close"))) {
            LatteLogger.d("hjb canceld");
        } else if (!TextUtils.isEmpty(msg) && (msg.contains("UnknownHostException") || msg.contains("Unable to resolve host") || msg.contains("connect") || msg.contains("only-if-cached"))) {
            ToastUtils.show("请检查网络");
        } else if (!TextUtils.isEmpty(msg) && msg.contains("time")) {
            ToastUtils.show("网络超时，请重试");
        }else if (!TextUtils.isEmpty(msg) && msg.contains("Not Found")) {
        }
        else {
            // Messages that match nothing, null or empty ones included, are shown as they stand;
            // "Not Found" stops at the empty branch above.
            ToastUtils.show(msg);
        }
    }

    @Override
    public void onError(JSONObject object) {
        if (mSwipeRefreshLayout.get() != null) {
            mSwipeRefreshLayout.get().finishRefresh();
        }
        // The whole JSON object is forwarded as text, so subscribers get every field.
        if (object.getIntValue("code") == 40009) {
            EventBus.getDefault().post(new MessageEvent("sign_in_status_msg", object.toJSONString()));
        }
    }
}
