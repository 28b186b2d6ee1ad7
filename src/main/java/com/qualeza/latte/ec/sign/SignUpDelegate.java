/*
 * Drives a sign-up form with nickname, phone, SMS code and password fields, and lets the user
 * submit only once all four inputs pass their checks. A text watcher on each field sets one of
 * four validity flags and then calls loginBtnChangeStatus, which uses those flags to set the
 * submit view's colour, background and clickability together. Both send-code entry points go
 * through checkCode, which puts a picture-code popup in front of sendCode once more than three
 * codes have gone out. Each successful send restarts a one-second Timer, and its onTimer callback
 * counts mCount down on the UI thread. Submitting shows a notice and closes the screen one second
 * later.
 */
package com.qualeza.latte.ec.sign;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.widget.PictureCodePop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.widget.VerifyCodeTextView;
import com.qualeza.latte.util.UserKeyUtils;
import com.qualeza.latte.util.timer.BaseTimerTask;
import com.qualeza.latte.util.timer.ITimerListener;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.text.MessageFormat;
import java.util.Timer;

import retrofit2.Call;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path instead of
 * by class.
 */
@Route(path = "/mine/sign-up")
public class SignUpDelegate extends BaseEcActivity implements ITimerListener {

    @BindView(R2.id.edt_nickName)
    AppCompatEditText mEdtNickName;
    @BindView(R2.id.login_ed_phone)
    AppCompatEditText mLoginEdPhone;
    @BindView(R2.id.login_ed_code)
    AppCompatEditText mLoginEdCode;
    @BindView(R2.id.login_ed_pwd)
    AppCompatEditText mLoginEdPwd;
    @BindView(R2.id.login_sure_lly)
    AppCompatTextView mLoginSureLly;
    @BindView(R2.id.tv_send)
    VerifyCodeTextView mTvSend;
    @BindView(R2.id.login_phone_lly)
    LinearLayoutCompat mLoginPhoneLly;
    @BindView(4974)
    LinearLayoutCompat mLoginUserNameLly;
    @BindView(R2.id.login_pwd_lly)
    LinearLayoutCompat mLoginPwdLly;
    @BindView(R2.id.login_setpwd_lly)
    LinearLayoutCompat mLoginSetPwdLly;
    @BindView(R2.id.icon_clear_phone)
    IconTextView mIconClearPhone;
    @BindView(R2.id.icon_clear_nickname)
    IconTextView mIconClearNickName;
    @BindView(R2.id.icon_clear_pwd)
    IconTextView mIconClearPwd;
    @BindView(R2.id.icon_back)
    IconTextView mIconBack;
    @BindView(R2.id.icon_pwd)
    IconTextView mIconPwd;
    @BindView(R2.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;

    /**
     * Drives the resend countdown. It is null while no countdown runs, is set by initTimer, and is
     * cleared when the count passes zero or on back press.
     */
    private Timer mTimer = null;
    /**
     * Reset to 60 on each successful send. onTimer shows the value before decrementing it, so the
     * label runs from 60 down to 0, which is 61 ticks, before the timer stops.
     */
    private int mCount = 60;//倒计时总秒数
    private boolean isShowPassword = false;

    /**
     * One validity flag per input. Each flag is written only by its own field's text watcher, and
     * loginBtnChangeStatus enables submit only when all four are true.
     */
    private boolean isPhoneEffective;
    private boolean isNicknameEffective;
    private boolean isPwdEffective;
    private boolean isCodeEffective;
    /**
     * Counts SMS codes sent successfully on this screen. It rises only in sendCode's success
     * callback, and checkCode reads it to decide whether a picture check must come first.
     */
    private int codeCount = 0;

    @OnClick(R2.id.icon_back)
    public void onBackClick() {
        //返回
        finish();
    }

    /**
     * Takes the same path as the send listener set in initWatch. Both go through checkCode, so the
     * picture-code gate applies to either one.
     */
    @OnClick(R2.id.tv_send)
    public void onSendClick(View view) {
        checkCode(view);
    }

    /**
     * Runs only while the submit view is clickable, which loginBtnChangeStatus allows once all
     * four flags are true. It shows a notice and then closes the screen after a delay.
     */
    @OnClick(R2.id.login_sure_lly)
    public void onSureClick() {
        //提交
        showMessage("提交成功，请耐心等待审核结果。");
        // A Handler made with no arguments binds to the current thread's looper, which here is the
        // UI thread because click callbacks run there. finish() therefore runs on the UI thread
        // 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    public int setLayout() {
        // This layout's title, button text and password hint are overwritten in onBindView.
        return R.layout.delegate_reset_password;
    }


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        // Submit starts disabled because every validity flag starts false. Only
        // loginBtnChangeStatus makes it clickable again.
        mLoginSureLly.setClickable(false);
        mTvTitle.setText("账号注册");
        mLoginSureLly.setText("提交审核");
        mLoginEdPwd.setHint("请输入密码");
        // Listeners are attached here because the views must already be bound when they are
        // registered.
        initWatch();
    }


