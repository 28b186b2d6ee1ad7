/*
 * Binds ShopHomeMemberDelegateV's view fields from an inflated layout and later detaches them. The
 * constructor looks up each required id, casts it to the field's type and stores it on the target.
 * It also routes the add button's clicks to the target's onClick. unbind reverses all of this and
 * throws if called a second time.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;

public class ShopHomeMemberDelegateV_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private ShopHomeMemberDelegateV target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's own field has
   * been nulled.
   */
  private View viewShopBridAdd;

  @UiThread
  public ShopHomeMemberDelegateV_ViewBinding(final ShopHomeMemberDelegateV target, View source) {
    this.target = target;

    View view;
    target.mShopBridHeader = Utils.findRequiredViewAsType(source, R.id.shop_brid_header, "field 'mShopBridHeader'", AppCompatImageView.class);
    target.mShopGuideline1 = Utils.findRequiredViewAsType(source, R.id.shop_guideline_1, "field 'mShopGuideline1'", Guideline.class);
    target.mShopGuideline2 = Utils.findRequiredViewAsType(source, R.id.shop_guideline_2, "field 'mShopGuideline2'", Guideline.class);
    // Found without a cast first so the same view can be stored on the target and also receive the
    // listener. A missing id fails here with the quoted field and method in the message.
    view = Utils.findRequiredView(source, R.id.shop_brid_add, "field 'mShopBridAdd' and method 'onClick'");
    target.mShopBridAdd = Utils.castView(view, R.id.shop_brid_add, "field 'mShopBridAdd'", AppCompatImageView.class);
    viewShopBridAdd = view;
    // The debouncing listener lets one tap through and drops further taps until it re-enables
    // itself on the main thread, so a burst of taps calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mShopBridInfoTitle = Utils.findRequiredViewAsType(source, R.id.shop_brid_info_title, "field 'mShopBridInfoTitle'", AppCompatTextView.class);
    target.mShopBridInfoDesc = Utils.findRequiredViewAsType(source, R.id.shop_brid_info_desc, "field 'mShopBridInfoDesc'", AppCompatTextView.class);
    target.mShopBridSpeed = Utils.findRequiredViewAsType(source, R.id.shop_brid_speed, "field 'mShopBridSpeed'", AppCompatTextView.class);
    target.shopBridInfoCl = Utils.findRequiredViewAsType(source, R.id.shop_brid_info, "field 'shopBridInfoCl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeMemberDelegateV target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopBridHeader = null;
    target.mShopGuideline1 = null;
    target.mShopGuideline2 = null;
    target.mShopBridAdd = null;
    target.mShopBridInfoTitle = null;
    target.mShopBridInfoDesc = null;
    target.mShopBridSpeed = null;
    target.shopBridInfoCl = null;

    // Removing the listener drops the anonymous listener's hold on the target.
    viewShopBridAdd.setOnClickListener(null);
    viewShopBridAdd = null;
  }
}
