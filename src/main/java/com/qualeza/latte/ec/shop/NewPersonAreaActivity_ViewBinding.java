/*
 * Connects the views of the new person area screen to NewPersonAreaActivity's fields through
 * ButterKnife, and routes taps on the back icon to the activity's onClick. The constructor looks
 * up every view under one root and assigns it, and unbind reverses that work. unbind must come
 * after construction and may run only once.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewPersonAreaActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null and uses that null to detect
   * a second call.
   */
  private NewPersonAreaActivity target;

  /**
   * Kept so unbind can detach the click listener from the back icon.
   */
  private View iconBackView;

  @UiThread
  public NewPersonAreaActivity_ViewBinding(NewPersonAreaActivity target) {
    // Uses the window's decor view as the root, so every id below is searched in the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPersonAreaActivity_ViewBinding(final NewPersonAreaActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under the root or the view has a different
    // type, so the layout and the field types must stay in step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // The debouncing listener filters repeated taps that arrive before the first one has been
    // handled, so a quick burst calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", BGABadgeIconTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtr'", SmartRefreshLayout.class);
    target.mNewPersonAreaImg = Utils.findRequiredViewAsType(source, R.id.new_person_area_img, "field 'mNewPersonAreaImg'", AppCompatImageView.class);
    target.mNewPersonAreaList = Utils.findRequiredViewAsType(source, R.id.new_person_area_list, "field 'mNewPersonAreaList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPersonAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mIconRight = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mPtr = null;
    target.mNewPersonAreaImg = null;
    target.mNewPersonAreaList = null;

    // Removing the listener drops the anonymous class that references the activity, so the view no
    // longer keeps the activity reachable.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
