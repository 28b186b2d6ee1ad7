/*
 * Shows a progress timeline in two row styles chosen by each item's type, with types 1 and 2
 * registered at construction so the base adapter inflates the right layout for each row. Each bind
 * reads TITLE, NAME and TIME from the item and then styles the row by where it sits. The first row
 * is highlighted, and for type 2 the last row swaps its connecting lines. Instances come only from
 * create, as the constructor is private.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

public class ProgressAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {


    private ProgressAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    public static ProgressAdapter create(List<MultipleItemEntity> data) {
        return new ProgressAdapter(data);
    }

    /**
     * Maps item types 1 and 2 to their layouts, and convert's switch must use the same numbers for
     * a row to be filled.
     */
    private void init() {
        addItemType(1, R.layout.item_progress);
        addItemType(2, R.layout.item_progress_2);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {

        final int type = item.getItemType();
        switch (type) {
            case 1:
                show1(helper, item);
                break;

            case 2:
                show2(helper, item);
                break;

            // Any other type is left as inflated, with nothing bound.
            default:
                break;
        }

    }


    /**
     * Fills a type 1 row. The row at adapter position 0 gets a red title and an 18-size red icon,
     * and every other row gets a 666666 title and a grey icon at size 16.
     */
    private void show1(MultipleViewHolder holder, MultipleItemEntity item) {

        final String title = item.getField(CommonOb.MultipleFields.TITLE);
        final String text = item.getField(CommonOb.MultipleFields.NAME);
        final String time = item.getField(CommonOb.MultipleFields.TIME);
        final AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        final AppCompatTextView tvName = holder.getView(R.id.tvName);
        final AppCompatTextView tvTime = holder.getView(R.id.tvTime);
        final IconTextView iconLocation = holder.getView(R.id.iconLocation);
        holder.getView(R.id.tvSplit);
        tvTime.setText(time);
        tvTitle.setText(title);
        tvName.setText(text);

        // Both branches set colour and size because views are recycled; without the else branch, a
        // row reused at another position would keep the red styling of position 0.
        if (holder.getAdapterPosition() == 0) {
            final int colorRed = ContextCompat.getColor(mContext, R.color.ec_text_red_c20114);
            tvTitle.setTextColor(colorRed);
            iconLocation.setTextColor(colorRed);
            iconLocation.setTextSize(18);

        } else {
            final int colorGray = ContextCompat.getColor(mContext, R.color.ec_gray_c2c2c2);
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
            iconLocation.setTextColor(colorGray);
            iconLocation.setTextSize(16);
        }

        // tvName is made visible on every bind, whatever an earlier bind left it as.
        tvName.setVisibility(View.VISIBLE);
    }


    /**
     * Fills a type 2 row. Position 0 gets a dark title, a white circle and a visible
     * iconLocationBg. Other rows get grey title and time, a grey circle, and an iconLocationBg
     * that is INVISIBLE, so it still keeps its space.
     */
    private void show2(MultipleViewHolder holder, MultipleItemEntity item) {

        final String title = item.getField(CommonOb.MultipleFields.TITLE);
        final String text = item.getField(CommonOb.MultipleFields.NAME);
        final String time = item.getField(CommonOb.MultipleFields.TIME);
        final AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        final AppCompatTextView tvTime = holder.getView(R.id.tvTime);
        final View iconLocation = holder.getView(R.id.iconLocation);
        final View iconLocationBg = holder.getView(R.id.iconLocationBg);
        final View tvSplit = holder.getView(R.id.tvSplit);
        final View tvSplit2 = holder.getView(R.id.tvSplit2);
        final View tvSplitBottom = holder.getView(R.id.tvSplitBottom);
        tvTime.setText(time);
        tvTitle.setText(title);


        if (holder.getLayoutPosition() == 0) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
            iconLocation.setBackgroundResource(R.drawable.circle_white);
            iconLocationBg.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_919499));
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_919499));
            iconLocation.setBackgroundResource(R.drawable.circle_b8babf);
            iconLocationBg.setVisibility(View.INVISIBLE);
        }

        //线
        if (holder.getLayoutPosition() == mData.size() - 1) {
            tvSplit.setVisibility(View.GONE);
            tvSplitBottom.setVisibility(View.GONE);
            tvSplit2.setVisibility(View.VISIBLE);

        } else {
            tvSplit.setVisibility(View.VISIBLE);
            tvSplitBottom.setVisibility(View.VISIBLE);
            tvSplit2.setVisibility(View.GONE);
        }
    }
}
