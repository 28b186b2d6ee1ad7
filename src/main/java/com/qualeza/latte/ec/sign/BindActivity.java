/*
 * Screen for binding a phone number by SMS code, with an optional agreement checkbox. onBindView
 * fires the agreement request, wires click handlers, text watchers and a keyboard listener. The
 * shared flags isSelected, isPhoneEffective and isCodeEffective feed loginBtnChangeStatus, which
 * only restyles the submit view; checkForm does the real gating when it is tapped. Sending a code
 * goes through checkCode, which puts a picture check in front after more than three successful
 * sends. A successful bind posts a "sign_in" event that this screen also listens for. Every
 * network Call is added to mCalls.
 */
package com.qualeza.latte.ec.sign;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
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

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.delegate.AuthDetailCotentDelegate;
import com.qualeza.latte.ec.widget.PictureCodePop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.widget.VerifyCodeTextView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.SoftKeyBoardListener;
import com.qualeza.latte.util.UserKeyUtils;
import com.qualeza.latte.util.storage.LattePreference;
import com.g.gysdk.GYManager;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

@Route(path = "/mine/sign/wx/bind/phone")
public class BindActivity extends BaseActivity {
    @BindView(R2.id.rl_toolbar)
    RelativeLayout mLayoutToolbar;

    /**
     * Filled from the "openid" extra and left empty when absent; bindPhone is the only request
     * here that sends it.
     */
    @Autowired
    String openid = "";
    /**
     * Filled from the "hasGY" boolean extra (false by default); when false, backing out of this
     * screen also clears the sign-in state.
     */
    @Autowired
    boolean hasGY;

    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.et_login_phone)
    AppCompatEditText mLoginEdPhone;
    @BindView(R2.id.tv_send)
    VerifyCodeTextView mTvSend;
    @BindView(R2.id.et_login_pwd)
    AppCompatEditText mLoginEdPwd;
    @BindView(R2.id.login_sure_lly)
    AppCompatTextView mLoginSureLly;
    @BindView(R2.id.iv_logo)
    AppCompatImageView mIvLogo;
    @BindView(R2.id.tv_sign_logo)
    AppCompatTextView signLogo;
    @BindView(R2.id.tv_1)
    AppCompatTextView mTv1;
    @BindView(R2.id.login_ed_phone_lly)
    LinearLayoutCompat loginPhoneLly;
    @BindView(R2.id.login_ed_pwd_lly)
    LinearLayoutCompat loginPwdLly;
    @BindView(R2.id.it_back)
    IconTextView mIconBack;
    @BindView(R2.id.it_login_select)
    IconTextView mIconSelect;
    @BindView(R2.id.login_author_lly)
    LinearLayoutCompat loginAuthorLly;

    @BindView(R2.id.it_login_clear_phone)
    IconTextView mIconClearPhone;
    @BindView(R2.id.it_login_pwd)
    IconTextView mIconPwd;
    @BindView(R2.id.it_login_clear_pwd)
    IconTextView mIconClearPwd;

    private ISignListener mISignListener = null;

    /**
     * References are kept in fields so onDestroy can detach exactly these watcher instances.
     */
    TextWatcher phoneWatcher,codeWatcher,phoneWatcher2;

    /**
     * Agreement checkbox state; getComProtocol forces it to true when there is no agreement to
     * accept or the agreement request fails.
     */
    private boolean isSelected = false;
    private boolean isPhoneEffective = false;
    private boolean isCodeEffective = false;
    /**
     * Counts successful code sends on this screen instance; once it reaches 4, the fifth tap on
     * send opens PictureCodePop first.
     */
    private int codeCount;


    @Override
    public int setLayout() {
        return R.layout.activity_bind_sign_layout;
    }

    private String protocolName = "";//协议名称
    private String protocolContent = "";//协议内容
    private String popContent = "";//协议弹窗内容
    private int statue = 0;//协议是否弹窗


    /**
     * The agreement request is asynchronous, so its callback can change isSelected and hide the
     * agreement bar after the handlers below are already in place.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        getComProtocol();
        setStatusBarHeight(mLayoutToolbar);

        initEvent();

        initWatch();

        softDeal();
    }

    private void softDeal() {
        SoftKeyBoardListener.setListener(mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {//键盘显示高度为height
                Log.d("hjb", "keyBoardShow: height=" + height);

                // These sizes are in AutoSize pt units and are converted to pixels for the current
                // screen just below.
                int marginBottom = 20;
                int topHeight = 102;
                int pt = 450;

                int pt2px = AutoSizeUtils.pt2px(mContext, marginBottom);
                int pt3px = AutoSizeUtils.pt2px(mContext, topHeight);
                int pt22px = AutoSizeUtils.pt2px(mContext, pt);
                // Content is lifted by 102pt only when the space above the keyboard is at most
                // 450pt; e.g. a 2000px screen with an 1100px keyboard leaves 900px, which triggers
                // the lift if 450pt converts to 900px or more.
                if (ScreenUtils.getScreenHeight() - height <= pt22px) {
                    mIvLogo.setTranslationY(-pt3px);
                    signLogo.setTranslationY(-pt3px);
                    loginPhoneLly.setTranslationY(-pt3px);
                    loginPwdLly.setTranslationY(-pt3px);
                    mLoginSureLly.setTranslationY(-pt3px);
                }

                ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) loginAuthorLly.getLayoutParams(); //取协议栏当前的布局参数
                linearParams.bottomMargin = pt2px + height;// 协议栏移到键盘上方
                loginAuthorLly.setLayoutParams(linearParams);

            }

            @Override
            public void keyBoardHide(int height) {//键盘消失高度为height
                Log.d("hjb", "keyBoardShow: height=" + height);

                int marginBottom = 20;
                int topHeight = 102;
                int pt = 450;

                int pt2px = AutoSizeUtils.pt2px(mContext, marginBottom);
                int pt3px = AutoSizeUtils.pt2px(mContext, topHeight);
                int pt22px = AutoSizeUtils.pt2px(mContext, pt);

                if (ScreenUtils.getScreenHeight() - height <= pt22px) {
                    mIvLogo.setTranslationY(0);
                    signLogo.setTranslationY(0);
                    loginPhoneLly.setTranslationY(0);
                    loginPwdLly.setTranslationY(0);
                    mLoginSureLly.setTranslationY(0);
                }

                ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) loginAuthorLly.getLayoutParams(); //取协议栏当前的布局参数
                linearParams.bottomMargin = pt2px;// 恢复默认底部间距
                loginAuthorLly.setLayoutParams(linearParams);

            }
        });
    }

    private void initWatch() {
        mLoginEdPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon appears only while the field is focused and non-empty; losing
                // focus always hides it.
                if (hasFocus && !TextUtils.isEmpty(mLoginEdPhone.getText().toString())) {
                    mIconClearPhone.setVisibility(View.VISIBLE);
                } else {
                    if (mIconClearPhone != null) {
                        mIconClearPhone.setVisibility(View.GONE);
                    }
                }
            }
        });

        mLoginEdPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(mLoginEdPwd.getText().toString())) {
                    mIconClearPwd.setVisibility(View.VISIBLE);
                } else {
                    if (mIconClearPwd != null) {
                        mIconClearPwd.setVisibility(View.GONE);
                    }
                }
            }
        });

        // PhoneTextWatcher is registered before the validating watcher; the validator strips
        // spaces first, so spacing in the field does not affect validation.
        phoneWatcher = new PhoneTextWatcher(mLoginEdPhone);
        phoneWatcher2 = getPhoneWatcher();
        mLoginEdPhone.addTextChangedListener(phoneWatcher);
        mLoginEdPhone.addTextChangedListener(phoneWatcher2);

        codeWatcher = getCodeWatcher();
        mLoginEdPwd.addTextChangedListener(codeWatcher);




    }

    /**
     * Any non-blank code counts as valid: "1" passes, while "  " trims to empty and fails.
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
                String trim = s.toString().trim();
                if (!TextUtils.isEmpty(trim) && trim.length() >= 1) {
                    isCodeEffective = true;
                } else {
                    isCodeEffective = false;
                }
                loginBtnChangeStatus();
            }
        };
    }

    /**
     * Runs after each phone edit: it updates the clear icon, the send button and isPhoneEffective,
     * then restyles the submit view.
     */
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
                // Example: "12 34 5" becomes "12345" before the clear-icon and mobile-number
                // checks.
                String trim = s.toString().trim().replaceAll(" ", "");

                if (!TextUtils.isEmpty(trim)) {
                    mIconClearPhone.setVisibility(View.VISIBLE);
                } else {
                    mIconClearPhone.setVisibility(View.GONE);
                }
                if (RegexUtils.isMobileSimple(trim)) {
                    // The flag turns true only when the send button was disabled before this edit;
                    // if the button is already enabled, isPhoneEffective keeps its previous value.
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

    private void initEvent() {
        // When the countdown ends, the send button comes back only if the field currently holds an
        // acceptable mobile number; otherwise the phone watcher re-enables it later.
        mTvSend.setOnTimeEndListener(new VerifyCodeTextView.OnTimeEndListener() {
            @Override
            public void onTimeEnd(VerifyCodeTextView mtv) {
                if (RegexUtils.isMobileSimple(mLoginEdPhone.getText().toString())) {
                    mtv.enableClick(true);
                }
            }
        });
        mTvSend.setOnSendClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCode(view);
            }
        });


        mIconClearPhone.setOnClickListener(v -> mLoginEdPhone.setText(""));

        // The tag holds whether the code text is shown in plain form; it starts false, meaning
        // masked.
        mIconPwd.setTag(false);
        mIconPwd.setOnClickListener(v -> {
            boolean is = (boolean) mIconPwd.getTag();
            if (is) {
                mLoginEdPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mIconPwd.setText("{icon-7a2}");
            } else {
                mLoginEdPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mIconPwd.setText("{icon-7a3}");
            }

            // Switching the transformation method can move the caret, so it is put back at the end
            // of the text.
            String pwdContent = mLoginEdPwd.getText().toString();
            if (!TextUtils.isEmpty(pwdContent)) {
                mLoginEdPwd.setSelection(pwdContent.length());
            }
            mIconPwd.setTag(!is);
        });
        mIconClearPwd.setOnClickListener(v -> mLoginEdPwd.setText(""));

        mLoginSureLly.setOnClickListener((View v) -> {
            if (checkForm()) {

                // Spaces are stripped from the phone number; the code field's text is passed as
                // both the second and the third argument.
                commitPhoneBind(mLoginEdPhone.getText().toString().trim().replaceAll(" ", ""), mLoginEdPwd.getText().toString(),mLoginEdPwd.getText().toString());
            }

        });

        mIconBack.setOnClickListener(view -> onBackPressed());
        // Toggles agreement acceptance, swapping icon and colour, then restyles the submit view
        // because acceptance is part of the form state.
        mIconSelect.setOnClickListener(v -> {
            //点击事件
            if (!isSelected) {//选中

                isSelected = true;
                mIconSelect.setText("{icon-648}");
                mIconSelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            } else {//取消选中
                isSelected = false;
                mIconSelect.setText("{icon-647}");
                mIconSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_gray_cdcdcd));
            }

            loginBtnChangeStatus();
        });
    }

    /**
     * Checks in this order: agreement accepted, phone non-empty, phone matching Patterns.PHONE,
     * code non-empty. The first failure shows its message and returns false.
     */
    private boolean checkForm() {

        if (!isSelected) {
            showMessage(getString(R.string.string_error_auth_uncheck));
            return false;
        }

        String phone = mLoginEdPhone.getText().toString().trim();
        String pwd = mLoginEdPwd.getText().toString().trim();


        if (EmptyUtils.isEmpty(phone)) {
            showMessage(getString(R.string.string_error_phone));
            return false;
        }
        // This uses only trim(), not space removal, and the loose Patterns.PHONE pattern; the
        // stricter mobile check is in the phone watcher.
        if (!Patterns.PHONE.matcher(phone).matches()) {
            showMessage(getString(R.string.string_error_phone));
            return false;
        }

        if (pwd.isEmpty()) {
            showMessage(getString(R.string.string_error_phone_code));
            return false;
        }

        if (!isSelected) {//未选中
            showMessage(getString(R.string.string_error_auth_uncheck));
            return false;
        }
        return true;
    }


    /**
     * Validates the space-stripped number with the same checks as checkForm, then requests an SMS
     * code with type 6 and a user_key derived from the number. The view must be a
     * VerifyCodeTextView, because success casts it to start the countdown. Failed requests go to
     * GlobleError and do not increase codeCount.
     */
    private void sendCodeNew(View view) {
        //发送验证码
        String phone = mLoginEdPhone.getText().toString().trim().replaceAll(" ", "");

        if (EmptyUtils.isEmpty(phone)) {
            showMessage(getString(R.string.string_error_phone));
            return;
        }
        if (!Patterns.PHONE.matcher(phone).matches()) {
            showMessage(getString(R.string.string_error_phone));
            return;
        }

        Call call = RestClient.builder()
                .url("v1/member/sms")
                .loader(mContext)
                .params("phone", phone)
                .params("type", 6)
                .params("api_version", "1.0")
                .params("user_key", UserKeyUtils.getUserKey(phone))
                .success(result -> {
                    ((VerifyCodeTextView) view).startCountDown();
                    ToastUtils.show("发送成功");
                    codeCount++;
                }).error(new GlobleError()).build().get();

        mCalls.add(call);
    }

    /**
     * Once more than three codes have been sent successfully, the send goes ahead only after
     * PictureCodePop reports a passed check; otherwise it is sent at once.
     */
    private void checkCode(View view) {
        if (codeCount > 3) {
            new PictureCodePop(mContext, new PictureCodePop.OnViewClickListener() {
                @Override
                public void onCheckPass() {
                    sendCodeNew(view);
                }
            }).showPopupWindow();
        } else {
            sendCodeNew(view);
        }
    }


    /**
     * Posts phone and code as a raw body to the phone-second endpoint; on success it closes the GY
     * auth screen and this one, then announces sign-in.
     */
    private void commitPhoneBind(String phone, String code,String openId) {

        Call call = RestClient.builder()
                .url("v1/setting/phone-second")
                .loader(mContext)
                .params("phone", phone)
                .params("code", code)
                .raw()
                .success(response -> {
                    showMessage("绑定成功~");
                    GYManager.getInstance().finishAuthActivity();
                    finish();

                    // Posted after finish(); subscribers receive the member type from
                    // DataBaseUtil, and this screen's own onMessageEvent also matches "sign_in".
                    EventBus.getDefault().post(new MessageEvent<>("sign_in", DataBaseUtil.getMemberType()));

                })
                .error(new GlobleError())
                .build()
                .postRaw();

        mCalls.add(call);
    }

    /**
     * Running character offset into the agreement sentence, used to place each name's spans; it is
     * reassigned for i == 0 on every response.
     */
    private int authFirstIndex = 0;

    /**
     * Asks for the agreements tied to "phone_bind_page" and renders them as one sentence in mTv1,
     * with each agreement name bold, coloured and clickable.
     */
    private void getComProtocol() {

        Call call = RestClient.builder()
                .url("v1/protocol/get-protocol")
                .params("position", "phone_bind_page")
                .raw()
                .success(response -> {
                    JSONArray jsonDatas = JSON.parseObject(response).getJSONArray("data");
                    // A missing "data" array is treated like an empty list and takes the
                    // no-agreement branch.
                    int size = jsonDatas == null ? 0 : jsonDatas.size();
                    List<String> texts = new ArrayList<>();
                    if (size > 0) {
                        // Builds the fixed prefix, then each name wrapped in single spaces, with
                        // "、" between names but not after the last.
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("我已阅读并同意");
                        for (int i = 0; i < size; i++) {
                            JSONObject object = jsonDatas.getJSONObject(i);
                            protocolName = object.getString("protocol_name");
                            stringBuffer.append(" " + protocolName + " ");
                            if (size > 1 && i != size - 1) {
                                stringBuffer.append("、");
                            }
                            texts.add(protocolName);
                        }

                        String s = stringBuffer.toString();
                        //处理文字

                        SpannableString spanText = new SpannableString(s);
                        for (int i = 0; i < size; i++) {
                            JSONObject object = jsonDatas.getJSONObject(i);
                            // Each span keeps its own JSON entry, so a click opens the agreement
                            // that was tapped rather than the last one in the loop.
                            SignUpAuthClickSpanV authClickSpanV = new SignUpAuthClickSpanV(object);

                            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));

                            // The tapped entry's fields are copied into the shared protocol
                            // fields; an is_pop_up value of 1 routes to the pop screen, and any
                            // other value opens the detail screen.
                            authClickSpanV.setOnClickListener(v -> {
                                JSONObject object1 = authClickSpanV.getObject();
                                protocolName = object1.getString("protocol_name");
                                protocolContent = object1.getString("protocol_content");
                                statue = object1.getIntValue("is_pop_up");
                                popContent = object1.getString("pop_up_content");

                                if (statue == 1) {
                                    ARouter.getInstance()
                                            .build("/mine/sign/pop")
                                            .withString("name", protocolName)
                                            .withString("popContent", popContent)
                                            .withString("content", protocolContent)
                                            .navigation();
                                } else {
                                    startActivity(AuthDetailCotentDelegate.newInstance(mContext, protocolName, protocolContent));
                                }

                            });

                            // Trace with names "A" and "BC": the prefix occupies 0–6 and ends at
                            // 6, so "A" starts at 8 (after the space). The cursor then moves to 9,
                            // the next "、" is at 10, and "BC" starts at 12, so its span is
                            // [12,14).
                            if (i == 0) {
                                authFirstIndex = s.indexOf("意") + 2;
                            } else {
                                authFirstIndex = s.indexOf("、", authFirstIndex) + 2;
                            }
                            spanText.setSpan(authClickSpanV, authFirstIndex, authFirstIndex + texts.get(i).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spanText.setSpan(colorSpan, authFirstIndex, authFirstIndex + texts.get(i).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                            spanText.setSpan(boldSpan, authFirstIndex, authFirstIndex + texts.get(i).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            // Moving one past the current start makes the next "、" search begin
                            // after this name's start.
                            authFirstIndex = authFirstIndex + 1;
                        }

                        mTv1.setText(spanText);
                        // LinkMovementMethod is needed for the click spans to receive taps; the
                        // transparent highlight removes the pressed background.
                        mTv1.setMovementMethod(LinkMovementMethod.getInstance());
                        mTv1.setHighlightColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                    } else {
                        //没有协议的时候则不需要勾选
                        isSelected = true;
                        // With no agreements there is nothing to accept, so checkForm's agreement
                        // check is pre-satisfied and the bar is hidden.
                        loginAuthorLly.setVisibility(View.GONE);
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // A failed agreement request is handled like an empty list, so the user is
                        // not blocked from binding.
                        isSelected = true;
                        loginAuthorLly.setVisibility(View.GONE);
                    }
                })
                .build()
                .postRaw();

        mCalls.add(call);
    }

    /**
     * Only the background drawable differs between the two states; this method never enables or
     * disables the view.
     */
    private void loginBtnChangeStatus() {

        if (isCodeEffective && isPhoneEffective) {
            mLoginSureLly.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
            mLoginSureLly.setBackgroundResource(R.drawable.ec_shape_login_sure_use_v);
        } else {
            mLoginSureLly.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
            mLoginSureLly.setBackgroundResource(R.drawable.ec_shape_login_sure_unuse_v);

        }
    }

    @Override
    public void onBackPressed() {
        // Without the GY flag, leaving the screen signs the user out and deletes all rows from the
        // DAO.
        if (!hasGY) {
            AccountManager.setSignState(false);
            DatabaseManager.getInstance().getDao().deleteAll();
        }
        finish();
    }


    /**
     * Posts phone, openid, get_ways "2" and the code as a raw body, and passes the response to
     * loginResponse.
     */
    private void bindPhone() {
        Call call = RestClient.builder()
                .url("v1/member-login/app-bind-phone")
                .params("phone", mLoginEdPhone.getText().toString())
                .params("openid", openid)
                .params("get_ways", "2")
                .params("code", mLoginEdPwd.getText().toString())
                .raw()
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String result) {
                        loginResponse(result);
                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();

        mCalls.add(call);
    }


    /**
     * Runs the shared sign-in handling, then reads data.memberProfile and data.member from the
     * response. If any of these is missing, the resulting exception lands in the catch, so no
     * event is posted and the screen stays open.
     */
    private void loginResponse(String result) {
        try {
            SignHandler.onSignIn(result, mISignListener, false);

            JSONObject parseObject = JSON.parseObject(result).getJSONObject("data");
            JSONObject memberProfile = parseObject.getJSONObject("memberProfile");
            JSONObject envInfoObject = parseObject.getJSONObject("member");

            long id = memberProfile.getLong("id");
            int type = envInfoObject.getIntValue("type");
            String username = envInfoObject.getString("username");
            // Announces sign-in with the member type, then stores the username as a custom app
            // profile value.
            EventBus.getDefault().post(new MessageEvent<>("sign_in", type));
            LattePreference.addCustomAppProfile("username", username);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Any "sign_in" event closes this screen, including events from other screens.
        if ("sign_in".equals(event.getAction())) {
            finish();
        }

    }


    @Override
    public void onDestroy() {
        // Detaches the three watchers before the base teardown.
        mLoginEdPhone.removeTextChangedListener(phoneWatcher);
        mLoginEdPhone.removeTextChangedListener(phoneWatcher2);
        mLoginEdPwd.removeTextChangedListener(codeWatcher);
        super.onDestroy();
    }


}
