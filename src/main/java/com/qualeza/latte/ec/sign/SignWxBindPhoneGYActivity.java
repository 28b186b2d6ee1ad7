/*
 * Screen with no layout of its own that binds a WeChat account to a phone number through the GY
 * one-click authorization page. onBindView first fetches the short protocol list for the
 * phone-bind page and turns it into the auths strings. Only then does gyLogin run, build the auth
 * page config and start GetuiYUtils.bindPhone. On success, the stored "login_method" preference
 * picks either dealLogin (get-app-phone, then dealSuccess) or dealWxBind (app-bind-phone). Both
 * end by posting a "sign_in" MessageEvent. The auth-page listener finishes this activity once the
 * SDK page appears, stores that page as context for getDetail and routes privacy-link taps.
 */
package com.qualeza.latte.ec.sign;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.GetuiYUtils;
import com.qualeza.latte.ec.mine.delegate.AuthDetailCotentDelegate;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.util.storage.LattePreference;
import com.g.gysdk.GYManager;
import com.g.gysdk.cta.AuthPageListener;
import com.g.gysdk.cta.ELoginThemeConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

@Route(path = "/mine/sign/wx/bind/phone/gy")
public class SignWxBindPhoneGYActivity extends BaseActivity {
    /**
     * Privacy clause strings, appended in order by getComProtocol and copied into an array by
     * gyLogin. It must be filled before gyLogin runs.
     */
    private List<String> auths = new ArrayList<>();
    /**
     * Maps each protocol id to its full JSON entry from the short-protocol response.
     */
    private Map<String, JSONObject> authObject = new HashMap<>();
    /**
     * Filled from the launch Intent by the inject method above. It is also forwarded unchanged
     * when switching to the manual bind route.
     */
    @Autowired(name = "openid")
    String openid = "";
    @Autowired(name = "avatarUrl")
    String avatarUrl = "";
    @Autowired(name = "nickName")
    String nickName = "";
    /**
     * Passed straight to GetuiYUtils.bindPhone. It defaults to false when the extra is missing.
     */
    @Autowired(name = "flag")
    boolean flag;

