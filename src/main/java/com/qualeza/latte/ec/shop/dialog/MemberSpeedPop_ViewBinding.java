/*
 * Connects a MemberSpeedPop to its inflated views. The constructor looks up every field's view by
 * id in source, throwing if one is missing or of the wrong type, and hooks the two copy buttons to
 * onCopyWxClick and onCopyPhoneClick. unbind reverses this once, nulling the fields and removing
 * the two click listeners.
 */
package com.qualeza.latte.ec.shop.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class MemberSpeedPop_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private MemberSpeedPop target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View wxCopyView;

  /**
   * Kept for the same reason, for the phone copy button.
   */
  private View phoneCopyView;

  public MemberSpeedPop_ViewBinding(MemberSpeedPop target, View source) {
    this.target = target;

    View view;
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'mIvBg'", AppCompatImageView.class);
    target.mIvTopLogo = Utils.findRequiredViewAsType(source, R.id.ivTopLogo, "field 'mIvTopLogo'", AppCompatImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'mTvSubTitle'", AppCompatTextView.class);
    target.mDialogSpeedWx = Utils.findRequiredViewAsType(source, R.id.dialog_speed_wx, "field 'mDialogSpeedWx'", AppCompatTextView.class);
    // The copy button is fetched as a plain View first. The same reference can then be cast into
    // the field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.dialog_speed_wx_copy, "field 'mDialogSpeedWxCopy' and method 'onCopyWxClick'");
    target.mDialogSpeedWxCopy = Utils.castView(view, R.id.dialog_speed_wx_copy, "field 'mDialogSpeedWxCopy'", AppCompatTextView.class);
    wxCopyView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap runs the copy
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyWxClick();
      }
    });
    target.mDialogSpeedWxDesc = Utils.findRequiredViewAsType(source, R.id.dialog_speed_wx_desc, "field 'mDialogSpeedWxDesc'", AppCompatTextView.class);
    target.mDialogSpeedWxCl = Utils.findRequiredViewAsType(source, R.id.dialog_speed_wx_cl, "field 'mDialogSpeedWxCl'", ConstraintLayout.class);
    // This field is typed as a plain View, so it is stored without a cast.
    target.mDialogSpeedWxLine = Utils.findRequiredView(source, R.id.dialog_speed_wx_line, "field 'mDialogSpeedWxLine'");
    target.mDialogSpeedPh = Utils.findRequiredViewAsType(source, R.id.dialog_speed_ph, "field 'mDialogSpeedPh'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_speed_ph_copy, "field 'mDialogSpeedPhCopy' and method 'onCopyPhoneClick'");
    target.mDialogSpeedPhCopy = Utils.castView(view, R.id.dialog_speed_ph_copy, "field 'mDialogSpeedPhCopy'", AppCompatTextView.class);
    phoneCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyPhoneClick();
      }
    });
    target.mDialogSpeedPhDesc = Utils.findRequiredViewAsType(source, R.id.dialog_speed_ph_desc, "field 'mDialogSpeedPhDesc'", AppCompatTextView.class);
    target.mDialogSpeedPhCl = Utils.findRequiredViewAsType(source, R.id.dialog_speed_ph_cl, "field 'mDialogSpeedPhCl'", ConstraintLayout.class);
    target.mDialogSpeedRootCl = Utils.findRequiredViewAsType(source, R.id.dialog_speed_root_cl, "field 'mDialogSpeedRootCl'", ConstraintLayout.class);
    target.mDialogSpeedClose = Utils.findRequiredViewAsType(source, R.id.dialog_speed_close, "field 'mDialogSpeedClose'", IconTextView.class);
  }

  @Override
  public void unbind() {
    MemberSpeedPop target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBg = null;
    target.mIvTopLogo = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.mDialogSpeedWx = null;
    target.mDialogSpeedWxCopy = null;
    target.mDialogSpeedWxDesc = null;
    target.mDialogSpeedWxCl = null;
    target.mDialogSpeedWxLine = null;
    target.mDialogSpeedPh = null;
    target.mDialogSpeedPhCopy = null;
    target.mDialogSpeedPhDesc = null;
    target.mDialogSpeedPhCl = null;
    target.mDialogSpeedRootCl = null;
    target.mDialogSpeedClose = null;

    // The anonymous listeners capture target. Removing them means the views no longer hold a
    // reference to the popup.
    wxCopyView.setOnClickListener(null);
    wxCopyView = null;
    phoneCopyView.setOnClickListener(null);
    phoneCopyView = null;
  }
}
