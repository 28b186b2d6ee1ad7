/*
 * Adapter for goods search results. All row binding is handed to ViewConfig.Rp_shoperSearch
 * together with the context, the current member type, the holder and the item. The member type is
 * loaded from DataBaseUtil when the adapter is built and can be replaced through setMemberType.
 */
package com.qualeza.latte.ec.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;

import java.util.List;

//搜索结果适配器(商品信息)
public class SearchResultAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * The default of 1 is overwritten in the constructor by the stored member type.
     */
    private int mMemberType = 1;

    public SearchResultAdapter(int viewType, int layoutResId,List<MultipleItemEntity> data) {
        super(layoutResId,data);
        mMemberType = DataBaseUtil.getMemberType();
    }

    public int getMemberType() {
            return mMemberType;
        }

    /**
     * Does not rebind rows already on screen; only rows bound after this call use the new value.
     */
    public void setMemberType(int memberType) {
        mMemberType = memberType;
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
            ViewConfig.Rp_shoperSearch(mContext, mMemberType, helper, item);
        }

}
