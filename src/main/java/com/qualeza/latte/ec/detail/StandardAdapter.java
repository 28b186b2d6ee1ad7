/*
 * Binds one specification group per row: a title plus its values shown as tags in a TagFlowLayout.
 * Each bind builds a fresh TagAdapter over the entity's value list and starts with the tag at the
 * STATUS index selected. On a tap, it stamps the group's ID onto the tapped value, then passes
 * that value to the registered OnStandardClickListener.
 */
package com.qualeza.latte.ec.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.StandardListBean;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class StandardAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * Receives the tapped value with its parent attribute id already set to the group's ID.
     */
    public interface OnStandardClickListener{
        void onStandardClick(StandardListBean standardListBean);
    }

    private OnStandardClickListener listener;
    private int lastCurrent = 0;

    public StandardAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        final TagFlowLayout layoutColor = helper.getView(R.id.layoutColor);
        final AppCompatTextView title = helper.getView(R.id.tvTitle);

        final String text = item.getField(CommonOb.MultipleFields.TITLE);
        // ID and STATUS are unboxed to int, so both fields must hold non-null integers.
        final int parentId = item.getField(CommonOb.MultipleFields.ID);
        final int selectStatus = item.getField(CommonOb.MultipleFields.STATUS);
       title.setText(text);

        final List<StandardListBean> list = item.getField(CommonOb.MultipleFields.TEXT);
        final LayoutInflater mInflater = LayoutInflater.from(mContext);
        // Each tag inflates flowlayout_tag, whose root must be a TextView because of the cast.
        // Passing false keeps layoutColor's layout params without attaching the view, which leaves
        // adding it to the flow layout.
        final TagAdapter<StandardListBean> tagAdapter = new TagAdapter<StandardListBean>(list){

            @Override
            public View getView(FlowLayout parent, int position, StandardListBean standardListBean) {
                TextView tv = (TextView) mInflater.inflate(R.layout.flowlayout_tag,
                        layoutColor, false);
                tv.setText(standardListBean.getAttribute_value());
                return tv;
            }
        };

        // The tag at index selectStatus starts out selected.
        tagAdapter.setSelectedList(selectStatus);
        layoutColor.setAdapter(tagAdapter);
        layoutColor.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // setOnStandardClickListener must be called before any tag is tapped, because the
                // listener is invoked without a null check. The bean is changed in place, so the
                // list entry keeps the parent id too.
                StandardListBean klass = list.get(position);
                klass.setParentAttributeId(parentId);
                listener.onStandardClick(klass);
                return false;
            }
        });
    }

    public void setOnStandardClickListener(OnStandardClickListener listener){
        this.listener = listener;
    }



}
