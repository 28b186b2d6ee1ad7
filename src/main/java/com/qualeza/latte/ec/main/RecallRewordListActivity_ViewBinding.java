/*
 * Binds the views of a RecallRewordListActivity layout onto its fields, wires the back icon to
 * onBackClick, and undoes all of it on unbind. The constructor looks up each required view by id
 * in the source view and casts it to the field's type. unbind sets those fields and the stored
 * click view to null. Construction must come before unbind, and unbind may run only once: a second
 * call finds target null and throws.
 */
package com.qualeza.latte.ec.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecallRewordListActivity_ViewBinding implements Unbinder {

    private RecallRewordListActivity target;
    /**
     * Kept so unbind can remove the back icon's click listener after the target reference has been
     * dropped.
     */
    private View backClickView;

    public RecallRewordListActivity_ViewBinding(RecallRewordListActivity target) {
        // With no source view given, lookups run against the activity window's decor view, which
        // holds the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public RecallRewordListActivity_ViewBinding(final RecallRewordListActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        // The back icon is fetched once as a plain View because the same view serves both the
        // field cast and the click listener.
        View view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
        target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        backClickView = view;
        // Butter Knife's DebouncingOnClickListener collapses rapid repeat taps, so one burst of
        // taps does not call onBackClick several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
        target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", BGABadgeIconTextView.class);
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'mTvNotice'", AppCompatTextView.class);
        target.mLayoutNoticeTop = Utils.findRequiredViewAsType(source, R.id.layoutNoticeTop, "field 'mLayoutNoticeTop'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RecallRewordListActivity target = this.target;
        // this.target is cleared before the fields, so a second unbind call fails here instead of
        // running the field clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIconBack = null;
        target.mTvRight = null;
        target.mIconRight = null;
        target.mLayoutToolbar = null;
        target.mTvNotice = null;
        target.mLayoutNoticeTop = null;
        target.mRecyclerView = null;
        target.mSmartRefresh = null;

        // The anonymous listener captures target, so removing it stops the back view from keeping
        // the activity reachable.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
