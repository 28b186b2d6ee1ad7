/*
 * Supplies MagicIndicator tab titles for a list of entries, each tab built from an inflated layout
 * that shows the entry's title and an optional subtitle. The navigator's selected and deselected
 * callbacks mark the current tab by swapping its root background between a rounded drawable and
 * none. Clicking a tab first tells the shared FragmentContainerHelper to select that index, then
 * passes the index and entry to an optional OnRecallTitleClickListener. No indicator is drawn
 * under the tabs.
 */
package com.qualeza.latte.ec.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class RecallNavigatorAdapter extends CommonNavigatorAdapter {
  private List<MultipleItemEntity> list;
  private Context mContext;
  private FragmentContainerHelper fragmentContainerHelper;
  private int mCurrentSelect = 0;
  private AppCompatTextView nvTitleTv;
  private OnRecallTitleClickListener listener;

  /**
   * The helper passed in is the one the click handler drives, so it should be the helper attached
   * to the same MagicIndicator.
   */
  public RecallNavigatorAdapter(Context context, List<MultipleItemEntity> list, FragmentContainerHelper fragmentContainerHelper) {
    this.mContext = context;
    this.list = list;
    this.fragmentContainerHelper = fragmentContainerHelper;
  }

  public void setListener(OnRecallTitleClickListener listener) {
    this.listener = listener;
  }

  @Override
  public int getCount() {
    // A null list yields zero tabs rather than an exception.
    return list == null ? 0 : list.size();
  }

  @Override
  public IPagerTitleView getTitleView(Context context, int index) {
    CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
    // The layout is inflated with no parent and is attached to the title view by setContentView
    // further down.
    View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_recall_navigator, null);
    ConstraintLayout nvRootView = contentView.findViewById(R.id.item_recall_nv_root);
    // The field is overwritten on every call, so it holds the title view of the most recently
    // built tab only.
    nvTitleTv = contentView.findViewById(R.id.item_recall_nv_title);
    AppCompatTextView nvSubTitleTv = contentView.findViewById(R.id.item_recall_nv_sub);
    MultipleItemEntity itemEntity = list.get(index);
    // When the entry is empty, the texts keep whatever the layout defines, but the tab is still
    // built and clickable.
    if (EmptyUtils.isNotEmpty(itemEntity)) {
      String title = itemEntity.getField(CommonOb.CommonFields.TITLE);
      String subtitle = itemEntity.getField(CommonOb.CommonFields.SUBTITLE);
      nvTitleTv.setText(title);
      // An empty subtitle is hidden with GONE so it takes up no space in the tab.
      if (EmptyUtils.isNotEmpty(subtitle)) {
        nvSubTitleTv.setText(subtitle);
        nvSubTitleTv.setVisibility(View.VISIBLE);
      } else {
        nvSubTitleTv.setVisibility(View.GONE);
      }
    }
    commonPagerTitleView.setContentView(contentView);
    commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

      @Override
      public void onSelected(int index, int totalCount) {
        // Called by the navigator when this tab becomes the current page, for a tap or a swipe
        // alike.
        nvRootView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.raduis_15_ec_000000));
      }

      @Override
      public void onDeselected(int index, int totalCount) {
        nvRootView.setBackground(null);
      }

      @Override
      public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
      }

      @Override
      public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
      }
    });
    // The lambda captures this tab's index and entry; the listener is read at click time, so
    // setListener can be called after the tabs exist.
    commonPagerTitleView.setOnClickListener(view -> {
      // Passing false selects the page without a smooth scroll animation.
      fragmentContainerHelper.handlePageSelected(index, false);
      if (listener != null) {
        listener.onTitleClick(index, itemEntity);
      }
    });
    return commonPagerTitleView;
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    // Returning null tells the navigator to draw no indicator.
    return null;
  }

  /**
   * Receives the tapped tab's position and its entry after the page switch has been requested.
   */
  public interface OnRecallTitleClickListener {

    void onTitleClick(int index, MultipleItemEntity item);
  }
}
