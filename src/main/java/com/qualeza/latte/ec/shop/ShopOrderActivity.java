/*
 * Shows three order lists in a ViewPager2 under a tab strip, all built in onBindView from the type
 * extra. When an action_shop_order_number event arrives, the tab titles are updated with counts.
 * mTitles feeds the navigator adapter, so replacing a title and calling notifyDataSetChanged
 * redraws the tabs. Each page is a ShopOrderListDelegate that receives a status and the type.
 */
package com.qualeza.latte.ec.shop;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.joanzapata.iconify.widget.IconTextView;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.shop.bean.NumberAction;
import com.qualeza.latte.ec.sort.adapter.SortPagerAdapter;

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

/**
 * The shop's orders: extra "type" 1 lists the team's orders, 2 their clearing; pages in progress
 * (with its status bar), finished and closed, whose titles carry the counts of
 * "action_shop_order_number".
 */
@Route(path = "/shop/order")
public class ShopOrderActivity extends BaseEcActivity {

    /**
     * These view fields are used in onBindView without any lookup here, so they must be assigned
     * before it runs.
     */
    AppCompatTextView tvTitle;
    IconTextView iconBack;
    RelativeLayout layoutToolbar;
    Toolbar toolbar;
    MagicIndicator magicIndicator;
    ViewPager2 viewpager;

    /**
     * The type extra, which defaults to 1. The value 2 changes the title, and the type is passed
     * to every list and to the search route.
     */
    private int type;
    private final List<String> mTitles = new ArrayList<>();
    private final List<Fragment> mDelegates = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_shop_order;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 1);
        setStatusBarHeight(layoutToolbar);
        tvTitle.setText(type == 2 ? "结算订单" : "订单管理");
        // Order matters: titles 0, 1 and 2 line up with the delegates added below and with the
        // counts set in onMessageEvent.
        mTitles.add("进行中");
        mTitles.add("已完成");
        mTitles.add("已关闭");
        // Each page gets its own first argument (-1, 4 and 5 in tab order) and the shared type.
        mDelegates.add(ShopOrderListDelegate.newInstance(-1, type));
        mDelegates.add(ShopOrderListDelegate.newInstance(4, type));
        mDelegates.add(ShopOrderListDelegate.newInstance(5, type));
        viewpager.setAdapter(new SortPagerAdapter(this, mDelegates));
        // Keeps all three pages alive, so switching tabs does not recreate a list.
        viewpager.setOffscreenPageLimit(mDelegates.size());
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdjustMode(true);
        // mAdapter is assigned in its field initializer, which runs before onBindView, so it is
        // ready here even though it is declared below.
        navigator.setAdapter(mAdapter);
        magicIndicator.setNavigator(navigator);
        ViewPager2Helper.bind(magicIndicator, viewpager);
    }

    private final CommonNavigatorAdapter mAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
            titleView.setNormalColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
            titleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            titleView.setText(mTitles.get(index));
            // 13 pt is converted to pixels through AutoSize and set in raw pixels, so the value is
            // not scaled again.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(mContext, 13));
            // Passing false jumps to the page without the scroll animation.
            titleView.setOnClickListener(v -> viewpager.setCurrentItem(index, false));
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // The indicator line is as wide as its title's text.
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            return indicator;
        }
    };

    @Override
    public void onMessageEvent(MessageEvent event) {
        // The base class handles every event first; this override only adds the title counts.
        super.onMessageEvent(event);
        if ("action_shop_order_number".equals(event.getAction())) {
            // The data must be a NumberAction for this action, or the cast throws.
            NumberAction action = (NumberAction) event.getData();
            // For example, ing_count 3, finish_count 10 and close_count 0 give titles ending in
            // (3), (10) and (0). A later event replaces each whole title rather than appending to
            // it.
            mTitles.set(0, "进行中(" + action.ing_count + ")");
            mTitles.set(1, "已完成(" + action.finish_count + ")");
            mTitles.set(2, "已关闭(" + action.close_count + ")");
            mAdapter.notifyDataSetChanged();
        }
    }

    void onClick() {
        finish();
    }

    /**
     * Opens the search screen with the same type, so it searches the same kind of orders.
     */
    void onRightClick() {
        ARouter.getInstance().build("/shop/order/search").withInt("orderType", type).navigation();
    }
}
