/*
 * Connects a ProtocolListDeleagate to its views. The constructor finds each required view by id,
 * stores it in the target's fields and wires the back icon's click to onViewClicked. unbind
 * reverses this by nulling those fields and detaching the click listener.
 */
package com.qualeza.latte.ec.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class ProtocolListDeleagate_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null here to detect a second call.
   */
  private ProtocolListDeleagate target;

  /**
   * Kept so unbind can remove the click listener after the target's own field has been nulled.
   */
  private View iconBackView;

  @UiThread
  public ProtocolListDeleagate_ViewBinding(ProtocolListDeleagate target) {
    // Without an explicit source, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolListDeleagate_ViewBinding(final ProtocolListDeleagate target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field name in its message when the id is missing
    // from the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.iconBack, "field 'iconBack'", IconTextView.class);
    iconBackView = view;
    // The debouncing listener drops rapid repeated taps so onViewClicked, and with it finish, is
    // not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", AppCompatTextView.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.protocolList = Utils.findRequiredViewAsType(source, R.id.protocol_list, "field 'protocolList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolListDeleagate target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iconBack = null;
    target.tvRight = null;
    target.layoutToolbar = null;
    target.toolbar = null;
    target.protocolList = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
