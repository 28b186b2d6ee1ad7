/*
 * Binds the views of a ReCallMeProgressActivity to its fields by looking each one up by id inside
 * a source view, and routes clicks on the back icon to the activity's onBackClick. The
 * one-argument constructor uses the window's decor view as the source, so it only finds views once
 * the activity's layout has been set. unbind clears every bound field and the back icon's
 * listener. It may run only once, because a second call finds target already null and throws
 * IllegalStateException.
 */
package com.qualeza.latte.ec.main;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.google.android.material.appbar.AppBarLayout;
import com.joanzapata.iconify.widget.IconTextView;

public class ReCallMeProgressActivity_ViewBinding implements Unbinder {
  private ReCallMeProgressActivity target;

  /**
   * Keeps the back icon so unbind can still remove its click listener after the activity's field
   * has been nulled.
   */
  private View iconBackView;

  public ReCallMeProgressActivity_ViewBinding(ReCallMeProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReCallMeProgressActivity_ViewBinding(final ReCallMeProgressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the source view or the view has another type;
    // the quoted string names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", AppCompatTextView.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'mTvIntegral'", AppCompatTextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutDetail = Utils.findRequiredViewAsType(source, R.id.layoutDetail, "field 'mLayoutDetail'", ConstraintLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mAppBar'", AppBarLayout.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    // The back icon is looked up once and then cast, because the same view serves both as the
    // mIconBack field and as the click source.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled on the main thread, so a double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReCallMeProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail fast instead of touching fields that are
    // already cleared.
    this.target = null;

    target.mTvTitle = null;
    target.mLayoutToolbar = null;
    target.mTv1 = null;
    target.mTvIntegral = null;
    target.mTv2 = null;
    target.mRecyclerView = null;
    target.mLayoutDetail = null;
    target.mAppBar = null;
    target.mTvRight = null;
    target.mToolBar = null;
    target.mIconBack = null;

    // The anonymous listener reaches the activity through target, so removing it stops the view
    // from holding the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
