/*
 * Binds refund-information rows in two styles, keyed by item types 111191 and 111192, each with
 * its own layout. Both styles read TITLE, TEXT and STATUS the same way. Title and description fill
 * their text views only when non-empty, and STATUS 1 shows the icon. A tap on that icon is passed
 * to the adapter's child-click listener so the hosting screen can react.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

/**
 * 退款信息adapter
 */
public class ReturnMInfoAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public ReturnMInfoAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    /**
     * Registers the two type codes, which convert's switch must match for a row to be filled.
     */
    private void init() {
        addItemType(111191, R.layout.item_return_mi_style_1);
        addItemType(111192, R.layout.item_return_mi_style_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        final int type = item.getItemType();
        switch (type) {
            case 111191:
                showReturnMoneyInfo_1(item, helper);
                break;

            case 111192:
                showReturnMoneyInfo_2(item, helper);
                break;

            // Any other type is left unbound.
            default:
                break;
        }
    }

    /**
     * Fills a style 1 row, whose title view is a TextBoldView.
     */
    private void showReturnMoneyInfo_1(final MultipleItemEntity item, final BaseViewHolder helper) {

        if (EmptyUtils.isEmpty(item)) return;
        final TextBoldView tvTitle = helper.getView(R.id.item_rmi_text);
        final IconTextView iconTv = helper.getView(R.id.item_rmi_icon);
        final AppCompatTextView tvReason = helper.getView(R.id.item_rmi_desc);
        final String title = (String) item.getField(CommonOb.CommonFields.TITLE);
        final String text = (String) item.getField(CommonOb.CommonFields.TEXT);
        // STATUS must be present as an Integer, as the cast unboxes it into an int.
        final int status = (int) item.getField(CommonOb.MultipleFields.STATUS);
        if (EmptyUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
        }
        if (EmptyUtils.isNotEmpty(text)) {
            tvReason.setText(text);
        }
        // Visibility is set in both cases so a recycled row does not keep the icon state of its
        // previous item.
        if (status == 1) {
            iconTv.setVisibility(View.VISIBLE);
        } else {
            iconTv.setVisibility(View.GONE);
        }
        // Registers only the icon for child-click handling, so clicks elsewhere on the row are not
        // routed this way.
        helper.addOnClickListener(R.id.item_rmi_icon);
    }

    /**
     * Fills a style 2 row in the same way as style 1, with a plain AppCompatTextView for the
     * title.
     */
    private void showReturnMoneyInfo_2(final MultipleItemEntity item, final BaseViewHolder helper) {
        if (EmptyUtils.isEmpty(item)) return;
        final AppCompatTextView tvTitle = helper.getView(R.id.item_rmi_text);
        final AppCompatTextView tvReason = helper.getView(R.id.item_rmi_desc);
        final IconTextView iconTv = helper.getView(R.id.item_rmi_icon);
        final String title = (String) item.getField(CommonOb.CommonFields.TITLE);
        final String text = (String) item.getField(CommonOb.CommonFields.TEXT);
        final int status = (int) item.getField(CommonOb.MultipleFields.STATUS);
        if (EmptyUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
        }
        if (EmptyUtils.isNotEmpty(text)) {
            tvReason.setText(text);
        }
        if (status == 1) {
            iconTv.setVisibility(View.VISIBLE);
        } else {
            iconTv.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.item_rmi_icon);
    }
}
