/*
 * Shows a popup that lists every group-buy member avatar in a five-column grid, under a header
 * text built from the joined and missing member counts. The constructor calls findViewById right
 * after super(context), so it relies on the content from onCreateContentView already being in
 * place. Each item's width in columns comes from that item's own SPAN_SIZE field.
 */
package com.qualeza.latte.ec.activity.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.activity.adapter.TuanAllMemberAvatarAdapter;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TuanAllMemberPop extends BasePopupWindow {

    public TuanAllMemberPop(Context context, List<MultipleItemEntity> entities, int successNum, int differNum) {
        super(context);
        RecyclerView rv = findViewById(R.id.recyclerView);
        AppCompatTextView tvNumber = findViewById(R.id.tvNumber);
        tvNumber.setText(ViewConfig.getTuanPeople_byTuanDetail(successNum, differNum));
        final TuanAllMemberAvatarAdapter adapter = new TuanAllMemberAvatarAdapter(entities);
        GridLayoutManager manager = new GridLayoutManager(context, 5);
        rv.setAdapter(adapter);
        // Positions past the end of the data list take all 5 columns. Data items use their
        // SPAN_SIZE value, so a value of 1 puts five avatars on a row and a value of 5 fills a
        // whole row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < adapter.getData().size()) {
                    MultipleItemEntity entity = adapter.getData().get(position);
                    return entity.getField(CommonOb.MultipleFields.SPAN_SIZE);
                }
                return 5;
            }
        });
        rv.setLayoutManager(manager);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_tuan_all_member_pop);
    }

}
