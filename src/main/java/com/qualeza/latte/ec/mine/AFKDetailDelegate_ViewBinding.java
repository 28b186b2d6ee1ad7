/*
 * Binds AFKDetailDelegate's six view fields from a view tree and throws if a required id is absent
 * or of the wrong type. The iconBack and afk_detail_sure views get debounced click listeners that
 * call target.onClick. unbind clears the fields and listeners and can run only once.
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

public class AFKDetailDelegate_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already gone.
     */
    private AFKDetailDelegate target;

    /**
     * These views are kept so unbind can detach their listeners.
     */
    private View iconBackView;
    private View afkDetailSureView;

    public AFKDetailDelegate_ViewBinding(AFKDetailDelegate target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public AFKDetailDelegate_ViewBinding(final AFKDetailDelegate target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        // The view is found, then cast, because it serves both as the mIconBack field and as a
        // click source.
        View iconBack = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onClick'");
        target.mIconBack = Utils.castView(iconBack, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        iconBackView = iconBack;
        // Debouncing drops a second click that comes too soon after the first, so finish is not
        // requested twice.
        iconBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The quoted field name appears in the exception when this view is missing or has another
        // type.
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        View afk_detail_sure = Utils.findRequiredView(source, R.id.afk_detail_sure, "field 'mAfkDetailSure' and method 'onClick'");
        target.mAfkDetailSure = Utils.castView(afk_detail_sure, R.id.afk_detail_sure, "field 'mAfkDetailSure'", AppCompatTextView.class);
        afkDetailSureView = afk_detail_sure;
        afk_detail_sure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AFKDetailDelegate target = this.target;
        // A repeated unbind throws instead of clearing twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIconBack = null;
        target.mTvRight = null;
        target.mLayoutToolbar = null;
        target.mToolbar = null;
        target.mAfkDetailSure = null;

        // Detaching the listeners stops the views from keeping a reference to the activity.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
        afkDetailSureView.setOnClickListener(null);
        afkDetailSureView = null;
    }
}
