/*
 * Binds ShopMemberStatusActivity's back icon, toolbar container and toolbar, and routes taps on
 * the back icon to onBackClick. unbind clears those fields and the listener, and throws if it is
 * called a second time.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class ShopMemberStatusActivity_ViewBinding implements Unbinder {
  private ShopMemberStatusActivity target;

  private View iconBackView;

  public ShopMemberStatusActivity_ViewBinding(ShopMemberStatusActivity target) {
    // Searches the activity's window decor view, so the three ids must be in its content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public ShopMemberStatusActivity_ViewBinding(final ShopMemberStatusActivity target, View source) {
    this.target = target;

    View view;
    // iconBack is found once and used both for the field and for the click listener. A missing id
    // or the wrong view type throws right here.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // Taps are debounced, so a quick double tap does not call onBackClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ShopMemberStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields, so a repeated unbind throws instead of running
    // twice.
    this.target = null;

    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
