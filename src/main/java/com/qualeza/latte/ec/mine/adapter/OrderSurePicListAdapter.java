/*
 * Works like the return picture list, but reads the URL from IMAGE_URL and loads images without
 * resizing. Images hide ivImage and other types show it; a per-item STATUS flag shows or hides an
 * extra view.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class OrderSurePicListAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    public OrderSurePicListAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        // An item that EmptyUtils reports as empty is skipped, and the recycled row keeps its
        // previous content.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        AppCompatImageView itemPic = helper.getView(R.id.item_pic);
        View pic_view = helper.getView(R.id.item_pic_view);
        AppCompatImageView ivImage = helper.getView(R.id.ivImage);

        final String url = (String) item.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String type = (String) item.getField(CommonOb.CommonFields.TYPE);
        // A null type fails this test and takes the else branch. Setting visibility in both
        // branches clears the state left by a recycled row.
        if ("image".equals(type)) {
            ivImage.setVisibility(View.GONE);
            GlideApp.with(mContext)
                    .load(url)
                    .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                    .into(itemPic);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            GlideApp.with(mContext)
                    .load(url + "?vframe/jpg/offset/1")
                    .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                    .into(itemPic);
        }
        // STATUS must be present as a Boolean; a missing value throws on unboxing and is not
        // caught here. INVISIBLE is used rather than GONE, so the hidden view keeps its space in
        // the layout.
        if ((boolean) item.getField(CommonOb.MultipleFields.STATUS)) {
            pic_view.setVisibility(View.VISIBLE);
        } else {
            pic_view.setVisibility(View.INVISIBLE);
        }
    }


}
