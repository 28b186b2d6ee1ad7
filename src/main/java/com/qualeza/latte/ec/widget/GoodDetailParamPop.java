/*
 * Builds a popup from pop_good_detail_param. The constructor fills in the title, lists the given
 * parameter entities through GoodParamsAdapter in a vertical list, and wires the close icon to
 * dismiss the popup.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.detail.GoodParamsAdapter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

/**
 * Bottom sheet listing a goods' parameters (title and value rows) under the given title.
 */
public class GoodDetailParamPop extends BaseHeightPopWindow {

    public GoodDetailParamPop(Context context, String title, List<MultipleItemEntity> params) {
        super(context);
        AppCompatTextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // A RecyclerView with no layout manager shows no rows, so this is set before the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(GoodParamsAdapter.create(params));
        findViewById(R.id.iconClose).setOnClickListener(v -> dismiss());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_good_detail_param);
    }
}
