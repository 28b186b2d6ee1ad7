/*
 * Turns failed requests into user feedback. Status codes 403 and 302 become EventBus session
 * events, and other failures are matched on their message text to show a toast or write a log
 * line. The JSON overload reacts only to code 40009 and forwards the whole object as text in an
 * event.
 */
package com.qualeza.latte;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.net.callback.IError;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.log.LatteLogger;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class GlobleError implements IError {
    private boolean isCheckLogin = true;

    public GlobleError() {
        // The no-argument constructor sets the flag to false, overriding the field's initial true.
        isCheckLogin = false;
    }
    public GlobleError(boolean isCheckLogin) {
        this.isCheckLogin = isCheckLogin;
    }
    @Override
    public void onError(int code, String msg) {
        // Status codes are checked first, so a 403 or 302 posts its event whatever the message
        // says.
        if (code == 403) {
            EventBus.getDefault().post(new MessageEvent("logout_token",msg));

        }else if (code == 302) {
            EventBus.getDefault().post(new MessageEvent("live_logout_token",msg));
        } else if (!TextUtils.isEmpty(msg) && msg.contains("Internal Server Error")) {
            // A toast appears only when ToastUtils already holds a toast instance; otherwise the
            // error produces no feedback.
            if (EmptyUtils.isNotEmpty(ToastUtils.getToast())){
                ToastUtils.show("网络错误");
            }

        } else if (!TextUtils.isEmpty(msg) && (msg.contains("stream was reset") || msg.contains("Canceled") || msg.contains("close"))) {
            LatteLogger.d("hjb canceld");
        } else if (!TextUtils.isEmpty(msg) && (msg.contains("UnknownHostException") || msg.contains("Unable to resolve host") || msg.contains("connect") || msg.contains("only-if-cached"))) {
            if (EmptyUtils.isNotEmpty(ToastUtils.getToast())){
                ToastUtils.show("请检查网络");
            }

        } else if (!TextUtils.isEmpty(msg) && msg.contains("Not Found")) {
            LatteLogger.d("hjb Not Found");
        } else if (!TextUtils.isEmpty(msg) && msg.contains("time")) {
            if (EmptyUtils.isNotEmpty(ToastUtils.getToast())){
                ToastUtils.show("网络超时，请重试");
            }
        }else {
            // Messages that match nothing, null or empty ones included, are shown as they stand.
            if (EmptyUtils.isNotEmpty(ToastUtils.getToast())){
                ToastUtils.show(msg);
            }

        }
    }

    @Override
    public void onError(JSONObject object) {
        // The whole JSON object goes into the event as text, so subscribers can read all of its
        // fields.
        if (object.getIntValue("code") == 40009) {
            EventBus.getDefault().post(new MessageEvent("sign_in_status_msg", object.toJSONString()));
        }
    }
}
