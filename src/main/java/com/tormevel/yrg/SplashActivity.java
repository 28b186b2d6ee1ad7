/*
 * Runs the launch screen, which shows an optional start-page ad with a skip countdown and then
 * opens MainActivity. onCreate drops a duplicate launcher start, creates notification channels,
 * requests server configuration and binds the views. Until the "tip_argee" preference is true, it
 * opens TipSplashActivity and sets isGoTip instead. onResume, once agreement is stored, starts the
 * SDKs and calls showAD, which takes a cached ad or fetches one. A Timer calls onTimer each second
 * to count down, and isGoTip, which a "disable_tip" event clears, keeps the countdown and
 * navigation from starting while the tip screen is pending.
 */
package com.tormevel.yrg;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.ec.config.ADPage;
import com.qualeza.latte.launch.DelayInitDispatcher;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.RestCreator;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.NotificationUtils2;
import com.qualeza.latte.util.storage.LattePreference;
import com.qualeza.latte.util.timer.BaseTimerTask;
import com.qualeza.latte.util.timer.ITimerListener;
import com.google.gson.Gson;
import com.tormevel.yrg.push.getui.GYReceiver;
import com.tormevel.yrg.service.ADManager;
import com.tormevel.yrg.task.GetuiTask;
import com.tormevel.yrg.task.UmengTask;
import com.tormevel.yrg.task.UtilsTask;
import com.tormevel.yrg.task.VideoCacheTask;
import com.hjq.toast.ToastUtils;
import com.sunchen.netbus.NetStatusBus;

import java.text.MessageFormat;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qiu.niorgai.StatusBarCompat;

/**
 * Implements ITimerListener so the BaseTimerTask built in initTimer can call onTimer on every tick
 * of mTimer.
 */
public class SplashActivity extends AppCompatActivity implements ITimerListener {
    private static Gson gson = new Gson();
    /**
     * Only the starting value of mCount; initTimer replaces it with the ad's own duration before
     * any countdown runs.
     */
    private static final int DEFAULT_TIME = 3;//单位秒
    // 广告页信息
    private ADPage.DataBean.StartPageBean displayAD;
    private AppCompatImageView iv_ad;
    private AppCompatTextView txtTime;

    /**
     * Read from the KEY_SHOW_ONCE extra; when true, showMain only finishes this screen and never
     * starts MainActivity.
     */
    private boolean justShow = false;

    public static final String KEY_AD_DATA = "key_ad";

    public static final String KEY_SHOW_ONCE = "key_show_once";

