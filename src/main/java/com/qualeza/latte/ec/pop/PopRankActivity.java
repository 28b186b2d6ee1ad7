/*
 * Shows a ranked list of goods fetched from GOODS_DAIL_SALE_RANK for the good_id extra, and opens
 * /good/detail for a tapped row. onBindView first attaches an empty adapter and then starts
 * getRank, whose success callback replaces the adapter's data. The request's Call is stored in the
 * inherited mCalls list.
 */
package com.qualeza.latte.ec.pop;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.ApiMethod;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.pop.adapter.PopRankAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The popularity ranking: the goods by today's popularity, each row opening its goods. Opened
 * from the home's links (good_id "0") and from a goods detail's rank row (its goods id).
 */
@Route(path = "/activity/main/goods/pop/rank")
public class PopRankActivity extends BaseActivity {

    /**
     * Created empty in onBindView before getRank is called, so the success callback always has an
     * adapter to fill.
     */
    private PopRankAdapter adapter;

    @Override
    public int setLayout() {
        return R.layout.activity_pop_rank;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(findViewById(R.id.layoutToolbar));
        ((AppCompatTextView) findViewById(R.id.tvTitle)).setText("人气榜");
        findViewById(R.id.iconBack).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PopRankAdapter(new ArrayList<>());
        // The row's ID field holds the goods id as a string. It is parsed to int because the
        // detail route reads an int extra named "id".
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/good/detail")
                .withInt("id", Integer.parseInt(adapter.getItem(position).getField(CommonOb.CommonFields.ID))).navigation());
        list.setAdapter(adapter);
        getRank();
    }

    private void getRank() {
        // GET request that sends the good_id extra as goods_id, so the caller's extra decides
        // which goods the ranking is for. A missing extra passes null to params.
        Call call = RestClient.builder()
                .url(ApiMethod.GOODS_DAIL_SALE_RANK)
                .params("goods_id", getIntent().getStringExtra("good_id"))
                .success(response -> {
                    // Reads data.list from the body. A missing list leaves array null, so the loop
                    // adds nothing and the adapter is given an empty list.
                    JSONArray array = JSON.parseObject(response).getJSONObject("data").getJSONArray("list");
                    List<MultipleItemEntity> data = new ArrayList<>();
                    for (int i = 0; array != null && i < array.size(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        // Each JSON row becomes one entity keyed by CommonOb fields, which the
                        // adapter reads back. For example, {"id":"12","rank":1,"hot_value":"980"}
                        // gives ID "12", RANK 1 and TEXT "980".
                        MultipleItemEntity entity = MultipleItemEntity.builder().build();
                        entity.setField(CommonOb.CommonFields.ID, object.getString("id"));
                        entity.setField(CommonOb.CommonFields.TITLE, object.getString("title"));
                        entity.setField(CommonOb.MultipleFields.SUBTITLE, object.getString("subtitle"));
                        entity.setField(CommonOb.MultipleFields.IMAGE_URL, object.getString("thumb"));
                        entity.setField(CommonOb.ConfigTab.CONFIG_TAG_T, object.getJSONArray("lable_list"));
                        entity.setField(CommonOb.ExtendFields.EXTEND_1, false);
                        // getIntValue and getDoubleValue return 0 for a missing key, so an absent
                        // credit flag, rank or price is stored as 0 rather than null.
                        entity.setField(CommonOb.GoodFields.IS_CREDIT, object.getIntValue("is_credit"));
                        entity.setField(CommonOb.CommonFields.TEXT, object.getString("hot_value"));
                        entity.setField(CommonOb.GoodFields.RANK, object.getIntValue("rank"));
                        entity.setField(CommonOb.GoodFields.SHOP_PRICE, object.getDoubleValue("shop_price"));
                        entity.setField(CommonOb.GoodFields.ORIGINAL_PRICE, object.getDoubleValue("market_price"));
                        entity.setField(CommonOb.GoodFields.STORE_PRICE, object.getDoubleValue("store_price"));
                        data.add(entity);
                    }
                    // Replaces the earlier rows instead of appending, so a repeated request shows
                    // only the latest list.
                    adapter.setNewData(data);
                })
                .error(new GlobleError())
                .build()
                .get();
        // Kept in the inherited mCalls list together with the activity's other requests.
        mCalls.add(call);
    }
}
