/*
 * Shows an income screen whose three tabs (今日, 本月, 累计) each host a BaseServiceIncomeDelegate page
 * inside a ViewPager2, with a MagicIndicator tab strip kept in step with the pager. Callers build
 * the launch intent with newInstance, which stores the income type as the "type" extra. onBindView
 * reads that extra, picks the toolbar title from it, fills mTitles and mDelegates in initTitles
 * and only then builds the indicator, whose adapter reads mTitles. Tab positions, titles and pages
 * share one index because all three lists are filled in the same order.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.sort.adapter.SortPagerAdapter;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 服务收益
 */
public class ServiceIncomeDelegate extends BaseEcActivity {
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R2.id.viewPager)
    ViewPager2 mViewPager;
    private List<String> mTitles = new ArrayList<>();//顶部tab
    private List<Fragment> mDelegates = new ArrayList<>();
    /**
     * The initial 1 is always overwritten in onBindView; the final value is passed to every page.
     */
    private int type = 1;//1:服务收益;2:推广收益;

    /**
     * The activity reads the extra under the same "type" key, so the two must stay in sync.
     */
    public static Intent newInstance(Context context, int type){
        Intent intent = new Intent(context, ServiceIncomeDelegate.class);
        intent.putExtra("type",type) ;
        return intent ;
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_service_income;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        // A missing extra yields 0, not the field's initial 1.
        type=getIntent().getIntExtra("type",0) ;
        // Type 1 gives 服务收益, 2 gives 推广收益, and any other value, such as 0 from a missing extra,
        // gives 累计收益.
        mTvTitle.setText(type==1?"服务收益":(type == 2) ? "推广收益" : "累计收益");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("更多");
        // initTitles must run first: getCount reads mTitles, and an empty list at this point would
        // give zero tabs.
        initTitles();
        initMagicIndicator();
    }

    @OnClick(R2.id.iconBack)
    public void onBackClick(){
        finish();
    }

    @OnClick(R2.id.tvRight)
    public void onMoreClick(){

    }

    private void initTitles(){
        mTitles.add("今日");
        mTitles.add("本月");
        mTitles.add("累计");
        // The second argument runs 1, 2, 3 in tab order, so page position 0 (今日) gets 1 and
        // position 2 (累计) gets 3.
        BaseServiceIncomeDelegate delegate1=BaseServiceIncomeDelegate.newInstance(type,1);
        BaseServiceIncomeDelegate delegate2=BaseServiceIncomeDelegate.newInstance(type,2);
        BaseServiceIncomeDelegate delegate3=BaseServiceIncomeDelegate.newInstance(type,3);
        mDelegates.add(delegate1) ;
        mDelegates.add(delegate2);
        mDelegates.add(delegate3);
        SortPagerAdapter adapter = new SortPagerAdapter(this, mDelegates);
        mViewPager.setAdapter(adapter);
        // With swiping off, pages change only through tab clicks.
        mViewPager.setUserInputEnabled(false);
    }

    /**
     * 初始化tab
     */
    private void initMagicIndicator(){
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the three titles evenly across the strip's width instead of letting
        // it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView=new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(mContext,R.color.ec_text_666666));
                titleView.setSelectedColor(ContextCompat.getColor(mContext,R.color.ec_text_red_c20114));
                titleView.setText(mTitles.get(index));
                titleView.getContentLeft();
                // The unit is points, not sp, so the size does not follow the system font scale.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PT,12);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is also the page position because titles and pages were added in
                        // the same order; false switches pages without a scroll animation.
                        mViewPager.setCurrentItem(index,false);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator=new LinePagerIndicator(context);
                // The underline is as wide as the title text rather than the whole tab.
                lineIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                lineIndicator.setColors(ContextCompat.getColor(mContext,R.color.ec_text_red_c20114));
                return lineIndicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's page changes to the indicator so the highlighted tab follows the
        // current page.
        ViewPager2Helper.bind(mMagicIndicator,mViewPager);
    }
}
