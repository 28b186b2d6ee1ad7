/*
 * Restyles text already shown in AppCompatTextViews for cart totals, prices and product titles by
 * wrapping it in Android spans. The four money and price helpers read the view's current text and
 * return early when the view is null or the text is empty. They find marker characters such as the
 * colon, the yen sign or the period, attach colour, size or strikethrough spans to ranges built
 * from those positions, and set the text back. The two tag helpers instead build a small
 * horizontal layout holding an icon and the tag text, render it to a bitmap, and lay that bitmap
 * as an image span over the tag characters at the start of the title. doubleTrans is a separate
 * number formatter, and the class keeps no fields.
 */
package com.qualeza.latte.ec.config.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.widget.CenterAlignImageSpan;
import com.qualeza.latte.util.EmptyUtils;
import com.joanzapata.iconify.widget.IconTextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Has only static methods and no fields, so calls share no state.
 */
public class TonnyUtil {

    /**
     * 购物车 合计 文案处理样式
     *
     * @param mContext TextView 的上下文对象
     * @param mTextView : 文案TextView
     */
    public static void tonnyShopCartMoneyStyle(Context mContext, AppCompatTextView mTextView) {
        if (mTextView == null) {
            return;
        }
        // The text is read back from the view, so the caller must set the plain text first;
        // toString drops any old spans, so calling again rebuilds the styling instead of stacking
        // it.
        String text1 = mTextView.getText().toString();
        if (EmptyUtils.isEmpty(text1)) {
            return;
        }
        // 合计:¥18 （将 合计: 设置为黑色 ）
        int pointIndex1 = text1.indexOf(":");
        // indexOf finds only the first match of each marker; for "合计:¥18.50" the colon is at 2,
        // the yen sign at 3 and the period at 6.
        int pointIndex2 = text1.indexOf("\u00a5");
        int pointIndex3 = text1.indexOf(".");
        SpannableString spannableString = new SpannableString(text1);

        // 重新设置颜色，设置前景色
        if (pointIndex1 != -1) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_text_333333));
            // The end is one past the colon, so for the example the range 0..3 colours "合计:".
            spannableString.setSpan(colorSpan, 0, pointIndex1 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // ¥ 设置 比例
        if (pointIndex2 != -1) {
            // Only the single yen character is shrunk to 65 percent, range 3..4 in the example.
            spannableString.setSpan(new RelativeSizeSpan(0.65f), pointIndex2, pointIndex2 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        //.后边字号小
        if (pointIndex3 != -1) {
            // Everything from the period to the end is shrunk, range 6..9 covering ".50", so the
            // whole-number part stays at full size.
            spannableString.setSpan(new RelativeSizeSpan(0.65f), pointIndex3, text1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        mTextView.setText(spannableString);
    }

    /**
     * 购物车 购物者家 文案处理样式
     *
     * @param mContext       TextView 的上下文对象
     * @param shopperTextView : 文案TextView
     */
    public static void tonnyShopperMoneyStyle(Context mContext, AppCompatTextView shopperTextView) {
        if (shopperTextView == null) {
            return;
        }
        String text = shopperTextView.getText().toString();
        if (EmptyUtils.isEmpty(text)) {
            return;
        }
        // 购物者折扣:-¥650（将 购物者折扣: 设置为黑色，¥650 设置中间划线）
        int pointIndex1 = text.indexOf(":");
        // For "购物者折扣:-¥650" the colon is at 5 and the yen sign at 7, and the text length is 11.
        int pointIndex2 = text.indexOf("\u00a5");
        SpannableString spanString = new SpannableString(text);
        //购物者折扣设置黑色
        if (pointIndex1 != -1) {
            // 重新设置颜色，设置前景色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_text_333333));
            // The range 0..6 colours the label up to and including the colon, and the minus sign
            // keeps the view's own colour.
            spanString.setSpan(colorSpan, 0, pointIndex1 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The strikethrough runs 7..11 over "¥650" and leaves the minus sign unstruck; without a
        // yen sign only the colour span, if any, is applied.
        if (pointIndex2 != -1) {
            spanString.setSpan(new StrikethroughSpan(), pointIndex2, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            shopperTextView.setText(spanString);
        } else {
            shopperTextView.setText(spanString);
        }
    }

    /**
     * 热销商品、商品列表 跨境商品 文案处理样式
     *
     * @param mContext       TextView 的上下文对象
     * @param index          着色结束位置，-1 不着色
     * @param shopperTextView : 文案TextView
     */
    public static void tonnyCrossBorderStyle(Context mContext, int index, AppCompatTextView shopperTextView) {
        if (shopperTextView == null) {
            return;
        }
        String text = shopperTextView.getText().toString();
        if (EmptyUtils.isEmpty(text)) {
            return;
        }
        // 跨境商品
        SpannableString spanString = new SpannableString(text);
        // index is the exclusive end of the coloured range and must not exceed the text length, or
        // setSpan throws IndexOutOfBoundsException; -1 skips colouring.
        if (index != -1) {
            // 重新设置颜色，设置前景色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
            spanString.setSpan(colorSpan, 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        shopperTextView.setText(spanString);
    }


    /**
     * 商品价格划线style
     *
     * @param mContext        TextView 的上下文对象
     * @param shopperTextView : 文案TextView
     */
    public static void tonnyShopPriceStyle(Context mContext, AppCompatTextView shopperTextView) {
        if (shopperTextView == null) {
            return;
        }
        String s = shopperTextView.getText().toString();
        if (EmptyUtils.isEmpty(s)) {
            return;
        }
        // For "原价¥99" the yen sign is at 2, so 2..5 is struck through and the label before it is
        // not.
        int pointIndex = s.indexOf("\u00a5");
        SpannableString spanString = new SpannableString(s);

        if (pointIndex != -1) {
            spanString.setSpan(new StrikethroughSpan(), pointIndex, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        shopperTextView.setText(spanString);
    }

    /**
     * 处理如果返回得是一个整数，去掉末尾多余的.0
     */
    public static String doubleTrans(double d) {
        // Math.round returns a long, and the difference is zero only for whole values: 18.0 gives
        // "18", while 18.5 gives 19 - 18.5 = 0.5 and falls through to "18.5".
        if (Math.round(d) - d == 0) {
            return String.valueOf((long) d);
        }
        return String.valueOf(d);
    }

    /**
     * 商品标题处理特殊符号
     *
     * @param textView textView
     * @param title    title
     * @param tagType  标签文字
     */
    public static void addTagBySpecial(AppCompatTextView textView, String title, String tagType) {
        // textView must be non-null, because its context is used to build the tag views.
        Context mContext = textView.getContext();
        String tag = tagType;

        String des = "";

        // A space always follows the tag, so the title starts after a gap once the tag is replaced
        // by the image; an empty title leaves just the tag and the space.
        if (EmptyUtils.isEmpty(title)) {
            des = tag + " ";
        } else {
            des = tag + " " + title;
        }

        LinearLayoutCompat linearLayoutCompat = new LinearLayoutCompat(mContext);
        LinearLayoutCompat.LayoutParams lp0 = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        linearLayoutCompat.setLayoutParams(lp0);
        linearLayoutCompat.setBackground(textView.getContext().getDrawable(R.drawable.bg_zm_log));
        linearLayoutCompat.setOrientation(LinearLayoutCompat.HORIZONTAL);
        linearLayoutCompat.setGravity(Gravity.CENTER_VERTICAL);

        AppCompatTextView textView2 = new AppCompatTextView(mContext);
        textView2.setText(tag);
        // The one-argument setTextSize uses scaled sp units, while the icon below uses points.
        textView2.setTextSize(10);
        textView2.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
        textView2.setGravity(Gravity.CENTER_VERTICAL);
        // Padding values here and on the icon are raw pixels.
        textView2.setPadding(8, 5, 14, 5);

        IconTextView checkView = new IconTextView(mContext);
        checkView.setText("{icon-740}");
        checkView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 10);
        checkView.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
        checkView.setPadding(6, 0, 3, 0);

        LinearLayoutCompat.LayoutParams lp01 = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        lp01.leftMargin = 3;

        LinearLayoutCompat.LayoutParams lp010 = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);

        // The icon is added first, so it sits to the left of the tag text in the badge.
        linearLayoutCompat.addView(checkView, lp01);
        linearLayoutCompat.addView(textView2, lp010);
        // 将标签布局绘制成图片，作为 span 放到文字前面
        linearLayoutCompat.setDrawingCacheEnabled(true);
        // UNSPECIFIED lets the detached layout take its natural size, since it is never attached
        // to a window that would measure it.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        linearLayoutCompat.measure(widthSpec, heightSpec);
        // The width is the sum of the two children's measured widths, and the height is the tag
        // text's measured height.
        linearLayoutCompat.layout(0, 0, textView2.getMeasuredWidth() + checkView.getMeasuredWidth(), textView2.getMeasuredHeight());
        // The bitmap is made from the drawing cache before destroyDrawingCache releases it, so
        // this order must hold.
        Bitmap bitmap = Bitmap.createBitmap(linearLayoutCompat.getDrawingCache());
        linearLayoutCompat.destroyDrawingCache();
        Drawable mDrawable = new BitmapDrawable(bitmap);
        // The bounds add 4pt, converted to pixels, to the width, which leaves space after the
        // badge before the title text.
        mDrawable.setBounds(0, 0, linearLayoutCompat.getWidth() + AutoSizeUtils.pt2px(mContext, 4), linearLayoutCompat.getHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(mDrawable, DynamicDrawableSpan.ALIGN_CENTER);
        SpannableStringBuilder builder = new SpannableStringBuilder(des);
        // The span covers 0..tag.length(), so the image replaces the tag characters; for tag "跨境"
        // the range 0..2 is drawn as the badge and the space and title stay as text.
        builder.setSpan(span, 0, tag.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(builder);
    }

    /**
     * 商品详情 标签处理
     * @param textView tx
     * @param name     name
     * @param tagType  标签文字
     */
    public static void addTagByGoodDetail(AppCompatTextView textView, String name, String tagType) {
        // Builds the same kind of badge as addTagBySpecial but with no background, 13sp text,
        // different colours and no vertical padding on the tag text.
        Context mContext = textView.getContext();
        String tag = tagType;
        String des = "";
        if (EmptyUtils.isEmpty(name)) {
            des = tag + " ";
        }else {
            des = tag + " " + name;
        }

        LinearLayoutCompat linearLayoutCompat = new LinearLayoutCompat(mContext);
        LinearLayoutCompat.LayoutParams lp0 = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        linearLayoutCompat.setLayoutParams(lp0);
        linearLayoutCompat.setOrientation(LinearLayoutCompat.HORIZONTAL);

        AppCompatTextView textView2 = new AppCompatTextView(mContext);
        textView2.setText(tag);
        textView2.setTextSize(13);
        textView2.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
        textView2.setPadding(8, 0, 14, 0);

        IconTextView checkView = new IconTextView(mContext);
        checkView.setText("{icon-740}");
        // The icon here uses the one-argument sp size, like the tag text, not points.
        checkView.setTextSize(13);
        checkView.setTextColor(Color.parseColor("#1677FF"));

        LinearLayoutCompat.LayoutParams lp01 = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        lp01.leftMargin = 3;
        LinearLayoutCompat.LayoutParams lp010 = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);

        linearLayoutCompat.addView(checkView, lp01);
        linearLayoutCompat.addView(textView2, lp010);
        // 将标签布局绘制成图片，作为 span 放到文字前面
        linearLayoutCompat.setDrawingCacheEnabled(true);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        linearLayoutCompat.measure(widthSpec, heightSpec);
        // This layout uses the container's own measured size, which includes the icon's 3px left
        // margin.
        linearLayoutCompat.layout(0, 0, linearLayoutCompat.getMeasuredWidth(), linearLayoutCompat.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(linearLayoutCompat.getDrawingCache());
        linearLayoutCompat.destroyDrawingCache();
        Drawable mDrawable = new BitmapDrawable(bitmap);
        // The top of -2 extends the bounds two pixels above the origin, and the width gets the
        // same extra 4pt as in addTagBySpecial.
        mDrawable.setBounds(0, -2, linearLayoutCompat.getWidth() + AutoSizeUtils.pt2px(mContext, 4), linearLayoutCompat.getHeight());
        // A plain ImageSpan with ALIGN_CENTER is used here, not CenterAlignImageSpan.
        ImageSpan span = new ImageSpan(mDrawable, DynamicDrawableSpan.ALIGN_CENTER);
        SpannableStringBuilder builder = new SpannableStringBuilder(des);
        // As above, the image covers only the tag characters, and the space and name that follow
        // stay as ordinary text.
        builder.setSpan(span, 0, tag.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(builder);
    }

}
