/*
 * Looks up every annotated view of the speeded-up audit screen by id. It also attaches debounced
 * click listeners to the back icon and to both copy buttons. Views are searched from the given
 * root, or from the window's decor view in the one-argument constructor. A missing id or a wrong
 * type throws with the field name in the message. unbind nulls target first, so it works once and
 * throws on a second call; it then clears every field and listener.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class ShopAuditSpeededUpActivity_ViewBinding implements Unbinder {
    private ShopAuditSpeededUpActivity target;

    /**
     * These are the three views that received listeners, held apart from the target's fields so
     * unbind can still reach them after those fields are nulled.
     */
    private View viewIconBack;
    private View viewCopyWx;
    private View viewCopyPhone;

    public ShopAuditSpeededUpActivity_ViewBinding(ShopAuditSpeededUpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopAuditSpeededUpActivity_ViewBinding(final ShopAuditSpeededUpActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        // Views that need both a field and a listener use findRequiredView and then castView;
        // plain fields use findRequiredViewAsType in a single step.
        view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
        target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        viewIconBack = view;
        // The debouncing listener ignores a repeat click until the earlier one has been handled,
        // so one tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", AppCompatImageView.class);
        target.mTvAuditorTitle = Utils.findRequiredViewAsType(source, R.id.tvAuditorTitle, "field 'mTvAuditorTitle'", AppCompatTextView.class);
        target.mTvAuditor = Utils.findRequiredViewAsType(source, R.id.tvAuditor, "field 'mTvAuditor'", AppCompatTextView.class);
        target.mSplit1 = Utils.findRequiredViewAsType(source, R.id.split1, "field 'mSplit1'", AppCompatTextView.class);
        target.mTvWxTitle = Utils.findRequiredViewAsType(source, R.id.tvWxTitle, "field 'mTvWxTitle'", AppCompatTextView.class);
        target.mTvWx = Utils.findRequiredViewAsType(source, R.id.tvWx, "field 'mTvWx'", AppCompatTextView.class);
        target.mSplit2 = Utils.findRequiredViewAsType(source, R.id.split2, "field 'mSplit2'", AppCompatTextView.class);
        target.mTvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tvPhoneTitle, "field 'mTvPhoneTitle'", AppCompatTextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'mTvPhone'", AppCompatTextView.class);
        // Same pattern for the copy buttons, each tied to its own handler, onCopyWxClick or
        // onCopyPhoneClick.
        view = Utils.findRequiredView(source, R.id.tvCopyWx, "field 'mTvCopyWx' and method 'onCopyWxClick'");
        target.mTvCopyWx = Utils.castView(view, R.id.tvCopyWx, "field 'mTvCopyWx'", AppCompatTextView.class);
        viewCopyWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCopyWxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCopyPhone, "field 'mTvCopyPhone' and method 'onCopyPhoneClick'");
        target.mTvCopyPhone = Utils.castView(view, R.id.tvCopyPhone, "field 'mTvCopyPhone'", AppCompatTextView.class);
        viewCopyPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCopyPhoneClick();
            }
        });
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'mTvTips'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ShopAuditSpeededUpActivity target = this.target;
        // Checked before anything else, so a repeated call fails at once instead of touching
        // cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIconBack = null;
        target.mTvRight = null;
        target.mLayoutToolbar = null;
        target.mToolbar = null;
        target.mIvAvatar = null;
        target.mTvAuditorTitle = null;
        target.mTvAuditor = null;
        target.mSplit1 = null;
        target.mTvWxTitle = null;
        target.mTvWx = null;
        target.mSplit2 = null;
        target.mTvPhoneTitle = null;
        target.mTvPhone = null;
        target.mTvCopyWx = null;
        target.mTvCopyPhone = null;
        target.mTvTips = null;

        // Each listener is removed because its anonymous class captures target; the views then no
        // longer reference the activity.
        viewIconBack.setOnClickListener(null);
        viewIconBack = null;
        viewCopyWx.setOnClickListener(null);
        viewCopyWx = null;
        viewCopyPhone.setOnClickListener(null);
        viewCopyPhone = null;
    }
}
