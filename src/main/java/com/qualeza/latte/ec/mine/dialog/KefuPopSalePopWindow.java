/*
 * Shows the after-sales customer service popup with two choices, online and phone, plus a cancel
 * button. The constructor fills the two description lines through MixSpannedUtil and wires the
 * three buttons. The caller registers OnClickTools with setOnClickTools; this can happen any time
 * before a tap, because the handlers read the field only when clicked.
 */
package com.qualeza.latte.ec.mine.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.util.MixSpannedUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * 售后客服 弹窗
 */
public class KefuPopSalePopWindow extends BasePopupWindow {
    private OnClickTools onClickTools;
    private Context context;

    public KefuPopSalePopWindow(Context context) {
        super(context);
        this.context = context;
        AppCompatTextView phoneContentView = findViewById(R.id.sale_kefu_phone_content);
        String onlineKefuContent = " 我们将全心全意为您提供满意周到的咨询服务";
        String phoneKefuContent = " 售后客服电话，咨询人数较多，建议优先选择在线客服";
        // Each line pairs a fixed description with a highlighted phrase; both views come from the
        // layout that onCreateContentView inflates.
        MixSpannedUtil.mixTextKefu(context, onlineKefuContent, "立即咨询", findViewById(R.id.sale_kefu_online_content));
        MixSpannedUtil.mixTextKefu(context, phoneKefuContent, "当前预计等待5分钟", phoneContentView);
        initView();
    }

    private void initView() {
        // The online and phone rows run the matching callback if one is set and then dismiss, so
        // the popup closes even without a callback; cancel only dismisses.
        findViewById(R.id.sale_kefu_online_cl).setOnClickListener(view -> {
            if (onClickTools != null) {
                onClickTools.onOnlineClick();
            }
            if (isShowing()) {
                dismiss();
            }
        });
        findViewById(R.id.sale_kefu_phone_cl).setOnClickListener(view -> {
            if (onClickTools != null) {
                onClickTools.onPhoneClick();
            }
            if (isShowing()) {
                dismiss();
            }
        });
        findViewById(R.id.sale_kefu_cancel).setOnClickListener(view -> {
            if (isShowing()) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_kefu_sale_layout);
    }

    public void setOnClickTools(OnClickTools onClickTools) {
        this.onClickTools = onClickTools;
    }

    public interface OnClickTools {
        void onOnlineClick();

        void onPhoneClick();
    }
}