    private Context mContext;
    /**
     * Set when TipSplashActivity is opened; while true, showAD neither starts the countdown nor
     * calls showMain.
     */
    boolean isGoTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and window features are applied before super.onCreate and setContentView, because
        // requestWindowFeature has to run before content is added.
        setTheme(R.style.AppTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // A launcher MAIN intent reaching a splash that is not the task root means the app's task
        // already exists, so this instance closes and the user returns to that task.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        // Registered before the agreement check so the "disable_tip" event can reach this activity
        // while the tip screen is open; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mContext = this;
        setContentView(R.layout.activity_splash);
        StatusBarCompat.translucentStatusBar(this, true);
        NotificationUtils2 notificationUtils2 = new NotificationUtils2(this);
        // Notification channels exist only from API 26, so the group and its four channels are
        // created only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String goupid = notificationUtils2.createChannelGroup("mall.songyigou.shop", AppUtils.getAppName());
            notificationUtils2.createChannel(goupid, "sale", "售后", NotificationManager.IMPORTANCE_DEFAULT);
            notificationUtils2.createChannel(goupid, "order", "订单", NotificationManager.IMPORTANCE_DEFAULT);
            notificationUtils2.createChannel(goupid, "good", "商品", NotificationManager.IMPORTANCE_DEFAULT);
            notificationUtils2.createChannel(goupid, "system", "系统", NotificationManager.IMPORTANCE_DEFAULT);
        }
        // Runs before the agreement check, so the configuration request goes out even when the tip
        // screen is opened next.
        getSystemInit();
        justShow = getIntent().getBooleanExtra(KEY_SHOW_ONCE, false);
        txtTime = findViewById(R.id.txt_time);
        iv_ad = findViewById(R.id.iv_ad);
        // The skip button cancels and clears mTimer first, so a pending tick cannot call showMain
        // a second time.
        txtTime.setOnClickListener(
                view -> {
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                    }
                    showMain();
                    finish();
                });
        findViewById(R.id.layout_ad).setOnClickListener(view -> {
            jumpToAD();
        });
        boolean isArgee = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getBoolean("tip_argee", false);
        // Until the agreement is accepted, the tip screen is opened; the views above are already
        // bound so onResume can show the ad once it is accepted.
        if (!isArgee) {
            startActivity(new Intent(this, TipSplashActivity.class));
            this.isGoTip = true;
            return;

        }
        initSdk();
        try {
            // Only the exact string "false" signs the user out and clears the DAO table; any other
            // stored value, including none, leaves the account untouched.
            String isbindphone = LattePreference.getCustomAppProfile("isBindPhone");
            if ("false".equals(isbindphone)) { //当前手机号被别人绑定
                AccountManager.setSignState(false);
                DatabaseManager.getInstance().getDao().deleteAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initSdk() {
        try {
            NetStatusBus.getInstance().init(getApplication());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tasks are queued in this order and handed to the dispatcher only when start is called.
        new DelayInitDispatcher()
                .addTask(new UtilsTask())
                .addTask(new VideoCacheTask())
                .addTask(new UmengTask())
                .addTask(new GetuiTask())
                .start();
        registerGYReceiver();
    }

    /**
     * Latch that lets MainActivity be started at most once per splash instance, whichever of skip,
     * timer or error path arrives first.
     */
    boolean haveShowMain = false;

    protected void showMain() {

        if (justShow) {
            finish();
            return;
        }
        if (haveShowMain) {
            return;
        }
        haveShowMain = true;
        // 跳转到主界面
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs when the user comes back from TipSplashActivity, so an agreement made
        // there leads to SDK setup and the ad here.
        try {
            boolean isArgee = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                    .getBoolean("tip_argee", false);
            if (isArgee) {
                initSdk();
                showAD();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAD() {
        // A cached ad from ADManager is shown directly; only when it is empty is the start page
        // requested from the server.
        displayAD = ADManager.getNeedShowAD();
        if (EmptyUtils.isEmpty(displayAD)) {
            RestClient
                    .builder()
                    .url("v1/index/start-page")
                    .success(response -> {

                        try {
                            // Any parse failure, an empty start page or a request error sends the
                            // user to MainActivity, unless the tip screen is pending.
                            ADPage page = gson.fromJson(response, ADPage.class);
                            displayAD = page.getData().getStartPage();
                            if (EmptyUtils.isEmpty(displayAD)) {
                                if (!isGoTip)
                                    showMain();
                            } else {
                                txtTime.setVisibility(View.VISIBLE);
                                // The countdown length comes from the ad; the fetched ad's image
                                // is loaded from getImgs, while the cached branch below uses
                                // getPath.
                                mCount = displayAD.getTime();
                                Glide.with(this).load(displayAD.getImgs())
                                        .apply(ImageOptionUtils.getNormalOptions().placeholder(null))
                                        .into(iv_ad);
                                if (!isGoTip)
                                    initTimer(mCount);
                            }
                        } catch (Exception e) {
                            if (!isGoTip)
                                showMain();
                        }
                    })
                    .error((code, msg) -> {
                        if (!isGoTip)
                            showMain();
                    })
                    .build()
                    .get();

        } else if (displayAD != null) {
            txtTime.setVisibility(View.VISIBLE);
            if (!isGoTip)
                initTimer(displayAD.getTime());
            showImage();
        } else {
            iv_ad.setVisibility(View.GONE);
        }

    }


    private void showImage() {
        iv_ad.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(displayAD.getPath())
                .into(iv_ad);
    }


    private void showVideo() {
        iv_ad.setVisibility(View.GONE);
    }

    /**
     * 跳转到广告页
     */
    private void jumpToAD() {
        // Does nothing when no ad is known; otherwise it stops the countdown so the timer cannot
        // also open MainActivity.
        if (displayAD != null) {
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            // The ad travels to MainActivity as a Parcelable extra under KEY_AD_DATA.
            intent.putExtra(KEY_AD_DATA, (Parcelable) displayAD);
            // This start bypasses showMain, so haveShowMain and justShow are not consulted on this
            // path.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private Timer mTimer = null;
    private int mCount = DEFAULT_TIME;

    /**
     * 这里应该传入广告的时长!!
     */
    private void initTimer(int time) {
        // The first tick fires at once and then every 1000 ms. For example, time 5 shows "跳过 5"
        // down to "跳过 0", and the tick showing 0 drops mCount to -1 and calls showMain about five
        // seconds in.
        mCount = time;
        mTimer = new Timer();
        BaseTimerTask mTimerTask = new BaseTimerTask(this);
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    @Override
    public void onTimer() {
        // java.util.Timer ticks on its own thread, so the text update, the decrement of mCount and
        // navigation are moved to the UI thread.
        runOnUiThread(() -> {
            if (txtTime != null) {
                txtTime.setText(MessageFormat.format("跳过 {0}", mCount));

                if (--mCount < 0) {
                    // Checking and clearing mTimer here means only the first tick to pass zero
                    // cancels the timer and reaches showMain.
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                        showMain();
                    }
                }
            }
        });

    }

    private void registerGYReceiver() {
        // The action is built from the GETUI_APPID manifest meta-data; if that lookup throws,
        // appId stays empty and the filter matches only the bare prefix.
        String appId = "";
        try {
            ApplicationInfo appInfo = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            appId = appInfo.metaData.getString("GETUI_APPID");
        } catch (Throwable e) {
        }
        IntentFilter intent = new IntentFilter("com.getui.gy.action." + appId);
        GYReceiver receiver = new GYReceiver();
        registerReceiver(receiver, intent);
    }

    /**
     * The request goes to the currently configured API host, and its reply can replace that host
     * for every later request.
     */
    private void getSystemInit() {
        // Asked of the configured API host; this response names the host for later calls.
        RestClient.builder()
                .url("v1/index/init-system")
                .success(response -> {
                    try {
                        JSONObject object = JSON.parseObject(response);
                        JSONObject data = object.getJSONObject("data");
                        //接口域名
                        String domain_name = data.getString("domain_name");
                        //app分享域名
                        String h5_domain_name = data.getString("h5_domain_name");
                        //活动分享域名
                        String actShareDomainName = data.getString("act_share_domain_name");

                        // Each non-empty host gets a trailing "/" before use or storage; a host h
                        // is saved as "h/", and empty values are kept unchanged.
                        if (!TextUtils.isEmpty(h5_domain_name)) {
                            h5_domain_name = h5_domain_name + "/";
                        }
                        if (!TextUtils.isEmpty(domain_name)) {
                            domain_name = domain_name + "/";
                            // Setting the host alone is not enough; RestCreator.setNewBaseUrl
                            // makes later RestClient calls use it.
                            Latte.getConfigurator().withApiHost(domain_name);
                            RestCreator.setNewBaseUrl();
                        }
                        if (!TextUtils.isEmpty(actShareDomainName)) {
                            actShareDomainName = actShareDomainName + "/";
                        }
                        //是否开启应用市场
                        int is_open_app_store = data.getIntValue("is_open_app_store");
                        Latte.getConfigurator().withOpenAppStore(is_open_app_store);

                        //客服电话
                        String service_phone = data.getString("customer_service_phone");
                        //是否开启统计
                        int is_open_stat = data.getIntValue("is_open_stat");
                        Latte.getConfigurator().withOpenStat(is_open_stat);
                        // The statistics host is set only when is_open_stat equals 1; any other
                        // value, including a missing field read as 0, clears it to an empty
                        // string.
                        if (is_open_stat == 1) {
                            //统计域名
                            String stat_domain_name = data.getString("stat_domain_name");
                            Latte.getConfigurator().withStatHost(stat_domain_name + "/");
                        } else {
                            Latte.getConfigurator().withStatHost("");
                        }

                        String shareType = data.getString("share_type");
                        int stock_number = data.getIntValue("stock_number");
                        data.getString("credit_order_pay_day");
                        // Share texts, pay image, stock number, service phone and both share hosts
                        // are saved together with apply, which writes to disk asynchronously.
                        LattePreference.getAppPreference().edit()
                                .putString("share_img", data.getString("share_img"))
                                .putString("share_title", data.getString("share_title"))
                                .putString("share_content", data.getString("share_content"))
                                .putString("pay_success_image", data.getString("order_pay_img"))
                                .putString("share_type", shareType)
                                .putInt("stock_number", stock_number)
                                .putString("service_phone", service_phone)
                                .putString("app_share_host", h5_domain_name)
                                .putString("app_share_host_risk", actShareDomainName)
                                .apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A malformed reply only logs and shows a toast, so previously configured
                        // hosts and stored values stay in effect.
                        ToastUtils.show("系统配置解析出错");
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                }).build().get();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from reaching onTimer after the activity is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Posted with action "disable_tip"; clearing isGoTip lets a later showAD start the
        // countdown and navigate normally.
        if ("disable_tip".equals(event.getAction())) {
            this.isGoTip = false;
        }
    }


}
