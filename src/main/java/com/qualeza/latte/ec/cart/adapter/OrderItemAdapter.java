/*
 * Binds one product row per MultipleItemEntity, using a single layout passed in through the
 * constructor. It turns full-width characters in the title into half-width ones with ToDBC, then
 * passes the title and the EXTEND_9 value to ViewConfig to render. It also sets the quantity and
 * price text, styles the price through TonnyUtil, and loads a rounded image with Glide.
 * autoSplitText wraps a TextView's text by measuring characters against the view's inner width.
 */
package com.qualeza.latte.ec.cart.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.PayUtil;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class OrderItemAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    public OrderItemAdapter(int layoutId, List<MultipleItemEntity> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity entity) {
        // An entity that EmptyUtils treats as empty leaves the row unbound.
        if (EmptyUtils.isEmpty(entity)) return;
        AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        AppCompatTextView tvNumber = holder.getView(R.id.tvNumber);
        AppCompatTextView tvIntro = holder.getView(R.id.tvIntro);
        AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);
        AppCompatImageView ivImage = holder.getView(R.id.ivImage);
        String title = (String) entity.getField(CommonOb.MultipleFields.TITLE);
        String intro = (String) entity.getField(CommonOb.MultipleFields.TEXT);
        int number = (int) entity.getField("number");
        double price = (double) entity.getField("price");
        String image = (String) entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        Object extend9 = entity.getField(CommonOb.ExtendFields.EXTEND_9);
        // ToDBC calls toCharArray, so a null title throws a NullPointerException here.
        title = ToDBC(title);
        ViewConfig.rootInPlatFormTypeWithImage(mContext, extend9, title, tvTitle);
        tvIntro.setText(intro);
        // For a number of 2, the text is the quantity label followed by "x2".
        tvNumber.setText("数量:" + "x" + number);
        tvPrice.setText("¥ " + PayUtil.formatDotTwoPoint(price));

        // Runs after setText so that the money style applies to the price text just set.
        TonnyUtil.tonnyShopCartMoneyStyle(mContext,tvPrice);

        GlideApp.with(mContext)
                .load(image)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                .into(ivImage);
    }

    /**
     * Lines that fit the view's inner width are kept whole, while longer lines are measured one
     * character at a time and broken before the character that would overflow. The view must
     * already be measured, because the width comes from getWidth.
     */
    private String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度
        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    lineWidth += tvPaint.measureText(String.valueOf(ch));
                    if (lineWidth <= tvWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // Stepping back one makes the loop measure the same character again as the
                        // first character of the new line.
                        --cnt;
                    }
                }
            }
            // Every source line gets a trailing newline, and the last one is removed below unless
            // the raw text itself ended in a newline.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }

    /**
     * Maps full-width forms to half-width. The ideographic space 12288 becomes the ASCII space 32,
     * and characters 65281 to 65374 are shifted down by 65248 onto 33 to 126, so full-width 'Ａ'
     * (65313) becomes 'A' (65). All other characters are kept as they are.
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }
}
