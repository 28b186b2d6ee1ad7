/*
 * Shows a popup holding a two-column staggered grid of favorite products. The constructor wires
 * the RecyclerView to a FavoriteProductAdapter and a SortGridDecoration, then getList fills the
 * adapter with twenty items of type 500.
 */
package com.qualeza.latte.ec.shop.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.shop.adapter.FavoriteProductAdapter;
import com.qualeza.latte.ec.widget.BaseHeightPopWindow;
import com.qualeza.latte.ec.widget.SortGridDecoration;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MyStaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ChooseFavoriteProductsPop extends BaseHeightPopWindow {

    /**
     * Created in the constructor with an empty list; getList adds its rows afterwards.
     */
    FavoriteProductAdapter mAdapter;

    public ChooseFavoriteProductsPop(Context context) {
        super(context);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        MyStaggeredGridLayoutManager layoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to close
        // gaps after layout.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mAdapter = new FavoriteProductAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(layoutManager);
        // Passes the same 500 that getList sets as each row's item type.
        recyclerView.addItemDecoration(new SortGridDecoration(context, 500));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        }, recyclerView);
        getList();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_choose_favorite_product);
    }


    /**
     * Builds twenty entities, indices 0 to 19. Each has the same image URL and subtitle and a
     * title ending in its index. They are appended through addData so the adapter refreshes the
     * grid.
     */
    private void getList() {
        List<MultipleItemEntity> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            list.add(MultipleItemEntity.builder().setItemType(500)
                    .setField(CommonOb.MultipleFields.IMAGE_URL, "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2699863970,3643884691&fm=26&gp=0.jpg")
                    .setField(CommonOb.MultipleFields.SUBTITLE, "邀请2位店主可领")
                    .setField(CommonOb.MultipleFields.TITLE, "测试标题" + i).build());
        }
        mAdapter.addData(list);


    }
}
