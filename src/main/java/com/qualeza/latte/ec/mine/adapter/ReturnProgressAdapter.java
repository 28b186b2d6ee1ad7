/*
 * Shows a refund progress timeline. Type 1 rows are filled from TITLE, TIME, STATUS and DESC,
 * while type 99 rows use a layout with no data and are left as inflated. Title and description may
 * carry HTML, which is rendered. Only the first row's icon reflects the refund status.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

public class ReturnProgressAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {


    private ReturnProgressAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    public static ReturnProgressAdapter create(List<MultipleItemEntity> data) {
        return new ReturnProgressAdapter(data);
    }

    /**
     * Type 99 needs a layout entry even though convert binds nothing for it.
     */
    private void init() {
        addItemType(1, R.layout.item_return_progress);
        addItemType(99,R.layout.item_empty_progrss_line);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {

        final int type = item.getItemType();
        switch (type) {
            case 1:
                show1(helper, item);
                break;
            default:
                break;
        }

    }


    private void show1(MultipleViewHolder holder, MultipleItemEntity item) {

        final String title = item.getField(CommonOb.MultipleFields.TITLE);
        final String time = item.getField(CommonOb.MultipleFields.TIME);
        // STATUS is read as a String here and parsed into a number below.
        final String status = item.getField(CommonOb.MultipleFields.STATUS);
        final String text = item.getField(CommonOb.ShopCartItemFields.DESC);

        // An empty status becomes -1, which matches neither 3 nor 4. A non-numeric string makes
        // Integer.valueOf throw NumberFormatException.
        final int currentStatus;
        if (EmptyUtils.isNotEmpty(status)){
            currentStatus= Integer.valueOf(status);
        }else currentStatus=-1;

        final AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        final AppCompatTextView tvName = holder.getView(R.id.tvName);
        final AppCompatTextView tvTime = holder.getView(R.id.tvTime);
        final AppCompatImageView iconLocation = holder.getView(R.id.iconLocation);
        holder.getView(R.id.tvSplit);
        // A missing time uses INVISIBLE, which keeps the row's height, whereas an empty
        // description below uses GONE and collapses its view.
        if (EmptyUtils.isNotEmpty(time)) {
            tvTime.setText(time);
            tvTime.setVisibility(View.VISIBLE);
        } else {
            tvTime.setVisibility(View.INVISIBLE);
        }

        if (EmptyUtils.isNotEmpty(title)) {
            // Html.fromHtml turns markup in the text into styled spans before it is shown.
            tvTitle.setText(Html.fromHtml(title));
        }


        if (EmptyUtils.isNotEmpty(text)) {
            tvName.setText(Html.fromHtml(text));
            tvName.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.GONE);
        }


        // Only the first row shows a status icon. Status 3 or 4 gives the close icon, and any
        // other value, -1 included, gives the open icon; every later row gets the normal icon.
        if (holder.getAdapterPosition() == 0) {
            if (currentStatus == 3 || currentStatus == 4) {
                iconLocation.setImageResource(R.drawable.icon_return_close);
            }else{
                iconLocation.setImageResource(R.drawable.icon_return_open);
            }
        } else {
            iconLocation.setImageResource(R.drawable.icon_return_normal);
        }
    }
}
