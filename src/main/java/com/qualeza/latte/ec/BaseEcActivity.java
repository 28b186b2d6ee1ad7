package com.qualeza.latte.ec;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.alibaba.fastjson.JSON;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.sign.InviteCodePop;
import com.qualeza.latte.ec.widget.QuickToolsPop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.util.storage.LattePreference;

import retrofit2.Call;

/**
 * Base activity for the shop screens. On every resume it may show the invite-code popup, and it
 * may fetch the unread message count.
 */
public abstract class BaseEcActivity extends BaseActivity {

    private boolean inviteCodePopIsShow;
    private InviteCodePop pop;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. Nothing here checks whether a popup is already up, so the popup is
        // built again each time the conditions hold.
        if (checkInviteCode()) {
            checkHighLevel();
        }
        if (isGetMessageNumber()) {
            getMessage();
        }
    }

    private void checkHighLevel() {
        String is_bing_generalize = LattePreference.getCustomAppProfile("is_bing_generalize");
        String isBindPhone = LattePreference.getCustomAppProfile("isBindPhone");
        // All three must hold: not yet bound ("false" exactly), signed in, and phone bound ("true"
        // exactly). A missing preference fails the string compare, so no popup is shown.
        if ("false".equals(is_bing_generalize) && AccountManager.isSignIn() && "true".equals(isBindPhone)) {
            pop = new InviteCodePop(mContext);
            // Back press and outside touches are both disabled, so only the listener can close the
            // popup.
            pop.setBackPressEnable(false);
            pop.setAllowDismissWhenTouchOutside(false);
            pop.showPopupWindow();
            // The listener keeps the flag in step with the popup. A false value dismisses the
            // popup and clears the flag.
            pop.setListener(isPrepareChange -> {
                inviteCodePopIsShow = isPrepareChange;
                if (!isPrepareChange) {
                    pop.dismiss();
                }
            });
            inviteCodePopIsShow = true;
        }
    }


    public boolean isInviteCodePopIsShow() {
        return inviteCodePopIsShow;
    }

    public void showQuickToolsPop() {
        new QuickToolsPop(mContext).showPopupWindow();
    }

    private void getMessage() {
        long userId = DataBaseUtil.getUserId();
        // A user id of 0 means no stored user, so no request is sent.
        if (userId != 0) {
            Call call = RestClient.builder()
                    .url("v1/message/message-num")
                    .params("user_key", String.valueOf(userId))
                    .params("platform", "app")
                    .raw()
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            // Expects the body in the form {"data":{"number":n}}. getIntValue
                            // gives 0 when "number" is absent.
                            int number = JSON.parseObject(response).getJSONObject("data").getIntValue("number");
                            onMessageNumberShow(number);
                        }
                    })
                    .build()
                    .postRaw();
            // Kept in mCalls so the base class can reach the pending request later.
            mCalls.add(call);
        }
    }


    /**
     * Subclasses return false to skip the invite-code check.
     */
    protected boolean checkInviteCode() {
        return true;
    }

    /**
     * Off by default. Subclasses return true to fetch the count and receive it in
     * onMessageNumberShow.
     */
    protected boolean isGetMessageNumber() {
        return false;
    }

    /**
     * 获取消息数量
     */
    protected void onMessageNumberShow(int number) {

    }
}
