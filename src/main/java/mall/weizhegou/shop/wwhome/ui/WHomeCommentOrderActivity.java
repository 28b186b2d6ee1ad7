/*
 * Lists garden orders from "v1/review/order-review-list" in pages of 10, with pull-to-refresh and
 * load-more, and styles the header from a separate view-config request. onBindView builds the list
 * first, then starts the list and config requests, and onRefresh resets the page and repeats both.
 * WhomeOrderCommentConvert converts the results, which then replace or extend the adapter data.
 * Events named "comment_success" or "sign_in" only set a flag, and the next onResume turns it into
 * one full refresh.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.R2;
import mall.weizhegou.shop.wwhome.adapter.WhomeCommentAdapter;
import mall.weizhegou.shop.wwhome.convert.WhomeOrderCommentConvert;

import retrofit2.Call;

/**
 * 果园订单评价列表
 *
 */
@Route(path = "/whome/home/comment")
public class WHomeCommentOrderActivity extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

    private WhomeCommentAdapter mAdapter;
    @BindView(R2.id.appbarLayout)
    AppBarLayout mAppbar;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.iconRight)
    BGABadgeIconTextView mIconRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.whome_c_list)
    RecyclerView mWhomeCList;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.whome_comment_cl)
    LinearLayoutCompat mWhomeCommentCl;
    @BindView(R2.id.whome_comment_img)
    AppCompatImageView mWhomeCommentImg;
    /**
     * Next page to request, starting at 1. onRefresh resets it, and it is raised after every
     * successful response, empty or not.
     */
    private int page = 1;
    /**
     * Set by onMessageEvent when the list may be stale, then read and cleared in onResume.
     */
    private boolean isRefresh;

    @Override
    public int setLayout() {
        return R.layout.activity_comment_layout;
    }

    @Override
    protected void onBindView(@Nullable Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("果园订单评价");
        // Must come before getList, because getList builds its error handler with mAdapter at call
        // time.
        initRecylerView();
        getList();
        getConfigView();
    }

    private void initRecylerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mWhomeCList.setLayoutManager(manager);
        ArrayList<MultipleItemEntity> strings = new ArrayList<>();
        mAdapter = new WhomeCommentAdapter(R.layout.item_whome_comment_list_layout, strings);
        mWhomeCList.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mWhomeCList);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Shown by the adapter while it has no rows. It is inflated without a parent, so no
        // container's layout params are applied to its root.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_empty_layout, null);
        AppCompatTextView viewById = view.findViewById(R.id.empty_tv);
        viewById.setText("没有更多了...");
        viewById.setTextColor(mContext.getResources().getColor(R.color.item_white_txt_FFFFFF));
        mAdapter.setEmptyView(view);
    }

    @OnClick(R2.id.iconBack)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void onLoadMoreRequested() {
        getList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getList();
        // A refresh also reloads the header styling, not only the list.
        getConfigView();
    }

    /**
     * Reads data.order_review from the view config. When it has content, its color becomes the
     * container background and its thumb is loaded into the header image with Glide. The color
     * must be in a form Color.parseColor accepts, such as "#RRGGBB".
     */
    private void getConfigView() {
        Call call = RestClient.builder()
                .url("v1/wei-home/view-config")
                .raw()
                .success(response -> {
                    JSONObject mData = JSON.parseObject(response);
                    JSONObject data = mData.getJSONObject("data").getJSONObject("order_review");
                    if (EmptyUtils.isNotEmpty(data)) {
                        String background_image = data.getString("thumb");
                        String background_color = data.getString("color");
                        // A missing color leaves the background as it is.
                        if (EmptyUtils.isNotEmpty(background_color)) {
                            mWhomeCommentCl.setBackgroundColor(Color.parseColor(background_color));
                        }
                        GlideApp.with(mContext)
                                .load(background_image)
                                .into(mWhomeCommentImg);
                    }

                }).error(new GlobleError())
                .build().get();
        mCalls.add(call);
    }

    /**
     * Posts page_size 10, the current page, is_review 0 and type "garden" as a raw body. Example:
     * a first page of 10 orders calls setNewData and moves page to 2. A second page of 3 calls
     * addData and moves page to 3.
     */
    private void getList() {
        Call call = RestClient.builder()
                .url("v1/review/order-review-list")
                .params("page_size", 10)
                .params("page", page)
                .params("is_review", 0)
                .params("type", "garden")
                .success(response -> {
                    // The view fields may already be nulled by unbind when the response arrives,
                    // so the layout is checked first.
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.finishRefresh();
                    }
                    WhomeOrderCommentConvert convert = new WhomeOrderCommentConvert();
                    convert.setJsonData(response);
                    List<MultipleItemEntity> multipleItemEntities = convert.convertComment(0);
                    if (multipleItemEntities.size() == 0) {
                        mAdapter.loadMoreEnd();
                        if (page == 1) {
                            // Clearing to an empty list makes the adapter show the empty view set
                            // up in initRecylerView.
                            mAdapter.setNewData(new ArrayList<>());
                            mAdapter.disableLoadMoreIfNotFullPage(mWhomeCList);
                        }
                    } else {
                        //page成功请求到数据
                        if (page == 1) {
                            mAdapter.setNewData(multipleItemEntities);
                            // Turns load-more off when the first page does not fill the screen, so
                            // it is not requested again straight away.
                            mAdapter.disableLoadMoreIfNotFullPage(mWhomeCList);
                        } else {
                            mAdapter.addData(multipleItemEntities);
                        }
                        mAdapter.loadMoreComplete();
                    }
                    // Runs for empty responses too, so after an empty page 3 the next request asks
                    // for page 4.
                    page++;
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            // Cleared before refreshing, so several events received while the activity was in the
            // background lead to a single refresh.
            isRefresh = false;
            onRefresh(mSwipeRefreshLayout);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Comparing from the constant side keeps a null action from throwing. The reload waits for
        // onResume instead of running now.
        if ("comment_success".equals(event.getAction()) || "sign_in".equals(event.getAction())) {
            isRefresh = true;
        }
    }
}
