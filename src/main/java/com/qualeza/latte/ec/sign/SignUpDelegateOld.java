/*
 * A sign-up screen built on BaseActivity with user name, phone, SMS code and password fields,
 * which checks the form only when the submit button is clicked instead of tracking validity as the
 * user types. Sending a code requests an SMS with type 3 and, on success, starts a one-second
 * Timer whose onTimer callback counts down on the send view and changes its text colour.
 * newInstance builds a launch Intent that carries a wxcode extra. A valid submission shows a
 * notice and closes the screen one second later.
 */
package com.qualeza.latte.ec.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeza.latte.GlobleError;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.util.UserKeyUtils;
import com.qualeza.latte.util.timer.BaseTimerTask;
import com.qualeza.latte.util.timer.ITimerListener;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.text.MessageFormat;
import java.util.Timer;

import retrofit2.Call;

/**
 * 注册页面
 */
public class SignUpDelegateOld extends BaseActivity implements ITimerListener {

    @BindView(R2.id.edt_phone)
    AppCompatEditText mEdtPhone;
    @BindView(R2.id.edt_password)
    AppCompatEditText mEdtPassword;
    @BindView(R2.id.edt_code)
    AppCompatEditText mEdtCode;
    @BindView(R2.id.btn_sign_up)
    AppCompatButton mBtnLogin;
    @BindView(R2.id.layout_password)
    LinearLayoutCompat mLayoutPassword;
    @BindView(R2.id.tv_send)
    AppCompatTextView mBtnSend;
    @BindView(R2.id.edt_userName)
    AppCompatEditText mEdtUserName;
    @BindView(R2.id.icon_password)
    IconTextView mIconPassword;
    @BindView(R2.id.icon_back)
    IconTextView mIconBack;
    @BindView(R2.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.iv_top)
    AppCompatImageView mIvTop;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.split_1)
    AppCompatTextView mSplit1;
    @BindView(R2.id.tv_1)
    AppCompatTextView mTv1;
    @BindView(R2.id.split_2)
    AppCompatTextView mSplit2;
    @BindView(R2.id.split_3)
    AppCompatTextView mSplit3;

    private boolean isShowPassword = false;
    private ISignListener mISignListener = null;
    private String auths = "已阅读并且同意以下协议《用户服务协议》《注册协议》";
    /**
     * Null while no countdown runs. initTimer sets it, and it is cleared when the count passes
     * zero or on back press.
     */
    private Timer mTimer = null;
    /**
     * Reset to 60 on each successful send, then shown and decremented once per tick by onTimer.
     */
    private int mCount = 60;//倒计时总秒数
    private String wxcode = "";
    private boolean isSelected = true;
    private String authValue2 = "";
    private String authValue;

    @OnClick(R2.id.icon_back)
    public void onBackClick() {
        //返回
        finish();
    }

    public SignUpDelegateOld() {

    }

    /**
     * Builds the Intent that opens this screen, with the given code stored under the wxcode extra.
     */
    public static Intent newInstance(Context context, String code) {
        Intent i = new Intent(context, SignUpDelegateOld.class);
        i.putExtra("wxcode", code);
        return i;
    }

    @OnClick(R2.id.btn_sign_up)
    public void onClickSignUp() {
        // checkForm shows its own message for the first field that fails, so nothing more is shown
        // here on failure.
        if (checkForm()) {
            showMessage("提交成功，请耐心等待审核结果。");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }


    @OnClick(R2.id.tv_send)
    public void onSendClick() {
        sendCode();
    }

    @OnClick(R2.id.icon_password)
    public void onPassworidClick() {
        // isShowPassword holds the current state. Switching between the password and normal text
        // variations masks or reveals the text, and the icon text changes to match.
        if (isShowPassword) {
            mIconPassword.setText("{icon-645}");
            isShowPassword = false;
            mEdtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            mIconPassword.setText("{icon-646}");
            isShowPassword = true;
            mEdtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL);
        }
        String pwd = mEdtPassword.getText().toString();
        int index = 0;
        if (!TextUtils.isEmpty(pwd)) {
            index = pwd.length();
        }
        // Moves the cursor to the end after the input type changes. For empty text the index stays
        // 0, which is the only valid position.
        mEdtPassword.setSelection(index);
    }


    /**
     * Checks user name, phone, code and password in that order and stops at the first failure, so
     * only one message appears. The phone must be non-empty and match Patterns.PHONE, and the
     * other fields only need to be non-empty, with no trimming, so a value of only spaces passes.
     */
    private boolean checkForm() {
        final String password = mEdtPassword.getText().toString();
        final String userName = mEdtUserName.getText().toString();
        final String phone = mEdtPhone.getText().toString();
        final String code = mEdtCode.getText().toString();

        if (TextUtils.isEmpty(userName)) {
            showMessage("用户名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            showMessage("手机号码不能为空");
            return false;
        } else if (!Patterns.PHONE.matcher(phone).matches()) {
            showMessage("手机号码格式错误");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            showMessage("验证码不能为空");
            return false;
        }
        if (password.isEmpty()) {
            showMessage("请填写密码");
            return false;
        }
        return true;
    }

    @Override
    public int setLayout() {
            return R.layout.delegate_sign_up;
    }

    @Override
    protected void onBindView(Bundle state) {
        setStatusBarHeight(mLayoutToolbar);
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        String phone = mEdtPhone.getText().toString();
        // Uses the same Patterns.PHONE test as checkForm, so a number that can receive a code also
        // passes the phone check on submit.
        if (Patterns.PHONE.matcher(phone).matches()) {
            // Sends type 3 with the phone number and a user key built from it by UserKeyUtils.
            // Failures go to GlobleError, and the call is added to the base class's mCalls.
            final Call call = RestClient.builder()
                    .url("v1/member/sms")
                    .loader(mContext)
                    .params("phone", phone)
                    .params("type", 3)
                    .params("api_version", "1.0")
                    .params("user_key", UserKeyUtils.getUserKey(phone))
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            ToastUtils.show("发送成功");
                            // The countdown starts only on a successful response, so a failed
                            // request leaves the send view clickable.
                            initTimer();
                        }
                    })
                    .error(new GlobleError())
                    .build().get();
            mCalls.add(call);
        } else {
            showMessage("手机号码格式不正确！");
        }
    }

    private void initTimer() {
        // Reset before scheduling, and any running timer is cancelled below, so only one countdown
        // ever updates mCount.
        mCount = 60;
        // Each successful send creates a new Timer. Any earlier one is cancelled first.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        BaseTimerTask baseTimerTask = new BaseTimerTask(this);
        mTimer.schedule(baseTimerTask, 0, 1000);
    }

    @Override
    public void onTimer() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mBtnSend != null) {
                    mBtnSend.setClickable(false);
                    mBtnSend.setText(MessageFormat.format("重新发送{0}s", mCount));
                    // The text turns grey while counting down and goes back to app_main when the
                    // countdown ends below.
                    mBtnSend.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_999999));
                    mCount--;
                    // Shows 60s down to 0s, then mCount reaches -1, the timer is cancelled and set
                    // to null, and the send view becomes clickable again.
                    if (mCount < 0 && mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                        mBtnSend.setText("发送验证码");
                        mBtnSend.setClickable(true);
                        mBtnSend.setTextColor(ContextCompat.getColor(mContext, R.color.app_main));
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Cancels the countdown before leaving, so the Timer thread stops ticking for a screen
        // that is closing.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onBackPressed();
    }

}
