/*
 * Binds the views of a sign-up screen onto fields of SignUpDelegate and connects three of them to
 * its click handlers. The constructor finds each view by id under a root view, casts it to the
 * field's type and assigns it to the target. The back icon, the send view and the confirm view are
 * also kept here for later detachment. unbind, allowed once, nulls all assigned fields and removes
 * those three listeners.
 */
package com.qualeza.latte.ec.sign;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.VerifyCodeTextView;
import com.joanzapata.iconify.widget.IconTextView;

public class SignUpDelegate_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value to detect a repeated call.
     */
    private SignUpDelegate target;

    /**
     * Held so unbind can clear the three click listeners it attached.
     */
    private View iconBackView;
    private View sendView;
    private View sureView;

    public SignUpDelegate_ViewBinding(SignUpDelegate target) {
        // Searches ids within the decor view of the target's window.
        this(target, target.getWindow().getDecorView());
    }

    public SignUpDelegate_ViewBinding(final SignUpDelegate target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type throws IllegalStateException whose message names
        // the field, so layout and field types must stay in step.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
        target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        iconBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mEdtNickName = Utils.findRequiredViewAsType(source, R.id.edtNickName, "field 'mEdtNickName'", AppCompatEditText.class);
        // The clear icons and mIconPwd only become fields; no listener is set on them here, so any
        // click handling for them must be added by the target.
        target.mIconClearNickName = Utils.findRequiredViewAsType(source, R.id.iconClearNickName, "field 'mIconClearNickName'", IconTextView.class);
        target.mLoginUserNameLly = Utils.findRequiredViewAsType(source, R.id.login_user_name_lly, "field 'mLoginUserNameLly'", LinearLayoutCompat.class);
        target.mLoginEdPhone = Utils.findRequiredViewAsType(source, R.id.login_ed_phone, "field 'mLoginEdPhone'", AppCompatEditText.class);
        target.mIconClearPhone = Utils.findRequiredViewAsType(source, R.id.iconClearPhone, "field 'mIconClearPhone'", IconTextView.class);
        target.mLoginPhoneLly = Utils.findRequiredViewAsType(source, R.id.login_phone_lly, "field 'mLoginPhoneLly'", LinearLayoutCompat.class);
        target.mLoginEdCode = Utils.findRequiredViewAsType(source, R.id.login_ed_code, "field 'mLoginEdCode'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tvSend, "field 'mTvSend' and method 'onSendClick'");
        // The send view must be a VerifyCodeTextView in the layout, or the cast throws.
        target.mTvSend = Utils.castView(view, R.id.tvSend, "field 'mTvSend'", VerifyCodeTextView.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other handlers, onSendClick receives the clicked view, which is the
                // same object as mTvSend.
                target.onSendClick(v);
            }
        });
        target.mLoginPwdLly = Utils.findRequiredViewAsType(source, R.id.login_pwd_lly, "field 'mLoginPwdLly'", LinearLayoutCompat.class);
        target.mLoginEdPwd = Utils.findRequiredViewAsType(source, R.id.login_ed_pwd, "field 'mLoginEdPwd'", AppCompatEditText.class);
        target.mIconClearPwd = Utils.findRequiredViewAsType(source, R.id.iconClearPwd, "field 'mIconClearPwd'", IconTextView.class);
        target.mIconPwd = Utils.findRequiredViewAsType(source, R.id.iconPwd, "field 'mIconPwd'", IconTextView.class);
        target.mLoginSetPwdLly = Utils.findRequiredViewAsType(source, R.id.login_set_pwd_lly, "field 'mLoginSetPwdLly'", LinearLayoutCompat.class);
        view = Utils.findRequiredView(source, R.id.login_sure_lly, "field 'mLoginSureLly' and method 'onSureClick'");
        // The confirm id must point to an AppCompatTextView; a layout container there would make
        // the cast throw.
        target.mLoginSureLly = Utils.castView(view, R.id.login_sure_lly, "field 'mLoginSureLly'", AppCompatTextView.class);
        sureView = view;
        // Debounced like the other handlers, so repeated fast taps on confirm call onSureClick
        // once until the main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSureClick();
            }
        });
    }

    @Override
    public void unbind() {
        SignUpDelegate target = this.target;
        // Throws on a second call, because the first call set the target to null before clearing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIconBack = null;
        target.mLayoutToolbar = null;
        target.mEdtNickName = null;
        target.mIconClearNickName = null;
        target.mLoginUserNameLly = null;
        target.mLoginEdPhone = null;
        target.mIconClearPhone = null;
        target.mLoginPhoneLly = null;
        target.mLoginEdCode = null;
        target.mTvSend = null;
        target.mLoginPwdLly = null;
        target.mLoginEdPwd = null;
        target.mIconClearPwd = null;
        target.mIconPwd = null;
        target.mLoginSetPwdLly = null;
        target.mLoginSureLly = null;

        // Dropping the listeners removes each view's reference to the captured target, so the
        // delegate is no longer reachable through these views.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
