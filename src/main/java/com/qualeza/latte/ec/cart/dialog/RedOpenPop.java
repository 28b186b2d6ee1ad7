/*
 * Popup shown after a red packet is opened. It displays the title and amount, keeping the layout
 * defaults when either is empty. An underlined "watch" link uses ARouter to open a web page route,
 * passing a share link built for the allowance detail page and a fixed title. Tapping the root
 * view dismisses the popup.
 */
package com.qualeza.latte.ec.cart.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ShareUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * @description 拆红包打开后 弹窗
 */
public class RedOpenPop extends BasePopupWindow {

    private Context context;
    private UserProfile profile;
    private String token;

    public RedOpenPop(Context context, String titleStr, String moneyStr) {
        super(context);
        this.context = context;
        AppCompatTextView tvWatch = findViewById(R.id.dialog_open_red_watch);
        // The paint flags are replaced with the underline flag so the text looks like a link.
        tvWatch.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        String extra = (String) Latte.getConfiguration("double_red");
        // The link parameters are built once at construction and captured by the click lambda, so
        // every tap opens the same link.
        String params = ShareUtil.shareLink(1, "h5/index.html#/allowanceDetail");


        tvWatch.setOnClickListener(
                (v) -> {
                    ARouter.getInstance()
                            .build("/page/index/guide/webview/newpeople")
                            .withString("api_param", params)
                            .withString("title", "示例商城双11狂欢")
                            .navigation();
                }
        );

        findViewById(R.id.dialog_open_root).setOnClickListener(
                (v) -> {
                    if(isShowing()) dismiss();
                }
        );

        AppCompatTextView tvTitle = findViewById(R.id.dialog_open_red_title);
        // A null or empty title or amount leaves the layout's default text in place.
        if (EmptyUtils.isNotEmpty(titleStr)) {
            tvTitle.setText(titleStr);
        }

        AppCompatTextView tvMoney = findViewById(R.id.dialog_open_red_money);
        if (EmptyUtils.isNotEmpty(moneyStr)) {
            tvMoney.setText(moneyStr);
        }

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_red_open_list);
    }
}
