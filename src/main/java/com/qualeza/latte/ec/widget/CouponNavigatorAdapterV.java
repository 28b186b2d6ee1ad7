/*
 * Builds tabs for a magicindicator navigator from ChooseTagBean entries, each showing the bean's
 * value with a dot badge unless its status is 2. A tab click is routed through the
 * FragmentContainerHelper and hides that tab's badge. The title view's selection callback moves
 * the ViewPager2, recolours the text and records the index that getCurrentIndex returns.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.ChooseTagBean;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class CouponNavigatorAdapterV extends CommonNavigatorAdapter {
    ViewPager2 mViewPager;
    List<ChooseTagBean> mTitles;
    private FragmentContainerHelper fragmentContainerHelper;
    Context mContext;
    /**
     * Set only in onSelected, so it stays 0 until some tab has been selected.
     */
    int mCurrentIndex;

    public CouponNavigatorAdapterV(FragmentContainerHelper fragmentContainerHelper, Context context, ViewPager2 viewPager2, List<ChooseTagBean> titles) {
        this.mContext = context;
        this.mViewPager = viewPager2;
        this.fragmentContainerHelper = fragmentContainerHelper;
        this.mTitles = titles;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // Inflated with no parent, then handed to the CommonPagerTitleView as its content view
        // below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_coupon_with_doint, null);
        BGABadgeIconTextView tvText = inflate.findViewById(R.id.tvText);
        ChooseTagBean chooseTagBean = mTitles.get(index);

        int status = chooseTagBean.getStatus();
        tvText.setText(chooseTagBean.getValue());
        // Status 2 hides the dot and any other status shows it. The badge is set from the bean
        // each time this view is built, so a hidden badge comes back if the tab is rebuilt while
        // the bean's status is unchanged.
        if (status == 2) {
            tvText.hiddenBadge();
        } else {
            tvText.showCirclePointBadge();
        }

        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // Uses the callback's own index, which shadows the captured one, and switches the
                // page without animation.
                mViewPager.setCurrentItem(index, false);
                tvText.setTextColor(ContextCompat.getColor(context, R.color.ec_color_8dc9c8));
                // Only a selection updates this index; a deselection leaves it alone.
                mCurrentIndex = index;
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tvText.setTextColor(ContextCompat.getColor(context, R.color.ec_color_text_202124));
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        titleView.setContentView(inflate);


        // The listener sits on the inflated content view. The badge is hidden only on the view;
        // the ChooseTagBean's status is not changed.
        inflate.setOnClickListener(v -> {
            fragmentContainerHelper.handlePageSelected(index, false);
            /**角标消失*/
            tvText.hiddenBadge();
        });

        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // The underline is a fixed 24 pt wide and 2 pt high, with rounded ends.
        indicator.setLineWidth(AutoSizeUtils.pt2px(mContext, 24));
        indicator.setLineHeight(AutoSizeUtils.pt2px(mContext, 2));
        indicator.setRoundRadius(AutoSizeUtils.pt2px(mContext, 2));
        indicator.setColors(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
        return indicator;
    }
}
