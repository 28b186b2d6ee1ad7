/*
 * Opens an account in two requests. Tapping the send label posts the entered name and phone to
 * create-bank-member, and its reply supplies member_no. The confirm button, once checkForm passes,
 * posts the typed code with that member_no to create-confirm. So a code request has to succeed
 * before confirmation can carry the number. On success a bank_add MessageEvent goes to the default
 * EventBus and the screen closes, while mTimer and mCount drive a countdown on the send label
 * through onTimer.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.RegexUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.util.timer.BaseTimerTask;
import com.qualeza.latte.util.timer.ITimerListener;
import com.joanzapata.iconify.widget.IconTextView;

import java.text.MessageFormat;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class BankAccountAddDelegate extends BaseEcActivity implements ITimerListener {
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.split)
    AppCompatTextView mSplit;
    @BindView(R2.id.tvName)
    AppCompatTextView mTvName;
    @BindView(R2.id.edtName)
    AppCompatEditText mEdtName;
    @BindView(R2.id.edtPhone)
    AppCompatEditText mEdtPhone;
    @BindView(R2.id.tvSend)
    AppCompatTextView mTvSend;
    @BindView(R2.id.edtCode)
    AppCompatEditText mEdtCode;
    @BindView(R2.id.btnSure)
    AppCompatButton mBtnSure;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    Unbinder unbinder;
    private Timer mTimer;
    /**
     * Seconds left in the resend countdown; onTimer shows the value and then decrements it.
     */
    private int mCount = 60;
    private String auth_no;
    /**
     * Member number read from the create-bank-member reply and sent back by accountConfirm.
     */
    private String member_no;
    /**
     * Returns an explicit Intent aimed at this activity.
     */
    public static Intent newInstance(Context context) {
        new BankAccountAddDelegate();
        return new Intent(context, BankAccountAddDelegate.class);
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_bank_account_add;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("确认开户");
    }

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }

    @OnClick(R2.id.tvSend)
    void onSendCode() {
        sendCode();
    }
    @OnClick(R2.id.btnSure)
    void onSureClick(View view) {
        // Validation runs first, so no request goes out while a field fails; checkForm has already
        // shown the prompt.
        if (checkForm()) {
            accountConfirm();
        }
    }
    /**
     * Checks name, phone and code in that order and stops at the first failure, showing its prompt
     * and returning false. The phone must match the library's exact mobile pattern, while name and
     * code only need to be non-empty.
     */
    private boolean checkForm() {
        final String name = mEdtName.getText().toString();
        final String phone = mEdtPhone.getText().toString();
        final String code = mEdtCode.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showMessage("请填写真实姓名");
            return false;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            showMessage("请填写手机号");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            showMessage("请填写验证码");
            return false;
        }
        return true;
    }

    private void sendCode() {
        // Phone and name are sent as typed, without checkForm. Success expects a data object
        // nested inside data, from which member_no is read. The call is added to the inherited
        // mCalls collection like every request here.
        final Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/pay/create-bank-member")
                .params("phone", mEdtPhone.getText().toString())
                .params("name", mEdtName.getText().toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("验证码已发送，请注意查收");
                        JSONObject object = JSON.parseObject(response);
                        JSONObject object1 = object.getJSONObject("data").getJSONObject("data");
                        member_no = object1.getString("member_no");
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    private void accountConfirm() {
        final Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/pay/create-confirm")
                .params("code", mEdtCode.getText().toString().trim())
                .params("member_no", member_no)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("开户成功");
                        EventBus.getDefault().post(new MessageEvent<>("bank_add", "开户成功"));
                        finish();
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }


    private void initTimer() {
        // Resets the count to 60 so each countdown starts full; with a zero delay and a 1000 ms
        // period the first tick fires at once.
        mCount = 60;
        mTimer = new Timer();
        final BaseTimerTask task = new BaseTimerTask(this);
        mTimer.schedule(task, 0, 1000);
    }

    @Override
    public void onTimer() {
        // java.util.Timer runs tasks on its own thread, so view changes are posted to the UI
        // thread; mTvSend is checked because the field may already be cleared.
        runOnUiThread(() -> {
            if (mTvSend != null) {
                mTvSend.setClickable(false);
                mTvSend.setText(MessageFormat.format("重新发送{0}s", mCount));
                // Example: ticks show 60, 59 … 0, one per second; after 0 is shown the count drops
                // to -1, so the timer is cancelled and the label becomes clickable with its first
                // text, about 60 seconds after the start.
                mCount--;
                if (mCount < 0 && mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                    mTvSend.setText("发送验证码");
                    mTvSend.setClickable(true);
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Stops further ticks before the screen closes, so onTimer posts no more updates to it.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onBackPressed();
    }
}
