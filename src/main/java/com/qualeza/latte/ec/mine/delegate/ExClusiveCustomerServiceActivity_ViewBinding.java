/*
 * Wires the views of an ExClusiveCustomerServiceActivity layout into the activity's fields and
 * sends taps on four of them (back icon, QR image, WeChat text, save text) to the activity's
 * handler methods. The constructor looks up each view by id under a root view and casts it to the
 * field's declared type. The four clickable views are also kept here, so that unbind can detach
 * their listeners. unbind nulls every bound field and clears the target, so a binding can be
 * undone only once.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.joanzapata.iconify.widget.IconTextView;

public class ExClusiveCustomerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so it also records whether the binding is still
   * live.
   */
  private ExClusiveCustomerServiceActivity target;

  /**
   * This and the three view fields below are held only so unbind can remove their click listeners.
   */
  private View iconBackView;

  private View qrView;

  private View wxView;

  private View saveView;

  public ExClusiveCustomerServiceActivity_ViewBinding(ExClusiveCustomerServiceActivity target) {
    // The root is the window's decor view, so the activity's content view must already be set, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ExClusiveCustomerServiceActivity_ViewBinding(final ExClusiveCustomerServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and handler, and is used in the error raised when no
    // view with this id exists under the root.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'setmIconBack'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // The debouncing listener keeps rapid repeat taps from running the handler more than once in a
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setmIconBack();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'mLayoutTop'", Toolbar.class);
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.ivTitle, "field 'mIvTitle'", AppCompatImageView.class);
    target.mTvMethod = Utils.findRequiredViewAsType(source, R.id.tvMethod, "field 'mTvMethod'", AppCompatTextView.class);
    target.mIvBgMiddle = Utils.findRequiredViewAsType(source, R.id.ivBgMiddle, "field 'mIvBgMiddle'", AppCompatImageView.class);
    target.mIvBgBottom = Utils.findRequiredViewAsType(source, R.id.ivBgBottom, "field 'mIvBgBottom'", ConstraintLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", AppCompatImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'mTvNickName'", TextBoldView.class);
    target.mTvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'mTvID'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ivQr, "field 'mIvQr' and method 'setQr'");
    target.mIvQr = Utils.castView(view, R.id.ivQr, "field 'mIvQr'", AppCompatImageView.class);
    qrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This is the only handler that is passed the tapped view; the other three take no
        // arguments.
        target.setQr(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWx, "field 'mTvWx' and method 'setCopyBack'");
    target.mTvWx = Utils.castView(view, R.id.tvWx, "field 'mTvWx'", AppCompatTextView.class);
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCopyBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'mTvSave' and method 'setSaveClick'");
    target.mTvSave = Utils.castView(view, R.id.tvSave, "field 'mTvSave'", AppCompatTextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setSaveClick();
      }
    });
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layoutInfo, "field 'mLayoutInfo'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ExClusiveCustomerServiceActivity target = this.target;
    // A second unbind call reaches this check after the first has cleared target, and throws
    // instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mLayoutTop = null;
    target.mIvTitle = null;
    target.mTvMethod = null;
    target.mIvBgMiddle = null;
    target.mIvBgBottom = null;
    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.mTvID = null;
    target.mIvQr = null;
    target.mTvWx = null;
    target.mTvSave = null;
    target.mLayoutInfo = null;

    // Removing the listeners stops the views from keeping the anonymous listeners alive, since
    // those listeners hold a reference to the released activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    qrView.setOnClickListener(null);
    qrView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
