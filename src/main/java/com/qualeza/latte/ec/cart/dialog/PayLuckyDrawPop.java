/*
 * Popup shown after a successful payment that offers a lucky draw. The draw count is inserted into
 * a localized tip and also shown on its own. The try button opens the lucky draw game with the
 * given content URL.
 */
package com.qualeza.latte.ec.cart.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.util.EmptyUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * @description  支付成功后，抽奖弹窗
 */
public class PayLuckyDrawPop extends BasePopupWindow {

    private Context context;
    private int number;
    private String contentUrl;

    public PayLuckyDrawPop(Context context, int number, String contentUrl) {
        super(context);
        this.context = context;
        this.number = number;
        this.contentUrl = contentUrl;
        AppCompatTextView tvDesc = findViewById(R.id.pop_lucky_desc);
        AppCompatTextView tvNumber = findViewById(R.id.pop_lucky_number);

        // The string resource must hold a format placeholder, which receives the count as text;
        // for example, number 3 fills it with "3". The result is applied only when it is
        // non-empty, so otherwise the layout's default text stays.
        String desc = String.format(context.getResources().getString(R.string.ec_string_pop_luck_tips), String.valueOf(number));
        if (EmptyUtils.isNotEmpty(desc)) {
            tvDesc.setText(desc);
        }

        tvNumber.setText(String.valueOf(number));

        findViewById(R.id.pop_lucky_try).setOnClickListener(
                (v) -> {
                    // Only contentUrl is passed through; the first and third arguments are empty
                    // strings. The popup stays open after navigating.
                    NavigationUtil.goToLuckyDrawGame("", contentUrl, "");
                }
        );

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_pay_sucess_luck_draw);
    }
}
