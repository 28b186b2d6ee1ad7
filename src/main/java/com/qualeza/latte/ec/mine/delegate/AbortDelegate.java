/*
 * Shows an about screen: it pads and titles the toolbar, shows the installed app's version name,
 * and puts a dot badge on the right icon when the base class reports unread messages. Three policy
 * rows open an in-app detail page with a share link, one row opens this app's store listing, and
 * one row reloads system settings. That reload passes new hosts to the shared Latte configurator
 * and rebuilds the REST base URL when an API host arrives. It also saves sharing and service
 * values in app preferences, so other screens read the refreshed data.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.RestCreator;
import com.qualeza.latte.util.ShareUtil;
import com.qualeza.latte.util.storage.LattePreference;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * 关于页面
 */
public class AbortDelegate extends BaseEcActivity {
    @BindView(R.id.iconBack)
    IconTextView mIconBack;
    /**
     * Not annotation-bound; onBindView looks it up by id, so it stays null until onBindView runs,
     * and onMessageNumberShow dereferences it.
     */
    BGABadgeIconTextView mIconRight;
    @BindView(R.id.layoutToolbar)
    View mLayoutToolBar = null;
    @BindView(R.id.layoutPlatform)
    LinearLayoutCompat mLayoutPlatform;
    @BindView(R.id.tvResetPwd)
    AppCompatTextView mTvResetPwd;
    @BindView(R.id.tvVersion)
    AppCompatTextView mTvVersion;
    @BindView(R.id.layoutAccountAuth)
    LinearLayoutCompat mLayoutAccountAuth;
    @BindView(R.id.tvChangePhone)
    AppCompatTextView mTvChangePhone;
    @BindView(R.id.layoutPrivacyAuth)
    LinearLayoutCompat mLayoutPrivacyAuth;
    @BindView(R.id.layoutLogout1)
    LinearLayoutCompat mLayoutLogout1;
    @BindView(R.id.layoutVersion)
    LinearLayoutCompat mLayoutVersion;
    @BindView(R.id.layoutLogout)
    LinearLayoutCompat mLayoutLogout;
    @BindView(R.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * The intent carries no extras, so the screen needs nothing from its caller.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, AbortDelegate.class);
    }


    @Override
    public int setLayout() {
        return R.layout.delegate_about;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        // Uses mLayoutToolBar, so view binding must have run before this.
        setStatusBarHeight(mLayoutToolBar);
        mTvTitle.setText("关于颂易购");
        mIconRight = findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
        mTvVersion.setText(AppUtils.getAppVersionName());

    }

    @Override
    protected void onMessageNumberShow(int messageCount) {
        // Any positive count shows a plain dot rather than a number; zero or a negative count
        // hides the badge.
        if (messageCount > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }

    @OnClick(R.id.iconBack)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.iconRight)
    public void onIconRightClick() {

    }

    @OnClick(R.id.layoutSystemUpdate)
    void onLayoutSystemUpdateClick() {
        getSystemInit();
    }

    @OnClick(R.id.layoutPrivacyAuth)
    public void onlayoutPrivacyAuthClick() {
        // Each of the three policy rows opens the same detail screen with a string resource as
        // title and a ShareUtil.shareLink URL built from 1 and a fixed H5 path.
        startActivity(AuthDetailDelegate.newInstance(mContext,
                getString(R.string.ec_string_setting_auth_privacy),
                ShareUtil.shareLink(1, "h5/index.html#/rule2?from=app")));
    }


    @OnClick(R.id.layoutAccountAuth)
    public void onlayoutRegisterAuthClick() {

        startActivity(AuthDetailDelegate.newInstance(mContext,
                getString(R.string.ec_string_setting_auth_register),
                ShareUtil.shareLink(1, "h5/index.html#/rule1?from=app")));
    }

    @OnClick(R.id.layoutPlatform)
    public void onlayoutPlatformClick() {
        startActivity(AuthDetailDelegate.newInstance(mContext,
                getString(R.string.ec_string_setting_platform_qualification),
                ShareUtil.shareLink(1, "h5/index.html#/aptitude?from=app")));
    }

    @OnClick(R.id.layoutLogout1)
    public void layoutLogout1Click() {
        // Points the store at this app's own package name.
        openApplicationMarket(getPackageName());
    }

    /**
     * 打开应用市场，失败时打开应用宝网页
     */
    private void openApplicationMarket(String appPkg) {
        // A market URI needs an installed store app to handle it; if none does, startActivity
        // throws and the catch opens a fixed web page instead.
        try {
            String str = "market://details?id=" + appPkg;
            Intent localIntent = new Intent(Intent.ACTION_VIEW);
            localIntent.setData(Uri.parse(str));
            startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            // 打开应用宝
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=mall.songyigou.shop"));
            startActivity(intent);
        }
    }

    @Override
    protected boolean isGetMessageNumber() {
        // Opts this screen in to the base class's message-number handling, whose count arrives in
        // onMessageNumberShow.
        return true;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    /**
     * Shows a loader on mContext while the request runs. Parsing happens in the success callback,
     * and any exception there, including a missing data object, shows the parse-error message
     * instead of the success message.
     */
    private void getSystemInit() {
        RestClient.builder().url("v1/index/init-system").loader(mContext).success(response -> {
            try {
                JSONObject data = JSON.parseObject(response).getJSONObject("data");
                String domainName = data.getString("domain_name");//接口域名
                String h5DomainName = data.getString("h5_domain_name");//H5域名
                String actShareDomainName = data.getString("act_share_domain_name");//活动分享域名
                // A host gets a trailing slash only when it is non-empty, so a host "h" is stored
                // as "h/" while an empty or null one is stored unchanged.
                if (!TextUtils.isEmpty(h5DomainName)) {
                    h5DomainName = h5DomainName + "/";
                }
                //   没有数据，保持原接口域名
                if (!TextUtils.isEmpty(domainName)) {
                    // setNewBaseUrl runs after withApiHost, so the rebuilt base URL can use the
                    // new host.
                    Latte.getConfigurator().withApiHost(domainName + "/");
                    RestCreator.setNewBaseUrl();
                }

                if (!TextUtils.isEmpty(actShareDomainName)) {
                    actShareDomainName = actShareDomainName + "/";
                }
                // getIntValue gives 0 for a missing key, so an absent flag stores 0.
                int isOpenAppStore = data.getIntValue("is_open_app_store"); //是否开启应用商店入口
                Latte.getConfigurator().withOpenAppStore(isOpenAppStore);
                String servicePhone = data.getString("customer_service_phone");
                int isOpenStat = data.getIntValue("is_open_stat");
                Latte.getConfigurator().withOpenStat(isOpenStat);
                // Only a flag of exactly 1 stores a stat host; any other value, including a
                // missing one, sets it to an empty string.
                if (isOpenStat == 1) {
                    String statDomainName = data.getString("stat_domain_name");
                    Latte.getConfigurator().withStatHost(statDomainName + "/");
                } else {
                    Latte.getConfigurator().withStatHost("");
                }
                String shareType = data.getString("share_type");
                int stockNumber = data.getIntValue("stock_number");

                //数据存入本地存储
                LattePreference.getAppPreference().edit()
                        .putString("share_img", data.getString("share_img"))//分享图片
                        .putString("share_title", data.getString("share_title"))//分享标题
                        .putString("share_content", data.getString("share_content"))//分享内容
                        .putString("pay_success_image", data.getString("order_pay_img"))//支付成功分享图片
                        .putString("share_type", shareType)
                        .putInt("stock_number", stockNumber)
                        .putString("service_phone", servicePhone)//平台客服电话
                        .putString("app_share_host", h5DomainName)//H5分享域名
                        .putString("app_share_host_risk", actShareDomainName)//活动分享域名
                        .apply();
                showMessage("系统配置更新成功");
            } catch (Exception e) {
                e.printStackTrace();
                showMessage("系统配置解析出错");
            }

        }).error(new GlobleError() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }
        }).build().get();
    }
}
