/*
 * Shows a refund explanation popup with a title, a description and one button that closes it; a
 * touch outside also closes it. An empty title or description keeps the text from the layout.
 */
package com.qualeza.latte.ec.mine.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.util.EmptyUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 退款说明提示 弹窗
 */
public class ReturnMITipPopWindow extends BasePopupWindow {
    private String title;
    private String desc;

    private Context context;

    public ReturnMITipPopWindow(Context context, String title, String desc) {
        super(context);
        this.context = context;
        this.title = title;
        this.desc = desc;

        // Lets a touch outside the popup dismiss it, in addition to the ok button.
        this.setAllowDismissWhenTouchOutside(true);
        AppCompatTextView popReturnMiTitle = findViewById(R.id.pop_return_mi_title);
        AppCompatTextView popReturnMiDesc = findViewById(R.id.pop_return_mi_desc);

        if (EmptyUtils.isNotEmpty(title)) {
            popReturnMiTitle.setText(title);
        }
        if (EmptyUtils.isNotEmpty(desc)) {
            popReturnMiDesc.setText(desc);
        }

        // The ok button only dismisses; it reports nothing back to the caller.
        findViewById(R.id.pop_return_mi_ok).setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });

    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_return_money_info_layout);
    }
}
