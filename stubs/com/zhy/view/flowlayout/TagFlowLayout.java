// Stands in for flowlayout's TagFlowLayout (com.zhy, not served): a flow layout of an adapter's
// tags; a tap toggles the tag, then reports it to the listener. The attribute max_select caps how
// many tags are chosen at once (none set: any number); at 1 a tap moves the choice to its tag, above
// 1 a tap past the cap chooses nothing.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.qualeza.latte.ui.R;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private OnTagClickListener mListener;
    private final int mSelectedMax;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mSelectedMax = a.getInt(R.styleable.TagFlowLayout_max_select, -1);
        a.recycle();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mListener = listener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(TagAdapter adapter) {
        adapter.mLayout = this;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            // The adapter's own view is the direct child and shows state_selected, unlike
            // flowlayout, which wraps each tag in a checkable TagView that shows state_checked.
            tag.setSelected(adapter.mCheckedPosList.contains(i));
            tag.setOnClickListener(v -> {
                if (!v.isSelected() && mSelectedMax == 1) {
                    for (int j = 0; j < getChildCount(); j++) {
                        getChildAt(j).setSelected(false);
                    }
                    v.setSelected(true);
                } else if (v.isSelected() || mSelectedMax < 0 || getSelectedList().size() < mSelectedMax) {
                    v.setSelected(!v.isSelected());
                }
                if (mListener != null) {
                    mListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
    }

    /** The positions of the selected tags. */
    public Set<Integer> getSelectedList() {
        final Set<Integer> selected = new HashSet<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                selected.add(i);
            }
        }
        return selected;
    }
}
