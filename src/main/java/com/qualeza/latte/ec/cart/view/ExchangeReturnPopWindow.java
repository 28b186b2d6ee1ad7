/*
 * Shows a popup with two mutually exclusive choices, a "use" option and a coupon option, each
 * drawn as an icon glyph that switches between a selected red form and an unselected gray form.
 * The constructor stores the amount and the coupon queue, wires the views, then applies the
 * starting code through exchangeSelect, which also hides the coupon row when the queue is null or
 * empty. After that, each tap on either option goes through useSelect or couponSelect. These flip
 * the three selection flags, update selectCode to 1 or 3, rebuild the coupon text, and report the
 * choice to the listener. The listener is only called from taps, so the starting selection is
 * never reported.
 */
package com.qualeza.latte.ec.cart.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.qualeza.latte.app.Latte;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.util.PayUtil;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.Queue;

import razerdp.basepopup.BasePopupWindow;

public class ExchangeReturnPopWindow extends BasePopupWindow {

    private Context mContext;
    //用户选择的code
    private int selectCode = 1;
    /**
     * Amount formatted into the coupon line, both in exchangeSelect and in couponUiChange.
     */
    private double money = 0;
    /**
     * Coupons shown as a count and handed back unchanged to the listener; null counts as zero.
     */
    private    Queue<String> realCouponList;


    public ExchangeReturnPopWindow(Context mContext, int selectCode, double money, Queue<String> realCouponList) {
        super(mContext);
        this.mContext = mContext;
        this.selectCode = selectCode;

        this.money = money;
        this.realCouponList = realCouponList;
        initView();
        exchangeSelect(this.selectCode);
    }

    private AppCompatTextView couponTv;
    private IconTextView useSelect;
    private IconTextView couponSelect;

    /**
     * Wires both the icon and its label to the same handler, so a tap on either selects the row;
     * the coupon text view itself is one of the click targets.
     */
    private void initView() {
        useSelect = findViewById(R.id.dialog_exchange_use_select);
        couponSelect = findViewById(R.id.dialog_exchange_coupon_select);
        couponTv = findViewById(R.id.dialog_exchange_coupon);
        useSelect.setOnClickListener(view -> useSelect());
        couponSelect.setOnClickListener(view -> couponSelect());
        findViewById(R.id.dialog_exchange_coupon_use).setOnClickListener(view -> useSelect());
        findViewById(R.id.dialog_exchange_coupon).setOnClickListener(view -> couponSelect());
    }

    /**
     * After any select method runs, at most one of these flags is true; isSelectMoney can only
     * become true through code 2 in exchangeSelect.
     */
    private boolean isSelectCoupon = false;
    private boolean isSelectUse = false;
    private boolean isSelectMoney = false;

