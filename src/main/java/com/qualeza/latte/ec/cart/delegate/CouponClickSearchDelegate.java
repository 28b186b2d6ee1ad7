/*
 * Shows a two-column staggered grid of goods for a coupon id (cid) and an exchange id, loaded page
 * by page from the goods-category endpoint. onBindView builds the views and adapter and then
 * fetches page 1. Scrolling to the end calls onLoadMoreRequested and pull-to-refresh calls
 * onRefresh, and both go through getCouponSearch, which advances the shared page counter after
 * each non-empty page. A sign_in event sets isRefresh. The next onResume then pushes the stored
 * user's member type and repai type into the adapter and reloads from page 1.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.adapter.CouponSearchAdapter;
import com.qualeza.latte.ec.config.call.IndexCallMannager;
import com.qualeza.latte.ec.listenner.CoupSearchClickListener;
import com.qualeza.latte.ec.main.convert.BP.IndexDataConver_BP;
import com.qualeza.latte.ec.widget.SortGridDecoration;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MyStaggeredGridLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Launched through ARouter by this route path; the generated Autowired injector fills cid and
 * exchangeId from the launching intent.
 */
@Route(path = "/pages/getCoupon/search")
public class CouponClickSearchDelegate extends BaseEcActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private CouponSearchAdapter adapter;
    private IndexCallMannager indexCall;
    /**
     * A sign_in event sets this, and onResume clears it, so the reload runs once, when the screen
     * is visible again.
     */
    private boolean isRefresh;
    BGABadgeIconTextView mIconText;
    private RelativeLayout mLayoutToolbar;
    private SmartRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    private AppCompatTextView tvTitle;
    private List<MultipleItemEntity> list = new ArrayList<>();
    private int MAX_GRIDE_VIEW_NUMBER = 12;
    /**
     * Sent as coupon_id; stays empty unless an intent extra supplies it.
     */
    String cid = "";
    /**
     * Next page to request. onRefresh resets it to 1, and it grows only after a page that returned
     * goods.
     */
    private int page = 1;
    String exchangeId = "";

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            isRefresh = false;

            // Re-reads the stored profile so adapter items render with the new member type and
            // repai type after login.
            UserProfile userinfo = DataBaseUtil.getUserInfo();
            int memberType = userinfo.getType();
            int mRepaiType=userinfo.getRepaiType();
            // Skipped if onBindView has not built the adapter yet.
            if (adapter != null) {
                adapter.setMemberType(memberType);
                adapter.setmRepaiType(mRepaiType);
            }
            onRefresh(mSwipeRefreshLayout);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_coupon_search_layout;
    }

    @Override
    protected void onMessageNumberShow(int number) {
        // Any positive unread count shows a plain dot, not the number; zero or a negative count
        // hides the badge.
        if (number > 0) {
            mIconText.showCirclePointBadge();
        } else {
            mIconText.hiddenBadge();
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {

        mIconText = findViewById(R.id.iconRight);
        // The right toolbar icon opens the quick-tools popup and carries the dot set in
        // onMessageNumberShow.
        mIconText.setVisibility(View.VISIBLE);
        mIconText.setOnClickListener(v->showQuickToolsPop());
        recyclerView = findViewById(R.id.cplist);

        mLayoutToolbar = findViewById(R.id.layoutToolbar);
        setStatusBarHeight(mLayoutToolbar);

        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("优惠劵商品");

        // The adapter wraps the shared list field and must exist before initList and
        // getCouponSearch use it.
        adapter = new CouponSearchAdapter(list);

        indexCall = new IndexCallMannager((FragmentActivity) mContext, mCalls, adapter);

        // Inflated without a parent because the adapter attaches it; it shows when a page-1 result
        // leaves the adapter with no items.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null, false);
        ((AppCompatTextView) emptyView.findViewById(R.id.tvText)).setText("暂无数据");
        adapter.setEmptyView(emptyView);

        initList();
        // Page is still at its initial 1 here, so this loads the first page.
        getCouponSearch();

        findViewById(R.id.iconBack).setOnClickListener(v -> CouponClickSearchDelegate.this.finish());
    }

    /**
     * Wires the adapter into the recycler with item spacing, load-more on scroll, a two-column
     * vertical staggered grid and an item touch listener that receives this activity.
     */
    private void initList() {
        recyclerView.setAdapter(adapter);
        indexCall = new IndexCallMannager((FragmentActivity) mContext, mCalls, adapter);
        recyclerView.addItemDecoration(new SortGridDecoration(mContext, 8));

        //上拉加载更多
        adapter.setOnLoadMoreListener(this, recyclerView);

        MyStaggeredGridLayoutManager layoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager
                .VERTICAL);
        // GAP_HANDLING_NONE keeps items in the spans they were laid out in; without it the manager
        // could move them between columns to close gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnItemTouchListener(new CoupSearchClickListener(this));
    }

    /**
     * Requests the current page of goods and merges the result into the adapter. A failed request,
     * a parse error or an empty page leaves page unchanged.
     */
    private void getCouponSearch() {
        // An empty or null cid or exchangeId is sent as an empty string rather than left out.
        Call call = RestClient.builder()
                .url("v1/goods/category")
                .params("first_cat_id", 0)
                .params("page", page)
                .params("coupon_id", TextUtils.isEmpty(cid) ? "" : cid)
                .params("insurance_ids",!TextUtils.isEmpty(exchangeId) ? exchangeId : "")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        if (mSwipeRefreshLayout != null) {
                            // Ends any pull-to-refresh animation, with its success flag false,
                            // before the response is parsed.
                            mSwipeRefreshLayout.finishRefresh(false);
                        }
                        JSONArray goodsList_list = null;
                        int data_goods_list = 0;
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);
                            JSONObject object = jsonObject.getJSONObject("data");
                            goodsList_list = object.getJSONArray("goodsList");
                            // A missing goodsList counts as zero goods. A missing data object
                            // throws inside the try and is only printed, so the list, page and
                            // load-more state stay as they were.
                            data_goods_list = goodsList_list == null ? 0 : goodsList_list.size();

                            List<MultipleItemEntity> data = new ArrayList<>();

                            // Each goods item becomes one entity built from its own label entities
                            // and its index i within this page, so indexes restart at 0 on every
                            // page.
                            for (int i = 0; i < data_goods_list; i++) {
                                JSONObject object_type1 = goodsList_list.getJSONObject(i);
                                List<MultipleItemEntity> labeList = new ArrayList<>();

                                JSONArray lable_list_list = object_type1.getJSONArray("lable_list");
                                int lable_list_size = lable_list_list == null ? 0 : lable_list_list.size();
                                for (int j = 0; j < lable_list_size; j++) {
                                    JSONObject object_type2 = lable_list_list.getJSONObject(j);
                                    labeList.add(IndexDataConver_BP.getBP_GusseLove_Label(object_type2));
                                }//多层级

                                data.add(IndexDataConver_BP.getBP_GusseLove_Detail(object_type1, labeList, i));

                            }

                            // No goods: loadMoreEnd(true) stops further load-more and hides its
                            // footer; on page 1 the list is also cleared so the empty view shows.
                            if (data_goods_list == 0) {
                                adapter.loadMoreEnd(true);
                                if (page==1){
                                    adapter.setNewData(new ArrayList<>());
                                    adapter.disableLoadMoreIfNotFullPage(recyclerView);
                                }
                            } else {
                                // Goods found: page 1 replaces the data and turns load-more off if
                                // the first page doesn't fill the screen; later pages are
                                // appended.
                                adapter.loadMoreComplete();
                                if (page == 1) {
                                    adapter.setNewData(data);
                                    adapter.disableLoadMoreIfNotFullPage(recyclerView);
                                } else {
                                    adapter.addData(data);
                                }
                                // Example: a first response with items sets page to 2; the next
                                // scroll to the end asks for page 2 and, if it has items, moves
                                // page to 3.
                                page++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(adapter, mSwipeRefreshLayout))
                .build()
                .get();
        // Registers the call in mCalls, the same list handed to IndexCallMannager.
        mCalls.add(call);
    }


    //上拉加载更多
    @Override
    public void onLoadMoreRequested() {
        // Uses the current page, which the last successful load already advanced.
        getCouponSearch();
    }


    /**
     * Forwards a SKU selection to the IndexCallMannager that was built with this adapter and
     * mCalls.
     */
    public void checkSku(int index, int childIndex, int gooId) {
        indexCall.checkSku(index, childIndex, gooId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Page is reset before clearing and fetching, so the response takes the page-1 branch and
        // replaces the data.
        page=1;
        adapter.setNewData(new ArrayList<>());
        getCouponSearch();
    }

    @Override
    public void onMessageEvent(MessageEvent eventBusTags) {
        super.onMessageEvent(eventBusTags);
        // Only a sign_in action marks the list for reload; the reload runs at the next onResume.
        if (eventBusTags.getAction().equals("sign_in")) {
            isRefresh = true;
        }
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // If a video is full-screen, back only leaves full-screen and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(mContext)) {
            return;
        }
        super.onBackPressed();
    }
}
