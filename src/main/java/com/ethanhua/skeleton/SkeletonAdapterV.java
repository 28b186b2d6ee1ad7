/*
 * Supplies placeholder rows for a RecyclerView, one for each entity in the list passed to the
 * constructor, with view types taken from each entity's getItemType(). Settings arrive through
 * setters before the adapter is attached. onCreateViewHolder picks a layout for each view type
 * from a SparseIntArray and wraps it in a shimmer holder when shimmer is on. onBindViewHolder then
 * applies duration, angle and color and starts the animation. getCorrectLayoutItem offers a layout
 * chosen by position from an optional array.
 */
package com.ethanhua.skeleton;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.List;

public class SkeletonAdapterV extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Maps a view type to a layout resource; a lookup for a missing type returns the current
     * mLayoutReference.
     */
    private SparseIntArray mLayoutSpareArray = new SparseIntArray();
    public SkeletonAdapterV(List<MultipleItemEntity> items){
        this.items = items;
    }
    private int mItemCount;
    private boolean mShimmer;
    private int mShimmerDuration;
    private int mColor;
    private int mShimmerAngle;

    private int mLayoutReference;
    private int[] mLayoutArrayReferences;

    /**
     * Shared with the caller, not copied; the row count and view types are read from it on every
     * call.
     */
    private List<MultipleItemEntity> items;

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // This overwrites mLayoutReference with the layout for this view type, so
        // getCorrectLayoutItem later returns the layout of the last type created. For a key the
        // SparseIntArray does not hold, the configured layout reference is kept.
        mLayoutReference = mLayoutSpareArray.get(viewType, mLayoutReference);

        if (mShimmer) {
            return new ShimmerViewHolder(inflater, parent, mLayoutReference);
        } else {
            View item = inflater.inflate(mLayoutReference, parent, false);
            return new RecyclerView.ViewHolder(item) {
            };
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mShimmer) {
            // The cast expects every holder created while shimmer was on to have a ShimmerLayout
            // as its itemView, so mShimmer should not change once holders exist.
            ShimmerLayout mShimmerLayout = (ShimmerLayout) holder.itemView;
            mShimmerLayout.setShimmerAnimationDuration(mShimmerDuration);
            mShimmerLayout.setShimmerAngle(mShimmerAngle);
            mShimmerLayout.setShimmerColor(mColor);
            // Settings are reapplied on every bind, so recycled holders pick up the current
            // values.
            mShimmerLayout.startShimmerAnimation();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    public void setLayoutReference(int mLayoutReference) {
        this.mLayoutReference = mLayoutReference;
    }

    public void setArrayOfLayoutReferences(int[] mLayoutArrayReferences) {
        this.mLayoutArrayReferences = mLayoutArrayReferences;
    }

    public int[] getmLayoutArrayReferences() {
        return mLayoutArrayReferences;
    }

    public void setmLayoutArrayReferences(int[] mLayoutArrayReferences) {
        this.mLayoutArrayReferences = mLayoutArrayReferences;
    }

    public void setItemCount(int mItemCount) {
        this.mItemCount = mItemCount;
    }

    public void setShimmerColor(int color) {
        this.mColor = color;
    }

    public void shimmer(boolean shimmer) {
        this.mShimmer = shimmer;
    }

    public void setShimmerDuration(int mShimmerDuration) {
        this.mShimmerDuration = mShimmerDuration;
    }

    public void setShimmerAngle(int mShimmerAngle) {
        this.mShimmerAngle = mShimmerAngle;
    }

    public int getCorrectLayoutItem(int position){
        int correctLayout = mLayoutReference;

        if (doesArrayOfLayoutsExist()){
            // Cycles through the array by position: with three layouts, position 7 gives index 7 %
            // 3 = 1, the second layout.
            correctLayout = mLayoutArrayReferences[position % mLayoutArrayReferences.length];
        }
        return correctLayout;
    }

    private boolean doesArrayOfLayoutsExist(){
        // A null array and an empty array both mean no cycling, so the single reference is used
        // and the modulo above never divides by zero.
        if(mLayoutArrayReferences == null || mLayoutArrayReferences.length == 0){
            return false;
        }else{
            return true;
        }
    }
}
