// Stands in for flowlayout's TagAdapter (com.zhy, not served): makes a view for each tag and
// holds which tags start selected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private List<T> mTagDatas;
    /** The layout showing the tags, rebuilt when the tags change. */
    TagFlowLayout mLayout;
    final Set<Integer> mCheckedPosList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * Unlike flowlayout's, where this overload passes its positions on to the Set one, the layout
     * is not rebuilt, so tags already shown keep their selection.
     */
    public void setSelectedList(int... poses) {
        mCheckedPosList.clear();
        for (int pos : poses) {
            mCheckedPosList.add(pos);
        }
    }

    public void setSelectedList(Set<Integer> poses) {
        mCheckedPosList.clear();
        if (poses != null) {
            mCheckedPosList.addAll(poses);
        }
        if (mLayout != null) {
            mLayout.setAdapter(this);
        }
    }

    public List<T> getDataList() {
        return mTagDatas;
    }

    /** Shows these tags instead, none selected. */
    public void refreshAllItem(List<T> datas) {
        mTagDatas = datas;
        mCheckedPosList.clear();
        if (mLayout != null) {
            mLayout.setAdapter(this);
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
