/*
 * Points HomeIndexChildFragment's list, refresh-layout and image fields at views looked up by id
 * in the given root, each required to exist with the expected type, and sets all three back to
 * null on unbind. mSortConfigList is bound to the view with id recyclerView.
 */
package com.qualeza.latte.ec.main.delegate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeIndexChildFragment_ViewBinding implements Unbinder {

  private HomeIndexChildFragment target;

  @UiThread
  public HomeIndexChildFragment_ViewBinding(HomeIndexChildFragment target, View source) {
    this.target = target;

    target.mSortConfigList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mSortConfigList'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.clickGifToRedImg = Utils.findRequiredViewAsType(source, R.id.click_gif_to_red, "field 'clickGifToRedImg'",
        AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeIndexChildFragment target = this.target;
    // The first unbind clears target, so a second call throws IllegalStateException instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSortConfigList = null;
    target.mSwipeRefreshLayout = null;
    target.clickGifToRedImg = null;
  }
}
