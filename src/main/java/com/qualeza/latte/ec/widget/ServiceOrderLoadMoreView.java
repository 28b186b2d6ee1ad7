/*
 * Tells the adapter library's load-more footer to use friend_load_more_layout. It also names which
 * child views of that layout to show while loading, after a failed load, and when no more data
 * remains.
 */
package com.qualeza.latte.ec.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.qualeza.latte.ec.R;

/**
 * The load-more row of the chat's order, after-sale and goods pops.
 */
public class ServiceOrderLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.friend_load_more_layout;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
