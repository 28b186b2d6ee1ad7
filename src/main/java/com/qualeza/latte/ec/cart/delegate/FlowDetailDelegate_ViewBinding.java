/*
 * Looks up FlowDetailDelegate's layout views by id, stores them in its fields, and routes clicks
 * on the back icon, show-order link, call label and copy label to its handlers. The constructor
 * does every lookup at once and keeps each clickable view, so that unbind can remove its listener.
 * unbind nulls the fields and may run only once per binding.
 */
package com.qualeza.latte.ec.cart.delegate;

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

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class FlowDetailDelegate_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private FlowDetailDelegate target;

  /**
   * The four clickable views are kept only so that unbind can detach their listeners.
   */
  private View iconBackClickView;

  private View showOrderClickView;

  private View callPhoneClickView;

  private View copyClickView;

  @UiThread
  public FlowDetailDelegate_ViewBinding(FlowDetailDelegate target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowDetailDelegate_ViewBinding(final FlowDetailDelegate target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error that uses the description string, naming the field and
    // any method, when the id is missing or has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // Found as a plain View first, because the same instance is both cast into the field and kept
    // for the listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackClickView = view;
    // The debouncing listener drops a click that arrives before the previous click's handling has
    // been released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'mLayoutHeader'");
    target.mTvLogisticsTitle = Utils.findRequiredViewAsType(source, R.id.tvLogisticsTitle, "field 'mTvLogisticsTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvShowOrder, "field 'mTvShowOrder' and method 'onShowOrder'");
    target.mTvShowOrder = Utils.castView(view, R.id.tvShowOrder, "field 'mTvShowOrder'", AppCompatTextView.class);
    showOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowOrder();
      }
    });
    target.mTvLogisticsCompanyName = Utils.findRequiredViewAsType(source, R.id.tvLogisticsCompanyName, "field 'mTvLogisticsCompanyName'", AppCompatTextView.class);
    target.mTvLogisticsSn = Utils.findRequiredViewAsType(source, R.id.tvLogisticsSn, "field 'mTvLogisticsSn'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvCallPhone, "field 'mTvCallPhone' and method 'onPhoneClick'");
    target.mTvCallPhone = Utils.castView(view, R.id.tvCallPhone, "field 'mTvCallPhone'", AppCompatTextView.class);
    callPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopy, "field 'mTvCopy' and method 'onCopyClick'");
    target.mTvCopy = Utils.castView(view, R.id.tvCopy, "field 'mTvCopy'", AppCompatTextView.class);
    copyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyClick();
      }
    });
    target.mSplit = Utils.findRequiredView(source, R.id.split, "field 'mSplit'");
    target.viewTopBg = Utils.findRequiredView(source, R.id.viewTopBg, "field 'viewTopBg'");
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'mImageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowDetailDelegate target = this.target;
    // A second unbind throws, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's bound fields are null. mIconRifht is not among them, since
    // it is not bound here.
    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mLayoutHeader = null;
    target.mTvLogisticsTitle = null;
    target.mTvShowOrder = null;
    target.mTvLogisticsCompanyName = null;
    target.mTvLogisticsSn = null;
    target.mTvCallPhone = null;
    target.mTvCopy = null;
    target.mSplit = null;
    target.viewTopBg = null;
    target.mImageView = null;

    // With the listeners removed, a late click on a retained view can no longer call into the
    // activity.
    iconBackClickView.setOnClickListener(null);
    iconBackClickView = null;
    showOrderClickView.setOnClickListener(null);
    showOrderClickView = null;
    callPhoneClickView.setOnClickListener(null);
    callPhoneClickView = null;
    copyClickView.setOnClickListener(null);
    copyClickView = null;
  }
}
