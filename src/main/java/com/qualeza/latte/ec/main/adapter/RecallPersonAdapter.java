/*
 * Binds each person row to a name, an avatar loaded by Glide with 4 pt rounded corners, and an
 * "id:" label.
 */
package com.qualeza.latte.ec.main.adapter;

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

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RecallPersonAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    public RecallPersonAdapter(List<MultipleItemEntity> data) {
        // The row layout is fixed and must contain the three view ids used in convert.
        super(R.layout.item_recall_person_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        // An empty item leaves the row as previously bound.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        String name = item.getField(CommonOb.MultipleFields.NAME);
        String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String id = item.getField(CommonOb.MultipleFields.ID);
        AppCompatImageView image = helper.getView(R.id.item_recall_person_img);
        AppCompatTextView text = helper.getView(R.id.item_recall_person_text);
        AppCompatTextView idText = helper.getView(R.id.item_recall_person_id);
        // Empty name or id skips setText, so a recycled row keeps its earlier text.
        if (EmptyUtils.isNotEmpty(name)) {
            text.setText(name);
        }
        // The 4 pt radius is converted to pixels, so the corner scales with the screen's density
        // settings.
        GlideApp.with(mContext)
                .load(imageUrl)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                .into(image);
        if (EmptyUtils.isNotEmpty(id)) {
            // Example: an id of "123" is shown as "id:   123", with three spaces after the colon.
            idText.setText("id:   "+id);
        }
    }
}
