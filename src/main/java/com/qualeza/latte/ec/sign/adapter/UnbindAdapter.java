/*
 * Fills one list row per MultipleItemEntity with its name, an "ID:" line and a circular image
 * loaded by Glide, using a row layout the caller chooses.
 */
package com.qualeza.latte.ec.sign.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

public class UnbindAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    /**
     * The layout must contain the three view ids looked up in convert, since each one is cast to
     * an AppCompat text or image view.
     */
    public UnbindAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity item) {
        // A null or empty item leaves the row exactly as it was before this call.
        if (EmptyUtils.isEmpty(item)){
            return;
        }
        final AppCompatTextView itemMineTv = (AppCompatTextView) holder.getView(R.id.item_unbind_id);
        final AppCompatTextView itemMineName = (AppCompatTextView) holder.getView(R.id.item_unbind_name);
        final AppCompatImageView iconMine = (AppCompatImageView) holder.getView(R.id.item_unbind_img);

        final String name = item.getField(CommonOb.MultipleFields.NAME);
        final String id = item.getField(CommonOb.CommonFields.ID);
        final String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);

        if (EmptyUtils.isNotEmpty(name)){
            itemMineName.setText(name);
        }

        // The image URL is loaded into the icon with the shared circle-avatar request options;
        // mContext is the context held by BaseQuickAdapter.
        GlideApp.with(mContext)
                .load(imageUrl)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(iconMine);

        // The ID is shown with an "ID:" prefix, so an id of 1024 reads "ID:1024".
        itemMineTv.setText("ID:"+id);
    }
}
