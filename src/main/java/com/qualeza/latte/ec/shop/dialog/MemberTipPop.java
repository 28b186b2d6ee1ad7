/*
 * Shows a tip popup with an underlined dismiss text and an add button. Dismiss closes the popup,
 * and add calls commit on the listener given to setListenner, if one is set.
 */
package com.qualeza.latte.ec.shop.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;

import razerdp.basepopup.BasePopupWindow;

public class MemberTipPop extends BasePopupWindow {


    private View rootView;
    private Context mContext;

    public MemberTipPop(Context context) {
        super(context);
        mContext = context;
        initView();

    }

    private void initView() {
        AppCompatTextView textView = (AppCompatTextView) findViewById(R.id.dialog_speed_tip_dismiss);
        // setFlags replaces every paint flag with the underline flag, so the next line turns
        // anti-aliasing back on.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        textView.getPaint().setAntiAlias(true);//抗锯齿
        findViewById(R.id.dialog_speed_tip_dismiss).setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_speed_tip_add).setOnClickListener(v -> {

            // Clicking add before setListenner is called does nothing, and this handler does not
            // close the popup either way.
            if (null != listenner) {
                listenner.commit();
            }

        });
    }

    @Override
    public View onCreateContentView() {
        rootView = createPopupById(R.layout.dialog_shoper_tip);
        return rootView;
    }

    public interface ShoperTipClickListenner {
        void commit();
    }

    private ShoperTipClickListenner listenner;

    public void setListenner(ShoperTipClickListenner listenner) {
        this.listenner = listenner;
    }
}
