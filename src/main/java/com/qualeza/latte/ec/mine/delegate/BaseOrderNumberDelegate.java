/*
 * Shows two pairs of order counts, one for the user's own orders and one for fans' orders, parsed
 * from a JSON string passed in through the arguments, and starts a list screen when either block
 * is tapped. newInstance stores type and the raw JSON in a Bundle. onBindView reads them back,
 * fills the four count texts and keeps the two list URLs in fields. The click handlers pass those
 * URLs, with type and a fixed 1 or 2, to OrderNumberListDelegate.newInstance, so a tap before
 * onBindView has run would send the initial empty URLs.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.joanzapata.iconify.widget.IconTextView;

public class BaseOrderNumberDelegate extends BaseEcFragment {

    @BindView(R2.id.iconMine)
    IconTextView mIconMine;
    @BindView(R2.id.tvMineWeal)
    AppCompatTextView mTvMineWeal;
    @BindView(R2.id.layoutMineWeal)
    LinearLayoutCompat mLayoutMineWeal;

    @BindView(R2.id.tvMineAct)
    AppCompatTextView mTvMineAct;
    @BindView(R2.id.layoutMineAct)
    LinearLayoutCompat mLayoutMineAct;

    @BindView(R2.id.iconAttention)
    IconTextView mIconAttention;
    @BindView(R2.id.tvAttentionWeal)
    AppCompatTextView mTvAttentionWeal;
    @BindView(R2.id.layoutAttentionWeal)
    LinearLayoutCompat mLayoutAttentionWeal;

    @BindView(R2.id.tvAttentionAct)
    AppCompatTextView mTvAttentionAct;
    @BindView(R2.id.layoutAttentionAct)
    LinearLayoutCompat mLayoutAttentionAct;
    /**
     * The default of 1 holds only until onBindView overwrites it from the arguments.
     */
    private int type = 1;
    private String orderUrl = "";
    private String fansUrl = "";

    @OnClick(R2.id.layoutMine)
    void onMineClick() {
        // Passes 1 with orderUrl here, against 2 with fansUrl in onAttentionClick, so the two
        // blocks open lists with different arguments.
        startActivity(OrderNumberListDelegate.newInstance(mContext, 1, type, orderUrl));
    }

    @OnClick(R2.id.layoutAttention)
    void onAttentionClick() {
        startActivity(OrderNumberListDelegate.newInstance(mContext, 2, type, fansUrl));
    }

    /**
     * data must be a JSON object string holding order_count_info, fans_order_count_info and the
     * two list URL keys. onBindView reads both values back under the keys "type" and "data".
     */
    public static BaseOrderNumberDelegate newInstance(int type, String data) {
        BaseOrderNumberDelegate delegate = new BaseOrderNumberDelegate();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("data", data);
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_order_number;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        try {
            type = getArguments().getInt("type");
            // A null or malformed data string, or a missing inner object, ends in an exception
            // that the catch below logs, so the count views keep whatever text they already had.
            JSONObject object = JSON.parseObject(getArguments().getString("data"));
            JSONObject jsonObject = object.getJSONObject("order_count_info");
            JSONObject jsonObject1 = object.getJSONObject("fans_order_count_info");
            orderUrl = object.getString("order_count_list_url");
            fansUrl = object.getString("fans_order_count_list_url");
            // fastjson's getIntValue yields 0 when a key is absent, so a missing count shows "0"
            // instead of failing.
            int drainage_num = jsonObject.getIntValue("drainage_num");
            int real_num = jsonObject.getIntValue("real_num");
            int drainage_num1 = jsonObject1.getIntValue("drainage_num");
            int real_num1 = jsonObject1.getIntValue("real_num");
            // In both blocks real_num goes to the Act view and drainage_num to the Weal view. For
            // example, real_num 7 shows as "7".
            mTvMineAct.setText(String.valueOf(real_num));
            mTvMineWeal.setText(String.valueOf(drainage_num));
            mTvAttentionAct.setText(String.valueOf(real_num1));
            mTvAttentionWeal.setText(String.valueOf(drainage_num1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
