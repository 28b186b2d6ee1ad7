/*
 * Runs a sign-in screen that takes a phone number and password, offers WeChat sign-in as an
 * alternative, and shows a consent row listing agreements fetched from the server. Text watchers
 * on the two inputs recompute isPhoneEffective and isPwdEffective and call loginBtnChangeStatus,
 * which enables the submit image only when both are true; the consent flag isSelected is checked
 * separately at click time by checkForm and onWxClick. Both sign-in paths post device details
 * through RestClient and pass the raw response to loginResponse, which hands it to SignHandler and
 * then either posts a "sign_in" event and closes or routes to a bind-phone screen. Each of the
 * three requests started here is added to mCalls, and onDestroy detaches the watchers before the
 * base class runs its own teardown.
 */
package com.qualeza.latte.ec.sign;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.delegate.AuthDetailCotentDelegate;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.util.SoftKeyBoardListener;
import com.qualeza.latte.util.UidUtils;
import com.qualeza.latte.util.storage.LattePreference;
import com.qualeza.latte.wechat.LatteWeChat;
import com.qualeza.latte.wechat.callbacks.IWeChatSignInCallback;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * The router can open this screen by this path; appLive below is filled by the generated injector
 * from the launch intent.
 */
@Route(path = "/mine/new/sign/pwd")
public class SignInPhoneActivity extends BaseActivity {
    @BindView(R2.id.login_phone_lly)
    LinearLayoutCompat loginPhoneLly;
    @BindView(R2.id.login_pwd_lly)
    LinearLayoutCompat loginPwdLly;
    @BindView(R2.id.login_sure_lly)
    AppCompatImageView loginSureLly;
    @BindView(R2.id.icon_back)
    IconTextView iconBack;
    @BindView(R2.id.icon_right)
    AppCompatImageView mIconRight;
    @BindView(R2.id.edt_pwd)
    AppCompatEditText mEdtPassword;
    @BindView(R2.id.edt_phone)
    AppCompatEditText mEdtPhone;
    @BindView(R2.id.icon_clear_phone)
    IconTextView mIconClearPhone;
    @BindView(R2.id.icon_clear_password)
    IconTextView mIconClearPwd;
    @BindView(R2.id.icon_check_password)
    IconTextView mIconPwd;
    @BindView(R2.id.iv_logo)
    AppCompatImageView mIvLogo;
    @BindView(R2.id.sign_logo)
    AppCompatTextView signLogo;
    @BindView(R2.id.sign_toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_1)
    AppCompatTextView mTv1;
    @BindView(R2.id.layout_toolbar)
    RelativeLayout layoutToolbar;
    @BindView(R2.id.iv_wx)
    AppCompatImageView mIvWx;
    @BindView(R2.id.layout_wx)
    LinearLayoutCompat mLayoutWx;
    @BindView(R2.id.login_author_lly)
    LinearLayoutCompat loginAuthorLly;
    @BindView(R2.id.icon_account)
    IconTextView mIconSelect;
    @BindView(R2.id.tv_wx_text)
    AppCompatTextView mTvWxText;
    @BindView(R2.id.login_sign_with_code)
    AppCompatTextView mLoginSignWithCode;

    /**
     * Keeps its default of 0 when the launch intent has no "appLive" extra, because the injector
     * passes the current value as the fallback.
     */
    @Autowired(name = "appLive")
    int appLive;
    /**
     * Passed to SignHandler.onSignIn with each successful sign-in response.
     */
    private ISignListener mISignListener;

    /**
     * Held in a field so that onDestroy can remove the same instance that initView added.
     */
    private PhoneTextWatcher phoneTextWatcher;
    /**
     * Set by phoneTextWatcher2: true when the phone text, with spaces removed, passes
     * RegexUtils.isMobileSimple.
     */
    private boolean isPhoneEffective;
    /**
     * Set by passwordTextWatcher: true when the trimmed password length lies within the
     * ec_pwd_least_number to ec_pwd_most_number resource range, both ends included.
     */
    private boolean isPwdEffective;
    /**
     * Starts false and is flipped by the account icon. It is forced to true when the server
     * returns no protocols or the protocol request fails, so checkForm and onWxClick no longer
     * block.
     */
    private boolean isSelected;//是否选中
    /**
     * Content of the protocol clicked most recently, set in the span click handler just before
     * navigating.
     */
    private String protocolContent;
    /**
     * Written in two places: the loop in getComProtocol sets each name in turn, and a span click
     * then overwrites it with the name of the clicked protocol.
     */
    private String protocolName;
    /**
     * Scratch cursor for placing spans in getComProtocol; its value carries over from one loop
     * pass to the next.
     */
    private int authFirstIndex;
    private String popContent;
    /**
     * The clicked protocol's is_pop_up value; 1 selects the pop-up route, and any other value
     * opens the detail screen.
     */
    private int statue;

