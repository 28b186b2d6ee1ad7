/*
 * Shows a paged list of orders, titled as the user's own when type is 1 and as fans' orders
 * otherwise. The url passed through newInstance supplies the endpoint path and the starting date
 * range. Keyword search, both date pickers, pull-to-refresh and a deferred sign-in refresh all go
 * through onRefresh, which resets page to 1 and calls getList. Load-more calls getList with the
 * page left by the last success. getList reads the shared page, keywords, mStartDay and mEndDay
 * when it builds the request and tags the request with a sequence number, so only the newest
 * response updates the adapter, the page counter and the refresh spinner.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.mine.adapter.OrderNumberListAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.joanzapata.iconify.widget.IconTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;

public class OrderNumberListDelegate extends BaseEcActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(5392)
    RecyclerView mRecyclerView;
    @BindView(5705)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(6442)
    AppCompatTextView mTvTitle;
    @BindView(4859)
    RelativeLayout mLayoutToolbar;
    @BindView(3911)
    AppCompatEditText mEtSearchView;
    @BindView(4110)
    IconTextView mIconSearch;
    @BindView(6385)
    AppCompatTextView mTvStartTime;
    @BindView(6006)
    AppCompatTextView mTvEndTime;

    private OrderNumberListAdapter mAdapter;
    /**
     * Starts empty so the first request sends an empty keywords parameter, and it only changes
     * when the search icon or the keyboard search action is used.
     */
    private String keywords = "";
    private int type;
    /**
     * Next page to request: reset to 1 by onRefresh and set to one past the page just answered on
     * each handled success, so load-more reads it as the following page.
     */
    private int page = 1;
    private int date;
    /**
     * Set by a sign-in event and consumed once in onResume, so the reload happens when the screen
     * is visible again.
     */
    private boolean isRefresh;
    /**
     * Incremented on every request; a response is applied only if its captured value still equals
     * this field.
     */
    private int mRequestSeq;
    private TimePickerView startPicker,endPicker;

    private Date mEndDate,mStartDate;

    /**
     * Kept as yyyy-MM-dd text because these strings are sent as the start_time and end_time
     * parameters, while the Date fields only mirror the picker choice.
     */
    private String mEndDay = "";
    private String mStartDay = "";
    /**
     * Endpoint path for every request: "v1" joined to the path of the incoming url, so a url path
     * of "/fans/orders" gives "v1/fans/orders".
     */
    private String pathFan="";

    /**
     * Packs type, date and url into a nested Bundle under the key "bundle", which onBindView reads
     * back with the same keys.
     */
    public static Intent newInstance(Context mContext, int type, int date, String url) {
        Intent intent = new Intent(mContext, OrderNumberListDelegate.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("date", date);
        bundle.putString("url",url);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_order_number_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);

        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getInt("type");
        date = bundle.getInt("date");
        String url=bundle.getString("url");

        // Only the path and the start_time and end_time query values of this url are used; its
        // host is ignored and requests go to pathFan.
        Uri uri=Uri.parse(url);
        mStartDay=uri.getQueryParameter("start_time");
        mEndDay=uri.getQueryParameter("end_time");
        mEndDate=TimeUtils.string2Date(mEndDay,new SimpleDateFormat("yyyy-MM-dd"));
        mStartDate=TimeUtils.string2Date(mStartDay,new SimpleDateFormat("yyyy-MM-dd"));
        pathFan="v1"+uri.getPath();
        mTvTitle.setText(String.format("%s订单列表", type == 1 ? "我的" : "粉丝"));

        // The adapter must exist before getList runs, because the success callback writes into
        // mAdapter.
        initRecyclerView();

        // The pickers are built after mStartDay and mEndDay are parsed, since each one shows its
        // day in its text view on creation.
        initSatrtTime();
        initEndTime();
        getList();

        // The keyboard search action does the same as tapping the search icon; returning true
        // consumes the action, and any other action falls through to default handling.
        mEtSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = mEtSearchView.getText().toString();
                    onRefresh();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            isRefresh = false;
            onRefresh();
        }
    }

    @OnClick(4110)
    void onIconSearchClick() {
        keywords = mEtSearchView.getText().toString();
        onRefresh();
    }

    @OnClick(6385)
    void onStartTimeClick() {
        startPicker.show();
    }

    @OnClick(6006)
    void onEndTimeClick() {
        endPicker.show();
    }

    @OnClick(4047)
    public void onClick() {
        finish();
    }

    private void initRecyclerView() {
        // This activity is both the pull-to-refresh listener and the load-more listener, so both
        // gestures end in getList.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setBackgroundColor(Color.parseColor("#FFFAFAFA"));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new OrderNumberListAdapter(R.layout.item_base_service_income, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        // The empty view is shown by the adapter whenever its data is empty, which is what the
        // page-1 empty branch in getList relies on.
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView tvText = view.findViewById(R.id.tvText);
        tvText.setText("暂无数据");
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    @Override
    public void onRefresh() {
        page = 1;
        getList();
    }

    private void getList() {
        // Page and sequence are captured before the async call, because page and mRequestSeq may
        // change before the response arrives.
        final int requestPage = page;
        final int requestSeq = ++mRequestSeq;
        Call call = RestClient.builder()
                .url(pathFan)
                .params("page", page)
                .params("keywords", keywords)
                .params("start_time",mStartDay)
                .params("end_time",mEndDay)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Drops stale responses: if a refresh takes sequence 3 and a load-more
                        // then takes 4, the reply for 3 is ignored and only the reply for 4
                        // touches the list.
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        // The spinner view is null-checked because the callback can arrive after
                        // the views have been unbound.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing())
                            mSwipeRefreshLayout.setRefreshing(false);
                        // If the response can't be parsed, the exception is only printed, so the
                        // list and page stay as they were while the spinner has already been
                        // stopped.
                        try {
                            JSONObject parseObject = JSON.parseObject(response);
                            JSONObject dataObject = parseObject.getJSONObject("data");
                            JSONArray jsonArray = dataObject.getJSONArray("list");
                            // A missing list is treated like an empty one, so it follows the
                            // no-more-data branch below.
                            int size = jsonArray == null ? 0 : jsonArray.size();
                            ArrayList<MultipleItemEntity> entities = new ArrayList<>();
                            for (int i = 0; i < size; i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String goods_thumb = jsonObject.getString("goods_thumb");
                                String nickname = jsonObject.getString("nickname");
                                String receiver_name = jsonObject.getString("receiver_name");
                                String order_sn = jsonObject.getString("order_sn");
                                String goods_name = jsonObject.getString("goods_name");

                                // Maps each order onto the shared multi-field entity: nickname as
                                // TITLE, order_sn as TEXT, goods_name as NAME, receiver_name as
                                // STATUS and goods_thumb as IMAGE_URL.
                                entities.add(MultipleItemEntity.builder()
                                        .setField(CommonOb.MultipleFields.IMAGE_URL, goods_thumb)
                                        .setField(CommonOb.MultipleFields.TITLE, nickname)
                                        .setField(CommonOb.MultipleFields.TEXT, order_sn)
                                        .setField(CommonOb.MultipleFields.NAME, goods_name)
                                        .setField(CommonOb.MultipleFields.STATUS,receiver_name)
                                        .build());
                            }
                            // An empty page ends load-more; on page 1 the list is also cleared so
                            // the empty view appears instead of rows left over from an earlier
                            // search.
                            if (entities.size() == 0) {
                                mAdapter.loadMoreEnd();

                                if (requestPage == 1) {
                                    mAdapter.setNewData(new ArrayList<>());
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                mAdapter.loadMoreComplete();

                                // Page 1 replaces the data, and load-more is turned off if those
                                // rows don't fill the screen; later pages are appended.
                                if (requestPage == 1) {
                                    mAdapter.setNewData(entities);
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                } else {
                                    mAdapter.addData(entities);
                                }
                            }

                            // Advances from the captured page, not the current field, so a reply
                            // for page 2 leaves page at 3 even if page changed meanwhile.
                            page = requestPage + 1;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .error(new GlobleRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        // Each call is kept in mCalls, which the base activity holds.
        mCalls.add(call);
    }

    //起始时间
    private void initSatrtTime() {
        mTvStartTime.setText(mStartDay);
        // Choosing a day replaces the start filter, shows it as yyyy-MM-dd and reloads from page
        // 1.
        startPicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mStartDate=date;
                mStartDay=TimeUtils.date2String(date,new SimpleDateFormat("yyyy-MM-dd"));
                mTvStartTime.setText(mStartDay);
                onRefresh();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("完成")
                .setTitleText("选择开始时间")
                .setTitleSize(15)
                .setSubCalSize(13)
                .setContentTextSize(16)
                .setCancelColor(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTitleColor(ContextCompat.getColor(mContext, R.color.ec_text_333333))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setLabel("", "", "", "时", "分", "秒")
                .isCenterLabel(false)
                .build();
    }

    private void initEndTime() {
        mTvEndTime.setText(mEndDay);
        // Same as the start picker, but a selection replaces the end filter before reloading from
        // page 1.
        endPicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mEndDate=date;
                mEndDay=TimeUtils.date2String(date,new SimpleDateFormat("yyyy-MM-dd"));
                mTvEndTime.setText(mEndDay);
                onRefresh();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("完成")
                .setTitleText("选择结束时间")
                .setTitleSize(15)
                .setSubCalSize(13)
                .setContentTextSize(16)
                .setCancelColor(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTitleColor(ContextCompat.getColor(mContext, R.color.ec_text_333333))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setLabel("", "", "", "时", "分", "秒")
                .isCenterLabel(false)
                .build();
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        if ("sign_in".equals(action)) {
            isRefresh = true;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        getList();
    }

}
