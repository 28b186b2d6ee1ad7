/*
 * Builds the tab titles for a MagicIndicator CommonNavigator. Each tab inflates a custom layout
 * that shows titles[index] in bold and sizes it to a quarter of the screen width. Tapping a tab
 * sets isClick and asks the FragmentContainerHelper to select that page without animation. The
 * title view's onSelected callback then restyles the tab, records currentTimeIndex and, only for a
 * tap, calls the ScrollViewAtPostion listener once before clearing the flag. No indicator is drawn
 * under the tabs, and callers can read or reset isClick through the accessors.
 */
package com.qualeza.latte.ec.hotshot;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class HotShotCommonNavigatorAdapter extends CommonNavigatorAdapter {
    private List<String> titles;
    private Context mContext;
    private BaseQuickAdapter mAdapter;
    private FragmentContainerHelper fragmentContainerHelper;
    private ScrollViewAtPostion listenner;
    private int currentTimeIndex;
    private boolean isClick;
    private CommonNavigator commonNavigator;
    private int timeCount = 0;

    public HotShotCommonNavigatorAdapter(Context context, List<String> titles, BaseQuickAdapter adapter, FragmentContainerHelper fragmentContainerHelper, int currentTimeIndex) {
        mContext = context;
        this.titles = titles;
        mAdapter = adapter;
        this.currentTimeIndex = currentTimeIndex;
        this.fragmentContainerHelper = fragmentContainerHelper;
    }//获取数据来源

    @Override
    public int getCount() {
        // A null title list yields zero tabs instead of failing.
        return titles == null ? 0 : titles.size();
    }//设置指示器标题

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Views are built from the stored mContext, not the context passed in.
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
        // The layout is inflated with no parent, so its root layout params are dropped; the params
        // built below size it instead.
        View customLayout = LayoutInflater.from(mContext).inflate(R.layout.item_hot_shop_horizontal_layout, null);
        final AppCompatTextView tvStatus = customLayout.findViewById(R.id.tvStatus);
        final AppCompatImageView ivSplit = customLayout.findViewById(R.id.ivSplit);
        final ConstraintLayout layout1 = customLayout.findViewById(R.id.layout_content);
        tvStatus.setText(titles.get(index));
        TextPaint paint = tvStatus.getPaint();
        paint.setFakeBoldText(true);
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag marks this selection as user-made, so onSelected forwards it to the
                // listener.
                isClick = true;
                fragmentContainerHelper.handlePageSelected(index, false);

            }
        });
        // Width is a quarter of the screen, so a 1080 px screen gives 270 px per tab and four tabs
        // fill one screen width; height is 54 pt converted to pixels.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth() / 4, AutoSizeUtils.pt2px(mContext,54f));
        commonPagerTitleView.setContentView(customLayout, layoutParams);

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int indexs, int totalCount) {
                currentTimeIndex = indexs;
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
                ivSplit.setVisibility(View.VISIBLE);
                // Selections that did not come from a tap, or that happen while no listener is
                // set, only restyle the tab; without the flag check every selection would also
                // call scrollToPosition.
                if (listenner != null && isClick) {
                    listenner.scrollToPosition(indexs,isClick);
                    // Clearing the flag limits each tap to one forwarded scroll.
                    isClick = false;
                }
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                // The background is cleared here, but onSelected never sets one.
                tvStatus.setBackground(null);
                ivSplit.setVisibility(View.GONE);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });

        return commonPagerTitleView;

    }


    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null means no indicator line is drawn under the titles.
        return null;
    }


    /**
     * Callback that receives the selected tab position and whether a tap caused it.
     */
    public interface ScrollViewAtPostion {
        void scrollToPosition(int postion, boolean isClick);
    }

    public void setScrollToPosition(ScrollViewAtPostion listenner) {
        this.listenner = listenner;
    }


    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