    @Override
    public int setLayout() {
        return R.layout.delegate_sign_phone;
    }

    /**
     * Sets up the screen once its views are bound: disables submit, starts the protocol request,
     * wires up the inputs, then installs the consent toggle and the keyboard handling.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(layoutToolbar);
        // Starts disabled because both validity flags start false and no watcher has fired yet.
        loginSureLly.setEnabled(false);
        getComProtocol();
        initView();
        // Toggling consent swaps the icon glyph and its colour. The button state depends only on
        // the phone and password flags, so consent is enforced later, in checkForm and onWxClick.
        mIconSelect.setOnClickListener(v -> {
            if (!isSelected) {
                isSelected = true;
                mIconSelect.setText("{icon-648}");
                mIconSelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
                loginBtnChangeStatus();
            } else {
                isSelected = false;
                mIconSelect.setText("{icon-647}");
                mIconSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_color_text_60646b));
                loginBtnChangeStatus();
            }
        });
        softDeal();
    }

    /**
     * Moves parts of the form when the soft keyboard opens or closes. On show, the agreement row's
     * bottom margin grows to the keyboard height plus 20pt, and the logo, inputs, code link,
     * submit image and right icon move up by 52pt only when little height remains. On hide, the
     * margin goes back to 20pt and those translations reset.
     */
    private void softDeal() {
        SoftKeyBoardListener.setListener(mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.d("kbd", "keyBoardShow: height=" + height);
                // All three sizes are given in pt and converted to pixels for the current screen,
                // so the thresholds scale with the device.
                int statusBarHeight = AutoSizeUtils.pt2px(mContext, 52);
                int bottom = AutoSizeUtils.pt2px(mContext, 20);
                int minHeight = AutoSizeUtils.pt2px(mContext, 400);
                // Shifts only when the height left above the keyboard is at most 400pt. For
                // example, a 2000px screen with an 800px keyboard leaves 1200px, so the views
                // shift only if 400pt converts to 1200px or more.
                if (ScreenUtils.getScreenHeight() - height <= minHeight) {
                    mIvLogo.setTranslationY(-statusBarHeight);
                    signLogo.setTranslationY(-statusBarHeight);
                    loginPhoneLly.setTranslationY(-statusBarHeight);
                    loginPwdLly.setTranslationY(-statusBarHeight);
                    mLoginSignWithCode.setTranslationY(-statusBarHeight);
                    loginSureLly.setTranslationY(-statusBarHeight);
                    mIconRight.setTranslationY(-statusBarHeight);
                }
                // The cast requires the agreement row's parent to be a ConstraintLayout.
                ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) loginAuthorLly.getLayoutParams();
                params2.bottomMargin = height + bottom;
                loginAuthorLly.setLayoutParams(params2);
            }

