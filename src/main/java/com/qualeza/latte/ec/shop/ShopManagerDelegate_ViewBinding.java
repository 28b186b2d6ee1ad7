/*
 * Connects a ShopManagerDelegate's view fields and click handlers to the views of its layout, then
 * undoes that connection in unbind. The constructor finds each view by id under the source view,
 * checks its type and stores it in the matching target field. Seven views also get a click
 * listener that calls a target method, and each of those views is kept in a private field. That is
 * how unbind can detach the listeners later. unbind may run only once, because a second call
 * throws.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.joanzapata.iconify.widget.IconTextView;

public class ShopManagerDelegate_ViewBinding implements Unbinder {
  private ShopManagerDelegate target;

  /**
   * Each of the seven View fields below holds one clickable view, kept only so unbind can remove
   * its listener.
   */
  private View iconBackView;

  private View btnSaveView;

  private View layoutBgView;

  private View layoutAvatarView;

  private View layoutPhoneView;

  private View layoutQrView;

  private View layoutWxView;

  public ShopManagerDelegate_ViewBinding(ShopManagerDelegate target) {
    // Searches from the target's window decor view, so every id looked up below must be inside
    // that window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public ShopManagerDelegate_ViewBinding(final ShopManagerDelegate target, View source) {
    this.target = target;

    // This single local is reused for each clickable view. The private fields keep each one before
    // it is overwritten.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted description only goes into that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // The view is found first and cast separately, because the same view is needed both as a field
    // value and as the click target.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onReturnClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // The listener is debounced, so a rapid second tap does not run onReturnClick again before the
    // first tap is handled. The anonymous class captures target, which is why unbind must clear
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReturnClick();
      }
    });
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtNickName = Utils.findRequiredViewAsType(source, R.id.edtNickName, "field 'mEdtNickName'", AppCompatEditText.class);
    target.mEdtInfo = Utils.findRequiredViewAsType(source, R.id.edtInfo, "field 'mEdtInfo'", AppCompatEditText.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", AppCompatImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", AppCompatImageView.class);
    // mEdtPhone is bound as a plain AppCompatTextView, unlike the two other edit fields, so the
    // field's declared type must accept that class.
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", AppCompatTextView.class);
    target.mEdtWechat = Utils.findRequiredViewAsType(source, R.id.edtWechat, "field 'mEdtWechat'", AppCompatEditText.class);
    target.mIvQr = Utils.findRequiredViewAsType(source, R.id.ivQr, "field 'mIvQr'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'mBtnSave' and method 'onSaveClick'");
    target.mBtnSave = Utils.castView(view, R.id.btnSave, "field 'mBtnSave'", TextBoldView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
    target.mTvWechatImgTitle = Utils.findRequiredViewAsType(source, R.id.tvWechatImgTitle, "field 'mTvWechatImgTitle'", AppCompatTextView.class);
    target.mTvAvatarTitle = Utils.findRequiredViewAsType(source, R.id.tvAvatarTitle, "field 'mTvAvatarTitle'", AppCompatTextView.class);
    target.mLayoutSwitch = Utils.findRequiredViewAsType(source, R.id.layoutSwitch, "field 'mLayoutSwitch'", LinearLayoutCompat.class);
    // Clicking the layoutBg container calls onBackClick. That is a different handler from the
    // iconBack arrow's onReturnClick.
    view = Utils.findRequiredView(source, R.id.layoutBg, "field 'mLayoutBg' and method 'onBackClick'");
    target.mLayoutBg = Utils.castView(view, R.id.layoutBg, "field 'mLayoutBg'", LinearLayoutCompat.class);
    layoutBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    // The layout id switchButton feeds the field mSwitchCompat, so renaming either side breaks the
    // lookup at runtime.
    target.mSwitchCompat = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'mSwitchCompat'", SwitchCompat.class);
    // The arrow icons map in order: iconArrow1 to mIcon1, up to iconArrow4 to mIcon4.
    target.mIcon1 = Utils.findRequiredViewAsType(source, R.id.iconArrow1, "field 'mIcon1'", IconTextView.class);
    target.mIcon2 = Utils.findRequiredViewAsType(source, R.id.iconArrow2, "field 'mIcon2'", IconTextView.class);
    target.mIcon3 = Utils.findRequiredViewAsType(source, R.id.iconArrow3, "field 'mIcon3'", IconTextView.class);
    target.mIcon4 = Utils.findRequiredViewAsType(source, R.id.iconArrow4, "field 'mIcon4'", IconTextView.class);
    target.mTvWx = Utils.findRequiredViewAsType(source, R.id.tvWx, "field 'mTvWx'", AppCompatTextView.class);
    // The avatar, QR, Wx and phone rows are bound only for clicks. The target has no field for
    // them, so the private fields here are their only reference.
    view = Utils.findRequiredView(source, R.id.layoutAvatar, "method 'onAvtarClick'");
    layoutAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvtarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutQr, "method 'onQrClick'");
    layoutQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQrClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutWx, "method 'onWxClick'");
    layoutWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPhone, "method 'onPhoneClick'");
    layoutPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPhoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared first, so a repeated unbind hits
    // the null check and throws instead of running twice.
    ShopManagerDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the target's references to the views, so they are not held
    // past unbind.
    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mEdtNickName = null;
    target.mEdtInfo = null;
    target.mIvAvatar = null;
    target.mIvBack = null;
    target.mEdtPhone = null;
    target.mEdtWechat = null;
    target.mIvQr = null;
    target.mBtnSave = null;
    target.mTvWechatImgTitle = null;
    target.mTvAvatarTitle = null;
    target.mLayoutSwitch = null;
    target.mLayoutBg = null;
    target.mSwitchCompat = null;
    target.mIcon1 = null;
    target.mIcon2 = null;
    target.mIcon3 = null;
    target.mIcon4 = null;
    target.mTvWx = null;

    // Listeners are removed before the references are dropped. Otherwise the views would keep the
    // anonymous listeners, and through them the target.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    layoutBgView.setOnClickListener(null);
    layoutBgView = null;
    layoutAvatarView.setOnClickListener(null);
    layoutAvatarView = null;
    layoutQrView.setOnClickListener(null);
    layoutQrView = null;
    layoutWxView.setOnClickListener(null);
    layoutWxView = null;
    layoutPhoneView.setOnClickListener(null);
    layoutPhoneView = null;
  }
}
