/*
 * Binds the goods lines of an order in a single-layout list. Each row shows the title (passed to
 * TagTextView with a payment status when IS_CREDIT is present), an optional type tag, intro text,
 * quantity and a two-decimal price. A rounded image is loaded with crop parameters. Fields come
 * from MultipleItemEntity through CommonOb keys plus the literal keys "number" and "price".
 */
package com.qualeza.latte.ec.mine.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.widget.TagTextView;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.PayUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class OrderListGoodAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {


    public OrderListGoodAdapter(List<MultipleItemEntity> data) {
        super(R.layout.item_order_comment_list_good, data);

    }


    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity item) {
        final TagTextView tvTitle = holder.getView(R.id.tvTitle);
        final AppCompatTextView tvNumber = holder.getView(R.id.tvNumber);
        final AppCompatTextView tvIntro = holder.getView(R.id.tvIntro);
        final AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);
        final AppCompatTextView tvTag = holder.getView(R.id.tvTag);
        final AppCompatImageView ivImage = holder.getView(R.id.ivImage);

        final String title = item.getField(CommonOb.MultipleFields.TITLE);
        final String intro = item.getField(CommonOb.MultipleFields.TEXT);
        // "number" and "price" are unboxed into int and double, so the entity must store them with
        // those types. A null from getField here would throw NullPointerException.
        final int number = item.getField("number");
        final double price = item.getField("price");
        final String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);

        // The presence of TYPE, not its value, decides whether the tag shows. Both branches set
        // visibility so a recycled row never keeps an old tag.
        if (item.containsKey(CommonOb.MultipleFields.TYPE)) {
            tvTag.setText(((String) item.getField(CommonOb.MultipleFields.TYPE)));
            tvTag.setVisibility(View.VISIBLE);

        } else {
            tvTag.setVisibility(View.GONE);

        }

        // When IS_CREDIT is present, its int value goes to TagTextView together with an empty tag
        // list; otherwise the title is set as plain text.
        if (item.containsKey(CommonOb.GoodFields.IS_CREDIT)) {
            final int status = item.getField(CommonOb.GoodFields.IS_CREDIT);
            tvTitle.setContentAndTagWithPay(title, status, new ArrayList<>());
        } else {
            tvTitle.setText(title);
        }


        tvIntro.setText(intro);
        tvNumber.setText("x" + number);
        // The price is formatted to two decimals by PayUtil, unlike the "x" quantity, which is
        // printed as is.
        tvPrice.setText("¥" + PayUtil.formatToNumber(price, 2));
        //圆角图片
        int size = AutoSizeUtils.pt2px(mContext, 70f);
        // These are the same crop parameters and 4pt rounding used for the 70pt thumbnail in the
        // goods-service list.
        final String IMAGE_PARAMS = String.format(mContext.getString(com.qualeza.latte.ui.R.string.String_image_url_crop_info), size, size, size, size);
        GlideApp.with(mContext).load(imageUrl + IMAGE_PARAMS).
                apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4f))).
                into(ivImage);


    }


}
