/*
 * Binds each ranked goods entry into an item_pop_rank_layout row. Each row gets a cropped, rounded
 * thumbnail, an optional subtitle, a tag label whose visibility is toggled, a title with tags, a
 * description, a rank badge and two prices. The adapter base calls convert once per bound row, and
 * every value is read from the entity's field map. Prices depend on memberType, which the owner
 * sets through setMemberType. Because convert reads it at bind time, a later change only reaches
 * rows bound after it unless the list is refreshed.
 */
package com.qualeza.latte.ec.pop.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.util.ShopAuthorUtil;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ec.widget.TagTextView;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PopRankAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    public PopRankAdapter(List<MultipleItemEntity> datas) {
        super(R.layout.item_pop_rank_layout, datas);
    }
    /**
     * Member level handed to the ShopAuthorUtil price helpers; it stays 0 until setMemberType is
     * called.
     */
    private int memberType;

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity entity) {
        // An empty entity skips binding entirely, so the recycled row keeps whatever content it
        // showed before.
        if (EmptyUtils.isEmpty(entity))
            return;
        AppCompatTextView theme = holder.getView(R.id.item_pop_rank_theme);
        AppCompatTextView tag = holder.getView(R.id.item_pop_rank_tag);
        AppCompatImageView img = holder.getView(R.id.item_pop_rank_img);
        AppCompatTextView rank = holder.getView(R.id.item_pop_rank_rank);
        TagTextView title = holder.getView(R.id.item_pop_rank_title);
        TextBoldView sub = holder.getView(R.id.item_pop_rank_sub);
        AppCompatTextView group = holder.getView(R.id.item_pop_rank_group);
        AppCompatTextView mark = holder.getView(R.id.item_pop_rank_mark);
        IconTextView right = holder.getView(R.id.item_pop_rank_right);
        String image_url = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        List tags = entity.getField(CommonOb.ConfigTab.CONFIG_TAG_T);
        // The thumbnail is 95pt converted to pixels. That same pixel size is passed for all four
        // format arguments of the crop string resource, and the result is appended to the image
        // URL.
        int imgSize = AutoSizeUtils.pt2px(mContext,95f);
        String str = mContext.getString(R.string.String_image_url_crop_info);
        String extra = String.format(str,imgSize,imgSize,imgSize,imgSize);
        GlideApp.with(mContext).load(image_url+extra).apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 6f))).into(img);

        // Subtitle, title and description are written only when non-empty, so an empty field
        // leaves the text a recycled row already had.
        String subtitle = entity.getField(CommonOb.MultipleFields.SUBTITLE);
        if (EmptyUtils.isNotEmpty(subtitle)) {
            theme.setText(subtitle);
        }
        // EXTEND_1 is unboxed to a boolean here, so the tag label shows only when the field holds
        // true.
        boolean extend_1 = entity.getField(CommonOb.ExtendFields.EXTEND_1);
        if (!extend_1) {
            tag.setVisibility(View.GONE);
        } else {
            tag.setVisibility(View.VISIBLE);
        }
        // The credit flag and the tag list are handed to TagTextView together with the goods name.
        int isCredit = entity.getField(CommonOb.GoodFields.IS_CREDIT);
        String goodname = entity.getField(CommonOb.CommonFields.TITLE);
        if (EmptyUtils.isNotEmpty(goodname)) {
            title.setBold(false);
            title.setContentAndTagWithPay(goodname,isCredit,tags);
        }
        String desc = entity.getField(CommonOb.CommonFields.TEXT);
        if (EmptyUtils.isNotEmpty(desc)) {
            sub.setText("人气值 "+desc);
        }
        // Ranks 1 to 3 get their own badge drawables with empty text. Any other value, e.g. 7,
        // uses the generic badge and shows "7". Clearing the text for the top three matters
        // because a recycled row may still hold a number from an earlier bind.
        int ranking = entity.getField(CommonOb.GoodFields.RANK);
        if (ranking == 1) {
            rank.setText("");
            rank.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_pop_rank_1));
        }else if (ranking == 2) {
            rank.setText("");
            rank.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_pop_rank_2));
        }else if (ranking == 3) {
            rank.setText("");
            rank.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_pop_rank_3));
        }else {
            rank.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_pop_rank_other));
            rank.setText(String.valueOf(ranking));
        }

        // All three prices are read as boxed doubles. With memberType they feed ShopAuthorUtil,
        // which derives the main price, a second discounted price and the label describing it.
        double shopPrice = (double) entity.getField(CommonOb.GoodFields.SHOP_PRICE);
        double marketPrice = (double) entity.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        double storePrice = (double) entity.getField(CommonOb.GoodFields.STORE_PRICE);
        double tga_shopPrice = ShopAuthorUtil.getShopPrice_byGuessLike(memberType, storePrice, shopPrice, marketPrice);
        String desc_tga_shopPrice = ShopAuthorUtil.descShopPrice_GuessLike_byDiscount(memberType);
        double tgq_shopPrice = ShopAuthorUtil.getShopPrice_byGuessLikeDiscount(memberType, storePrice, shopPrice, marketPrice);
        // Both prices go through TonnyUtil.doubleTrans and get a yuan sign. The second is also
        // preceded by the label returned for the member type.
        String tga_ = "¥"+TonnyUtil.doubleTrans(tga_shopPrice);
        String tgq_ = desc_tga_shopPrice +" ¥"+TonnyUtil.doubleTrans(tgq_shopPrice);

        group.setText(tga_);
        mark.setText(tgq_);
        // The money style is applied after the main price text is set.
        TonnyUtil.tonnyShopCartMoneyStyle(mContext, group);
    }
    /**
     * Only stores the level for later convert calls; rows already on screen are not redrawn here.
     */
    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }
}
