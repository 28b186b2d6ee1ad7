/*
 * Loads the protocol list once and shows it in a vertical RecyclerView. onBindView sets the title,
 * the back icon and the list, then sends a single GET for page 1 with up to 50 entries. The
 * success callback appends one row per entry to mItems and then redraws the adapter. Row taps are
 * handled by MineAuthClickListener, which receives this activity. The request is added to mCalls,
 * which the base class holds.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.mine.ListBean;
import com.qualeza.latte.ec.mine.ListItemType;
import com.qualeza.latte.ec.mine.MineAuthClickListener;
import com.qualeza.latte.ec.mine.adapter.ListAdapter;
import com.qualeza.latte.net.RestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 认证信息: the platform's certificates and agreements; a row opens its text (AuthDetailDelegate).
 */
public class MineAuthDelegate extends BaseEcActivity {

    /** The row id MineAuthClickListener opens. */
    private static final int AUTH_ITEM = 111;

    /**
     * Handed to ListAdapter in onBindView; the request's success callback later appends to it and
     * then calls notifyDataSetChanged.
     */
    private final List<ListBean> mItems = new ArrayList<>();
    private ListAdapter mAdapter;

    public static Intent newInstance(Context context) {
        return new Intent(context, MineAuthDelegate.class);
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_mine_auth;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        ((AppCompatTextView) findViewById(R.id.tvTitle)).setText("认证信息");
        findViewById(R.id.iconBack).setOnClickListener(v -> finish());
        final RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ListAdapter(mItems);
        list.setAdapter(mAdapter);
        // Taps go to MineAuthClickListener instead of an adapter click callback.
        list.addOnItemTouchListener(new MineAuthClickListener(this));
        mCalls.add(RestClient.builder()
                .url("v1/protocol/get-protocol-list")
                .params("page", 1)
                .params("page_size", 50)
                .success(response -> {
                    // Only the top-level "data" array is read, and no page after the first 50
                    // entries is ever requested.
                    final JSONArray array = JSON.parseObject(response).getJSONArray("data");
                    // A missing or null "data" array gives size 0, so the loop is skipped, the
                    // list stays empty and the notify below still runs.
                    final int size = array == null ? 0 : array.size();
                    for (int i = 0; i < size; i++) {
                        final JSONObject item = array.getJSONObject(i);
                        // Each entry becomes a normal row with AUTH_ITEM as its id and the
                        // protocol name and content as its texts. Nothing clears mItems first, so
                        // rows from another response would be added after these.
                        mItems.add(new ListBean(ListItemType.ITEM_NORMAL, AUTH_ITEM,
                                item.getString("protocol_name"), item.getString("protocol_content")));
                    }
                    mAdapter.notifyDataSetChanged();
                })
                .error(new GlobleError())
                .build()
                .get());
    }
}
