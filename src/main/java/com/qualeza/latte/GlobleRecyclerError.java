/*
 * Reports request errors for a list that loads more pages. It uses the same status-code and
 * message rules as GlobleError but shows toasts without checking for a toast instance. After
 * either overload handles the error, it calls loadMoreFail on the adapter if the adapter can still
 * be reached.
 */
package com.qualeza.latte;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.net.callback.IError;
import com.qualeza.latte.util.log.LatteLogger;
import com.hjq.toast.ToastUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class GlobleRecyclerError  implements IError {

    /**
     * Weak so this callback does not keep the adapter alive; the reference may already be cleared
     * by the time an error arrives.
     */
    private WeakReference<BaseQuickAdapter> mAdapter;

    public GlobleRecyclerError(BaseQuickAdapter adapter) {
        this.mAdapter = new WeakReference<BaseQuickAdapter>(adapter);
    }

    @Override
    public void onError(int code, String msg) {
        if (code == 403) {
            EventBus.getDefault().post(new MessageEvent("logout_token",msg));
        }else if (code == 302) {
            EventBus.getDefault().post(new MessageEvent("live_logout_token",msg));
        }
        else if (!TextUtils.isEmpty(msg) && msg.contains("Internal Server Error")) {
            ToastUtils.show("网络错误");
        } else if (!TextUtils.isEmpty(msg) && (msg.contains("stream was reset") || msg.contains("Canceled") || msg.contains("close"))) {
            LatteLogger.d("hjb canceld");
        } else if (!TextUtils.isEmpty(msg) && (msg.contains("UnknownHostException") || msg.contains("Unable to resolve host") || msg.contains("connect") || msg.contains("only-if-cached"))) {
            ToastUtils.show("请检查网络");
        }else if (!TextUtils.isEmpty(msg) && msg.contains("Not Found")) {
        }
        else if (!TextUtils.isEmpty(msg) && msg.contains("time")) {
            ToastUtils.show("网络超时，请重试");
        }
        else {
            // Reached by unmatched messages, null or empty ones included; a "Not Found" message
            // stops at the empty branch above and shows nothing.
            ToastUtils.show(msg);
        }

        // Runs after every branch, including the 403 and 302 session events.
        if (mAdapter.get()!= null) {
            mAdapter.get().loadMoreFail();
        }

    }

    @Override
    public void onError(JSONObject object) {
        // Only code 40009 posts an event. Load-more is marked as failed whatever the code.
        if (object.getIntValue("code") == 40009) {
            EventBus.getDefault().post(new MessageEvent("sign_in_status_msg", object.toJSONString()));
        }

        if (mAdapter.get() != null) {
            mAdapter.get().loadMoreFail();
        }
    }
}
