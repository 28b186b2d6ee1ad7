/*
 * Connects OrderNumberListDelegate's fields to the views in its layout and sends clicks on the
 * search icon, both date labels and the back icon to its handler methods, each through
 * DebouncingOnClickListener. The views that got listeners are kept so unbind can remove the
 * listeners and clear the target's fields again.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class OrderNumberListDelegate_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards, which is how a second unbind is detected.
     */
    private OrderNumberListDelegate target;

    /**
     * Kept only so unbind can detach the click listeners from the same views.
     */
    private View viewIconSearch;
    private View viewStartTime;
    private View viewEndTime;

    public OrderNumberListDelegate_ViewBinding(OrderNumberListDelegate target) {
        // Looks views up from the window's decor view, so the activity's layout must already be
        // set or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public OrderNumberListDelegate_ViewBinding(final OrderNumberListDelegate target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mEtSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mEtSearchView'", AppCompatEditText.class);
        // Views that are both a field and a click target are found once, cast for the field and
        // then reused for the listener, so the field and the listener always refer to the same
        // view.
        view = Utils.findRequiredView(source, R.id.iconSearch, "field 'mIconSearch' and method 'onIconSearchClick'");
        target.mIconSearch = Utils.castView(view, R.id.iconSearch, "field 'mIconSearch'", IconTextView.class);
        viewIconSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIconSearchClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'mTvStartTime' and method 'onStartTimeClick'");
        target.mTvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'mTvStartTime'", AppCompatTextView.class);
        viewStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartTimeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'mTvEndTime' and method 'onEndTimeClick'");
        target.mTvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'mTvEndTime'", AppCompatTextView.class);
        viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEndTimeClick();
            }
        });
        // The back icon gets only a listener, not a field, so the activity reaches it only through
        // onClick, which finishes the screen.
        view = Utils.findRequiredView(source, R.id.iconBack, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        OrderNumberListDelegate target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first means any later unbind call hits the check above.
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mTvTitle = null;
        target.mLayoutToolbar = null;
        target.mEtSearchView = null;
        target.mIconSearch = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call back into the released activity.
        viewIconSearch.setOnClickListener(null);
        viewIconSearch = null;
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }

    /**
     * Holds the back icon view like the other saved views, so unbind can remove its listener too.
     */
    private View viewBack;
}
