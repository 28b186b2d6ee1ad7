/*
 * A staggered grid layout manager whose layout pass ends early instead of crashing when
 * RecyclerView throws IndexOutOfBoundsException during it. The stack trace is printed, and any
 * other exception still propagates.
 */
package com.qualeza.latte.ui.recycler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A staggered grid that survives the list's data changing under a running layout (the
 * inconsistency RecyclerView reports as IndexOutOfBoundsException).
 */
public class MyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public MyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
