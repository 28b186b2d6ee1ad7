/*
 * Sets a FreezeIncomeDelegate's view fields from a given root and wires six clicks to its
 * handlers, in ButterKnife's generated form. The constructor does all the work: each required
 * lookup throws if the id is missing or the view has the wrong type, naming the field in the
 * message. Clickable views are also kept in private fields so unbind() can detach their listeners
 * after nulling the target's fields.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconTextView;
import com.qualeza.latte.ec.R;

/**
 * Binds FreezeIncomeDelegate's views and click handlers (what ButterKnife's compiler writes for its @BindView and
 * @OnClick fields and methods); unbind() clears them again.
 */
public class FreezeIncomeDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null means the bindings are already cleared.
   */
  private FreezeIncomeDelegate target;

  /**
   * These are separate references to the clickable views, needed because unbind nulls the target's
   * fields before the listeners are removed, and icon_back has no target field at all.
   */
  private View viewTvStartTime;
  private View viewTvEndTime;
  private View viewLayoutType;
  private View viewLayoutShop;
  private View viewLayoutMember;
  private View viewIconBack;

  public FreezeIncomeDelegate_ViewBinding(FreezeIncomeDelegate target) {
    // Uses the window's decor view as the root, so views are found only once the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public FreezeIncomeDelegate_ViewBinding(final FreezeIncomeDelegate target, View source) {
    this.target = target;

    // Reused for each click-bound lookup: the view is found untyped first so the same instance can
    // be cast into the field and also given a listener.
    View view;
    // The quoted text names the field in the exception thrown when the view is missing or of
    // another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvGeneralTotal = Utils.findRequiredViewAsType(source, R.id.tv_general_total, "field 'mTvGeneralTotal'", AppCompatTextView.class);
    target.mTvStoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_store_total, "field 'mTvStoreTotal'", AppCompatTextView.class);
    target.mIconArrow = Utils.findRequiredViewAsType(source, R.id.icon_arrow, "field 'mIconArrow'", IconTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvStoreTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_store_title1, "field 'mTvStoreTitle1'", AppCompatTextView.class);
    target.mTvGeneralTitle = Utils.findRequiredViewAsType(source, R.id.tv_general_title, "field 'mTvGeneralTitle'", AppCompatTextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onStartTimeClick'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", AppCompatTextView.class);
    viewTvStartTime = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onEndTimeClick'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", AppCompatTextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTimeClick();
      }
    });
    // A plain field with no click handler, found and cast in one step.
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_member, "field 'mLayoutMember' and method 'onMemberClick'");
    target.mLayoutMember = Utils.castView(view, R.id.layout_member, "field 'mLayoutMember'", ConstraintLayout.class);
    viewLayoutMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMemberClick();
      }
    });
    target.mLayoutChoose = Utils.findRequiredViewAsType(source, R.id.layout_choose, "field 'mLayoutChoose'", ConstraintLayout.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_shop, "field 'mLayoutShop' and method 'onShopClick'");
    target.mLayoutShop = Utils.castView(view, R.id.layout_shop, "field 'mLayoutShop'", ConstraintLayout.class);
    viewLayoutShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_type, "field 'mLayoutType' and method 'onTypeClick'");
    target.mLayoutType = Utils.castView(view, R.id.layout_type, "field 'mLayoutType'", LinearLayoutCompat.class);
    viewLayoutType = view;
    // Only onTypeClick receives the clicked view; the other handlers take no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClick(p0);
      }
    });
    // icon_back is looked up only for its click, so nothing is stored on the target.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onClick'");
    viewIconBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FreezeIncomeDelegate target = this.target;
    // A second unbind throws, so it must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, which marks the binding as spent before its fields are reset.
    this.target = null;

    // Nulling the fields stops the delegate from holding views after unbind.
    target.mTvTitle = null;
    target.mTvGeneralTotal = null;
    target.mTvStoreTotal = null;
    target.mIconArrow = null;
    target.mRecyclerView = null;
    target.mTvStoreTitle1 = null;
    target.mTvGeneralTitle = null;
    target.mTvType = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTv1 = null;
    target.mLayoutMember = null;
    target.mLayoutChoose = null;
    target.mLayoutToolbar = null;
    target.mLayoutShop = null;
    target.mLayoutType = null;

    // Removing the listeners means the views no longer hold the anonymous handlers, which
    // reference the target.
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewLayoutType.setOnClickListener(null);
    viewLayoutType = null;
    viewLayoutShop.setOnClickListener(null);
    viewLayoutShop = null;
    viewLayoutMember.setOnClickListener(null);
    viewLayoutMember = null;
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
  }
}
