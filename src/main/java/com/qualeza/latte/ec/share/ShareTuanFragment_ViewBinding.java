/*
 * Connects ShareTuanFragment's view fields to the views in its inflated layout. The constructor
 * looks up each field's view in source by id and assigns it to the target. unbind sets every one
 * of those fields back to null. An instance binds one target and can be unbound only once.
 */
package com.qualeza.latte.ec.share;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class ShareTuanFragment_ViewBinding implements Unbinder {
  private ShareTuanFragment target;

  /**
   * findRequiredViewAsType fails if the id is missing from source or the view has the wrong type,
   * instead of leaving the field null. The quoted field name is there so the error message says
   * which field failed.
   */
  public ShareTuanFragment_ViewBinding(ShareTuanFragment target, View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'mIvImage'", AppCompatImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'mTvNumber'", AppCompatTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'mTvPrice'", AppCompatTextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'mTvOriginalPrice'", AppCompatTextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'mTvTag'", AppCompatTextView.class);
    target.mLayoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'mLayoutTag'", LinearLayoutCompat.class);
    target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'mLayout1'", LinearLayoutCompat.class);
    target.mIconArrow1 = Utils.findRequiredViewAsType(source, R.id.iconArrow1, "field 'mIconArrow1'", IconTextView.class);
    target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'mLayout2'", LinearLayoutCompat.class);
    target.mIconArrow2 = Utils.findRequiredViewAsType(source, R.id.iconArrow2, "field 'mIconArrow2'", IconTextView.class);
    target.mLayout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'mLayout3'", LinearLayoutCompat.class);
    target.mIconArrow3 = Utils.findRequiredViewAsType(source, R.id.iconArrow3, "field 'mIconArrow3'", IconTextView.class);
    target.mLayout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'mLayout4'", LinearLayoutCompat.class);
    target.mIvQr = Utils.findRequiredViewAsType(source, R.id.ivQr, "field 'mIvQr'", AppCompatImageView.class);
    target.mLayoutQr = Utils.findRequiredViewAsType(source, R.id.layoutQr, "field 'mLayoutQr'", LinearLayoutCompat.class);
    // mLayoutShare is declared as a plain View, so only its presence is checked and no type check
    // is done.
    target.mLayoutShare = Utils.findRequiredView(source, R.id.layoutShare, "field 'mLayoutShare'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareTuanFragment target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // keeps the fragment alive.
    this.target = null;

    // Once this runs, the fragment holds no views. Any later use of these fields, such as
    // getShareBitmap reading mLayoutShare, will hit null.
    target.mIvImage = null;
    target.mTvTitle = null;
    target.mTvNumber = null;
    target.mTvPrice = null;
    target.mTvOriginalPrice = null;
    target.mTvTag = null;
    target.mLayoutTag = null;
    target.mLayout1 = null;
    target.mIconArrow1 = null;
    target.mLayout2 = null;
    target.mIconArrow2 = null;
    target.mLayout3 = null;
    target.mIconArrow3 = null;
    target.mLayout4 = null;
    target.mIvQr = null;
    target.mLayoutQr = null;
    target.mLayoutShare = null;
  }
}
