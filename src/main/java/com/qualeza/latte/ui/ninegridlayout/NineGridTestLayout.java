/*
 * Rebuilds a three-column GridLayout of square ImageViews loaded by Glide from a copied url list,
 * each time the list or the show-all flag changes.
 */
package com.qualeza.latte.ui.ninegridlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures in a grid of three columns, at most nine unless all are to be shown.
 */
public class NineGridTestLayout extends GridLayout {
    private final List<String> urls = new ArrayList<>();
    private boolean showAll;

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setUrlList(List<String> urlList, String videoUrl, int videoIndex) {
        urls.clear();
        // Copies the urls, so later changes to the caller's list are not shown; a null list makes
        // addAll throw.
        urls.addAll(urlList);
        fill();
    }

    public void setIsShowAll(boolean showAll) {
        this.showAll = showAll;
        fill();
    }

    private void fill() {
        // Starts from no children, so each call replaces the grid instead of adding to it.
        removeAllViews();
        // Without showAll, 12 urls give 9 images.
        int count = showAll ? urls.size() : Math.min(urls.size(), 9);
        // A quarter of the screen width: 1080 px gives 270 px squares.
        int side = getResources().getDisplayMetrics().widthPixels / 4;
        for (int i = 0; i < count; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(iv, new LayoutParams(new android.view.ViewGroup.LayoutParams(side, side)));
            Glide.with(getContext()).load(urls.get(i)).into(iv);
        }
    }
}
