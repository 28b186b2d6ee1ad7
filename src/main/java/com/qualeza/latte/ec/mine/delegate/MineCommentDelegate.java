/*
 * Shows the user's reviews on two pages, pending at page 0 and done at page 1, with tab titles
 * that carry counts from the server. Callers start it with the Intent from newInstance, whose
 * "type" extra chooses the starting page. onBindView adds both fragments to the pager, then
 * requests the review list. The success callback rebuilds mTitles and only then builds the tab
 * strip, so there are no tabs until the first response arrives. Sign-in events repeat the request,
 * and a COMMENT_PUBLISH_SUCCESS event closes the activity.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.sort.adapter.SortPagerAdapter;
import com.qualeza.latte.ec.widget.CouponNavigatorAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import retrofit2.Call;

/**
 * 我的评价
 */
public class MineCommentDelegate extends BaseEcActivity {
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R2.id.viewPager)
    ViewPager2 mViewPager;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    /**
     * This view is bound by a raw numeric id rather than an R2 constant.
     */
    @BindView(4814)
    View mBtnSure;

    private ArrayList<String> mTitles = new ArrayList<>();
    private List<Fragment> mDelegates = new ArrayList<>();
    /**
     * The starting-page code is overwritten in onBindView from the "type" extra, which defaults to
     * 0. Only 12 selects page 1.
     */
    private int type = 1;

    /**
     * Builds the launch Intent and stores currentItem under "type"; initMagicIndicator uses that
     * value to pick the first page.
     */
    public static Intent newInstance(Context context, int currentItem) {
        Intent intent = new Intent(context, MineCommentDelegate.class);
        intent.putExtra("type", currentItem);
        return intent;
    }

    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        finish();
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_order_return;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mToolbar.setElevation(0.0f);
        mTvTitle.setText("我的评价");
        // mBtnSure is hidden on this screen.
        mBtnSure.setVisibility(View.GONE);
        // A missing extra gives 0, which opens page 0.
        type = getIntent().getIntExtra("type", 0);
        initTitles();
        getCommentList();
    }

    /**
     * Only the pages are set up here. Titles come later from getCommentList, in the order pending
     * then done, matching fg1 and fg2.
     */
    private void initTitles() {
        MineCommentUndoDelegate fg1 = MineCommentUndoDelegate.newInstance();
        MineCommentDoneDelegate fg2 = MineCommentDoneDelegate.newInstance();
        mDelegates.add(fg1);
        mDelegates.add(fg2);

        SortPagerAdapter adapter = new SortPagerAdapter(this, mDelegates);
        mViewPager.setAdapter(adapter);
    }

    /**
     * 我的评价列表
     */
    private int pageSize = 20;

    private void getCommentList() {
        // Sends pageSize 20 with yes_id and no_id both 0. Only the two counts in the response are
        // read. Errors go to a GlobleError handler.
        Call call = RestClient.builder().url("v1/goods-evaluate/list").params("pageSize", pageSize).params("yes_id", 0).params("no_id", 0).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                jsonObject = jsonObject.getJSONObject("data");
                int no_id = jsonObject.getIntValue("count_no");
                int yes_id = jsonObject.getIntValue("count_yes");
                // The list is cleared first, so a repeated response replaces both titles instead
                // of appending.
                mTitles.clear();
                mTitles.add("待评价 " + no_id);
                mTitles.add("已评价 " + yes_id);
                // Every response builds a new navigator and adapter. After a sign-in refresh, the
                // pager also returns to the page chosen by type.
                initMagicIndicator();
            }
        }).error(new GlobleError()).build().get();
        mCalls.add(call);
    }

    private CommonNavigator commonNavigator;
    private CommonNavigatorAdapter mAdapter;

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        mAdapter = new CouponNavigatorAdapter(mContext, mViewPager, mTitles);
        commonNavigator.setAdapter(mAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(mMagicIndicator, mViewPager);
        // For example, type 12 opens page 1, while 0, 1 or any other value opens page 0.
        if (type == 12) {
            mViewPager.setCurrentItem(1);
        } else {
            mViewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // A published review closes this screen. A sign-in refetches the counts 500 ms later, on
        // the looper of the thread handling the event.
        if ("COMMENT_PUBLISH_SUCCESS".equals(event.getAction())) {
            finish();
        } else if (event.getAction().equals("sign_in")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getCommentList();
                }
            }, 500);
        }

    }

    /**
     * Returns true so the base class delivers bus events to onMessageEvent.
     */
    @Override
    public boolean useRxBus() {
        return true;
    }
}
