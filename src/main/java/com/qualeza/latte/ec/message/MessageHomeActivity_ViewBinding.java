/*
 * Wires MessageHomeActivity's views and click handlers from its layout, and undoes that wiring on
 * unbind. The constructor looks up each view by id, stores it in the activity's field and attaches
 * click listeners that call the activity's handlers. The clicked views are also kept here so
 * unbind can detach them. Construct it after the activity's content view is set, and call unbind
 * exactly once.
 */
package com.qualeza.latte.ec.message;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class MessageHomeActivity_ViewBinding implements Unbinder {
  private MessageHomeActivity target;

  private View iconBackView;

  private View tvOrderView;

  private View tvServiceView;

  private View tvSystemView;

  private View ivOrderView;

  private View ivServiceView;

  private View ivSystemView;

  public MessageHomeActivity_ViewBinding(MessageHomeActivity target) {
    // The one-argument form searches the activity's window decor view, so the layout must already
    // be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  public MessageHomeActivity_ViewBinding(final MessageHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field
    // when an id is missing or the view has the wrong type. A layout that lacks any of these ids
    // therefore fails here, not later with a null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable runnable has run
    // on the main thread, so a quick double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvOrder, "field 'mTvOrder' and method 'ontvOrderClick'");
    target.mTvOrder = Utils.castView(view, R.id.tvOrder, "field 'mTvOrder'", AppCompatTextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvService, "field 'mTvService' and method 'ontvServiceClick'");
    target.mTvService = Utils.castView(view, R.id.tvService, "field 'mTvService'", AppCompatTextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvServiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSystem, "field 'mTvSystem' and method 'ontvSystemClick'");
    target.mTvSystem = Utils.castView(view, R.id.tvSystem, "field 'mTvSystem'", AppCompatTextView.class);
    tvSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvSystemClick();
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // ivOrder, ivService and ivSystem have no field on the activity; only their listeners are
    // bound, and each view is kept here just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ivOrder, "method 'onOrderClick'");
    ivOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivService, "method 'onIvServiceClick'");
    ivServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvServiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSystem, "method 'onIvSystemClick'");
    ivSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvSystemClick();
      }
    });
  }

  @Override
  public void unbind() {
    MessageHomeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and removing the listeners drops the references to the activity's views
    // and to target, so these views no longer call into the activity after unbind.
    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mTvRight = null;
    target.mTvOrder = null;
    target.mTvService = null;
    target.mTvSystem = null;
    target.mRecycler = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvSystemView.setOnClickListener(null);
    tvSystemView = null;
    ivOrderView.setOnClickListener(null);
    ivOrderView = null;
    ivServiceView.setOnClickListener(null);
    ivServiceView = null;
    ivSystemView.setOnClickListener(null);
    ivSystemView = null;
  }
}
