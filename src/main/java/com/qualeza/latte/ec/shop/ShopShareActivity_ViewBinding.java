/*
 * Connects a ShopShareActivity to its layout: each view field on the activity is filled from the
 * view tree by id, and five views get click listeners that call the activity's handlers (back,
 * onWx2Click, onSaveClick, onWxLayoutClick, onWxFClick). The two-argument constructor does all the
 * lookups and wiring at once. unbind reverses it: it nulls the activity's view fields and detaches
 * every listener it attached, and it may be called only once.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class ShopShareActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private ShopShareActivity target;

    /**
     * Views that got a click listener here, kept only so that unbind can detach those listeners;
     * layoutWx and layoutWxFriend have no matching field on the activity.
     */
    private View iconBackView;
    private View clickWxView;
    private View layoutSaveView;
    private View layoutWxView;
    private View layoutWxFriendView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * activity window.
     */
    @UiThread
    public ShopShareActivity_ViewBinding(ShopShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopShareActivity_ViewBinding(final ShopShareActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        // Looked up once and used two ways: cast into the activity's mIconBack field, and given a
        // click listener that calls onBackClick.
        View view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
        target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        iconBackView = view;
        // ButterKnife's DebouncingOnClickListener drops a second click that arrives while the
        // first is still being posted, so one quick double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mIvRedBg = Utils.findRequiredViewAsType(source, R.id.ivRedBg, "field 'mIvRedBg'", AppCompatImageView.class);
        target.mIvWhiteBg = Utils.findRequiredViewAsType(source, R.id.ivWhiteBg, "field 'mIvWhiteBg'", AppCompatImageView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", AppCompatImageView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'mTvNickName'", AppCompatTextView.class);
        target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'mTvInfo'", AppCompatTextView.class);
        target.mIvQrBg = Utils.findRequiredViewAsType(source, R.id.ivQrBg, "field 'mIvQrBg'", AppCompatImageView.class);
        target.mIvQr = Utils.findRequiredViewAsType(source, R.id.ivQr, "field 'mIvQr'", AppCompatImageView.class);
        target.mIconArrow = Utils.findRequiredViewAsType(source, R.id.iconArrow, "field 'mIconArrow'", IconTextView.class);
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", AppCompatTextView.class);
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'mLayoutContent'", ConstraintLayout.class);
        target.mClickWxF = Utils.findRequiredViewAsType(source, R.id.click_wx_f, "field 'mClickWxF'", FrameLayout.class);
        View view1 = Utils.findRequiredView(source, R.id.click_wx, "field 'mClickWx' and method 'onWx2Click'");
        target.mClickWx = Utils.castView(view1, R.id.click_wx, "field 'mClickWx'", FrameLayout.class);
        clickWxView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWx2Click();
            }
        });
        target.mClickPhoto = Utils.findRequiredViewAsType(source, R.id.click_photo, "field 'mClickPhoto'", FrameLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.layoutSave, "field 'mLayoutSave' and method 'onSaveClick'");
        target.mLayoutSave = Utils.castView(view2, R.id.layoutSave, "field 'mLayoutSave'", LinearLayoutCompat.class);
        layoutSaveView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveClick();
            }
        });
        target.mIvCertification = Utils.findRequiredViewAsType(source, R.id.ivCertification, "field 'mIvCertification'", AppCompatImageView.class);
        target.mTvCertification = Utils.findRequiredViewAsType(source, R.id.tvCertification, "field 'mTvCertification'", AppCompatTextView.class);
        // No activity field exists for this view, so it is only found and given a listener; the
        // same holds for layoutWxFriend below.
        View view3 = Utils.findRequiredView(source, R.id.layoutWx, "method 'onWxLayoutClick'");
        layoutWxView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWxLayoutClick();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.layoutWxFriend, "method 'onWxFClick'");
        layoutWxFriendView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWxFClick();
            }
        });
    }

    /**
     * Clears target first, so a second call throws instead of nulling fields again.
     */
    @Override
    public void unbind() {
        ShopShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIconBack = null;
        target.mTvRight = null;
        target.mLayoutToolbar = null;
        target.mToolbar = null;
        target.mIvRedBg = null;
        target.mIvWhiteBg = null;
        target.mIvAvatar = null;
        target.mTvNickName = null;
        target.mTvInfo = null;
        target.mIvQrBg = null;
        target.mIvQr = null;
        target.mIconArrow = null;
        target.mTv1 = null;
        target.mLayoutContent = null;
        target.mClickWxF = null;
        target.mClickWx = null;
        target.mClickPhoto = null;
        target.mLayoutSave = null;
        target.mIvCertification = null;
        target.mTvCertification = null;

        // Setting each listener to null stops the views from holding the anonymous listeners,
        // which in turn hold the activity.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
        clickWxView.setOnClickListener(null);
        clickWxView = null;
        layoutSaveView.setOnClickListener(null);
        layoutSaveView = null;
        layoutWxView.setOnClickListener(null);
        layoutWxView = null;
        layoutWxFriendView.setOnClickListener(null);
        layoutWxFriendView = null;
    }
}
