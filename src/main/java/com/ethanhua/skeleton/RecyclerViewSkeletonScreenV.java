/*
 * Shows placeholder rows in a RecyclerView while real data loads. It does this by installing a
 * SkeletonAdapterV and later putting the real adapter back. The nested Builder collects layout,
 * item-list and shimmer settings on top of its defaults, and its show() builds the screen and
 * displays it at once. The constructor copies those settings into one SkeletonAdapterV that the
 * screen keeps for its whole life. show() installs that adapter and may freeze layout, and hide()
 * reinstalls the adapter given to the builder.
 */
package com.ethanhua.skeleton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ui.R;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewSkeletonScreenV implements SkeletonScreen {
    private final RecyclerView mRecyclerView;
    private final SkeletonAdapterV mSkeletonAdapter;
    /**
     * Adapter that hide() restores; it stays null if the builder's adapter() was never called.
     */
    private final RecyclerView.Adapter mActualAdapter;
    /**
     * Whether show() should freeze the RecyclerView's layout after installing the skeleton
     * adapter.
     */
    private final boolean mRecyclerViewFrozen;

    private RecyclerViewSkeletonScreenV(Builder builder) {
        this.mRecyclerView = builder.mRecyclerView;
        this.mActualAdapter = builder.mActualAdapter;

        // The entity list sets the skeleton's row count and view types, because SkeletonAdapterV
        // reads both from it; with the builder's default empty list no rows appear.
        this.mSkeletonAdapter = new SkeletonAdapterV(builder.itemEntities);
        this.mSkeletonAdapter.setItemCount(builder.mItemCount);
        this.mSkeletonAdapter.setLayoutReference(builder.mItemResID);
        this.mSkeletonAdapter.setArrayOfLayoutReferences(builder.mItemsResIDArray);


        this.mSkeletonAdapter.shimmer(builder.mShimmer);
        this.mSkeletonAdapter.setShimmerColor(builder.mShimmerColor);
        this.mSkeletonAdapter.setShimmerAngle(builder.mShimmerAngle);
        this.mSkeletonAdapter.setShimmerDuration(builder.mShimmerDuration);
        this.mRecyclerViewFrozen = builder.mFrozen;

    }

    @Override
    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
        // Freezing is skipped while the view is in a layout pass, and also when frozen(false) was
        // set; the adapter swap above happens in both cases.
        if(mRecyclerView.isComputingLayout() ||  !mRecyclerViewFrozen){
            return;
        }
        mRecyclerView.setLayoutFrozen(true);
    }

    @Override
    public void hide() {
        // The skeleton adapter stays held by this screen, so a later show() can reinstall it with
        // the same settings.
        mRecyclerView.setAdapter(mActualAdapter);
    }


    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter mActualAdapter;

        private boolean mShimmer = true;
        private int mItemCount = 10;
        private int mItemResID = R.layout.layout_default_item_skeleton;
        private int[] mItemsResIDArray;
        /**
         * Holds a resolved color value, not a resource id, because both the constructor and
         * color() pass through ContextCompat.getColor.
         */
        private int mShimmerColor;
        private int mShimmerDuration = 1000; //1000ms
        private int mShimmerAngle = 20;
        private boolean mFrozen = true; //显示骨架时冻结 RecyclerView 布局

        private List<MultipleItemEntity> itemEntities = new ArrayList<>();

        public Builder(RecyclerView view) {
            this.mRecyclerView = view;
            // Reads the default shimmer color from the view's context, so the view must be
            // non-null when the builder is created.
            mShimmerColor = ContextCompat.getColor(mRecyclerView.getContext(), R.color.shimmer_color);
        }

        public Builder adapter(RecyclerView.Adapter adapter) {
            this.mActualAdapter = adapter;
            return this;
        }

        public Builder count(int count) {
            this.mItemCount = count;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.mShimmer = shimmer;
            return this;
        }

        public Builder duration(int shimmerDuration) {
            this.mShimmerDuration = shimmerDuration;
            return this;
        }

        /**
         * Takes a color resource id and resolves it right away; a color value that is already
         * resolved would instead be looked up as a resource id.
         */
        public Builder color(int shimmerColor) {
            this.mShimmerColor = ContextCompat.getColor(mRecyclerView.getContext(), shimmerColor);
            return this;
        }

        public Builder angle(int shimmerAngle) {
            this.mShimmerAngle = shimmerAngle;
            return this;
        }

        public Builder load(int itemResID) {
            this.mItemResID = itemResID;
            return this;
        }

        /**
         * When set, getCorrectLayoutItem cycles through these layouts by position instead of using
         * the single layout from load().
         */
        public Builder loadArrayOfLayouts(int[] array){
            this.mItemsResIDArray = array;
            return this;
        }

        public Builder frozen(boolean state){
            mFrozen = state;
            return this;
        }

        public Builder loadItems(List<MultipleItemEntity> itemEntities){
            this.itemEntities = itemEntities;
            return this;
        }
        /**
         * Builds and displays in one step; keep the returned screen so you can call hide() once
         * real data arrives.
         */
        public RecyclerViewSkeletonScreenV show() {
            RecyclerViewSkeletonScreenV skeletonScreen = new RecyclerViewSkeletonScreenV(this);
            skeletonScreen.show();
            return skeletonScreen;
        }
    }

}
