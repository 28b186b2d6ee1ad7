/*
 * Lays children out in one horizontal row, removes those that do not fit and keeps a child tagged
 * "More" at the end. onMeasure walks the children left to right, removes overflowing ones from
 * this layout, may drop one or two more so "More" fits, and stores the kept views and the row
 * height in mLineViews and mLineHeight. onLayout positions only the views stored there, so it
 * relies on the preceding measure pass. With alignRight the spare width becomes the first child's
 * left margin, which pushes the row to the right edge.
 */
package com.qualeza.latte.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SingleLineFlowLayout extends ViewGroup {

    private static final String TAG = "FlowLayout";

    /**
     * Filled by onMeasure and read by onLayout; each measure pass records at most one row.
     */
    private List<List<View>> mLineViews = new ArrayList<>();
    private List<Integer> mLineHeight = new ArrayList<>();
    /**
     * countMore decides whether a "More" child that fits without truncation is put in the row and
     * so laid out.
     */
    public boolean alignRight;
    /**
     * Gap in pixels, 5pt, placed before every child except the first.
     */
    private int marginLeft;
    public boolean countMore;

    public int position = -1;

    public SingleLineFlowLayout(Context context) {
        super(context);
        marginLeft = AutoSizeUtils.pt2px(context, 5);
    }

    public SingleLineFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        marginLeft = AutoSizeUtils.pt2px(context, 5);
    }

    public SingleLineFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        marginLeft = AutoSizeUtils.pt2px(context, 5);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 重置每行的子控件与行高
        mLineViews.clear();
        mLineHeight.clear();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();// 父组件分配的控件宽度
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // In the non-exact branch this value is replaced by the computed height.
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);// 父组件分配的高度

        // 等于控件内边距的距离
        int height = this.getPaddingTop() + this.getPaddingBottom();
        int width = widthSize;

        // wrap_content的情况下需要自己计算大小
        if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {

            int lineWidth = 0, lineHeight = 0;

            List<View> lineList = new ArrayList<>();

            int lineMaxWidth = widthSize;
            int viewWidth = 0;
            int prevViewWidth = 0;
            int prevPrevViewWidth = 0;

            // 子控件会在循环中被移除，每次重新取个数
            for (int i = 0; i < getChildCount(); i++) {
                View childView = getChildAt(i);

                // 测量子组件
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);

                // 获得子组件父控件的布局参数
                ViewGroup.LayoutParams vglp = childView.getLayoutParams();
                // Copying through the ViewGroup.LayoutParams constructor keeps only width and
                // height, so the copy's margins start at 0 and only the gap set next adds to
                // viewWidth.
                MarginLayoutParams childMarginLayoutParams = new MarginLayoutParams(vglp);
                childMarginLayoutParams.leftMargin = i == 0 ? 0 : marginLeft;

                viewWidth = childView.getMeasuredWidth() + childMarginLayoutParams.leftMargin + childMarginLayoutParams.rightMargin;
                // 现在的高度
                int childHeight = childView.getMeasuredHeight() + childMarginLayoutParams.topMargin + childMarginLayoutParams.bottomMargin;

                // 子组件宽度超出一行的宽度
                if (lineWidth + viewWidth > widthSize) {
                    //限制一行的时候隐藏多余的View
                    String tag = (String) childView.getTag();
                    // A "More" child that overflows on its own is left out of the row; only its
                    // height counts.
                    if (tag != null && tag.equals("More")) {
                        lineHeight = Math.max(lineHeight, childHeight);
                    } else {
                        // Removes the children from index i up to but not including the last one,
                        // so the last child moves to index i. Example: widthSize 300, children
                        // 100, 100, 100 and "More" 60, gap 5: child 2 needs 105, 205 + 105 > 300,
                        // so child 2 goes and "More" takes index 2.
                        removeViews(i, getChildCount() - 1 - i);
                        childView = this.getChildAt(i);
                        tag = (String) childView.getTag();
                        if (tag != null && tag.equals("More")) {
                            // The moved child is measured at its new index; in the example it
                            // needs 65, 205 + 65 = 270 fits, and nothing more is removed.
                            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                            childMarginLayoutParams = new MarginLayoutParams(childView.getLayoutParams());
                            childMarginLayoutParams.leftMargin = i == 0 ? 0 : marginLeft;
                            viewWidth = childView.getMeasuredWidth() + childMarginLayoutParams.leftMargin + childMarginLayoutParams.rightMargin;

                            // 现在的高度
                            childHeight = childView.getMeasuredHeight() + childMarginLayoutParams.topMargin + childMarginLayoutParams.bottomMargin;

                            //如果超出了就再移除最后一个并添加占两项的More
                            if (lineWidth + viewWidth > widthSize) {
                                // If "More" still overflows, the previous kept child leaves both
                                // the row and the layout and its width, gap included, is
                                // subtracted; "More" then sits at index i - 1.
                                lineList.remove(getChildAt(i-1));
                                removeViewAt(i - 1);
                                lineWidth -= prevViewWidth;
                            }
                            // A second drop uses prevPrevViewWidth, the width of the child two
                            // places back; i - 1 > 0 keeps the index i - 2 from going below 0.
                            if (i - 1 > 0 && lineWidth + viewWidth > widthSize) {
                                lineWidth = lineWidth - prevPrevViewWidth - childMarginLayoutParams.leftMargin - childMarginLayoutParams.rightMargin;
                                lineList.remove(getChildAt(i-2));
                                removeViewAt(i - 2);
                            }
                            lineWidth += viewWidth;
                            lineHeight = Math.max(lineHeight, childHeight);
                            int marginRight = childMarginLayoutParams.rightMargin;
                            //右对齐则去除More后面的空隙
                            if (alignRight) {
                                // "More" loses its right margin and the first child's left margin
                                // grows by the spare width, in the example 300 - 270 = 30, which
                                // onLayout reads back to shift the whole row.
                                childMarginLayoutParams.setMargins(childMarginLayoutParams.leftMargin, childMarginLayoutParams.topMargin, 0, childMarginLayoutParams.bottomMargin);
                                childView.setLayoutParams(childMarginLayoutParams);
                                //给第一个加上空隙,右对齐
                                childMarginLayoutParams = new MarginLayoutParams(getChildAt(0).getLayoutParams());
                                childMarginLayoutParams.setMargins(childMarginLayoutParams.leftMargin + widthSize - lineWidth + marginRight, childMarginLayoutParams.topMargin, childMarginLayoutParams.rightMargin, childMarginLayoutParams.bottomMargin);
                                getChildAt(0).setLayoutParams(childMarginLayoutParams);
                            } else {
                                // This left margin is stored on "More", but onLayout reads child
                                // margins only when alignRight is set.
                                childMarginLayoutParams.setMargins(widthSize - lineWidth, childMarginLayoutParams.topMargin, 0, childMarginLayoutParams.bottomMargin);
                                childView.setLayoutParams(childMarginLayoutParams);
                            }
                            lineList.add(childView);
                        } else {
                            // When the moved child is not tagged "More", nothing replaces the
                            // removed children; only its height counts.
                            lineHeight = Math.max(lineHeight, childHeight);
                        }
                    }
                } else // 否则继续添加到当前行
                {
                    // prevPrevViewWidth takes the old prevViewWidth before it is overwritten,
                    // keeping the last two kept widths for the removal steps.
                    prevPrevViewWidth = i > 1 ? prevViewWidth : 0;
                    prevViewWidth = viewWidth;
                    lineWidth += viewWidth;
                    lineHeight = Math.max(lineHeight, childHeight);
                    String tag = (String) childView.getTag();
                    // A fitting "More" child still adds to lineWidth, but it enters the row only
                    // when countMore is true.
                    if (tag != null && tag.equals("More")) {
                        if (countMore) {
                            lineList.add(childView);
                        }
                    } else {
                        lineList.add(childView);
                    }
                }
                // 如果为最后一个，则记录这一行
                if (i >= getChildCount() - 1) {
                    int marginRight = childMarginLayoutParams.rightMargin;
                    //右对齐则去除More后面的空隙
                    if (alignRight) {
                        childMarginLayoutParams.setMargins(childMarginLayoutParams.leftMargin, childMarginLayoutParams.topMargin, 0, childMarginLayoutParams.bottomMargin);
                        childView.setLayoutParams(childMarginLayoutParams);
                        //给第一个加上空隙,右对齐
                        childMarginLayoutParams = new MarginLayoutParams(getChildAt(0).getLayoutParams());
                        childMarginLayoutParams.setMargins(childMarginLayoutParams.leftMargin + widthSize - lineWidth + marginRight, childMarginLayoutParams.topMargin, childMarginLayoutParams.rightMargin, childMarginLayoutParams.bottomMargin);
                        getChildAt(0).setLayoutParams(childMarginLayoutParams);
                    }
                    mLineViews.add(lineList);
                    // lineMaxWidth stays widthSize unless the last child alone is wider.
                    lineMaxWidth = Math.max(viewWidth, widthSize);
                    height += lineHeight;
                    mLineHeight.add(lineHeight);
                }
            }
            width = lineMaxWidth;
            // Height becomes the vertical padding plus the row height; width gets the horizontal
            // padding added back below.
            heightSize = height;
        }
        setMeasuredDimension(width + this.getPaddingLeft() + this.getPaddingRight(), heightSize);

    }

    /**
     * Children go left to right from the left padding, top-aligned within the row; top advances by
     * each recorded row height.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = this.getPaddingLeft(), top = this.getPaddingTop();

        int lineCount = mLineViews.size();

        for (int i = 0; i < lineCount; i++) {
            int lineHeight = mLineHeight.get(i);
            List<View> childList = mLineViews.get(i);
            int childCount = childList.size();

            for (int j = 0; j < childCount; j++) {
                View childView = childList.get(j);

                ViewGroup.LayoutParams vglp = childView.getLayoutParams();
                MarginLayoutParams childMarginLayoutParams = new MarginLayoutParams(vglp);
                // This leftMargin is only read when alignRight is true; the first child keeps the
                // offset set during measuring (read from its own params, as this copy keeps only
                // the size) and every later child is shifted by 5pt.
                if (j != 0) childMarginLayoutParams.leftMargin = marginLeft;
                else if (vglp instanceof MarginLayoutParams) childMarginLayoutParams.leftMargin = ((MarginLayoutParams) vglp).leftMargin;
                // Without alignRight only the fixed 5pt gap is used, matching the widths summed in
                // onMeasure.
                int leftMargin = j == 0 ? 0 : marginLeft;

                int childLeft = left + leftMargin;
                if (alignRight) childLeft = left + childMarginLayoutParams.leftMargin;
                int childTop = top + childMarginLayoutParams.topMargin;
                int childRight = childLeft + childView.getMeasuredWidth();
                int childBottom = childTop + childView.getMeasuredHeight();

                childView.layout(childLeft, childTop, childRight, childBottom);

                // The advance adds the same offset used for childLeft so children do not overlap;
                // in the aligned case the first child's advance includes its extra offset.
                if (alignRight) left += childView.getMeasuredWidth() + childMarginLayoutParams.leftMargin + childMarginLayoutParams.rightMargin;
                else left += childView.getMeasuredWidth() + (j == 0 ? 0 : childMarginLayoutParams.leftMargin) + childMarginLayoutParams.rightMargin;
            }

            left = this.getPaddingLeft();
            top += lineHeight;
        }
    }

    /**
     * Children inflated from XML get MarginLayoutParams, which lets onLayout read the first
     * child's left margin through its instanceof check.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
