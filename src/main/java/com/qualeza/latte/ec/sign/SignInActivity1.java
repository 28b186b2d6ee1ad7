/*
 * Runs a sign-in screen that opens a one-tap login page and handles its outcome. On binding it
 * signs the user out locally, then fetches the short protocol list. getComProtocol turns that list
 * into privacy clause strings and, on success or error, calls gyLogin, which configures and opens
 * the auth page. The page's token goes to dealLogin or dealWxBindPhone depending on the stored
 * login_method, while its WeChat button leads through onClickWeChat to getWxUserInfo. Successful
 * paths post a sign_in MessageEvent and finish; name, avatarUrl, isAuthCheck and context carry
 * state between these callbacks.
 */
package com.qualeza.latte.ec.sign;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.GetuiYUtils;
import com.qualeza.latte.ec.mine.delegate.AuthDetailCotentDelegate;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.loader.LatteLoader;
import com.qualeza.latte.util.UidUtils;
import com.qualeza.latte.util.storage.LattePreference;
import com.qualeza.latte.wechat.LatteWeChat;
import com.qualeza.latte.wechat.callbacks.IWeChatSignInCallback;
import com.g.gysdk.GYManager;
import com.g.gysdk.cta.AuthPageListener;
import com.g.gysdk.cta.ELoginThemeConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Registered as an ARouter route, so other screens open it through this path.
 */
@Route(path = "/mine/new/sign")
public class SignInActivity1 extends BaseActivity {
    private static final String TAG = "SignInActivity1";
    /**
     * Stays null in this class; it is passed to SignHandler.onSignIn on each sign-in path here.
     */
    private ISignListener mISignListener = null;
    AppCompatTextView textView;
    /**
     * Set to the auth page activity in onAuthActivityCreate, so getDetail can still start screens
     * from it after this activity has finished itself.
     */
    private Context context;
    /**
     * Filled from the WeChat sign-in response in getWxUserInfo and reused by dealWxBindPhone when
     * it routes to the phone-binding page; they stay null if that response was never handled.
     */
    private String name, avatarUrl;
    
    /**
     * Mirrors the privacy checkbox on the auth page through onPrivacyCheckBoxClick; it starts
     * false, and the WeChat button only proceeds while it is true.
     */
    private boolean isAuthCheck;
    
    /**
     * Returns 0; this screen's own view is built in code by getContentView.
     */
    @Override
    public int setLayout() {
        return 0;
    }
    
