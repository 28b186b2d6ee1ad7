/*
 * Configures the GY SDK's one-tap phone login page and runs the login flows behind it.
 * getSignInConfig and getBindWxConfig each register their custom views on the GYManager singleton
 * as a side effect, then return a themed builder, so the auth page must be opened after that call.
 * signIn and bindPhone run ePreLogin when the cached pre-login result is not valid, then call
 * eAccountLogin. On success, the token is read from the response message's data.token and passed
 * with the gyuid to OnLoginCallBack, and a new pre-login is started. On failure, the flow routes
 * by error code to another screen or cancels. The "login_method" preference records which flow
 * ran: 1 for one-tap and 2 for the WeChat binding.
 */
package com.qualeza.latte.ec.config;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.cmic.sso.sdk.utils.rglistener.CustomInterface;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.storage.LattePreference;
import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.g.gysdk.cta.ELoginThemeConfig;
import com.joanzapata.iconify.widget.IconTextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("CheckResult")
public class GetuiYUtils {
    /**
     * Log tag shared by every callback in this class.
     */
    private static final String TAG = "GetuiYUtils";
    /**
     * Returns a bare builder with no custom views registered when context is null. Otherwise it
     * registers the four sign-in views first and then fills in the page theme. Image arguments are
     * drawable names passed as strings, not resource ids.
     */
    public static ELoginThemeConfig.Builder getSignInConfig(Context context, OnGetuiViewClickListener listener) {
        ELoginThemeConfig.Builder builder = new ELoginThemeConfig.Builder();
        if (context == null) {
            return builder;
        }
        // Registration goes to the GYManager singleton rather than into the builder, so it takes
        // effect for whichever auth page opens next.
        addCustomLoginView(context, listener);
        // ScreenUtils reports pixels, so the width is converted to dp. The dp value drives the
        // button and privacy widths below: at 360 dp the button is 360 - 56 = 304 and the privacy
        // block is 320.
        int screenWidth = px2dip(context, ScreenUtils.getScreenWidth());
        builder.setStatusBar(0, 0, true)
                .setAuthBGImgPath("ec_icon_login_bg")
                .setAuthNavLayout(0, 49, true, true)
                .setAuthNavTextView("", Color.BLACK, 17, false, "服务条款", Color.BLACK, 17)
                .setAuthNavTextViewTypeface(Typeface.DEFAULT_BOLD, Typeface.DEFAULT_BOLD)
                .setAuthNavReturnImgView("ec_icon_login_bg", 22, 22, false, 336)
                .setLogoImgView("ec_icon_login_logo", 129, 33, false, 109, 0, 28)
                .setNumberView(ContextCompat.getColor(context, R.color.ec_color_text_202124), 32, 205, 0, 20)
                .setNumberViewTypeface(Typeface.createFromAsset(context.getAssets(), "din_medium.otf"))
                .setLogBtnLayout("ec_shape_login_sure_use_elogin", screenWidth - 56, 64, 278,0,0)
                .setSwitchView("", 0xFFA8A8A8, 13, true, 0, 0, 0)
                .setLogBtnTextView("本机号码一键登录", Color.WHITE, 18)
                .setLogBtnTextViewTypeface(Typeface.DEFAULT_BOLD)
                .setSloganView(ContextCompat.getColor(context, R.color.ec_color_text_b8babf), 13, 362,0,0)
                .setSloganViewTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                .setPrivacyLayout(screenWidth - 40, 0, 16, 20, false)
                .setPrivacyCheckBox("rp_icon_sign_uncheck_auth", "rp_icon_sign_check_auth", false, 30, 30)
                .setPrivacyClauseView(ContextCompat.getColor(context, R.color.ec_color_text_919499),
                        ContextCompat.getColor(context, R.color.ec_color_text_202124), 13)
                .setPrivacyClauseViewTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), Typeface.DEFAULT_BOLD)
                .setPrivacyUnCheckedToastText(context.getString(R.string.string_error_auth_uncheck));
        return builder;
    }
    /**
     * Same theme as sign-in, with offsets moved down, a fixed 201-wide button, a different button
     * label and custom privacy wording. headUrl and nickName only reach the custom header view.
     */
    public static ELoginThemeConfig.Builder getBindWxConfig(Context context,
                                                            String headUrl,
                                                            String nickName,
                                                            OnGetuiViewClickListener listener){
        ELoginThemeConfig.Builder builder = new ELoginThemeConfig.Builder();
        if (context == null) {
            return builder;
        }
        // As in getSignInConfig, this registers views on the singleton before the builder is
        // returned. Here they include the header showing the avatar and nickname.
        addCustomBindWxView(context,headUrl,nickName,listener);
        // Pixel width converted to dp. Only the privacy layout uses it here, because the button
        // width is fixed.
        int screenWidth = px2dip(context, ScreenUtils.getScreenWidth());
        builder.setStatusBar(0, 0, true)
                .setAuthBGImgPath("ec_icon_login_bg")
                .setAuthNavLayout(0, 49, true, true)
                .setAuthNavTextView("", Color.BLACK, 17, false, "服务条款", Color.BLACK, 17)
                .setAuthNavTextViewTypeface(Typeface.DEFAULT_BOLD, Typeface.DEFAULT_BOLD)
                .setAuthNavReturnImgView("ec_icon_login_bg", 22, 22, false, 18)
                .setLogoImgView("ec_icon_login_logo_small", 90, 24, false, 0, 106, 0)
                .setNumberView(ContextCompat.getColor(context, R.color.ec_color_text_202124), 32, 215, 0, 20)
                .setNumberViewTypeface(Typeface.createFromAsset(context.getAssets(), "din_medium.otf"))
                .setLogBtnLayout("ec_shape_login_sure_use_elogin", 201, 64, 298,0,0)
                .setSwitchView("", 0xFFA8A8A8, 13, true, 0, 0, 0)
                .setLogBtnTextView("确认关联", Color.WHITE, 18)
                .setLogBtnTextViewTypeface(Typeface.DEFAULT_BOLD)
                .setSloganView(ContextCompat.getColor(context, R.color.ec_color_text_b8babf), 13, 382,0,0)
                .setSloganViewTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                .setPrivacyLayout(screenWidth - 40, 0, 20, 0, false)
                .setPrivacyCheckBox("rp_icon_sign_uncheck_auth", "rp_icon_sign_check_auth", false, 30, 30)
                .setPrivacyClauseView(ContextCompat.getColor(context, R.color.ec_color_text_919499),
                        ContextCompat.getColor(context, R.color.ec_color_text_202124), 13)
                .setPrivacyClauseViewTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), Typeface.DEFAULT_BOLD)
                .setPrivacyTextView("我已阅读并同意", "、", "和","并使\u2f64本机号码登录")
                .setPrivacyClauseViewTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), Typeface.DEFAULT_BOLD)
                .setPrivacyUnCheckedToastText(context.getString(R.string.string_error_auth_uncheck));
        return builder;
    }
    /**
     * 登录页自定义授权视图
     */
    private static void addCustomLoginView(Context context, OnGetuiViewClickListener listener) {
        // Inflated with no parent, so the inflated root has no layout params of its own; they are
        // set explicitly below.
        View thirdButtonView = LayoutInflater.from(context).inflate(R.layout.rp_sign_other_login, null);
        RelativeLayout.LayoutParams thirdButtonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // -1 equals RelativeLayout.TRUE, which anchors the row to the bottom of the page.
        thirdButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        // Lifts the row 106 dp above the bottom edge; dp2px converts to pixels for the current
        // screen.
        thirdButtonParams.setMargins(0, 0, 0, AutoSizeUtils.dp2px(context, 106));
        thirdButtonView.setLayoutParams(thirdButtonParams);
        GYManager.getInstance().addRegisterViewConfig("third_button",
                new AuthRegisterViewConfig.Builder().setView(thirdButtonView).setRootViewId(0)
                        .setCustomInterface(new CustomInterface() {
                            @Override
                            public void onClick(Context context) {
                                // Passes the registration key, so one listener can tell the three
                                // tappable views apart.
                                listener.onClick("third_button");
                            }
                        }).build());

        // Plain text slogan with no CustomInterface, so tapping it reports nothing.
        AppCompatTextView _ck_slogan = new AppCompatTextView(context);
        _ck_slogan.setText("好玩·好用·好生活  尽在示例商城");
        _ck_slogan.setTextColor(ContextCompat.getColor(context, R.color.ec_color_text_919499));
        _ck_slogan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        RelativeLayout.LayoutParams slogan_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        slogan_params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        slogan_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        // Placed 28 dp from the left and 150 dp from the top of the page.
        slogan_params.setMargins(AutoSizeUtils.dp2px(context,28), AutoSizeUtils.dp2px(context,150), 0, 0);
        _ck_slogan.setLayoutParams(slogan_params);
        GYManager.getInstance().addRegisterViewConfig("third_slogan", new AuthRegisterViewConfig.Builder()
                .setView(_ck_slogan).setRootViewId(0)
                .build());

        // Close icon pinned to the top-right corner, 40 dp down and 18 dp in from the right.
        AppCompatImageView iconBack = new AppCompatImageView(context);
        iconBack.setBackgroundResource(R.drawable.ec_login_elogin_back);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(context,22),
                AutoSizeUtils.dp2px(context,22));
        layoutParams.setMargins(0, AutoSizeUtils.dp2px(context,40), AutoSizeUtils.dp2px(context,18), 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        iconBack.setLayoutParams(layoutParams);
        GYManager.getInstance().addRegisterViewConfig("iconBack", new AuthRegisterViewConfig.Builder().setView(iconBack)
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        listener.onClick("iconBack");
                    }
                }).build());


        // Pill-shaped "switch number" control: a 16 dp icon followed by a label, laid out in a row
        // and centred vertically, with 4 dp padding on every side.
        LinearLayoutCompat layoutSwitch = new LinearLayoutCompat(context);
        int padding = AutoSizeUtils.dp2px(context, 4);
        layoutSwitch.setPadding(padding, padding, padding, padding);
        layoutSwitch.setGravity(Gravity.CENTER_VERTICAL);
        layoutSwitch.setBackgroundResource(R.drawable.ec_login_switch_bg);
        AppCompatImageView switchIcon = new AppCompatImageView(context);
        switchIcon.setBackgroundResource(R.drawable.ec_icon_login_switch_account);
        LinearLayoutCompat.LayoutParams switchParam = new LinearLayoutCompat.LayoutParams(AutoSizeUtils.dp2px(context,16), AutoSizeUtils.dp2px(context,16));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutSwitch.addView(switchIcon, switchParam);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        layoutSwitch.setLayoutParams(params);
        // Margins are set after setLayoutParams but still apply, because the view holds this same
        // params object and no layout has happened yet.
        params.setMargins(0, AutoSizeUtils.dp2px(context,212), AutoSizeUtils.dp2px(context,28), 0);

        // Label sits next to the icon inside layoutSwitch. Only the container is registered, so
        // taps anywhere on the pill report "layoutSwitch".
        AppCompatTextView ugmuTag = new AppCompatTextView(context);
        ugmuTag.setText("切换号码");
        ugmuTag.setTextColor(ContextCompat.getColor(context,R.color.ec_color_text_60646b));
        ugmuTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        LinearLayoutCompat.LayoutParams ugmuParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ugmuParams.setMargins(0, 0, 0, 0);
        layoutSwitch.addView(ugmuTag, ugmuParams);
        GYManager.getInstance().addRegisterViewConfig("layoutSwitch", new AuthRegisterViewConfig.Builder()
                .setView(layoutSwitch).setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        listener.onClick("layoutSwitch");
                    }
                }).build());
    }
    /**
     * 绑定微信自定义授权视图
     */
    private static void addCustomBindWxView(Context context,
                                            String headUrl,
                                            String nickName,
                                            OnGetuiViewClickListener listener) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.rp_sign_bind_phone_wx, null);
        AppCompatImageView avatarIv = rootView.findViewById(R.id.ivAvatar);
        AppCompatTextView txtNickName = rootView.findViewById(R.id.tvWxNickname);
        // Concatenation does not check for null, so a null nickName shows as "Hi,null".
        txtNickName.setText("Hi,"+nickName);
        // The load uses the application context, so it is not bound to an activity lifecycle. The
        // avatar is rounded with a 24 dp corner option.
        GlideApp.with(context.getApplicationContext())
                .load(headUrl)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.dp2px(context,24)))
                .into(avatarIv);

        RelativeLayout.LayoutParams weChatRl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        weChatRl.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        // The header spans the full width, 116 dp below the top.
        weChatRl.setMargins(0, AutoSizeUtils.dp2px(context,116), 0, 0);
        rootView.setLayoutParams(weChatRl);
        GYManager.getInstance().addRegisterViewConfig(
                "1111",
                new AuthRegisterViewConfig.Builder()
                        .setView(rootView).setRootViewId(0)
                        .build());

        //返回键
        IconTextView iconBack = new IconTextView(context);
        iconBack.setText("{icon-618}");
        iconBack.setTextColor(ContextCompat.getColor(context,R.color.ec_color_text_202124));
        iconBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        //设置返回键显示的位置,这里设置顶部居左
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(context,22),
                AutoSizeUtils.dp2px(context,22));
        // Top-left placement, 18 dp in and 54 dp down. This is the mirror of the sign-in page's
        // top-right icon.
        layoutParams.setMargins(AutoSizeUtils.dp2px(context,18), AutoSizeUtils.dp2px(context,54), 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        iconBack.setLayoutParams(layoutParams);
        GYManager.getInstance().addRegisterViewConfig("iconBack", new AuthRegisterViewConfig.Builder().setView(iconBack)
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        listener.onClick("iconBack");
                    }
                }).build());


        // Same pill as the sign-in page, placed 222 dp down instead of 212 to fit the taller
        // header.
        LinearLayoutCompat layoutSwitch = new LinearLayoutCompat(context);
        int padding = AutoSizeUtils.dp2px(context,4);
        layoutSwitch.setPadding(padding, padding, padding, padding);
        layoutSwitch.setGravity(Gravity.CENTER_VERTICAL);
        layoutSwitch.setBackgroundResource(R.drawable.ec_login_switch_bg);
        AppCompatImageView switchIcon = new AppCompatImageView(context);
        switchIcon.setBackgroundResource(R.drawable.ec_icon_login_switch_account);
        LinearLayoutCompat.LayoutParams switchParam = new LinearLayoutCompat.LayoutParams(AutoSizeUtils.dp2px(context,16), AutoSizeUtils.dp2px(context,16));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutSwitch.addView(switchIcon, switchParam);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        layoutSwitch.setLayoutParams(params);
        // Applied after setLayoutParams on the same object, so it still takes effect.
        params.setMargins(0, AutoSizeUtils.dp2px(context,222), AutoSizeUtils.dp2px(context,28), 0);

        AppCompatTextView popTag = new AppCompatTextView(context);
        popTag.setText("切换号码");
        popTag.setTextColor(ContextCompat.getColor(context,R.color.ec_color_text_60646b));
        popTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Removes the extra font padding so the label lines up with the 16 dp icon.
        popTag.setIncludeFontPadding(false);
        LinearLayoutCompat.LayoutParams popParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popParams.setMargins(0, 0, 0, 0);
        layoutSwitch.addView(popTag, popParams);
        GYManager.getInstance().addRegisterViewConfig("layoutSwitch", new AuthRegisterViewConfig.Builder()
                .setView(layoutSwitch).setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        listener.onClick("layoutSwitch");
                    }
                }).build());
    }

    /**
     * 一键登录
     */
    @SuppressLint("CheckResult")
    public static void eLogin(Context context,ELoginThemeConfig config,OnLoginCallBack callBack){
        //记录登录方式   1：一键登录   2：微信登录
        LattePreference.getAppPreference().edit().putInt("login_method",1).apply();
        // Assumes a usable pre-login result. signIn ensures this before calling; direct callers
        // must do the same.
        GYManager.getInstance().eAccountLogin(config, new GyCallBack() {
            @Override
            public void onSuccess(GYResponse gyResponse) {
                Log.d(TAG, "onSuccess: "+gyResponse.toString());
                try {
                    // Hides the SDK loading state before parsing, so it is cleared even when
                    // parsing fails.
                    GYManager.getInstance().stopLoading();
                    JSONObject object = new JSONObject(gyResponse.getMsg());
                    String gyid = gyResponse.getGyuid();
                    // Expects the message to be JSON with data.token. If the key is missing, a
                    // JSONException is logged and dropped, and neither callback method runs.
                    String token = object.getJSONObject("data").getString("token");
                    callBack.onSuccess(token,gyid);
                    // Starts a fresh pre-login after a success, so a later signIn can find a valid
                    // cached result and skip the wait.
                    ePreLogin(context);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(GYResponse gyResponse) {
                Log.d(TAG, "onFailed: "+gyResponse.toString());
                // Finishes the hosting activity on every failure, before the code is inspected.
                if (context instanceof Activity){
                    ((Activity)context).finish();
                }
                // Only code 30006 is examined further. Any other code ends with just the finish
                // above.
                if (gyResponse.getCode() == 30006) {
                    // fastjson's getIntValue yields 0 when errorCode is absent, which falls
                    // through to the default branch.
                    int errorCode = JSON.parseObject(gyResponse.getMsg()).getIntValue("errorCode");
                    // The three listed codes send the app back to the main index over EventBus and
                    // close and cancel the SDK page. Any other code opens the SMS-code sign-in
                    // route.
                    switch (errorCode) {
                        case -20303:
                        case -20302:
                        case -20301:
                            EventBus.getDefault().post(new MessageEvent<>("main_index", IndexType.INDEX_INDEX));
                            GYManager.getInstance().finishAuthActivity();
                            GYManager.getInstance().cancelELogin();
                            break;
                        default:
                            ARouter.getInstance().build("/mine/mine/sign/code").navigation();
                    }
                }
            }
        });
    }
    /**
     * 绑定手机号登录
     */
    private static void bindPhoneIn(Context context,String name,String headUrl,String openId,boolean isCheck,
                                    ELoginThemeConfig config,OnLoginCallBack callBack){
        LattePreference.getAppPreference().edit().putInt("login_method",2).apply();
        GYManager.getInstance().eAccountLogin(config, new GyCallBack() {
            @Override
            public void onSuccess(GYResponse gyResponse) {
                Log.d(TAG, "onSuccess: "+gyResponse.toString());
                try {
                    // Same success handling as eLogin: stop loading, read data.token, call back,
                    // then refresh the pre-login.
                    GYManager.getInstance().stopLoading();
                    JSONObject object = new JSONObject(gyResponse.getMsg());
                    String gyid = gyResponse.getGyuid();
                    String token = object.getJSONObject("data").getString("token");
                    callBack.onSuccess(token,gyid);
                    ePreLogin(context);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(GYResponse gyResponse) {
                Log.d(TAG, "onSuccess: "+gyResponse.toString());
                // Unlike eLogin, the activity is not finished up front. Codes other than 30006 are
                // ignored entirely.
                if (gyResponse.getCode() == 30006) {
                    int errorCode = JSON.parseObject(gyResponse.getMsg()).getIntValue("errorCode");
                    switch (errorCode) {
                        case -20303:
                        case -20302:
                        case -20301:
                            // A cancel restores method 1 and is the only place onFail is called in
                            // this class.
                            LattePreference.getAppPreference().edit().putInt("login_method",1).apply();
                            callBack.onFail("取消登录");
                            break;
                        default:
                            // Forwards openid, nickname and avatar so the manual binding screen
                            // can continue with the same WeChat identity, then finishes the
                            // current activity.
                            ARouter.getInstance().build("/mine/sign/wx/bind/phone")
                                    .withString("openid",openId)
                                    .withString("nickName",name)
                                    .withString("avatarUrl",headUrl)
                                    .navigation();
                            if (context instanceof Activity){
                                ((Activity)context).finish();
                            }
                            break;
                    }
                }
            }
        });
    }
    /**
     * 登录
     */
    public static void signIn(Context context, ELoginThemeConfig config, OnLoginCallBack callBack){
        if (GYManager.getInstance().isPreLoginResultValid()){
            eLogin(context,config,callBack);
        }else {
            GYManager.getInstance().ePreLogin(5000, new GyCallBack() {
                @Override
                public void onSuccess(GYResponse gyResponse) {
                    Log.d(TAG,"response:"+gyResponse);
                    eLogin(context,config,callBack);
                }
                @Override
                public void onFailed(GYResponse gyResponse) {
                    Log.d(TAG,"onFailed  response:"+gyResponse.getMsg());
                    ARouter.getInstance().build("/mine/mine/sign/code").navigation();
                    if (context instanceof Activity){
                        ((Activity)context).finish();
                    }
                }
            });
        }
    }
    /**
     * 绑定微信登录
     */
    public static void bindPhone(Context context,String name,
                                 String headUrl,
                                 String openId,
                                 boolean isCheck,
                                 ELoginThemeConfig config,
                                 OnLoginCallBack callBack){
        if (GYManager.getInstance().isPreLoginResultValid()){
            bindPhoneIn(context,name,headUrl,openId,isCheck,config,callBack);
        }else {
            GYManager.getInstance().ePreLogin(5000, new GyCallBack() {
                @Override
                public void onSuccess(GYResponse gyResponse) {
                    Log.d(TAG,"response:"+gyResponse);
                    bindPhoneIn(context,name,headUrl,openId,isCheck,config,callBack);
                }
                @Override
                public void onFailed(GYResponse gyResponse) {
                    Log.d(TAG,"response:"+gyResponse);
                    ARouter.getInstance().build("/mine/sign/wx/bind/phone")
                            .withString("openid",openId)
                            .withString("nickName",name)
                            .withString("avatarUrl",headUrl)
                            .navigation();
                    if (context instanceof Activity){
                        ((Activity)context).finish();
                    }
                }
            });
        }
    }

    /**
     * 预登录
     */
    @SuppressLint("CheckResult")
    public static void ePreLogin(Context context){
        GYManager.getInstance().ePreLogin(5000, new GyCallBack() {
            @Override
            public void onSuccess(GYResponse gyResponse) {
                Log.d(TAG,"response:"+gyResponse);
            }
            @Override
            public void onFailed(GYResponse gyResponse) {
                Log.d(TAG,"response:"+gyResponse);
            }
        });
    }


    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static  int px2dip(Context context, float pxValue) {
        final float scale =  context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative values to the nearest integer.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Receives the SDK token and gyuid on success. onFail is reached only from the binding flow's
     * cancel codes.
     */
    public interface OnLoginCallBack{
        void onSuccess(String token,String ygid);
        void onFail(String msg);
    }
    /**
     * Receives the key the tapped view was registered under: third_button, iconBack or
     * layoutSwitch.
     */
    public interface OnGetuiViewClickListener{
        void onClick(String tag);
    }
}
