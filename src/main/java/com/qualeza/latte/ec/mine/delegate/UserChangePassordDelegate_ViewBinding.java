/*
 * Binds UserChangePassordDelegate's seventeen view fields to widgets found by id under a root
 * view. It also attaches click listeners for the back icon, the confirm button and the right-hand
 * icon; unbind undoes all of it. The activity's onBindView and its watchers read these fields, so
 * binding must finish before that code runs. Each clicked view is also kept here, because unbind
 * must detach its listener after the activity's references are nulled. unbind may run only once.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SingleButtonView;
import com.joanzapata.iconify.widget.IconTextView;

public class UserChangePassordDelegate_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are gone, and a further unbind throws.
     */
    private UserChangePassordDelegate target;

    private View viewIconBack;
    private View viewTvSure;
    private View viewIconRight;

    public UserChangePassordDelegate_ViewBinding(UserChangePassordDelegate target) {
        // Uses the decor view as the root, so ids are looked up across the whole window and the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UserChangePassordDelegate_ViewBinding(final UserChangePassordDelegate target, View source) {
        this.target = target;

        // mLayoutToolbar is declared as a plain View, so the untyped findRequiredView is enough
        // and no cast check is made.
        target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'mLayoutToolbar'");
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvName'", AppCompatTextView.class);
        target.mEdtOldPwd = Utils.findRequiredViewAsType(source, R.id.edtOldPwd, "field 'mEdtOldPwd'", AppCompatEditText.class);
        // Bound as AppCompatEditText, the type the activity declares; a different widget type
        // under tvNewPwd in the layout fails here.
        target.mTvNewPwd = Utils.findRequiredViewAsType(source, R.id.tvNewPwd, "field 'mTvNewPwd'", AppCompatEditText.class);
        target.mEdtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.edtConfirmPwd, "field 'mEdtConfirmPwd'", AppCompatEditText.class);
        target.mLayoutOld = Utils.findRequiredViewAsType(source, R.id.layoutOld, "field 'mLayoutOld'", LinearLayoutCompat.class);
        View view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
        target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        viewIconBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mIconClearPwdOld = Utils.findRequiredViewAsType(source, R.id.iconClearPwdOld, "field 'mIconClearPwdOld'", IconTextView.class);
        target.mIconPwdOld = Utils.findRequiredViewAsType(source, R.id.iconPwdOld, "field 'mIconPwdOld'", IconTextView.class);
        target.mIconClearPwdNew = Utils.findRequiredViewAsType(source, R.id.iconClearPwdNew, "field 'mIconClearPwdNew'", IconTextView.class);
        target.mIconPwdNew = Utils.findRequiredViewAsType(source, R.id.iconPwdNew, "field 'mIconPwdNew'", IconTextView.class);
        target.mIconClearPwdConfirm = Utils.findRequiredViewAsType(source, R.id.iconClearPwdConfirm, "field 'mIconClearPwdConfirm'", IconTextView.class);
        target.mIconPwdConfirm = Utils.findRequiredViewAsType(source, R.id.iconPwdConfirm, "field 'mIconPwdConfirm'", IconTextView.class);
        // The confirm button is both a field, whose status changeStatus sets, and the trigger for
        // changePassword. The debounced listener keeps a rapid double tap from running
        // changePassword, and so posting the change, twice.
        view = Utils.findRequiredView(source, R.id.tvSure, "field 'mTvSure' and method 'changePassword'");
        target.mTvSure = Utils.castView(view, R.id.tvSure, "field 'mTvSure'", SingleButtonView.class);
        viewTvSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePassword();
            }
        });
        // This icon is bound even though onBindView hides it. The listener stays attached and
        // fires only if the icon is made visible again.
        view = Utils.findRequiredView(source, R.id.iconRight, "field 'mIconRight' and method 'onIconRightClick'");
        target.mIconRight = Utils.castView(view, R.id.iconRight, "field 'mIconRight'", IconTextView.class);
        viewIconRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIconRightClick();
            }
        });
    }

    /**
     * After the guard, it nulls every field so the activity drops its views, then removes the
     * three listeners, because each anonymous listener captures target.
     */
    @Override
    public void unbind() {
        UserChangePassordDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutToolbar = null;
        target.mTvName = null;
        target.mEdtOldPwd = null;
        target.mTvNewPwd = null;
        target.mEdtConfirmPwd = null;
        target.mLayoutOld = null;
        target.mIconBack = null;
        target.mTvRight = null;
        target.mToolbar = null;
        target.mIconClearPwdOld = null;
        target.mIconPwdOld = null;
        target.mIconClearPwdNew = null;
        target.mIconPwdNew = null;
        target.mIconClearPwdConfirm = null;
        target.mIconPwdConfirm = null;
        target.mTvSure = null;
        target.mIconRight = null;

        // Listeners are cleared through the kept views, which stay reachable even though the
        // matching activity fields were just nulled.
        viewIconBack.setOnClickListener(null);
        viewIconBack = null;
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
        viewIconRight.setOnClickListener(null);
        viewIconRight = null;
    }
}
