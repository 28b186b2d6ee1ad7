/*
 * Binds hot-search keyword rows by setting each row's TEXT and, once that row is about to draw,
 * calling LaunchTimer.endRecord.
 */
package com.qualeza.latte.ec.main.adapter;

import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.LaunchTimer;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

public class IndexHotSearchAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    public IndexHotSearchAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        final AppCompatTextView textTv = helper.getView(R.id.tvText);
        final String text = item.getField(MultipleFields.TEXT);
        textTv.setText(text);
        ViewTreeObserver viewTreeObserver = textTv.getViewTreeObserver();
        // One-shot listener: it removes itself on the first pre-draw so endRecord runs once per
        // bind, and returning true lets the frame draw. Each bound row registers its own listener,
        // so endRecord may be called once per visible row.
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                textTv.getViewTreeObserver().removeOnPreDrawListener(this);
                LaunchTimer.endRecord();
                return true;
            }
        });
    }
}
