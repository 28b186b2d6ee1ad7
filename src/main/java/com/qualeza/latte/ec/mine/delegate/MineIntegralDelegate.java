/*
 * Shows a points screen with a balance header, a rule popup and a paged list of point records
 * loaded 20 per page from v1/integration/points-page. onBindView sets up the toolbar, builds the
 * list and adapter, links the collapsing app bar to the toolbar colours, then requests page 1.
 * Each response fills the list and advances mPage. mPage is the shared cursor for load-more
 * requests and for the reload that a sign_in event starts after resetting it to 1. The rule text
 * arrives only with page 1 and is kept in mRule for the popup.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.MineIntegralAdapter;
import com.qualeza.latte.ec.widget.IntegralReuleWindow;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;

public class MineIntegralDelegate extends BaseEcActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "MineIntegralDelegate";

    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.tv1)
    AppCompatTextView mTv1;
    @BindView(R2.id.tvIntegral)
    AppCompatTextView mTvIntegral;
    @BindView(R2.id.tv2)
    AppCompatTextView mTv2;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.layoutDetail)
    ConstraintLayout mLayoutDetail;
    @BindView(R2.id.appBar)
    AppBarLayout mAppBar;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.toolbar)
    Toolbar mToolBar;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.iconRight)
    IconTextView mIconRight;

    /**
     * Next page to request; it starts at 1, goes up by one after every successful response,
     * including an empty one, and is set back to 1 only by the sign_in event.
     */
    private int mPage = 1;
    private MineIntegralAdapter adapter;
    /**
     * Created on the first rule click and reused after that, so it keeps whatever mRule held at
     * that first click.
     */
    private IntegralReuleWindow mReuleWindow;
    /**
     * Rule text from the page-1 response; it is null until that response has been handled.
     */
    private String mRule;

    /**
     * Builds the intent that opens this screen with no extras, since all of its data is fetched
     * from the server.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, MineIntegralDelegate.class);
    }

    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(R2.id.tvRight)
    public void onRuleClick() {
        showRuleWindow();
    }


    @Override
    public int setLayout() {
        return R.layout.delegate_mine_integral;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        mTvTitle.setText("我的积分");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("规则");
        setStatusBarHeight(mLayoutToolbar);
        // The adapter must exist before getData runs, because the success callback and the error
        // handler both use it.
        initRecyclerView();

        // Starts transparent to match the expanded app bar; the offset listener below switches it
        // once the bar collapses past the threshold.
        mToolBar.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.d(TAG, "onOffsetChanged: " + verticalOffset);
                // verticalOffset is 0 when the app bar is fully expanded and grows negative as it
                // collapses. The 10pt threshold is converted to pixels for this screen, so if 10pt
                // is 30px, an offset of -40 gives a white toolbar with dark text and -20 keeps it
                // transparent with white text.
                if (Math.abs(verticalOffset) > AutoSizeUtils.pt2px(mContext, 10)) {
                    mToolBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                    mIconBack.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                    mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                    mTvRight.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                } else {
                    mToolBar.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                    mIconBack.setTextColor(ContextCompat.getColor(mContext,
                            R.color.item_white_txt_FFFFFF));
                    mTvTitle.setTextColor(ContextCompat.getColor(mContext,
                            R.color.item_white_txt_FFFFFF));
                    mTvRight.setTextColor(ContextCompat.getColor(mContext,
                            R.color.item_white_txt_FFFFFF));
                }
            }
        });

        // The first request runs with mPage 1, so it fills the balance and the rule as well as the
        // list.
        getData();
    }

    private void showRuleWindow() {
        // The window is built only once, so later clicks show the same instance at the bottom of
        // the screen.
        if (mReuleWindow == null) {
            mReuleWindow = new IntegralReuleWindow(mContext, mRule, null);
            mReuleWindow.setPopupGravity(Gravity.BOTTOM);
        }

        mReuleWindow.showPopupWindow();
    }

    private void initRecyclerView() {
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mManager);
        adapter = new MineIntegralAdapter(R.layout.item_mine_integral, new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        // Makes this activity the load-more listener, so scrolling to the end calls
        // onLoadMoreRequested and then getData with the current mPage.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        // The adapter shows this view only while its data list is empty, which happens when page 1
        // returns no records.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView tv = emptyView.findViewById(R.id.tvText);
        tv.setText("暂无数据");
        adapter.setEmptyView(emptyView);
    }

    private void getData() {
        // Each request sends the current mPage with a fixed page size of 20, and the returned call
        // is added to the inherited mCalls list.
        Call call = RestClient.builder()
                .url("v1/integration/points-page")
                .params("page", mPage)
                .params("pageSize", 20)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                        // The balance and rule are read only on the first page, so load-more
                        // responses never overwrite the header.
                        if (mPage == 1) {
                            int integral = jsonObject.getIntValue("integral");
                            mRule = jsonObject.getString("integralRule");
                            mTvIntegral.setText(String.valueOf(integral));
                        }

                        JSONArray recordsArray = jsonObject.getJSONArray("pointDetails");
                        // A missing pointDetails array is treated as an empty page instead of
                        // causing a failure.
                        int size = recordsArray == null ? 0 : recordsArray.size();
                        List<MultipleItemEntity> data = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            JSONObject object = recordsArray.getJSONObject(i);
                            // Maps each record's server keys onto the generic item fields that the
                            // list adapter reads: avatar, order number, time, buyer nickname and
                            // point amount, all kept as strings.
                            MultipleItemEntity entity = MultipleItemEntity.builder()
                                    .setField(CommonOb.MultipleFields.IMAGE_URL, object.getString("avatar"))
                                    .setField(CommonOb.MultipleFields.TITLE, object.getString("order_no"))
                                    .setField(CommonOb.MultipleFields.TIME, object.getString("create_at"))
                                    .setField(CommonOb.MultipleFields.TEXT, object.getString("buyer_nickname"))
                                    .setField(CommonOb.MultipleFields.PRICE, object.getString("point"))
                                    .build();
                            data.add(entity);
                        }

                        // An empty page ends load-more. On page 1 the list is also cleared so the
                        // empty view shows. The block below then repeats the page-1 handling and
                        // appends only a non-empty page, so an empty later page keeps load-more
                        // ended; an empty page still goes on to increment mPage.
                        if (data.size() == 0) {
                            adapter.loadMoreEnd(true);
                            if (mPage == 1) {
                                adapter.setNewData(data);
                                adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                        }
                        // Page 1 replaces the list instead of appending to it, which is what lets
                        // a sign_in reload start over. disableLoadMoreIfNotFullPage stops
                        // load-more when the first page does not fill the screen.
                        if (mPage == 1) {
                            adapter.setNewData(data);
                            adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                        } else if (data.size() > 0) {
                            adapter.loadMoreComplete();
                            adapter.addData(data);
                        }

                        mPage++;
                    }
                })
                .error(new GlobleRecyclerError(adapter))
                .build()
                .get();
        mCalls.add(call);
    }


    /**
     * The adapter calls this when the list is scrolled to its end; mPage already points at the
     * next page to fetch.
     */
    @Override
    public void onLoadMoreRequested() {
        getData();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        // A sign_in event reloads the balance and the list from page 1 after 500 ms, posted on a
        // Handler bound to the looper of the thread that delivers the event.
        if ("sign_in".equals(action)) {
new Handler().postDelayed(new Runnable() {
    @Override
    public void run() {
        mPage = 1;
        getData();
    }
},500);


        }
    }
}
