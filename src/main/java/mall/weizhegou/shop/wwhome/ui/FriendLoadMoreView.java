/*
 * Tells the adapter's load-more footer which layout to inflate and which views inside it mean
 * loading, failure and end.
 */
package mall.weizhegou.shop.wwhome.ui;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import mall.weizhegou.shop.wwhome.R;

/**
 * The friend list's load-more row.
 */
public class FriendLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        // The layout must contain all three ids below, because the footer looks them up in it.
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
