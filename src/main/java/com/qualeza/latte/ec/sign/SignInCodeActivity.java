/*
 * Runs the phone-number and SMS-code sign-in screen, with WeChat sign-in and a link to the
 * password screen as alternatives. onBindView disables the login button, fetches the agreement
 * list for the consent row, and wires text watchers whose validity flags feed
 * loginBtnChangeStatus. The send button goes through checkCode, which adds a picture check after
 * enough sends, and then sendCode. The login button goes through checkForm and then loginPhone,
 * and WeChat sign-in ends in getWxUserInfo. Both login paths finish in loginResponse, which posts
 * a "sign_in" event and closes the screen, or for WeChat may first route to phone binding.
 */
package com.qualeza.latte.ec.sign;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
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
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.delegate.AuthDetailCotentDelegate;
import com.qualeza.latte.ec.widget.PictureCodePop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.widget.VerifyCodeTextView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.SoftKeyBoardListener;
import com.qualeza.latte.util.UidUtils;
import com.qualeza.latte.util.UserKeyUtils;
import com.qualeza.latte.util.storage.LattePreference;
import com.qualeza.latte.wechat.LatteWeChat;
import com.qualeza.latte.wechat.callbacks.IWeChatSignInCallback;
import com.g.gysdk.GYManager;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

@Route(path = "/mine/mine/sign/code")
public class SignInCodeActivity extends BaseEcActivity {

    @BindView(R2.id.icon_phone)
    IconTextView mIconClearPhone;
    @BindView(R2.id.login_ed_phone)
    AppCompatEditText mLoginEdPhone;
    @BindView(R2.id.icon_select)
    IconTextView mIconSelect;
    @BindView(R2.id.tv1)
    AppCompatTextView mTv1;
    @BindView(R2.id.login_pwd_lly)
    LinearLayoutCompat loginPwdLly;
    @BindView(R2.id.icon_clear_pwd)
    IconTextView mIconClearPwd;
    @BindView(R2.id.icon_pwd)
    IconTextView mIconPwd;
    @BindView(R2.id.login_ed_pwd)
    AppCompatEditText mLoginEdPwd;
    @BindView(R2.id.tv_send)
    VerifyCodeTextView mTvSend;
    @BindView(R2.id.login_phone_lly)
    LinearLayoutCompat loginPhoneLly;
    @BindView(R2.id.login_author_lly)
    LinearLayoutCompat loginAuthorLly;
    @BindView(R2.id.icon_back)
    IconTextView mIconBack;
    @BindView(R2.id.login_sure_lly)
    AppCompatImageView loginSureLly;
    @BindView(R2.id.layout_wx)
    LinearLayoutCompat mLayoutWx;
    @BindView(R2.id.iv_wx)
    AppCompatImageView mIvWx;
    @BindView(R2.id.tv_wx_text)
    AppCompatTextView mTvWxText;

