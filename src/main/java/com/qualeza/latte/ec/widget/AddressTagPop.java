/*
 * Shows a popup with two four-column grids of selectable tags, one for addresses and one for
 * relations, each backed by its own adapter over the caller's entity lists. Every entity needs a
 * non-null Boolean STATUS field, read both when drawing and when toggling. Tapping an item flips
 * its STATUS and clears the rest of that list, so each list holds at most one selection after a
 * tap. Close only dismisses; confirm dismisses and then hands the listener the selected entity of
 * each list, or null for a list with nothing selected.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

public class AddressTagPop extends BasePopupWindow implements View.OnClickListener {
    RecyclerView mRecyclerRelationTag;

    RecyclerView mRecyclerAddressTag;
    int spanCount = 4;//每行多少个
    /**
     * Overwritten in the constructor with 21 pt converted to pixels before any decoration reads
     * it.
     */
    int spacing = 50; //间距
    boolean includeEdge = false;


    private AddressAdapter addressAdapter;
    private RelationAdapter relationAdapter;

    OnConfirmClickListener listener;

    public interface OnConfirmClickListener {
        void onSureClick(MultipleItemEntity addressEntity, MultipleItemEntity relationEntity);
    }

    public AddressTagPop(Context context, List<MultipleItemEntity> addressData, List<MultipleItemEntity> relationData, OnConfirmClickListener listener) {
        super(context);
        this.listener = listener;
        findViewById(R.id.iconClose).setOnClickListener(this);
        findViewById(R.id.tvConfirm).setOnClickListener(this);
        mRecyclerRelationTag = findViewById(R.id.recyclerRelationTag);
        mRecyclerAddressTag = findViewById(R.id.recyclerAddressTag);
        // Each RecyclerView needs its own LayoutManager, since one instance cannot be attached to
        // two views.
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        GridLayoutManager layoutManager2 = new GridLayoutManager(context, spanCount);

        mRecyclerAddressTag.setLayoutManager(layoutManager);
        mRecyclerRelationTag.setLayoutManager(layoutManager2);

        // pt2px scales 21 pt to pixels for the current screen, and both grids share this spacing.
        spacing = AutoSizeUtils.pt2px(context, 21);
        mRecyclerAddressTag.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        mRecyclerRelationTag.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));

        addressAdapter = new AddressAdapter(addressData);
        mRecyclerAddressTag.setAdapter(addressAdapter);

        relationAdapter = new RelationAdapter(relationData);
        mRecyclerRelationTag.setAdapter(relationAdapter);

        // Both adapters route taps to changeStatus, which works only on the adapter that was
        // tapped, so the two lists select independently.
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                changeStatus(adapter, position);
            }
        });
        relationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                changeStatus(adapter, position);
            }
        });
        ((SimpleItemAnimator) mRecyclerRelationTag.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) mRecyclerAddressTag.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Walks the whole list, flipping the tapped item and forcing every other item to false, then
     * writes each entity back through setData so its row rebinds. Statuses [false, true, false]
     * with a tap on position 2 become [false, false, true]; a tap on position 1 instead gives all
     * false, so a second tap deselects.
     */
    private void changeStatus(BaseQuickAdapter adapter, int position) {
        int index = 0;

        for (MultipleItemEntity entity : (List<MultipleItemEntity>) adapter.getData()) {
            boolean b = (boolean) entity.getField(CommonOb.MultipleFields.STATUS);
            if (index == position) //直接取反 true-false  false-true
                entity.setField(CommonOb.MultipleFields.STATUS, !b);
            else //如果不是的全false
                entity.setField(CommonOb.MultipleFields.STATUS, false);
            adapter.setData(index, entity);
            index++;
        }
    }

    /**
     * Returns the first entity whose STATUS is true, or null when none is; if the initial data
     * holds several trues before any tap, the earliest one wins.
     */
    private MultipleItemEntity getStatus(BaseQuickAdapter adapter) {
        for (MultipleItemEntity entity : (List<MultipleItemEntity>) adapter.getData()) {
            if ((boolean) entity.getField(CommonOb.MultipleFields.STATUS))
                return entity;
        }
        return null;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_layout_address_tag);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iconClose) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            // The popup is dismissed before the listener runs, and either argument may be null.
            dismiss();
            if (listener != null) {
                listener.onSureClick(getStatus(addressAdapter), getStatus(relationAdapter));
            }
        }
    }

    /**
     * Both adapters use the same item layout and differ only in the selected background drawable.
     * TEXT is the label, and STATUS picks the selected text color and shape or the unselected
     * ones.
     */
    static class AddressAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

        public AddressAdapter(List<MultipleItemEntity> data) {
            super(R.layout.item_dialog_address_tag, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, MultipleItemEntity item) {
            AppCompatTextView tvText = viewHolder.getView(R.id.tvText);
            boolean status = (boolean) item.getField(CommonOb.MultipleFields.STATUS); //选中状态
            String province = (String) item.getField(CommonOb.MultipleFields.TEXT);
            tvText.setText(province);
            if (status) {
                tvText.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                tvText.setBackgroundResource(R.drawable.ec_shape_address_tag_selected);
            } else {
                tvText.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_999999));
                tvText.setBackgroundResource(R.drawable.ec_shape_address_tag_unselected);
            }
        }
    }

    /**
     * Same binding as AddressAdapter, except that a selected item uses the relation-specific
     * selected drawable.
     */
    static class RelationAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

        public RelationAdapter(List<MultipleItemEntity> data) {
            super(R.layout.item_dialog_address_tag, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, MultipleItemEntity item) {
            AppCompatTextView tvText = viewHolder.getView(R.id.tvText);
            boolean status = (boolean) item.getField(CommonOb.MultipleFields.STATUS); //选中状态
            String province = (String) item.getField(CommonOb.MultipleFields.TEXT);
            tvText.setText(province);
            if (status) {
                tvText.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                tvText.setBackgroundResource(R.drawable.ec_shape_address_tag_relation_selected);
            } else {
                tvText.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_999999));
                tvText.setBackgroundResource(R.drawable.ec_shape_address_tag_unselected);
            }
        }
    }

}
