/*
 * A ConvenientBanner page holder that shows one MultipleItemEntity. createView inflates
 * item_index_global_shop and keeps its views in fields, so it has to run before UpdateUI. UpdateUI
 * reads the entity and writes its TITLE and TEXT into the title and intro views.
 */
package com.qualeza.latte.ec.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

public class IndexSubjectHolder implements Holder<MultipleItemEntity> {

    private AppCompatImageView mImageView = null;
    private AppCompatTextView mTvTitle = null;
    private AppCompatTextView mTvInfo = null;
    private AppCompatTextView mTvPrice = null;

    private static final RequestOptions BANNER_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .centerCrop();

    @Override
    public View createView(Context context) {
        //选择布局
        final View view = LayoutInflater.from(context).inflate(R.layout.item_index_global_shop, null);
        // The inflate above passes no parent, so layout params declared on the layout's root are
        // dropped. These lookups fill the fields that UpdateUI writes into.
        mTvTitle = (AppCompatTextView) view.findViewById(R.id.tvTitle);
        mImageView = (AppCompatImageView) view.findViewById(R.id.ivImage);
        mTvInfo = (AppCompatTextView) view.findViewById(R.id.tvIntro);
        mTvPrice = (AppCompatTextView) view.findViewById(R.id.tvSubPrice);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, MultipleItemEntity data) {
        String image_url = (String) data.getField(CommonOb.MultipleFields.IMAGE_URL);
        String title = (String) data.getField(CommonOb.MultipleFields.TITLE);
        String text = (String) data.getField(CommonOb.MultipleFields.TEXT);
        // The cast unboxes a Double, so SHOP_PRICE must be present as a Double on every entity
        // shown, or UpdateUI throws before any text is set.
        double shop_price = (double) data.getField(CommonOb.GoodFields.SHOP_PRICE);


        mTvInfo.setText(text);
        mTvTitle.setText(title);
    }

}
