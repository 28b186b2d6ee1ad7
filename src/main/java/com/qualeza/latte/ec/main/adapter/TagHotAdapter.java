/*
 * Hot-search ranking list with two layouts. Type 1 writes the RANK number as text; type 2 shows a
 * rank image for ranks 1 to 3. Both types read NAME for the description, and any other item type
 * binds nothing.
 */
package com.qualeza.latte.ec.main.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

public class TagHotAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    public TagHotAdapter( List<MultipleItemEntity> data) {
        super(data);
        initView();
    }

    private void initView() {
        // Both layouts share the ids item_hot_search_desc and item_hot_search_number. The number
        // view is a TextView in type 1 and an ImageView in type 2, and the getView casts in
        // convert rely on that.
        addItemType(1, R.layout.item_hot_search_rank);
        addItemType(2, R.layout.item_hot_search_rank_level);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        switch (item.getItemType()){
            case 1:
                // RANK is unboxed to int, so it must be present in the entity.
                final int rank = item.getField(CommonOb.GoodFields.RANK);
                final String topTitle = item.getField(CommonOb.MultipleFields.NAME);
                final AppCompatTextView tvTitle = helper.getView(R.id.item_hot_search_desc);
                final AppCompatTextView tvNumber = helper.getView(R.id.item_hot_search_number);
                if (EmptyUtils.isNotEmpty(topTitle)){
                    tvTitle.setText(topTitle);
                }
                // String.valueOf turns, for example, rank 4 into "4". This keeps setText from
                // treating the int as a string resource id.
                tvNumber.setText(String.valueOf(rank));
                break;
            case 2:
                final String leftTitle = item.getField(CommonOb.MultipleFields.NAME);
                final int index = item.getField(CommonOb.GoodFields.RANK);
                final AppCompatTextView leftTv = helper.getView(R.id.item_hot_search_desc);
                final AppCompatImageView leftImg = helper.getView(R.id.item_hot_search_number);
                if (EmptyUtils.isNotEmpty(leftTitle)){
                    leftTv.setText(leftTitle);
                }
                // Only ranks 1, 2 and 3 get a background. Any other rank leaves the image with
                // whatever background it already had.
                if (index == 1){
                    leftImg.setBackgroundResource(R.drawable.icon_search_rank_1);
                }else if (index == 2){
                    leftImg.setBackgroundResource(R.drawable.icon_search_rank_2);
                }else if (index == 3){
                    leftImg.setBackgroundResource(R.drawable.icon_search_rank_3);
                }
                break;
            default:
                break;

        }
    }
}
