/*
 * Opens a full-screen dialog holding one ImageView that Glide fills with the chosen image; the
 * list form only picks which entry to show.
 */
package com.qualeza.latte.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;

/**
 * Shows an image full screen; a tap closes it.
 */
public class BigImageShowUtils {

    public static void showImageBig(String url, Context context) {
        // Wraps the url as a one-entry list shown at position 0.
        showImageBig(Collections.singletonList(url), 0, context);
    }

    public static void showImageBig(List<?> urls, int position, Context context) {
        if (urls == null || urls.isEmpty() || context == null) {
            return;
        }
        // Clamps position into range: with three urls, 5 picks index 2 and -1 picks index 0.
        final Object url = urls.get(Math.max(0, Math.min(position, urls.size() - 1)));
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The entry goes to Glide as it is, so any model Glide can load works here.
        Glide.with(context).load(url).into(image);
        dialog.show();
    }
}
