/*
 * Loads income data for a given type and date range from v1/member/new-profit and shows it in a
 * pull-to-refresh list. onBindView reads type and date from the arguments and builds the list and
 * adapter once. getData then clears the list, sends the request and keeps the Call in mCalls. On
 * success, a single header entity chosen by type 1, 2 or 3 is added, followed by one order row per
 * element of list. Any other type value gets order rows with no header. Pull-to-refresh and a
 * "sign_in" message both run getData again, and the adapter calls back into showRule to open the
 * rule popup.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.widget.IntegralReuleWindow;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import retrofit2.Call;

public class BaseServiceIncomeDelegate extends BaseEcFragment implements OnRefreshListener {
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    /**
     * type selects the header layout and the popup title, and date is sent as date_type. Both stay
     * fixed once onBindView has read them from the arguments.
     */
    private int type;
    private int date;
    private BaseServiceInComeAdapter mAdapter;
    private AppCompatTextView mTvDirectMoney;
    private AppCompatTextView mTvTotalMoney;
    private AppCompatTextView mTvGoldMoney;
    private AppCompatTextView mTvSilverMoney;
    private IconTextView mIconTextView;
    /**
     * Built on the first showRule call and reused after that.
     */
    private IntegralReuleWindow mReuleWindow;

    /**
     * onBindView reads these values back under the keys "type" and "date".
     */
    public static BaseServiceIncomeDelegate newInstance(int type, int date) {
        BaseServiceIncomeDelegate delegate = new BaseServiceIncomeDelegate();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("date", date);
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    public Object setLayout() {
        return R.layout.inclue_refresh_recycler;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        type = getArguments().getInt("type");
        date = getArguments().getInt("date");
        // The adapter must exist before getData runs, because getData clears and fills it.
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setBackgroundColor(Color.parseColor("#FFFAFAFA"));
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new BaseServiceInComeAdapter(new ArrayList<MultipleItemEntity>());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setDelegate(this);
    }

    private void getData() {
        // Emptying the list first makes a refresh replace the rows instead of appending them to
        // the previous result.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        final Call call = RestClient.builder()
                .url("v1/member/new-profit")
                .params("date_type", date)
                .params("type", type)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The refresh layout is null-checked because the views may already be
                        // unbound when the response arrives.
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        JSONObject object = JSON.parseObject(response);
                        JSONObject jsonObject = object.getJSONObject("data");
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        jsonObject.getBooleanValue("has_more");
                        ArrayList<MultipleItemEntity> list = new ArrayList<>();
                        // Header amounts come from the data object. getDoubleValue gives 0 for an
                        // absent key, so a missing amount shows "0.0".
                        if (type == 1) {
                            MultipleItemEntity entity = MultipleItemEntity.builder()
                                    .setItemType(99)
                                    .setField(CommonOb.MultipleFields.TITLE, jsonObject.getDoubleValue("commission"))
                                    .setField(CommonOb.MultipleFields.TEXT, jsonObject.getDoubleValue("member_money"))
                                    .setField(CommonOb.MultipleFields.TAG, jsonObject.getString("service_explain"))
                                    .build();
                            mAdapter.addData(entity);
                        } else if (type == 2) {
                            MultipleItemEntity entity = MultipleItemEntity.builder()
                                    .setItemType(102)
                                    .setField(CommonOb.MultipleFields.TITLE, jsonObject.getDoubleValue("share_money"))
                                    .setField(CommonOb.MultipleFields.TEXT, jsonObject.getDoubleValue("team_money"))
                                    .setField(CommonOb.MultipleFields.NAME, jsonObject.getDoubleValue("firstReward"))
                                    .setField(CommonOb.MultipleFields.PRICE, jsonObject.getDoubleValue("secondReward"))
                                    .setField(CommonOb.MultipleFields.TAG, jsonObject.getString("service_explain"))
                                    .build();
                            mAdapter.addData(entity);
                        } else if (type == 3) {
                            MultipleItemEntity entity = MultipleItemEntity.builder()
                                    .setItemType(103)
                                    .setField(CommonOb.MultipleFields.TITLE, jsonObject.getDoubleValue("total_money"))
                                    .setField(CommonOb.MultipleFields.TEXT, jsonObject.getDoubleValue("commission"))
                                    .setField(CommonOb.MultipleFields.NAME, jsonObject.getDoubleValue("share_money"))
                                    .setField(CommonOb.MultipleFields.PRICE, jsonObject.getDoubleValue("team_money"))
                                    .setField(CommonOb.MultipleFields.TAG, jsonObject.getString("service_explain"))
                                    .build();
                            mAdapter.addData(entity);
                        }
                        // A missing list counts as zero rows, so only the header is shown.
                        int size = jsonArray == null ? 0 : jsonArray.size();
                        for (int i = 0; i < size; i++) {
                            JSONObject object1 = jsonArray.getJSONObject(i);
                            // These field meanings must match showItem: TITLE is the buyer, TEXT
                            // the order number, NAME the goods title and STATUS the receiver. TAG
                            // holds the row's integer type, and a value under 20 selects the plus
                            // sign.
                            list.add(MultipleItemEntity.builder()
                                    .setItemType(100)
                                    .setField(CommonOb.MultipleFields.IMAGE_URL, object1.getString("goods_thumb"))
                                    .setField(CommonOb.MultipleFields.TITLE, object1.getString("buyer_name"))
                                    .setField(CommonOb.MultipleFields.PRICE, object1.getDoubleValue("money"))
                                    .setField(CommonOb.MultipleFields.NAME, object1.getString("goods_title"))
                                    .setField(CommonOb.MultipleFields.TEXT, object1.getString("order_no"))
                                    .setField(CommonOb.MultipleFields.TAG, object1.getIntValue("type"))
                                    .setField(CommonOb.MultipleFields.STATUS, object1.getString("receiver_name"))
                                    .build());
                        }
                        // Any header was already added on its own, so it sits above these rows.
                        mAdapter.addData(list);
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }

    public void showMore() {

    }

    /**
     * The popup keeps the tag and title from its first creation. For example, type 2 selects the
     * second title, and any type other than 1 or 2 selects the third.
     */
    public void showRule(String tag) {
        if (mReuleWindow == null) {
            mReuleWindow = new IntegralReuleWindow(mContext, tag,
                    type == 1 ? "服务收益说明" : type == 2 ? "推广收益说明" : "累计收益说明");
            mReuleWindow.setPopupGravity(Gravity.BOTTOM);
        }
        mReuleWindow.showPopupWindow();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Runs the same reload as a pull-down, passing the refresh layout as the argument.
        if ("sign_in".equals(event.getAction())) {
            onRefresh(mSwipeRefreshLayout);
        }
    }
}
