/*
 * Shows the audit progress of a return request, built entirely from a JSON string passed in the
 * "data" intent extra, with no network request. The header shows the apply time, the return number
 * and the amount from data.detail.sales. Each entry in data.record becomes one row of a
 * RecyclerView rendered by ProgressAdapter.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.ProgressAdapter;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 退货审核进度详情
 */
public class AuditProgressDelegate extends BaseEcActivity {

    @BindView(R2.id.layoutToolbar)
    View mLayoutToolbar = null;

    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle = null;

    @BindView(R2.id.tvApplyTime)
    AppCompatTextView mTvApplyTime = null;


    @BindView(R2.id.tvNO)
    AppCompatTextView mTvNO = null;

    @BindView(R2.id.tvPrice)
    AppCompatTextView mTvPrice = null;

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView = null;
    @BindView(R2.id.tv_money_title)
    AppCompatTextView mTvMoneyTitle = null;

    /**
     * Raw JSON text taken from the intent in onBindView.
     */
    private String data = null;

    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        this.finish();
    }

    /**
     * msg must be JSON holding data.record and data.detail.sales in the shape onBindView parses.
     */
    public static Intent newInstance(Context context, String msg) {
        Intent intent = new Intent(context, AuditProgressDelegate.class);
        intent.putExtra("data", msg);
        return intent;
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_audit_progress;
    }

    @Override
    public void onBindView(Bundle saveInstanceState) {
        setStatusBarHeight(mLayoutToolbar);

        mTvTitle.setText("审核进度");

        data = getIntent().getStringExtra("data");

        // When the extra is missing or empty, nothing is parsed, the header keeps its layout text
        // and the list gets no adapter.
        if (!TextUtils.isEmpty(data)) {

            JSONObject jsonObject = JSON.parseObject(data);
            JSONObject dataObject = jsonObject.getJSONObject("data");
            JSONArray records = dataObject.getJSONArray("record");

            JSONObject detail = dataObject.getJSONObject("detail");
            JSONObject sales = detail.getJSONObject("sales");

            String return_sn = sales.getString("return_sn");
            double price = sales.getDoubleValue("money");
            int type = sales.getIntValue("type");
            long time = sales.getLongValue("start_time");
            // start_time is in seconds and is multiplied by 1000 to get milliseconds. For example,
            // 5 becomes 5000 ms before formatting.
            String aplyTime = TimeUtils.millis2String(time * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));

            mTvApplyTime.setText(aplyTime);
            mTvNO.setText(return_sn);
            // The double is concatenated as is, so a money value of 12 is shown as "¥12.0".
            mTvPrice.setText("¥" + price);

            // Type 5 relabels the amount as a compensation amount. Other types keep the layout's
            // label.
            if (type == 5) {
                mTvMoneyTitle.setText("补偿金额：");
            }


            int size = records.size();
            final java.util.ArrayList<MultipleItemEntity> list = new java.util.ArrayList<>();
            for (int i = 0; i < size; i++) {
                JSONObject recordObj = records.getJSONObject(i);
                String content = recordObj.getString("content");
                String created_at = recordObj.getString("created_at");
                String master_name = recordObj.getString("master_name");

                // Every row uses item type 1, and the handler's name is prefixed with a "经办人："
                // label.
                MultipleItemEntity singleItemEntity = MultipleItemEntity.builder()
                        .setItemType(1)
                        .setField(CommonOb.MultipleFields.TITLE, content)
                        .setField(CommonOb.MultipleFields.NAME, "经办人：" + master_name)
                        .setField(CommonOb.MultipleFields.TIME, created_at)
                        .build();

                list.add(singleItemEntity);


            }
            final LinearLayoutManager manager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(manager);

            // Rows keep the order of data.record.
            ProgressAdapter adapter = ProgressAdapter.create(list);
            mRecyclerView.setAdapter(adapter);
        }

    }

    @Override
    public int getCrashScene() {
        return 172657;
    }
}
