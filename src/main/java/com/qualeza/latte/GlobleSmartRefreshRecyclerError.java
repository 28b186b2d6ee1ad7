/*
 * Turns a failed request into a user-facing reaction, then ends the list's load-more and
 * pull-to-refresh states. The adapter and refresh layout are held through weak references, so this
 * handler does not keep them alive, and both onError overloads finish by calling loadMoreFail and
 * finishRefresh on whichever is still reachable. Session codes and one JSON code are not shown to
 * the user; they are posted as EventBus MessageEvents for subscribers elsewhere.
 */
package com.qualeza.latte;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.net.callback.IError;
import com.qualeza.latte.util.log.LatteLogger;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class GlobleSmartRefreshRecyclerError implements IError {
    private WeakReference<BaseQuickAdapter> mAdapter;
    private WeakReference<SmartRefreshLayout> mRefreshLayout;

    public GlobleSmartRefreshRecyclerError(BaseQuickAdapter adapter, SmartRefreshLayout refreshLayout) {
        this.mAdapter = new WeakReference<>(adapter);
        this.mRefreshLayout = new WeakReference<>(refreshLayout);
    }

    @Override
    public void onError(int code, String msg) {
        // 403 and 302 are tested before the message text, so these codes post their logout events
        // whatever msg says and show no toast.
        if (code == 403) {
            EventBus.getDefault().post(new MessageEvent<>("logout_token", msg));
        } else if (code == 302) {
            EventBus.getDefault().post(new MessageEvent<>("live_logout_token", msg));
        } else if (!TextUtils.isEmpty(msg) && msg.contains("Internal Server Error")) {
            ToastUtils.show( "网络错误");
        } else if (!TextUtils.isEmpty(msg) && (msg.contains("stream was reset")||msg.contains("Canceled")||msg.contains("close"))) {
            LatteLogger.d("dev canceld");
        }  else if (!TextUtils.isEmpty(msg) && (msg.contains("UnknownHostException") || msg.contains("Unable to resolve host") || msg.contains("connect")||msg.contains("only-if-cached"))) {
            ToastUtils.show( "请检查网络");
        } else if (!TextUtils.isEmpty(msg) && (msg.contains("time"))) {
            ToastUtils.show( "网络超时，请重试");
        } else if (!TextUtils.isEmpty(msg) && (msg.contains("Not Found"))) {
            // "Not Found" 错误不提示
        }else {
            // Reached for any other text, including a null or empty msg.
            ToastUtils.show( msg);
        }
        // Runs after every branch, so the list leaves its loading state even when an event or
        // toast was the reaction.
        if (mAdapter.get() != null)
            mAdapter.get().loadMoreFail();
        if (mRefreshLayout.get() != null)
            mRefreshLayout.get().finishRefresh();
    }

    @Override
    public void onError(JSONObject object) {
        // Only code 40009 posts an event, with the whole object forwarded as JSON text. Load-more
        // and refresh end whatever the code.
        if(object.getIntValue("code")==40009){
            EventBus.getDefault().post(new MessageEvent<>("sign_in_status_msg", object.toJSONString()));
        }
        if (mAdapter.get() != null)
            mAdapter.get().loadMoreFail();
        if (mRefreshLayout.get() != null)
            mRefreshLayout.get().finishRefresh();
    }
}
