/*
 * Popup that inflates dialog_center_max_height and shows the given text, parsed as HTML, in its
 * tip_content view. Legacy mode separates block-level elements with blank lines.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import com.qualeza.latte.ec.R;

import razerdp.basepopup.BasePopupWindow;

public class CenterWithMaxHeightPop extends BasePopupWindow {
    public CenterWithMaxHeightPop(Context context, String desc) {
        super(context);
        AppCompatTextView tvContent = findViewById(R.id.tip_content);
        tvContent.setText(HtmlCompat.fromHtml(desc,HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_center_max_height);
    }
}
