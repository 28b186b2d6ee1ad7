/*
 * Renders each entry of a single-line choice list, taking the entity's TITLE field as the text of
 * the text_single view and forcing a plain left-aligned style on it.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.graphics.Typeface;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TypeChooseAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {


    public TypeChooseAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        String content = item.getField(CommonOb.MultipleFields.TITLE);
        final AppCompatTextView name = helper.getView(R.id.text_single);
        name.setText(content);
        // Gravity, color, left padding and typeface are all set on every bind, so a reused holder
        // never keeps a centered, colored or bold style. The 12 is in pt and goes through AutoSize
        // so the padding scales with the screen.
        name.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        name.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_333333));
        name.setPadding(AutoSizeUtils.pt2px(mContext, 12), 0, 0, 0);
        name.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

    }


}
