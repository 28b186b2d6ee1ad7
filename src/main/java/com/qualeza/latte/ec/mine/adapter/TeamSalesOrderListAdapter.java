/*
 * Binds one ranking row of a team order list inside a RecyclerView. The base adapter calls convert
 * for each visible position, and convert hands the holder and its entity to a helper that loads a
 * circular avatar with Glide and fills in the name, rank and order count. Each row reads only its
 * own entity's fields, so rows share no state beyond the adapter's context.
 */
package com.qualeza.latte.ec.mine.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

/**
 * @desc 订单
 */
public class TeamSalesOrderListAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {


    public TeamSalesOrderListAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        showVisitorRegister(helper, item);

    }


    private void showVisitorRegister(MultipleViewHolder helper, MultipleItemEntity item) {
        AppCompatImageView avatar = (AppCompatImageView) helper.getView(R.id.ivAvatar);
        String imagUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        GlideApp.with(mContext)
                .load(imagUrl)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(avatar);
        String name = item.getField(CommonOb.MultipleFields.NAME);
        // TEXT and TITLE are assigned to int, so the entity must hold Integer values under these
        // keys, and a null would fail on unboxing.
        int text = item.getField(CommonOb.MultipleFields.TEXT);
        int rank = item.getField(CommonOb.MultipleFields.TITLE);
        AppCompatTextView tvName = (AppCompatTextView) helper.getView(R.id.tvName);
        AppCompatTextView tvRank = (AppCompatTextView) helper.getView(R.id.tvRank);
        AppCompatTextView tvOrderNumber = (AppCompatTextView) helper.getView(R.id.tvOrderNumber);
        // Rank 1 is drawn in red and every other rank in the dark text color. The else branch is
        // needed because a recycled holder would otherwise keep the red set for an earlier
        // first-place row.
        if (rank == 1) {
            tvRank.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
        } else {
            tvRank.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_333333));
        }

        // For rank 3 the label reads NO.3, and the order count is appended the same way, so 12
        // shows as the label followed by 12.
        tvRank.setText("NO." + rank);

        tvOrderNumber.setText("出单量（单）：" + text);
        tvName.setText(name);
    }
}
