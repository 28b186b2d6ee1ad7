/*
 * Item decoration for a GridLayoutManager: the first column gets a 12pt left margin and a third of
 * it on the right, and every other column is mirrored. getItemOffsets passes the work to
 * staggeredGridSpanLine, which reads the span index from the item's grid layout params.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class NormalSortDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        staggeredGridSpanLine(outRect,view);
    }


    //一行两列布局
    private Context mContext;

    public NormalSortDecoration(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * If 12pt converts to 36px, the first column gets left 36 and right 12, and the second gets
     * left 12 and right 36, so the two cells sit 24px apart. The cast is outside the try, so
     * non-grid layout params throw from here.
     */
    private void staggeredGridSpanLine(Rect outRect, View view){
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        try {
            int index = params.getSpanIndex();

            int leftSpacing= AutoSizeUtils.pt2px(mContext,12f);

            if (index == 0) {
                outRect.left = leftSpacing;
                outRect.right = leftSpacing/3;
            }else{
                outRect.right = leftSpacing;
                outRect.left = leftSpacing/3;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
