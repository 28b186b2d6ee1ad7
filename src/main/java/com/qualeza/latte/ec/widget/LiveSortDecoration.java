/*
 * Sets horizontal gaps for the items of a RecyclerView grid, so that each cell gets a 12pt margin
 * on its outer edge and half of that on any edge it shares with a neighbour. getItemOffsets passes
 * the work to dynamicGridSpanLine, which reads the item's span index from either staggered-grid or
 * regular-grid layout params. The column count is fixed at two, so only the first-column and
 * last-column branches apply. staggeredGridSpanLine is a second spacing scheme that gives the
 * inner edge a third of the margin instead of half.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LiveSortDecoration extends RecyclerView.ItemDecoration {
    private Context mContext;
    /**
     * Column count used to choose the insets; with 1, every item keeps the full margin on both
     * sides and the span index is never read.
     */
    private int column=2;

    public LiveSortDecoration(Context context) {
        mContext=context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        dynamicGridSpanLine(outRect,view,parent);
    }



    //按所在列分配左右间距
    private void dynamicGridSpanLine(Rect outRect, View view,RecyclerView parent) {
        // With two columns, if 12pt converts to 36px, the first column gets left 36 and right 18,
        // and the second gets left 18 and right 36, so adjacent cells sit 36px apart.
        int distance= AutoSizeUtils.pt2px(mContext,12f);
        outRect.left = distance;
        outRect.right = distance;
        if(column!=1){
            int index;
            // Any layout manager that is not a staggered grid falls into the regular-grid cast, so
            // the parent must use one of the two grid managers or the cast throws.
            if(parent.getLayoutManager() instanceof StaggeredGridLayoutManager){
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                index = params.getSpanIndex();
            }else{
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                index = params.getSpanIndex();
            }

            // column-index equals column only when index is 0, the first column, which keeps its
            // full left margin. column-index equals 1 only for the last column. The third branch
            // is reached only when column is greater than 2.
            if(column-index==column){
                outRect.right = distance/2;
            }else if(column-index==1){
                outRect.left = distance/2;
            }else{
                outRect.left = distance/2;
                outRect.right = distance/2;
            }
        }

    }

    /**
     * Gives the first span a full left margin and a third of it on the right, and mirrors this for
     * every other span. For example, 36px yields 36 and 12. Any exception is printed and leaves
     * outRect with whatever it already held.
     */
    private void staggeredGridSpanLine(Rect outRect, View view){
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        try {
            int index = params.getSpanIndex();

            int leftSpacing=AutoSizeUtils.pt2px(mContext,12f);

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
