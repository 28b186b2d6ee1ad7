/*
 * Builds a selection panel from an ordered map of attribute ids to value ids. Entry g becomes
 * group g, with a title and a TagRow of clickable tags, and mSelected[g] holds that group's chosen
 * value id. After every change, refresh recolours each tag and disables it when findSku finds no
 * usable sku carrying that value alongside the other groups' choices. setSkuList must run first,
 * because it builds the group lists and the selection array that every other method indexes.
 */
package com.qualeza.latte.ui.sku2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.qualeza.latte.ui.sku.OnSkuListener;
import com.qualeza.latte.ui.sku.Sku;
import com.qualeza.latte.ui.sku.SkuAttribute;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows a goods' attribute groups, each a title and a wrapping row of value tags. A tap selects
 * or unselects a value; values that no sku (in stock, unless empty stock is allowed) can have
 * together with the other groups' selection are disabled. Events go to the OnSkuListener.
 */
public class SkuSelectScrollView2 extends NestedScrollView {

    /**
     * Text colours of a selected, a selectable and a disabled tag; the selected colour also draws
     * the selected tag's border.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#C20114");
    private static final int COLOR_NORMAL = Color.parseColor("#2B2C2D");
    private static final int COLOR_DISABLED = Color.parseColor("#C8C9CC");

    /**
     * The scroll view's single child: titles and rows go into it, because a NestedScrollView
     * accepts only one direct child.
     */
    private final LinearLayout mContainer;
    private OnSkuListener mListener;
    /**
     * When true, skus with stock of 0 or less still count as usable.
     */
    private boolean mAllowEmpty;
    private List<Sku> mSkuList = new ArrayList<>();
    /**
     * One map serves both attribute ids and value ids; a missing name shows as empty text on a tag
     * and as "null" in the joined strings.
     */
    private Map<String, String> mNames;
    /**
     * mKeys, mValues and mRows run in parallel and are indexed by group: the attribute id, its
     * value ids in tag order, and the row holding those tags.
     */
    private final List<String> mKeys = new ArrayList<>();
    private final List<List<String>> mValues = new ArrayList<>();
    private final List<ViewGroup> mRows = new ArrayList<>();
    /** The selected value id of each group, null when none. */
    private String[] mSelected = new String[0];

    public SkuSelectScrollView2(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        this.mListener = listener;
    }

    /**
     * @param attributes attribute id to its value ids, in display order
     * @param names      names of both attribute ids and value ids
     */
    public void setSkuList(boolean allowEmpty, List<Sku> skuList, Map<String, List<String>> attributes, Map<String, String> names) {
        mAllowEmpty = allowEmpty;
        // A null list becomes empty, and then every tag ends up disabled.
        mSkuList = skuList == null ? new ArrayList<>() : skuList;
        mNames = names;
        mKeys.clear();
        mValues.clear();
        mRows.clear();
        mContainer.removeAllViews();
        // Group order follows the map's iteration order, so a LinkedHashMap keeps the caller's
        // order.
        for (Map.Entry<String, List<String>> entry : attributes.entrySet()) {
            // Taken before the add, so it is this group's index: the third entry gets 2, which
            // each of its tags' click listeners keeps.
            final int group = mKeys.size();
            mKeys.add(entry.getKey());
            mValues.add(entry.getValue());
            final TextView title = new TextView(getContext());
            title.setText(names.get(entry.getKey()));
            title.setTextColor(COLOR_NORMAL);
            title.setPadding(dp(12), dp(12), dp(12), dp(4));
            mContainer.addView(title);
            final ViewGroup row = new TagRow(getContext());
            row.setPadding(dp(12), 0, dp(12), 0);
            for (final String value : entry.getValue()) {
                final TextView tag = new TextView(getContext());
                tag.setText(names.get(value));
                tag.setPadding(dp(12), dp(6), dp(12), dp(6));
                tag.setOnClickListener(v -> onTagClick(group, value));
                row.addView(tag);
            }
            mContainer.addView(row);
            mRows.add(row);
        }
        // A fresh all-null array, so nothing is selected after a rebuild; it has to exist before
        // refresh, which reads mSelected[group] for every row.
        mSelected = new String[mKeys.size()];
        refresh();
    }

