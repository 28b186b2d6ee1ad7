/*
 * Shows the message-centre category list and opens a per-category list when a row is tapped. The
 * categories are fetched from v1/message/index on every onResume, and also when a sign_in or
 * message_num_refresh_all event arrives. Each successful reply builds a fresh
 * MessageTypeDataConverter and MessageTypeAdapter and replaces the RecyclerView's adapter.
 */
package com.qualeza.latte.ec.message;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.joanzapata.iconify.widget.IconTextView;

import retrofit2.Call;

public class MessageTypeActivity extends BaseEcActivity {
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.layoutToolbar)
    View mLayoutToolbar = null;

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }

    @Override
    public int setLayout() {
         return R.layout.delegate_message;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("消息中心");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the categories each time the screen returns to the foreground,
        // for instance after visiting a category list.
        getMessage();
    }

    private void getMessage() {
        Call call = RestClient.builder()
                .url("v1/message/index")
                .loader(mContext)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        mRecyclerView.setLayoutManager(manager);
                        DataConverter converter = new MessageTypeDataConverter();
                        converter.setJsonData(response);
                        MessageTypeAdapter adapter = MessageTypeAdapter.create(converter);
                        mRecyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(mItemClickListener);
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);

    }

    private BaseQuickAdapter.OnItemClickListener mItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The row's view type is passed as the type extra, so whatever the adapter uses as its
            // view type becomes the category number.
            ARouter.getInstance().build("/pages/info_system/info_system")
                    .withInt("type", adapter.getItemViewType(position))
                    .navigation();
        }
    };

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getAction().equals("sign_in")) {
            // After sign-in, the reload waits 500 ms on a Handler created on the thread that
            // delivers the event.
            Handler handler = new Handler();
            final Runnable r = new Runnable() {
                @Override
                public void run() {
                    getMessage();
                }
            };
            handler.postDelayed(r, 500);
        } else if (event.getAction().equals("message_num_refresh_all")) {
            // Posted by the category list screen after it marks all messages read, so the reload
            // happens at once.
            getMessage();
        }
    }

}
