/*
 * Binds one specification group per row: a title plus a nested RecyclerView that lays the group's
 * values out as wrapping tags through a Flexbox layout manager. A value's tag field holds its
 * state: 1 is selected, 2 is selectable, and anything else is greyed. A tap on a selectable value
 * hands the selection over within the group. changeStatus puts the previous selection back to 2,
 * the tapped value becomes 1 and gets the group's ID, the listener is called, and both positions
 * are redrawn through setData.
 */
package com.qualeza.latte.ec.detail;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.StandardListBean;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

/**
 * 商品规格选择
 */
public class StandardAdapterV2 extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * Receives the value that was just selected, already set to state 1 and stamped with its
     * group's ID.
     */
    public interface OnStandardClickListener{
        void onStandardClick(StandardListBean standardListBean);
    }

    private OnStandardClickListener listener;
    private int lastCurrent = 0;

    public StandardAdapterV2(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        final RecyclerView layoutColor = helper.getView(R.id.layoutColor);
        final AppCompatTextView title = helper.getView(R.id.tvTitle);
        final String text = item.getField(CommonOb.MultipleFields.TITLE);
        // Both ID and STATUS are unboxed to int, so these fields must be non-null integers.
        final int parentId = item.getField(CommonOb.MultipleFields.ID);
        final int selectStatus = item.getField(CommonOb.MultipleFields.STATUS);
       title.setText(text);
        final List<StandardListBean> list = item.getField(CommonOb.MultipleFields.TEXT);
        // A fresh Flexbox layout manager and inner adapter are made on each bind, because a
        // recycled row may have shown a different group.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
       // 方向,主轴为水平轴，item是从左到右横向排列
        layoutManager.setFlexDirection(FlexDirection.ROW);
       //按正常方向换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
       //主轴的起点对齐
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
       //交叉轴方向拉伸
      layoutManager.setAlignItems(AlignItems.STRETCH);
      layoutColor.setLayoutManager(layoutManager);
      final TagAdapter adapter = new TagAdapter(list);
       layoutColor.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final StandardListBean standardListBean = (StandardListBean) adapter.getItem(position);
                // Values in state 1 or a greyed state ignore taps. Example: with states [2, 0, 1],
                // a tap on index 0 leads to [1, 0, 2].
                if (standardListBean.getTag() == 2){
                    // The order matters: changeStatus resets only the first 1 it meets. If the
                    // tapped value were set to 1 first and came earlier in the list, the loop
                    // would turn it back to 2 and leave the old selection in place.
                    changeStatus((TagAdapter) adapter,list);
                    standardListBean.setTag(1);
                    standardListBean.setParentAttributeId(parentId);
                    // The listener must be registered before any tap, because no null check guards
                    // this call. It receives the value after its state and parent id are updated.
                    listener.onStandardClick(standardListBean);
                    adapter.setData(position,standardListBean);
                }

            }
        });
    }

    /**
     * Finds the first value in state 1, sets it to 2, and rebinds its position through setData.
     * The counter i follows list order and is used as the adapter position, which holds while the
     * adapter shows list unchanged. Without a selected value, the loop ends with no change.
     */
    private void changeStatus(TagAdapter adapter, List<StandardListBean> list) {
        int i = 0;
        for (StandardListBean standardListBean : list) {
            if (standardListBean.getTag() == 1){
                standardListBean.setTag(2);
                adapter.setData(i,standardListBean);
                break;
            }
            i++;

        }
    }

    public void setOnStandardClickListener(OnStandardClickListener listener){
        this.listener = listener;
    }

 /**
  * Renders each value as a tag whose look depends on its state. State 1 uses the selected
  * background and color, state 2 the unselected background with dark text, and other states the
  * unselected background with grey text.
  */
 class TagAdapter extends BaseQuickAdapter<StandardListBean,BaseViewHolder>{

     public TagAdapter(List<StandardListBean> data) {
         super(R.layout.flowlayout_tag_v, data);
     }

     @Override
     protected void convert(BaseViewHolder helper, StandardListBean item) {
          final AppCompatTextView textView = helper.getView(R.id.tvTag);
          textView.setText(item.getAttribute_value());
          int bgColor;
            int textColor;
          switch (item.getTag()){
              case 1:
                  bgColor = R.drawable.tag_good_detail_selected_bg;
                  textColor = ContextCompat.getColor(mContext,R.color.ec_color_8dc9c8);

                  break;
              case 2:
                  bgColor = R.drawable.tag_unselected_bg;
                  textColor = ContextCompat.getColor(mContext,R.color.ec_color_text_202124);
                  break;
              default:
                  bgColor = R.drawable.tag_unselected_bg;
                  textColor = ContextCompat.getColor(mContext,R.color.ec_color_text_b8babf);
                  break;
          }
         textView.setBackgroundResource(bgColor);
         textView.setTextColor(textColor);
     }
 }

}
