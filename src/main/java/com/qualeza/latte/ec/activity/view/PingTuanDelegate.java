/*
 * Shows the group-buy screen: a banner carousel loaded from the server sits above two tabbed list
 * fragments, one for the "today" and one for the "tomorrow" display_time, inside a
 * swipe-to-refresh layout. onBindView sets up the toolbar and refresh behaviour and starts the
 * banner request. It then builds the tab indicator, the two fragments and the ViewPager2 that
 * hosts them, in that order. A pull to refresh posts a "tuan_refresh" event that both list
 * fragments handle, and it re-requests the banners. The banner response rebuilds the carousel and
 * stops the spinner. Banner taps open the group-buy detail route, and auto-play pauses while the
 * activity is paused.
 */
package com.qualeza.latte.ec.activity.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.ViewPager2Adapter;
import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.config.glide.CustomViewHolder;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.SuperSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.ms.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 拼团
 * <p>
 * 首页
 */
@Route(path = "/activity/pintuan/list")
public class PingTuanDelegate extends BaseEcActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.item_banner)
    Banner itemBanner;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.view_page)
    ViewPager2 viewPage;
    @BindView(R2.id.swipeRefreshLayout)
    SuperSwipeRefreshLayout superSwipeRefreshLayout;
    @BindView(R2.id.appBar)
    AppBarLayout mAppBar;
    @BindView(R2.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R2.id.iconBack)
    IconTextView iconBack;
    @BindView(R2.id.tvRight)
    AppCompatTextView tvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout layoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    /**
     * Tab titles: index 0 pairs with the first fragment in mDelegates and index 1 with the second,
     * so the two lists must stay in the same order.
     */
    private ArrayList<String> mTitles = new ArrayList<>(Arrays.asList("正在疯抢", "更多预告"));
    private ViewPager2Adapter adapter;
    /**
     * Pages for the ViewPager2, filled once by initFragment before initViewPager hands them to the
     * adapter.
     */
    private ArrayList<Fragment> mDelegates = new ArrayList<>();
    /**
     * Shared between the banner response handler, which refills it, and the click listener, which
     * reads the ID at the tapped position.
     */
    private List<MultipleItemEntity> banners = new ArrayList<>();
    /**
     * Item count of the latest banner response, 0 when data is absent; it decides whether
     * auto-play runs.
     */
    private int bannerSize;

    @Override
    public int setLayout() {
        return R.layout.activity_ping_tuan_layout;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(layoutToolbar);
        tvTitle.setText("拼团");
        superSwipeRefreshLayout.setOnRefreshListener(this);
        // pull-to-refresh only while the app bar is fully expanded
       mAppBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
           // verticalOffset is 0 when the bar is fully expanded and negative once it starts to
           // collapse, for example -40 after 40 px of scrolling, which disables the refresh
           // gesture.
           if (0<=verticalOffset){
               // The null checks cover callbacks that arrive after the binding's unbind has set
               // this field to null.
               if (null != superSwipeRefreshLayout) {
                   superSwipeRefreshLayout.setEnabled(true);
               }
           } else {
               if (null != superSwipeRefreshLayout) {
                   superSwipeRefreshLayout.setEnabled(false);
               }
           }
        });
        // The banner request is asynchronous, so the carousel is built later in its success
        // handler; the tab setup below does not wait for it.
        getBannerList();
        initMagicIndicator();
        // Must run before initViewPager, which passes mDelegates to the adapter.
        initFragment();
        initViewPager();
    }

    /**
     * Runs after every successful banner response, so each refresh re-applies the pages, the
     * auto-play setting and the click listener.
     */
    private void initBanner() {
        itemBanner.setBannerStyle(1);
        itemBanner.setIndicatorGravity(6);
        itemBanner.setPages(banners, new CustomViewHolder());
        itemBanner.start();
        // A single banner or none gets no auto-play; for example, bannerSize 1 turns it off and 3
        // turns it on.
        if (bannerSize <= 1) {
            itemBanner.setAutoPlay(false);
        } else {
            itemBanner.setAutoPlay(true);
        }
        itemBanner.setOnBannerClickListener((view, position) -> {
            // position indexes banners directly; the ID stored by getBannerList is sent as
            // group_id with isPt true to the detail route.
            int id = (int) banners.get(position).getField(CommonOb.MultipleFields.ID);
            ARouter.getInstance().build("/good/detail").withBoolean("isPt",true).withInt("group_id",id).navigation();
        });
    }

    private void initFragment() {
        PingTuanHotListDelegate hotListDelegate = PingTuanHotListDelegate.newInstance();
        PingTuanPreListDelegate preListDelegate = PingTuanPreListDelegate.newInstance();
        mDelegates.add(hotListDelegate);
        mDelegates.add(preListDelegate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initViewPager() {
        adapter = new ViewPager2Adapter(this, mDelegates);
        viewPage.setAdapter(adapter);
        // Swiping is off, so pages change only through the tab titles, which call setCurrentItem
        // without animation.
        viewPage.setUserInputEnabled(false);
        ViewPager2Helper.bind(magicIndicator, viewPage);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Normal and selected colors are the same, so only the line indicator marks the
                // selected tab.
                simplePagerTitleView.setNormalColor(Color.parseColor("#D8170A"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#D8170A"));
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.getContentLeft();
                // The size is in points, matching the pt-based line height of the indicator below.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 16);
                //设置点击事件
                simplePagerTitleView.setOnClickListener(v -> {
                    viewPage.setCurrentItem(index, false);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The line is as wide as the title text rather than the whole tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(Color.parseColor("#D8170A"));
                linePagerIndicator.setLineHeight(AutoSizeUtils.pt2px(mContext, 1.5f));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

    }

    private void getBannerList() {
        // The list is cleared only when a response arrives, so a refresh in flight or one that fails
        // keeps the current banners.
        RestClient.builder()
                .url("v1/group-buy-new/banner")
                .success(response -> {
                    // The refresh spinner is stopped on success and on error.
                    if (null != superSwipeRefreshLayout && superSwipeRefreshLayout.isRefreshing()) {
                        superSwipeRefreshLayout.setRefreshing(false);
                    }
                    // Expects an object whose data field is an array of banners, each with id,
                    // thumb and title.
                    JSONObject jo = JSON.parseObject(response);
                    JSONArray ja = jo.getJSONArray("data");
                    banners.clear();
                    // A missing data array counts as zero banners, which leaves the list empty and
                    // turns auto-play off.
                    bannerSize = ja == null ? 0 : ja.size();
                    for (int i = 0; i < bannerSize; i++) {
                        JSONObject jo1 = ja.getJSONObject(i);
                        int id = jo1.getIntValue("id");
                        String thumb = jo1.getString("thumb");
                        String title = jo1.getString("title");
                        MultipleItemEntity entity = MultipleItemEntity.builder()
                                .setField(CommonOb.MultipleFields.ID, id)
                                .setField(CommonOb.MultipleFields.IMAGE_URL, thumb)
                                .setField(CommonOb.MultipleFields.TITLE, title)
                                .build();
                        banners.add(entity);
                    }
                    initBanner();
                }).error(new GlobleError() {
            @Override
            public void onError(int code, String msg) {
                if (null != superSwipeRefreshLayout && superSwipeRefreshLayout.isRefreshing()) {
                    superSwipeRefreshLayout.setRefreshing(false);
                }
                ToastUtils.show(msg);
            }
        }).build().get();
    }

    @OnClick(R2.id.iconBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Both list fragments react to this action by reloading page 1 after 500 ms; the spinner
        // is stopped only by the banner request that follows.
        EventBus.getDefault().post(new MessageEvent("tuan_refresh",""));
        getBannerList();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Auto-play stops while the activity is not in the foreground and restarts in onResume.
        itemBanner.stopAutoPlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        itemBanner.startAutoPlay();
    }
}
