/*
 * Shows a two-tab screen with a tab strip above a ViewPager2. initTitles fills two parallel lists:
 * the tab titles, and BaseInviteDelegate pages built with arguments 1 and 2. It then hands the
 * pages to a SortPagerAdapter. initMagicIndicator builds a tab strip whose count and labels come
 * from the same title list, so tab index i must match page i. onBindView must call initTitles
 * first, or the navigator would read an empty title list and show no tabs.
 */
package com.qualeza.latte.ec.shop;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.sort.adapter.SortPagerAdapter;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MineInviteActivity extends BaseEcActivity {
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.iconRight)
    BGABadgeIconTextView mIconRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R2.id.viewPager)
    ViewPager2 mViewPager;
    @BindView(R2.id.ivAvatar)
    AppCompatImageView mIvAvatar;
    @BindView(R2.id.tvInfo)
    AppCompatTextView mTvInfo;
    @BindView(R2.id.tvInviteInvalid)
    AppCompatTextView mTvInviteInvalid;

    /**
     * Tab labels. Index i labels page i of mDelegates.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Pages for the pager, kept in the same order and length as mTitles.
     */
    private List<Fragment> mDelegates = new ArrayList<>();


    @Override
    public int setLayout() {
        return R.layout.activity_mine_invite;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("我的邀请");
        initTitles();
        initMagicIndicator();
    }

    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        finish();
    }


    private void initTitles() {
        // Clearing both lists first keeps them paired and stops titles and pages doubling if this
        // runs again.
        mTitles.clear();
        mDelegates.clear();
        mTitles.add("进行中");
        mTitles.add("已完成");
        // The two pages differ only in this argument, which is passed to
        // BaseInviteDelegate.newInstance.
        BaseInviteDelegate inviteDelegate1 = BaseInviteDelegate.newInstance(1);
        BaseInviteDelegate inviteDelegate2 = BaseInviteDelegate.newInstance(2);
        mDelegates.add(inviteDelegate1);
        mDelegates.add(inviteDelegate2);
        SortPagerAdapter pagerAdapter = new SortPagerAdapter(this, mDelegates);
        mViewPager.setAdapter(pagerAdapter);
        // ViewPager2 keeps its pages in an inner RecyclerView; cache every page
        RecyclerView pagerParent = (RecyclerView) mViewPager.getChildAt(0);
        // The size comes from mTitles rather than mDelegates, so it covers every page only while
        // both lists have the same length, which is 2 here.
        pagerParent.setItemViewCacheSize(mTitles.size());
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode divides the strip width evenly among the tabs instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read from mTitles on each call, so the tab count follows the list as initTitles
                // filled it.
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colors as
                // the pager scrolls, rather than switching only when a page settles.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.getContentLeft();
                // The point unit (COMPLEX_UNIT_PT) is a physical size, so unlike sp this text does
                // not follow the user's font scale setting.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 12);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passing false jumps straight to the tapped page without animating
                        // through the pages in between. index is the final parameter captured for
                        // this tab.
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title's content width rather than
                // the full tab width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
                return linePagerIndicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager through ViewPager2Helper. The navigator is set first so
        // the strip already has tabs to update as pages change.
        ViewPager2Helper.bind(mMagicIndicator, mViewPager);
    }


}
