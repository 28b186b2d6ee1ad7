/*
 * Fades in the goods detail toolbar as the main list scrolls, and highlights the top tab that
 * matches the list's first visible item. onNestedPreScroll adds each scroll delta to mDistanceY
 * and compares the sum with the toolbar's bottom edge to pick the background colour, tab alpha and
 * list top margin. On its first call it also looks up the three tab texts and underline views,
 * filling tabs and tabLines in the same order. onDependentViewChanged relies on those lists: until
 * a nested scroll has filled them, tabs.size() is 0 and showTopTab changes nothing.
 */
package com.qualeza.latte.ec.detail;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.recycler.RgbValue;

import java.util.ArrayList;
import java.util.List;

/**
 *  Description: 商品详情滚动部件
 */

public class GoodDetailBehavior extends CoordinatorLayout.Behavior<Toolbar> {

    /**
     * Opaque colour the toolbar reaches once the scroll passes the toolbar height; the fade branch
     * uses the same components with a varying alpha.
     */
    private final RgbValue RGB_VALUE = RgbValue.create(0xc2, 0x01, 0x14);
    private static final int SHOW_SPEED = 3;

    /**
     * Running sum of every dy seen, never reset, so scrolling back up lowers it and a value of 0
     * or less selects the transparent branch.
     */
    private int mDistanceY = 0;

    private Context mContext = null;
    private View mLayoutTabs = null;

    public GoodDetailBehavior() {
    }

    /**
     * Keeps the context for the colour lookups in showTopTab and in the transparent branch of
     * onNestedPreScroll.
     */
    public GoodDetailBehavior(Context mContext,AttributeSet attribute) {
        super(mContext,attribute);
        this.mContext = mContext;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, Toolbar child, View dependency) {
        // Only the view with id recyclerViewMain triggers onDependentViewChanged, which is why
        // that method can cast the dependency to RecyclerView.
        return dependency.getId() == R.id.recyclerViewMain;
    }

    List<RelativeLayout> tabLayouts     = new ArrayList<>();
    List<AppCompatTextView> tabs        = new ArrayList<>();
    List<TextView >         tabLines    = new ArrayList<>();

    private int lastIndex = 0;
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, Toolbar child, View dependency) {

        // highlight the top tab matching the first visible list item
        RecyclerView recyclerView = (RecyclerView) dependency;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // lastIndex starts at 0, so the tabs are not redrawn while item 0 stays first; they change
        // only when the first visible position moves.
        int index = layoutManager.findFirstVisibleItemPosition();
        if (lastIndex != index) {
            lastIndex = index;
            showTopTab(tabs.size(),index);
        }

        return super.onDependentViewChanged(parent, child, dependency);
    }

    /**
     * Selects tab selPos and shows its red underline, and deselects and hides the rest; a selPos
     * at or beyond count, for example 5 with three tabs, leaves every tab deselected.
     */
    private void showTopTab(int count,int selPos) {

        for (int i = 0; i < count;i++) {
            if (selPos == i) {
                tabs.get(i).setSelected(true);
                tabLines.get(i).setVisibility(View.VISIBLE);
                tabLines.get(i).setBackgroundColor(ContextCompat.getColor(mContext,R.color.ec_text_red_c20114));

            } else {
                tabs.get(i).setSelected(false);
                tabLines.get(i).setVisibility(View.GONE);
            }
        }
    }
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, Toolbar child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return true;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, Toolbar child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);

        mDistanceY += dy;
        // The toolbar's bottom edge serves as the scroll distance over which it fades in.
        int toolbarHeight = child.getBottom();

        // Looks the views up once; the add order good, detail, prasize makes list positions 0, 1
        // and 2 match list items 0, 1 and 2 in showTopTab.
        if (mLayoutTabs == null) {
            mLayoutTabs = child.findViewById(R.id.layoutTabs);

            TextView lineGood = (TextView) child.findViewById(R.id.lineGood);
            TextView lineDetail = (TextView) child.findViewById(R.id.lineDetail);
            TextView linePrasize = (TextView) child.findViewById(R.id.linePrasize);
            tabLines.add(lineGood);
            tabLines.add(lineDetail);
            tabLines.add(linePrasize);

            AppCompatTextView good =  (AppCompatTextView) child.findViewById(R.id.tvGood);
            AppCompatTextView detail =  (AppCompatTextView) child.findViewById(R.id.tvDetail);
            AppCompatTextView prasize =  (AppCompatTextView) child.findViewById(R.id.tvPrasize);
            tabs.add(good);
            tabs.add(detail);
            tabs.add(prasize);

        }

        int finalColor;
        // Partial fade: with a toolbar bottom of 200 and mDistanceY 50, scale is 0.25, alpha is
        // 63.75 (cast to 63), and the tabs are drawn at 25% opacity.
        if (mDistanceY > 0 && mDistanceY <= toolbarHeight) {
            float scale = (float) mDistanceY / toolbarHeight;
            float alpha = scale * 255;

            finalColor = Color.argb((int) alpha,RGB_VALUE.red(), RGB_VALUE.green(), RGB_VALUE.blue());
            child.setBackgroundColor(finalColor);
            mLayoutTabs.setAlpha(scale);

        } else if (mDistanceY > toolbarHeight) {
            // Past the toolbar height the toolbar is fully opaque and the list gets a top margin
            // equal to that height.
            finalColor = Color.rgb(RGB_VALUE.red(), RGB_VALUE.green(), RGB_VALUE.blue());
            child.setBackgroundColor(finalColor);
            mLayoutTabs.setAlpha(1.0f);
            // keep the list below the toolbar
            ViewGroup.MarginLayoutParams layoutParamsRecyclerView = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
            layoutParamsRecyclerView.topMargin = toolbarHeight;
            target.setLayoutParams(layoutParamsRecyclerView);

        }else {
            // At or above the starting point the margin is reset to 0, the toolbar turns
            // transparent and the tabs are hidden by zero alpha.
            ViewGroup.MarginLayoutParams layoutParamsRecyclerView = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
            layoutParamsRecyclerView.topMargin = 0;
            target.setLayoutParams(layoutParamsRecyclerView);

            finalColor = ContextCompat.getColor(mContext, android.R.color.transparent);
            child.setBackgroundColor(finalColor);
            mLayoutTabs.setAlpha(0.0f);
        }

    }
}
