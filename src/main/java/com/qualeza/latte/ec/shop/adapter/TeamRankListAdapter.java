/*
 * Binds rank rows in a multi-type list. init maps item type 1 to the default rank layout and type
 * 2 to the full rank layout. convert fills only type 2 rows, through showRankItemInfo, and leaves
 * type 1 rows as their layout inflates them. Each type 2 row takes a circular avatar, a rank
 * number, a name, a description and a background color from fields of its MultipleItemEntity.
 */
package com.qualeza.latte.ec.shop.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

public class TeamRankListAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {


    public TeamRankListAdapter(List<MultipleItemEntity> data) {
        super(data);
        // Registers both layouts right after super, so they exist before the list binds its first
        // row.
        init();
    }


    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        switch (helper.getItemViewType()) {
            case 2:
                showRankItemInfo(helper, item);
                break;

            default:
                break;

        }

    }


    private void showRankItemInfo(MultipleViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        String name = item.getField(CommonOb.MultipleFields.NAME);
        // RANK and EXTEND_1 are read into ints, so every type 2 item is expected to hold integers
        // in both fields.
        int rank = item.getField(CommonOb.GoodFields.RANK);
        String imgUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String desc = item.getField(CommonOb.MultipleFields.TITLE);
        AppCompatImageView rankImg = helper.getView(R.id.item_rank_img);
        GlideApp.with(mContext)
                .load(imgUrl)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(rankImg);
        AppCompatTextView rankDesc = helper.getView(R.id.item_rank_desc_text);
        AppCompatTextView RankCustomDesc = helper.getView(R.id.item_rank_custom_desc_text);
        AppCompatTextView NumberCustomDesc = helper.getView(R.id.item_rank_number_desc_text);
        int extend_1 = item.getField(CommonOb.ExtendFields.EXTEND_1);
        // Each text is set only when its value is non-empty. Otherwise the view keeps the text it
        // already holds, which for a recycled row is the previous item's.
        if (EmptyUtils.isNotEmpty(name)) {
            RankCustomDesc.setText(name);
        }

        if (EmptyUtils.isNotEmpty(rank)) {
            rankDesc.setText(String.valueOf(rank));
        }

        if (EmptyUtils.isNotEmpty(desc)) {
            NumberCustomDesc.setText(desc);
        }

        // EXTEND_1 is used as a color resource id resolved against mContext, not as a color value.
        helper.getView(R.id.rootView).setBackgroundColor(ContextCompat.getColor(mContext, extend_1));


    }

    private void init() {
        addItemType(1, R.layout.item_rank_list_default);
        addItemType(2, R.layout.item_rank_list);


    }


}