    @BindView(R2.id.iv_logo)
    AppCompatImageView mIvLogo;
    @BindView(R2.id.login_sign_with_code)
    AppCompatTextView mLoginSignWithCode;
    @BindView(R2.id.iv_right)
    AppCompatImageView mIconRight;
    @BindView(R2.id.sign_logo)
    AppCompatTextView signLogo;
    @BindView(R2.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;

    /**
     * Kept as a field so onDestroy can remove it from the phone field, as it does with
     * phoneTextWatcher and codeTextWatcher.
     */
    private TextWatcher phoneTextWatcher2;
    PhoneTextWatcher phoneTextWatcher;
    /**
     * Consent checkbox state. checkForm and onWxClick refuse to continue while it is false, and
     * getComProtocol sets it true when there is no agreement to accept.
     */
    private boolean isSelected;
    /**
     * isPhoneEffective and isCodeEffective are the only inputs to loginBtnChangeStatus, which
     * enables the login button only when both are true.
     */
    private boolean isPhoneEffective;
    private boolean isCodeEffective;
    private ISignListener mISignListener;
    private TextWatcher codeTextWatcher;

    /**
     * Running start index of the current agreement name inside the consent text while
     * getComProtocol places its spans.
     */
    private int authFirstIndex;
    /**
     * protocolName, protocolContent, popContent and statue hold the agreement most recently
     * clicked. protocolName is also overwritten for each entry while the consent text is built.
     */
    private String protocolName;
    private String protocolContent;
    private String popContent;
    private int statue;//1：弹窗，其他：详情页

    /**
     * Grows only on a successful send. checkCode demands the picture check once it exceeds 3, so
     * after four successes (4 > 3) every further send is gated.
     */
    private int codeCount = 0;//已发送验证码的次数，超过3次需先通过图形验证

    @Override
    public int setLayout() {
        return R.layout.activity_sign_in_code;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        // Starts disabled; only loginBtnChangeStatus enables it, once both inputs are valid.
        loginSureLly.setEnabled(false);
        // Its callback either builds the clickable consent text or hides the consent row,
        // depending on what the server returns.
        getComProtocol();
        // Any non-blank code counts as valid. No length rule is applied here; checkForm repeats
        // only the emptiness check.
        codeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString().trim();
                if (TextUtils.isEmpty(code) || s.length() < 1) {
                    isCodeEffective = false;
                } else {
                    isCodeEffective = true;
                }
                loginBtnChangeStatus();
            }
        };
        // initWatch attaches codeTextWatcher to the code field, so the watcher must be created
        // before this call.
        initWatch();
        // Toggles consent by flipping isSelected, swapping the icon glyph and color, and
        // re-evaluating the button. loginBtnChangeStatus ignores isSelected, so consent is
        // actually enforced in checkForm and onWxClick.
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
     * Lifts the form by 52pt while the keyboard is shown and drops it back on hide. It also keeps
     * the consent row 20pt above the keyboard.
     */
    private void softDeal() {
        SoftKeyBoardListener.setListener(mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.d("hjb", "keyBoardShow: height=" + height);
                int margin = AutoSizeUtils.pt2px(mContext, 52);
                int left = AutoSizeUtils.pt2px(mContext, 20);
                //获取屏幕高度
                int screenHeight = ScreenUtils.getScreenHeight();
                int keyHeight = AutoSizeUtils.pt2px(mContext, 400);
                // The form moves only when screen height minus the reported height is at most
                // 400pt in pixels. For example, with a 2000px screen and a reported 1300px, 700px
                // remains, and the shift happens only if 400pt converts to at least 700px.
                if ((screenHeight - height) <= keyHeight) {
                    //键盘显示
                    mIvLogo.setTranslationY(-margin);
                    signLogo.setTranslationY(-margin);
                    loginPhoneLly.setTranslationY(-margin);
                    loginPwdLly.setTranslationY(-margin);
                    mLoginSignWithCode.setTranslationY(-margin);
                    loginSureLly.setTranslationY(-margin);
                    mIconRight.setTranslationY(-margin);
                }
                // Runs whatever the test above decided: the row's bottom margin becomes the
                // reported height plus 20pt.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) loginAuthorLly.getLayoutParams();
                layoutParams.bottomMargin = height + left;
                loginAuthorLly.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                Log.d("hjb", "keyBoardShow: height=" + height);
                int left = AutoSizeUtils.pt2px(mContext, 20);
                int margin = AutoSizeUtils.pt2px(mContext, 52);
                //获取屏幕高度
                int screenHeight = ScreenUtils.getScreenHeight();
                int keyHeight = AutoSizeUtils.pt2px(mContext, 400);
                // Same test as on show, so a shift applied there is undone here by setting every
                // translation back to zero.
                if ((screenHeight - height) <= keyHeight) {
                    //复位
                    mIvLogo.setTranslationY(left - left);
                    signLogo.setTranslationY(left - left);
                    loginPhoneLly.setTranslationY(left - left);
                    loginPwdLly.setTranslationY(left - left);
                    mLoginSignWithCode.setTranslationY(left - left);
                    loginSureLly.setTranslationY(left - left);
                    mIconRight.setTranslationY(left - left);
                }
                // Restores the consent row's resting 20pt bottom margin.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) loginAuthorLly.getLayoutParams();
                layoutParams.bottomMargin = left;
                loginAuthorLly.setLayoutParams(layoutParams);
            }
        });
    }

    private void initWatch() {
        // When the countdown ends, the button is re-enabled only if the field text matches the
        // simple mobile pattern at that moment.
        mTvSend.setOnTimeEndListener(view -> {
            String phone = mLoginEdPhone.getText().toString();
            if (RegexUtils.isMobileSimple(phone)) {
                view.enableClick(true);
            }
        });
        // The clear icon is shown only while the field has focus and is non-empty.
        mLoginEdPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !TextUtils.isEmpty(mLoginEdPhone.getText().toString())) {
                mIconClearPhone.setVisibility(View.VISIBLE);
            } else {
                mIconClearPhone.setVisibility(View.GONE);
            }
        });
        // Two watchers are attached to the phone field and run in the order added. The second one
        // does the validation.
        phoneTextWatcher = new PhoneTextWatcher(mLoginEdPhone);
        mLoginEdPhone.addTextChangedListener(phoneTextWatcher);

        phoneTextWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are removed before checking, so "123 4567" is tested as "1234567".
                String phone = s.toString().trim().replaceAll(" ", "");
                if (!TextUtils.isEmpty(phone)) {
                    mIconClearPhone.setVisibility(View.VISIBLE);
                } else {
                    mIconClearPhone.setVisibility(View.GONE);
                }
                // A valid number enables sending and sets isPhoneEffective only when the button is
                // currently disabled. An invalid one always turns both off.
                if (RegexUtils.isMobileSimple(phone)) {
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
        mLoginEdPhone.addTextChangedListener(phoneTextWatcher2);
        mLoginEdPwd.addTextChangedListener(codeTextWatcher);
        // Clearing the text triggers the watchers above, which hide this icon, disable sending and
        // refresh the login button.
        mIconClearPhone.setOnClickListener(v -> {
            mLoginEdPhone.setText("");
        });

        // Sends go through checkCode so the picture check can be inserted before the request.
        mTvSend.setOnSendClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCode(v);
            }
        });
    }

    @OnClick(R2.id.icon_back)
    public void onClick() {
        onBackPressed();
    }

    @OnClick(R2.id.layout_wx)
    void onWxClick() {
        // WeChat sign-in needs the same consent as the SMS login.
        if (!isSelected) {
            showMessage(getString(R.string.string_error_auth_uncheck));
            return;
        }
        onClickWeChat();
    }

    @OnClick(R2.id.login_sign_with_code)
    void onLogin_sign_with_codeClick() {
        // This link and the arrow icon below open the same password sign-in route.
        ARouter.getInstance().build("/mine/new/sign/pwd").navigation();
    }

    @OnClick(R2.id.iv_right)
    void onIconRightClick() {
        ARouter.getInstance().build("/mine/new/sign/pwd").navigation();
    }

    @OnClick(R2.id.login_sure_lly)
    void onLoginSureClick() {
        // Validation runs first; loginPhone is called only when every check passes.
        if (checkForm()) {
            loginPhone();
        }
    }

    /**
     * Sets the enabled state and the background image together, so the two never disagree. It is
     * called by every input watcher and by the consent toggle.
     */
    private void loginBtnChangeStatus() {
        if (isCodeEffective && isPhoneEffective) {
            loginSureLly.setEnabled(true);
            loginSureLly.setBackgroundResource(R.mipmap.ec_icon_login_iv_enable_press);
        } else {
            loginSureLly.setEnabled(false);
            loginSureLly.setBackgroundResource(R.mipmap.ec_icon_login_iv_disable_press);
        }
    }


    /**
     * appLive and hasGY are filled from intent extras by the generated ARouter injector,
     * defaulting to their current values.
     */
    @Autowired
    int appLive;

    /**
     * Read in onBackPressed to decide whether leaving also resets the main tab and closes the GY
     * auth screen.
     */
    @Autowired
    boolean hasGY;


    private void sendCode(final View view) {
        // The phone is read with spaces removed, then checked for emptiness and against
        // Patterns.PHONE. Each failure shows the same message and sends nothing.
        String phone = mLoginEdPhone.getText().toString().trim().replaceAll(" ", "");
        if (EmptyUtils.isEmpty(phone)) {
            showMessage(getString(R.string.string_error_phone));
            return;
        }
        if (!Patterns.PHONE.matcher(phone).matches()) {
            showMessage(getString(R.string.string_error_phone));
            return;
        }
        // Requests an SMS code by GET with type 9 and a user_key derived from the phone number.
        Call call = RestClient.builder()
                .url("v1/member/sms")
                .loader(mContext)
                .params("phone", phone)
                .params("type", 9)
                .params("api_version", "1.0")
                .params("user_key", UserKeyUtils.getUserKey(phone))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {//启动倒计时
                        ((VerifyCodeTextView) view).startCountDown();
                        // This is the only increment, so failed requests never count toward the
                        // picture check.
                        codeCount++;
                        ToastUtils.show(getString(R.string.ec_string_send_verify_code));
                    }
                }).error(new GlobleError() {

                    @Override
                    public void onError(int code, String msg) {
                        // Error code 3021000 shows only a dialog with the bind message. Any other
                        // code goes to GlobleError's default handling.
                        if (code == 3021000) {
                            new AlertDialog.Builder(mContext)
                                    .setMessage(R.string.ec_string_sign_in_code_bind_wx)
                                    .setPositiveButton(R.string.ec_string_kwoned, null)
                                    .create().show();
                        } else {
                            super.onError(code, msg);
                        }
                    }
                }).build().get();
        // The request's Call is tracked in mCalls, as every request in this class is.
        mCalls.add(call);
    }


    private void checkCode(View v) {
        // At 3 or fewer prior successes the code is sent directly. Above that, sendCode runs only
        // after the picture pop-up reports a pass.
        if (codeCount > 3) {
            PictureCodePop pictureCodePop = new PictureCodePop(mContext, new PictureCodePop.OnViewClickListener() {
                @Override
                public void onCheckPass() {//检测用户是否为机器人通过
                    // The original view is passed through so the countdown starts on the send
                    // button.
                    sendCode(v);
                }
            });
            pictureCodePop.showPopupWindow();
        } else {
            sendCode(v);
        }
    }

    /**
     * Posts the space-stripped phone, the code as typed, and app, OS, device and network details
     * as a raw body. Success is handled as a non-WeChat sign-in.
     */
    private void loginPhone() {
        String phone = mLoginEdPhone.getText().toString().trim().replaceAll(" ", "");
        Call call = RestClient.builder()
                .url("v1/member/login-msg")
                .loader(mContext)
                .params("phone", phone)
                .params("code", mLoginEdPwd.getText().toString())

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
                }).raw()
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Same handling as in sendCode: code 3021000 shows the bind dialog, and
                        // every other code uses the default error handling.
                        if (code == 3021000) {
                            new AlertDialog.Builder(mContext)
                                    .setMessage(R.string.ec_string_sign_in_code_bind_wx)
                                    .setPositiveButton(R.string.ec_string_kwoned, null)
                                    .create().show();
                        } else {
                            super.onError(code, msg);
                        }
                    }
                })
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Shared by both login paths. isAutoJumpBind is false for the SMS login and true for WeChat.
     */
    private void loginResponse(boolean isAutoJumpBind, String response) {
        try {
            // The raw response goes to SignHandler before it is parsed here.
            SignHandler.onSignIn(response, mISignListener, false);
            JSONObject data = JSON.parseObject(response).getJSONObject("data");
            JSONObject profile = data.getJSONObject("memberProfile");
            JSONObject jsonObject = data.getJSONObject("member");
            // The member type travels in the "sign_in" event, which onMessageEvent also listens
            // for.
            int type = jsonObject.getIntValue("type");
            // The SMS path always posts and finishes. The WeChat path first records isBindPhone as
            // a string; when the phone is unbound, it opens the binding screen with username and
            // avatar and leaves this screen open.
            if (!isAutoJumpBind) {
                EventBus.getDefault().post(new MessageEvent<>("sign_in", type));
                finish();
            } else {
                String username = jsonObject.getString("username");
                String avatar = profile.getString("avatar");
                boolean is_bing_phone = data.getBooleanValue("is_bing_phone");
                LattePreference.addCustomAppProfile("isBindPhone", String.valueOf(is_bing_phone));
                if (!is_bing_phone) {
                    ARouter.getInstance().build("/mine/sign/wx/bind/phone/gy")
                            .withString("nickName", username)
                            .withString("avatarUrl", avatar)
                            .navigation();
                } else {
                    EventBus.getDefault().post(new MessageEvent<>("sign_in", type));
                    finish();
                }
            }
        } catch (Exception e) {
            // Any exception while handling or parsing the response is printed and swallowed, so
            // the screen stays open with no message.
            e.printStackTrace();
        }
    }

    /**
     * Registers the callback and starts WeChat sign-in. The success string is passed on to
     * getWxUserInfo as the login code.
     */
    public void onClickWeChat() {
        LatteWeChat.getInstance()
                .onSignSuccess(new IWeChatSignInCallback() {
                    @Override
                    public void onSignInSuccess(String userInfo) {
                        getWxUserInfo(userInfo);
                    }

                    @Override
                    public void onSignFail(String error) {
                        showMessage("微信登录失败：" + error);
                    }
                })
                .signIn();
    }

    /**
     * Exchanges the WeChat code for a login, sending the same device details as loginPhone.
     * Success goes through the WeChat branch of loginResponse.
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
                .build()
                .postRaw();
        mCalls.add(call);
    }

    private boolean checkForm() {
        // Checks run in order: consent first, then the phone, then the code. The first failure
        // shows its message and returns false.
        if (!isSelected) {
            showMessage(getString(R.string.string_error_auth_uncheck));
            return false;
        }
        String phone = mLoginEdPhone.getText().toString();
        String pwd = mLoginEdPwd.getText().toString();
        if (phone.isEmpty() || !Patterns.PHONE.matcher(phone).matches()) {
            showMessage(getString(R.string.string_error_phone));
            return false;
        }
        if (pwd.isEmpty()) {
            showMessage(getString(R.string.string_error_phone_code));
            return false;
        }
        return true;
    }

    /**
     * Fetches the agreements for the login page and turns them into the consent line, with one
     * clickable bold span per agreement name.
     */
    private void getComProtocol() {
        Call call = RestClient.builder()
                .url("v1/protocol/get-protocol")
                .params("position", "wzg_login_page")
                .raw()
                .success(response -> {
                    JSONArray data = JSON.parseObject(response).getJSONArray("data");
                    // A missing or empty "data" array means there are no agreements: consent is
                    // assumed and the row is hidden.
                    int dataSize = data == null ? 0 : data.size();
                    List<String> protocolNames = new ArrayList<>();
                    if (dataSize > 0) {
                        StringBuffer sb = new StringBuffer();
                        // Each name is wrapped in spaces, and "、" goes between names but not after
                        // the last. For two names A and BB the text is the prefix followed by " A
                        // 、 BB ".
                        sb.append("我已阅读并同意");
                        for (int i = 0; i < dataSize; i++) {
                            protocolName = data.getJSONObject(i).getString("protocol_name");
                            sb.append(" " + protocolName + " ");
                            if (dataSize > 1) {
                                if (i != dataSize - 1) {
                                    sb.append("、");
                                }
                            }
                            protocolNames.add(protocolName);
                        }
                        String signAuthText = sb.toString();
                        SpannableString spannableString = new SpannableString(signAuthText);
                        for (int i = 0; i < dataSize; i++) {
                            JSONObject jsonObject = data.getJSONObject(i);
                            // Each name gets a click span, a bold style and a dark color, all over
                            // the same character range.
                            SignUpAuthClickSpanV signUpAuthClickSpanV = new SignUpAuthClickSpanV(jsonObject);
                            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                            ForegroundColorSpan foregroundColorSpan =
                                    new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                            signUpAuthClickSpanV.setOnClickListener(v -> {
                                JSONObject object = signUpAuthClickSpanV.getObject();
                                protocolName = object.getString("protocol_name");
                                protocolContent = object.getString("protocol_content");
                                statue = object.getIntValue("is_pop_up");//1：弹窗，其他：详情页
                                popContent = object.getString("pop_up_content");
                                // is_pop_up equal to 1 opens the pop route with the name, pop text
                                // and content. Any other value opens the detail screen with the
                                // name and content.
                                if (statue == 1) {
                                    ARouter.getInstance().build("/mine/sign/pop").withString("name", protocolName).withString("popContent", popContent).withString("content", protocolContent)
                                            .navigation();
                                } else {
                                    startActivity(AuthDetailCotentDelegate.newInstance(mContext, protocolName, protocolContent));
                                }
                            });
                            // In the two-name example, "意" ends the seven-character prefix at
                            // index 6, so A starts at 6+2=8. For BB the search for "、" starts at
                            // 9, finds it at 10, and 10+2=12 skips the separator and its space.
                            if (i == 0) {
                                authFirstIndex = signAuthText.indexOf("意") + 2;
                            } else {
                                authFirstIndex = signAuthText.indexOf("、", authFirstIndex) + 2;
                            }
                            spannableString.setSpan(signUpAuthClickSpanV,
                                    authFirstIndex,
                                    authFirstIndex + protocolNames.get(i).length(),
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(foregroundColorSpan,
                                    authFirstIndex,
                                    authFirstIndex + protocolNames.get(i).length(),
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(styleSpan, authFirstIndex,
                                    authFirstIndex + protocolNames.get(i).length(),
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            // Moves the search start past the current name's first character, so
                            // the next indexOf finds the separator after this name.
                            authFirstIndex++;
                        }
                        mTv1.setText(spannableString);
                        // LinkMovementMethod makes the click spans respond to taps.
                        mTv1.setMovementMethod(LinkMovementMethod.getInstance());
                        // 去掉点击事件后高亮背景
                        mTv1.setHighlightColor(ContextCompat.getColor(mContext, android.R.color.transparent));

                    } else {
                        isSelected = true;
                        loginAuthorLly.setVisibility(View.GONE);
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // On failure, after the default error handling, the same fallback as an
                        // empty list applies: consent is assumed and the row is hidden.
                        isSelected = true;
                        if (loginAuthorLly != null)
                            loginAuthorLly.setVisibility(View.GONE);

                    }
                })
                .build()
                .postRaw();
        mCalls.add(call);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Any "sign_in" event closes this screen, including the one loginResponse posts.
        if ("sign_in".equals(event.getAction())) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Without hasGY, leaving also posts a "main_index" event with INDEX_INDEX and asks
        // GYManager to close its auth activity. Both branches then finish.
        if (hasGY) {
            finish();
        } else {
            EventBus.getDefault().post(new MessageEvent<>("main_index", IndexType.INDEX_INDEX));
            GYManager.getInstance().finishAuthActivity();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // All three watchers are removed before super.onDestroy runs.
        mLoginEdPwd.removeTextChangedListener(codeTextWatcher);
        mLoginEdPhone.removeTextChangedListener(phoneTextWatcher);
        mLoginEdPhone.removeTextChangedListener(phoneTextWatcher2);
        super.onDestroy();
    }
}
