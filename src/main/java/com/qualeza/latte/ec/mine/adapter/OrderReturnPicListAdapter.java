/*
 * Binds thumbnails for return attachments, where each item holds a URL and a type. Images load a
 * resized URL from CutUtil and hide ivImage; any other type loads the URL with a fixed query
 * suffix and shows ivImage. Both branches use 4 pt rounded corners.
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
import com.qualeza.latte.util.CutUtil;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class OrderReturnPicListAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    public OrderReturnPicListAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        // An item that EmptyUtils reports as empty is skipped, and the recycled row keeps whatever
        // it showed before.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        AppCompatImageView itemPic = helper.getView(R.id.item_pic);
        AppCompatImageView ivImage = helper.getView(R.id.ivImage);

        final String url = (String) item.getField(CommonOb.CommonFields.URL);
        final String type = (String) item.getField(CommonOb.CommonFields.TYPE);
        // Comparing from the literal keeps a null type from throwing; it fails the test and takes
        // the else branch. ivImage's visibility is set in both branches, so a recycled row never
        // keeps the other type's state.
        if ("image".equals(type)) {
            ivImage.setVisibility(View.GONE);
            GlideApp.with(mContext)
                    .load(CutUtil.configPicWithSuffix(url, 100))

                    .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                    .into(itemPic);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            GlideApp.with(mContext)
                    .load(url + "?vframe/jpg/offset/1")

                    .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                    .into(itemPic);
        }
    }


}
