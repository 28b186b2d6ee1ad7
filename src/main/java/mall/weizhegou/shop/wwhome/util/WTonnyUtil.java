/*
 * Restyles the current text of an AppCompatTextView in place with spans: one helper colours a
 * keyword and the other shrinks the currency sign. Both return without change on a null view or
 * empty text.
 */
package mall.weizhegou.shop.wwhome.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.util.EmptyUtils;

public class WTonnyUtil {

    /**
     * Only the first occurrence of selectKey is coloured orange (#FF7800); with the text "Pay 20
     * now" and the key "20", the span covers indices 4 to 6. If the key is absent, the text is
     * left as is.
     */
    public static void tonnyStyleStyle(Context context, AppCompatTextView textView, String selectKey) {
        if (textView == null) {
            return;
        }
        String text = textView.getText().toString();
        if (EmptyUtils.isNotEmpty(text)) {
            int length = selectKey.length();
            int start = text.indexOf(selectKey);
            if (start != -1) {
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7800")), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }
        }
    }

    /**
     * Shrinks the first ¥ to 65% size; for "¥12.50" the span covers only index 0. The text is set
     * again as a SpannableString even when no ¥ is found.
     */
    public static void tonnyShopCartMoneyStyle(Context context, AppCompatTextView textView) {
        if (textView == null) {
            return;
        }
        String text = textView.getText().toString();
        if (EmptyUtils.isNotEmpty(text)) {
            SpannableString spannableString = new SpannableString(text);
            int star = text.indexOf("¥");
            if (star != -1) {
                spannableString.setSpan(new RelativeSizeSpan(0.65f), star, star + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
        }
    }

}
