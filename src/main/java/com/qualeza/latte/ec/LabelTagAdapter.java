/*
 * FlowLayout tag adapter that builds a fresh rounded text label for each entity, taking its text
 * from the NAME field and its colors from the ColorFields keys. All sizes are given in pt and
 * converted to px with AutoSizeUtils, so tags scale with the screen.
 */
package com.qualeza.latte.ec;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LabelTagAdapter extends TagAdapter<MultipleItemEntity> {

    private Context mContext;
    private List<MultipleItemEntity> mDatas;


    public LabelTagAdapter(Context context, List<MultipleItemEntity> datas) {
        super(datas);
        mContext = context;
        mDatas = datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, MultipleItemEntity entity) {

        AppCompatTextView tagTv = new AppCompatTextView(mContext);

        String name = entity.getField(CommonOb.MultipleFields.NAME);
        // Both colors go through Color.parseColor, which throws on a string it cannot parse, so
        // each entity needs valid values under both TITLE and VALUE.
        String backColor = entity.getField(ColorFields.TITLE);
        String textColor = entity.getField(ColorFields.VALUE);

        tagTv.setText(name);
        tagTv.setTextColor(Color.parseColor(textColor));
        tagTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(mContext, 10));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(backColor));
        gradientDrawable.setCornerRadius(AutoSizeUtils.pt2px(mContext, 3));
        tagTv.setBackgroundDrawable(gradientDrawable);
        // 3 pt serves as the top and bottom padding and as the right margin that spaces
        // neighbouring tags; 5 pt pads left and right.
        int tp = AutoSizeUtils.pt2px(mContext, 3);
        int lrP = AutoSizeUtils.pt2px(mContext, 5);
        tagTv.setPadding(lrP, tp, lrP, tp);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        marginLayoutParams.rightMargin = tp;
        tagTv.setLayoutParams(marginLayoutParams);
        return tagTv;
    }
}
