/*
 * Binds a list of payment-method rows. Each entity supplies a title rendered as HTML, an icon URL
 * with a Drawable fallback, an optional balance line, and enable and selected flags that pick the
 * check icon and the title style. The divider under a row is hidden only on the last row, found by
 * comparing the holder's layout position with the data size.
 */
package com.qualeza.latte.ec.cart.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    public PayTypeAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity item) {
        AppCompatTextView tvTypeName = holder.getView(R.id.tvTypeName);
        AppCompatTextView split = holder.getView(R.id.split);
        AppCompatTextView tvBalance = holder.getView(R.id.tvBalance);
        IconTextView tvCheckIcon = holder.getView(R.id.iconBalance);
        AppCompatImageView iconType = holder.getView(R.id.iconType);
        String typeName = (String) item.getField(CommonOb.MultipleFields.TITLE);
        String icon = (String) item.getField(CommonOb.ExtendFields.EXTEND_10);
        // Here IMAGE_URL holds a Drawable rather than a URL, and Glide shows it as the error image
        // if loading the EXTEND_10 icon fails.
        Drawable defaullIcon = (Drawable) item.getField(CommonOb.MultipleFields.IMAGE_URL);
        GlideApp.with(mContext)
                .load(icon)
                .apply(ImageOptionUtils.getNormalOptions()
                        .error(defaullIcon)
                )
                .into(iconType);
        String balance = (String) item.getField(CommonOb.MultipleFields.TEXT);
        // TAG and STATUS must both be Boolean values, because unboxing a null or another type
        // throws.
        boolean enable = (boolean) item.getField(CommonOb.MultipleFields.TAG);
        tvTypeName.setText(Html.fromHtml(typeName));
        // A null or empty balance hides the view entirely, so no blank line is left in the row.
        if (TextUtils.isEmpty(balance)) {
            tvBalance.setVisibility(View.GONE);
        } else {
            tvBalance.setVisibility(View.VISIBLE);
            tvBalance.setText(balance);
        }
        boolean selected = (boolean) item.getField(CommonOb.MultipleFields.STATUS);
        // An enabled row shows a checked or unchecked icon at size 18 and switches the title's
        // colour and fake bold between the two states. A disabled row shows a pale icon at size
        // 22.
        if (enable) {
            if (selected) {//选中
                tvCheckIcon.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
                tvCheckIcon.setText("{icon-648}");
                tvTypeName.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                tvTypeName.getPaint().setFakeBoldText(true);
            } else {
                tvCheckIcon.setTextColor(Color.parseColor("#CCCCCC"));
                tvCheckIcon.setText("{icon-647}");
                tvTypeName.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
                tvTypeName.getPaint().setFakeBoldText(false);
            }
            tvCheckIcon.setTextSize(18);

        } else {
            tvCheckIcon.setTextColor(Color.parseColor("#FFF3F3F3"));
            tvCheckIcon.setTextSize(22);
            tvCheckIcon.setText("{icon-602}");
        }
        int layoutPosition = holder.getLayoutPosition();
        // With three items, position 2 hides the divider and positions 0 and 1 show it.
        if (layoutPosition == mData.size() - 1) {
            split.setVisibility(View.GONE);
        } else {
            split.setVisibility(View.VISIBLE);
        }
    }
}
