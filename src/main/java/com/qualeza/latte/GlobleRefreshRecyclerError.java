/*
 * Reports request errors for a list that has both pull-to-refresh and load-more. The status-code
 * and message rules match GlobleRefreshError, with the timeout check before "Not Found". After the
 * message is handled, both overloads mark load-more as failed and stop the refresh spinner, in
 * that order. Each step runs only if its view can still be reached.
 */
package com.qualeza.latte;

import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.net.callback.IError;
import com.qualeza.latte.util.log.LatteLogger;
import com.hjq.toast.ToastUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class GlobleRefreshRecyclerError implements IError {
    /**
     * Both references are weak, so this callback does not keep the list or its layout alive;
     * either one may be cleared before an error arrives.
     */
    private WeakReference<BaseQuickAdapter> mAdapter;
    private WeakReference<SwipeRefreshLayout> mRefreshLayout;

    public GlobleRefreshRecyclerError(BaseQuickAdapter adapter, SwipeRefreshLayout refreshLayout) {
        this.mAdapter = new WeakReference<BaseQuickAdapter>(adapter);
        mRefreshLayout = new WeakReference<SwipeRefreshLayout>(refreshLayout);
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
        }else if (!TextUtils.isEmpty(msg) && msg.contains("time")) {
            ToastUtils.show("网络超时，请重试");
        }else if (!TextUtils.isEmpty(msg) && msg.contains("Not Found")) {
        }
        else {
            // Messages that match nothing, null or empty ones included, are shown as they stand.
            ToastUtils.show(msg);
        }

        // Runs after every branch, so even a 403 or 302 leaves load-more marked as failed.
        if (mAdapter.get()!= null) {
            mAdapter.get().loadMoreFail();
        }

        // setRefreshing(false) is called only while a refresh is showing; an idle layout is left
        // alone.
        if (mRefreshLayout.get() != null && mRefreshLayout.get().isRefreshing()) {
            mRefreshLayout.get().setRefreshing(false);
        }
    }

    @Override
    public void onError(JSONObject object) {
        // The JSON path also resets the adapter and the refresh layout.
        if (object.getIntValue("code") == 40009) {
            EventBus.getDefault().post(new MessageEvent("sign_in_status_msg", object.toJSONString()));
        }

        if (mAdapter.get() != null) {
            mAdapter.get().loadMoreFail();
        }

        if (mRefreshLayout.get() != null && mRefreshLayout.get().isRefreshing()) {
            mRefreshLayout.get().setRefreshing(false);
        }
    }
}
