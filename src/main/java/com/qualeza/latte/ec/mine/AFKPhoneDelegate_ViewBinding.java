/*
 * Binds AFKPhoneDelegate's eight view fields, including the password edit text and its container,
 * from a view tree; a missing id or wrong type throws. The back icon and the confirm button get
 * debounced listeners that forward to target.onClick. unbind nulls every field, detaches both
 * listeners and throws if called again.
 */
package com.qualeza.latte.ec.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class AFKPhoneDelegate_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings were already released.
     */
    private AFKPhoneDelegate target;

    /**
     * The two clickable views are kept only so unbind can remove their listeners.
     */
    private View iconBackView;
    private View afkPhoneSureView;

    public AFKPhoneDelegate_ViewBinding(AFKPhoneDelegate target) {
        // Looks ids up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AFKPhoneDelegate_ViewBinding(final AFKPhoneDelegate target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        // Found and then cast, since the view is used as the mIconBack field and as a click
        // source.
        View iconBack = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onClick'");
        target.mIconBack = Utils.castView(iconBack, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        iconBackView = iconBack;
        // The debouncing listener drops a click that comes too quickly after the previous one.
        iconBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The password field and its container are bound with no listener; onClick never receives
        // their events.
        target.mLoginEdPwd = Utils.findRequiredViewAsType(source, R.id.login_ed_pwd, "field 'mLoginEdPwd'", AppCompatEditText.class);
        target.mLoginPwdLly = Utils.findRequiredViewAsType(source, R.id.login_pwd_lly, "field 'mLoginPwdLly'", LinearLayoutCompat.class);
        // The quoted text names both the field and the method in the exception raised if this id
        // is missing.
        View afk_phone_sure = Utils.findRequiredView(source, R.id.afk_phone_sure, "field 'mAfkPhoneSure' and method 'onClick'");
        target.mAfkPhoneSure = Utils.castView(afk_phone_sure, R.id.afk_phone_sure, "field 'mAfkPhoneSure'", AppCompatTextView.class);
        afkPhoneSureView = afk_phone_sure;
        afk_phone_sure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AFKPhoneDelegate target = this.target;
        // A second unbind throws because target is already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIconBack = null;
        target.mTvRight = null;
        target.mLayoutToolbar = null;
        target.mToolbar = null;
        target.mLoginEdPwd = null;
        target.mLoginPwdLly = null;
        target.mAfkPhoneSure = null;

        // Clearing the listeners stops the views from holding the activity.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
        afkPhoneSureView.setOnClickListener(null);
        afkPhoneSureView = null;
    }
}
