/*
 * Connects the fragment's two view fields to views looked up by id in the inflated layout, and
 * sets them back to null on unbind.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlreadyWithDrawListDelegate_ViewBinding implements Unbinder {
  private AlreadyWithDrawListDelegate target;

  @UiThread
  public AlreadyWithDrawListDelegate_ViewBinding(AlreadyWithDrawListDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has a different type, so the layout
    // must contain both ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AlreadyWithDrawListDelegate target = this.target;
    // Unbinding can happen only once; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
