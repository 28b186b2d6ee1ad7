/*
 * Shows group-buy member avatars in a vertical list popup and passes the adapter's load-more
 * requests on to an optional InnerLoaderMore callback. The popup keeps no paging state of its own.
 * madapter is public, so the code that answers loadMore can reach the adapter directly. Until
 * setInnerLoaderMore is called, load-more requests go nowhere.
 */
package com.qualeza.latte.ec.activity.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.activity.adapter.TuanDoMemberAvatarAdapter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TuanDoMemberPop extends BasePopupWindow implements
        BaseQuickAdapter.RequestLoadMoreListener {

    public TuanDoMemberAvatarAdapter madapter;
    private InnerLoaderMore innerLoaderMore;

    public TuanDoMemberPop(Context context, List<MultipleItemEntity> entities) {
        super(context);
        RecyclerView rv = findViewById(R.id.recyclerView);
        madapter = new TuanDoMemberAvatarAdapter(entities);
        // Registering this popup with the RecyclerView makes the adapter call onLoadMoreRequested
        // when the list is scrolled to its end.
        madapter.setOnLoadMoreListener(this, rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(madapter);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_tuan_all_member_do_pop);
    }

    @Override
    public void onLoadMoreRequested() {
        // A request that arrives before a callback has been set is dropped.
        if (innerLoaderMore != null) {
            innerLoaderMore.loadMore();
        }
    }


    public void setInnerLoaderMore(InnerLoaderMore innerLoaderMore) {
        this.innerLoaderMore = innerLoaderMore;
    }

    /**
     * The owner supplies this callback to fetch the next page when the list reaches its end.
     */
    public interface InnerLoaderMore {
        void loadMore();
    }
}
