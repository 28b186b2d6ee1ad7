/*
 * Supplies the title views for a MagicIndicator CommonNavigator, one per ShopDateType entry, and
 * draws no pager indicator. Each title is a colour-transition text whose bold text and light-teal
 * background depend on its item's status. On a click, the adapter selects the page through the
 * FragmentContainerHelper and then tells the optional listener the index and item. Then it
 * restyles every title view fetched back from the navigator, so the backgrounds match each item's
 * status at that moment.
 */
package com.qualeza.latte.ec.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.qualeza.latte.database.ShopDateType;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.util.DrawableUtil;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ShopDateNavigatorAdapter extends CommonNavigatorAdapter {

    FragmentContainerHelper helper;
    List<ShopDateType> mTitles;

    /**
     * Corner radius in pixels, set once in the constructor from 4 pt. Only the outer corners of
     * the first and last titles use it.
     */
    float mRadius;
    Context mContext;
    /**
     * Kept so the click handler can reach title views the navigator has already built, not just
     * the one that was clicked.
     */
    CommonNavigator commonNavigator;
    OnTitleClickListener mListener;

    public interface OnTitleClickListener {
        void onTitleClick(int index, ShopDateType item);

    }

    public ShopDateNavigatorAdapter(CommonNavigator commonNavigator, FragmentContainerHelper helper, Context context, List<ShopDateType> titles, OnTitleClickListener listener) {

        mContext = context;
        this.helper = helper;
        mTitles = titles;
        mListener = listener;
        this.commonNavigator = commonNavigator;
        mRadius = AutoSizeUtils.pt2px(context,4);

    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public SimplePagerTitleView getTitleView(Context context, final int index) {

        // The index must lie in 0..getCount()-1. The item is captured final so the click listener
        // reports the same entry this view was built for.
        final ShopDateType item = mTitles.get(index);
        final SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
        simplePagerTitleView.setText(item.getDesc());
        simplePagerTitleView.getContentLeft();
        simplePagerTitleView.setPadding(AutoSizeUtils.pt2px(mContext,30),0,AutoSizeUtils.pt2px(mContext,30),0);
        setTitleBackground(index, item, simplePagerTitleView);
        // Unit 3 is TypedValue.COMPLEX_UNIT_PT, so the text is 12 points and scales like the
        // padding.
        simplePagerTitleView.setTextSize(3, 12);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The page is selected and the listener runs before the restyle loop, so any
                // status change the listener makes is picked up below.
                helper.handlePageSelected(index);
                if (mListener != null) {
                    mListener.onTitleClick(index, item);
                }

                // All titles are restyled, not only the clicked one, so a title whose status is no
                // longer 1 loses its bold text and background. Each view from getPagerTitleView
                // must be a SimplePagerTitleView, because setTitleBackground casts it.
                int count = mTitles.size();
                for (int i = 0; i < count; i++) {
                    setTitleBackground(i, mTitles.get(i), commonNavigator.getPagerTitleView(i));
                }
            }
        });
        return simplePagerTitleView;
    }


    /**
     * Status 1 gives bold text and a filled background; any other status clears both. The eight
     * radii are x/y pairs. Index 0 rounds only its left-side pairs and the last index only its
     * right-side pairs, while middle titles stay square. With a single title, the index-0 branch
     * wins, so only its left side is rounded.
     */
    public void setTitleBackground(int index, ShopDateType shopDatePeriod, IPagerTitleView iPagerTitleView) {

        SimplePagerTitleView simplePagerTitleView = (SimplePagerTitleView) iPagerTitleView;
        if (shopDatePeriod.getStatus() == 1) {
            simplePagerTitleView.getPaint().setFakeBoldText(true);

            GradientDrawable gradientDrawable;
            if (index == 0) {
                gradientDrawable = DrawableUtil.generateDrableRadii(Color.parseColor("#E3EFEF"), new float[]{mRadius, mRadius, 0, 0, 0, 0, mRadius, mRadius});
            } else if (index == mTitles.size() - 1) {
                gradientDrawable = DrawableUtil.generateDrableRadii(Color.parseColor("#E3EFEF"), new float[]{0, 0, mRadius, mRadius, mRadius, mRadius, 0, 0});
            } else {
                gradientDrawable = DrawableUtil.generateDrableRadii(Color.parseColor("#E3EFEF"), new float[]{0, 0, 0, 0, 0, 0, 0, 0});
            }
            simplePagerTitleView.setBackground(gradientDrawable);

        } else {
            simplePagerTitleView.getPaint().setFakeBoldText(false);
            simplePagerTitleView.setBackground(null);
        }

    }

    /**
     * Returning null means no indicator is drawn, so selection shows only through title colours
     * and backgrounds.
     */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }
}
