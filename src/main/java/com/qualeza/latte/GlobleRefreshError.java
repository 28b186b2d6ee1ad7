/*
 * Reports request errors for a screen that uses pull-to-refresh. Both overloads first stop the
 * SwipeRefreshLayout's spinner if it is still refreshing, then apply the session-event and message
 * rules. Here the timeout check comes before "Not Found", so a message containing both gets the
 * timeout toast.
 */
package com.qualeza.latte;

import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.net.callback.IError;
import com.qualeza.latte.util.log.LatteLogger;
import com.hjq.toast.ToastUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class GlobleRefreshError  implements IError {
    /**
     * Weak so a finished screen's layout can be released; if it has been cleared, the spinner step
     * is skipped.
     */
    private WeakReference<SwipeRefreshLayout> mSwipeRefreshLayout;

    public GlobleRefreshError(SwipeRefreshLayout v) {
        this.mSwipeRefreshLayout = new WeakReference<SwipeRefreshLayout>(v);
    }
    @Override
    public void onError(int code, String msg) {
        // Stopping the spinner before the code checks means it stops even for 403 and 302, where
        // only an event is posted.
        if (mSwipeRefreshLayout.get() != null && mSwipeRefreshLayout.get().isRefreshing()) {
            mSwipeRefreshLayout.get().setRefreshing(false);
        }
        if (code == 403) {
            EventBus.getDefault().post(new MessageEvent("logout_token",msg));
        } else if (code == 302) {
            EventBus.getDefault().post(new MessageEvent("live_logout_token",msg));
        }
        else if (!TextUtils.isEmpty(msg) && msg.contains("Internal Server Error")) {
            ToastUtils.show("网络错误");
        }else if (!TextUtils.isEmpty(msg) && (msg.contains("stream was reset") || msg.contains("Canceled") || msg.contains("close"))) {
            LatteLogger.d("hjb canceld");
        } else if (!TextUtils.isEmpty(msg) && (msg.contains("UnknownHostException") || msg.contains("Unable to resolve host") || msg.contains("connect") || msg.contains("only-if-cached"))) {
            ToastUtils.show("请检查网络");
        }else if (!TextUtils.isEmpty(msg) && msg.contains("time")) {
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
        if (mSwipeRefreshLayout.get() != null && mSwipeRefreshLayout.get().isRefreshing()) {
            mSwipeRefreshLayout.get().setRefreshing(false);
        }
        // Only code 40009 posts an event, carrying the whole JSON object as text.
        if (object.getIntValue("code") == 40009) {
            EventBus.getDefault().post(new MessageEvent("sign_in_status_msg", object.toJSONString()));
        }
    }
}
