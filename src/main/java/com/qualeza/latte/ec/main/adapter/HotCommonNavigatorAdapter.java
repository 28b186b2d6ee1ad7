/*
 * Builds the horizontal tab strip of a CommonNavigator from one combined list: the titles entries
 * come first, then the firstTitles entries. Later batches can be appended, or the whole list
 * replaced. Each tab inflates a layout with a time label and a hidden status label, recolours them
 * on select and deselect, and forwards user taps to a ScrollViewAtPostion listener. A tap sets
 * isClick and asks the FragmentContainerHelper to select the tab. onSelected then uses isClick to
 * tell a tap from other selections, forwards the tap, and clears the flag. currentTimeIndex and
 * lastFirstIndex carry state from one selection to the next.
 */
package com.qualeza.latte.ec.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class HotCommonNavigatorAdapter extends CommonNavigatorAdapter {

    private Context mContext;
    /**
     * Holds the titles entries followed by the firstTitles entries; navigator positions index into
     * this list.
     */
    private List<MultipleItemEntity> allTitles = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    private boolean isClick;
    private List<MultipleItemEntity> titles;
    private List<MultipleItemEntity> firstTitles;
    /**
     * Set from titles.size(): a position below this value falls in the leading titles block, and
     * one at or above it falls in the block after it.
     */
    private int firstTitlesSize;
    /**
     * Optional; while it is null, taps still select tabs but nothing is forwarded.
     */
    private ScrollViewAtPostion listenner;
    private int timeCount = 0;
    private FragmentContainerHelper fragmentContainerHelper;
    /**
     * Index of the most recently selected tab, seeded by the constructor and updated in
     * onSelected.
     */
    private int currentTimeIndex;
    private CommonNavigator commonNavigator;
    private boolean isCanTop;
    /**
     * Last tapped index that lay in the leading block; it stands in for the old position when
     * selection moves from the trailing block back into the leading one.
     */
    private int lastFirstIndex;

    public HotCommonNavigatorAdapter(Context context, List<MultipleItemEntity> titles,
                                     List<MultipleItemEntity> firstTitles,
                                     BaseQuickAdapter adapter,
                                     FragmentContainerHelper helper, int currentTimeIndex) {
        this.mContext = context;
        this.titles = titles;
        this.firstTitles = firstTitles;
        // Example: with 3 titles and 5 firstTitles, firstTitlesSize is 3 and allTitles holds 8
        // tabs, positions 0-2 from titles and 3-7 from firstTitles.
        this.firstTitlesSize = titles.size();
        this.mAdapter = adapter;
        this.currentTimeIndex = currentTimeIndex;
        this.lastFirstIndex = currentTimeIndex;
        this.fragmentContainerHelper = helper;
        // allTitles is this adapter's own ArrayList, filled with the same entity references.
        allTitles.addAll(titles);
        allTitles.addAll(firstTitles);
    }

    public interface ScrollViewAtPostion{
        void scrollToPosition(int position, boolean isClick);
        void changeLimitItem(int oldPos, int newPos, boolean isClick);
    }
    /**
     * Appends to allTitles and also to the titles list passed to the constructor, which mutates
     * the caller's list; notifyDataSetChanged makes the navigator rebuild every tab.
     */
    public void addLastTitles(List<MultipleItemEntity> datas){
        allTitles.addAll(datas);
        titles.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Replaces only allTitles; titles, firstTitles and firstTitlesSize keep their values, so the
     * split point still counts from the original titles list.
     */
    public void setNewData(List<MultipleItemEntity> datas){
        allTitles.clear();
        allTitles.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return allTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {

        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
        // Inflated with a null parent, so the tab's size comes only from the LayoutParams passed
        // to setContentView below.
        View container = LayoutInflater.from(mContext).inflate(R.layout.item_index_limit_time_horizontal_layout_v1, null);
        AppCompatTextView tvStatus = container.findViewById(R.id.tvStatus);
        AppCompatTextView tvTime = container.findViewById(R.id.tvTime);
        ConstraintLayout layContentView = container.findViewById(R.id.layout_content);
        // The status label is hidden here; its text and colours are still updated on bind, select
        // and deselect.
        tvStatus.setVisibility(View.GONE);

        MultipleItemEntity entity = allTitles.get(position);
        if (EmptyUtils.isNotEmpty(entity)){
            String name = (String) entity.getField(CommonOb.MultipleFields.NAME);
            String subtitle = (String) entity.getField(CommonOb.MultipleFields.SUBTITLE);
            tvTime.setText(name);
            tvStatus.setText(subtitle);
        }

        layContentView.setOnClickListener(v -> {
            isClick = true;
            // The false argument makes the helper switch tabs without a smooth indicator
            // animation.
            fragmentContainerHelper.handlePageSelected(position,false);
            // A tapped position in the leading block is remembered, so a later selection that
            // moves back from the trailing block can report it as the old position.
            if (position<firstTitlesSize){
                this.lastFirstIndex = position;
            }
        });

        // Each tab is a quarter of the screen width wide and 46pt tall, converted to pixels, so
        // four tabs span one screen. For example, a 1080px screen gives 270px tabs.
        commonPagerTitleView.setContentView(container,new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth()/4, AutoSizeUtils.pt2px(mContext, 46)));
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // The previous index is captured before it is overwritten, so changeLimitItem can
                // receive it.
                int oldPostion = currentTimeIndex;
                currentTimeIndex = index;

                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                tvStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawable_top_bg_left_right));
                tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
                // Only selections started by a tap are forwarded; any other selection leaves
                // isClick false and is not reported.
                if (listenner!=null&&isClick){
                    if (index >=firstTitlesSize){
                        listenner.scrollToPosition(index,isClick);
                    }else {
                        // If the previous tab was in the trailing block, lastFirstIndex replaces
                        // it. Example: with firstTitlesSize 3, oldPostion 5 and lastFirstIndex 1,
                        // lastOldIndex is 1; with oldPostion 2 it stays 2.
                        int lastOldIndex = oldPostion>=firstTitlesSize?lastFirstIndex:oldPostion;
                        listenner.changeLimitItem(lastOldIndex,index,isClick);
                    }
                    // Cleared here, so the next selection that does not come from a tap is not
                    // forwarded.
                    isClick = false;
                }
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_b8babf));
                tvStatus.setBackground(null);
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
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed width set next instead of matching the tab
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(AutoSizeUtils.pt2px(mContext, 24));
        indicator.setRoundRadius(AutoSizeUtils.pt2px(mContext, 2));
        indicator.setLineHeight(AutoSizeUtils.pt2px(mContext, 2));
        // Every indicator dimension is given in points and converted to pixels with AutoSizeUtils.
        indicator.setYOffset(AutoSizeUtils.pt2px(mContext, 8));
        indicator.setColors(context.getResources().getColor(R.color.ec_color_8dc9c8));
        return indicator;
    }
    public void setScrollToPosition(ScrollViewAtPostion listenner){
        this.listenner = listenner;
    }

    public boolean isClick() {
        return isClick;
    }

    /**
     * Lets a caller mark the next selection as a tap, or cancel that mark, which controls whether
     * onSelected forwards it.
     */
    public void setClick(boolean click) {
        isClick = click;
    }


    public void setCanTop(boolean canTop) {
        isCanTop = canTop;
        notifyDataSetChanged();
    }

    public int getCurrentTimeIndex() {
        return currentTimeIndex;
    }

    /**
     * Changes only the stored index that onSelected reads as the old position; it does not select
     * a tab.
     */
    public void setCurrentTimeIndex(int currentTimeIndex) {
        this.currentTimeIndex = currentTimeIndex;
    }

    public int getLastFirstIndex() {
        return lastFirstIndex;
    }
}
