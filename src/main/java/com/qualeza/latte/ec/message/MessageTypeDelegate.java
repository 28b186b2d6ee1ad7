package com.qualeza.latte.ec.message;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.joanzapata.iconify.widget.IconTextView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MessageTypeDelegate extends BaseEcFragment {
    public static MessageTypeDelegate newInstance() {
        return new MessageTypeDelegate();
    }

    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.layoutToolbar)
    View mLayoutToolbar = null;


    @Override
    public Object setLayout() {
        return R.layout.delegate_message;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("消息中心");
        mIconBack.setVisibility(View.GONE);


        getMessage();
    }

    private void getMessage() {
        final Call<ResponseBody> call = RestClient.builder()
                .url("v1/message/index")
                .loader(mContext)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        mRecyclerView.setLayoutManager(manager);

                        final DataConverter dataConverter = new MessageTypeDataConverter();
                        dataConverter.setJsonData(response);

                        final MessageTypeAdapter adapter = MessageTypeAdapter.create(dataConverter);
                        mRecyclerView.setAdapter(adapter);

                        adapter.setOnItemClickListener(mItemClickListener);
                    }
                })
                .error(new GlobleError())
                .build()
                .get();

        mCalls.add(call);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);

        if (event.getAction().equals("sign_in")) {

            getMessage();
        } else if (event.getAction().equals("message_num_refresh_all")) {

            getMessage();
        }
    }

    private BaseQuickAdapter.OnItemClickListener mItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            final int type = adapter.getItemViewType(position);
            ARouter.getInstance().build("/pages/info_system/info_system").withInt("type", type).navigation();
        }
    };
}