    @Override
    public View getContentView() {
        // The screen's own content is only an empty text view; the sign-in controls live on the
        // auth page configured in gyLogin.
        textView = new AppCompatTextView(mContext);
        textView.setText("");
        return textView;
    }
    
    
    /**
     * Does not call super, so the default back handling does not run; instead it closes the auth
     * page, cancels the pending one-tap login and posts a main_index event carrying
     * IndexType.INDEX_INDEX.
     */
    @Override
    public void onBackPressed() {
        GYManager.getInstance().finishAuthActivity();
        GYManager.getInstance().cancelELogin();

        EventBus.getDefault().post(new MessageEvent<>("main_index", IndexType.INDEX_INDEX));
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Portrait is requested on every API level except 26 (Build.VERSION_CODES.O), where the
        // request is skipped.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Starts from a signed-out state: the sign flag is cleared and all rows of the local DAO
        // are deleted; a failure while deleting is only printed, so the flow continues.
        AccountManager.setSignState(false);
        try {
            //退出
            DatabaseManager.getInstance().getDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // Everything else is chained from here: the protocol request ends in gyLogin whether it
        // succeeds or fails.
        getComProtocol();
        
        
    }
    
    
    /**
     * Starts WeChat sign-in; on success the callback string is sent to the server as the code
     * parameter by getWxUserInfo, and on failure a message with the error text is shown.
     */
    public void onClickWeChat() {
        
        LatteWeChat.getInstance()
                .onSignSuccess(new IWeChatSignInCallback() {
                    @Override
                    public void onSignInSuccess(String userInfo) {
                        getWxUserInfo(userInfo);
                    }
                    
                    @Override
                    public void onSignFail(String errMsg) {
                        showMessage("微信登录失败：" + errMsg);
                    }
                })
                .signIn();
        
        
    }
    
    /**
     * Exchanges the WeChat code for an account, sending app and device details alongside it;
     * unlike the other requests here, its Call is not added to mCalls.
     */
    private void getWxUserInfo(String code) {
        
        LatteLoader.newInstace().showLoading(Latte.getApplicationContext());
        
        RestClient.builder()
                .url("v1/third/wxapp-login")
                .params("code", code)
                .params("appName", AppUtils.getAppName())
                .params("appVersion", AppUtils.getAppVersionName())
                .params("systemType", "android")
                .params("systemVersion", DeviceUtils.getSDKVersionName())
                .params("deviceId", UidUtils.getUniquePsuedoID())
                .params("deviceModel", DeviceUtils.getModel())
                .params("deviceName", UidUtils.getDeveiceBrand())
                .params("uiMode", UidUtils.isTabletDevice(Latte.getApplicationContext()))
                .params("operator", NetworkUtils.getNetworkOperatorName())
                .params("connectionType", NetworkUtils.getNetworkType().name())
                .params("channel", "local")
                .raw()
                .success(response -> {
                    
                    
                    try {
                        // Stores the sign-in through SignHandler before the fields below are read;
                        // any exception, for example from a missing data or member object, jumps
                        // to the catch, and the loader is still stopped afterwards.
                        SignHandler.onSignIn(response, mISignListener, false);
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONObject memberProfile = data.getJSONObject("memberProfile");
                        JSONObject member = data.getJSONObject("member");
                        int type = member.getIntValue("type");
                        String username = member.getString("username");
                        String avatar = memberProfile.getString("avatar");
                        name = username;
                        avatarUrl = avatar;
                        // The flag is read from the key is_bing_phone and kept in preferences as
                        // the text true or false.
                        boolean isBindPhone = data.getBooleanValue("is_bing_phone");
                        LattePreference.addCustomAppProfile("isBindPhone", String.valueOf(isBindPhone));
                        // Accounts without a phone go to the phone-binding route with the WeChat
                        // username and avatar; this activity is not finished on that branch.
                        if (!isBindPhone) {
                            ARouter.getInstance().build("/mine/sign/wx/bind/phone/gy")
                                    .withString("nickName", username)
                                    .withString("avatarUrl", avatar)
                                    .navigation();
                            
                        } else {
                            // new Handler() binds to the calling thread's looper; the auth page is
                            // closed 500 ms later, after the sign_in event has been posted and
                            // finish has been called.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    GYManager.getInstance().finishAuthActivity();
                                    GYManager.getInstance().cancelELogin();
                                }
                            }, 500);
                            
                            
                            EventBus.getDefault().post(new MessageEvent<>("sign_in", type));
                            
                            finish();
                        }
                        
                        
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after both the try and the catch, so the loading view is closed whether
                    // or not parsing succeeded.
                    LatteLoader.newInstace().stopLoading();
                })
                .error(new GlobleError())
                .build()
                .postRaw();
    }
    
    /**
     * Completes a phone-number login once the server reports an existing account; if data has no
     * member key nothing happens, and on any exception the auth page is closed and the activity
     * finishes without posting sign_in.
     */
    private void dealSuccess(String response, JSONObject data) {
        if (data.containsKey("member")) {
            try {
                SignHandler.onSignIn(response, mISignListener, false);
                
                JSONObject memberProfile = data.getJSONObject("memberProfile");
                JSONObject member = data.getJSONObject("member");
                int type = member.getIntValue("type");
                // Only the username is saved here; the member type goes out with the sign_in event
                // instead.
                LattePreference.addCustomAppProfile("username", member.getString("username"));
                
                GYManager.getInstance().stopLoading();
                GYManager.getInstance().finishAuthActivity();
                EventBus.getDefault().post(new MessageEvent<>("sign_in", type));
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                GYManager.getInstance().finishAuthActivity();
                finish();
            }
        }
    }
    
    
    /**
     * Closes this activity whenever a sign_in event arrives.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.getAction().equals("sign_in")) {
            finish();
        }
    }
    
    /**
     * Flat list of privacy clause text built by getComProtocol in groups of four strings; gyLogin
     * copies it into the array given to the auth page config.
     */
    private List<String> auths = new ArrayList<>();
    /**
     * Protocol JSON objects keyed by their id, filled in getComProtocol alongside auths.
     */
    private Map<String, JSONObject> authObject = new HashMap<>();
    
    // 设置授权页面，展示自定义隐私协议
    private void gyLogin() {
        
        
        // 初始化自定义控件的回调
        ELoginThemeConfig.Builder configBuilder = GetuiYUtils
                .getSignInConfig(mContext, new GetuiYUtils.OnGetuiViewClickListener() {
                    @Override
                    public void onClick(String id) {
                        // Ids come from the custom views set up by GetuiYUtils: iconBack closes
                        // the page and returns to the index tab, layoutSwitch opens code sign-in
                        // with hasGY set, and third_button starts WeChat only once the privacy box
                        // is checked; other ids are ignored.
                        if ("iconBack".equals(id)) {
                            GYManager.getInstance().finishAuthActivity();
                            EventBus.getDefault().post(new MessageEvent<>("main_index", IndexType.INDEX_INDEX));
                            GYManager.getInstance().cancelELogin();
                        } else if ("layoutSwitch".equals(id)) {
                            ARouter.getInstance().build("/mine/mine/sign/code")
                                    .withBoolean("hasGY", true)
                                    .navigation();
                        } else if ("third_button".equals(id)) {
                            if (isAuthCheck) {
                                onClickWeChat();
                            } else {
                                showMessage("请先阅读并同意协议！");
                            }
                            
                        }
                    }
                });
        
        // Copies auths into a String array of the same length and order; when auths is empty, as
        // after a failed protocol request, the array is empty too.
        String[] clauses = new String[auths.toArray().length];
        int i = 0;
        for (Object o : auths.toArray()) {
            clauses[i] = (String) auths.toArray()[i];
            i++;
        }
        
        
        // With two protocols A (id 7) and B (id 9) the array reads: prefix, " A ", 7, empty, "、",
        // " B ", 9, empty, "和 ", empty, empty, empty. That is three groups of four, and each
        // middle pair holds a clause name and its id.
        configBuilder.setPrivacyClauseTextStrings(clauses);
        
        GYManager
                .getInstance()
                .setAuthPageListener(new AuthPageListener() {
                    @Override
                    public void onPrivacyClick(String s, String s1) {

                        Log.d(TAG, "onPrivacyClick: s = " + s + "\ns1=" + s1);
                        // Second arguments starting with http open in the web view route with the
                        // clause name as title; anything else is treated as a protocol id from
                        // getComProtocol and fetched through getDetail.
                        if (s1.startsWith("http")) {
                            ARouter.getInstance().build("/page/index/guide/webview/newpeople")
                                    .withString("api_param", s1)
                                    .withBoolean("toolbar", true)
                                    .withString("title", s)
                                    .navigation();
                        } else {
                            getDetail(s1);
                        }
                        
                    }
                    
                    // Keeps isAuthCheck in step with the checkbox, so the third_button click can
                    // check it.
                    @Override
                    public void onPrivacyCheckBoxClick(boolean b) {
                        isAuthCheck = b;
                    }
                    
                    @Override
                    public void onLoginButtonClick() {
                        Log.d(TAG, "onLoginButtonClick: ");
                        
                    }
                    
                    
                    // Once the auth page exists, this activity finishes itself and keeps the page
                    // as context; later callbacks and getDetail rely on that context.
                    @Override
                    public void onAuthActivityCreate(Activity activity) {
                        context = activity;
                        finish();
                        
                    }
                    
                    @Override
                    public void onAuthWebActivityCreate(Activity activity) {
                        
                    }
                });
        
        // The token and gyuid from a successful one-tap login go to dealLogin when the stored
        // login_method is 1 or unset, and to dealWxBindPhone otherwise; a failure only stops the
        // page's loading state.
        GetuiYUtils.signIn(this, configBuilder.build(), new GetuiYUtils.OnLoginCallBack() {
            @Override
            public void onSuccess(String token, String gyuid) {
                GYManager.getInstance().stopLoading();
                if (LattePreference.getAppPreference().getInt("login_method", 1) == 1) {
                    
                    dealLogin(token, gyuid);
                } else {
                    dealWxBindPhone(token, gyuid);
                    
                }
                
                
            }
            
            @Override
            public void onFail(String msg) {
                GYManager.getInstance().stopLoading();
            }
        });
    }
    
    
    /**
     * Binds the phone number behind the one-tap token to the account; on success it shows the
     * server's data text, closes the auth page, finishes and posts sign_in with the stored member
     * type.
     */
    public void dealWxBindPhone(String token, String gyuid) {
        
        
        Call call = RestClient.builder()
                .url("v1/member-login/app-bind-phone")
                .params("token", token)
                .params("gyuid", gyuid)
                .raw()
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        String data = jsonObject.getString("data");
                        showMessage(data);
                        GYManager.getInstance().finishAuthActivity();
                        finish();
                        
                        EventBus.getDefault().post(new MessageEvent<>("sign_in", DataBaseUtil.getMemberType()));
                        
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        // A 403 signs the user out locally and closes the auth page. Codes 3021006
                        // and 3021003 show the default error, then open the phone-binding page
                        // with an empty openid and the saved WeChat name and avatar. Every code
                        // ends by stopping the page's loading.
                        if (code == 403) {
                            GYManager.getInstance().finishAuthActivity();
                            GYManager.getInstance().cancelELogin();
                            AccountManager.setSignState(false);
                            try {
                                //退出
                                DatabaseManager.getInstance().getDao().deleteAll();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (code == 3021006 || code == 3021003) {
                                super.onError(code, msg);
                                ARouter.getInstance().build("/mine/sign/wx/bind/phone")
                                        .withString("openid", "")
                                        .withString("nickName", name)
                                        .withString("avatarUrl", avatarUrl)
                                        .withBoolean("hasGY", true)
                                        .navigation();
                                
                            } else {
                                super.onError(code, msg);
                            }
                            
                        }
                        
                        GYManager.getInstance().stopLoading();
                        
                        
                    }
                })
                .build()
                .postRaw();
        
        // Registered in mCalls with the activity's other requests.
        mCalls.add(call);
    }
    
    /**
     * Logs in with the phone number behind the one-tap token. An is_exist_account of 1 continues
     * in dealSuccess, any other value shows the bind-WeChat string and stops loading, and a
     * response without that key does nothing.
     */
    public void dealLogin(String token, String gyuid) {
        
        
        Call call = RestClient.builder()
                .url("v1/member-login/get-app-phone")
                .params("token", token)
                .params("gyuid", gyuid)
                .raw()
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        
                        if (data.containsKey("is_exist_account")) {
                            if (data.getIntValue("is_exist_account") == 1) {
                                
                                dealSuccess(response, data);
                            } else {
                                showMessage(getString(R.string.ec_string_sign_in_code_bind_wx));
                                GYManager.getInstance().stopLoading();
                                
                            }
                            
                            
                        }
                    }
                })
                .error(new GlobleError(){
                    @Override
                    public void onError(int code, String msg) {
                        // Default error handling runs first, then the auth page's loading state is
                        // stopped.
                        super.onError(code,msg);
                        GYManager.getInstance().stopLoading();
                    }
                } )
                .build()
                .postRaw();
        
        mCalls.add(call);
    }
    
    /**
     * Loads the short protocols for the login page and builds auths from them; gyLogin runs after
     * both success and error, so the auth page opens even without protocols.
     */
    private void getComProtocol() {
        
        Call call = RestClient.builder().url("v1/protocol/get-short-protocol")
                .params("position", "wzg_login_page")
                .raw()
                .success(response -> {
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    int length;
                    if (jsonArray == null) {
                        length = 0;
                    } else {
                        length = jsonArray.size();
                    }
                    // Each protocol adds its space-padded name, its id and an empty string,
                    // preceded by a separator from the second protocol on. A closing group of four
                    // follows, so n protocols give 4 × (n + 1) entries. With no protocols, only
                    // the prefix and three empty strings are added.
                    if (length > 0) {
                        auths.add("我已阅读并同意");
                        for (int i = 0; i < length; i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            String id = object.getString("id");
                            if (i > 0) {
                                auths.add("、");
                            }
                            String name = object.getString("protocol_name");
                            auths.add(" " + name + " ");
                            auths.add(id);
                            auths.add("");
                            authObject.put(id, object);
                            
                        }
                        
                        auths.add("和 ");
                        auths.add("");
                        auths.add("");
                        auths.add("");
                    } else {
                        auths.add("我已阅读并同意");
                        
                        auths.add("");
                        auths.add("");
                        auths.add("");
                    }
                    
                    gyLogin();
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        gyLogin();
                        
                    }
                })
                .build()
                .postRaw();
        mCalls.add(call);
    }
    
    /**
     * Fetches one protocol's detail with a loader on mContext. An is_pop_up of 1 opens the pop-up
     * route with both texts; any other value starts the detail screen from context, the auth page
     * stored in onAuthActivityCreate.
     */
    private void getDetail(String id) {
        
        
        Call call = RestClient.builder()
                .url("v1/protocol/get-protocol-detail")
                .params("id", id)
                .loader(mContext)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        
                        
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        String name = data.getString("protocol_name");
                        String content = data.getString("protocol_content");
                        int is_pop_up = data.getIntValue("is_pop_up");
                        String pop_up_content = data.getString("pop_up_content");
                        
                        if (is_pop_up == 1) {
                            ARouter.getInstance().build("/mine/sign/pop")
                                    .withString("name", name)
                                    .withString("popContent", pop_up_content)
                                    .withString("content", content)
                                    .navigation();
                        } else {
                            startActivity(AuthDetailCotentDelegate.newInstance(context, name, content));
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        
        mCalls.add(call);
    }
    
    
}
