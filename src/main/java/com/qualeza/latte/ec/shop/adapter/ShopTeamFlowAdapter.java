/*
 * Binds a ranked team flow list. Each row shows a rank badge, an alternating background, a status
 * mark, a title, a tip with the share count highlighted, and a cover image. Rank and background
 * come from the holder's adapter position, not from the entity, so they follow the row's place in
 * the list. Status, rank and background views are set in both branches, which resets a recycled
 * holder for its new position. The cover is center-cropped, rounded at 4 pt on all corners with no
 * margin, and then center-cropped again, in that order.
 */
package com.qualeza.latte.ec.shop.adapter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Describe: 团队流水
 */
public class ShopTeamFlowAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    /**
     * layoutResId is the row layout shared by every item; data is the list the rows come from.
     */
    public ShopTeamFlowAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) {
            return;
        }

        final ConstraintLayout itemShopBg = helper.getView(R.id.item_team_shop_bg);
        final AppCompatTextView itemShopText = helper.getView(R.id.item_team_shop_rank_text);
        final AppCompatImageView itemShopImg = helper.getView(R.id.item_team_shop_rank_img);

        final AppCompatImageView itemShopCover = helper.getView(R.id.item_team_shop_img);
        final AppCompatTextView itemShopTitle = helper.getView(R.id.item_team_shop_title);
        final AppCompatTextView itemShopDesc = helper.getView(R.id.item_team_shop_desc);
        final AppCompatTextView itemShopShare = helper.getView(R.id.item_team_shop_share);
        final AppCompatTextView itemShopStatue = helper.getView(R.id.item_team_shop_statue);
        final AppCompatImageView itemShopMark = helper.getView(R.id.item_team_shop_img_mark);
        final IconTextView itemShopIcon = helper.getView(R.id.item_team_shop_icontext);

        final String status = item.getField(CommonOb.MultipleFields.STATUS);

        // A present status shows the mark and the icon with the status text. A missing status
        // removes the mark from the layout with GONE but hides the icon with INVISIBLE, so the
        // icon's space is kept.
        if (EmptyUtils.isNotEmpty(status)) {
            itemShopMark.setVisibility(View.VISIBLE);
            itemShopStatue.setText(status);
            itemShopIcon.setVisibility(View.VISIBLE);
        } else {
            itemShopMark.setVisibility(View.GONE);
            itemShopStatue.setText("");
            itemShopIcon.setVisibility(View.INVISIBLE);
        }


        final int pos = helper.getAdapterPosition();

        // Positions 0 to 2 show medal drawables instead of a number; from position 3 on, the text
        // shows the 1-based rank, e.g. position 3 shows "4".
        if (pos > 2) {
            itemShopText.setVisibility(View.VISIBLE);
            itemShopImg.setVisibility(View.INVISIBLE);
            itemShopText.setText(String.valueOf(pos + 1));
        } else {
            if (pos == 0) {
                itemShopImg.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_search_rank_1));
            } else if (pos == 1) {
                itemShopImg.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_search_rank_2));
            } else {
                itemShopImg.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_search_rank_3));
            }
            // Hiding the text and showing the image here undoes the opposite settings that a
            // recycled holder may carry from a lower rank.
            itemShopText.setVisibility(View.INVISIBLE);
            itemShopImg.setVisibility(View.VISIBLE);
        }


        // Even positions get the f5f5f5 background and odd ones get white, e.g. positions 0, 2 and
        // 4 are grey while 1 and 3 are white.
        if (pos % 2 == 0) {
            itemShopBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ec_color_f5f5f5));
        } else {
            itemShopBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
        }

        // The title is written only when it is present; the share is read as an int and turned
        // into text both for formatting and for the search below.
        final String title = item.getField(CommonOb.CommonFields.TITLE);
        //分销
        final int share = item.getField(CommonOb.CommonFields.SUBTITLE);
        //更改文字与颜色
        String mTip = String.format(mContext.getResources().getString(R.string.team_shop_flow_tip), String.valueOf(share));
        // The tip is the team_shop_flow_tip string resource formatted with the share count, and
        // indexOf finds where the count's digits first appear in it so that only those digits are
        // colored.
        int start = mTip.indexOf(String.valueOf(share));
        if (EmptyUtils.isNotEmpty(title)) {
            itemShopTitle.setText(title);
        }

        if (EmptyUtils.isNotEmpty(share)) {
            SpannableString spannableString = new SpannableString(mTip);
            // The span covers just the digits, e.g. share 12 found at start 5 colors indices 5 and
            // 6 (end 7, exclusive); with INCLUSIVE_EXCLUSIVE, text inserted at the start would
            // take the color and text inserted at the end would not.
            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_ff7800)),
                    start,
                    start + String.valueOf(share).length(),
                    SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
            );
            itemShopDesc.setText(spannableString);
        }

        //获取图片
        final String imgUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        //显示
        GlideApp
                .with(mContext)
                .load(imgUrl)
                .apply(ImageOptionUtils.getNormalOptions()
                        .transforms(new CenterCrop(),
                                new RoundedCornersTransformation(
                                        AutoSizeUtils.pt2px(mContext, 4),
                                        0,
                                        RoundedCornersTransformation.CornerType.ALL),
                                new CenterCrop())
                )
                .into(itemShopCover);
    }
}
