/*
 * Smoothly scrolls a RecyclerView laid out by ViewPagerLayoutManager so that a given item or
 * position reaches the current position. The manager supplies the pixel offset to the target, and
 * the scroll runs along the manager's orientation.
 */
package com.qualeza.latte.ui.widget.viewpagerlayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollHelper {

    public static void smoothScrollToTargetView(RecyclerView recyclerView, View targetView) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // With any other layout manager, or none, the call silently does nothing.
        if (!(lm instanceof ViewPagerLayoutManager)) return;
        ViewPagerLayoutManager manager = (ViewPagerLayoutManager) lm;
        int position = manager.getLayoutPositionOfView(targetView);
        smoothScrollToPosition(recyclerView, manager, position);
    }

    static void smoothScrollToPosition(RecyclerView recyclerView, ViewPagerLayoutManager manager, int position) {
        int offset = manager.getOffsetToPosition(position);//距离当前可见位置的偏移量
        // The same offset is used as dy for vertical layouts and as dx otherwise.
        if (manager.getOrientation() == RecyclerView.VERTICAL) {
            recyclerView.smoothScrollBy(0, offset);
        } else {
            recyclerView.smoothScrollBy(offset, 0);
        }
    }


}