    /**
     * Selects the values of the given sku, without events.
     */
    public void setSelectedSku(Sku sku) {
        // Clears the old choice first, so groups for which the sku has no attribute end up
        // unselected.
        mSelected = new String[mKeys.size()];
        if (sku.getAttributes() != null) {
            for (SkuAttribute attribute : sku.getAttributes()) {
                // Attributes whose id is not a shown group are ignored; a value id missing from
                // its group's list is still kept, though no tag shows it as selected.
                final int group = mKeys.indexOf(attribute.getKey());
                if (group >= 0) {
                    mSelected[group] = attribute.getValue();
                }
            }
        }
        refresh();
    }

    public List<SkuAttribute> getSelectedAttributeList() {
        // One new SkuAttribute per selected group, in group order; a list shorter than the group
        // count means the selection is incomplete.
        final List<SkuAttribute> list = new ArrayList<>();
        for (int i = 0; i < mSelected.length; i++) {
            if (mSelected[i] != null) {
                list.add(attribute(i, mSelected[i]));
            }
        }
        return list;
    }

    /**
     * The name of the first group without a selected value, or "" when all have one.
     */
    public String getFirstUnelectedAttributeName() {
        for (int i = 0; i < mSelected.length; i++) {
            if (mSelected[i] == null) {
                return mNames.get(mKeys.get(i));
            }
        }
        // Also the result before setSkuList, when there are no groups.
        return "";
    }

    /**
     * The selected value names, space separated.
     */
    public String getSelectedValue() {
        final StringBuilder sb = new StringBuilder();
        for (String value : mSelected) {
            if (value != null) {
                // The separator goes only between names: Red and L give "Red L".
                sb.append(sb.length() > 0 ? " " : "").append(mNames.get(value));
            }
        }
        return sb.toString();
    }

    /**
     * "已选：" and each selected group as "name:value", space separated.
     */
    public String getSelectedKeyValue() {
        final StringBuilder sb = new StringBuilder("已选：");
        for (int i = 0; i < mSelected.length; i++) {
            if (mSelected[i] != null) {
                // The prefix is three characters long, so a longer builder already holds an entry
                // and needs a space first, giving "已选：Colour:Red Size:L".
                sb.append(sb.length() > 3 ? " " : "").append(mNames.get(mKeys.get(i))).append(':').append(mNames.get(mSelected[i]));
            }
        }
        return sb.toString();
    }

    private void onTagClick(int group, String value) {
        final SkuAttribute attribute = attribute(group, value);
        // Tapping the selected tag again unselects it; the view is refreshed before the listener
        // hears of it.
        if (value.equals(mSelected[group])) {
            mSelected[group] = null;
            refresh();
            if (mListener != null) {
                mListener.onUnselected(group, attribute);
            }
            return;
        }
        mSelected[group] = value;
        refresh();
        // Group -1 matches no index, so every group is tested with its current selection.
        final Sku sku = findSku(-1, null);
        if (mListener == null) {
            return;
        }
        // onSkuSelected needs both a match and a value in every group: with two groups and only
        // Colour chosen, onSelect fires even though a matching sku exists.
        if (sku != null && getSelectedAttributeList().size() == mKeys.size()) {
            mListener.onSkuSelected(sku);
        } else {
            mListener.onSelect(group, attribute);
        }
    }

    /**
     * The first usable sku that has the selection, with group's value replaced by value when
     * group is not -1.
     */
    private Sku findSku(int group, String value) {
        for (Sku sku : mSkuList) {
            // With Red chosen and empty stock not allowed, a Red/L sku with stock 0 is passed over
            // and a Red/M sku with stock 3 is returned.
            if (!mAllowEmpty && sku.getStockQuantity() <= 0) {
                continue;
            }
            boolean match = true;
            // Stops at the first group that fails; an unselected group (null) matches any sku, and
            // the tested group uses the candidate value instead of its own selection.
            for (int i = 0; i < mKeys.size() && match; i++) {
                final String wanted = i == group ? value : mSelected[i];
                match = wanted == null || hasAttribute(sku, mKeys.get(i), wanted);
            }
            if (match) {
                return sku;
            }
        }
        return null;
    }

