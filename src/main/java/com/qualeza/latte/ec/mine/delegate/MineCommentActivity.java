/*
 * Shows the user's reviews as two fixed tabs: order reviews on page 0 and after-sale reviews on
 * page 1. onBindView sets up the toolbar, then initTitles builds the titles and the two fragments
 * in matching order. initMagicIndicator then builds a tab strip over the same titles and links it
 * to the pager. No data is fetched here; the title text is fixed.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.sort.adapter.SortPagerAdapter;
import com.qualeza.latte.ec.widget.CouponNavigatorAdapter;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的评价
 */
@Route(path = "/mine/mine/comment/list")
public class MineCommentActivity extends BaseEcActivity {

    @BindView(R2.id.iconBack)
    IconTextView iconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R2.id.tvRight)
    AppCompatTextView tvRight;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout layoutToolbar;
    @BindView(R2.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R2.id.viewPager)
    ViewPager2 mViewPager;


    /**
     * Title i labels page i, so these entries must stay in the same order as mDelegates.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private List<Fragment> mDelegates = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.delegate_discover;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        tvTitle.setText("我的评价");
        setStatusBarHeight(layoutToolbar);
        // Zero elevation removes the toolbar shadow, so it sits flush with the tab strip.
        mToolbar.setElevation(0.0f);

        initTitles();
        initMagicIndicator();
    }


    private void initTitles() {
        mTitles.add("订单评价");
        mTitles.add("售后评价");

        OrderCommentListDelegate fg1 = OrderCommentListDelegate.newInstance();
        ReturnCommentListDelegate fg2 = ReturnCommentListDelegate.newInstance();
        mDelegates.add(fg1);
        mDelegates.add(fg2);

        // Swiping is disabled; pages change only through the tab strip.
        mViewPager.setUserInputEnabled(false);
        SortPagerAdapter adapter = new SortPagerAdapter(this, mDelegates);
        mViewPager.setAdapter(adapter);
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Without adjust mode, each title keeps its own width and the strip can scroll, instead of
        // the width being split evenly.
        commonNavigator.setAdjustMode(false);
        // CouponNavigatorAdapter receives the pager and the titles list it will label.
        commonNavigator.setAdapter(new CouponNavigatorAdapter(mContext, mViewPager, mTitles));

        mMagicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(mMagicIndicator, mViewPager);
    }


    @OnClick(R2.id.iconBack)
    void onBackClick() {
        // Back closes the activity directly with finish().
        finish();
    }
}