    /**
     * Handed to SignHandler.onSignIn. It stays null as initialized here.
     */
    private ISignListener mISignListener = null;
    AuthPageListener authPageListener;
    /**
     * Set to the SDK's auth activity in onAuthActivityCreate and used by getDetail to start the
     * detail screen.
     */
    Context context;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Portrait is locked on every API level except 26 (Android 8.0), where the requested
        // orientation is left alone.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//固定竖屏
        }
        getComProtocol();
    }

    @Override
    public int setLayout() {
        return 0;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // "sign_in" is the same action this screen posts after a successful login or bind, so any
        // such event closes it.
        if (event.getAction().equals("sign_in")) {
            finish();
        }
    }

    private void gyLogin() {
        ELoginThemeConfig.Builder builder = GetuiYUtils.getBindWxConfig(mContext, avatarUrl, nickName, new GetuiYUtils.OnGetuiViewClickListener() {
            @Override
            public void onClick(String methodName) {
                // The auth page's back icon closes that page, resets "login_method" to 1 (the
                // login path) and marks the account signed out. It also clears every row in the
                // local DAO, ignoring failures of the delete.
                if ("iconBack".equals(methodName)) {
                    GYManager.getInstance().finishAuthActivity();
                    LattePreference.getAppPreference().edit().putInt("login_method", 1).apply();
                    AccountManager.setSignState(false);
                    try {
                        DatabaseManager.getInstance().getDao().deleteAll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("layoutSwitch".equals(methodName)) {
                    ARouter.getInstance().build("/mine/sign/wx/bind/phone").withString("openid", openid).withString("nickName", nickName).withString("avatarUrl", avatarUrl).withBoolean("hasGY", true).navigation();
                }
            }
        });
        // This converts auths to String[] by casting each element. For example, two protocols give
        // 12 entries and an empty or failed protocol fetch gives 4 or 0. The loop indexes both
        // arrays with i and ignores methodName.
        Object[] objects = auths.toArray();
        String[] strings = new String[objects.length];
        int i = 0;
        for (Object methodName : objects) {
            strings[i] = (String) objects[i];
            i++;
        }
        builder.setPrivacyClauseTextStrings(strings);
        // The listener is registered before bindPhone opens the page, so its create callbacks fire
        // for this launch.
        authPageListener = getAuthPageListener();
        GYManager.getInstance().setAuthPageListener(authPageListener);
        GetuiYUtils.bindPhone(SignWxBindPhoneGYActivity.this, nickName, avatarUrl, openid, flag, builder.build(), new GetuiYUtils.OnLoginCallBack() {
            @Override
            public void onSuccess(String data, String token) {
                // A missing "login_method" counts as 1, the login path; any other stored value
                // takes the bind path. The callback's first argument is posted as "token" and its
                // second as "gyuid".
                if (LattePreference.getAppPreference().getInt("login_method", 1) == 1) {
                    dealLogin(data, token);
                } else {
                    dealWxBind(data, token);
                }
            }

            @Override
            public void onFail(String error) {
                // Loading is stopped on every failure. Only the cancel-login message also closes
                // the auth page and clears the local sign-in state.
                GYManager.getInstance().stopLoading();
                if ("取消登录".equals(error)) {
                    GYManager.getInstance().finishAuthActivity();
                    AccountManager.setSignState(false);
                    try {
                        DatabaseManager.getInstance().getDao().deleteAll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private AuthPageListener getAuthPageListener() {
        return new AuthPageListener() {
            @Override
            public void onAuthActivityCreate(Activity activity) {
                // The host activity finishes as soon as the SDK page is created, so later
                // callbacks run on a finished activity and still read its fields. The web variant
                // below finishes it too but leaves context unchanged.
                context = activity;
                finish();
            }

            @Override
            public void onAuthWebActivityCreate(Activity activity) {
                finish();
            }

            @Override
            public void onLoginButtonClick() {

            }

            @Override
            public void onPrivacyClick(String name, String url) {
                // Links starting with "http" open the in-app webview. Any other value is one of
                // the protocol ids that getComProtocol placed in auths, so it is fetched as
                // protocol detail.
                if (url.startsWith("http")) {
                    ARouter.getInstance().build("/page/index/guide/webview/newpeople").withString("api_param", url).withBoolean("toolbar", true).withString("title", name).navigation();
                } else {
                    getDetail(url);
                }
            }

            @Override
            public void onPrivacyCheckBoxClick(boolean isChecked) {

            }
        };
    }

    /**
     * 登录获取用户信息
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
                        // Loading is stopped 500 ms later through a Handler on the calling
                        // thread's looper, whatever the response contains.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GYManager.getInstance().stopLoading();
                            }
                        }, 500);

                        JSONObject bean = JSON.parseObject(response);
                        JSONObject beanData = bean.getJSONObject("data");
                        // Only when "is_exist_account" is present does anything happen. A value of
                        // 1 signs the user in, any other value shows the bind-WeChat prompt, and
                        // an absent key does nothing further.
                        if (beanData.containsKey("is_exist_account")) {
                            int is_exist_account = beanData.getIntValue("is_exist_account");
                            if (is_exist_account == 1) {
                                dealSuccess(response, beanData);
                            } else {
                                showMessage(getString(R.string.ec_string_sign_in_code_bind_wx));
                            }
                        }

                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        // A 403 closes and cancels the one-click login and wipes the local sign-in
                        // state. Other codes get GlobleError's default handling. Loading is
                        // stopped in both cases.
                        if (code == 403) {
                            GYManager.getInstance().finishAuthActivity();
                            GYManager.getInstance().cancelELogin();
                            AccountManager.setSignState(false);
                            try {
                                DatabaseManager.getInstance().getDao().deleteAll();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            super.onError(code, msg);
                        }
                        GYManager.getInstance().stopLoading();
                    }
                })
                .build()
                .postRaw();
        mCalls.add(call);
    }

    public void dealWxBind(String token, String gyuid) {
        Call call = RestClient.builder()
                .url("v1/member-login/app-bind-phone")
                .params("token", token)
                .params("gyuid", gyuid)
                .raw()
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Here "data" is a plain message string shown to the user, not an object.
                        JSONObject bean = JSON.parseObject(response);
                        String msg = bean.getString("data");
                        showMessage(msg);
                        GYManager.getInstance().finishAuthActivity();
                        finish();
                        // The member type comes from the local database, unlike dealSuccess, which
                        // reads it from the response.
                        EventBus.getDefault().post(new MessageEvent<>("sign_in", DataBaseUtil.getMemberType()));
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (code == 403) {
                            GYManager.getInstance().finishAuthActivity();
                            GYManager.getInstance().cancelELogin();
                            AccountManager.setSignState(false);
                            try {
                                DatabaseManager.getInstance().getDao().deleteAll();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (code == 3021006 || code == 3021003) {
                            super.onError(code, msg);
                            ARouter.getInstance().build("/mine/sign/wx/bind/phone").withString("openid", openid).withString("nickName", nickName).withString("avatarUrl", avatarUrl).withBoolean("hasGY", true).navigation();
                        } else {
                            super.onError(code, msg);
                        }
                        GYManager.getInstance().stopLoading();
                    }
                })
                .build()
                .postRaw();
        mCalls.add(call);
    }

    private void dealSuccess(String jsonStr, JSONObject bean) {
        // Without a "member" key nothing happens here, and the auth page stays open.
        if (bean.containsKey("member")) {//登录
            try {
                // SignHandler.onSignIn receives the whole raw response, not just bean. The
                // member's type and username are then read from bean.
                SignHandler.onSignIn(jsonStr, mISignListener, false);
                JSONObject memberProfile = bean.getJSONObject("memberProfile");
                JSONObject member = bean.getJSONObject("member");
                int type = member.getIntValue("type");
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // This applies the same reset as the auth page's back icon before the default back
        // handling finishes the activity.
        LattePreference.getAppPreference().edit().putInt("login_method", 1).apply();
        AccountManager.setSignState(false);
        try {
            DatabaseManager.getInstance().getDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    //获取协议内容
    private void getComProtocol() {
        Call call = RestClient.builder()
                .url("v1/protocol/get-short-protocol")
                .params("position", "phone_bind_page")
                .raw()
                .success(response -> {
                    JSONObject bean = JSON.parseObject(response);
                    JSONArray data = bean.getJSONArray("data");
                    // A missing "data" array counts as empty and takes the else branch.
                    int size = data == null ? 0 : data.size();
                    if (size > 0) {
                        // With protocols, auths becomes the lead text, then " name ", id, "" for
                        // each protocol, with "、" before every one after the first, then the
                        // closing "和 ", "", "", "". For example, one protocol yields 8 entries.
                        auths.add("我已阅读并同意");
                        for (int i = 0; i < size; i++) {
                            JSONObject jsonObject = data.getJSONObject(i);
                            String id = jsonObject.getString("id");
                            if (i > 0) {
                                auths.add("、");
                            }
                            String protocol_name = jsonObject.getString("protocol_name");
                            auths.add(" " + protocol_name + " ");
                            auths.add(id);
                            auths.add("");
                            authObject.put(id, jsonObject);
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
                        // Even when the fetch fails, the auth page still opens, with auths empty
                        // and so no privacy clause strings.
                        gyLogin();
                    }
                })
                .build()
                .postRaw();
        mCalls.add(call);
    }

    private void getDetail(String id) {
        Call call = RestClient.builder()
                .url("v1/protocol/get-protocol-detail")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject bean = JSON.parseObject(response);
                        JSONObject data = bean.getJSONObject("data");
                        String name = data.getString("protocol_name");
                        String content = data.getString("protocol_content");
                        int pop = data.getIntValue("is_pop_up");
                        String pop_up_content = data.getString("pop_up_content");
                        // When is_pop_up is 1, the pop route gets the popup text along with name
                        // and content. Otherwise AuthDetailCotentDelegate is started from the
                        // stored auth-page context.
                        if (pop == 1) {
                            ARouter.getInstance().build("/mine/sign/pop").withString("name", name).withString("popContent", pop_up_content).withString("content", content).navigation();
                        } else {
                            startActivity(AuthDetailCotentDelegate.newInstance(context, name, content));
                        }
                    }
                })
                .error(new GlobleError())
                .params("id", id)
                .build()
                .get();
        mCalls.add(call);
    }
}
