/*
 * Binds the payment-password screen's views into the activity fields and connects four clickable
 * views to its handler methods, and unbind reverses both. The one-argument constructor uses the
 * activity window's decor view as the root for the lookups. Every lookup is required, so a missing
 * id or a view of the wrong type throws with the field's description in the message. The four
 * clickable views are held in fields so unbind can remove their listeners, and unbind may run only
 * once.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class UserSetPasswordPayDelegate_ViewBinding implements Unbinder {
  private UserSetPasswordPayDelegate target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View iconBackView;

  private View sendView;

  private View passwordIconView;

  private View sureView;

  public UserSetPasswordPayDelegate_ViewBinding(UserSetPasswordPayDelegate target) {
    // The decor view contains the content only after the layout has been set, so binding must come
    // after that.
    this(target, target.getWindow().getDecorView());
  }

  public UserSetPasswordPayDelegate_ViewBinding(final UserSetPasswordPayDelegate target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", AppCompatTextView.class);
    // A single lookup feeds both the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first is
    // handled, so a double tap doesn't run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", AppCompatEditText.class);
    target.mEdtSend = Utils.findRequiredViewAsType(source, R.id.edtSend, "field 'mEdtSend'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'mTvSend' and method 'onSendClick'");
    target.mTvSend = Utils.castView(view, R.id.tvSend, "field 'mTvSend'", AppCompatTextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendClick();
      }
    });
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'mEdtPassword'", AppCompatEditText.class);
    target.mEdtNickname = Utils.findRequiredViewAsType(source, R.id.edtNickName, "field 'mEdtNickname'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iconPassword, "field 'mIconPassword' and method 'onPassworidClick'");
    target.mIconPassword = Utils.castView(view, R.id.iconPassword, "field 'mIconPassword'", IconTextView.class);
    passwordIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPassworidClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'mBtnSure' and method 'onSureClick'");
    target.mBtnSure = Utils.castView(view, R.id.btnSure, "field 'mBtnSure'", AppCompatButton.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSureClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserSetPasswordPayDelegate target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTv1 = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mEdtPhone = null;
    target.mEdtSend = null;
    target.mTvSend = null;
    target.mEdtPassword = null;
    target.mEdtNickname = null;
    target.mIconPassword = null;
    target.mBtnSure = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    passwordIconView.setOnClickListener(null);
    passwordIconView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
