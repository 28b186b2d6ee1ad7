/*
 * Shows a paged, pull-to-refresh list of team members of member type "store", which can be
 * searched by nickname or by ID. onBindView wires the views and starts the first load; onRefresh
 * resets page to 1, onLoadMoreRequested asks for the current page, and getMembers sends the
 * request and either replaces or appends the list, then advances page. The search-type chooser
 * decides whether submitted text goes into searchId or searchName, and both are sent with every
 * request. A "sign_in" message event marks the list for a reload on the next onResume.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.convert.MineMemberDataConvert;
import com.qualeza.latte.ec.shop.adapter.ShopStoreAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.ui.widget.typechoose.TypeChooseBean;
import com.qualeza.latte.ui.widget.typechoose.TypeChooseWidget;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 店主管理
 */
@Route(path = "/shop/store")
public class ShopStoreActivity extends BaseEcActivity implements
        OnRefreshListener,
        SearchWithClearView.OnSearchViewListener, BaseQuickAdapter.RequestLoadMoreListener,
        TypeChooseWidget.TypeChooseClickListener {

    @BindView(R2.id.et_search_view)
    SearchWithClearView mEtSearchView;
    @BindView(R2.id.layoutSearch)
    LinearLayoutCompat mLayoutSearch;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.tvType)
    AppCompatTextView mTvType;
    @BindView(R2.id.layoutType)
    LinearLayoutCompat mLayoutType;
    @BindView(R2.id.tvCancel)
    AppCompatTextView mTvCancel;
    @BindView(R2.id.layoutTop)
    LinearLayoutCompat mLayoutTop;
    @BindView(R2.id.typeChooseWidget)
    TypeChooseWidget mTypeChooseWidget;
    BGABadgeIconTextView mIconRight;
    /**
     * Set by a "sign_in" message event and cleared by the next onResume, which reloads from page
     * 1.
     */
    private boolean isRefresh;

    private MineMemberDataConvert mConvert = null;
    private LinearLayoutManager mLayoutManager = null;
    private ShopStoreAdapter mAdapter = null;
    /**
     * The 1-based page the next request asks for; onRefresh resets it to 1 and each accepted
     * success sets it to the requested page plus one.
     */
    private int page = 1;
    private boolean isSetting = false;
    private int mCurrentCount = 0;
    private String type = TYPE_ALL;
    /**
     * Sent as member_type; nothing shown ever assigns it a value other than MEMBER_TYPE_STORE.
     */
    private String memberType = MEMBER_TYPE_STORE;
    /**
     * Sent as keywords; onSearchClick keeps at most one of searchId and searchName non-empty, and
     * onCancelClick clears both.
     */
    private String searchId = "";
    /**
     * Sent as start_time and end_time; nothing shown changes them from empty.
     */
    private String startTime = "";
    private String endTime = "";

    private List<TypeChooseBean> userTypes = new ArrayList<>();

    private String searchName = "";
    /**
     * "1" routes search text to searchId and "2" to searchName; initUserType overwrites this
     * starting "1" with "2", the value of the first chooser entry.
     */
    private String searchType = "1";
    public static final String TYPE_ALL = "all";
    public static final String TYPE_NEW = "new";
    public static final String MEMBER_TYPE_STORE = "store";
    public static final String MEMBER_TYPE_GENERAL = "general";

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }

    /**
     * Any positive count shows a dot badge on the right icon; zero or a negative count hides it.
     */
    @Override
    protected void onMessageNumberShow(int number) {
        if (number > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_shop_store;
    }

    /**
     * The refresh listener is set before autoRefresh, so the automatic refresh reaches onRefresh.
     * getMembers is then called once more at the end, so two page-1 requests go out, and each of
     * them replaces the list when its answer arrives.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mTvTitle.setText("店主管理");
        mIconRight = findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setOnClickListener(v -> {
            showQuickToolsPop();
        });
        mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new ShopStoreAdapter(R.layout.item_shop_fan_v, new ArrayList<MultipleItemEntity>());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSwipeRefreshLayout.autoRefresh();
        mEtSearchView.setListener(this);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView appCompatTextView = emptyView.findViewById(R.id.tvText);
        appCompatTextView.setText("暂无数据");
        mAdapter.setEmptyView(emptyView);
        // The ID field holds the member's user_id as set in getMembers; it is passed as "uid" to
        // the user detail route.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(position);
                String uid = (String) entity.getField(CommonOb.MultipleFields.ID);
                ARouter.getInstance()
                        .build("/shop/user/detail")
                        .withString("uid", uid)
                        .navigation();
            }
        });
        initUserType();
        getMembers();
    }

    /**
     * Each tap toggles the type chooser between visible and gone, then makes the search field
     * focusable and requests focus for it.
     */
    @OnClick(R2.id.layoutType)
    public void onTypeClick() {
        mTypeChooseWidget.setVisibility(mTypeChooseWidget.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        mEtSearchView.getEditText().setFocusable(true);
        mEtSearchView.getEditText().setFocusableInTouchMode(true);

        mEtSearchView.getEditText().requestFocus();
    }

    /**
     * Empties the search text and both keywords, then reloads from page 1, so the unfiltered list
     * comes back.
     */
    @OnClick(R2.id.tvCancel)
    public void onCancelClick(){
        mEtSearchView.setText("");
        searchName = "";
        searchId = "";
        onRefresh(mSwipeRefreshLayout);
    }

    /**
     * The first entry becomes the default, so the screen starts in nickname search (value "2")
     * with a nickname hint. Entries are appended to userTypes, and only onBindView calls this.
     */
    private void initUserType() {
        userTypes.add(new TypeChooseBean("搜索昵称", "2", 1));
        userTypes.add(new TypeChooseBean("搜索ID", "1", 2));
        mTvType.setText(userTypes.get(0).getKey());
        searchType = userTypes.get(0).getValue();
        mEtSearchView.setSearchHint("输入用户昵称");
        mTypeChooseWidget.setListener(this);
        mTypeChooseWidget.setDatas(userTypes);
    }

    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        finish();
    }



    /**
     * A reload flagged by a sign-in event runs here. The keyboard is hidden 100 ms later, through
     * a Handler on the looper of the current thread.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            isRefresh = false;
            onRefresh(mSwipeRefreshLayout);
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideSoftKeyboard();

            }
        }, 100);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getAction().equals("sign_in")) {
            isRefresh = true;
        }
    }

    /**
     * Sends a GET for 20 members per page with the current filters. curPage records the page this
     * request asked for, and the success callback compares it with page to drop stale answers. The
     * call is added to mCalls.
     */
    private void getMembers() {
        // page at request time, to drop load-more results that arrive after a refresh
        final int curPage = page;
        Call call = RestClient.builder()
                .url("v1/member/team-member-list")
                .params("page", page)
                .params("member_type", memberType)
                .params("pageSize", 20)
                .params("keywords", searchId)
                .params("keywords_name", searchName)
                .params("start_time", startTime)
                .params("end_time", endTime)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The refresh header is stopped on every success, even when the answer is
                        // then dropped as stale.
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        // An answer is used when it is for the current page or is a first page.
                        // For example, a load-more for page 3 is in flight and a refresh sets page
                        // to 1; the page-1 answer sets page to 2, and the late page-3 answer (3 ≠
                        // 2 and 3 ≠ 1) is dropped.
                        if (mAdapter != null && (curPage == page || curPage == 1)) {
                            JSONObject jsonObject = JSON.parseObject(response);
                            JSONObject data = jsonObject.getJSONObject("data");
                            JSONArray dataArray = data.getJSONArray("memberList");

                            int size = 0;
                            // A missing memberList counts as zero members; on page 1 that clears
                            // the adapter and shows the empty view.
                            if (dataArray == null) {
                                size = 0;
                            } else {
                                size = dataArray.size();
                            }
                            List<MultipleItemEntity> list = new ArrayList<>();
                            for (int i = 0; i < size; i++) {
                                JSONObject jsonObject1 = dataArray.getJSONObject(i);
                                // fastjson's getString returns null for an absent key, so a
                                // missing member property becomes a null field, not an error.
                                MultipleItemEntity entity = MultipleItemEntity.builder()
                                        .setField(CommonOb.MultipleFields.IMAGE_URL, jsonObject1.getString("avatar"))
                                        .setField(CommonOb.MultipleFields.TITLE, jsonObject1.getString("username"))
                                        .setField(CommonOb.MultipleFields.ID, jsonObject1.getString("user_id"))
                                        .setField(CommonOb.MultipleFields.NUMBER, jsonObject1.getString("order_count"))
                                        .setField(CommonOb.MultipleFields.PRICE, jsonObject1.getString("order_money"))
                                        .setField(CommonOb.MultipleFields.TIME, jsonObject1.getString("create_time"))
                                        .setField(CommonOb.MultipleFields.NAME, jsonObject1.getString("high_name"))
                                        .setField(CommonOb.MultipleFields.STATUS, jsonObject1.getString("level"))
                                        .build();
                                list.add(entity);
                            }
                            // curPage, the page this request asked for, decides replace versus append.
                            if (curPage == 1) {
                                mAdapter.setNewData(list);
                                // Turns load-more off when the first page doesn't fill the visible
                                // list, so a short list never asks for a second page.
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                // An empty later page ends load-more for good (until a refresh); a
                                // non-empty one only finishes this load, so scrolling can ask
                                // again.
                                if (list.size() == 0) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                                if (curPage == page) {
                                    mAdapter.addData(list);
                                }
                            }
                            // Advances on every success for the current page or a first page, including empty pages; e.g.
                            // page 1 loaded sets page to 2 for the next load-more.
                            page = curPage + 1;
                        }
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Setting page to 1 before the request makes curPage 1, so the answer replaces the list.
     * autoRefreshAnimationOnly only plays the header animation and does not call this listener
     * again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mSwipeRefreshLayout.autoRefreshAnimationOnly();
        getMembers();
    }

    /**
     * Asks for whatever page holds, which the previous accepted success already advanced.
     */
    @Override
    public void onLoadMoreRequested() {
        getMembers();
    }



    /**
     * With searchType "1", text "123" gives keywords=123 and an empty keywords_name; with "2" it
     * goes to keywords_name. For any other type both stay as they were. isAutoSearch is ignored,
     * and every call reloads from page 1.
     */
    @Override
    public void onSearchClick(String s, boolean isAutoSearch) {
        if ("1".equals(searchType)){
            searchId = s;
            searchName = "";
        }else if ("2".equals(searchType)){
            searchName = s;
            searchId = "";
        }
        onRefresh(mSwipeRefreshLayout);
    }

    /**
     * Switching type clears the text box and changes the hint and input type, but it does not
     * change searchId or searchName and does not reload, so the earlier keyword stays in use until
     * the next search.
     */
    @Override
    public void onItemSelect(TypeChooseBean bean) {
        mTvType.setText(bean.getKey());
        searchType = bean.getValue();
        if ("1".equals(searchType)){
            mEtSearchView.setSearchHint("输入用户ID");
            mEtSearchView.setText("");
            mEtSearchView.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        }else {
            mEtSearchView.setText("");
            mEtSearchView.setSearchHint("输入用户昵称");
            mEtSearchView.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
            mEtSearchView.getEditText().setInputType(InputType.TYPE_MASK_CLASS);

        }
    }
}
