/*
 * Single-choice list popup: it shows the given entities in a RecyclerView and marks the tapped row
 * selected by setting its STATUS flag while clearing the flag on every other row. A row whose TAG
 * is 1 cannot be chosen and shows a toast instead. The confirm button passes the last chosen title
 * and id to the OnGetClickGet listener; if nothing was chosen, these are null and -1. The header
 * text is replaced by typeName when that is not empty.
 */
package com.qualeza.latte.ec.cart.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 拼凑通用List选择弹框
 */

public class ListChoosePopupWindow extends BasePopupWindow {

    private Context mContext;
    //选择类型
    private String title ;
    private String typeName;
    /**
     * The entity objects in this list are modified in place when a row is picked, so the caller's
     * copies see the new STATUS values.
     */
    private List<MultipleItemEntity> data;

    //当前选择的ID 默认
    private int id = -1;

    public ListChoosePopupWindow(Context mContext, List<MultipleItemEntity> data,String typeName) {
        super(mContext);
        this.mContext = mContext;
        this.data = data;
        this.typeName = typeName;
        initView();
    }

    private void initView() {
        //标题

        AppCompatTextView listTitle = findViewById(R.id.list_title);
        RecyclerView listList = findViewById(R.id.list_list);
        //底部确定

        findViewById(R.id.list_sure).setOnClickListener(v -> { if (onGetClickGet != null) onGetClickGet.getReason(title,id); });

        ListAdapter listAdapter = new ListAdapter(R.layout.item_dialog_choose_item,data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        listList.setLayoutManager(linearLayoutManager);
        listList.setAdapter(listAdapter);
        // Blocked rows return before any state changes, so title and id keep the previous choice.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {

            List<MultipleItemEntity> data1 = listAdapter.getData();

            List<MultipleItemEntity> test = new ArrayList<>();

            int dataSize = data1 == null ? 0 : data1.size();

            MultipleItemEntity multipleItemEntity = data1.get(position);
            int tag = multipleItemEntity.getField(CommonOb.CommonFields.TAG);

            if (tag == 1) {
                ToastUtils.show("当前类型不可选取");
                return;
            }


            // Sets STATUS to true only for the tapped row. For example, tapping position 2 of 4
            // leaves rows 0, 1 and 3 false. The same entities are copied into a new list for the
            // adapter.
            for (int i = 0; i < dataSize; i++) {
                MultipleItemEntity field = data1.get(i);
                if (i != position) {

                    field.setField(CommonOb.MultipleFields.STATUS, false);
                } else {

                    //替换
                    title = field.getField(CommonOb.CommonFields.TITLE);
                    id = field.getField(CommonOb.CommonFields.ID);
                    field.setField(CommonOb.MultipleFields.STATUS, true);
                }
                test.add(field);
            }
            // Handing the adapter a new list rebinds every row, so each icon reflects the new
            // STATUS values.
            listAdapter.setNewData(test);
        });



        // With an empty typeName, the header keeps the text from the layout.
        if (EmptyUtils.isNotEmpty(typeName)) {

            listTitle.setText(typeName) ;
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_list_choose);
    }


    //通用适配器
    private class ListAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

        public ListAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
            super(layoutResId, data);
        }

        /**
         * Binds one row: the title and subtitle are set only when non-empty, so an empty value
         * leaves the view's existing text. The icon follows STATUS unless TAG is 1.
         */
        @Override
        protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
            if (EmptyUtils.isEmpty(item)) return;
            //获取数据
            //tag 标识
            int tag = -1;
            //标题
            String title = item.getField(CommonOb.CommonFields.TITLE);
            //副标题
            String subTitle = item.getField(CommonOb.CommonFields.SUBTITLE);
            //默认状态
            boolean status = item.getField(CommonOb.MultipleFields.STATUS);


            AppCompatTextView itemTitle = helper.getView(R.id.item_list_dialog_title);
            AppCompatTextView itemSubTitle = helper.getView(R.id.item_list_dialog_subTitle);
            IconTextView iconSelect = helper.getView(R.id.iconSelect);
            tag = item.getField(CommonOb.CommonFields.TAG);

            if (EmptyUtils.isNotEmpty(title)) {
                itemTitle.setText(title);
            }

            if (EmptyUtils.isNotEmpty(subTitle)) {
                itemSubTitle.setText(subTitle);
            }


            if (status) {
                iconSelect.setText("{icon-648}");
                iconSelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            } else {
                iconSelect.setText("{icon-647}");
                iconSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_gray_cdcdcd));
            }

            // TAG 1 overrides the selection icon with a third gray glyph and grays the title,
            // matching the rows the click handler refuses.
            if(tag != 1){
                itemTitle.setTextColor(mContext. getResources ().getColor(R.color.ec_text_333333));
            }else{
                iconSelect.setText( "{icon-72b}");
                iconSelect.setTextColor(Color.parseColor("#D8D8D8"));
                itemTitle.setTextColor(mContext. getResources ().getColor(R.color.ec_text_999999));
            }

        }
    }


    private OnGetClickGet onGetClickGet;

    public void setOnGetClickGet(OnGetClickGet onGetClickGet) {
        this.onGetClickGet = onGetClickGet;
    }

    /**
     * data is the chosen title, id the chosen id, or -1 if no row was picked.
     */
    public interface OnGetClickGet {
        void getReason(String data,int id);
    }
}
