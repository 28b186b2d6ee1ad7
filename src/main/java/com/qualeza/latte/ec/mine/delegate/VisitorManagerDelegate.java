/*
 * Visitor-management screen with two tabs, each a BaseVisitorListDelegate page in a ViewPager2,
 * selected through a MagicIndicator tab strip. newInstance builds the launch Intent carrying the
 * starting tab position. onBindView reads that position, builds titles and pages, then the tab
 * strip, and then moves the pager to the position. The title list and the page list are matched by
 * position.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.main.delegate.BaseVisitorListDelegate;
import com.qualeza.latte.ec.sort.adapter.SortPagerAdapter;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.AbstractList;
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

public class VisitorManagerDelegate extends BaseEcActivity{
  @BindView(R2.id.tvTitle)
  AppCompatTextView mTvTitle;
  @BindView(R2.id.iconBack)
  IconTextView mIconBack;
  @BindView(R2.id.layoutToolbar)
  RelativeLayout mLayoutToolbar;
  @BindView(R2.id.toolbar)
  Toolbar mToolbar;
  @BindView(R2.id.magicIndicator)
  MagicIndicator mMagicIndicator;
  @BindView(R2.id.viewPager)
  ViewPager2 mViewPager;
  /**
   * Position i names page i in mDelegates; the tab count comes from this list, so both lists must
   * keep the same length.
   */
  private AbstractList<String> mTitles = new ArrayList<>();
  private List<Fragment> mDelegates = new ArrayList<>();
  /**
   * Starting tab, 0 when the Intent has no extra.
   */
  private int index = 0;

  @OnClick(R2.id.iconBack)
  void onBackClick(){
    finish();
  }

  /**
   * Returns the Intent without starting it; index 0 opens the first tab and 1 opens the second.
   */
  public static Intent newInstance(Context context,int index) {
    Intent intent = new Intent(context, VisitorManagerDelegate.class);
    intent.putExtra("index",index);
    return intent;
  }

  @Override
  public int setLayout() {
    return R.layout.delegate_attention_list;
  }

  @Override
  public void onBindView(Bundle savedInstanceState) {
    index = getIntent().getIntExtra("index",0);
    setStatusBarHeight(mLayoutToolbar);
    mTvTitle.setText("访客管理");
    // Pages and adapter come first because the navigator reads mTitles and setCurrentItem needs an
    // adapter.
    initTitles();
    initMagicIndicator();
    // Passing false jumps straight to the page without a scroll animation.
    mViewPager.setCurrentItem(index,false);
  }
  private void initTitles(){
    mTitles.add("注册客户");
    mTitles.add("浏览客户");
    BaseVisitorListDelegate delegate1 = BaseVisitorListDelegate.newInstance(25);
    BaseVisitorListDelegate delegate2 = BaseVisitorListDelegate.newInstance(26);
    mDelegates.add(delegate1);
    mDelegates.add(delegate2);
    SortPagerAdapter adapter = new SortPagerAdapter(this, mDelegates);
    mViewPager.setAdapter(adapter);
  }

  private void initMagicIndicator() {
    mMagicIndicator.setBackgroundColor(Color.WHITE);
    CommonNavigator commonNavigator = new CommonNavigator(mContext);
    // Adjust mode spreads the tabs evenly across the strip's width.
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return mTitles.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mContext,R.color.ec_text_666666));
        colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext,R.color.ec_text_red_c20114));
        colorTransitionPagerTitleView.setText(mTitles.get(index));

        colorTransitionPagerTitleView.getContentLeft();
        // 13 pt is converted to pixels and passed in pixel units, so the size is not scaled again.
        colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(mContext,13));
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            mViewPager.setCurrentItem(index,false);
          }
        });
        return colorTransitionPagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The underline takes the width of the title's content, not of the whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(ContextCompat.getColor(mContext,R.color.ec_text_red_c20114));
        return indicator;
      }
    });
    mMagicIndicator.setNavigator(commonNavigator);
    // Both views are handed to ViewPager2Helper.bind only after the navigator is set on the
    // indicator.
    ViewPager2Helper.bind(mMagicIndicator,mViewPager);
  }
}
