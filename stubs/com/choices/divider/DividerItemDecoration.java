// Stands in for the RecyclerView divider library's DividerItemDecoration (com.choices.divider, not
// served): draws each item's divider, from the lookup, after the item (below it in a vertical list,
// to its right in a horizontal one); the last item has none.
package com.choices.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /** Gives the divider after the item at a position, or null for none. */
    public interface DividerLookup {
        Divider getDivider(int position);
    }

    private final Paint mPaint = new Paint();
    private DividerLookup mDividerLookup;

    public void setDividerLookup(DividerLookup dividerLookup) {
        mDividerLookup = dividerLookup;
    }

    private Divider dividerOf(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (mDividerLookup == null || position == RecyclerView.NO_POSITION || adapter == null
                || position >= adapter.getItemCount() - 1) {
            return null;
        }
        return mDividerLookup.getDivider(position);
    }

    private static boolean horizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        Divider divider = dividerOf(view, parent);
        if (divider == null) {
            outRect.setEmpty();
        } else if (horizontal(parent)) {
            outRect.set(0, 0, divider.size, 0);
        } else {
            outRect.set(0, 0, 0, divider.size);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean horizontal = horizontal(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Divider divider = dividerOf(child, parent);
            if (divider == null) {
                continue;
            }
            mPaint.setColor(divider.color);
            int x = (int) child.getTranslationX();
            int y = (int) child.getTranslationY();
            if (horizontal) {
                c.drawRect(child.getRight() + x, child.getTop() + y, child.getRight() + x + divider.size,
                        child.getBottom() + y, mPaint);
            } else {
                c.drawRect(child.getLeft() + x, child.getBottom() + y, child.getRight() + x,
                        child.getBottom() + y + divider.size, mPaint);
            }
        }
    }
}
