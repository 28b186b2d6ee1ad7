/*
 * Renders one banner page from a String: createView builds and stores a bare image view, and
 * UpdateUI loads the page's image into it through Glide with shared disk-cache, no-animation and
 * center-crop options. createView must run before UpdateUI, which writes into the stored view.
 */
package com.qualeza.latte.ui.banner;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qualeza.latte.ui.image.GlideApp;

public class ImageHolder implements Holder<String> {

    private AppCompatImageView mImageView = null;
    /**
     * Built once and shared by every holder instance.
     */
    private static final RequestOptions BANNER_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .centerCrop();

    @Override
    public View createView(Context context) {
        mImageView = new AppCompatImageView(context);
        return mImageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // Remote URLs load directly; anything else is treated as a drawable resource id
        if (data.startsWith("http")) {
            GlideApp.with(context)
                    .load(data)
                    .apply(BANNER_OPTIONS)
                    .into(mImageView);
        } else {
            // Strings not starting with "http", such as "12", are parsed as an int; non-numeric
            // text makes Integer.valueOf throw NumberFormatException.
            GlideApp.with(context)
                    .load(Integer.valueOf(data))
                    .apply(BANNER_OPTIONS)
                    .into(mImageView);
        }
    }
}
