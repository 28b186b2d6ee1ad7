/*
 * Renders a sectioned money-history list in which header rows show a period title with the gained
 * and used totals, and ordinary rows show one record's title, time and signed amount. The section
 * adapter calls convertHead for header beans and convert for item beans. convert unwraps the
 * bean's MultipleItemEntity payload and hands it to showGround. Gains and non-negative amounts
 * share the gold colour #D4B26E.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.SizeOfIntUtils;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

public class MoneyHistoryAdapter extends BaseSectionQuickAdapter<MoneyHistorySectionBean, BaseViewHolder> {
    public MoneyHistoryAdapter(int layoutResId, int sectionHeadResId, List<MoneyHistorySectionBean> sectionDataList) {
        super(layoutResId, sectionHeadResId, sectionDataList);
    }

    @Override
    protected void convertHead(BaseViewHolder holder, MoneyHistorySectionBean item) {

        int get = item.getGet();
        int use = item.getUse();
        String time = item.getTime();


        final AppCompatTextView tvTitle = (AppCompatTextView) holder.getView(R.id.tvTitle);
        final AppCompatTextView tvGet = (AppCompatTextView) holder.getView(R.id.tvGet);
        final AppCompatTextView tvUse = (AppCompatTextView) holder.getView(R.id.tvUse);


        String groundNumber = "获得：" + get;
        // The colour span starts right after the full-width colon, at index 3 for "获得：25" since
        // the colon sits at index 2. Its length comes from SizeOfIntUtils.sizeOfInt(get), which
        // must equal the character count of get's decimal text for exactly the number to be
        // coloured and the end to stay inside the string.
        SpannableString spannableString = new SpannableString(groundNumber);
        //num字体不变个颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#D4B26E")), groundNumber.indexOf("：") + 1, groundNumber.indexOf("：") + 1 + SizeOfIntUtils.sizeOfInt(get), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Only the gained figure is styled; the used total is shown as plain text.
        tvTitle.setText(time);
        tvUse.setText("使用：" + use);
        tvGet.setText(spannableString);

    }

    @Override
    protected void convert(BaseViewHolder holder, MoneyHistorySectionBean item) {
        showGround(holder, item.t);

    }

    /**
     * The record amount is read from the STATUS field, and its sign picks both the text and the
     * colour.
     */
    private void showGround(BaseViewHolder holder, MultipleItemEntity entity) {

        String title = entity.getField(CommonOb.MultipleFields.TITLE);
        int status = entity.getField(CommonOb.MultipleFields.STATUS);
        String time = entity.getField(CommonOb.MultipleFields.TIME);

        final AppCompatTextView tvTitle = (AppCompatTextView) holder.getView(R.id.tvTitle);
        final AppCompatTextView tvInfo = (AppCompatTextView) holder.getView(R.id.tvInfo);
        final AppCompatTextView tvGroundNumber = (AppCompatTextView) holder.getView(R.id.tvGroundNumber);

        tvInfo.setText(time);
        tvTitle.setText(title);
        // Negative values already carry their minus sign from String.valueOf and are shown grey.
        // Zero and positives get an explicit "+" and gold, so -5 shows "-5" and 0 shows "+0".
        if (status < 0) {
            tvGroundNumber.setText(String.valueOf(status));
            tvGroundNumber.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_999999));
        } else {
            tvGroundNumber.setText("+" + String.valueOf(status));
            tvGroundNumber.setTextColor(Color.parseColor("#D4B26E"));
        }


    }
}
