/*
 * Shows a popup with a vertical list of two search types, each a ChooseTagBean, and reports the
 * one the user taps. The constructor builds the list from getSaleOrderType, marking the entry
 * whose key equals the given type string as chosen. SearchTypeAdapter draws each row with full
 * opacity when its status is 1 and dimmed otherwise. A tap rewrites the status of every row and
 * calls back OnTypeSelectListener with the tapped bean. The layout comes from onCreateContentView,
 * so the list's views are looked up only after the parent constructor runs.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.ChooseTagBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SearchTypePop extends BasePopupWindow {


    public SearchTypePop(Context context, String teamListType, OnTypeSelectListener listener) {
        super(context);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        SearchTypeAdapter adapter = new SearchTypeAdapter(getSaleOrderType(teamListType));
        recyclerView.setAdapter(adapter);
        SimpleItemAnimator animator = (SimpleItemAnimator)
                recyclerView.getItemAnimator();
        // Each tap rewrites every row through setData, so change animations are turned off to
        // avoid a fade on each of them.
        animator.setSupportsChangeAnimations(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ChooseTagBean> dataList = adapter.getData();
                // Status 1 marks the single chosen row and 2 every other row, so exactly one row
                // stays fully opaque after a tap.
                for (int i = 0, size = dataList.size(); i < size; i++) {
                    ChooseTagBean bean = dataList.get(i);
                    if (position == i) {
                        bean.setStatus(1);
                        if (listener != null)
                            listener.onTypeSelect(bean);
                    } else {
                        bean.setStatus(2);
                    }
                    // setData puts the bean back at its own index, which makes the adapter redraw
                    // that row with its new status.
                    adapter.setData(i, bean);
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {

        return createPopupById(R.layout.dialog_search_type_pop);
    }


    /**
     * Gives the same keys as getSaleOrderType but a different label for the second entry.
     */
    private List<ChooseTagBean> getTeamListType(String type) {
        List<ChooseTagBean> dataList = new ArrayList<>();
        dataList.add(new ChooseTagBean("昵称", "nickname", "nickname".equals(type) ? 1 : 2));
        dataList.add(new ChooseTagBean("id", "order_sn", "order_sn".equals(type) ? 1 : 2));
        return dataList;
    }

    /**
     * A key matching neither "nickname" nor "order_sn", including null, leaves both entries at
     * status 2, so no row starts highlighted.
     */
    private List<ChooseTagBean> getSaleOrderType(String type) {
        List<ChooseTagBean> dataList = new ArrayList<>();
        dataList.add(new ChooseTagBean("昵称", "nickname", "nickname".equals(type) ? 1 : 2));
        dataList.add(new ChooseTagBean("订单号", "order_sn", "order_sn".equals(type) ? 1 : 2));
        return dataList;
    }

    class SearchTypeAdapter extends BaseQuickAdapter<ChooseTagBean, BaseViewHolder> {

        public SearchTypeAdapter(List<ChooseTagBean> data) {
            super(R.layout.item_search_type, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChooseTagBean item) {
            AppCompatTextView textView = helper.getView(R.id.tvText);
            textView.setText(item.getValue());
            // A status of 1 gives alpha 1.0; any other value, such as 2, gives 0.6.
            if (item.getStatus() == 1) {
                textView.setAlpha(1.0f);
            } else {
                textView.setAlpha(0.6f);
            }
        }
    }

    public interface OnTypeSelectListener {
        void onTypeSelect(ChooseTagBean bean);
    }

}
