/*
 * Binds SortConfigDelegate's toolbar views to its fields and routes taps on iconBack to onClick
 * and on iconRight to onRightClick through debouncing listeners. The constructor resolves every
 * view as required. unbind clears the six fields and detaches both listeners, and it throws if it
 * is called a second time.
 */
package com.qualeza.latte.ec.main.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class SortConfigDelegate_ViewBinding implements Unbinder {
  private SortConfigDelegate target;

  /**
   * The two views that have listeners are kept so that unbind can remove them.
   */
  private View viewIconBack;

  private View viewIconRight;

  public SortConfigDelegate_ViewBinding(SortConfigDelegate target) {
    // Looks up views from the window's decor view, so the activity layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SortConfigDelegate_ViewBinding(final SortConfigDelegate target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // iconBack backs both a field and a click method, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    viewIconBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconRight, "field 'mIconRight' and method 'onRightClick'");
    target.mIconRight = Utils.castView(view, R.id.iconRight, "field 'mIconRight'", BGABadgeIconTextView.class);
    viewIconRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SortConfigDelegate target = this.target;
    // A second unbind throws because the target was set to null by the first.
    if (target == null)throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mIconRight = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;

    // Detaching the listeners releases the target they capture.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewIconRight.setOnClickListener(null);
    viewIconRight = null;
  }
}
