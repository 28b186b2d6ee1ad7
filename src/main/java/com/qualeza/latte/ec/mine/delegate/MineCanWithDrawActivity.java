/*
 * Shows a member's withdrawal figures and a tabbed list of withdrawal records, and lets the user
 * move part of the balance to a wallet. onBindView chooses the title and tab set from type, binds
 * a MagicIndicator strip to the ViewPager that holds those fragments, then fetches member
 * statistics. The statistics fill the summary views and the balance field, which the transfer
 * dialog reads for its limit text and its fill-all button. A successful transfer reloads the
 * statistics and posts withdraw_success; incoming sign_in or withdraw_success events set a flag
 * that makes the next onResume reload.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.MineCanWithdrawAdapter;
import com.qualeza.latte.ec.mine.adapter.ViewPagerAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.google.android.material.appbar.AppBarLayout;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Registered under this ARouter path, so callers can open the screen by path and pass type as an
 * int extra.
 */
@Route(path = "/mine/canWithdraw")
public class MineCanWithDrawActivity extends BaseEcActivity {

    /**
     * Builds a bare intent with no type extra, so a screen opened this way keeps the default type
     * 1.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, MineCanWithDrawActivity.class);
    }

    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;

    @BindView(R2.id.tvWaitWithDraw)
    AppCompatTextView mTvWaitWithDraw;
    @BindView(R2.id.split1)
    AppCompatTextView mSplit1;
    @BindView(R2.id.tvWaitProfit)
    AppCompatTextView mTvWaitProfit;
    @BindView(R2.id.split2)
    AppCompatTextView mSplit2;
    @BindView(R2.id.tvAlreadyWithDraw)
    AppCompatTextView mTvAlreadyWithDraw;
    @BindView(R2.id.tvWaitAudit)
    AppCompatTextView mTvWaitAudit;
    @BindView(R2.id.tvAction_withBalance)
    AppCompatTextView mTvActionWithBalance;
    @BindView(R2.id.tvAction_withDraw)
    AppCompatTextView mTvActionWithDraw;
    @BindView(R2.id.tv1)
    AppCompatTextView mTv1;
    @BindView(R2.id.tv2)
    AppCompatTextView mTv2;
    @BindView(R2.id.tv3)
    AppCompatTextView mTv3;
    @BindView(R2.id.tv4)
    AppCompatTextView mTv4;
    @BindView(R2.id.tv5)
    AppCompatTextView mTv5;
    @BindView(R2.id.tvMoney)
    AppCompatTextView mTvMoney;

    @BindView(R2.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R2.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R2.id.view_pager)
    ViewPager mViewPager;
    MineCanWithdrawAdapter mAdapter;
    private int mLastId = 0;
    /**
     * Package-visible rather than private so the ARouter injector in the same package can assign
     * it from the intent.
     */
    int type = 1;//1，售后补偿 其他，可提现
    /**
     * mTitles and mDelegates are parallel lists where index i of each describes the same tab; both
     * go to the pager adapter, and mTitles alone sets the tab strip's count.
     */
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mDelegates = new ArrayList<>();

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_mine_can_with_draw;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        if (type == 1) {
            mTvTitle.setText("售后补偿");
            mTv5.setText("售后补偿金额");
        } else {
            mTvTitle.setText("可提现");
            mTv5.setText("可提现金额");
        }
        // Order matters: initTitles fills mTitles and sets the pager adapter before
        // initMagicIndicator binds the strip, whose adapter reports mTitles.size() as its tab
        // count.
        initTitles();
        initMagicIndicator();
        getData();
        initRecyclerView();
    }

    private void initTitles() {
        // For type 1 the withdrawable-orders tab is left out, so the pager has two pages; any
        // other value gives three.
        if (type == 1) {
            mTitles.add("已提现明细");
            mTitles.add("推广服务费");

            AlreadyWithDrawListDelegate alreadyWithDrawListDelegate = AlreadyWithDrawListDelegate.newInstance();
            SystemMakeUpListDelegate systemMakeUpListDelegate = SystemMakeUpListDelegate.newInstance();

            mDelegates.add(alreadyWithDrawListDelegate);
            mDelegates.add(systemMakeUpListDelegate);
        } else {
            mTitles.add("可提现订单");
            mTitles.add("已提现明细");
            mTitles.add("推广服务费");

            CanWithDrawListDelegate canWithDrawListDelegate = CanWithDrawListDelegate.newInstance();
            AlreadyWithDrawListDelegate alreadyWithDrawListDelegate = AlreadyWithDrawListDelegate.newInstance();
            SystemMakeUpListDelegate systemMakeUpListDelegate = SystemMakeUpListDelegate.newInstance();

            mDelegates.add(canWithDrawListDelegate);
            mDelegates.add(alreadyWithDrawListDelegate);
            mDelegates.add(systemMakeUpListDelegate);
        }

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), this, mDelegates, mTitles);
        mViewPager.setAdapter(viewPagerAdapter);
    }


    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the two or three titles evenly across the full width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(mCommonNavigatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind keeps the strip's selection and indicator in step with pager
        // swipes; title taps drive the pager the other way through the listener set in
        // getTitleView.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * Initialised with the instance, so the adapter already exists when onBindView calls
     * initMagicIndicator.
     */
    private CommonNavigatorAdapter mCommonNavigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            simplePagerTitleView.setText(mTitles.get(index));
            simplePagerTitleView.getContentLeft();
            // COMPLEX_UNIT_PT sizes the text in physical points rather than sp, so it does not
            // follow the system font scale.
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 12.0f);
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing false jumps straight to the tapped page without the scroll
                    // animation.
                    mViewPager.setCurrentItem(index, false);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_WRAP_CONTENT makes the underline as wide as the title text rather than the
            // whole tab cell.
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            return indicator;
        }
    };

    private void initRecyclerView() {
        // The withdraw action opens the withdrawal screen, while the balance action below opens
        // the transfer dialog.
        mTvActionWithDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSignStatus();
            }
        });

        mTvActionWithBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoney();
            }
        });
    }

    private void getSignStatus() {
        // Starts the withdrawal screen through its newInstance intent.
        startActivity(MineWithDrawDelegate.newInstance(mContext));
    }

    /**
     * Last balance parsed from member-stat; it stays 0.0 until the first response arrives, so a
     * dialog opened earlier shows 0.0元.
     */
    private double balance;

    private void getData() {
        // The call is added to mCalls, a list held by the base activity.
        Call callOne = RestClient.builder()
                .url("v1/member/member-stat")
                .params("api_version", "1.0")
                .loader(mContext)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The data object supplies four amounts as strings; balance is also parsed
                        // to a double, so "12.50" shows as 12.50 in the summary but becomes 12.5
                        // in balance.
                        JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        String str1 = data.getString("balance");
                        balance = Double.valueOf(str1);
                        mTvWaitWithDraw.setText(str1);//余额
                        String str2 = data.getString("waitProfit");
                        mTvWaitProfit.setText(String.valueOf(str2));//预计收益
                        String str3 = data.getString("withdrawSuccessful");
                        mTvAlreadyWithDraw.setText(String.valueOf(str3));//已提现
                        String str4 = data.getString("withdrawAuditing");
                        mTvWaitAudit.setText(String.valueOf(str4));//待审核

                        // mTvMoney shows the raw balance string with the 元 suffix, captioned by
                        // the mTv5 text chosen in onBindView.
                        mTvMoney.setText(str1 + "元");
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(callOne);
    }

    /**
     * Sends the dialog's text unchanged as the money parameter to transfer-wallet.
     */
    private void convertBalance(String money) {
        Call call = RestClient.builder()
                .url("v1/member/transfer-wallet")
                .loader(mContext)
                .params("money", money)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // On success the statistics are reloaded so the balance and summaries
                        // reflect the transfer, and withdraw_success tells other listeners to
                        // refresh.
                        onRefresh();
                        EventBus.getDefault().post(new MessageEvent<>("withdraw_success", ""));
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    private void showMoney() {
        // Inflated with a null parent because the dialog supplies the container once setView
        // attaches it.
        View viewOne = LayoutInflater.from(mContext).inflate(R.layout.dialog_convert_balance, null);
        AppCompatTextView tvSure = viewOne.findViewById(R.id.tvSure);
        AppCompatEditText edtMoney = viewOne.findViewById(R.id.edtMoney);
        AppCompatTextView tvAll = viewOne.findViewById(R.id.tvAll);
        AppCompatTextView tvCanMoney = viewOne.findViewById(R.id.tvCanMoney);
        IconTextView iconClose = viewOne.findViewById(R.id.iconClose);
        AlertDialog alert = new AlertDialog.Builder(mContext)
                .setView(viewOne)
                .create();
        alert.show();

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request starts, whatever its outcome, so a failed
                // transfer has to be entered again.
                alert.dismiss();
                convertBalance(edtMoney.getText().toString());
            }
        });
        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fills in the full balance in double form, e.g. 12.5 for a balance of "12.50",
                // and moves the cursor to the end of that text.
                edtMoney.setText(String.valueOf(balance));
                edtMoney.setSelection(String.valueOf(balance).length());
                edtMoney.requestFocus();
            }
        });
        // The limit text comes from the cached balance, so it reflects the last member-stat
        // response rather than a fresh request.
        tvCanMoney.setText(balance + "元");

        // Brings up the soft keyboard for typing the amount.
        KeyboardUtils.showSoftInput(this);
    }

    private boolean isSetting;
    private boolean isRefresh;

    /**
     * Reloads the statistics; it is called right after a transfer and from onResume when a refresh
     * is pending.
     */
    public void onRefresh() {
        mLastId = 0;
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag defers reloading until the screen is visible again, so events received while
        // another screen is on top cause a single reload on return.
        if (isRefresh) {
            isRefresh = false;
            onRefresh();
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        // Other actions are ignored here after the base class has handled the event.
        if ("sign_in".equals(action) || "withdraw_success".equals(action)) {
            isRefresh = true;
        }
    }
}
