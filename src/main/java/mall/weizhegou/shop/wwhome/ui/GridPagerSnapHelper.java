/*
 * Adapts PagerSnapHelper to a grid, so flings and settles land on page boundaries.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal grid a page of row x column items at a time, to the page's first item.
 */
public class GridPagerSnapHelper extends PagerSnapHelper {
    private final int pageSize;

    public GridPagerSnapHelper(int row, int column) {
        this.pageSize = row * column;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager lm) {
        View view = super.findSnapView(lm);
        if (view == null) {
            return null;
        }
        // Rounds down to the page's first position; with 2 rows of 4, position 13 gives 8.
        int first = lm.getPosition(view) / pageSize * pageSize;
        View pageStart = lm.findViewByPosition(first);
        // If that item is not laid out, falls back to the snap view PagerSnapHelper chose.
        return pageStart != null ? pageStart : view;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
        int target = super.findTargetSnapPosition(lm, velocityX, velocityY);
        if (target == RecyclerView.NO_POSITION) {
            return target;
        }
        View snap = super.findSnapView(lm);
        int current = snap == null ? 0 : lm.getPosition(snap) / pageSize;
        // Only horizontal velocity moves a page, and zero keeps the current page.
        int page = velocityX > 0 ? current + 1 : velocityX < 0 ? current - 1 : current;
        // Clamped to valid positions: with pages of 8 and 20 items, a right fling from page 2
        // gives 24, which is clamped to 19.
        return Math.max(0, Math.min(page * pageSize, lm.getItemCount() - 1));
    }

    @NonNull
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager lm, @NonNull View target) {
        // Horizontal distance only, lining the target's left edge up with the padding.
        return new int[]{lm.getDecoratedLeft(target) - lm.getPaddingLeft(), 0};
    }
}
