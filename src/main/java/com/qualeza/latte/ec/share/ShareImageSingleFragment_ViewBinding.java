/*
 * Binds the fragment's view fields to views in its inflated layout and releases them again, in the
 * ButterKnife binder form. The constructor looks up each view by id in the source layout and
 * stores it on the fragment. unbind clears the same fields along with the fragment reference. Each
 * binder is meant to be unbound exactly once.
 */
package com.qualeza.latte.ec.share;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;

@SuppressLint("NonConstantResourceId")
public class ShareImageSingleFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It becomes null after unbind, which is how a second unbind is detected.
     */
    private ShareImageSingleFragment target;

    /**
     * Must run on the UI thread. findRequiredViewAsType throws if an id is missing from the layout
     * or the view has a different class. Since setLayout can choose either share layout, both
     * layouts need every id listed here.
     */
    @UiThread
    public ShareImageSingleFragment_ViewBinding(ShareImageSingleFragment target, View source) {
        this.target = target;

        target.mGuidelineTop = Utils.findRequiredViewAsType(source, R.id.guidelineTop, "field 'mGuidelineTop'", Guideline.class);
        target.mGuidelineBottom = Utils.findRequiredViewAsType(source, R.id.guidelineBottom, "field 'mGuidelineBottom'", Guideline.class);
        target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.ivTitle, "field 'mIvTitle'", AppCompatImageView.class);
        target.mIvTop = Utils.findRequiredViewAsType(source, R.id.ivTop, "field 'mIvTop'", AppCompatImageView.class);
        target.mTvShopPrice = Utils.findRequiredViewAsType(source, R.id.tvShopPrice, "field 'mTvShopPrice'", AppCompatTextView.class);
        target.mTvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tvMarketPrice, "field 'mTvMarketPrice'", AppCompatTextView.class);
        target.mIvQr = Utils.findRequiredViewAsType(source, R.id.ivQr, "field 'mIvQr'", AppCompatImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'mTvSubTitle'", AppCompatTextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", AppCompatTextView.class);
        target.mLayoutTime = Utils.findRequiredViewAsType(source, R.id.layoutTime, "field 'mLayoutTime'", LinearLayoutCompat.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", AppCompatImageView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'mTvNickName'", AppCompatTextView.class);
        target.mTvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'mTvText'", AppCompatTextView.class);
        target.mLayoutMember = Utils.findRequiredViewAsType(source, R.id.layoutMember, "field 'mLayoutMember'", LinearLayoutCompat.class);
        // The container that getShareBitmap snapshots into the share image.
        target.mLayoutShare = Utils.findRequiredViewAsType(source, R.id.layoutShare, "field 'mLayoutShare'", ConstraintLayout.class);
        target.mIvQrAvatar = Utils.findRequiredViewAsType(source, R.id.ivQrAvatar, "field 'mIvQrAvatar'", AppCompatImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The reference is copied and cleared before the fields are touched, so a second unbind
        // throws instead of clearing again.
        ShareImageSingleFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every field drops the fragment's references to the old view tree, so those
        // views can be collected once the view is destroyed. Until the next bind, any use of these
        // fields meets null.
        target.mGuidelineTop = null;
        target.mGuidelineBottom = null;
        target.mIvTitle = null;
        target.mIvTop = null;
        target.mTvShopPrice = null;
        target.mTvMarketPrice = null;
        target.mIvQr = null;
        target.mTvTitle = null;
        target.mTvSubTitle = null;
        target.mTvTime = null;
        target.mLayoutTime = null;
        target.mIvAvatar = null;
        target.mTvNickName = null;
        target.mTvText = null;
        target.mLayoutMember = null;
        target.mLayoutShare = null;
        target.mIvQrAvatar = null;
    }
}
