/*
 * Connects the views of a ShopAuditApplyActivity's layout to its fields and sends taps on two of
 * them to its methods. The one-argument constructor searches the activity window's decor view, and
 * the two-argument one searches any root it is given. Either way the layout must already be in
 * place, because every lookup is required and throws IllegalStateException naming the field when
 * the ID is missing or the view has the wrong type. unbind reverses the work once: it nulls the
 * thirteen fields and detaches both listeners.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class ShopAuditApplyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Being null afterwards is what marks the binding as
   * released.
   */
  private ShopAuditApplyActivity target;

  /**
   * Kept only so unbind can remove the listener set on the back icon. The matching field on the
   * target is nulled separately.
   */
  private View iconBackView;

  private View tvSureView;

  public ShopAuditApplyActivity_ViewBinding(ShopAuditApplyActivity target) {
    // The decor view is the root of the whole window, so this works only after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public ShopAuditApplyActivity_ViewBinding(final ShopAuditApplyActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // The view is fetched as a plain View first because this one view both fills mIconBack and
    // carries the click listener. The description string names both uses so a failure message
    // points at either.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled, so a double tap does not run onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mEdtCase = Utils.findRequiredViewAsType(source, R.id.edtCase, "field 'mEdtCase'", AppCompatEditText.class);
    target.mTvWxTitle = Utils.findRequiredViewAsType(source, R.id.tvWxTitle, "field 'mTvWxTitle'", AppCompatTextView.class);
    target.mEdtWx = Utils.findRequiredViewAsType(source, R.id.edtWx, "field 'mEdtWx'", AppCompatEditText.class);
    target.mSplit1 = Utils.findRequiredViewAsType(source, R.id.split1, "field 'mSplit1'", AppCompatTextView.class);
    target.mTvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tvPhoneTitle, "field 'mTvPhoneTitle'", AppCompatTextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", AppCompatEditText.class);
    // This follows the back-icon pattern: one lookup feeds mTvSure and also the listener that
    // calls onSureClick.
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'mTvSure' and method 'onSureClick'");
    target.mTvSure = Utils.castView(view, R.id.tvSure, "field 'mTvSure'", AppCompatTextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureClick();
      }
    });
    target.mTvContentNumber = Utils.findRequiredViewAsType(source, R.id.tvContentNumber, "field 'mTvContentNumber'", AppCompatTextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ShopAuditApplyActivity target = this.target;
    // A second unbind finds target already null and fails here, before any field or listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mLayoutToolbar = null;
    target.mEdtCase = null;
    target.mTvWxTitle = null;
    target.mEdtWx = null;
    target.mSplit1 = null;
    target.mTvPhoneTitle = null;
    target.mEdtPhone = null;
    target.mTvSure = null;
    target.mTvContentNumber = null;
    target.mToolbar = null;

    // Listeners are detached after the fields are cleared. Each anonymous listener captures
    // target, so removing it drops the view's reference back to the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