    //选择代金券原因
    private void couponSelect() {
        // The icon, code and text change only when the coupon option was not already selected, but
        // the other option is cleared and the listener is called on every tap.
        if (!isSelectCoupon) {
            isSelectCoupon = true;
            couponSelect.setText("{icon-648}");
            selectCode = 3;
            couponSelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            couponUiChange(R.string.dialog_exchange_coupon);
        }
        isSelectUse = false;
        isSelectMoney = false;
        useSelect.setText("{icon-647}");
        useSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_gray_cdcdcd));
        if (exchangeMidInterface != null) {
            // Fee is always passed as 0 here; the second argument is the coupon flag, which stays
            // true on repeated taps.
            exchangeMidInterface.isExchangeUse(0, isSelectCoupon, selectCode,realCouponList);
        }
    }

    /**
     * Rebuilds the coupon line from the given format resource, amount and coupon count, then bolds
     * the text from the first ':' through the three characters after it. For example, a ':' at
     * index 5 gives a span from 5 to 9. The formatted text must contain a ':' with at least three
     * characters after it, or setSpan rejects the range. This text replaces the gray amount
     * styling that exchangeSelect applied.
     */
    private void couponUiChange(int coupon) {
        String format = PayUtil.formatToNumber(money, PayUtil.NUMBER_COUT);
        String string = String.format(mContext.getResources()
                .getString(coupon),format,
                String.valueOf(realCouponList == null ? 0 : realCouponList.size()));
        SpannableString ss = new SpannableString(string);
        int color = ContextCompat.getColor(mContext, R.color.ec_text_999999);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        int index = string.indexOf("¥");
        int param = string.indexOf(":");
        ss.setSpan(styleSpan,
                param,
                param + 3 + 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        couponTv.setText(ss);
    }

    //选择支付原因
    private void useSelect() {

        // If the popup opened with code 0, this option is already marked selected, so the block is
        // skipped and the listener keeps receiving code 0 instead of 1 until the coupon option is
        // chosen once.
        if (!isSelectUse) {
            isSelectUse = true;
            useSelect.setText("{icon-648}");
            selectCode = 1;
            useSelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            couponUiChange(R.string.dialog_exchange_coupon);
        }
        isSelectMoney = false;
        isSelectCoupon = false;
        couponSelect.setText("{icon-647}");
        couponSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_gray_cdcdcd));
        if (exchangeMidInterface != null) {
            exchangeMidInterface.isExchangeUse(0, isSelectUse, selectCode,realCouponList);
        }
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_exchange_return_layout);
    }


    /**
     * Codes 0 and 1 both select the use option, and code 3 selects the coupon option. Code 2 only
     * sets isSelectMoney and changes no icon. Any other code leaves every flag as it was and only
     * updates the coupon text and visibility.
     */
    private void exchangeSelect(int code) {
        switch (code) {
            case 0:
            case 1:
                useSelect.setText("{icon-648}");
                useSelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
                isSelectUse = true;
                isSelectMoney = false;
                isSelectCoupon = false;
                break;
            case 2:
                isSelectMoney = true;
                isSelectUse = false;
                isSelectCoupon = false;
                break;
            case 3:
                couponSelect.setText("{icon-648}");
                couponSelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
                isSelectCoupon = true;
                isSelectUse = false;
                isSelectMoney = false;
                break;
        }
        String string = String.format(mContext.getResources().getString(R.string.dialog_exchange_money), PayUtil.formatToNumber(money, 2));


        Queue<String> realCoupons = realCouponList;

        int realSize = realCoupons == null ? 0 : realCoupons.size();
        String format = PayUtil.formatToNumber(money, PayUtil.NUMBER_COUT);
        String string1 = String.format(mContext.getResources()
                .getString(R.string.dialog_exchange_coupon), format,
                String.valueOf(realSize));
        SpannableString ss = new SpannableString(string1);
        int color = ContextCompat.getColor(mContext, R.color.ec_text_999999);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // The gray span runs from '¥' across the formatted amount. For example, with '¥' at index
        // 4 and an amount of "12.50" (5 characters), it covers 4 to 10. The text must contain '¥'.
        int index = string1.indexOf("¥");
        int param = string1.indexOf(":");
        ss.setSpan(foregroundColorSpan,
                index,
                index + format.length() + 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);


        // The coupon label and icon are shown only when at least one coupon exists; otherwise both
        // are GONE and the text is not set.
        if (realSize != 0) {
            couponTv.setVisibility(View.VISIBLE);
            couponTv.setText(ss);
            couponSelect.setVisibility(View.VISIBLE);
        } else {
            couponTv.setVisibility(View.GONE);
            couponSelect.setVisibility(View.GONE);
        }

    }

    /**
     * Callback for each selection tap; code is 0, 1 or 3 depending on the starting code and later
     * taps.
     */
    public interface ExchangeMidInterface {
        void isExchangeUse(double fee, boolean isSelect, int code,Queue queue);
    }

    private ExchangeMidInterface exchangeMidInterface;

    /**
     * Set this before the user taps; a tap made while no listener is set is simply not reported.
     */
    public void setExchangeMidInterface(ExchangeMidInterface exchangeMidInterface) {
        this.exchangeMidInterface = exchangeMidInterface;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

    }
}
