/*
 * Shows a paged list of recall progress records for one activity id, with the user's score in the
 * header. The id and score come in as fields filled from the launch intent. onBindView sets up the
 * toolbar, the list and its empty view, and then loads the first page. getData and
 * onLoadMoreRequested share mPage: each response is mapped row by row into MultipleItemEntity
 * items, and then either replaces or extends the list. A "sign_in" event starts over from page 1.
 */
package com.qualeza.latte.ec.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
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

@Route(path = "/activity/main/recall/progress")
public class ReCallMeProgressActivity extends BaseEcActivity implements BaseQuickAdapter.RequestLoadMoreListener{
    /**
     * Package-private so the companion $$ARouter$$Autowired class can write the intent extras into
     * them. id is sent as activity_id in each request, and score is shown in mTvIntegral.
     */
    int id = 0;
    int score = 0;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.appbar)
    AppBarLayout mAppBar;
    @BindView(R2.id.tvIntegral)
    AppCompatTextView mTvIntegral;
    @BindView(R2.id.tv1)
    AppCompatTextView mTv1;
    @BindView(R2.id.tv2)
    AppCompatTextView mTv2;
    @BindView(R2.id.layoutDetail)
    ConstraintLayout mLayoutDetail;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.toolbar)
    Toolbar mToolBar;
    /**
     * Looked up with findViewById in onBindView rather than bound by ButterKnife. It stays null
     * until then, and both the click handler and the badge code below use it.
     */
    BGABadgeIconTextView mIconRight;
    /**
     * Next page to request, starting at 1. getData, the load-more callback and the sign_in reload
     * all read or reset it.
     */
    private int mPage = 1;
    private RecallProgressAdapter adapter;
    @Override
    public int setLayout() {
        return R.layout.activity_re_call_me_progress;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Header values are set once here, so score must already hold the intent value by the time
        // onBindView runs.
        mTvTitle.setText("我的进度");
        mIconRight = (BGABadgeIconTextView) findViewById(R.id.iconRight);
        //显示右边消息按钮
        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setOnClickListener(view -> {
            showQuickToolsPop();
        });
        mTvIntegral.setText(String.valueOf(score));
        setStatusBarHeight(mLayoutToolbar);
        initRecyclerView();
        mToolBar.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and grows negative as it
                // collapses, so abs gives the distance scrolled. For example, if 10pt comes to 30
                // px, an offset of -40 turns the toolbar white with dark text, and -20 keeps it
                // transparent with white text.
                if (Math.abs(verticalOffset) > AutoSizeUtils.pt2px(mContext, 10)) {
                    mToolBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                    mIconBack.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                    mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                    mTvRight.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                } else {
                    mToolBar.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                    mIconBack.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                    mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                    mTvRight.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                }
            }
        });
        // Loads the first page, since mPage still holds 1 here.
        getData();
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }

    @Override
    protected void onMessageNumberShow(int message_number) {
        // Any positive count shows a plain dot badge, not a number. Zero or a negative count hides
        // the badge.
        if (message_number > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }
    @OnClick({R2.id.iconBack})
    void onBackClick() {
        finish();
    }
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        // Starts with an empty list, so the empty view set below is what shows until rows arrive.
        adapter = new RecallProgressAdapter(R.layout.item_recall_me_progress, new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        // Registers this activity so that onLoadMoreRequested fires when the list is scrolled to
        // its end.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        // The empty view reuses the cart's empty layout with recall wording: no progress records
        // yet, go recall users.
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_list_cart, null);
        AppCompatTextView mTitle = (AppCompatTextView) view.findViewById(R.id.empty_title);
        AppCompatTextView mDesc = (AppCompatTextView) view.findViewById(R.id.empty_desc);
        AppCompatImageView mImg = (AppCompatImageView) view.findViewById(R.id.empty_img);
        mTitle.setText("暂无进度记录");
        mDesc.setText("赶快去召回用户吧~");
        mImg.setImageResource(R.mipmap.icon_empty_message);
        adapter.setEmptyView(view);
    }
    private void getData() {
        // Each call asks for 20 rows of page mPage for this activity id. Failures are handed to
        // GlobleRecyclerError together with the adapter.
        Call call = RestClient.builder()
                .url("v1/recall/get-my-score")
                .params("page", mPage)
                .params("page_size", 20)
                .params("activity_id", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject object = JSON.parseObject(response);
                        // A missing prizes array counts as zero rows, so it takes the empty-page
                        // path below.
                        JSONArray rows = object.getJSONObject("data").getJSONArray("prizes");
                        final List<MultipleItemEntity> data = new ArrayList<>();
                        int rowsLength = rows == null ? 0 : rows.size();
                        for (int i = 0; i < rowsLength; i++) {
                            final JSONObject userObject = rows.getJSONObject(i);
                            // Maps avatar to IMAGE_URL, order_sn to TITLE, time to TIME and
                            // username to TEXT. exp goes to PRICE and symbol to STATUS as ints,
                            // which fastjson's getIntValue gives as 0 when absent. uid is stored
                            // under ID as a String.
                            final MultipleItemEntity userEntity = MultipleItemEntity.builder()
                                    .setField(CommonOb.MultipleFields.IMAGE_URL, userObject.getString("avatar"))
                                    .setField(CommonOb.MultipleFields.TITLE, userObject.getString("order_sn"))
                                    .setField(CommonOb.MultipleFields.TIME, userObject.getString("time"))
                                    .setField(CommonOb.MultipleFields.TEXT, userObject.getString("username"))
                                    .setField(CommonOb.MultipleFields.PRICE, userObject.getIntValue("exp"))
                                    .setField(CommonOb.MultipleFields.STATUS, userObject
                                            .getIntValue("symbol"))
                                    .setField(CommonOb.MultipleFields.ID, userObject
                                            .getString("uid"))
                                    .build();
                            data.add(userEntity);
                        }
                        // An empty page ends load-more. On page 1 the empty list is set here and
                        // the block below is skipped.
                        if (data.size() == 0) {
                            adapter.loadMoreEnd(true);
                            if (mPage == 1) {
                                adapter.setNewData(data);
                                adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                            return;
                        }
                        if (mPage == 1) {
                            adapter.setNewData(data);
                            // Turns load-more off when the first page does not fill the screen, so
                            // a short list shows no loading footer.
                            adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                        } else {
                            // Clears the loading footer before appending, so the next scroll to
                            // the end can request again.
                            adapter.loadMoreComplete();
                            adapter.addData(data);
                        }
                        // This runs only after a non-empty page, so a later load-more asks for the
                        // page after it.
                        mPage++;
                    }
                }).error(new GlobleRecyclerError(adapter)).build().get();
        // Kept in the inherited mCalls list with the other requests of this activity.
        mCalls.add(call);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests mPage, which already points one past the last non-empty page loaded.
        getData();
    }
    /**
     * 处理eventbus
     *
     * @param event
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        final String tag = event.getAction();
        if ("sign_in".equals(tag)) {
            // Waits 500 ms and then restarts from page 1. setNewData in that response replaces the
            // rows already shown.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    mPage = 1;
                    getData();
                }
            }, 500);
        }
    }
}
