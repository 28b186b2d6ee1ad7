/*
 * Two-choice popup for how an order's price difference is applied: the "use" row or the "money"
 * row. The selected row shows the icon-648 glyph in red, and the other shows icon-647 in gray. The
 * initial choice comes from useMoney. Each tap reapplies the styling and calls diffExchange, with
 * true for the money row and false for the use row. The header shows the formatted difference
 * after a savings label.
 */
package com.qualeza.latte.ec.cart.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.qualeza.latte.app.Latte;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.PayUtil;
import com.joanzapata.iconify.widget.IconTextView;

import razerdp.basepopup.BasePopupWindow;

/**
 * @desc :      微订单差价 使用哪种方式弹窗
 */
public class DiffOrderPopWindow extends BasePopupWindow {

    public interface OnDiffListener {
        void diffExchange(boolean select);
    }

    private AppCompatTextView dialogDiffShowTv;
    private IconTextView useSelect;
    private IconTextView moneySelect;
    /**
     * Used only at construction to build the header text.
     */
    private double diffMoney;
    private Context mContext;
    private OnDiffListener listener;

    public DiffOrderPopWindow(Context mContext, double diffMoney, boolean useMoney) {
        super(mContext);

        this.mContext = mContext;
        this.diffMoney = diffMoney;

        dialogDiffShowTv = findViewById(R.id.dialog_diff_show);
        useSelect = findViewById(R.id.dialog_exchange_use_select);
        moneySelect = findViewById(R.id.dialog_exchange_money_select);

        // The format comes from PayUtil using the NUMBER_COUT setting, and the header is set only
        // when the result is non-empty.
        String formatMoney = PayUtil.formatToNumber(diffMoney, PayUtil.NUMBER_COUT);
        // The initial styling is applied without calling the listener, which is not yet set at
        // this point anyway.
        changeUiByUse(useMoney);

        if (EmptyUtils.isNotEmpty(formatMoney)) {
            dialogDiffShowTv.setText("立省¥" + formatMoney);
        }

        // Tapping an already selected row still restyles it and notifies the listener again.
        findViewById(R.id.dialog_user_cly).setOnClickListener(
                (v) -> {
                    useSelect.setText("{icon-648}");
                    useSelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
                    moneySelect.setText("{icon-647}");
                    // The gray color is resolved from the application context, while the red color
                    // comes from the popup's own context.
                    moneySelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_gray_cdcdcd));
                    if (listener != null) listener.diffExchange(false);
                }
        );

        findViewById(R.id.dialog_money_cly).setOnClickListener(
                (v) -> {
                    moneySelect.setText("{icon-648}");
                    moneySelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
                    useSelect.setText("{icon-647}");
                    useSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_gray_cdcdcd));
                    if (listener != null) listener.diffExchange(true);
                }
        );

    }


    /**
     * Mirrors the two tap handlers. A true value styles the screen as if the money row was tapped,
     * and a false value as if the use row was.
     */
    private void changeUiByUse(boolean useMoney) {
        if (useMoney) {
            moneySelect.setText("{icon-648}");
            moneySelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            useSelect.setText("{icon-647}");
            useSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_gray_cdcdcd));
        } else {
            useSelect.setText("{icon-648}");
            useSelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            moneySelect.setText("{icon-647}");
            moneySelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_gray_cdcdcd));
        }
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_diff_order_layout);
    }

    /**
     * Taps before this call only change the styling, because each handler checks for a null
     * listener.
     */
    public void setListener(OnDiffListener listener) {
        this.listener = listener;
    }
}
