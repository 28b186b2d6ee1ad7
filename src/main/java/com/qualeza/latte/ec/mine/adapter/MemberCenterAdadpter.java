/*
 * Binds product cards, each with an image, title, intro, price, optional tag and a flow of label
 * chips, all read from MultipleItemEntity fields. convert passes straight to showGuessLove. The
 * item's LEFT and RIGHT fields set its side margins, so the same layout can be inset differently
 * per position.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.Pt2px;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb.GoodFields;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class MemberCenterAdadpter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    public MemberCenterAdadpter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final MultipleViewHolder helper, final MultipleItemEntity item) {

        showGuessLove(helper,item);
    }

    private void showGuessLove(MultipleViewHolder helper, MultipleItemEntity item){
        final View layoutItem = helper.getView(R.id.layoutItem);
        final AppCompatImageView ivImage = helper.getView(R.id.ivImage);
        final AppCompatTextView tvPrice = helper.getView(R.id.tvPrice);
        final AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        final AppCompatTextView tvIntro = helper.getView(R.id.tvIntro);
        final AppCompatTextView tvTag = helper.getView(R.id.tvTag);
        final TagFlowLayout tagFlow = helper.getView(R.id.tagFlow);

        // SHOP_PRICE, LEFT and RIGHT are unboxed, so they must be present on every item.
        String imageUrl = (String)item.getField(MultipleFields.IMAGE_URL);
        double shopPrice = (double)item.getField(GoodFields.SHOP_PRICE);
        String title = (String)item.getField(MultipleFields.TITLE);
        String text = (String)item.getField(MultipleFields.TEXT);
        String tag = (String)item.getField(MultipleFields.TAG);
        List<MultipleItemEntity> list = (List<MultipleItemEntity>) item.getField(GoodFields.LIST_LABLE);

        // Covers both null and "" through TextUtils.isEmpty, which hides the tag view.
        if (TextUtils.isEmpty(tag)) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(tag);
        }

        tvTitle.setText(title);
        tvIntro.setText(text);
        // The raw double is concatenated, so 12.5 shows as "¥12.5" and 12 shows as "¥12.0".
        tvPrice.setText("¥" + shopPrice);

        GlideApp.with(mContext).load(imageUrl).apply(ImageOptionUtils.getNormalOptions()).into(ivImage);

        //检测需要设置边距
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layoutItem.getLayoutParams();
        int left,right;
        left = (int) item.getField(MultipleFields.LEFT);
        right = (int) item.getField(MultipleFields.RIGHT);
        // LEFT and RIGHT are pt values converted to pixels. Both margins are written on every
        // bind, so recycled views never keep another item's insets.
        layoutParams.leftMargin = (int) Pt2px.pt2px(mContext, left);
        layoutParams.rightMargin = (int) Pt2px.pt2px(mContext, right);
        layoutItem.setLayoutParams(layoutParams);

        // A fresh TagAdapter is built on each bind, so the chips always match this item's
        // LIST_LABLE list.
        tagFlow.setAdapter(new TagAdapter<MultipleItemEntity>(list) {
            @Override
            public View getView(FlowLayout parent, int position, MultipleItemEntity item) {
                AppCompatTextView tvTag = new AppCompatTextView(mContext);
                tvTag.setText((String) item.getField(MultipleFields.NAME));
                tvTag.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
                // Text size is in sp (12sp), while the corner radius, padding and right margin
                // below are raw pixel values.
                tvTag.setTextSize(12);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(ContextCompat.getColor(mContext, R.color.ec_bg_index_tag));
                drawable.setCornerRadius(5);
                tvTag.setBackgroundDrawable(drawable);

                tvTag.setPadding(8, 5, 8, 5);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(lp);
                mlp.rightMargin = 10;
                tvTag.setLayoutParams(mlp);
                return tvTag;
            }
        });
    }
}
