/*
 * Connects the views of SignInActivity's layout to its fields and click methods by resource id.
 * The constructor looks up each required view in the source view and stores it in the target. For
 * six views it also attaches a debouncing listener that forwards to a target method, and it keeps
 * those views in private fields. unbind reverses this by clearing the target's fields, detaching
 * the listeners and dropping the kept views, and a second call throws.
 */
package com.qualeza.latte.ec.sign;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * 登录-输入手机号和密码
 */

public class SignInActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses the null value to reject a second call.
     */
    private SignInActivity target;
    
    /**
     * Uses the window's decor view as the source, so the activity's content must already be set or
     * the required lookups fail.
     */
    public SignInActivity_ViewBinding(SignInActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    
    public SignInActivity_ViewBinding(SignInActivity target, View source) {
        this.target = target;
        
        // Each findRequired lookup throws when the id is absent, naming the field or method from
        // its description string; the AsType and castView variants also throw when the view is of
        // another class.
        target.mIvTop = Utils.findRequiredViewAsType(source, R.id.ivTop, "field 'mIvTop'", AppCompatImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
        target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        iconBackView = view;
        // DebouncingOnClickListener drops further clicks that arrive before the current one has
        // been handled, so rapid double taps do not call onBackClick twice.
        iconBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onBackClick();
            }
        });
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", AppCompatTextView.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", AppCompatEditText.class);
        target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'mEdtPassword'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.iconPassword, "field 'mIconPassword' and method 'onPassworidClick'");
        target.mIconPassword = Utils.castView(view, R.id.iconPassword, "field 'mIconPassword'", IconTextView.class);
        iconPasswordView = view;
        iconPasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onPassworidClick();
            }
        });
        target.mLayoutPassword = Utils.findRequiredViewAsType(source, R.id.layoutPassword, "field 'mLayoutPassword'", LinearLayoutCompat.class);
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'mBtnLogin' and method 'onClickSignIn'");
        target.mBtnLogin = Utils.castView(view, R.id.btnLogin, "field 'mBtnLogin'", AppCompatButton.class);
        btnLoginView = view;
        btnLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClickSignIn();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvResetPassword, "field 'mTvResetPassword' and method 'onResetClick'");
        target.mTvResetPassword = Utils.castView(view, R.id.tvResetPassword, "field 'mTvResetPassword'", AppCompatTextView.class);
        tvResetPasswordView = view;
        tvResetPasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onResetClick();
            }
        });
        // mTvRegister, mTv2, mIconSinna and mIconQQ are bound as fields only, with no listener
        // attached here.
        target.mTvRegister = Utils.findRequiredViewAsType(source, R.id.tvRegister, "field 'mTvRegister'", AppCompatTextView.class);
        target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", AppCompatTextView.class);
        target.mIconSinna = Utils.findRequiredViewAsType(source, R.id.iconSinna, "field 'mIconSinna'", AppCompatImageButton.class);
        view = Utils.findRequiredView(source, R.id.iconWechat, "field 'mIconWechat' and method 'onClickWeChat'");
        target.mIconWechat = Utils.castView(view, R.id.iconWechat, "field 'mIconWechat'", AppCompatImageButton.class);
        iconWechatView = view;
        iconWechatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClickWeChat();
            }
        });
        target.mIconQQ = Utils.findRequiredViewAsType(source, R.id.iconQQ, "field 'mIconQQ'", AppCompatImageButton.class);
        // tvRegisterOwner is looked up only for its click handler; no field of the target receives
        // it.
        view = Utils.findRequiredView(source, R.id.tvRegisterOwner, "method 'onRegisterClick'");
        tvRegisterOwnerView = view;
        tvRegisterOwnerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onRegisterClick();
            }
        });
    }
    
    @Override
    public void unbind() {
        SignInActivity target = this.target;
        // Reading and clearing target first makes a second unbind throw instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.mIvTop = null;
        target.mIconBack = null;
        target.mLayoutToolbar = null;
        target.mTv1 = null;
        target.mEdtPhone = null;
        target.mEdtPassword = null;
        target.mIconPassword = null;
        target.mLayoutPassword = null;
        target.mBtnLogin = null;
        target.mTvResetPassword = null;
        target.mTvRegister = null;
        target.mTv2 = null;
        target.mIconSinna = null;
        target.mIconWechat = null;
        target.mIconQQ = null;
        
        // Listeners are removed through the kept views because the target's fields are already
        // nulled, and tvRegisterOwner never had a field.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
        iconPasswordView.setOnClickListener(null);
        iconPasswordView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvResetPasswordView.setOnClickListener(null);
        tvResetPasswordView = null;
        iconWechatView.setOnClickListener(null);
        iconWechatView = null;
        tvRegisterOwnerView.setOnClickListener(null);
        tvRegisterOwnerView = null;
    }
    
    /**
     * Kept only so unbind can detach the listeners set in the constructor.
     */
    private View iconBackView;
    private View iconPasswordView;
    private View btnLoginView;
    private View tvResetPasswordView;
    private View iconWechatView;
    private View tvRegisterOwnerView;
}
