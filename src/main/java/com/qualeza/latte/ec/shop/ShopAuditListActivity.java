/*
 * Shows a screen with two paged audit lists, one per tab, under a toolbar whose right icon calls
 * showQuickToolsPop and carries a message badge. onBindView sets up the toolbar first. It then
 * calls initTitles, which fills mTitles and mDelegates in matching order and gives the fragments
 * to the ViewPager2. Only after that does it call initMagicIndicator, which builds a tab strip
 * whose count and labels are read from mTitles. The strip and the pager are then bound together,
 * so the indicator follows the page and a tapped title selects its page.
 */
package com.qualeza.latte.ec.shop;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.cart.adapter.FavourableConditionAdapter;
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

@Route(path = "/shop/order/audit/apply/list")
public class ShopAuditListActivity extends BaseEcActivity{

    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R2.id.viewPager)
    ViewPager2 mViewPager;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;

    /**
     * Not bound by annotation but looked up with findViewById in onBindView, so it is null until
     * then; onMessageNumberShow dereferences it.
     */
    BGABadgeIconTextView mIconRight;

    private FavourableConditionAdapter mAdapter = null;

    /**
     * Kept index-aligned with mDelegates: the title at position i labels the fragment at position
     * i in the pager.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private List<Fragment> mDelegates = new ArrayList<>();

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_favourable_condition_v;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("审核管理");

        mIconRight = findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setOnClickListener(v -> {
            showQuickToolsPop();
        });
        // Order matters: the navigator adapter reads mTitles, and the pager must already have its
        // adapter when the indicator is bound to it.
        initTitles();
        initMagicIndicator();
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }

    /**
     * Any positive count shows a plain dot rather than the number, and zero or a negative count
     * hides the badge; for example, 3 gives a dot and 0 gives none.
     */
    @Override
    protected void onMessageNumberShow(int number) {
        if(number>0){
            mIconRight.showCirclePointBadge();
        }else{
            mIconRight.hiddenBadge();
        }
    }

    /**
     * Both lists are cleared first, so a repeated call rebuilds two tabs instead of appending a
     * third and a fourth.
     */
    private void initTitles() {
        mTitles.clear();
        mDelegates.clear();
        mTitles.add("待审核");//0
        mTitles.add("已审核");//1
        // The argument 0 or 1 matches the title index, so the fragment at 0 backs the first title
        // and the one at 1 backs the second.
        BaseAuditListDelegate delegate0 = BaseAuditListDelegate.newInstance(0);
        BaseAuditListDelegate delegate1 = BaseAuditListDelegate.newInstance(1);
        mDelegates.add(delegate0);
        mDelegates.add(delegate1);
        SortPagerAdapter sortPagerAdapter = new SortPagerAdapter(this, mDelegates);
        // The step that follows reaches into the pager's first child, its RecyclerView, and sets
        // the item view cache to the tab count (2), so both pages' views stay cached when
        // switching tabs.
        mViewPager.setAdapter(sortPagerAdapter);
        ((RecyclerView) mViewPager.getChildAt(0)).setItemViewCacheSize(mTitles.size());
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles across the full strip width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count always equals mTitles.size(), so the list must be filled before
                // setNavigator asks for titles.
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mContext,R.color.ec_text_999999));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext,R.color.ec_text_333333));
                colorTransitionPagerTitleView.setText(mTitles.get(index));
                colorTransitionPagerTitleView.getContentLeft();
                // The size is given in points (COMPLEX_UNIT_PT), matching the pt units converted
                // with AutoSizeUtils below.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PT,13);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false jumps straight to the page without the smooth-scroll
                        // animation.
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the line as wide as the title text rather than the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // A corner radius of 1pt, converted to pixels for the current screen.
                indicator.setRoundRadius(AutoSizeUtils.pt2px(mContext,1));
                indicator.setColors(ContextCompat.getColor(mContext,R.color.ec_text_f92924));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * Every event goes to the base handling first; only for the sign_in action does it then post a
     * Runnable on a new Handler, to run 500 ms later.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if("sign_in".equals(event.getAction())){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            },500);
        }
    }
}
