/*
 * Binds order rows that each hold a nested list. The row's TEXT field carries a list of entities,
 * which a fresh MineOrderTeamChildAdapter shows in a vertical RecyclerView inside the row. The
 * time, status and two amounts fill the row's own text views. A touch listener on the nested list
 * turns a finger lift into navigation to the goods sale detail route, carrying the row's ID as
 * "id".
 */
package com.qualeza.latte.ec.mine.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;

import java.util.List;

public class MineOrderTeamAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    public MineOrderTeamAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity item) {
        AppCompatTextView tvTime = holder.getView(R.id.tvOrderTime);
        AppCompatTextView tvStatus = holder.getView(R.id.tvStatusName);
        AppCompatTextView tvLeft = holder.getView(R.id.tvOrderMoney);
        AppCompatTextView tvRight = holder.getView(R.id.tvRewordMoney);

        List<MultipleItemEntity> list = item.getField(CommonOb.MultipleFields.TEXT);

        int id = item.getField(CommonOb.MultipleFields.ID);

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // never shows the previous row's children.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MineOrderTeamChildAdapter adapter = new MineOrderTeamChildAdapter(R.layout.item_mine_order_team_child, list);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every action except ACTION_UP keeps the nested list from
                // handling presses and moves itself. The lift opens the detail and, by returning
                // false, is still passed on to the list.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //跳转详情
                    ARouter
                            .getInstance()
                            .build("/order/sale/detail/good")
                            .withInt("id", id)
                            .navigation();
                    return false;
                } else {
                    return true;
                }
            }
        });

        String time = item.getField(CommonOb.MultipleFields.TIME);
        String status = item.getField(CommonOb.MultipleFields.STATUS);
        double rewordMoney = item.getField(CommonOb.MultipleFields.RIGHT);
        double orderMoney = item.getField(CommonOb.MultipleFields.LEFT);

        tvTime.setText("订单时间:" + time);
        tvStatus.setText(status);
        // The amounts print with String.valueOf, so 12.5 shows as "12.5" and 10 as "10.0", with no
        // currency sign.
        tvRight.setText(String.valueOf(rewordMoney));
        tvLeft.setText(String.valueOf(orderMoney));
    }
}
