/*
 * Renders banner pages backed by MultipleItemEntity records: createView makes and stores a
 * stretched image view, and UpdateUI reads the page's image URL field and loads it into that view
 * through Glide, cached on disk, unanimated and center-cropped.
 */
package com.qualeza.latte.ui.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

public class MutileImageHolder implements Holder<MultipleItemEntity> {

    /**
     * Set by createView; UpdateUI assumes it is no longer null.
     */
    private AppCompatImageView mImageView = null;
    private static final RequestOptions BANNER_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .centerCrop();

    @Override
    public View createView(Context context) {
        mImageView = new AppCompatImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return mImageView;
    }

    @Override
    public void UpdateUI(Context context, int position, MultipleItemEntity data) {
        // The cast throws ClassCastException if the field holds a non-String value.
        final String url = (String) data.getField(CommonOb.MultipleFields.IMAGE_URL);
        GlideApp.with(context)
                .load(url)
                .apply(BANNER_OPTIONS)
                .into(mImageView);
    }
}
