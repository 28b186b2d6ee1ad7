/*
 * Connects a MineTeamOrderDetailActivity to its layout. The constructor looks up each view by
 * resource id, stores it in the activity's fields, and attaches debounced click listeners that
 * call the activity's back, copy and two logistics handlers. The four clickable views are also
 * kept in this object's own fields. This lets unbind detach their listeners after it nulls every
 * activity field. unbind may run only once, after construction.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class MineTeamOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private MineTeamOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the back icon; the next three fields
   * do the same for the logistics number text, the copy text and the logistics row.
   */
  private View iconBackView;
  private View logisticsNoView;
  private View copyView;
  private View layoutLogisticsView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist in the
   * activity's content. A missing id or a view of the wrong class makes the lookup throw
   * IllegalStateException, and the string argument names the field in that message.
   */
  public MineTeamOrderDetailActivity_ViewBinding(MineTeamOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineTeamOrderDetailActivity_ViewBinding(final MineTeamOrderDetailActivity target,
                                                 View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // Clickable views are fetched as a plain View first so the same reference can be cast for the
    // field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClicked'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the next main-thread
    // pass re-enables it, so a quick double tap calls onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'mTvOrderTime'", AppCompatTextView.class);
    target.mTvStatusName = Utils.findRequiredViewAsType(source, R.id.tvStatusName, "field 'mTvStatusName'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvOrderMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tvOrderMoneyTitle, "field 'mTvOrderMoneyTitle'", AppCompatTextView.class);
    target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderMoney, "field 'mTvOrderMoney'", AppCompatTextView.class);
    target.mTvRewordMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tvRewordMoneyTitle, "field 'mTvRewordMoneyTitle'", AppCompatTextView.class);
    target.mTvRewordMoney = Utils.findRequiredViewAsType(source, R.id.tvRewordMoney, "field 'mTvRewordMoney'", AppCompatTextView.class);
    target.mTvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvTotalNumber, "field 'mTvTotalNumber'", AppCompatTextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'mTvTotalPrice'", AppCompatTextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderPrice, "field 'mTvOrderPrice'", AppCompatTextView.class);
    target.mTvRewordPrice = Utils.findRequiredViewAsType(source, R.id.tvRewordPrice, "field 'mTvRewordPrice'", AppCompatTextView.class);
    target.mTvMinusPrice = Utils.findRequiredViewAsType(source, R.id.tvMinusPrice, "field 'mTvMinusPrice'", AppCompatTextView.class);
    target.mTvLogisticsPrice = Utils.findRequiredViewAsType(source, R.id.tvLogisticsPrice, "field 'mTvLogisticsPrice'", AppCompatTextView.class);
    target.mTvLogisticsProtectPrice = Utils.findRequiredViewAsType(source, R.id.tvLogisticsProtectPrice, "field 'mTvLogisticsProtectPrice'", AppCompatTextView.class);
    target.mIconLeft = Utils.findRequiredViewAsType(source, R.id.iconLeft, "field 'mIconLeft'", IconTextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'mTvInfo'", AppCompatTextView.class);
    // Tapping the number text calls oLogisticsCommentClick2, while tapping the whole logistics row
    // further down calls oLogisticsCommentClick; these are two distinct handlers.
    view = Utils.findRequiredView(source, R.id.tvLogisticsNO, "field 'mTvLogisticsNO' and method 'oLogisticsCommentClick2'");
    target.mTvLogisticsNO = Utils.castView(view, R.id.tvLogisticsNO, "field 'mTvLogisticsNO'", AppCompatTextView.class);
    logisticsNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oLogisticsCommentClick2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopy, "field 'mTvCopy' and method 'onCopyClick'");
    target.mTvCopy = Utils.castView(view, R.id.tvCopy, "field 'mTvCopy'", AppCompatTextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyClick();
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", AppCompatTextView.class);
    target.mIconArrow = Utils.findRequiredViewAsType(source, R.id.iconArrow, "field 'mIconArrow'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutLogistics, "field 'mLayoutLogistics' and method 'oLogisticsCommentClick'");
    target.mLayoutLogistics = Utils.castView(view, R.id.layoutLogistics, "field 'mLayoutLogistics'", LinearLayoutCompat.class);
    layoutLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oLogisticsCommentClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineTeamOrderDetailActivity target = this.target;
    // A second unbind fails here instead of touching views whose references were already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. The listeners are then
    // removed through the saved references, because each anonymous listener holds the activity and
    // would otherwise stay attached to its view.
    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mTvOrderTime = null;
    target.mTvStatusName = null;
    target.mRecyclerView = null;
    target.mTvOrderMoneyTitle = null;
    target.mTvOrderMoney = null;
    target.mTvRewordMoneyTitle = null;
    target.mTvRewordMoney = null;
    target.mTvTotalNumber = null;
    target.mTvTotalPrice = null;
    target.mTvOrderPrice = null;
    target.mTvRewordPrice = null;
    target.mTvMinusPrice = null;
    target.mTvLogisticsPrice = null;
    target.mTvLogisticsProtectPrice = null;
    target.mIconLeft = null;
    target.mTvInfo = null;
    target.mTvLogisticsNO = null;
    target.mTvCopy = null;
    target.mTvTime = null;
    target.mIconArrow = null;
    target.mLayoutLogistics = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
    logisticsNoView.setOnClickListener(null);
    logisticsNoView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    layoutLogisticsView.setOnClickListener(null);
    layoutLogisticsView = null;
  }
}
