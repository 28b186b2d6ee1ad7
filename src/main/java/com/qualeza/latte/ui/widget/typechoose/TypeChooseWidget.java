/*
 * A FrameLayout that inflates a list layout, puts a vertical RecyclerView driven by
 * TypeChooseAdapter inside itself, and turns item clicks into selections. A click on an unselected
 * item (status 2) marks it selected (status 1), redraws that row and reports the bean to the
 * listener. Because selectType stays SELECT_SINGLE, a click first hides the whole widget and
 * resets every selected item to status 2. Clicks on an already selected item do nothing. The beans
 * are changed in place, so the list given to setDatas reflects the current selection.
 */
package com.qualeza.latte.ui.widget.typechoose;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签选择
 */

public class TypeChooseWidget extends FrameLayout implements BaseQuickAdapter.OnItemClickListener {

    private List<TypeChooseBean> mDatas = new ArrayList<>();

    public static final int SELECT_SINGLE = 1;
    private int selectType = SELECT_SINGLE;//默认单选
    private int lastSelectType = 0; //默认未选中

    private TypeChooseAdapter mAdapter;
    private RecyclerView recyclerView;

    private TypeChooseWidget mRootView;
    private TypeChooseClickListener mListener;

    public TypeChooseClickListener getmListener() {
        return mListener;
    }

    public void setListener(TypeChooseClickListener mListener) {
        this.mListener = mListener;
    }


    public List<TypeChooseBean> getDatas() {
        return mDatas;
    }

    /**
     * mAdapter always exists here because every constructor runs init, so this can be called at
     * any time after construction; the same list object is shared by the widget and the adapter.
     */
    public void setDatas(List<TypeChooseBean> datas) {
        this.mDatas = datas;
        mAdapter.setNewData(datas);
    }

    public interface TypeChooseClickListener {
        void onItemSelect(TypeChooseBean bean);
    }


    public TypeChooseWidget(Context context) {
        super(context);
        init(context);
    }


    public TypeChooseWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public TypeChooseWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mRootView = this;
        // Inflating with a null root drops the layout root's own params, so addView below gives it
        // FrameLayout's default match_parent size.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_type_choose, null);
        recyclerView = view.findViewById(R.id.recycler);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        // The adapter starts on the empty mDatas list until setDatas supplies real items.
        mAdapter = new TypeChooseAdapter(mDatas);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        this.addView(view);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TypeChooseBean typeChooseBean = (TypeChooseBean) adapter.getItem(position);
        int status = typeChooseBean.getStatus();
        // Only unselected items react; tapping a selected item never unselects it.
        if (status == 2) {
            if (selectType == SELECT_SINGLE) {
                mRootView.setVisibility(View.GONE);
                // clearSelect runs before the clicked bean is set to 1, so the clicked item is not
                // reset and ends up the only selected one.
                clearSelect();
            }
            typeChooseBean.setStatus(1);
            // setData writes the bean back at its position and notifies that row, which makes
            // convert redraw it with status 1.
            adapter.setData(position, typeChooseBean);
            if (mListener != null) {
                mListener.onItemSelect(typeChooseBean);
            }
        }
    }


    /**
     * 清除选中
     */
    private void clearSelect() {
        // indexSelect counts along with the for-each loop so each changed bean is written back and
        // refreshed at its own adapter position, e.g. a selected bean at index 3 gets setData(3,
        // bean).
        int indexSelect = 0;
        List<TypeChooseBean> data = mAdapter.getData();
        for (TypeChooseBean value : data) {
            int status = value.getStatus();
            if (status == 1) {
                value.setStatus(2);
                mAdapter.setData(indexSelect, value);
            }
            indexSelect++;
        }
    }

}
