/*
 * Hosts the after-sale screen: four list pages in a ViewPager2 under a MagicIndicator tab strip
 * whose labels carry per-tab counts. mTitles is shared state: initTitles fills it with four
 * labels, the navigator adapter reads it whenever titles are rebuilt, and getSaleCount overwrites
 * it by index once the count request returns, then calls notifyDataSetChanged. initTitles must run
 * before initMagicIndicator, so getCount already returns four when the navigator is attached. The
 * three filter fields feed the count request; getCommonRefreshSearch replaces them and
 * re-requests, and message events trigger the same refresh with the filters cleared.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.sort.adapter.SortPagerAdapter;
import com.qualeza.latte.net.RestClient;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import retrofit2.Call;

/**
 * 售后列表
 */
public class OrderReturnDelegate extends BaseEcActivity {

    @BindView(R2.id.layoutToolbar)
    View mLayoutToolbar = null;
    @BindView(R2.id.viewPager)
    ViewPager2 mViewPager = null;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle = null;
    @BindView(R2.id.magicIndicator)
    MagicIndicator mMagicIndicator = null;

    /**
     * Tab labels, indexed 0 to 3 in the same order as mDelegates; getSaleCount writes these
     * indexes with set, so the list must already hold four entries when a response arrives.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private List<Fragment> mDelegates = new ArrayList<>();

    /**
     * Filter values sent with every count request; they start empty and change only through
     * getCommonRefreshSearch.
     */
    private String start_at = "";
    private String end_at = "";
    private String time_type = "";

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }

    /**
     * Builds an explicit Intent for this activity with no extras, so no arguments are passed in.
     */
    public static Intent newInstance(Context context) {


        return new Intent(context, OrderReturnDelegate.class);
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_order_return;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);

        mTvTitle.setText("售后列表");

        // The titles and pages are created first, then the tab strip that reads them, and only
        // then the request that rewrites the labels.
        initTitles();
        initMagicIndicator();
        getSaleCount();

        // A ViewPager2's first child is its internal RecyclerView; caching as many item views as
        // there are tabs (four) keeps every page's view alive while switching tabs.
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        recyclerView.setItemViewCacheSize(mTitles.size());
    }

    private void initTitles() {
        // Placeholder labels showing zero, shown until the count response replaces them.
        mTitles.add("售后申请(0)");
        mTitles.add("处理中(0)");
        mTitles.add("售后评价(0)");
        mTitles.add("申请记录(0)");
        // Page order must match the label order above, because tab index N selects pager item N.
        OrderReturnListDelegate delegate1 = OrderReturnListDelegate.newInstance(55);
        OrderReturnDealListDelegate delegate2 = OrderReturnDealListDelegate.newInstance(77);
        OrderReturnCommentListDelegate delegate3 = OrderReturnCommentListDelegate.newInstance(88);
        OrderReturnHistoryVDelegate delegate4 = OrderReturnHistoryVDelegate.newInstance(66);

        mDelegates.add(delegate1);
        mDelegates.add(delegate2);
        mDelegates.add(delegate3);
        mDelegates.add(delegate4);
        // With swiping off, pages change only when a tab title is clicked.
        mViewPager.setUserInputEnabled(false);//禁止手动滑动
        SortPagerAdapter pagerAdapter = new SortPagerAdapter(this, mDelegates);
        mViewPager.setAdapter(pagerAdapter);
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator navigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles over the strip's full width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(mAdapter);
        mMagicIndicator.setNavigator(navigator);
        ViewPager2Helper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * The adapter reads mTitles on each call rather than copying it, so notifyDataSetChanged after
     * a label update rebuilds the title views with the new text.
     */
    private CommonNavigatorAdapter mAdapter = new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
            colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            colorTransitionPagerTitleView.setText(mTitles.get(index));
            colorTransitionPagerTitleView.getContentLeft();
            // The size is given as 13 pt, converted to pixels, and applied in pixel units.
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(mContext, 13));
            colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mViewPager.setCurrentItem(index, false);
                }
            });
            return colorTransitionPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            // Wrap-content mode makes the underline as wide as the selected title's text.
            linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            linePagerIndicator.setColors(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            return linePagerIndicator;
        }
    };

    /**
     * Sends a GET with the current filters and reads four counts from the response's data object.
     * fastjson's getIntValue yields 0 for an absent key. Each label shows its count in parentheses
     * only when the count is above zero: apply_num 3 gives 售后申请(3), while 0 gives the bare 售后申请.
     * Labels are rewritten in place at indexes 0 to 3.
     */
    public void getSaleCount() {
        final Call call = RestClient.builder()
                .url("v1/sales/list-count")
                .params("start_at", start_at)
                .params("end_at", end_at)
                .params("time_type", time_type)
                .success((String response) -> {
                    JSONObject data = JSON.parseObject(response).getJSONObject("data");

                    int apply_num = data.getIntValue("apply_num");
                    int processing_num = data.getIntValue("processing_num");
                    int comment_num = data.getIntValue("comment_num");
                    int record_num = data.getIntValue("record_num");

                    if (apply_num > 0) {
                        mTitles.set(0, "售后申请(" + apply_num + ")");
                    } else {
                        mTitles.set(0, "售后申请");
                    }
                    if (processing_num > 0) {
                        mTitles.set(1, "处理中(" + processing_num + ")");
                    } else {
                        mTitles.set(1, "处理中");
                    }
                    if (comment_num > 0) {
                        mTitles.set(2, "售后评价(" + comment_num + ")");
                    } else {
                        mTitles.set(2, "售后评价");
                    }
                    if (record_num > 0) {
                        mTitles.set(3, "申请记录(" + record_num + ")");
                    } else {
                        mTitles.set(3, "申请记录");
                    }
                    // Rebuilds the title views so the new label text is shown.
                    mAdapter.notifyDataSetChanged();
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }



    /**
     * Stores the three filters first, so the request that follows uses them; passing empty strings
     * clears them.
     */
    public void getCommonRefreshSearch(String start_at, String end_at, String time_type) {
        this.start_at = start_at;
        this.end_at = end_at;
        this.time_type = time_type;
        getSaleCount();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getAction() == "order_return_cancel" || event.getAction() == "comment_success"){
            // Clears all three filters and re-requests the counts at once.
            getCommonRefreshSearch("","","");
        }else if (event.getAction() == "sign_in"){
            // The Handler binds to the calling thread's looper, and the refresh runs 500 ms after
            // the event.
            new Handler().postDelayed(()->{
                    //刷新列表
                    getCommonRefreshSearch("","","");
            },500);
        }
    }
}