    private void initWatch() {
        // When the send view's own countdown ends, it is re-enabled only if the phone field still
        // holds a simple mobile number, so a number edited into an invalid one stays blocked.
        mTvSend.setOnTimeEndListener(new VerifyCodeTextView.OnTimeEndListener() {
            @Override
            public void onTimeEnd(VerifyCodeTextView view) {
                String phone = mLoginEdPhone.getText().toString();
                if (RegexUtils.isMobileSimple(phone)) {
                    view.enableClick(true);
                }
            }
        });
        // Each clear icon shows only while its field is focused and non-empty. These focus
        // listeners handle focus moves, and the text watchers below handle typing.
        mEdtNickName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //获取焦点/失去焦点 的事件
                String nickName = mEdtNickName.getText().toString();
                if (hasFocus && !TextUtils.isEmpty(nickName)) {
                    mIconClearNickName.setVisibility(View.VISIBLE);
                } else {
                    mIconClearNickName.setVisibility(View.GONE);
                }
            }
        });
        mLoginEdPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //获取焦点/失去焦点 的事件
                String pwd = mLoginEdPwd.getText().toString();
                if (hasFocus && !TextUtils.isEmpty(pwd)) {
                    mIconClearPwd.setVisibility(View.VISIBLE);
                } else {
                    mIconClearPwd.setVisibility(View.GONE);
                }
            }
        });
        mLoginEdPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //获取焦点/失去焦点 的事件
                String phone = mLoginEdPhone.getText().toString();
                if (hasFocus && !TextUtils.isEmpty(phone)) {
                    mIconClearPhone.setVisibility(View.VISIBLE);
                } else {
                    mIconClearPhone.setVisibility(View.GONE);
                }
            }
        });
        mEdtNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a name made only of spaces counts as empty and keeps the
                // flag false.
                String name = s.toString().trim();
                if (!TextUtils.isEmpty(name) && mEdtNickName.hasFocus()) {
                    mIconClearNickName.setVisibility(View.VISIBLE);
                } else {
                    mIconClearNickName.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(name) && name.length() >= 1) {
                    //合法
                    isNicknameEffective = true;
                } else {
                    isNicknameEffective = false;
                }
                loginBtnChangeStatus();
            }
        });
        mLoginEdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString().trim();
                if (!TextUtils.isEmpty(phone) && mLoginEdPhone.hasFocus()) {
                    mIconClearPhone.setVisibility(View.VISIBLE);
                } else {
                    mIconClearPhone.setVisibility(View.GONE);
                }
                // The flag becomes true only when mTvSend reports it is not enabled. If a valid
                // number is edited into another valid one while sending is already enabled, the
                // flag keeps its earlier value. An invalid number always disables sending and
                // clears the flag.
                if (RegexUtils.isMobileSimple(phone)) {
                    if (!mTvSend.isEnabled()) {
                        mTvSend.enableClick(true);//设置可以点击
                        isPhoneEffective = true;
                    }
                } else {
                    mTvSend.enableClick(false);//设置不可点击
                    isPhoneEffective = false;
                }
                loginBtnChangeStatus();
            }
        });
        mLoginEdCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-blank code counts as valid. No length or digit check is made here.
                String code = s.toString().trim();
                if (!TextUtils.isEmpty(code) && code.length() >= 1) {
                    //合法
                    isCodeEffective = true;
                } else {
                    isCodeEffective = false;
                }
                loginBtnChangeStatus();
            }
        });
        mLoginEdPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pwd = s.toString().trim();
                // Unlike the nickname and phone watchers, this one ignores focus. It also shows
                // the show/hide toggle icon whenever there is text.
                if (!TextUtils.isEmpty(pwd) ) {
                    mIconClearPwd.setVisibility(View.VISIBLE);
                    mIconPwd.setVisibility(View.VISIBLE);
                } else {
                    mIconClearPwd.setVisibility(View.GONE);
                    mIconPwd.setVisibility(View.GONE);
                }
                //监听密码输入框
                if (!TextUtils.isEmpty(pwd) && pwd.length() >= getResources().getInteger(R.integer.ec_pwd_least_number) && pwd.length() <= getResources().getInteger(R.integer.ec_pwd_most_number)) {
                    // Reached when the trimmed length lies within the inclusive range set by the
                    // ec_pwd_least_number and ec_pwd_most_number integer resources.
                    isPwdEffective = true;
                } else {
                    isPwdEffective = false;
                }
                loginBtnChangeStatus();
            }
        });
        //设置监听事件
        mIconClearPhone.setOnClickListener(view -> {
            // Setting empty text fires the phone watcher, which hides this icon, disables sending,
            // clears isPhoneEffective and disables submit.
            mLoginEdPhone.setText("");
        });
        mIconClearNickName.setOnClickListener(view -> {
            mEdtNickName.setText("");
        });
        mIconClearPwd.setOnClickListener(view -> {
            mLoginEdPwd.setText("");
        });
        // The tag records whether the password is currently shown. It starts false to match the
        // masked default, and it must be set before the first click because unboxing a null tag in
        // the cast below would throw.
        mIconPwd.setTag(false);//状态标志
        mIconPwd.setOnClickListener(view -> {
            boolean isState = (boolean) mIconPwd.getTag();//true显示密码
            if (isState) {
                // A true tag means the password is shown, so this branch masks it again. The else
                // branch reveals it.
                mLoginEdPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mIconPwd.setText("{icon-7a2}");
            } else {
                mLoginEdPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mIconPwd.setText("{icon-7a3}");
            }
            // After the transformation method changes, the cursor is moved back to the end of any
            // existing text.
            String pwd = mLoginEdPwd.getText().toString();
            if (!TextUtils.isEmpty(pwd)) {
                mLoginEdPwd.setSelection(pwd.length());
            }
            // The tag is flipped only after both branches have finished, so the next click reads
            // the new state.
            mIconPwd.setTag(!isState);
        });
        // Uses the same checkCode path as onSendClick.
        mTvSend.setOnSendClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCode(view);
            }
        });
    }

    /**
     * Recomputed after every edit from the four flags. Each branch sets clickability, text colour
     * and background together, so the submit view's look matches whether a click does anything.
     */
    private void loginBtnChangeStatus() {
        if (isCodeEffective && isPhoneEffective && isNicknameEffective && isPwdEffective) {
            mLoginSureLly.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
            mLoginSureLly.setBackgroundResource(R.drawable.ec_shape_login_sure_use);
            mLoginSureLly.setClickable(true);
        } else {
            //改变控件状态--不可用
            mLoginSureLly.setClickable(false);
            mLoginSureLly.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_b8babf));
            mLoginSureLly.setBackgroundResource(R.drawable.ec_shape_login_sure_unuse);
        }
    }

    public SignUpDelegate() {

    }


    /**
     * Posts phone, code, password and nickname as a raw body. On success it shows a message and
     * closes the screen, and failures go to GlobleError. The call is added to mCalls, a list kept
     * by the base class.
     */
    private void resetPassword() {
        final Call call = RestClient.builder()
                .url("v1/setting/reset-password")
                .loader(mContext)
                .params("phone", mLoginEdPhone.getText().toString())
                .params("code", mLoginEdCode.getText().toString())
                .params("pwd", mLoginEdPwd.getText().toString())
                .params("nickname", mEdtNickName.getText().toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("找回密码成功");
                        finish();
                    }
                })
                .error(new GlobleError())
                .raw()
                .build().postRaw();
        mCalls.add(call);
    }

    /**
     * 发送验证码
     */
    private void sendCode(View view) {
        // The SMS request goes out only when the number matches Patterns.PHONE. This is a
        // different check from the RegexUtils.isMobileSimple test the phone watcher uses to enable
        // the send view.
        String phone = mLoginEdPhone.getText().toString();
        if (Patterns.PHONE.matcher(phone).matches()) {
            // Sends type 4 with the phone number and a user key built from it by UserKeyUtils.
            final Call call = RestClient.builder()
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
                            // The countdown and codeCount change only on a successful response. A
                            // failed send neither starts the timer nor counts toward the
                            // picture-check limit.
                            initTimer();
                            codeCount++;
                        }
                    })
                    .error(new GlobleError())
                    .build().get();
            mCalls.add(call);
        } else {
            showMessage("手机号码格式不正确！");
        }
    }

    private void checkCode(View view) {
        // The test is strictly greater than 3. The first four successful sends go straight
        // through, and from the fifth on (codeCount 4) the picture popup must pass before sendCode
        // runs.
        if (codeCount > 3) {
            new PictureCodePop(mContext, new PictureCodePop.OnViewClickListener() {
                @Override
                public void onCheckPass() {
                    sendCode(view);
                }
            }).showPopupWindow();
        } else {
            sendCode(view);
        }
    }

    private void initTimer() {
        // Reset before scheduling, so a restarted countdown always begins at 60.
        mCount = 60;
        // A new Timer is created on every successful send. Any running timer is cancelled first,
        // so only one countdown drives mCount at a time.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        BaseTimerTask baseTimerTask = new BaseTimerTask(this);
        // The first tick fires immediately and then every 1000 ms. java.util.Timer runs tasks on
        // its own background thread, which is why onTimer moves its work to the UI thread.
        mTimer.schedule(baseTimerTask, 0, 1000);
    }

    @Override
    public void onTimer() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mTvSend != null) {
                    mTvSend.setClickable(false);
                    // Example: ticks show 60s, 59s and so on down to 0s, after which mCount
                    // becomes -1 and the branch below stops the timer.
                    mTvSend.setText(MessageFormat.format("重新发送{0}s", mCount));
                    mCount--;
                    // Stopping also sets mTimer to null, so initTimer and onBackPressed see that
                    // no countdown is running, and the label and clickability are restored.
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

    @Override
    public void onBackPressed() {
        // Cancels the countdown before leaving, so its thread stops posting ticks to a closing
        // screen.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onBackPressed();
    }

}
