/*
 * Binds AFKDelegate's seven view fields from a view tree, throwing if an id is missing or has the
 * wrong type. It attaches debounced click listeners to the sure and cancel views, and both forward
 * to target.onClick. unbind reverses this: it nulls the fields, removes the listeners and refuses
 * a second call.
 */
package com.qualeza.latte.ec.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class AFKDelegate_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the bindings as cleared.
     */
    private AFKDelegate target;

    /**
     * Kept so unbind can remove the click listeners from these views.
     */
    private View afkSureView;
    private View afkCancelView;

    public AFKDelegate_ViewBinding(AFKDelegate target) {
        // Uses the activity window's decor view as the root to search for ids.
        this(target, target.getWindow().getDecorView());
    }

    public AFKDelegate_ViewBinding(final AFKDelegate target, View source) {
        this.target = target;

        // The quoted text names the field in the exception thrown when the view is missing or of
        // another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        target.mIconBack = Utils.findRequiredViewAsType(source, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The view is found first and cast afterwards because it is needed both as a field and as
        // a listener target.
        View afk_sure = Utils.findRequiredView(source, R.id.afk_sure, "field 'mAfkSure' and method 'onClick'");
        target.mAfkSure = Utils.castView(afk_sure, R.id.afk_sure, "field 'mAfkSure'", AppCompatTextView.class);
        afkSureView = afk_sure;
        // The debouncing listener ignores a click that follows another too quickly, so onClick is
        // not run twice for a double tap.
        afk_sure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View afk_cancel = Utils.findRequiredView(source, R.id.afk_cancel, "field 'mAfkCancel' and method 'onClick'");
        target.mAfkCancel = Utils.castView(afk_cancel, R.id.afk_cancel, "field 'mAfkCancel'", AppCompatTextView.class);
        afkCancelView = afk_cancel;
        afk_cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AFKDelegate target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIconBack = null;
        target.mTvRight = null;
        target.mLayoutToolbar = null;
        target.mToolbar = null;
        target.mAfkSure = null;
        target.mAfkCancel = null;

        // Removing the listeners means the views no longer point back to the activity after
        // unbind.
        afkSureView.setOnClickListener(null);
        afkSureView = null;
        afkCancelView.setOnClickListener(null);
        afkCancelView = null;
    }
}
