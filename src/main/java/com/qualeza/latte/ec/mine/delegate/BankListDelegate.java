/*
 * Shows the member's bank cards in a vertical list loaded by a GET request, and reloads that list
 * whenever a card-added or card-unbound event arrives. onBindView builds the adapter before the
 * first load, so the success callback always has an adapter to fill. Each request goes into the
 * inherited mCalls.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.mine.adapter.BankListAdapter;
import com.qualeza.latte.ec.mine.convert.BankListDataConvert;
import com.qualeza.latte.net.RestClient;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 我的银行卡: the member's cards (v1/pay/bank-list); a card chosen goes back to the withdrawal
 * ("bank_choose"), its right side opens the unbinding.
 */
public class BankListDelegate extends BaseEcActivity {

    private BankListAdapter mAdapter;

    public static Intent newInstance(Context context) {
        return new Intent(context, BankListDelegate.class);
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_bank_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        ((AppCompatTextView) findViewById(R.id.tvTitle)).setText("我的银行卡");
        findViewById(R.id.iconBack).setOnClickListener(v -> finish());
        // The add screen is opened without waiting for a result; the list refreshes only when a
        // "bank_add" event arrives in onMessageEvent.
        findViewById(R.id.tvRight).setOnClickListener(v -> startActivity(BankAccountAddDelegate.newInstance(mContext)));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty and is set as the parent's child before any data arrives, so
        // rows can call back into this activity.
        mAdapter = new BankListAdapter(R.layout.item_bank_list, new ArrayList<>());
        mAdapter.setParentDelegate(this);
        recyclerView.setAdapter(mAdapter);
        getBankList();
    }

    private void getBankList() {
        // Each response replaces the whole adapter contents with the converted cards, so repeated
        // reloads never duplicate rows.
        Call call = RestClient.builder()
                .url("v1/pay/bank-list")
                .success(response -> mAdapter.setNewData(new BankListDataConvert().setJsonData(response).convert()))
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // The base handling runs first; only the two card actions trigger a reload, and every
        // other action is ignored here.
        super.onMessageEvent(event);
        if ("bank_add".equals(event.getAction()) || "bank_unbind".equals(event.getAction())) {
            getBankList();
        }
    }
}
