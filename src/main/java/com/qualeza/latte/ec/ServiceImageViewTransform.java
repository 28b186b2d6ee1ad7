/*
 * Glide target that puts a loaded Bitmap into its ImageView and logs the bitmap's pixel height and
 * width.
 */
package com.qualeza.latte.ec;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.qualeza.latte.util.log.LatteLogger;

public class ServiceImageViewTransform extends ImageViewTarget<Bitmap> {

    private ImageView mImageView;

    public ServiceImageViewTransform(ImageView view) {
        super(view);
        this.mImageView = view;

    }

    @Override
    protected void setResource(Bitmap resource) {

        // Uses the inherited view field; mImageView refers to the same ImageView.
        view.setImageBitmap(resource);
        int width = resource.getWidth();
        int height = resource.getHeight();
        LatteLogger.d("height=" + height + "---width=" + width);


    }

}
