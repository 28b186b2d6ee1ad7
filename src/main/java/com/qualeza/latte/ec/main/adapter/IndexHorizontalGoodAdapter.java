/*
 * Binds one product card in a horizontal list: image, title, subtitle, price and an optional tag.
 * It then sets the card's left and right margins from the entity's LEFT and RIGHT values, given in
 * pt.
 */
package com.qualeza.latte.ec.main.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.Pt2px;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

public class IndexHorizontalGoodAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {


    public IndexHorizontalGoodAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        AppCompatImageView imageView = helper.getView(R.id.ivImage);
        AppCompatTextView priceTv = helper.getView(R.id.tvPrice);
        AppCompatTextView nameTv = helper.getView(R.id.tvTitle);
        AppCompatTextView introTv = helper.getView(R.id.tvIntro);
        AppCompatTextView tagTv = helper.getView(R.id.tvTag);
        //获取图片地址
        final String imageUrl = item.getField(MultipleFields.IMAGE_URL);

        // Assigning to a primitive double or int unboxes the field, so PRICE here and LEFT and
        // RIGHT below must be present on every entity.
        final double price = item.getField(CommonOb.IndexFields.PRICE);

        final String name = item.getField(MultipleFields.TITLE);
        final String intro = item.getField(CommonOb.IndexFields.SUBTITLE);

        final String tag = item.getField(MultipleFields.TAG);


        // Both branches set visibility because holders are recycled; otherwise a tagged card's
        // VISIBLE state would carry over to an untagged one, and the reverse. TextUtils.isEmpty
        // treats null and "" alike.
        if (TextUtils.isEmpty(tag)) {
            tagTv.setVisibility(View.GONE);
        } else {
            tagTv.setVisibility(View.VISIBLE);
            tagTv.setText(tag);
        }

        nameTv.setText(name);
        introTv.setText(intro );
        // Plain double concatenation: 12.5 shows as ¥12.5 and 12 as ¥12.0.
        priceTv.setText("¥" + price);

        GlideApp.with(mContext)
                .load(imageUrl)
                .apply(ImageOptionUtils.getNormalOptions())
                .into(imageView);
        int left = item.getField(MultipleFields.LEFT);
        int right = item.getField(MultipleFields.RIGHT);
        View view = helper.getView(R.id.layoutItem);
        // The cast requires layoutItem to be the item's root view, laid out directly by the
        // RecyclerView; otherwise it throws ClassCastException.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Converts pt to px and truncates to int; setLayoutParams then requests a new layout with
        // these margins.
        layoutParams.leftMargin = (int) Pt2px.pt2px(mContext,left);
        layoutParams.rightMargin = (int)Pt2px.pt2px(mContext,right);
        view.setLayoutParams(layoutParams);
    }
}
