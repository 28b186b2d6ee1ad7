/*
 * Renders one question row: sets the text and its colour, adds a bottom margin for status 4, and
 * shows the divider line only when the EXTEND_1 flag is true. The colour comes from the entity's
 * "value" field as a colour string.
 */
package com.qualeza.latte.ec.message;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ServiceQuestionAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public ServiceQuestionAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        // An empty item leaves the recycled row as it was.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }

        int id = item.getField(CommonOb.CommonFields.ID);
        final AppCompatTextView tvText = helper.getView(R.id.tvText);
        final View lineTv = helper.getView(R.id.tvLine);

        String text = (String) item.getField(CommonOb.MultipleFields.TEXT);
        int number = item.getField(CommonOb.MultipleFields.NUMBER);
        int status = item.getField(CommonOb.MultipleFields.STATUS);
        // EXTEND_1 is cast to boolean and controls the divider below the text.
        boolean isFinish = (boolean) item.getField(CommonOb.ExtendFields.EXTEND_1);

        String color = (String) item.getField("value");
        // Status 4 adds a 10pt bottom margin. The cast holds only when tvText's parent is the
        // RecyclerView itself, that is, when tvText is the row's root view.
        if (status == 4) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) tvText.getLayoutParams();
            params.bottomMargin = AutoSizeUtils.pt2px(mContext, 10);
            tvText.setText(text);
            tvText.setLayoutParams(params);
        } else {
            tvText.setText(text);
        }
        if (isFinish) {
            lineTv.setVisibility(View.VISIBLE);
        } else {
            lineTv.setVisibility(View.GONE);
        }
        // Color.parseColor accepts strings such as "#333333" and throws IllegalArgumentException
        // for strings it cannot parse.
        tvText.setTextColor(Color.parseColor(color));

    }

}
