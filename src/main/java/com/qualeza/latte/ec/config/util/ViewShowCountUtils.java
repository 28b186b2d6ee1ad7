/*
 * Collects the adapter positions of rows that have been at least partly visible. Each call
 * attaches a scroll listener and also records once after the next layout pass. Switching to
 * another adapter starts the set over.
 */
package com.qualeza.latte.ec.config.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * Records which rows of a list have been on screen (the goods' exposure).
 */
public class ViewShowCountUtils {

    private final Set<Object> mShown = new HashSet<>();
    private RecyclerView.Adapter<?> mAdapter;

    public void recordViewShowCount(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        if (recyclerView == null || adapter == null) {
            return;
        }
        if (mAdapter != adapter) {
            mAdapter = adapter;
            mShown.clear();
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                record(rv);
            }
        });
        recyclerView.post(() -> record(recyclerView));
    }

    private void record(RecyclerView rv) {
        // A scroll on a RecyclerView that now shows a different adapter is ignored, so one
        // adapter's positions never mix with another's.
        if (rv.getAdapter() != mAdapter) {
            return;
        }
        for (int i = 0; i < rv.getChildCount(); i++) {
            final View child = rv.getChildAt(i);
            final int position = rv.getChildAdapterPosition(child);
            // getGlobalVisibleRect returns true when any part of the child is on screen. Positions
            // are boxed Integers in a set, so a row seen many times stays a single entry.
            if (position != RecyclerView.NO_POSITION && child.getGlobalVisibleRect(new android.graphics.Rect())) {
                mShown.add(position);
            }
        }
    }
}
