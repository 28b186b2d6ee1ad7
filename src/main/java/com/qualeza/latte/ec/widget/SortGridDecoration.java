/*
 * Adds left and right gaps to cells of a staggered grid, but only for a chosen item view type and
 * a fixed set of adapter classes. Each call finds the item's view type. A matching item in one of
 * the listed adapters gets span-dependent insets from staggeredGridSpanLine, while a match in any
 * other adapter gets zero offsets. A viewType of -1 changes the non-matching path so that
 * search-result items still get the insets.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.qualeza.latte.ec.cart.adapter.CouponSearchAdapter;
import com.qualeza.latte.ec.cart.adapter.GoodsLuckyShowAdapter;
import com.qualeza.latte.ec.cart.adapter.ShopCartAdapter_V1;
import com.qualeza.latte.ec.hotshot.HotShotAdapter;
import com.qualeza.latte.ec.main.adapter.IndexRecyclerAdapter3;
import com.qualeza.latte.ec.main.adapter.SearchResultAdapter;
import com.qualeza.latte.ec.mine.adapter.PersonAllAdapter;
import com.qualeza.latte.ec.shop.adapter.FavoriteProductAdapter;
import com.qualeza.latte.ec.shop.adapter.LockAreaAdapter;
import com.qualeza.latte.ec.sort.adapter.SortRecyclerAdapter;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @describe:各种list item的分隔处理。
 */

public class SortGridDecoration extends RecyclerView.ItemDecoration {

    private Context mContext;
    private int mViewType;

    public SortGridDecoration(Context context, int viewType) {
        mContext = context;
        mViewType = viewType;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemViewType = adapter.getItemViewType(parent.getChildLayoutPosition(view));

        // 77705：与指定类型同样处理的条目类型
        if (itemViewType == mViewType || itemViewType == 77705) {
            // Every listed adapter gets the same insets; the chain only decides whether an adapter
            // is eligible at all.
            if (adapter instanceof SortRecyclerAdapter) {
                staggeredGridSpanLine(outRect, view);
            } else if (adapter instanceof GoodsLuckyShowAdapter) {
                staggeredGridSpanLine(outRect, view);
            } else if (adapter instanceof FavoriteProductAdapter) {
                staggeredGridSpanLine(outRect, view);
            } else if (adapter instanceof IndexRecyclerAdapter3) {
                staggeredGridSpanLine(outRect, view);
            } else if (adapter instanceof LockAreaAdapter) {
                staggeredGridSpanLine(outRect, view);
            } else if (adapter instanceof HotShotAdapter) {
                staggeredGridSpanLine(outRect, view);
            }else if (adapter instanceof ShopCartAdapter_V1) {
                staggeredGridSpanLine(outRect, view);
            }else if(adapter instanceof CouponSearchAdapter) {
                staggeredGridSpanLine(outRect, view);
            }else if(adapter instanceof PersonAllAdapter) {
                staggeredGridSpanLine(outRect, view);
            }else if(adapter instanceof SearchResultAdapter) {
                staggeredGridSpanLine(outRect, view);
            }else {
                outRect.set(0, 0, 0, 0);
            }
        } else if (mViewType==-1){
            if (adapter instanceof SearchResultAdapter) {
                staggeredGridSpanLine(outRect, view);
            }
        }else {
            outRect.set(0, 0, 0, 0);
        }
    }

    private void staggeredGridSpanLine(Rect outRect, View view) {
        // The parent must use a StaggeredGridLayoutManager for this cast to succeed; top and
        // bottom offsets are never changed here.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        try {
            int spanIndex = layoutParams.getSpanIndex();//获取布局位置
            // The 12pt gap is converted to pixels. Column 0 gets the full gap on its left and a
            // third on its right, and any other column mirrors this. With two spans and 12pt
            // becoming 36px, column 0 gets left 36 and right 12 and column 1 gets left 12 and
            // right 36, which leaves 24px between the columns and 36px at each edge. space / 3
            // truncates, so 35px gives 11.
            int space = 12;
                space = AutoSizeUtils.pt2px(mContext,space*1.0f);
                if (spanIndex == 0) {
                    outRect.left = space;
                    outRect.right = space / 3;
                } else {
                    outRect.right = space;
                    outRect.left = space / 3;
                }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
