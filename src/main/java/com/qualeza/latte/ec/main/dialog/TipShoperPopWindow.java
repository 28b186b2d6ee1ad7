/*
 * Shows tip text rendered from HTML, with links handled by WebLinkMethod. Its agree and disagree
 * buttons report 1 or 0 to an OnAgreeProtocal listener. Neither button nor an outside touch closes
 * it, so the listener's code must dismiss it.
 */
package com.qualeza.latte.ec.main.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.WebLinkMethod;
import com.qualeza.latte.util.EmptyUtils;

import razerdp.basepopup.BasePopupWindow;

public class TipShoperPopWindow extends BasePopupWindow {
    public static final String SHOP_KEY = "tip_agree_shopkeeper";
    private boolean isAgreeTip = false;
    private Context mContext;
    private String content;
    public TipShoperPopWindow(Context context, String content) {
        super(context);
        mContext = context;
        this.content = content;
        // Outside touches are ignored, so the user has to answer through a button.
        setAllowDismissWhenTouchOutside(false);
        initView();
    }

    private void initView() {
        final AppCompatTextView tipTv = findViewById(R.id.tip_content);

        // An empty content string leaves the layout's default text and no link handling.
        if (EmptyUtils.isNotEmpty(content)) {
            tipTv.setText(Html.fromHtml(content));
            tipTv.setMovementMethod(WebLinkMethod.getInstance(mContext));
        }

        findViewById(R.id.tip_agree).setOnClickListener(view ->{
            // The listener is read at click time, so setting it after construction still works.
            // With no listener set, taps do nothing.
            if (onAgreeProtocal != null) {
                onAgreeProtocal.onAgreeOrDisagree(1);
            }
        });
        findViewById(R.id.tip_disable).setOnClickListener(view -> {
            if (onAgreeProtocal != null) {
                onAgreeProtocal.onAgreeOrDisagree(0);
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.tip_double_dialog_layout);
    }

    /**
     * Public and also settable via setOnAgreeProtocal, and it is read on every button tap.
     */
    public OnAgreeProtocal onAgreeProtocal;
    public interface OnAgreeProtocal {
        /**
         * Receives 1 from the agree button and 0 from the disable button.
         */
        void onAgreeOrDisagree(int index);
    }
    public void setOnAgreeProtocal(OnAgreeProtocal onAgreeProtocal) {
        this.onAgreeProtocal = onAgreeProtocal;
    }
}
