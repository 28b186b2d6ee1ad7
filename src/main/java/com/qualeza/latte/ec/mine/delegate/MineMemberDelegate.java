/*
 * Shows a tabbed screen of three pages, each a MineMemberListDelegate created with index 0, 1 or
 * 2. initTitles fills mTitles and mDelegates in the same order and sets the pager adapter.
 * initMagicIndicator then builds the tab strip from mAdapter, which reads mTitles, and links it to
 * the pager. A members_num event rebuilds the titles with counts and refreshes the strip, so
 * mTitles is the state shared by the event handler and the tab views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.sort.adapter.SortPagerAdapter;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MineMemberDelegate extends BaseEcActivity {

    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;

    @BindView(R2.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R2.id.viewPager)
    ViewPager2 mViewPager;
    /**
     * Tab titles in page order; each one carries a count that starts at zero and is replaced by
     * members_num events.
     */
    private AbstractList<String> mTitles = new ArrayList<>();
    /**
     * Pages in the same order as mTitles, so tab index i opens page i.
     */
    private List<Fragment> mDelegates = new ArrayList<>();

    public static Intent newInstance(Context context) {
        return new Intent(context, MineMemberDelegate.class);
    }

    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        finish();
    }


    @Override
    public int setLayout() {
        // This layout must contain every view bound below, including the indicator and the pager.
        return R.layout.delegate_attention_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        mTvTitle.setText("我的代理");
        setStatusBarHeight(mLayoutToolbar);
        // Titles and pages must exist before the indicator is built, because mAdapter reads
        // mTitles for its count and labels.
        initTitles();
        initMagicIndicator();
    }

    private void initTitles() {
        mTitles.add("全部代理(0)");
        mTitles.add("一级代理(0)");
        mTitles.add("二级代理(0)");

        MineMemberListDelegate allDelegate = MineMemberListDelegate.newInstance(0);
        MineMemberListDelegate oneDelegate = MineMemberListDelegate.newInstance(1);
        MineMemberListDelegate twoDelegate = MineMemberListDelegate.newInstance(2);
        mDelegates.add(allDelegate);
        mDelegates.add(oneDelegate);
        mDelegates.add(twoDelegate);
        SortPagerAdapter mSortPagerAdapter = new SortPagerAdapter(this, mDelegates);
        mViewPager.setAdapter(mSortPagerAdapter);
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the tabs evenly across the width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(mAdapter);

        mMagicIndicator.setNavigator(commonNavigator);
        // The link is made last, after both the navigator and the pager adapter are set.
        ViewPager2Helper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * Field initializers run before onBindView, so this adapter exists when initMagicIndicator
     * uses it. It reads mTitles live, so changes there appear after notifyDataSetChanged.
     */
    private CommonNavigatorAdapter mAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {

            ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
            colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            colorTransitionPagerTitleView.setText(mTitles.get(index));
            colorTransitionPagerTitleView.getContentLeft();
            // The 13pt size is converted to pixels and set in px units, so it is not scaled a
            // second time.
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(mContext, 13));
            colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Jumps straight to the tapped page without a smooth-scroll animation.
                    mViewPager.setCurrentItem(index, false);
                }
            });

            return colorTransitionPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(1);
            indicator.setColors(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));

            return indicator;
        }
    };

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        if ("members_num".equals(action)) {
            // 更新title
            JSONObject jsonObject = (JSONObject) event.getData();
            // getIntValue returns 0 for a missing key, so an absent count is shown as zero.
            int totalNum = jsonObject.getIntValue("totalNum");
            int first_num = jsonObject.getIntValue("first_num");
            int second_num = jsonObject.getIntValue("second_num");
            // Titles are rebuilt in page order. Example: totalNum 12, first_num 8 and second_num 4
            // give three labels ending in (12), (8) and (4).
            mTitles.clear();
            mTitles.add("全部代理(" + totalNum + ")");
            mTitles.add("一级代理(" + first_num + ")");
            mTitles.add("二级代理(" + second_num + ")");
            // Makes the navigator ask for its title views again, and those views pick up the new
            // labels.
            mAdapter.notifyDataSetChanged();
        }
    }
}
