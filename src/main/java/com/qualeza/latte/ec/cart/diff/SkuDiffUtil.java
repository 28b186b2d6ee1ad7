/*
 * Callback for RecyclerView's DiffUtil that compares two lists of MultipleItemEntity. Two items
 * count as the same only when both have item type 6 and equal, non-empty IDs. For such pairs,
 * contents are compared by equals on the value each returns from getField_SListVaule.
 */
package com.qualeza.latte.ec.cart.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

public class SkuDiffUtil  extends DiffUtil.Callback {

    private List<MultipleItemEntity> oldList = null;
    private List<MultipleItemEntity> newList = null;

    public SkuDiffUtil(List<MultipleItemEntity> oldList,List<MultipleItemEntity> newList){
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    /**
     * 判断是否为同一个item
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Starts as false, so any pair not matched below is treated by DiffUtil as a removal plus
        // an insertion rather than an update.
        boolean result = false;
        MultipleItemEntity oldItem = oldList.get(oldItemPosition);
        MultipleItemEntity newItem = newList.get(newItemPosition);

        int oldItemType = oldItem.getItemType();
        int newItemType = newItem.getItemType();

        //只比较类型为6的item
        if(oldItemType == 6 &&  newItemType == 6){

            Object id1 = oldItem.getField(CommonOb.CommonFields.ID);
            Object id2 = newItem.getField(CommonOb.CommonFields.ID);
            if(EmptyUtils.isNotEmpty(id1) && EmptyUtils.isNotEmpty(id2)){
               if(id1.equals(id2)) result = true;
            }
        }

        return result;

    }

    /**
     * 判断内容是否变化了
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        MultipleItemEntity oldItem = oldList.get(oldItemPosition);
        MultipleItemEntity newItem = newList.get(newItemPosition);

        Object oldData = oldItem.getField_SListVaule();
        Object newData = newItem.getField_SListVaule();

        // DiffUtil calls this only for pairs that areItemsTheSame accepted. Here that means type-6
        // items, and oldData must be non-null because equals is called on it.
        return oldData.equals(newData);

    }
}
