/*
 * Binds each row of a single-layout list to a round image and a name. The item's IMAGE_URL is
 * loaded with Glide using the shared normal options plus a circle crop, and NAME is set as the
 * text. The caller supplies the layout resource, which must contain views with the ids ivImage and
 * tvText.
 */
package com.qualeza.latte.ec.sort.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

public class SortSecondAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public SortSecondAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity item) {
        String image_url = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String name = item.getField(CommonOb.MultipleFields.NAME);
        AppCompatImageView ivImage = holder.getView(R.id.ivImage);
        AppCompatTextView tvText = holder.getView(R.id.tvText);

        GlideApp.with(mContext).load(image_url).
                apply(ImageOptionUtils.getNormalOptions().
                        transform(new CircleCrop()))
                .into(ivImage);
        tvText.setText(name);

    }
}
