/*
 * Sets a payment password for the signed-in user, confirmed by an SMS code. onBindView reads the
 * phone number from the local user database and shows it masked, and a text watcher copies any
 * edit into phone. sendCode and checkForm both accept either a number matching the platform phone
 * pattern or the untouched masked text, and in the second case they put the stored number back
 * into phone. A successful SMS request starts a once-a-second countdown that keeps the send label
 * unclickable. A successful password request posts PAY_PWD_SUCCESS on EventBus and closes the
 * screen.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeza.latte.GlobleError;
import com.qualeza.latte.RxBusAction;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.BaseEcActivity;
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

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 设置支付密码
 */

@Route(path = "/pages/center/payPass/payPass")
public class UserSetPasswordPayDelegate extends BaseEcActivity implements ITimerListener {

    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tv1)
    AppCompatTextView mTv1;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.edtPhone)
    AppCompatEditText mEdtPhone;
    @BindView(R2.id.edtSend)
    AppCompatEditText mEdtSend;
    @BindView(R2.id.tvSend)
    AppCompatTextView mTvSend;
    @BindView(R2.id.edtPassword)
    AppCompatEditText mEdtPassword;
    @BindView(R2.id.edtNickName)
    AppCompatEditText mEdtNickname;
    @BindView(R2.id.iconPassword)
    IconTextView mIconPassword;
    @BindView(R2.id.btnSure)
    AppCompatButton mBtnSure;

    /**
     * Null while no countdown runs; it is set by initTimer and cleared when the countdown ends or
     * the screen is destroyed.
     */
    private Timer mTimer = null;
    /**
     * Seconds shown on the send label, counted down by onTimer.
     */
    private int mCount = 60;

    private boolean isShowPassword = false;
    /**
     * originPhone keeps the stored number, phone is the value sent to the server, and maskNumber
     * is the masked text on screen; phone equal to maskNumber means the user left the field
     * unchanged.
     */
    private String originPhone = "";
    private String phone = "";
    private String maskNumber = "";

    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        finish();
    }

    @OnClick(R2.id.tvSend)
    public void onSendClick() {
        sendCode();
    }

    /**
     * Nothing is sent unless every check in checkForm passes.
     */
    @OnClick(R2.id.btnSure)
    public void onSureClick() {
        // 提交数据到服务器
        if (checkForm()) {
            resetPassword();
        }
    }


    @Override
    public int setLayout() {
        return R.layout.delegate_set_pay_pwd;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("设置支付密码");
        mTv1.setText("设置支付密码");
        phone = DataBaseUtil.getUserInfo().getPhone();
        originPhone = phone;
        try {
            if (!TextUtils.isEmpty(phone)) {
                // Only numbers longer than seven characters are masked, e.g. 12345678901 becomes
                // 123****8901; shorter ones leave the field and maskNumber empty.
                if (phone.length() > 7) {
                    maskNumber = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
                    mEdtPhone.setText(maskNumber);
                    mEdtPhone.setSelection(maskNumber.length());
                }
            }
        } catch (Exception e) {
            // Fallback shows the plain number and makes maskNumber equal to it, so the
            // unchanged-field test in checkForm and sendCode still holds.
            e.printStackTrace();
            maskNumber = phone;
            mEdtPhone.setText(phone);
            mEdtPhone.setSelection(phone.length());
        }

        mEdtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text never updates phone, so clearing the field leaves phone at its last
                // non-empty value.
                if (s.length() > 0) {
                    phone = s.toString().trim();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private boolean checkForm() {
        final String password = mEdtPassword.getText().toString();
        final String code = mEdtSend.getText().toString();
        boolean isPass = true;

        // The masked text fails this pattern because of its asterisks, so it falls through to the
        // comparison with maskNumber.
        if (!Patterns.PHONE.matcher(phone).matches()) {
            if (!maskNumber.equals(phone)) {
                showMessage("手机号码错误");
                isPass = false;
            } else {
                //原号码
                phone = originPhone;
                isPass = true;
            }
        } else {
            isPass = true;
        }

        // The checks don't return early, so several messages can show at once; an empty password
        // triggers both the fill-in message and the six-digit message.
        if (password.isEmpty()) {
            isPass = false;
            showMessage("请填写密码");
        }

        //检验密码
        if (password.length() != 6) {
            isPass = false;
            showMessage("请输入6位数密码");
        }

        if (code.isEmpty()) {
            showMessage("请填写验证码");
            isPass = false;
        }

        return isPass;
    }

    /**
     * Sends the body raw by POST, and the success handler runs only after the server accepts it.
     */
    private void resetPassword() {
        Call call = RestClient.builder()
                .url("v1/setting/pay-password")
                .loader(mContext)
                .params("phone", phone)
                .params("code", mEdtSend.getText().toString())
                .params("pwd", mEdtPassword.getText().toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("设置支付密码成功");
                        EventBus.getDefault().post(new MessageEvent<>(RxBusAction.PAY_PWD_SUCCESS, true));
                        finish();
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        // Kept in mCalls together with the screen's other requests.
        mCalls.add(call);
    }

    /**
     * Same phone rule as checkForm; restoring originPhone makes the request use the real number,
     * not the masked one.
     */
    private void sendCode() {
        if (Patterns.PHONE.matcher(phone).matches()) {
            sendSuccessCode();
        } else if (maskNumber.equals(phone)) {
            phone = originPhone;
            sendSuccessCode();
        } else {//不合法
            showMessage("手机号码格式不正确！");
        }
    }

    private void sendSuccessCode() {
        Call call = RestClient.builder()
                .url("v1/member/sms")
                .loader(mContext)
                .params("phone", phone)
                .params("type", 4)
                .params("api_version", "1.0")
                .params("user_key", UserKeyUtils.getUserKey(phone))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        ToastUtils.show("发送成功");
                        // The countdown starts only after the server reports that the code was
                        // sent.
                        initTimer();
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }


    /**
     * Restarts at 60 and ticks right away (delay 0), then once a second. A timer that is already
     * running is cancelled first.
     */
    private void initTimer() {
        mCount = 60;
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        final BaseTimerTask baseTimerTask = new BaseTimerTask(this);
        mTimer.schedule(baseTimerTask, 0, 1000);
    }

    @Override
    public void onTimer() {
        // The timer fires on its own thread, so label changes are posted to the UI thread.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The view field is null once bindings are cleared, so a late tick does nothing.
                if (mTvSend != null) {
                    mTvSend.setClickable(false);
                    mTvSend.setText(MessageFormat.format("重新发送{0}s", mCount));
                    // The label shows 60 down to 0, and after showing 0 the count becomes -1,
                    // which stops the timer and re-enables sending: 61 ticks over about 60
                    // seconds.
                    mCount--;
                    if (mCount < 0 && mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                        mTvSend.setText("发送验证码");
                        mTvSend.setClickable(true);
                    }
                }
            }
        });
    }

    @OnClick(R2.id.iconPassword)
    public void onPassworidClick() {
        // Each tap swaps the icon and switches between hidden password input and plain visible
        // text.
        if (isShowPassword) {
            mIconPassword.setText("{icon-645}");
            isShowPassword = false;
            mEdtPassword.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        } else {
            mIconPassword.setText("{icon-646}");
            isShowPassword = true;
            mEdtPassword.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so no tick is scheduled after the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }
}
