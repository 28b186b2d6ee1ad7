/*
 * Handles touches on links inside a TextView so that a tapped URLSpan opens an in-app page instead
 * of taking the default link handling. getInstance lazily creates one shared instance.
 * onTouchEvent maps each touch to a text offset, highlights the link on press, and on release adds
 * app and Android query parameters to its URL before starting the AuthDetailDelegate intent.
 * Touches that miss a link clear the selection and go to the parent class.
 */
package com.qualeza.latte.ec.config;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.qualeza.latte.ec.mine.delegate.AuthDetailDelegate;

/**
 * 描述: 文字中的比链接按钮优先级高的方法
 */
public class WebLinkMethod extends LinkMovementMethod {

    /**
     * A single shared instance that keeps only the application Context; links open through the
     * Context of the touched view.
     */
    private static WebLinkMethod instance;
    private Context context;
    private WebLinkMethod(Context mContext){
        this.context = mContext.getApplicationContext();
    }

    /**
     * The first call creates the instance from its context; every later call ignores its argument
     * and returns that same object.
     */
    public static MovementMethod getInstance(Context context) {
        if (instance == null) {
            instance = new WebLinkMethod(context);
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // View coordinates become layout coordinates by removing padding and adding scroll,
            // e.g. x 50 with left padding 10 and scroll 0 gives 40.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-width range at the touched offset returns every URLSpan covering that
            // character; only the first is used.
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    String linkurl = link[0].getURL();
                    String url = linkurl;
                    if(!TextUtils.isEmpty(url)){
                        // "page?id=1" becomes "page?id=1&from=app&systemType=android", while
                        // "page" becomes "page?systemType=android&from=app"; an empty URL gets
                        // nothing appended but is still opened.
                        if(url.contains("?")){
                            url += "&from=app&systemType=android";
                        }else{
                            url += "?systemType=android&from=app";
                        }
                    }
                    // The activity starts from the touched view's context, with "协议" as the page
                    // title.
                    widget.getContext().startActivity(AuthDetailDelegate.newInstance(widget.getContext(),"协议", url));

                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                // Consuming both press and release on a link keeps LinkMovementMethod from running
                // its own click for that span.
                return true;
            } else {
                // Clears any highlight left by an earlier press before the parent class handles
                // the touch.
                Selection.removeSelection(buffer);
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }
}
