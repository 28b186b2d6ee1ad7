/*
 * Builds one SpannableStringBuilder holding each label followed by a space, then the content, and
 * sets it as the text. Each label is wrapped in a RadiusBackgroundSpan sized from the current text
 * size and coloured from the label's fields. White and red are the fallbacks when a colour is
 * missing or cannot be read. The pay variant first sets the normal text, then rebuilds it with one
 * extra leading label.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.span.RadiusBackgroundSpan;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

/**
 * A goods title led by its labels, each drawn as a rounded tag in the label's colours.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fake bold thickens the glyphs through the paint, so it applies to the whole text, labels
     * included.
     */
    public void setBold(boolean bold) {
        getPaint().setFakeBoldText(bold);
        invalidate();
    }

    /** Labels are entities with NAME, and colours in EXTEND_1 (back) and EXTEND_2 (font). */
    public void setContentAndTag(String content, List tags) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags != null) {
            for (Object o : tags) {
                if (o instanceof MultipleItemEntity) {
                    final MultipleItemEntity tag = (MultipleItemEntity) o;
                    appendTag(builder, tag.getField(CommonOb.MultipleFields.NAME),
                            tag.getField(CommonOb.ExtendFields.EXTEND_1), tag.getField(CommonOb.ExtendFields.EXTEND_2));
                } else if (o != null) {
                    // An item that is not an entity becomes a label from its toString, with the
                    // fallback colours; null items are skipped.
                    appendTag(builder, o.toString(), null, null);
                }
            }
        }
        if (content != null) {
            builder.append(content);
        }
        setText(builder);
    }

    /** As setContentAndTag, with a pay-later tag first when payType is 1. */
    public void setContentAndTagWithPay(String content, Integer payType, List tags) {
        setContentAndTag(content, tags);
        if (payType != null && payType == 1) {
            final SpannableStringBuilder builder = new SpannableStringBuilder();
            appendTag(builder, getContext().getString(R.string.ec_tag_pay_later), null, null);
            // Appending the current Spanned text carries its label spans along, so the pay label
            // ends up ahead of the other labels.
            builder.append(getText());
            setText(builder);
        }
    }

    private void appendTag(SpannableStringBuilder builder, Object label, Object back, Object font) {
        // An empty label adds neither a tag nor the trailing space.
        if (label == null || TextUtils.isEmpty(label.toString())) {
            return;
        }
        final int start = builder.length();
        builder.append(label.toString());
        // With a 40-pixel text size, the span gets a size of 32 and 8 for each of the next two
        // arguments.
        final int size = (int) (getTextSize() * 0.8f);
        final int pad = size / 4;
        builder.setSpan(new RadiusBackgroundSpan(size, pad, pad, color(font, Color.WHITE), color(back, Color.RED)),
                start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ");
    }

    private static int color(Object value, int fallback) {
        try {
            // Color.parseColor throws IllegalArgumentException on text it cannot read, so such
            // values also fall back.
            return value == null ? fallback : Color.parseColor(value.toString());
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
