/*
 * Binds MineFooterDelegate's annotated fields and click methods to views found in a root view. The
 * constructor looks up each view by id, assigns the typed view to the target's field, and attaches
 * DebouncingOnClickListeners that call onBackClick, onAllClick, onTopClick and onDeleteClick.
 * unbind reverses this by nulling the fields and removing the listeners, and it can run only once.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFooterDelegate_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private MineFooterDelegate target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View iconBackView;
  private View iconAllView;
  private View tvRightView;
  private View tvDeleteView;

  public MineFooterDelegate_ViewBinding(MineFooterDelegate target) {
    // With no root given, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MineFooterDelegate_ViewBinding(final MineFooterDelegate target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // the error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    View iconBack = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(iconBack, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = iconBack;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled.
    iconBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackClick();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvTotalNumber, "field 'mTvTotalNumber'", AppCompatTextView.class);
    target.mTvTopButton = Utils.findRequiredViewAsType(source, R.id.tvTopButton, "field 'mTvTopButton'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    View iconAll = Utils.findRequiredView(source, R.id.iconAll, "field 'mIconAll' and method 'onAllClick'");
    target.mIconAll = Utils.castView(iconAll, R.id.iconAll, "field 'mIconAll'", IconTextView.class);
    iconAllView = iconAll;
    iconAll.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAllClick();
      }
    });
    target.mLayoutBottom = Utils.findRequiredView(source, R.id.layoutBottom, "field 'mLayoutBottom'");
    View tvRight = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onTopClick'");
    target.mTvRight = Utils.castView(tvRight, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    tvRightView = tvRight;
    tvRight.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Passes the clicked view, whose tag onTopClick reads as the edit-mode flag.
        target.onTopClick(view);
      }
    });
    // tvDelete is bound only to a method and gets no field.
    View tvDelete = Utils.findRequiredView(source, R.id.tvDelete, "method 'onDeleteClick'");
    tvDeleteView = tvDelete;
    tvDelete.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineFooterDelegate target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mTvTotalNumber = null;
    target.mTvTopButton = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mIconAll = null;
    target.mLayoutBottom = null;
    target.mTvRight = null;

    // Removing the listeners stops the views from keeping a reference to the target.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    iconAllView.setOnClickListener(null);
    iconAllView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
