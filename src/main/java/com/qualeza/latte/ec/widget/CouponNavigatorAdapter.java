/*
 * Gives a magicindicator CommonNavigator one bold, colour-changing text tab per title string, plus
 * a fixed-width rounded underline. Clicking a tab moves a ViewPager2 to that tab's page.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.qualeza.latte.ec.R;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CouponNavigatorAdapter extends CommonNavigatorAdapter {
    ViewPager2 mViewPager;
    /**
     * The caller's list is kept as given, and getCount and getTitleView read it on each call.
     */
    List<String> mTitles;

    Context mContext;

    public CouponNavigatorAdapter(Context context, ViewPager2 viewPager2, List<String> titles) {
        this.mContext = context;
        this.mViewPager = viewPager2;
        this.mTitles = titles;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // ColorTransitionPagerTitleView blends between the normal and selected colours as the page
        // scrolls.
        SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
        titleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
        titleView.setText(mTitles.get(index));
        int left = titleView.getContentLeft();
        // 30 pt on each side, converted to pixels, spaces the tabs apart. The text size below is
        // also in pt, so all these sizes follow AutoSize's pt scaling.
        titleView.setPadding(AutoSizeUtils.pt2px(mContext, 30), 0, AutoSizeUtils.pt2px(mContext, 30), 0);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 15);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false switches the page without the smooth-scroll animation.
                mViewPager.setCurrentItem(index, false);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 24 pt width set below instead of matching the
        // title. The 2 pt radius equals the 2 pt height, which gives fully rounded ends.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(AutoSizeUtils.pt2px(mContext, 24));
        indicator.setLineHeight(AutoSizeUtils.pt2px(mContext, 2));
        indicator.setRoundRadius(AutoSizeUtils.pt2px(mContext, 2));
        indicator.setColors(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
        return indicator;
    }
}
