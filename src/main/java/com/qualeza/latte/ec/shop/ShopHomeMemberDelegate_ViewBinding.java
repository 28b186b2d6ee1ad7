/*
 * Binds ShopHomeMemberDelegate's six view fields from an inflated layout and clears them again.
 * The constructor finds each required id and casts it to the field's type, failing with the field
 * name if the view is missing or of another type. unbind nulls every field and can run only once.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;

public class ShopHomeMemberDelegate_ViewBinding implements Unbinder {
  private ShopHomeMemberDelegate target;

  @UiThread
  public ShopHomeMemberDelegate_ViewBinding(ShopHomeMemberDelegate target, View source) {
    this.target = target;

    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'mIvBg'", AppCompatImageView.class);
    target.mIvTopLogo = Utils.findRequiredViewAsType(source, R.id.ivTopLogo, "field 'mIvTopLogo'", AppCompatImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'mTvSubTitle'", AppCompatTextView.class);
    target.mTvBottomText = Utils.findRequiredViewAsType(source, R.id.tvBottomText, "field 'mTvBottomText'", AppCompatTextView.class);
    target.mTvBottomSplit = Utils.findRequiredViewAsType(source, R.id.tvBottomSplit, "field 'mTvBottomSplit'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeMemberDelegate target = this.target;
    // A null target means the bindings were already released, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBg = null;
    target.mIvTopLogo = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.mTvBottomText = null;
    target.mTvBottomSplit = null;
  }
}
