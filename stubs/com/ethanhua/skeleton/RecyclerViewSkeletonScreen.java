// Stands in for Skeleton's RecyclerViewSkeletonScreen (com.ethanhua.skeleton, not served): show()
// puts a placeholder adapter of the given item layout on the RecyclerView, hide() puts the real
// adapter back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mActualAdapter;
    private final PlaceholderAdapter mSkeletonAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mSkeletonAdapter = new PlaceholderAdapter(builder);
    }

    @Override
    public void show() {
        // The RecyclerView stays scrollable while placeholders show, whereas the library's screen
        // also freezes its layout by default.
        mRecyclerView.setAdapter(mSkeletonAdapter);
    }

    @Override
    public void hide() {
        mRecyclerView.setAdapter(mActualAdapter);
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter mActualAdapter;
        private int mItemResID;
        private boolean mShimmer = true;
        /** The shimmer's colour; 0 keeps ShimmerLayout's own. */
        private int mShimmerColor;
        private boolean mFullSpan;

        public Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter adapter) {
            mActualAdapter = adapter;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        /** A colour resource id, resolved against the RecyclerView's context. */
        public Builder color(int colorRes) {
            mShimmerColor = ContextCompat.getColor(mRecyclerView.getContext(), colorRes);
            return this;
        }

        /** The placeholder item's layout. */
        public Builder load(int itemResID) {
            mItemResID = itemResID;
            return this;
        }

        /** In a staggered grid, placeholders span the full width. */
        public Builder fullSpan(boolean fullSpan) {
            mFullSpan = fullSpan;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    /** Ten copies of the item layout, each in a running shimmer when shimmer is on. */
    private static class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Builder mBuilder;

        PlaceholderAdapter(Builder builder) {
            mBuilder = builder;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(mBuilder.mItemResID, parent, false);
            if (mBuilder.mShimmer) {
                ShimmerLayout shimmer = new ShimmerLayout(parent.getContext());
                shimmer.setLayoutParams(item.getLayoutParams());
                shimmer.addView(item);
                if (mBuilder.mShimmerColor != 0) {
                    shimmer.setShimmerColor(mBuilder.mShimmerColor);
                }
                item = shimmer;
            }
            if (mBuilder.mFullSpan && item.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) item.getLayoutParams()).setFullSpan(true);
            }
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder.itemView instanceof ShimmerLayout) {
                ((ShimmerLayout) holder.itemView).startShimmerAnimation();
            }
        }

        @Override
        public int getItemCount() {
            // This is always ten rows, whereas the library defaults to ten but lets the builder's
            // count() change it.
            return 10;
        }
    }
}
