/*
 * Binds address rows of item type 1 from the recall layout. FULL_ADDRESS fills item_address_name,
 * and the name and phone line is split across tvInfo and tvInfoL at an estimated
 * characters-per-line count. Default, blue and green tags are laid out with spacing that depends
 * on which are visible. indexOfText is measured once in a pre-draw listener from tvInfo's width
 * and text, then shared by every later row. Each bind removes the listener stored in tvInfo's tag,
 * then stores and registers a new one. Only the content area reports clicks, through the adapter's
 * child-click listener.
 */
package com.qualeza.latte.ec.cart.adapter;

import android.text.TextPaint;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AddressListRecallAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    private boolean isComeSales = false;
    private boolean isOrderSure;
    /**
     * Stays 0 until tvInfo has been measured with non-empty text. After that it never changes,
     * even for rows whose characters are wider or narrower.
     */
    private int indexOfText;


    public AddressListRecallAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }


    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        AppCompatTextView tvFullAddress = helper.getView(R.id.item_address_name);
        AppCompatTextView tvName = helper.getView(R.id.item_address_phone);
        AppCompatTextView tvFlagDefault = helper.getView(R.id.item_address_tag_default);
        AppCompatTextView tvFlagBlue = helper.getView(R.id.item_address_tag_blue);
        AppCompatTextView tvFlagGreen = helper.getView(R.id.item_address_tag_green);
        AppCompatTextView tvInfo = helper.getView(R.id.item_address_info);
        AppCompatTextView tvInfoL = helper.getView(R.id.item_address_info_l);

        String name = item.getField(CommonOb.AddressListFields.NAME);
        String phone = item.getField(CommonOb.AddressListFields.PHONE);

        String fullAddress;

        // When name or phone is missing the line is empty, and showAddressInfo then blanks both
        // info views.
        if (EmptyUtils.isNotEmpty(name) && EmptyUtils.isNotEmpty(phone)) {
            fullAddress = new StringBuffer().append(name).append("    ").append(phone).toString();
        } else {
            fullAddress = "";
        }

        // Unboxed to boolean, so TAG must be present on every entity.
        boolean isDefault = item.getField(CommonOb.CommonFields.TAG);
        Object flagBlue = item.getField(CommonOb.ExtendFields.EXTEND_1);
        Object flagGreen = item.getField(CommonOb.ExtendFields.EXTEND_2);
        ConstraintLayout.LayoutParams blLayoutParams = (ConstraintLayout.LayoutParams) tvFlagBlue.getLayoutParams();
        ConstraintLayout.LayoutParams grLayoutParams = (ConstraintLayout.LayoutParams) tvFlagGreen.getLayoutParams();
        // tvInfo gets 10pt left padding whenever a tag shows and 0 when none do. Blue and green
        // sit 4pt from the default tag. With no default tag, the first visible one gets margin 0
        // and green after blue gets 4pt.
        if (isDefault) {//默认地址
            tvFlagDefault.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(flagBlue)) {
                tvFlagBlue.setText((String) flagBlue);
                // pt2px turns AutoSize pt units into pixels for this screen.
                blLayoutParams.leftMargin = AutoSizeUtils.pt2px(mContext, 4);
                tvFlagBlue.setLayoutParams(blLayoutParams);
                tvFlagBlue.setVisibility(View.VISIBLE);
            } else {
                tvFlagBlue.setVisibility(View.GONE);
            }
            if (EmptyUtils.isNotEmpty(flagGreen)) {
                tvFlagGreen.setText((String) flagGreen);
                grLayoutParams.leftMargin = AutoSizeUtils.pt2px(mContext, 4);
                tvFlagGreen.setLayoutParams(grLayoutParams);
                tvFlagGreen.setVisibility(View.VISIBLE);
            } else {
                tvFlagGreen.setVisibility(View.GONE);
            }
            tvInfo.setPadding(AutoSizeUtils.pt2px(mContext, 10), 0, 0, 0);
        } else { // 非默认地址
            tvFlagDefault.setVisibility(View.GONE);
            if (EmptyUtils.isNotEmpty(flagBlue)) {
                tvFlagBlue.setText((String) flagBlue);
                tvFlagBlue.setVisibility(View.VISIBLE);
                blLayoutParams.leftMargin = 0;
                // The margin is reset explicitly because a recycled view may still carry the 4pt
                // margin from a default row.
                tvFlagBlue.setLayoutParams(blLayoutParams);
                if (EmptyUtils.isNotEmpty(flagGreen)) {
                    tvFlagGreen.setText((String) flagGreen);
                    grLayoutParams.leftMargin = AutoSizeUtils.pt2px(mContext, 4);
                    tvFlagGreen.setLayoutParams(grLayoutParams);
                    tvFlagGreen.setVisibility(View.VISIBLE);
                } else {
                    tvFlagGreen.setVisibility(View.GONE);
                }
                tvInfo.setPadding(AutoSizeUtils.pt2px(mContext, 10), 0, 0, 0);
            } else {
                if (EmptyUtils.isNotEmpty(flagGreen)) {
                    tvFlagGreen.setText((String) flagGreen);
                    tvFlagGreen.setVisibility(View.VISIBLE);
                    grLayoutParams.leftMargin = 0;
                    tvFlagGreen.setLayoutParams(grLayoutParams);
                    tvInfo.setPadding(AutoSizeUtils.pt2px(mContext, 10), 0, 0, 0);
                } else {
                    tvFlagGreen.setVisibility(View.GONE);
                    tvInfo.setPadding(0, 0, 0, 0);
                }
                tvFlagBlue.setVisibility(View.GONE);
            }
        }
        tvFullAddress.setText( (String) item.getField(CommonOb.AddressListFields.FULL_ADDRESS));

        final String finalFullAddress = fullAddress;
        // Runs before every draw, after measurement, and returns true so drawing goes ahead. A
        // width of 0 before layout gives a count of 0, so the count is retried on a later pass.
        // The listener of an earlier bind is removed here, or, if the row was off the window
        // then, by itself on its next run.
        ViewTreeObserver.OnPreDrawListener oldListener =
                (ViewTreeObserver.OnPreDrawListener) tvInfo.getTag(R.id.item_address_info);
        // The tag holds the listener from this view's previous bind, or null on its first bind.
        if (oldListener != null) {
            tvInfo.getViewTreeObserver().removeOnPreDrawListener(oldListener);
        }
        ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Only the listener stored in the tag is current; the comparison is by identity.
                if (tvInfo.getTag(R.id.item_address_info) != this) {
                    tvInfo.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
                if (indexOfText <= 0) {
                    // Example: a measured width of 480px and a 24-character line measuring 320px
                    // give about 13.3px per character, so 36 characters.
                    indexOfText = getLineMaxNumber(finalFullAddress, tvInfo.getPaint(), tvInfo.getMeasuredWidth());
                }
                showAddressInfo(tvInfo, tvInfoL, finalFullAddress);
                return true;
            }
        };
        // Stored before registering, so the new listener passes its own identity check on its
        // first run.
        tvInfo.setTag(R.id.item_address_info, preDrawListener);
        tvInfo.getViewTreeObserver().addOnPreDrawListener(preDrawListener);

        // Only the content area is wired; its taps reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.item_address_content);

    }

    /**
     * Splits at indexOfText. A 25-character line with a count of 18 puts 18 characters in tvInfo
     * and 7 in tvInfoL, which becomes visible. A line that fits stays in tvInfo with tvInfoL
     * hidden, and an empty line or a zero count blanks both.
     */
    private void showAddressInfo(AppCompatTextView tvInfo, AppCompatTextView tvInfoL, String fullAddress) {
        if (EmptyUtils.isNotEmpty(fullAddress) && indexOfText > 0) {
            if (fullAddress.length() > indexOfText) {
                String start = fullAddress.substring(0, indexOfText);
                String end = fullAddress.substring(indexOfText);
                tvInfo.setText(start);
                tvInfoL.setText(end);
                tvInfoL.setVisibility(View.VISIBLE);
            } else {
                tvInfo.setText(fullAddress);
                tvInfoL.setVisibility(View.GONE);
            }
        } else {
            tvInfo.setText("");
            tvInfoL.setText("");
            tvInfoL.setVisibility(View.GONE);
            tvInfoL.setVisibility(View.GONE);
        }
    }

    private void init() {
        // The only registered type, so each entity must report item type 1.
        addItemType(1, R.layout.item_address_n_n_layout_recall);
    }

    /**
     * 计算每行可以容纳的字数
     *
     * @param displayText 原始文本
     * @param paint       画笔
     * @param allWidth    文本框宽度
     * @return 每行可以容纳的字数
     */
    private int getLineMaxNumber(String displayText, TextPaint paint, float allWidth) {
        // The emptiness check means the division below never divides by a zero length. The cast
        // truncates, so only whole characters count.
        if (EmptyUtils.isEmpty(displayText)) return 0;
        //获取原始文本中字符的平均宽度
        float oneNumWidth = paint.measureText(displayText) / displayText.length();
        //计算每行的字数
        return (int) (allWidth / oneNumWidth);
    }

    public boolean isOrderSure() {
        return isOrderSure;
    }

    public void setOrderSure(boolean orderSure) {
        isOrderSure = orderSure;
    }

    public boolean isComeSales() {
        return isComeSales;
    }

    public void setComeSales(boolean comeSales) {
        isComeSales = comeSales;
    }
}
