/*
 * Binds the views of a sign-up screen onto fields of SignUpDelegateOld and connects four of them
 * to its click handlers. The constructor looks up each view by resource id under a root view,
 * casts it to the field's type and stores it on the target. The four clickable views are also kept
 * in this object so their listeners can be detached later. unbind may run only once after
 * construction: it nulls every field it set and removes those four listeners.
 */
package com.qualeza.latte.ec.sign;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class SignUpDelegateOld_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; null means the binding has already been
     * released.
     */
    private SignUpDelegateOld target;

    /**
     * These four views are kept only so unbind can remove their click listeners; the other views
     * are reached through the target's fields.
     */
    private View iconBackView;
    private View sendView;
    private View passwordIconView;
    private View loginView;

    public SignUpDelegateOld_ViewBinding(SignUpDelegateOld target) {
        // Uses the decor view of the target's window as the root, so each id is searched across
        // that whole window's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public SignUpDelegateOld_ViewBinding(final SignUpDelegateOld target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the field in the message, if
        // the id is missing under source or the view has another type, so a layout that drops or
        // retypes one of these ids fails here rather than leaving a null field.
        target.mIvTop = Utils.findRequiredViewAsType(source, R.id.ivTop, "field 'mIvTop'", AppCompatImageView.class);
        // For clickable views the untyped lookup comes before the cast, so one View object serves
        // as both the typed field and the listener holder.
        view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
        target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        iconBackView = view;
        // The debouncing listener ignores clicks on any debounced view until a re-enable task
        // posted to the main thread has run, so a quick double tap calls onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", AppCompatTextView.class);
        target.mEdtUserName = Utils.findRequiredViewAsType(source, R.id.edtUserName, "field 'mEdtUserName'", AppCompatEditText.class);
        target.mSplit1 = Utils.findRequiredViewAsType(source, R.id.split1, "field 'mSplit1'", AppCompatTextView.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", AppCompatEditText.class);
        target.mSplit2 = Utils.findRequiredViewAsType(source, R.id.split2, "field 'mSplit2'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tvSend, "field 'mBtnSend' and method 'onSendClick'");
        target.mBtnSend = Utils.castView(view, R.id.tvSend, "field 'mBtnSend'", AppCompatTextView.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSendClick();
            }
        });
        target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'mEdtCode'", AppCompatEditText.class);
        target.mSplit3 = Utils.findRequiredViewAsType(source, R.id.split3, "field 'mSplit3'", AppCompatTextView.class);
        target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'mEdtPassword'", AppCompatEditText.class);
        // The handler is spelled onPassworidClick here and must match the target's method name
        // exactly.
        view = Utils.findRequiredView(source, R.id.iconPassword, "field 'mIconPassword' and method 'onPassworidClick'");
        target.mIconPassword = Utils.castView(view, R.id.iconPassword, "field 'mIconPassword'", IconTextView.class);
        passwordIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPassworidClick();
            }
        });
        target.mLayoutPassword = Utils.findRequiredViewAsType(source, R.id.layoutPassword, "field 'mLayoutPassword'", LinearLayoutCompat.class);
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'mBtnLogin' and method 'onClickSignUp'");
        target.mBtnLogin = Utils.castView(view, R.id.btnLogin, "field 'mBtnLogin'", AppCompatButton.class);
        loginView = view;
        // Tapping the login-id button calls onClickSignUp on the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSignUp();
            }
        });
    }

    @Override
    public void unbind() {
        SignUpDelegateOld target = this.target;
        // Reading the target into a local and clearing the field before anything else makes a
        // second unbind call throw instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvTop = null;
        target.mIconBack = null;
        target.mLayoutToolbar = null;
        target.mToolbar = null;
        target.mTv1 = null;
        target.mEdtUserName = null;
        target.mSplit1 = null;
        target.mEdtPhone = null;
        target.mSplit2 = null;
        target.mBtnSend = null;
        target.mEdtCode = null;
        target.mSplit3 = null;
        target.mEdtPassword = null;
        target.mIconPassword = null;
        target.mLayoutPassword = null;
        target.mBtnLogin = null;

        // Each anonymous listener holds the final target, so removing the listeners stops these
        // views from keeping the delegate reachable after unbinding.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        passwordIconView.setOnClickListener(null);
        passwordIconView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
