/*
 * Looks up the views of a MineTeamDelegate2 by resource id, assigns them to its fields and
 * attaches click listeners that forward to its handler methods. The constructor must run once the
 * target's layout is in place, because every lookup is required and throws when the id is missing
 * or the view has another type. Views that get a listener are also kept in this object's own
 * fields, so unbind can detach exactly those listeners later. Unbind clears the target's view
 * fields and works only once.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class MineTeamDelegate2_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the target's fields. The first unbind sets it to null, which is how a
   * second call is detected.
   */
  private MineTeamDelegate2 target;

  /**
   * These fields hold only the views that were given a click listener, so unbind can remove
   * exactly those listeners. Views bound only to a field are not stored here.
   */
  private View startTimeView;
  private View endTimeView;
  private View typeView;
  private View searchIconView;
  private View searchActionView;
  private View cancelView;
  private View shopView;
  private View memberView;
  private View backView;

  /**
   * Binds against the window's decor view, so every id is searched across the target's whole
   * window content.
   */
  public MineTeamDelegate2_ViewBinding(MineTeamDelegate2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and each one throws if its view is absent or of the wrong type. A
   * layout missing any of these ids therefore stops binding partway, with earlier fields set and
   * later ones still null.
   */
  public MineTeamDelegate2_ViewBinding(final MineTeamDelegate2 target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    // One lookup serves both the field and the click handler. The description string names both,
    // so a failure message says which binding broke.
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'mTvStartTime' and method 'onStartClick'");
    target.mTvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'mTvStartTime'", AppCompatTextView.class);
    startTimeView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a quick
    // double tap calls onStartClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'mTvEndTime' and method 'onEndClick'");
    target.mTvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'mTvEndTime'", AppCompatTextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndClick();
      }
    });
    // Unlike the other handlers, onTypeClick receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.tvType, "field 'mTvType' and method 'onTypeClick'");
    target.mTvType = Utils.castView(view, R.id.tvType, "field 'mTvType'", AppCompatTextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClick(p0);
      }
    });
    target.mIconTextView = Utils.findRequiredViewAsType(source, R.id.iconArrow, "field 'mIconTextView'", IconTextView.class);
    target.mLayoutType = Utils.findRequiredViewAsType(source, R.id.layoutType, "field 'mLayoutType'", LinearLayoutCompat.class);
    target.mTvSplit = Utils.findRequiredViewAsType(source, R.id.tvSplit, "field 'mTvSplit'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconSearch, "field 'mIconSearch' and method 'onViewClicked'");
    target.mIconSearch = Utils.castView(view, R.id.iconSearch, "field 'mIconSearch'", IconTextView.class);
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLayoutTime = Utils.findRequiredViewAsType(source, R.id.layoutTime, "field 'mLayoutTime'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iconSearchAction, "field 'mIconSearchAction' and method 'onSearch'");
    target.mIconSearchAction = Utils.castView(view, R.id.iconSearchAction, "field 'mIconSearchAction'", IconTextView.class);
    searchActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mEdtSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'mTvCancel' and method 'onCancel'");
    target.mTvCancel = Utils.castView(view, R.id.tvCancel, "field 'mTvCancel'", AppCompatTextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'mLayoutSearch'", LinearLayoutCompat.class);
    target.mTvStoreTitle1 = Utils.findRequiredViewAsType(source, R.id.tvStoreTitle1, "field 'mTvStoreTitle1'", AppCompatTextView.class);
    target.mTvStoreTotal = Utils.findRequiredViewAsType(source, R.id.tvStoreTotal, "field 'mTvStoreTotal'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutShop, "field 'mLayoutShop' and method 'onShopClick'");
    target.mLayoutShop = Utils.castView(view, R.id.layoutShop, "field 'mLayoutShop'", ConstraintLayout.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShopClick();
      }
    });
    target.mTvGeneralTitle = Utils.findRequiredViewAsType(source, R.id.tvGeneralTitle, "field 'mTvGeneralTitle'", AppCompatTextView.class);
    target.mTvGeneralTotal = Utils.findRequiredViewAsType(source, R.id.tvGeneralTotal, "field 'mTvGeneralTotal'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutMember, "field 'mLayoutMember' and method 'onMemberClick'");
    target.mLayoutMember = Utils.castView(view, R.id.layoutMember, "field 'mLayoutMember'", ConstraintLayout.class);
    memberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMemberClick();
      }
    });
    target.mLayoutCard = Utils.findRequiredViewAsType(source, R.id.layoutCard, "field 'mLayoutCard'", ConstraintLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    // The id here is the resource named RecyclerView, which shares its name with the widget class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The back icon has no field on the target and only its click handler is bound. For that
    // reason it appears among the listeners in unbind but not among the fields.
    view = Utils.findRequiredView(source, R.id.iconBack, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes any later unbind fail with the
    // exception below, instead of clearing the fields again.
    MineTeamDelegate2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target no longer holds these views. Any target code that reads them later
    // sees null.
    target.mTvTitle = null;
    target.mLayoutToolbar = null;
    target.mTvStartTime = null;
    target.mTv1 = null;
    target.mTvEndTime = null;
    target.mTvType = null;
    target.mIconTextView = null;
    target.mLayoutType = null;
    target.mTvSplit = null;
    target.mIconSearch = null;
    target.mLayoutTime = null;
    target.mIconSearchAction = null;
    target.mEdtSearch = null;
    target.mTvCancel = null;
    target.mLayoutSearch = null;
    target.mTvStoreTitle1 = null;
    target.mTvStoreTotal = null;
    target.mLayoutShop = null;
    target.mTvGeneralTitle = null;
    target.mTvGeneralTotal = null;
    target.mLayoutMember = null;
    target.mLayoutCard = null;
    target.mLayout = null;
    target.mRecyclerView = null;

    // Each listener is removed before the reference is dropped, so these views stop holding
    // listeners that capture the target.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    searchActionView.setOnClickListener(null);
    searchActionView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    memberView.setOnClickListener(null);
    memberView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
