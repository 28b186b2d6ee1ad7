/*
 * Binds address rows of item type 1. FULL_ADDRESS fills the item_address_name view, and the name
 * and phone, joined into one line, are split across tvInfo and tvInfoL at an estimated
 * characters-per-line count. Default, blue and green tags are shown with margins and tvInfo
 * padding that depend on which are visible. That count, indexOfText, is measured once from
 * tvInfo's width inside a pre-draw listener and then reused by every row. Each bind tags tvInfo
 * with its newest listener so older ones can detach. Copy, edit, delete and content clicks go to
 * the adapter's child-click listener, and isComeSales hides the edit view.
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

public class AddressListNAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    private boolean isComeSales = false;
    private boolean isOrderSure;
    /**
     * Characters that fit on tvInfo's line. It stays 0 until a measure succeeds, then is fixed for
     * the adapter's life and shared by all rows, even though it was derived from one row's text.
     */
    private int indexOfText;


    public AddressListNAdapter(List<MultipleItemEntity> data) {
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
        AppCompatTextView tvAddress = helper.getView(R.id.item_address_edited);

        // Set in both branches because a recycled row keeps the visibility it had before.
        if(isComeSales){
            tvAddress.setVisibility(View.GONE);
        }else{
            tvAddress.setVisibility(View.VISIBLE);
        }

        String name = item.getField(CommonOb.AddressListFields.NAME);
        String phone = item.getField(CommonOb.AddressListFields.PHONE);

        String fullAddress;

        // Both name and phone must be non-empty; otherwise the line is empty and showAddressInfo
        // clears both info views.
        if (EmptyUtils.isNotEmpty(name) && EmptyUtils.isNotEmpty(phone)) {
            fullAddress = new StringBuffer().append(name).append("    ").append(phone).toString();
        } else {
            fullAddress = "";
        }

        // TAG must be set, as it is unboxed to boolean.
        boolean isDefault = item.getField(CommonOb.CommonFields.TAG);
        // The flags are cast to String when non-empty, so a non-empty value of another type would
        // throw.
        Object flagBlue = item.getField(CommonOb.ExtendFields.EXTEND_1);
        Object flagGreen = item.getField(CommonOb.ExtendFields.EXTEND_2);
        ConstraintLayout.LayoutParams blLayoutParams = (ConstraintLayout.LayoutParams) tvFlagBlue.getLayoutParams();
        ConstraintLayout.LayoutParams grLayoutParams = (ConstraintLayout.LayoutParams) tvFlagGreen.getLayoutParams();
        // tvInfo gets 10pt left padding whenever any tag is visible and none when all are hidden.
        // Next to the default tag, blue and green each keep a 4pt margin. Without the default tag,
        // the first shown tag gets 0 and green after blue gets 4pt.
        if (isDefault) {//默认地址
            tvFlagDefault.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(flagBlue)) {
                tvFlagBlue.setText((String) flagBlue);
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
        // A new listener is added on every bind; one left over from an earlier bind removes itself
        // on its next run. It returns true so drawing proceeds. It runs before each draw, once the
        // width is measured; before that the width is 0 and the count stays 0, so it is tried again next time.
        ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Only the listener held in the tag is current; any other instance comes from an
                // earlier bind of this recycled view.
                if (tvInfo.getTag(R.id.item_address_info) != this) {
                    ViewTreeObserver observer = tvInfo.getViewTreeObserver();
                    // Removing from an observer that is no longer alive throws, so it is checked
                    // first.
                    if (observer.isAlive()) {
                        observer.removeOnPreDrawListener(this);
                    }
                    return true;
                }
                // Example: tvInfo 600px wide and a 20-character line measuring 300px give 15px per
                // character, so 40 characters per line.
                if (indexOfText <= 0) {
                    indexOfText = getLineMaxNumber(finalFullAddress, tvInfo.getPaint(), tvInfo.getMeasuredWidth());
                }
                // Runs on every pre-draw, so the split text is reapplied each time the row draws.
                showAddressInfo(tvInfo, tvInfoL, finalFullAddress);
                return true;
            }
        };
        // The view's own id serves as the tag key, since setTag(int, Object) requires a resource
        // id as key.
        tvInfo.setTag(R.id.item_address_info, preDrawListener);
        tvInfo.getViewTreeObserver().addOnPreDrawListener(preDrawListener);


        // These children report taps through the adapter's item-child click listener rather than
        // handlers set here.
        helper.addOnClickListener(R.id.item_address_copy);
        helper.addOnClickListener(R.id.item_address_edited);
        helper.addOnClickListener(R.id.item_address_delete);
        helper.addOnClickListener(R.id.item_address_content);

    }

    /**
     * Example with indexOfText 20 and a 30-character line: the first 20 characters go to tvInfo,
     * the last 10 to tvInfoL, which is shown. A line of 20 or fewer stays whole in tvInfo with
     * tvInfoL hidden, and an empty line or a zero count clears both.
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
        addItemType(1, R.layout.item_address_n_n_layout);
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
        // Empty text returns 0 before the division, leaving the count open for a later row. The
        // cast truncates, so only whole characters count.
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

    /**
     * Read during binding, so rows already on screen change only after they are rebound.
     */
    public void setComeSales(boolean comeSales) {
        isComeSales = comeSales;
    }
}
