/*
 * Shows a popup with an HTML-formatted title and body, a close button and a "more" button. The
 * first constructor makes "more" start the Intent that AuthDetailCotentDelegate.newInstance builds
 * from title and url, and it also dismisses on an outside touch or a tap on layoutContent. The
 * second constructor sends "more" to a caller's listener and keeps the base outside-touch
 * settings. Both constructors dismiss after "more" if the popup is still showing.
 */
package com.qualeza.latte.ec.cart.view;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.mine.delegate.AuthDetailCotentDelegate;
import com.qualeza.latte.util.EmptyUtils;

import razerdp.basepopup.BasePopupWindow;

public class TipPopWindow extends BasePopupWindow {

    private Context mContext;

    public TipPopWindow(Context context, final String title, final String contents, final String url) {
        super(context);
        mContext = context;
        // The window layout type is logged only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d("hjb", "TipPopWindow: " + getPopupWindow().getWindowLayoutType());
        }

        AppCompatTextView mTitle = findViewById(R.id.tip_title);
        AppCompatTextView mContent = findViewById(R.id.tip_content);

        // Together with setOutSideDismiss, a touch outside the popup closes it.
        setAllowDismissWhenTouchOutside(true);

        setOutSideDismiss(true);
        if (EmptyUtils.isNotEmpty(title)) {
            // Tags in the title render as styled text; an empty title keeps the layout's text.
            Spanned retTitle = Html.fromHtml(title);
            mTitle.setText(retTitle);
        }

        if (EmptyUtils.isNotEmpty(contents)) {
            Spanned retCon = Html.fromHtml(contents);
            mContent.setText(retCon);
        }

        findViewById(R.id.tip_close).setOnClickListener((View v) -> {
            dismiss();
        });

        findViewById(R.id.tip_more).setOnClickListener((View v) -> {
            // The detail screen is started before the popup is dismissed.
            mContext.startActivity(AuthDetailCotentDelegate.newInstance(mContext, title, url));

            if (isShowing()) {
                dismiss();
            }

        });
        // Tapping the content area closes the popup as well.
        findViewById(R.id.layoutContent).setOnClickListener((View v) -> {
            if (isShowing()) {
                dismiss();
            }
        });

    }

    /**
     * The listener is called without a null check, so a non-null one is needed once "more" is
     * tapped.
     */
    public TipPopWindow(Context context,
                        final String title,
                        final String contents,
                        final String url,
                        final View.OnClickListener listener) {
        super(context);
        mContext = context;
        AppCompatTextView mTitle = findViewById(R.id.tip_title);
        AppCompatTextView mContent = findViewById(R.id.tip_content);

        if (EmptyUtils.isNotEmpty(title)) {
            Spanned retTitle = Html.fromHtml(title);
            mTitle.setText(retTitle);
        }

        if (EmptyUtils.isNotEmpty(contents)) {
            Spanned retCon = Html.fromHtml(contents);
            mContent.setText(retCon);
        }

        findViewById(R.id.tip_close).setOnClickListener((View v) -> {
            dismiss();
        });

        findViewById(R.id.tip_more).setOnClickListener((View v) -> {
            // The caller's handler runs first, then the popup closes if it is still open.
            listener.onClick(v);
            if (isShowing()) {
                dismiss();
            }

        });


    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.tip_dialog_layout);
    }

    @Override
    protected void onShowError(Exception e) {
        super.onShowError(e);
        // String.valueOf turns a null message into the text "null" instead of failing.
        Log.d("hjb", String.valueOf(e.getMessage()));
    }
}
