/*
 * Connects TeamSalesShopperDelegate's fields to the views under the fragment's root. The two date
 * labels are bound as fields and also wired to the picker click methods; tv1, the list and the
 * refresh layout are bound as fields only. unbind nulls the fields and detaches both click
 * listeners, and it throws if called a second time.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamSalesShopperDelegate_ViewBinding implements Unbinder {
  private TeamSalesShopperDelegate target;

  /**
   * Held only so unbind can remove the listener; the same view is also stored on the target as
   * mTvStartTime.
   */
  private View tvStartTimeView;

  private View tvEndTimeView;

  /**
   * There is only a source-view constructor, so the fragment must pass its inflated root; each
   * required id must be present there or the lookup throws.
   */
  public TeamSalesShopperDelegate_ViewBinding(final TeamSalesShopperDelegate target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'mTvStartTime' and method 'onChooseStartTimeClick'");
    target.mTvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'mTvStartTime'", AppCompatTextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseStartTimeClick();
      }
    });
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'mTvEndTime' and method 'onChooseEndTimeClick'");
    target.mTvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'mTvEndTime'", AppCompatTextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseEndTimeClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * After this runs, getList's success callback sees a null refresh layout if the response arrives
   * late, which is why it checks for null.
   */
  @Override
  public void unbind() {
    TeamSalesShopperDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStartTime = null;
    target.mTv1 = null;
    target.mTvEndTime = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
  }
}
