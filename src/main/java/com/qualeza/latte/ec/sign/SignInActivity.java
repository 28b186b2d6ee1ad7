/*
 * Password and WeChat sign-in screen. Opening it ends any previous session and clears the stored
 * profile. The login button checks the form and posts the credentials with device details, while
 * the WeChat button obtains a code and posts it to the third-party login endpoint. Both success
 * paths hand the response to SignHandler, store the username, post a sign_in event carrying the
 * member type and close the screen. Leaving without signing in posts a main_index event so that
 * the main screen can pick a tab.
 */
package com.qualeza.latte.ec.sign;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.util.UidUtils;
import com.qualeza.latte.util.storage.LattePreference;
import com.qualeza.latte.wechat.LatteWeChat;
import com.qualeza.latte.wechat.callbacks.IWeChatSignInCallback;
import com.joanzapata.iconify.widget.IconTextView;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Views are bound through R2 ids, and mContext, mCalls, showMessage and the status bar helper are
 * inherited from BaseActivity.
 */
public class SignInActivity extends BaseActivity {

    /**
     * Never assigned in this class, so SignHandler receives null and skips its callback.
     */
    private ISignListener mISignListener = null;//登录注册监听
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.iv_top)
    AppCompatImageView mIvTop;
    @BindView(R2.id.edt_phone)
    AppCompatEditText mEdtPhone;
    @BindView(R2.id.edt_password)
    AppCompatEditText mEdtPassword;
    @BindView(R2.id.iconPassword)
    IconTextView mIconPassword;
    @BindView(R2.id.layout_password)
    LinearLayoutCompat mLayoutPassword;
    @BindView(R2.id.btn_login)
    AppCompatButton mBtnLogin;
    @BindView(R2.id.tv1)
    AppCompatTextView mTv1;
    @BindView(R2.id.tv2)
    AppCompatTextView mTv2;
    @BindView(R2.id.icon_wechat)
    AppCompatImageButton mIconWechat;
    @BindView(R2.id.icon_QQ)
    AppCompatImageButton mIconQQ;
    @BindView(R2.id.icon_sinna)
    AppCompatImageButton mIconSinna;
    @BindView(R2.id.tv_register)
    AppCompatTextView mTvRegister;
    @BindView(R2.id.tv_reset_password)
    AppCompatTextView mTvResetPassword;
    /**
     * Filled from the intent by the ARouter injector; the value -99 changes what the back icon
     * reports.
     */
    @Autowired(name = "appLive")
    int appLive = 0;
    private boolean isShowPassword = false;//密码是否显示

    /**
     * Builds a plain intent with no appLive extra, so appLive stays 0 when the screen is started
     * this way.
     */
    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, SignInActivity.class);
        return intent;
    }

    @OnClick(R2.id.tv_reset_password)
    public void onResetClick() {
        // Reaches the forgotten-password flow by its ARouter path alone; nothing is passed along.
        ARouter.getInstance().build("/mine/mine/forget/pwd").navigation();
    }

    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        // For -99 the value itself is sent as the main_index payload, and for any other value the
        // home tab constant is sent.
        if (appLive == -99) {
            EventBus.getDefault().post(new MessageEvent<>("main_index", appLive));
        } else {
            EventBus.getDefault().post(new MessageEvent<>("main_index", IndexType.INDEX_INDEX));
        }
        finish();
    }

    @OnClick(R2.id.iconPassword)
    public void onPassworidClick() {
        // isShowPassword tracks the current mode. Each tap flips it, swaps the icon text and
        // switches the field between masked and plain text input.
        if (isShowPassword) {
            mIconPassword.setText("{icon-645}");
            isShowPassword = false;
            mEdtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            mIconPassword.setText("{icon-646}");
            isShowPassword = true;
            mEdtPassword.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // 密码的光标
        String pwd = mEdtPassword.getText().toString();
        // Puts the cursor after the last character once the input type has changed, or at 0 when
        // the field is empty.
        int index = TextUtils.isEmpty(pwd) ? 0 : pwd.length();
        mEdtPassword.setSelection(index);
    }

    @OnClick(R2.id.btn_login)
    void onClickSignIn() {
        // Nothing is sent unless both fields are filled.
        if (checkForm()) {
            //登录服务器
            Call call = RestClient.builder()
                    .url("v1/member/login")
                    .loader(mContext)
                    .params("account", mEdtPhone.getText().toString())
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
                            try {
                                // SignHandler stores the session before the username and the
                                // sign_in event follow. finish is reached only if every step here
                                // succeeds; otherwise the error is logged and the screen stays
                                // open.
                                SignHandler.onSignIn(response, mISignListener, false);
                                // The response is parsed again here, and memberProfile and member
                                // are read apart from SignHandler's own parse.
                                JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data").getJSONObject("memberProfile");
                                JSONObject jsonObject1 = JSON.parseObject(response).getJSONObject("data").getJSONObject("member");
                                final long userId = jsonObject.getLong("id");
                                final int loginState = jsonObject1.getIntValue("type");
                                final String username = jsonObject1.getString("username");
                                // Subscribers receive the member type from the response as the
                                // payload.
                                EventBus.getDefault().post(new MessageEvent<>("sign_in", loginState));
                                LattePreference.addCustomAppProfile("username", username);
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .raw()
                    .error(new GlobleError())
                    .build()
                    .postRaw();
            // The pending call is recorded in mCalls, which comes from BaseActivity.
            mCalls.add(call);
        }
    }

    @OnClick(R2.id.icon_wechat)
    void onClickWeChat() {
        // On success the WeChat code goes to getWxUserInfo; on failure the returned code is shown
        // in a message.
        LatteWeChat.getInstance().onSignSuccess(new IWeChatSignInCallback() {
            @Override
            public void onSignInSuccess(String weChatCode) {
                //获取用户
                getWxUserInfo(weChatCode);
            }

            @Override
            public void onSignFail(String code) {
                // Shows the failure code from the WeChat callback after a fixed prefix.
                showMessage("微信登录失败：" + code);
            }
        }).signIn();
    }

    @OnClick(6295)
    public void onRegisterClick() {
        // Opens the sign-up screen by its ARouter path.
        ARouter.getInstance().build("/mine/sign-up").navigation();
    }

    /**
     * Both checks always run, so when both fields are empty both messages are shown and false is
     * returned.
     */
    private boolean checkForm() {
        final String phone = mEdtPhone.getText().toString();
        final String password = mEdtPassword.getText().toString();
        boolean isPass = true;
        if (phone.isEmpty()) {
            showMessage("用户昵称不能为空");
            isPass = false;
        }
        if (password.isEmpty()) {
            showMessage("请填写密码");
            isPass = false;
        }
        return isPass;
    }


    @Override
    public int setLayout() {
        return R.layout.delegate_sign_in;
    }

    /**
     * After the default back handling, main_index always carries the home tab here, even when
     * appLive is -99, unlike the back icon.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new MessageEvent<>("main_index", IndexType.INDEX_INDEX));
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Portrait is forced on every API level except 26.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setStatusBarHeight(mLayoutToolbar);
        // Opening the screen ends any current session: the signed-in flag is cleared and the
        // stored profiles are deleted, and a database failure is only logged.
        AccountManager.setSignState(false);
        try {
            DatabaseManager.getInstance().getDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取微信用户信息
     */
    private void getWxUserInfo(String weChatCode) {
        // Sends the WeChat code with the same device fields as password login, but with no account
        // or password.
        Call call = RestClient.builder()
                .url("v1/third/wxapp-login")
                .params("code", weChatCode)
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
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // As with password sign in, a malformed response is logged and the
                        // screen stays open.
                        try {
                            SignHandler.onSignIn(response, mISignListener, false);
                            JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data").getJSONObject("memberProfile");
                            JSONObject jsonObject1 = JSON.parseObject(response).getJSONObject("data").getJSONObject("member");
                            final long userId = jsonObject.getLong("id");
                            final int loginState = jsonObject1.getIntValue("type");
                            final String username = jsonObject1.getString("username");
                            // The username is stored before sign_in is posted, the reverse of the
                            // order used on the password path.
                            LattePreference.addCustomAppProfile("username", username);
                            EventBus.getDefault().post(new MessageEvent<>("sign_in", loginState));

                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }
}
