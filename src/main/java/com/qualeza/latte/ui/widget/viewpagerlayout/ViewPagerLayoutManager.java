/*
 * Lays out a horizontal pager whose whole scroll state is one float offset. onLayoutChildren
 * measures item 0 to learn the width every item is taken to have, clamps the offset and calls
 * fill. scrollHorizontallyBy moves the offset within bounds and fills again. fill places each item
 * relative to the centre and hands its distance to setItemViewProperty. getCurrentPosition and
 * getOffsetToPosition turn the offset into positions for the snap helper.
 */
package com.qualeza.latte.ui.widget.viewpagerlayout;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in one horizontal row like pages, the current one centred; scrolling moves an
 * offset in pixels. Subclasses style each item by its distance from the centre.
 */
public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager {

    private final int mItemSpace;
    /** How far the row has scrolled, in pixels; item i is centred at i * interval. */
    private float mOffset;
    /**
     * Width of item 0 as measured at the last layout, used for every item's spacing and left edge;
     * 0 until the first layout.
     */
    protected int mItemWidth;

    protected ViewPagerLayoutManager(int itemSpace) {
        this.mItemSpace = itemSpace;
    }

    /**
     * Styles an item; targetOffset is its centre's distance from the centre of the list.
     */
    protected abstract void setItemViewProperty(View itemView, float targetOffset);

    /**
     * The distance between the centres of two neighbouring items.
     */
    protected float getInterval() {
        return mItemWidth + mItemSpace;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    public int getOrientation() {
        return RecyclerView.HORIZONTAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        // Only item 0 is measured here, so all items are spaced as if they had its width.
        final View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        mItemWidth = getDecoratedMeasuredWidth(first);
        // Scrapping it again lets fill pick the same view back up from the recycler.
        detachAndScrapView(first, recycler);
        // Keeps the offset valid after the data shrinks: with interval 320 and 5 items the maximum
        // is 1280, so an offset of 1600 becomes 1280 and the last item stays centred.
        mOffset = Math.max(0, Math.min(mOffset, getMaxOffset()));
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        // The move is clamped to the ends. At offset 1200 of a 1280 maximum, dx 200 only reaches
        // 1280, so 80 is returned and RecyclerView treats the rest as an edge reached.
        final float target = Math.max(0, Math.min(mOffset + dx, getMaxOffset()));
        // The cast drops any fraction and only whole pixels are added to mOffset, so the offset
        // and the reported amount agree.
        final int consumed = (int) (target - mOffset);
        mOffset += consumed;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < getItemCount()) {
            // Only sets the offset; requestLayout runs onLayoutChildren, which clamps it and lays
            // the items out.
            mOffset = position * getInterval();
            requestLayout();
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        ScrollHelper.smoothScrollToPosition(recyclerView, this, position);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // A new adapter starts again at its first item.
        mOffset = 0;
    }

    /**
     * The position of the item nearest the centre.
     */
    public int getCurrentPosition() {
        final float interval = getInterval();
        if (getItemCount() == 0 || interval <= 0) {
            return 0;
        }
        // Rounds to the nearest centre: offset 500 over interval 320 is 1.56 and gives 2. The min
        // keeps an offset past the last item on the last position.
        return Math.min(getItemCount() - 1, Math.round(mOffset / interval));
    }

    /**
     * The pixels to scroll so that the item at position comes to the centre.
     */
    public int getOffsetToPosition(int position) {
        // Negative when the item lies to the left; position 2 at offset 500 with interval 320
        // gives 640 - 500 = 140.
        return (int) (position * getInterval() - mOffset);
    }

    public int getLayoutPositionOfView(View view) {
        return getPosition(view);
    }

    private float getMaxOffset() {
        return (getItemCount() - 1) * getInterval();
    }

    private void fill(RecyclerView.Recycler recycler) {
        // Every attached view is scrapped first, so each pass rebuilds the visible set from
        // scratch.
        detachAndScrapAttachedViews(recycler);
        final float interval = getInterval();
        final int centre = getWidth() / 2;
        for (int i = 0; i < getItemCount(); i++) {
            final float targetOffset = i * interval - mOffset;
            // Item 1 at offset 0, interval 320, in a 1080-wide list with width 300: targetOffset
            // 320, centre 540, so left = 540 + 320 - 150 = 710.
            final int left = (int) (centre + targetOffset - mItemWidth / 2f);
            // Items lying wholly beyond either edge are not bound, though every position is still
            // checked.
            if (left + mItemWidth < 0 || left > getWidth()) {
                continue;
            }
            final View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            // Items are aligned to the top padding, not centred vertically.
            final int top = getPaddingTop();
            layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
            setItemViewProperty(view, targetOffset);
        }
        // Views left in scrap were not reused, so they go back to the pool; the list is copied
        // first because recycleView removes entries from it.
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }
}
