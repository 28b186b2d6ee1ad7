/*
 * Binds MineCommentDoneDelegate's recycler view and refresh layout by id from a source view.
 * unbind clears both fields and throws if it is called again.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineCommentDoneDelegate_ViewBinding implements Unbinder {
  private MineCommentDoneDelegate target;

  public MineCommentDoneDelegate_ViewBinding(MineCommentDoneDelegate target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing under source or the view is of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineCommentDoneDelegate target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
