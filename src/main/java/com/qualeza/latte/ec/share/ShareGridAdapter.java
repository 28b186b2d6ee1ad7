/*
 * Binds share-info rows of two kinds from MultipleItemEntity items. Item type 604 uses
 * item_share_info_1 and shows the title and text on one line; 605 uses item_share_info_2 and shows
 * the text with its HTML markup stripped. convert picks the binder from the item type, and
 * getHtmlData builds a styled HTML page around a body fragment.
 */
package com.qualeza.latte.ec.share;

import android.graphics.Color;
import android.text.Html;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

public class ShareGridAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public ShareGridAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    private void init() {
        // Each item's type must be one of these two values, since no other type has a layout
        // registered here.
        addItemType(604, R.layout.item_share_info_1);
        addItemType(605, R.layout.item_share_info_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        // Any other item type falls through without binding.
        switch (item.getItemType()) {
            case 604:
                show1(helper, item);
                break;
            case 605:
                show2(helper, item);
                break;
        }
    }

    private void show1(BaseViewHolder helper, MultipleItemEntity item) {
        AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        // Joins the two fields with a colon; for example, TITLE "Size" and TEXT "XL" give
        // "Size:XL", and a missing field prints as "null".
        tvTitle.setText((String) item.getField(CommonOb.MultipleFields.TITLE) + ":" + (String) item.getField(CommonOb.MultipleFields.TEXT));
    }

    private void show2(BaseViewHolder helper, MultipleItemEntity item) {
        AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        AppCompatTextView tvText = helper.getView(R.id.tvText);

        String title = item.getField(CommonOb.MultipleFields.TITLE);
        String content = item.getField(CommonOb.MultipleFields.TEXT);
        // Html.fromHtml parses the markup and toString keeps only the plain characters, so links
        // and styling are dropped before the text is shown in black.
        tvText.setText(Html.fromHtml(content).toString());
        tvText.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * Wraps bodyHTML in a single paragraph of a full page. Its styles zero all margins and
     * padding, set 12px black text at double line height, cap images at the container width, and
     * clamp the paragraph to three lines with an ellipsis.
     */
    private String getHtmlData(String title, String authorName, String bodyHTML) {
        String start = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "<style>*,body,html,div,p,img{border:0;margin:0;padding:0;font-size:12px;color:#000000;line-height: 2 !important;} </style>" +
                "<style>p{line-height: 2 !important; display: -webkit-box;\n" +
                " display: box;\n" +
                " overflow: hidden;\n" +
                " text-overflow: ellipsis;\n" +
                " word-wrap: break-word;\n" +
                " word-break: break-all;\n" +
                " white-space: normal !important;\n" +
                " -webkit-line-clamp: 3; /* 这里控制超出几行省略 */\n" +
                " -webkit-box-orient: vertical;} </style>" +
                "</head><body><p>";
        StringBuilder html = new StringBuilder(start);
        html.append(bodyHTML);
        String end = "</p></body></html>";
        html.append(end);
        return html.toString();
    }
}
