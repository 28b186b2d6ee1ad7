/*
 * Builds styled SpannableString text for Android text views: rounded-background labels drawn by
 * project span classes, prices with a shrunken currency sign and decimals, and struck-through
 * text. The three mix methods write straight into the given AppCompatTextView and leave it
 * untouched when the main text is empty. The price and strike methods return the string for the
 * caller to set. Label sizes are given in pt and converted to pixels for the context through
 * AutoSizeUtils.
 */
package com.qualeza.latte.ec.config.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.span.KefuSpan;
import com.qualeza.latte.ec.config.span.MineOrderSpan;
import com.qualeza.latte.ec.config.span.RadiusBackgroundSpan;
import com.qualeza.latte.util.EmptyUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MixSpannedUtil {
    public static void mixText(Context context, String fristtext, AppCompatTextView tv, String position) {
        // The label span is built before the empty check, so it is created even when nothing is
        // shown.
        RadiusBackgroundSpan labelSpan = new RadiusBackgroundSpan(AutoSizeUtils.pt2px(context, 12), 10, AutoSizeUtils.pt2px(context, 4), ContextCompat.getColor(context, android.R.color.white), ContextCompat.getColor(context, R.color.app_main));
        if (EmptyUtils.isNotEmpty(fristtext)) {
            SpannableString fristtSpannab = new SpannableString(fristtext);
            if ("right".equals(position)) {
                // Styles from just after the first space to the end, so for "A B" the span covers
                // index 2 to 3. With no space, indexOf gives -1 and the whole text is styled.
                fristtSpannab.setSpan(labelSpan, fristtext.indexOf(" ") + 1, fristtext.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Any other position styles the first four characters, so the text must be at
                // least four characters long or setSpan throws.
                fristtSpannab.setSpan(labelSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tv.setText(fristtSpannab);
        }
    }

    public static void mixTextKefu(Context context, String fristtext, String text, AppCompatTextView tv) {
        KefuSpan labelSpan = new KefuSpan(AutoSizeUtils.pt2px(context, 9), 5,
                AutoSizeUtils.pt2px(context, 2), ContextCompat.getColor(context, R.color.ec_color_8dc9c8), Color.parseColor("#8DC9C8"),
                26, ContextCompat.getColor(context, R.color.ec_color_8dc9c8));
        if (EmptyUtils.isNotEmpty(fristtext)) {
            // The label text goes first and fristtext follows, so the span runs from 0 to the
            // label length.
            SpannableString fristtSpannab = new SpannableString(text + fristtext);
            fristtSpannab.setSpan(labelSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv.setText(fristtSpannab);
        }
    }

    public static void mixTextRepai(Context context, String fristtext, String text, AppCompatTextView tv) {
        MineOrderSpan labelSpan = new MineOrderSpan(AutoSizeUtils.pt2px(context, 12), 10,
                AutoSizeUtils.pt2px(context, 4), ContextCompat.getColor(context, R.color.item_white_txt_FFFFFF),
                Color.parseColor("#F92924"));
        if (EmptyUtils.isNotEmpty(fristtext)) {
            SpannableString fristtSpannab = new SpannableString(text + fristtext);
            fristtSpannab.setSpan(labelSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv.setText(fristtSpannab);
        }
    }

    public static SpannableString mixPrice(double price) {
        // Double.toString always puts a dot in a finite value: 12.5 becomes "¥ 12.5" and 12
        // becomes "¥ 12.0".
        String text = "¥ " + price;
        SpannableString spanStr = new SpannableString(text);
        RelativeSizeSpan ras = new RelativeSizeSpan(0.5f);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
        spanStr.setSpan(ras, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // For "¥ 12.5" the dot is at index 4, so ".5" (index 4 to 6) is drawn at half size, as is
        // the ¥ at index 0.
        spanStr.setSpan(sizeSpan, text.indexOf("."), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spanStr;
    }

    public static SpannableString mixPriceString(String price) {
        String text = "¥" + price;
        SpannableString spanStr = new SpannableString(text);
        RelativeSizeSpan ras = new RelativeSizeSpan(0.5f);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
        // Unlike mixPrice, there is no space after the sign. A price string without a dot, such as
        // "30", only gets its ¥ shrunk.
        int index = text.indexOf(".");
        spanStr.setSpan(ras, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (index != -1) {
            spanStr.setSpan(sizeSpan, text.indexOf("."), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);//小数点只有一个
        }
        return spanStr;
    }

    public static SpannableString strikeContent(String content) {
        if (TextUtils.isEmpty(content)) {
            // Null or empty content returns null rather than an empty span, so callers must handle
            // null.
            return null;
        }
        SpannableString spannableString = new SpannableString(content);
        //设置删除线
        spannableString.setSpan(new StrikethroughSpan(), 0, content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }
}
