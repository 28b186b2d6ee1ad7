/*
 * Connects the views of OrderReturnHistoryVDelegate's inflated layout to its fields and click
 * handlers, and later undoes that connection. The constructor looks up each view by id in source
 * and assigns it to the matching field on target. For the four clickable views it also keeps a
 * reference here and installs a DebouncingOnClickListener that forwards the tap to the fragment's
 * handler. unbind nulls those fields and removes the listeners, and it may run only once.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.ui.widget.filter.SearchWithTimeFillterWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderReturnHistoryVDelegate_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as already cleared.
     */
    private OrderReturnHistoryVDelegate target;

    /**
     * Kept here so unbind can still remove the listeners after target's fields are nulled;
     * tvFillter is reached only through tvFillterView, since target has no field for it.
     */
    private View etSearchView;
    private View tvSelectResetView;
    private View layoutSearchView;
    private View tvFillterView;

    public OrderReturnHistoryVDelegate_ViewBinding(final OrderReturnHistoryVDelegate target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw IllegalStateException, with the quoted description, when
        // the id is absent from source; the typed variants also check the view's class.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        // This view is both a field and a click target, so it is found once as a plain View, then
        // cast for the field and given a listener.
        view = Utils.findRequiredView(source, R.id.et_search_view, "field 'mEtSearchView' and method 'onSearch1Click'");
        target.mEtSearchView = Utils.castView(view, R.id.et_search_view, "field 'mEtSearchView'", SearchWithClearView.class);
        etSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearch1Click();
            }
        });
        target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'mTvResult'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tvSelectReset, "field 'mTvSelectReset' and method 'onResetClick'");
        target.mTvSelectReset = Utils.castView(view, R.id.tvSelectReset, "field 'mTvSelectReset'", AppCompatTextView.class);
        tvSelectResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResetClick();
            }
        });
        target.mLayoutFilterResult = Utils.findRequiredViewAsType(source, R.id.layoutFilterResult, "field 'mLayoutFilterResult'", LinearLayoutCompat.class);
        target.mSearchFillter = Utils.findRequiredViewAsType(source, R.id.searchFillter, "field 'mSearchFillter'", SearchWithTimeFillterWidget.class);
        view = Utils.findRequiredView(source, R.id.layoutSearch, "field 'mLayoutSearch' and method 'onSearchClick'");
        target.mLayoutSearch = Utils.castView(view, R.id.layoutSearch, "field 'mLayoutSearch'", LinearLayoutCompat.class);
        layoutSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        // This lookup only installs the click handler; no field on target receives the view.
        view = Utils.findRequiredView(source, R.id.tvFillter, "method 'onSearch2Click'");
        tvFillterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearch2Click();
            }
        });
    }

    @Override
    public void unbind() {
        OrderReturnHistoryVDelegate target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its references to these views once they are
        // unbound.
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEtSearchView = null;
        target.mTvResult = null;
        target.mTvSelectReset = null;
        target.mLayoutFilterResult = null;
        target.mSearchFillter = null;
        target.mLayoutSearch = null;

        // Each listener holds the target captured by the constructor; clearing it removes that
        // reference from the view.
        etSearchView.setOnClickListener(null);
        etSearchView = null;
        tvSelectResetView.setOnClickListener(null);
        tvSelectResetView = null;
        layoutSearchView.setOnClickListener(null);
        layoutSearchView = null;
        tvFillterView.setOnClickListener(null);
        tvFillterView = null;
    }
}
