/*
 * Drives a password reset screen with four inputs: nickname, phone, SMS code and new password.
 * Each input has a TextWatcher that updates its own validity flag and then calls
 * loginBtnChangeStatus, which makes the submit view clickable only when all four flags are true.
 * Tapping the send view requests an SMS code, adds a picture-code check once four sends have
 * succeeded, and starts the countdown when the server accepts. Submitting posts all four values to
 * the reset endpoint and closes the screen on success. Watchers are attached in onBindView and
 * removed in onDestroy.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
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
import com.qualeza.latte.ec.sign.PhoneTextWatcher;
import com.qualeza.latte.ec.widget.PictureCodePop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.widget.VerifyCodeTextView;
import com.qualeza.latte.util.UserKeyUtils;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.Timer;

import retrofit2.Call;

/**
 * 找回密码
 */
@Route(path = "/mine/mine/forget/pwd")
public class UserResetPasswordDelegate extends BaseEcActivity {

    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    private Timer mTimer = null;
    private int mCount = 60;
    /**
     * Both watchers listen on the phone field. phoneWatcher is a PhoneTextWatcher and
     * phoneWatcher2 does the validation. Both are kept in fields so onDestroy can remove them.
     */
    TextWatcher phoneWatcher, phoneWatcher2;
    TextWatcher pwdWatcher;
    TextWatcher nickNameWatcher;
    TextWatcher codeWatcher;
    /**
     * The four validity flags start false, so the submit view stays disabled until every field has
     * passed its watcher at least once.
     */
    private boolean isCodeEffective;//验证码是否有效
    private boolean isNicknameEffective;//昵称是否有效
    private boolean isPwdEffective;
    private boolean isPhoneEffective;
    private boolean isShowPassword = false;

    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.edtNickName)
    AppCompatEditText mEdtNickName;
    @BindView(R2.id.iconClearNickName)
    IconTextView mIconClearNickName;
    @BindView(R2.id.login_user_name_lly)
    LinearLayoutCompat mLoginUserNameLly;
    @BindView(R2.id.login_ed_phone)
    AppCompatEditText mLoginEdPhone;
    @BindView(R2.id.iconClearPhone)
    IconTextView mIconClearPhone;
    @BindView(R2.id.login_phone_lly)
    LinearLayoutCompat mLoginPhoneLly;
    @BindView(R2.id.login_ed_code)
    AppCompatEditText mLoginEdCode;
    @BindView(R2.id.tvSend)
    VerifyCodeTextView mTvSend;
    @BindView(R2.id.login_pwd_lly)
    LinearLayoutCompat mLoginPwdLly;
    @BindView(R2.id.login_ed_pwd)
    AppCompatEditText mLoginEdPwd;
    @BindView(R2.id.iconClearPwd)
    IconTextView mIconClearPwd;
    @BindView(R2.id.iconPwd)
    IconTextView mIconPwd;
    @BindView(R2.id.login_set_pwd_lly)
    LinearLayoutCompat mLoginSetPwdLly;
    @BindView(R2.id.login_sure_lly)
    AppCompatTextView mLoginSureLly;
    @BindView(R2.id.iconRight)
    IconTextView mIconRight;
    /**
     * Counts successful SMS sends on this screen instance, and checkCode reads it to decide when a
     * picture check is needed. It only grows and starts again at zero with each new screen.
     */
    private int codeCount = 0;

    @Override
    public int setLayout() {
        return R.layout.delegate_reset_password;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        // Starts non-clickable because all four flags are false; from the first text change,
        // loginBtnChangeStatus sets the clickable state.
        mLoginSureLly.setClickable(false);
        mTvTitle.setText("找回密码");
        // The right icon is hidden, so the quick tools popup bound to it is not offered on this
        // screen.
        mIconRight.setVisibility(View.GONE);
        initWatch();
    }


    private void initWatch() {
        phoneWatcher = new PhoneTextWatcher(mLoginEdPhone);
        mLoginEdPhone.addTextChangedListener(phoneWatcher);
        // When the countdown ends, the send view is re-enabled only if the phone text is a valid
        // mobile number. This check reads the raw text, with any spaces still in it.
        mTvSend.setOnTimeEndListener(tv -> {
            if (RegexUtils.isMobileSimple(mLoginEdPhone.getText().toString())) {
                tv.enableClick(true);
            }
        });
        /**
         * 焦点监听切换时
         */
        mEdtNickName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(mEdtNickName.getText().toString())) {
                    mIconClearNickName.setVisibility(View.VISIBLE);
                } else {
                    mIconClearNickName.setVisibility(View.GONE);
                }
            }
        });

        mLoginEdPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(mLoginEdPwd.getText().toString())) {
                    mIconClearPwd.setVisibility(View.VISIBLE);
                } else {
                    mIconClearPwd.setVisibility(View.GONE);
                }
            }
        });

        mLoginEdPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(mLoginEdPhone.getText().toString())) {
                    mIconClearPhone.setVisibility(View.VISIBLE);
                } else {
                    mIconClearPhone.setVisibility(View.GONE);
                }
            }
        });

        nickNameWatcher = getNickNameWatcher();
        mEdtNickName.addTextChangedListener(nickNameWatcher);

        phoneWatcher2 = getPhoneWatcher();
        codeWatcher = getCodeWatcher();
        pwdWatcher = getPwdWatcher();

        // Added after the PhoneTextWatcher, so on each change that watcher runs first and
        // phoneWatcher2 runs after it.
        mLoginEdPhone.addTextChangedListener(phoneWatcher2);
        mLoginEdCode.addTextChangedListener(codeWatcher);
        mLoginEdPwd.addTextChangedListener(pwdWatcher);

        // Clearing with setText("") fires the field's watcher, which hides the icon and resets
        // that field's flag.
        mIconClearPhone.setOnClickListener(v -> mLoginEdPhone.setText(""));
        mIconClearNickName.setOnClickListener(v -> mEdtNickName.setText(""));
        mIconClearPwd.setOnClickListener(v -> mLoginEdPwd.setText(""));

        //切换密码明文/密文
        mIconPwd.setTag(false);
        // The tag holds whether the password is shown in plain text and starts false. Each tap
        // flips it. From false it switches to plain text with the open-eye icon and stores true;
        // from true it goes back to masked text.
        mIconPwd.setOnClickListener(v -> {
            boolean flag = (boolean) mIconPwd.getTag();
            if (flag) {
                //切换成密文 显示小眼睛闭上图标
                mLoginEdPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mIconPwd.setText("{icon-7a2}");
            } else {
                //切换成明文 显示小眼睛睁开图标
                mLoginEdPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mIconPwd.setText("{icon-7a3}");
            }
            // Puts the cursor back at the end of the text after the transformation changes, so
            // typing continues after the last character.
            String pwd = mLoginEdPwd.getText().toString();
            if (!TextUtils.isEmpty(pwd)) {
                mLoginEdPwd.setSelection(pwd.length());
            }
            mIconPwd.setTag(!flag);
        });


    }


    private TextWatcher getNickNameWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String nickNameStr = s.toString().trim();

                // The text is trimmed first, so a nickname made only of spaces hides the clear
                // icon and counts as invalid. Any other non-empty nickname is valid.
                if (!TextUtils.isEmpty(nickNameStr)) {
                    mIconClearNickName.setVisibility(View.VISIBLE);
                } else {
                    mIconClearNickName.setVisibility(View.GONE);
                }
                //昵称校验 视觉
                if (TextUtils.isEmpty(nickNameStr) || nickNameStr.length() < 1) {
                    isNicknameEffective = false;
                } else {
                    isNicknameEffective = true;
                }
                loginBtnChangeStatus();
            }
        };
    }


    private TextWatcher getPwdWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pwdStr = s.toString().trim();

                // The clear icon and the eye icon appear together, and both hide when the trimmed
                // password is empty.
                if (!TextUtils.isEmpty(pwdStr)) {
                    mIconClearPwd.setVisibility(View.VISIBLE);
                    mIconPwd.setVisibility(View.VISIBLE);
                } else {
                    mIconClearPwd.setVisibility(View.GONE);
                    mIconPwd.setVisibility(View.GONE);
                }
                // The password is valid only when its trimmed length lies between the two integer
                // resources, both bounds included. A length one below the least or one above the
                // most fails. resetPassword later sends the untrimmed text.
                if (TextUtils.isEmpty(pwdStr) || pwdStr.length() < getResources().getInteger(R.integer.ec_pwd_least_number) || pwdStr.length() > getResources().getInteger(R.integer.ec_pwd_most_number)) {
                    isPwdEffective = false;
                } else {
                    isPwdEffective = true;
                }
                loginBtnChangeStatus();
            }
        };
    }

    /**
     * 验证码专有监听
     */
    private TextWatcher getCodeWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-blank code counts as valid; its length and its characters are not
                // checked here.
                String codeStr = s.toString().trim();
                //验证码校验 视觉
                if (TextUtils.isEmpty(codeStr) || codeStr.length() < 1) {
                    isCodeEffective = false;
                } else {
                    isCodeEffective = true;
                }
                loginBtnChangeStatus();
            }
        };
    }

    private TextWatcher getPhoneWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneStr = s.toString().trim();
                // Spaces are removed before the check, so a number typed with spaces still
                // validates. resetPassword and sendCode strip spaces the same way.
                phoneStr = phoneStr.replaceAll(" ", "");
                if (!TextUtils.isEmpty(phoneStr)) {
                    mIconClearPhone.setVisibility(View.VISIBLE);
                } else {
                    mIconClearPhone.setVisibility(View.GONE);
                }
                /**
                 * 判断用户输入字符串，然后设置button状态
                 */
                if (RegexUtils.isMobileSimple(phoneStr)) {
                    // When the number matches, the send view is enabled and isPhoneEffective set
                    // true only if the view was disabled; if the view is already enabled, both are
                    // left as they are. Text that does not match always disables the view and
                    // clears the flag.
                    if (!mTvSend.isEnabled()) {
                        mTvSend.enableClick(true);
                        isPhoneEffective = true;
                    }
                } else {
                    mTvSend.enableClick(false);
                    isPhoneEffective = false;
                }
                loginBtnChangeStatus();
            }
        };
    }

    /**
     * Every watcher calls this after updating its flag. Only when all four flags are true does the
     * submit view get white text, the active background and clickability; otherwise it is grey and
     * not clickable.
     */
    private void loginBtnChangeStatus() {
        if (isCodeEffective && isPhoneEffective && isNicknameEffective && isPwdEffective) {
            mLoginSureLly.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
            mLoginSureLly.setBackgroundResource(R.drawable.ec_shape_login_sure_use);
            mLoginSureLly.setClickable(true);
        } else {
            mLoginSureLly.setClickable(false);
            mLoginSureLly.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_b8babf));
            mLoginSureLly.setBackgroundResource(R.drawable.ec_shape_login_sure_unuse);
        }
    }

    @OnClick(R2.id.iconRight)
    public void onIconRightClick() {
        showQuickToolsPop();
    }

    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(R2.id.tvSend)
    public void onSendClick(View v) {
        // Goes through checkCode, which may add the picture check before the SMS request.
        checkCode(v);

    }

    @OnClick(R2.id.login_sure_lly)
    public void onSureClick() {
        //重置密码接口
        resetPassword();
    }

    /**
     * 提交重置密码
     */
    private void resetPassword() {
        // The phone is trimmed and stripped of spaces to match its validation; the code, password
        // and nickname are sent exactly as typed.
        String phoneStr = mLoginEdPhone.getText().toString().trim();
        phoneStr = phoneStr.replaceAll(" ", "");

        // Sent as a raw POST body. On success a message is shown and the screen closes; failures
        // go to GlobleError.
        Call call = RestClient.builder()
                .url("v1/setting/reset-password")
                .loader(mContext)
                .params("phone", phoneStr)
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
                .build()
                .postRaw();
        // The call is kept in mCalls together with the screen's other requests.
        mCalls.add(call);
    }

    /**
     * 验证码按钮 是否要添加图形验证码
     *
     * @param view
     */
    private void checkCode(View view) {
        // codeCount rises only after a send succeeds. Sends one to four go straight out. From the
        // fifth tap on, when codeCount is 4, the SMS request waits for onCheckPass from the
        // picture popup.
        if (codeCount > 3) {
            PictureCodePop pictureCodePop = new PictureCodePop(mContext, new PictureCodePop.OnViewClickListener() {
                @Override
                public void onCheckPass() {
                    sendCode(view);
                }
            });
            pictureCodePop.showPopupWindow();
        } else {
            sendCode(view);
        }
    }


    private void sendCode(View v) {
        String phoneStr = mLoginEdPhone.getText().toString().trim().replaceAll(" ", "");
        // This uses the platform's Patterns.PHONE, not the RegexUtils mobile check that the phone
        // watcher applies; on no match it shows a format message and sends nothing.
        if (Patterns.PHONE.matcher(phoneStr).matches()) {
            // A GET request carrying type 4, the API version and a user key that UserKeyUtils
            // derives from the phone number.
            Call call = RestClient.builder()
                    .url("v1/member/sms")
                    .loader(mContext)
                    .params("phone", phoneStr)
                    .params("type", 4)
                    .params("api_version", "1.0")
                    .params("user_key", UserKeyUtils.getUserKey(phoneStr))
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            ((VerifyCodeTextView) v).startCountDown();
                            // The countdown and the send count change only after the server
                            // reports success. A failed send neither starts the timer nor counts
                            // toward the picture check.
                            codeCount++;
                            ToastUtils.show("发送成功");
                        }
                    })
                    .error(new GlobleError())
                    .build()
                    .get();
            mCalls.add(call);
        } else {

            showMessage("手机号码格式不正确！");
        }

    }

    /**
     * 移除输入监听
     */
    @Override
    public void onDestroy() {
        // Removes both phone watchers and the other three before the base class tears the screen
        // down.
        mLoginEdPhone.removeTextChangedListener(phoneWatcher);
        mLoginEdPhone.removeTextChangedListener(phoneWatcher2);
        mLoginEdCode.removeTextChangedListener(codeWatcher);
        mLoginEdPwd.removeTextChangedListener(pwdWatcher);
        mEdtNickName.removeTextChangedListener(nickNameWatcher);
        super.onDestroy();
    }
}
