/*
 * Activity, reached through the route path on the class, that shows coupon picking as two
 * swipeable tabs. onBindView sizes the toolbar for the status bar and sets the title. It then
 * fills the title and fragment lists before wiring the tab indicator, so mTitles already holds
 * both titles when CouponNavigatorAdapter receives it. Each tab is an IndexCouponListDelege built
 * with its own CouponType, and ViewPager2Helper ties the indicator to the pager.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.cart.adapter.FavourableConditionAdapter;
import com.qualeza.latte.ec.config.CouponType;
import com.qualeza.latte.ec.sort.adapter.SortPagerAdapter;
import com.qualeza.latte.ec.widget.CouponNavigatorAdapter;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 首页优惠券选择列表界面
 */

@Route(path = "/pages/getCoupon/getCoupon")
public class IndexFavourableConditionDelege extends BaseEcActivity {

    @BindView(R2.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R2.id.viewPager)
    ViewPager2 mViewPager;

    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;


    @BindView(R2.id.toolbar)
    Toolbar mToolbar;


    private FavourableConditionAdapter mAdapter = null;
    /**
     * Matched by index with mDelegates: title 0 labels the TYPE_INDEX page and title 1 labels the
     * TYPE_INDEX_EXCHANGE_FREE page.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private List<Fragment> mDelegates = new ArrayList<>();


    @Override
    public int setLayout() {
        return R.layout.activity_favourable_condition;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {

        setStatusBarHeight(mLayoutToolbar);
        mToolbar.setElevation(0);
        mTvTitle.setText("领券");
        initTitles();
        initMagicIndicator();


    }

    private void initTitles() {
        // Both lists are cleared first so that calling this again does not add duplicate tabs.
        mTitles.clear();
        mDelegates.clear();
        mTitles.add("商品满减券");
        mTitles.add("退换省心券");
        IndexCouponListDelege delege = IndexCouponListDelege.newInstance(CouponType.TYPE_INDEX);
        IndexCouponListDelege exchange_free_delege = IndexCouponListDelege.newInstance(CouponType.TYPE_INDEX_EXCHANGE_FREE);
        mDelegates.add(delege);
        mDelegates.add(exchange_free_delege);
        SortPagerAdapter sortPagerAdapter = new SortPagerAdapter(this, mDelegates);
        mViewPager.setAdapter(sortPagerAdapter);
        //设置缓存，预加载其它Tap界面
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        recyclerView.setItemViewCacheSize(mTitles.size());
    }

    private void initMagicIndicator() {

        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        //PagerTitleView模式选择
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CouponNavigatorAdapter(mContext, mViewPager, mTitles));
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(mMagicIndicator, mViewPager);

    }

    /**
     * The back icon closes the activity.
     */
    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }

}
