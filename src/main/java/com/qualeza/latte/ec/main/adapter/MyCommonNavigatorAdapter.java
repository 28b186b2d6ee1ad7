/*
 * Supplies MagicIndicator's CommonNavigator with title views for a horizontal timeline whose
 * entries are channel titles followed by time titles, both kept together in allTitles. Each title
 * view shows an entry's NAME and SUBTITLE. A tap on a title selects its index through the shared
 * FragmentContainerHelper, records the index in lastFirstIndex when it falls among the channel
 * entries, and asks the registered ScrollViewAtPostion listener to scroll there. The selection
 * callbacks keep currentTimeIndex and the highlight colours in step with the navigator. setCanTop
 * switches a pinned state that fades out the status line and adds an underline indicator; it and
 * the data-changing methods call notifyDataSetChanged so the titles and indicator are built again.
 */
package com.qualeza.latte.ec.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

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

public class MyCommonNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Channel entries followed by time entries, in that order; every index the navigator, the
     * click handler and getTitleView use is a position in this list.
     */
    private List<MultipleItemEntity> allTitles = new ArrayList<>();
    /**
     * The caller's time list, held by reference rather than copied, so addLastTitles also appends
     * to the list the caller passed in.
     */
    private List<MultipleItemEntity> titles;
    private Context mContext;
    private List<MultipleItemEntity> firstTitles;
    private BaseQuickAdapter mAdapter;
    //频道的长度
    private int firstTitlesSize;
    //当前点击的时间索引
    private int currentTimeIndex;
    //记录之前点击的第一条的索引
    private int lastFirstIndex;
    //时间轴是否悬吊
    private boolean isCanTop;
    //之前的悬吊状态
    private boolean lastCanTop;

    //定时倒计时计数。
    private int timeCount = 0;


    /**
     * Shared with the caller; taps report the chosen index through it so the helper's attached
     * indicator follows the tap.
     */
    private FragmentContainerHelper fragmentContainerHelper;

    /**
     * Optional; while it is null, a tap only selects the title and no scroll request goes out.
     */
    private ScrollViewAtPostion listenner;
    private CommonNavigator commonNavigator;


    /**
     * firstLabels must be non-null because its size is read here and fixed for the adapter's life.
     * Example: 2 channel labels and 5 time labels give allTitles 7 entries, indexes 0–1 being
     * channels and 2–6 times. The starting index seeds both currentTimeIndex and lastFirstIndex.
     */
    public MyCommonNavigatorAdapter(Context context, List<MultipleItemEntity> firstLabels, List<MultipleItemEntity> labels, BaseQuickAdapter adapter, FragmentContainerHelper fragmentContainerHelper,int currentTimeIndex) {
        this.mContext = context;
        this.titles = labels;
        this.firstTitles = firstLabels;
        firstTitlesSize = firstLabels.size();
        this.mAdapter = adapter;
        this.currentTimeIndex=currentTimeIndex;
        this.lastFirstIndex=currentTimeIndex;
        this.fragmentContainerHelper = fragmentContainerHelper;
        allTitles.addAll(firstLabels);
        allTitles.addAll(labels);
    }

    /**
     * 加载更多时间轴数据
     */
    public void addLastTitles(List<MultipleItemEntity> datas) {
        // Appended to both lists so allTitles and titles stay in step; the channel count in
        // firstTitlesSize is left unchanged.
        allTitles.addAll(datas);
        titles.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 刷新时间轴
     */
    public void setNewData(List<MultipleItemEntity> datas) {
        // Only allTitles is replaced; titles, firstTitles and firstTitlesSize keep their earlier
        // values, so the channel test in the click handler still uses the old channel count.
        allTitles.clear();
        allTitles.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return allTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // A fresh layout is inflated on every call, with no view reuse, and it is built from the
        // stored context rather than the one passed in.
        CommonPagerTitleView titleView = new CommonPagerTitleView(mContext);
        View customLayout = LayoutInflater.from(mContext).inflate(R.layout.item_index_limit_time_horizontal_layout_v1, null);
        AppCompatTextView tvStatus = (AppCompatTextView) customLayout.findViewById(R.id.tvStatus);
        AppCompatTextView tvTime = (AppCompatTextView) customLayout.findViewById(R.id.tvTime);
        ConstraintLayout tableBg = (ConstraintLayout) customLayout.findViewById(R.id.layout_content);
        //设置时间轴的内容
        MultipleItemEntity data = allTitles.get(index);
        if (EmptyUtils.isNotEmpty(data)) {
            String time = data.getField(CommonOb.MultipleFields.NAME);
            String tips = data.getField(CommonOb.MultipleFields.SUBTITLE);
            tvTime.setText(time);
            tvStatus.setText(tips);
        }
        tableBg.setOnClickListener(v -> {
            fragmentContainerHelper.handlePageSelected(index, false);
            // Example: with 2 channel titles, tapping index 1 stores 1 in lastFirstIndex, while
            // tapping index 4 leaves it unchanged.
            if (index < firstTitlesSize) {
                //点击的是频道标题，记录其索引
                lastFirstIndex = index;
            }
            if (listenner != null) {
                listenner.scrollToPosition(index, true);
            }
        });

        //根据是否悬吊设置提示的状态
        if (isCanTop) {
            // Pinned: the status text fades out linearly over 200 ms, and only at the end of the
            // fade is it set to GONE so it stops taking layout space.
            ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(tvStatus).setDuration(200).alpha(0.0f).setInterpolator(new LinearInterpolator());
            animatorCompat.setListener(new ViewPropertyAnimatorListener() {
                @Override
                public void onAnimationStart(View view) {

                }

                @Override
                public void onAnimationEnd(View view) {
                    if (tvStatus.getVisibility() == View.VISIBLE) {
                        tvStatus.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(View view) {

                }
            });
            animatorCompat.withLayer().start();
        } else {
            // Not pinned: the status text is animated back to opaque, and the listener restores
            // VISIBLE if it had been hidden.
            ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(tvStatus).setDuration(200).alpha(255.0f).setInterpolator(new LinearInterpolator());
            animatorCompat.withLayer().start();
            animatorCompat.setListener(new ViewPropertyAnimatorListener() {
                @Override
                public void onAnimationStart(View view) {

                }

                @Override
                public void onAnimationEnd(View view) {
                    if (tvStatus.getVisibility() == View.GONE) {
                        tvStatus.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationCancel(View view) {

                }
            });
        }

        // Each title takes a quarter of the screen width, so four titles fit across the screen at
        // once.
        titleView.setContentView(customLayout, new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth() / 4, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // The navigator's selected index becomes currentTimeIndex, and the selected title
                // gets white status text on the highlight background.
                int lastSelect = currentTimeIndex;
                currentTimeIndex = index;
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                tvStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawable_top_bg_left_right));
                tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                // Restores the unselected colours and drops the status background set in
                // onSelected.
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
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // A fixed-width line, 24 pt long and 2 pt thick, drawn 8 pt off the bottom edge in the
        // highlight colour.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(AutoSizeUtils.pt2px(mContext, 24));
        indicator.setRoundRadius(AutoSizeUtils.pt2px(mContext, 2));
        indicator.setLineHeight(AutoSizeUtils.pt2px(mContext, 2));
        indicator.setYOffset(AutoSizeUtils.pt2px(mContext, 8));
        indicator.setColors(ContextCompat.getColor(context, R.color.ec_color_8dc9c8));
        // An indicator is returned only in the pinned state; returning null leaves the navigator
        // without an underline.
        if (isCanTop) {
            return indicator;
        } else {
            return null;
        }
    }

    public void setScrollToPosition(ScrollViewAtPostion listenner) {
        this.listenner = listenner;
    }

    /**
     * Implemented by the host screen to move its content to the position matching a tapped title.
     */
    public interface ScrollViewAtPostion {
        void scrollToPosition(int index, boolean autoScroll);

        void changeLimitItem(int lastSelect, int currentSelect, boolean autoScroll);
    }

    //设置悬吊
    public void setCanTop(boolean canTop) {
        // notifyDataSetChanged is needed because isCanTop is read only when title views and the
        // indicator are built.
        isCanTop = canTop;
        notifyDataSetChanged();
    }

    public int getCurrentTimeIndex() {
        return currentTimeIndex;
    }

    public void setCurrentTimeIndex(int currentTimeIndex) {
        this.currentTimeIndex = currentTimeIndex;
    }

    /**
     * Holds the last tapped channel index, or the starting index if no channel has been tapped.
     */
    public int getLastFirstIndex() {
        return lastFirstIndex;
    }

    public void setLastFirstIndex(int lastFirstIndex) {
        this.lastFirstIndex = lastFirstIndex;
    }

    /**
     * Returns the live list, so changing it alters what getCount reports without any notification.
     */
    public List<MultipleItemEntity> getAllTitles() {
        return allTitles;
    }

    public List<MultipleItemEntity> getFirstTitles() {
        return firstTitles;
    }

    public List<MultipleItemEntity> getTitles() {
        return titles;
    }
}
