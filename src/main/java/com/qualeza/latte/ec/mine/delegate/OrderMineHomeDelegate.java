/*
 * Screen that shows the user's orders as five tabs, each backed by its own list fragment, and
 * opens on the tab named by an "index" intent extra. The flow runs through onBindView: it sets up
 * the toolbar and right icon, then reads the extra. Next, initTitles fills the title and fragment
 * lists in matching order and gives the fragments to the pager. Then initMagicIndicator builds the
 * tab strip from the same titles and ties it to the pager. It must come after initTitles because
 * the strip's adapter reads mTitles. A positive message count shows a badge dot, and
 * refreshCreditInfo shows or hides a credit banner.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.sort.adapter.SortPagerAdapter;
import com.joanzapata.iconify.widget.IconTextView;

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
 * The route path lets ARouter open this screen by "/order/mine" as well as through newInstance.
 */
@Route(path = "/order/mine")
public class OrderMineHomeDelegate extends BaseEcActivity {

    @BindView(R2.id.iconBack)
    IconTextView mIconBack;

    @BindView(R2.id.magicIndicator)
    MagicIndicator mMagicIndicator;


    @BindView(R2.id.viewPager)
    public ViewPager2 mViewPager;

    /**
     * Unlike its neighbours this field carries no binding annotation; it is assigned in
     * onBindView, so it stays null until that method has run.
     */
    BGABadgeIconTextView mIconRight;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;

    @BindView(R2.id.toolbar)
    Toolbar mToolbar;

    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;

    @BindView(R2.id.layoutCreditBuy)
    LinearLayoutCompat mLayoutCreditBuy;

    @BindView(R2.id.tvCreditInfo)
    AppCompatTextView tvCreditInfo;

    /**
     * Parallel lists: the title at position i labels the fragment at position i in mDelegates.
     * Both are filled in initTitles and emptied in onDestroy.
     */
    private ArrayList<String> mTitles = new ArrayList<>();


    private List<Fragment> mDelegates = new ArrayList<>();

    /**
     * Starting tab position, taken from the intent extra and defaulting to 0 when the extra is
     * absent.
     */
    private int index = 0;

    /**
     * The receiving side reads the same "index" key. For example, passing 2 opens the third tab,
     * "待发货", since positions follow the order in initTitles.
     */
    public static Intent newInstance(Context mContext, int index) {
        Intent intent = new Intent(mContext, OrderMineHomeDelegate.class);
        intent.putExtra("index", index);
        return intent;
    }

    /**
     * Closes this screen and returns to whatever was beneath it.
     */
    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        finish();
    }

    /**
     * Opens the credit order list by route path rather than by class.
     */
    @OnClick(R2.id.layoutCreditBuy)
    public void onLayoutCreditBuyClick(){
        ARouter.getInstance().build("/order/credit/list").navigation();
    }


    @Override
    public int setLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }

    /**
     * Any count above zero shows a plain dot without the number. Zero or a negative count removes
     * the badge.
     */
    @Override
    protected void onMessageNumberShow(int number) {
        if (number > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }


    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("我的订单");
        // Zero elevation drops the toolbar's shadow so it sits flush with the tab strip below.
        mToolbar.setElevation(0);

        // The right icon is looked up directly here. It is made visible, and a tap opens the quick
        // tools popup.
        mIconRight = findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setOnClickListener(v -> showQuickToolsPop());
        // The index is read before initTitles and initMagicIndicator run. Those two methods set
        // the pager's adapter and tabs, so the jump below has pages to land on.
        index = getIntent().getIntExtra("index", 0);
        initTitles();
        initMagicIndicator();
        if (mViewPager != null) {
            // Passing false jumps straight to the tab without a scroll animation.
            mViewPager.setCurrentItem(index, false);
        }
        ((RecyclerView) mViewPager.getChildAt(0)).setItemViewCacheSize(mTitles.size());
    }

    private void initTitles() {
        mTitles.add("全部");
        mTitles.add("待付款");
        mTitles.add("待发货");
        mTitles.add("待收货");
        mTitles.add("已完成");

        // Each fragment gets its own code, and its place in mDelegates must match its title's
        // place in mTitles. Adding or reordering a tab therefore means changing both lists
        // together.
        OrderListDelegate mOrderListDelegateAll = OrderListDelegate.newInstance(-1);
        OrderListDelegate mOrderListDelegatePay = OrderListDelegate.newInstance(1);
        OrderListDelegate mOrderListDelegateSend = OrderListDelegate.newInstance(2);
        OrderListDelegate mOrderListDelegateReceive = OrderListDelegate.newInstance(3);
        OrderListDelegate mOrderListDelegateFinish = OrderListDelegate.newInstance(5);

        mDelegates.add(mOrderListDelegateAll);
        mDelegates.add(mOrderListDelegatePay);
        mDelegates.add(mOrderListDelegateSend);
        mDelegates.add(mOrderListDelegateReceive);
        mDelegates.add(mOrderListDelegateFinish);
        SortPagerAdapter mPagerAdapter = new SortPagerAdapter(this, mDelegates);
        mViewPager.setAdapter(mPagerAdapter);

        // With swiping turned off, the page changes only through tab taps or setCurrentItem.
        mViewPager.setUserInputEnabled(false);
    }

    private void initMagicIndicator() {

        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A colour-transition title blends from the normal colour to the selected colour
                // as its page becomes current.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.getContentLeft();
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                // The size is given in pixels converted from 14 pt, so the text scales with the
                // screen the same way the rest of the layout does.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(mContext, 14));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mViewPager != null) {
                            // Here index is the tapped tab's position parameter, which shadows the
                            // field of the same name. The tap jumps without animation, just like
                            // the initial selection.
                            mViewPager.setCurrentItem(index, false);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In exact mode the underline uses the fixed 22 pt width set below rather than
                // stretching to the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(AutoSizeUtils.pt2px(mContext, 2));
                indicator.setLineWidth(AutoSizeUtils.pt2px(mContext, 22));
                indicator.setRoundRadius(AutoSizeUtils.pt2px(mContext, 2));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
                return indicator;
            }

        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public void onDestroy() {
        // Both lists are emptied before the base class tears down, dropping this screen's hold on
        // the fragments and titles.
        mDelegates.clear();
        mTitles.clear();
        super.onDestroy();
    }

    /**
     * A null or empty string hides the banner entirely. Any other text shows it, for example "abc"
     * makes the layout visible and puts "abc" in tvCreditInfo.
     */
    public void refreshCreditInfo(String creditInfo){
        if (TextUtils.isEmpty(creditInfo)){
            mLayoutCreditBuy.setVisibility(View.GONE);
        }else{
            mLayoutCreditBuy.setVisibility(View.VISIBLE);
            tvCreditInfo.setText(creditInfo);
        }
    }
}
