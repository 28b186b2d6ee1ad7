/*
 * Finds the recycler and refresh layout views by id in the inflated layout and assigns them to the
 * fragment's fields, then nulls those fields on unbind. findRequiredViewAsType fails if a view is
 * missing or has a different type, and its message names the field. Because the fields can become
 * null, the fragment's response callback checks mSwipeRefreshLayout before using it.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseAttionlistDelegate_ViewBinding implements Unbinder {
  private BaseAttionlistDelegate target;

  @UiThread
  public BaseAttionlistDelegate_ViewBinding(BaseAttionlistDelegate target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAttionlistDelegate target = this.target;
    // A second unbind throws instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