            @Override
            public void keyBoardHide(int height) {
                Log.d("kbd", "keyBoardShow: height=" + height);
                int bottom = AutoSizeUtils.pt2px(mContext, 20);
                int statusBarHeight = AutoSizeUtils.pt2px(mContext, 52);
                // 恢复到未平移的位置
                int translation = bottom - bottom;
                int minHeight = AutoSizeUtils.pt2px(mContext, 400);
                // Applies the same 400pt test as keyBoardShow, using the height passed to this
                // callback, before moving the shifted views back.
                if (ScreenUtils.getScreenHeight() - height <= minHeight) {
                    mIvLogo.setTranslationY(translation);
                    signLogo.setTranslationY(translation);
                    loginPhoneLly.setTranslationY(translation);
                    loginPwdLly.setTranslationY(translation);
                    mLoginSignWithCode.setTranslationY(translation);
                    loginSureLly.setTranslationY(translation);
                    mIconRight.setTranslationY(translation);
                }
                // The margin is always reset to 20pt, matching the way it is always raised on
                // show.
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) loginAuthorLly.getLayoutParams();
                lp.bottomMargin = bottom;
                loginAuthorLly.setLayoutParams(lp);
            }
        });
    }

    /**
     * Attaches listeners to both inputs and their icons. The phone field gets two watchers: a
     * PhoneTextWatcher bound to the field, and phoneTextWatcher2, which drives the clear icon and
     * the phone validity flag.
     */
    private void initView() {
        phoneTextWatcher = new PhoneTextWatcher(mEdtPhone);
        mEdtPhone.addTextChangedListener(phoneTextWatcher);
        mEdtPhone.addTextChangedListener(phoneTextWatcher2);
        // Each focus listener shows a field's clear icon only while that field has focus and
        // non-empty text; the text watchers also toggle the same icons as the text changes.
        mEdtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(mEdtPassword.getText().toString())) {
                    mIconClearPwd.setVisibility(View.VISIBLE);
                } else {
                    mIconClearPwd.setVisibility(View.GONE);
                }
            }
        });
        mEdtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(mEdtPhone.getText().toString())) {
                    mIconClearPhone.setVisibility(View.VISIBLE);
                } else {
                    mIconClearPhone.setVisibility(View.GONE);
                }
            }
        });
        mEdtPassword.addTextChangedListener(passwordTextWatcher);

        mIconClearPhone.setOnClickListener(v -> mEdtPhone.setText(""));
        // The tag records whether the password is shown as plain text; false means masked.
        mIconPwd.setTag(false);
        mIconPwd.setOnClickListener(v -> {
            // Reads the current state, applies the opposite transformation, and stores the flipped
            // value at the end of the handler.
            boolean isShowing = (boolean) mIconPwd.getTag();
            if (isShowing) {
                mEdtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mIconPwd.setText("{icon-7a2}");
            } else {
                mEdtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mIconPwd.setText("{icon-7a3}");
            }
            // Puts the cursor back at the end of the text after the transformation changes; this
            // is skipped when the text is empty.
            String pwd = mEdtPassword.getText().toString();
            if (!TextUtils.isEmpty(pwd)) {
                mEdtPassword.setSelection(pwd.length());
            }
            mIconPwd.setTag(!isShowing);
        });
        mIconClearPwd.setOnClickListener(v -> mEdtPassword.setText(""));
    }

    @OnClick(R2.id.icon_back)
    void onBackClick() {
        finish();
    }

    /**
     * WeChat sign-in needs consent first; without it, only the unchecked-agreement message is
     * shown.
     */
    @OnClick(R2.id.layout_wx)
    void onWxClick() {
        if (isSelected) {
            onClickWeChat();
        } else {
            showMessage(getString(R.string.string_error_auth_uncheck));
        }
    }

    /**
     * The submit image can only be tapped when both inputs are valid, and checkForm adds the
     * consent check before the request is sent.
     */
    @OnClick(R2.id.login_sure_lly)
    void onLoginSureClick() {
        if (checkForm()) {
            loginPhone();
        }
    }

    /**
     * This link and the right icon below both just close this screen.
     */
    @OnClick(R2.id.login_sign_with_code)
    void onLogin_sign_with_codeClick() {
        finish();
    }

    @OnClick(R2.id.icon_right)
    void onIconRightClick() {
        finish();
    }

    /**
     * Second phone watcher; only afterTextChanged does any work, so it sees the final text after
     * each edit.
     */
    private TextWatcher phoneTextWatcher2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Removes spaces, so a number typed in spaced groups is checked as one plain digit
            // string.
            String phone = editable.toString().trim().replaceAll(" ", "");
            if (!TextUtils.isEmpty(phone)) {
                mIconClearPhone.setVisibility(View.VISIBLE);
            } else {
                mIconClearPhone.setVisibility(View.GONE);
            }
            // Only this regex decides isPhoneEffective; the clear icon above depends only on the
            // text being non-empty.
            if (RegexUtils.isMobileSimple(phone)) {
                isPhoneEffective = true;
            } else {
                isPhoneEffective = false;
            }
            loginBtnChangeStatus();
        }
    };
    /**
     * Password watcher whose afterTextChanged keeps both password icons and isPwdEffective in line
     * with the text.
     */
    private TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Trimmed, so a password made only of spaces counts as empty: it hides both icons and
            // is never valid.
            String pwd = editable.toString().trim();
            if (!TextUtils.isEmpty(pwd)) {
                mIconClearPwd.setVisibility(View.VISIBLE);
                mIconPwd.setVisibility(View.VISIBLE);
            } else {
                mIconClearPwd.setVisibility(View.GONE);
                mIconPwd.setVisibility(View.GONE);
            }
            // The length bounds come from integer resources. With bounds of 6 and 16, for example,
            // 5 characters is invalid, 6 and 16 are valid, and 17 is invalid.
            if (!TextUtils.isEmpty(pwd)
                    && pwd.length() >= getResources().getInteger(R.integer.ec_pwd_least_number)
                    && pwd.length() <= getResources().getInteger(R.integer.ec_pwd_most_number)) {
                isPwdEffective = true;
            } else {
                isPwdEffective = false;
            }
            loginBtnChangeStatus();
        }
    };

    /**
     * The one place that sets the submit image's enabled state and background; it is called by
     * both watchers and by the consent toggle.
     */
    private void loginBtnChangeStatus() {
        if (isPhoneEffective && isPwdEffective) {
            loginSureLly.setEnabled(true);
            loginSureLly.setBackgroundResource(R.mipmap.ec_icon_login_iv_enable_press);
        } else {
            loginSureLly.setEnabled(false);
            loginSureLly.setBackgroundResource(R.mipmap.ec_icon_login_iv_disable_press);
        }
    }

    /**
     * 手机号密码登录
     */
    private void loginPhone() {
        // Posts the phone number without spaces and the password exactly as typed, plus app, OS,
        // device and network details, with channel "local".
        String phone = mEdtPhone.getText().toString().trim().replaceAll(" ", "");
        Call call = RestClient.builder()
                .url("v1/member/login")
                .loader(mContext)
                .params("account", phone)
                .params("password", mEdtPassword.getText().toString())
                .params("appName", AppUtils.getAppName())
                .params("appVersion", AppUtils.getAppVersionName())
                .params("systemType", "android")
                .params("systemVersion", DeviceUtils.getSDKVersionName())
                .params("deviceId", UidUtils.getUniquePsuedoID())
                .params("deviceModel", DeviceUtils.getModel())
                .params("deviceName", UidUtils.getDeveiceBrand())
                .params("uiMode", UidUtils.isTabletDevice(mContext))
                .params("operator", NetworkUtils.getNetworkOperatorName())
                .params("connectionType", NetworkUtils.getNetworkType().name())
                .params("channel", "local")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        loginResponse(false, response);
                    }
                }).raw().error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Server code 3021000 gets a one-button dialog built from a string
                        // resource; every other code goes to GlobleError's own onError.
                        if (code == 3021000) {
                            new AlertDialog.Builder(mContext)
                                    .setMessage(R.string.ec_string_sign_in_code_bind_wx)
                                    .setPositiveButton(R.string.ec_string_kwoned, null)
                                    .create()
                                    .show();
                        } else {
                            super.onError(code, msg);
                        }
                    }
                }).build().postRaw();
        // Tracked in the base class's mCalls list, along with the other requests started here.
        mCalls.add(call);
    }

    /**
     * Used by both sign-in paths. SignHandler.onSignIn handles the response first, and member.type
     * from the data object becomes the payload of the "sign_in" event. Phone logins always post
     * the event and close; WeChat logins do so only when the account already has a bound phone.
     */
    private void loginResponse(boolean isWxLogin, String response) {
        try {
            SignHandler.onSignIn(response, mISignListener, false);
            // If data or member is missing, the resulting exception is caught below and the screen
            // stays open.
            JSONObject object = JSON.parseObject(response).getJSONObject("data");
            JSONObject profile = object.getJSONObject("memberProfile");
            JSONObject member = object.getJSONObject("member");
            int userType = member.getIntValue("type");
            if (!isWxLogin) {
                EventBus.getDefault().post(new MessageEvent<>("sign_in", userType));
                finish();
            } else {
                String nickname = member.getString("username");
                String imgUrl = profile.getString("avatar");
                // getBooleanValue turns a missing is_bing_phone key into false, which leads to the
                // bind-phone route.
                boolean isBindPhone = object.getBooleanValue("is_bing_phone");
                // Stored as the string "true" or "false" through String.valueOf.
                LattePreference.addCustomAppProfile("isBindPhone", String.valueOf(isBindPhone));

                // When no phone is bound, this activity stays open behind the bind screen;
                // onMessageEvent closes it if a "sign_in" event arrives later.
                if (!isBindPhone) {
                    ARouter.getInstance().build("/mine/sign/wx/bind/phone/gy")
                            .withString("nickName", nickname)
                            .withString("avatarUrl", imgUrl)
                            .navigation();
                } else {
                    EventBus.getDefault().post(new MessageEvent<>("sign_in", userType));
                    finish();
                }
            }
        } catch (Exception e) {
            // A parsing failure is only printed; no message is shown and the screen does not
            // close.
            e.printStackTrace();
        }
    }

    /**
     * Checks consent, then phone, then password, showing a message and returning false at the
     * first failure. The phone check here applies Patterns.PHONE to the raw text, not the
     * space-stripped check that drives the button.
     */
    private boolean checkForm() {
        if (!isSelected) {
            showMessage(getString(R.string.string_error_auth_uncheck));
            return false;
        }
        String email = mEdtPhone.getText().toString();
        String password = mEdtPassword.getText().toString();
        if (email.isEmpty() || !Patterns.PHONE.matcher(email).matches()) {
            showMessage(getString(R.string.string_error_phone));
            return false;
        }
        // Only emptiness is tested here; the length range was already needed for the button to be
        // enabled.
        if (password.isEmpty()) {
            showMessage(getString(R.string.string_error_phone_password));
            return false;
        }
        return true;
    }

    /**
     * Registers success and failure callbacks on the shared LatteWeChat instance, then starts
     * sign-in; the success string is passed to getWxUserInfo as the code.
     */
    public void onClickWeChat() {
        final LatteWeChat weChat = LatteWeChat.getInstance();
        weChat.onSignSuccess(new IWeChatSignInCallback() {
            @Override
            public void onSignInSuccess(String userInfo) {
                getWxUserInfo(userInfo);
            }

            @Override
            public void onSignFail(String mes) {
                showMessage("微信登录失败：" + mes);
            }
        }).signIn();
    }

    /**
     * Sends the code to the wxapp-login endpoint with the same device fields as loginPhone, and
     * passes the raw response to loginResponse with isWxLogin set to true; errors use
     * GlobleError's default handling.
     */
    private void getWxUserInfo(String code) {
        Call call = RestClient.builder()
                .url("v1/third/wxapp-login")
                .params("code", code)
                .params("appName", AppUtils.getAppName())
                .params("appVersion", AppUtils.getAppVersionName())
                .params("systemType", "android")
                .params("systemVersion", DeviceUtils.getSDKVersionName())
                .params("deviceId", UidUtils.getUniquePsuedoID())
                .params("deviceModel", DeviceUtils.getModel())
                .params("deviceName", UidUtils.getDeveiceBrand())
                .params("uiMode", UidUtils.isTabletDevice(mContext))
                .params("operator", NetworkUtils.getNetworkOperatorName())
                .params("connectionType", NetworkUtils.getNetworkType().name())
                .params("channel", "local")
                .loader(mContext)
                .success(response -> {
                    loginResponse(true, response);
                })
                .error(new GlobleError())
                .raw()
                .build().postRaw();
        mCalls.add(call);
    }

    /**
     * Fetches the agreements for the wzg_login_page position and builds the consent text: a fixed
     * prefix, then each protocol_name padded with spaces and separated by "、". Each name becomes a
     * bold, coloured, clickable span that opens its own protocol. An empty list or a failed
     * request marks consent as given and hides the row.
     */
    private void getComProtocol() {
        Call call = RestClient.builder()
                .url("v1/protocol/get-protocol")
                .params("position", "wzg_login_page")
                .raw()
                .success(response -> {
                    JSONArray array = JSON.parseObject(response).getJSONArray("data");
                    // A null data array counts as size 0, so it takes the same branch as an empty
                    // list.
                    int protolSize = array == null ? 0 : array.size();
                    List<String> protolName = new ArrayList<>();
                    if (protolSize > 0) {
                        StringBuffer authorBuffer = new StringBuffer();
                        authorBuffer.append("我已阅读并同意");
                        for (int i = 0; i < protolSize; i++) {
                            protocolName = array.getJSONObject(i).getString("protocol_name");

                            authorBuffer.append(" " + protocolName + " ");
                            // Adds the separator after every name except the last; with a single
                            // protocol there is none.
                            if (protolSize > 1 && i != protolSize - 1) {
                                authorBuffer.append("、");
                            }
                            protolName.add(protocolName);
                        }
                        String protolContent = authorBuffer.toString();
                        SpannableString sp = new SpannableString(protolContent);
                        for (int i = 0; i < protolSize; i++) {
                            JSONObject object = array.getJSONObject(i);
                            SignUpAuthClickSpanV clickSpan = new SignUpAuthClickSpanV(object);
                            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                            // The listener reads the span's own JSON object, so each span opens
                            // its own protocol even though the fields it writes are shared.
                            clickSpan.setOnClickListener(v -> {
                                JSONObject object1 = clickSpan.getObject();
                                protocolName = object1.getString("protocol_name");
                                protocolContent = object1.getString("protocol_content");
                                statue = object1.getIntValue("is_pop_up");
                                popContent = object1.getString("pop_up_content");
                                if (statue == 1) {
                                    ARouter.getInstance().build("/mine/sign/pop")
                                            .withString("name", protocolName)
                                            .withString("popContent", popContent)
                                            .withString("content", protocolContent)
                                            .navigation();
                                } else {
                                    startActivity(AuthDetailCotentDelegate.newInstance(mContext, protocolName, protocolContent));
                                }
                            });
                            // Finds where each name starts in the built text. For names "A" and
                            // "BC" the text is the prefix plus " A 、 BC "; the prefix's last
                            // character 意 is at index 6, so the first start is 8 and "A" spans 8
                            // to 9. The cursor then becomes 9, the next 、 is at 10, and "BC" spans
                            // 12 to 14.
                            if (i == 0) {
                                authFirstIndex = protolContent.indexOf("意") + 2;
                            } else {
                                authFirstIndex = protolContent.indexOf("、", authFirstIndex) + 2;
                            }
                            // Each of the three spans covers start up to start plus the name
                            // length, with the end excluded; INCLUSIVE_EXCLUSIVE lets text
                            // inserted at the start join the span, but not text inserted at the
                            // end.
                            sp.setSpan(clickSpan, authFirstIndex, protolName.get(i).length() + authFirstIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            sp.setSpan(colorSpan, authFirstIndex, protolName.get(i).length() + authFirstIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            sp.setSpan(styleSpan, authFirstIndex, protolName.get(i).length() + authFirstIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            // Moves past the current start so that the next search for 、 begins
                            // after this name's first character.
                            authFirstIndex += 1;
                        }
                        mTv1.setText(sp);
                        // LinkMovementMethod is what lets the clickable spans receive taps; the
                        // transparent highlight hides the tap background.
                        mTv1.setMovementMethod(LinkMovementMethod.getInstance());
                        mTv1.setHighlightColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                    } else {
                        // With no agreements to accept, consent is treated as given and the row is
                        // hidden.
                        isSelected = true;
                        loginAuthorLly.setVisibility(View.GONE);
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Same fallback as an empty list: after the default error handling,
                        // consent is treated as given and the row is hidden, with a null check on
                        // the bound view.
                        super.onError(code, msg);
                        isSelected = true;
                        if (loginAuthorLly != null) {
                            loginAuthorLly.setVisibility(View.GONE);
                        }
                    }
                }).build().postRaw();
        mCalls.add(call);
    }

    /**
     * Closes this screen on any "sign_in" event, including one posted by loginResponse itself,
     * after calling the base implementation.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if ("sign_in".equals(event.getAction())) {
            finish();
        }
    }

    /**
     * Removes the three watchers added in initView before the base class's teardown.
     */
    @Override
    public void onDestroy() {
        mEdtPhone.removeTextChangedListener(phoneTextWatcher);
        mEdtPhone.removeTextChangedListener(phoneTextWatcher2);
        mEdtPassword.removeTextChangedListener(passwordTextWatcher);
        super.onDestroy();
    }
}
