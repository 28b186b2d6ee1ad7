/*
 * Binds tab cells for a center screen, where each cell shows a local image and a label. Both
 * values come from a MultipleItemEntity, with the image given as a drawable resource id rather
 * than a url.
 */
package com.qualeza.latte.ec.mine.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

public class CenterMainTabAdapter extends BaseQuickAdapter<MultipleItemEntity,BaseViewHolder> {

    public CenterMainTabAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        AppCompatImageView ivImage = helper.getView(R.id.ivImage);
        AppCompatTextView tvText = helper.getView(R.id.tvText);
        // IMAGE_URL holds an int resource id for this adapter, not a url string, and it is applied
        // as the view's background instead of being loaded by an image library.
        int resId = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String text = item.getField(CommonOb.MultipleFields.NAME);
        tvText.setText(text);
        ivImage.setBackgroundResource(resId);
    }
}
