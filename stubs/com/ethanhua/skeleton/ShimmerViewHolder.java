// Stands in for Skeleton's ShimmerViewHolder (com.ethanhua.skeleton, not served): a row whose
// view is a ShimmerLayout holding the inflated placeholder layout.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ShimmerViewHolder extends RecyclerView.ViewHolder {

    public ShimmerViewHolder(LayoutInflater inflater, ViewGroup parent, int innerViewResId) {
        super(new ShimmerLayout(parent.getContext()));
        final ShimmerLayout layout = (ShimmerLayout) itemView;
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inflater.inflate(innerViewResId, layout, true);
    }
}
