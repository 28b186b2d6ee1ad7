/*
 * Binds the views of a BaseFavourableConditionDelegeV onto its fields, wires three tab labels to
 * its handler methods, and undoes all of it in unbind. The constructor looks up each view by id
 * under the given source root and stores it in the target's field. For the undo, doing and done
 * labels it also keeps the view locally and attaches a ButterKnife DebouncingOnClickListener that
 * calls onUndo, onDoing or onDone. unbind must run at most once after construction; it clears the
 * target's fields and detaches those listeners.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseFavourableConditionDelegeV_ViewBinding implements Unbinder {
  private BaseFavourableConditionDelegeV target;

  /**
   * Kept so unbind can remove the click listener; the listener captures target, so leaving it
   * attached would keep the target reachable from the view.
   */
  private View viewTvUndo;

  private View viewTvDoing;

  private View viewTvDone;

  @UiThread
  public BaseFavourableConditionDelegeV_ViewBinding(final BaseFavourableConditionDelegeV target,
      View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerviewe = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerviewe'", RecyclerView.class);
    // findRequiredView throws an exception quoting this description when the layout lacks tvUndo,
    // so every id looked up here must exist under source.
    view = Utils.findRequiredView(source, R.id.tvUndo, "field 'mTvUndo' and method 'onUndo'");
    target.mTvUndo = Utils.castView(view, R.id.tvUndo, "field 'mTvUndo'", AppCompatTextView.class);
    viewTvUndo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUndo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDoing, "field 'mTvDoing' and method 'onDoing'");
    target.mTvDoing = Utils.castView(view, R.id.tvDoing, "field 'mTvDoing'", AppCompatTextView.class);
    viewTvDoing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoing();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDone, "field 'mTvDone' and method 'onDone'");
    target.mTvDone = Utils.castView(view, R.id.tvDone, "field 'mTvDone'", AppCompatTextView.class);
    viewTvDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDone();
      }
    });
    target.mLayoutType = Utils.findRequiredViewAsType(source, R.id.layoutType, "field 'mLayoutType'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFavourableConditionDelegeV target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerviewe = null;
    target.mTvUndo = null;
    target.mTvDoing = null;
    target.mTvDone = null;
    target.mLayoutType = null;

    viewTvUndo.setOnClickListener(null);
    viewTvUndo = null;
    viewTvDoing.setOnClickListener(null);
    viewTvDoing = null;
    viewTvDone.setOnClickListener(null);
    viewTvDone = null;
  }
}
