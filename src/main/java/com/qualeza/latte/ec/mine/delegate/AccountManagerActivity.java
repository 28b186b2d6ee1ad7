/*
 * Account and security screen: it shows the member's masked phone number, and each row sends the
 * user to a routed page for password reset, phone change, password change or account closing. The
 * phone number loads once in onBindView. After a sign-in or phone-update event, the isRefresh flag
 * defers a reload to the next onResume. Each request's Call is added to the base class's mCalls
 * list. The right toolbar icon opens quick tools and shows a dot badge for unread messages.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.joanzapata.iconify.widget.IconTextView;

import retrofit2.Call;

/**
 * 账户与安全：重置密码、修改手机号、修改密码、账户注销
 */
@Route(path = "/mine/new/account/manager")
public class AccountManagerActivity extends BaseEcActivity {
    @BindView(R.id.iconBack)
    IconTextView mIconBack;
    /**
     * Looked up by id in onBindView rather than by annotation, so it is null until then.
     */
    BGABadgeIconTextView mIconRight;
    @BindView(R.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.layoutLogout1)
    LinearLayoutCompat mLayoutLogout1;
    @BindView(R.id.layoutLogout)
    LinearLayoutCompat mLayoutLogout;
    @BindView(R.id.tvPhoneNumber)
    AppCompatTextView mTvPhoneNumber;

    @OnClick(R.id.iconBack)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.iconRight)
    public void onIconRightClick() {
        showQuickToolsPop();
    }

    // 账号注销
    @OnClick(R.id.layoutLogout1)
    public void onLayoutLogout1Click() {
        // Opens the shared web-view route with an H5 path, a title and a visible toolbar.
        ARouter.getInstance()
                .build("/page/index/guide/webview/newpeople")
                .withString("api_param", "h5/index.html#/logout")
                .withString("title", "账户注销")
                .withBoolean("isShowToolbar", true)
                .navigation();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_account_manager;
    }

    @Override
    protected void onMessageNumberShow(int messageCount) {
        if (messageCount > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("账户与安全");
        mIconRight = findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
        getMemberInfo();
    }

    // 重置密码
    @OnClick(R.id.layoutResetPwd)
    void onRestPwd() {
        ARouter.getInstance().build("/mine/mine/forget/pwd").navigation();
    }

    //  修改绑定手机号
    @OnClick(R.id.layoutChangePhone)
    void onRChangePhone() {
        ARouter.getInstance().build("/mine/mine/safe/change/phone").navigation();
    }

    // 修改登录密码
    @OnClick(R.id.layoutChangePwd)
    void onRChangePwd() {
        ARouter.getInstance().build("/mine/mine/safe/change/pwd").navigation();
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }

    /**
     * Set by onMessageEvent and cleared in onResume once the reload has started.
     */
    private boolean isRefresh;

    /**
     * 登录或更换手机号后，标记在下次显示时刷新会员信息
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        // Only these two actions mark a refresh; any other event goes to the superclass alone.
        if ("sign_in".equals(action) || "update_phone".equals(action)) {
            isRefresh = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Doing the reload here, not in the event handler, waits until the screen is shown again.
        if (isRefresh) {
            getMemberInfo();
            isRefresh = false;
        }
    }

    private void getMemberInfo() {
        // The response is read as data.member.phone.
        Call call = RestClient.builder().url("v1/member/member-info").success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                String phone = JSON.parseObject(response).getJSONObject("data").getJSONObject("member").getString("phone");
                try {
                    // Numbers of seven characters or fewer are not shown. For longer ones,
                    // characters 3 to 6 become four stars, so "12345678901" gives "123****8901".
                    if (!TextUtils.isEmpty(phone) && phone.length() > 7) {
                        phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
                        mTvPhoneNumber.setText(phone);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).build().get();
        // Kept in the base class's mCalls list along with its other requests.
        mCalls.add(call);
    }
}
