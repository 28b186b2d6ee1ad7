/*
 * Connects a ShopStoreActivity to its layout: the constructor looks up each annotated view by id,
 * stores it in the activity's field and gives three of the views click listeners (back, type
 * toggle, cancel). unbind nulls those fields and detaches the listeners; it throws if called a
 * second time.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.ui.widget.typechoose.TypeChooseWidget;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopStoreActivity_ViewBinding implements Unbinder {
    private ShopStoreActivity target;

    /**
     * Only the views that have click listeners are kept here, so that unbind can detach them.
     */
    private View iconBackView;
    private View layoutTypeView;
    private View tvCancelView;

    /**
     * Searches from the window's decor view, so ids anywhere in the activity window are found.
     */
    @UiThread
    public ShopStoreActivity_ViewBinding(ShopStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopStoreActivity_ViewBinding(final ShopStoreActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field when the id is missing
        // or the view's class doesn't match; iconRight is not looked up here.
        target.mEtSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mEtSearchView'", SearchWithClearView.class);
        target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'mLayoutSearch'", LinearLayoutCompat.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        View view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
        target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        iconBackView = view;
        // The debouncing listener ignores a repeat tap that comes before the first tap's handler
        // has been posted, so a fast double tap on back calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'mTvType'", AppCompatTextView.class);
        View view1 = Utils.findRequiredView(source, R.id.layoutType, "field 'mLayoutType' and method 'onTypeClick'");
        target.mLayoutType = Utils.castView(view1, R.id.layoutType, "field 'mLayoutType'", LinearLayoutCompat.class);
        layoutTypeView = view1;
        // Every tap calls onTypeClick, which shows or hides the type chooser.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTypeClick();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tvCancel, "field 'mTvCancel' and method 'onCancelClick'");
        target.mTvCancel = Utils.castView(view2, R.id.tvCancel, "field 'mTvCancel'", AppCompatTextView.class);
        tvCancelView = view2;
        // Calls onCancelClick, which clears the search and reloads the list.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
        target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'mLayoutTop'", LinearLayoutCompat.class);
        target.mTypeChooseWidget = Utils.findRequiredViewAsType(source, R.id.typeChooseWidget, "field 'mTypeChooseWidget'", TypeChooseWidget.class);
    }

    /**
     * target is read and then cleared before any other work, so a repeated call fails at the null
     * check instead of running a second time.
     */
    @Override
    public void unbind() {
        ShopStoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearchView = null;
        target.mLayoutSearch = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mTvTitle = null;
        target.mIconBack = null;
        target.mTvRight = null;
        target.mLayoutToolbar = null;
        target.mTvType = null;
        target.mLayoutType = null;
        target.mTvCancel = null;
        target.mLayoutTop = null;
        target.mTypeChooseWidget = null;

        // Removing the listeners drops the references they hold to the activity.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
        layoutTypeView.setOnClickListener(null);
        layoutTypeView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
