/*
 * Places every adapter item in one horizontal row, all at the top edge, so that the children
 * overlap. Each child's left edge sits 52% of the previous child's width past that child's left
 * edge. Every item is measured and placed on each layout pass.
 */
package com.qualeza.latte.ec.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OverlapManager extends RecyclerView.LayoutManager {
    /**
     * Auto measure lets RecyclerView size itself from this layout pass, so a wrap_content
     * RecyclerView still gets a real size.
     */
    public OverlapManager() {
        //Make sure to enable auto measure
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler,
                                 RecyclerView.State state) {
        //Clean attached views
        detachAndScrapAttachedViews(recycler);
        // Running left edge in px. The compound assignment truncates the sum to int: children 101
        // px wide start at 0, 52 (52.52), then 104 (104.52).
        int offset = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            //Add the child view onto the MANAGER
            addView(child);

            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            //The positions
            layoutDecorated(child, offset, 0, offset + width, height);
            //Modify the offset value
            offset += width * 0.52;
        }
    }


}
