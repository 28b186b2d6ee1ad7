/*
 * Shows one bank card passed in through intent extras and, on confirm, posts an unbind request for
 * its id. On success it broadcasts "bank_unbind" so the card list reloads, then closes. Build the
 * intent with newInstance, because onBindView and unbind read the extras by the same three keys.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.net.RestClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 解绑银行卡: one card of the list (its id, bank and number), unbound through
 * v1/pay/bank-card-unbind; the list hears "bank_unbind".
 */
public class BankUnBindDelegate extends BaseEcActivity {

    /**
     * Only "id" reaches the server, as card_id; title and number are just displayed.
     */
    public static Intent newInstance(Context context, String id, String title, String number) {
        return new Intent(context, BankUnBindDelegate.class)
                .putExtra("id", id).putExtra("title", title).putExtra("number", number);
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_bank_unbind;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        ((AppCompatTextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("title"));
        ((AppCompatTextView) findViewById(R.id.tvNumber)).setText(getIntent().getStringExtra("number"));
        findViewById(R.id.iconBack).setOnClickListener(v -> finish());
        findViewById(R.id.tvSure).setOnClickListener(v -> unbind());
    }

    private void unbind() {
        // A loader is shown while the request runs; on failure GlobleError handles it and the
        // screen stays open.
        Call call = RestClient.builder()
                .url("v1/pay/bank-card-unbind")
                .loader(mContext)
                .params("card_id", getIntent().getStringExtra("id"))
                .success(response -> {
                    // The event is posted before finish() so the list reloads even as this screen
                    // closes.
                    EventBus.getDefault().post(new MessageEvent<>("bank_unbind", ""));
                    finish();
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }
}