    private static boolean hasAttribute(Sku sku, String key, String value) {
        // The attribute id and the value id must both match the same attribute; a sku with no
        // attribute list matches no wanted value.
        if (sku.getAttributes() != null) {
            for (SkuAttribute attribute : sku.getAttributes()) {
                if (key.equals(attribute.getKey()) && value.equals(attribute.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Recolours every tag from the current selection; it runs after each change, so enabled states
     * always follow mSelected.
     */
    private void refresh() {
        for (int group = 0; group < mRows.size(); group++) {
            final ViewGroup row = mRows.get(group);
            for (int i = 0; i < row.getChildCount(); i++) {
                // Child i of a row is the tag for value i, because setSkuList added them in the
                // same order.
                final String value = mValues.get(group).get(i);
                final boolean selected = value.equals(mSelected[group]);
                // With Red chosen, size L stays enabled only if a usable Red/L sku exists, while
                // colour Blue stays enabled if any usable Blue sku fits the chosen size. A
                // disabled view does not run its click listener.
                final boolean enabled = selected || findSku(group, value) != null;
                final TextView tag = (TextView) row.getChildAt(i);
                final int color = selected ? COLOR_SELECTED : enabled ? COLOR_NORMAL : COLOR_DISABLED;
                final GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(dp(4));
                background.setColor(selected ? Color.parseColor("#FFF0F1") : Color.parseColor("#F5F5F5"));
                background.setStroke(dp(1), selected ? COLOR_SELECTED : Color.TRANSPARENT);
                tag.setBackground(background);
                tag.setTextColor(color);
                tag.setEnabled(enabled);
                tag.setSelected(selected);
            }
        }
    }

    private SkuAttribute attribute(int group, String value) {
        final SkuAttribute attribute = new SkuAttribute();
        attribute.setKey(mKeys.get(group));
        attribute.setValue(value);
        return attribute;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 12 dp at density 2.625 is 31.5, and adding 0.5 gives 32.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Lays its children out left to right, wrapping onto new lines.
     */
    private static final class TagRow extends ViewGroup {

        TagRow(Context context) {
            super(context);
        }

        private int gap() {
            // Spacing between tags and between lines, truncated rather than rounded: 21 px at
            // density 2.625.
            return (int) (8 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            final int width = MeasureSpec.getSize(widthMeasureSpec);
            final int max = width - getPaddingLeft() - getPaddingRight();
            int x = 0, lineHeight = 0, height = getPaddingTop() + getPaddingBottom();
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                // Each tag may be at most the usable width and as tall as it needs.
                child.measure(MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
                // Never wraps before the first tag of a line, so a tag as wide as the row still
                // gets a line of its own. With max 300 and gap 20, widths 120, 120, 120 put x at
                // 140 and then 280, and the third tag (280 + 120 > 300) starts line two.
                if (x > 0 && x + child.getMeasuredWidth() > max) {
                    height += lineHeight + gap();
                    x = 0;
                    lineHeight = 0;
                }
                x += child.getMeasuredWidth() + gap();
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
            // The last line's height is added here, because the loop adds a line's height only
            // when it wraps; with no tags the height is just the padding.
            setMeasuredDimension(width, height + lineHeight);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // Works in the view's own coordinates with x starting at the left padding, so the wrap
            // test equals onMeasure's and tags land on the lines the height was measured for.
            final int max = r - l - getPaddingRight();
            int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                if (x > getPaddingLeft() && x + child.getMeasuredWidth() > max) {
                    y += lineHeight + gap();
                    x = getPaddingLeft();
                    lineHeight = 0;
                }
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + gap();
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
        }
    }
}
