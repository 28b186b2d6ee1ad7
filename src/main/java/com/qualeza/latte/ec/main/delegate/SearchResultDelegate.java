/*
 * Shows goods search results as a paged two-column grid, with sort tabs, a keyword box and a
 * right-side drawer of filter chips. A newInstance intent carries a bundle, which onBindView reads
 * to set the category id, label, ac_type, platform type and keyword before building both lists and
 * loading page one. Sort taps, searches, filter confirmation, pull-to-refresh and a pending
 * login-state refresh all reset page to 1 and call getList; load-more calls getList without
 * resetting. getList reads the shared fields mSort, mThirdCatIds, mKeywords and page; each
 * accepted response either replaces or extends the results and rebuilds the filter chips. Taps on
 * a result's cart icon go either to the share screen or through checkSku to addCard.
 */
package com.qualeza.latte.ec.main.delegate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.GoodMaterialConverObject;
import com.qualeza.latte.ec.main.ChooiceBean;
import com.qualeza.latte.ec.main.adapter.ChooiceSectionAdapter;
import com.qualeza.latte.ec.main.adapter.SearchResultAdapter;
import com.qualeza.latte.ec.main.convert.BP.IndexDataConver_BP;
import com.qualeza.latte.ec.main.convert.ChooiceDataConvert;
import com.qualeza.latte.ec.statistic.DataCoverUtil;
import com.qualeza.latte.ec.statistic.action.StatisticAction;
import com.qualeza.latte.ec.widget.SortGridDecoration;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MyStaggeredGridLayoutManager;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.TimeUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Acts as its own refresh listener and load-more listener, so pull-to-refresh and reaching the
 * list end both end up in getList.
 */
public class SearchResultDelegate extends BaseEcActivity implements
        OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R2.id.layout_toolbar)
    View mLayoutToolbar = null;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView = null;
    @BindView(R2.id.recyclerViewChooice)
    RecyclerView mRecyclerViewChooice = null;
    @BindView(R2.id.tv_people)
    AppCompatTextView mTvPeople = null;
    @BindView(R2.id.tv_yong)
    AppCompatTextView mTvYong = null;
    @BindView(R2.id.tv_price)
    AppCompatTextView mTvPrice = null;
    @BindView(R2.id.iv_price)
    AppCompatImageView mIvPrice = null;
    @BindView(R2.id.tv_chooice)
    AppCompatTextView mTvChooice = null;
    @BindView(R2.id.searchview)
    SearchWithClearView mEtSearchView = null;
    @BindView(R2.id.iconCheckList)
    IconTextView mIconChooice = null;
    @BindView(R2.id.iconPriceDown)
    IconTextView mIconPriceDown = null;
    @BindView(R2.id.iconPriceUp)
    IconTextView mIconPriceUp = null;
    /**
     * Read from the bundle key "ac_type" and sent unchanged as a request parameter; stays 0 when
     * the intent did not set it.
     */
    int ac_type = 0;
    @BindView(R2.id.layoutRefresh)
    SmartRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R2.id.rightDrawerLayout)
    DrawerLayout mDrawerLayout;

    /**
     * Found by id in onBindView rather than bound, and used both as the quick-tools button and as
     * the message badge.
     */
    BGABadgeIconTextView mIconRight;

    /**
     * Read from the bundle key "id"; 0 means no category, in which case second_cat_id is sent as
     * an empty string and the keyword extra is used.
     */
    private int mSecondCatId;
    private int id_2;
    /**
     * Read from the bundle key "label_id" (0 if absent) and sent with every list request.
     */
    private int label_id;
    /**
     * Set by login or logout events and consumed once in onResume, so the reload happens when the
     * screen is visible again.
     */
    private boolean isRefresh;
    //筛选列表adapter
    private ChooiceSectionAdapter mChooicedapter = null;
    //结果列表adapter
    private SearchResultAdapter mResultAdapter = null;
    //关键字
    private String mKeywords = "";
    //排序
    private int mSort = 5;
    //三级ids
    private ArrayList<Integer> mThirdCatIds = new ArrayList<>();
    private ChooiceDataConvert mConvert = null;
    /**
     * Guards the one-time empty-view and preload setup, done on the first accepted response
     * because the adapter exists only after initMainRecyclerView.
     */
    private boolean isSetting = false;
    /**
     * The next page to request: reset to 1 for a new list and incremented after each accepted
     * response.
     */
    private int page = 1;
    /**
     * Counts page-one requests; getList tags each request with the value so stale responses can be
     * told apart.
     */
    private int mListGeneration = 0;
    private long currentTim = 0L;

    /**
     * Category entry point: "id" becomes mSecondCatId and "type" the platform type; with id 0 the
     * keyword drives the search instead.
     */
    public static Intent newInstance(Context context, int id, String keyword, int type) {
        Intent intent = new Intent(context, SearchResultDelegate.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        bundle.putString("keyword", keyword);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    /**
     * Label entry point: the id goes to "label_id", and topName is used only as the search box
     * hint.
     */
    public static Intent newInstance(Context context, String key, int id, int type) {
        Intent intent = new Intent(context, SearchResultDelegate.class);
        Bundle bundle = new Bundle();
        bundle.putInt("label_id", id);
        bundle.putString("topName", key);
        bundle.putInt("type", type);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    /**
     * Entry point whose int argument is stored under "ac_type"; topName again only sets the hint.
     */
    public static Intent newInstance(Context context, int id, String key, boolean isOffcial, int type) {
        Intent intent = new Intent(context, SearchResultDelegate.class);
        Bundle bundle = new Bundle();
        bundle.putInt("ac_type", id);
        bundle.putString("topName", key);
        bundle.putInt("type", type);
        intent.putExtra("bundle", bundle);
        return intent;
    }


    /**
     * Selects the default tab, whose sort value 5 matches mSort's initial value, resets the price
     * arrow and reloads from page 1.
     */
    @OnClick(R2.id.tv_people)
    void onPeopleClick() {
        long time = System.currentTimeMillis();
        mIvPrice.setBackgroundResource(R.mipmap.ec_icon_price_normal);
        mTvPeople.setSelected(true);
        mTvPeople.getPaint().setFakeBoldText(true);
        mTvChooice.setSelected(false);
        mTvChooice.getPaint().setFakeBoldText(false);
        mTvPrice.setSelected(false);
        mTvPrice.getPaint().setFakeBoldText(false);
        mIconChooice.setSelected(false);
        mIconPriceDown.setSelected(false);
        mIconPriceUp.setSelected(false);
        mTvYong.setSelected(false);
        mTvYong.getPaint().setFakeBoldText(false);
        mSort = 5;
        page = 1;
        getList();
    }


    /**
     * Sends a GET for the current page using every active filter; the success callback parses the
     * goods, fills the grid and rebuilds the filter chips from the same response.
     */
    private void getList() {
        int currentPage = page;
        // A page-one request starts a new generation; responses from older generations are ignored.
        final int generation = page == 1 ? ++mListGeneration : mListGeneration;
        // Unset filters go out as empty strings: second_cat_id when mSecondCatId is 0 and
        // third_cat_id when no chip was confirmed.
        Call call = RestClient.builder()
                .url("v1/goods/category-list")
                .params("sort", mSort)
                .params("second_cat_id", mSecondCatId == 0 ? "" : mSecondCatId)
                .params("third_cat_id", mThirdCatIds.size() == 0 ? "" : mThirdCatIds)
                .params("label_id", label_id)
                .params("ac_type", ac_type)
                .params("keywords", !TextUtils.isEmpty(mKeywords) ? mKeywords : "")
                .params("page", page)
                .params("platform_type", platformType)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Drops the response if a newer page-one request started or page moved on.
                        // Example: page 3 is loading with generation 4, the user taps price,
                        // generation becomes 5, and the page-3 reply is ignored.
                        if (generation != mListGeneration || currentPage != page) {
                            return;
                        }
                        // Ends any pull-to-refresh spinner for every accepted response, whether it
                        // came from a refresh or not.
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        if (mResultAdapter != null) {
                            // The empty view appears only while the adapter has no items, and
                            // preloading starts four items before the end.
                            if (!isSetting) {
                                isSetting = true;
                                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_search, null);
                                AppCompatImageView mImg = (AppCompatImageView) view.findViewById(R.id.empty_img);
                                AppCompatTextView mTitle = (AppCompatTextView) view.findViewById(R.id.empty_title);
                                AppCompatTextView mDesc = (AppCompatTextView) view.findViewById(R.id.empty_desc);
                                mTitle.setText("没有搜索结果");
                                mDesc.setText("没有找到相关的商品");
                                mImg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_empty_search));
                                mResultAdapter.setEmptyView(view);
                                mResultAdapter.setPreLoadNumber(4);
                            }
                            // Expects the goods under data.goodsList in the response body.
                            JSONObject json = JSON.parseObject(response);
                            JSONObject dataJson = json.getJSONObject("data");
                            JSONArray array = dataJson.getJSONArray("goodsList");
                            List<MultipleItemEntity> items = new ArrayList<>();
                            int size = array.size();
                            for (int i = 0; i < size; i++) {
                                JSONObject itemJson = array.getJSONObject(i);
                                String imgUrl = itemJson.getString("thumb");
                                String title = itemJson.getString("title");
                                String subtitle = itemJson.getString("subtitle");
                                double price = itemJson.getDoubleValue("shop_price");
                                int saleNumber = itemJson.getIntValue("show_sale_num");
                                double oldPrice = itemJson.getDoubleValue("market_price");
                                double discount = itemJson.getDoubleValue("diffFee");
                                int id = itemJson.getIntValue("id");
                                int isNew = itemJson.getIntValue("is_new");
                                int isBom = itemJson.getIntValue("is_boom");
                                ArrayList tagDatas = new ArrayList<>();

                                // Each item is built by the converter from its raw JSON, an empty
                                // tag list and its index within this page.
                                MultipleItemEntity itemEntity = IndexDataConver_BP.getBP_GusseLove_Detail(itemJson, tagDatas, i);
                                items.add(itemEntity);
                            }
                            // Page one replaces the data and turns off load-more if it does not
                            // fill the screen. A later empty page calls loadMoreEnd, which stops
                            // further requests; a non-empty one re-arms load-more.
                            if (page == 1) {
                                mResultAdapter.setNewData(items);
                                mResultAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                if (items.size() == 0) {
                                    mResultAdapter.loadMoreEnd();
                                } else {
                                    mResultAdapter.loadMoreComplete();
                                }
                                if (currentPage == page) {
                                    mResultAdapter.addData(items);
                                }
                            }
                            // Advances only after an accepted response. Example: after page 1 is
                            // shown, page becomes 2, so the next onLoadMoreRequested asks for page
                            // 2.
                            page++;
                            // Replaces the drawer's chip list with new beans converted from this
                            // response on every accepted page, not just the first.
                            ChooiceDataConvert convert = new ChooiceDataConvert();
                            convert.setJsonData(response);
                            mChooicedapter.setNewData(convert.convert());
                        }
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mResultAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        // The call is kept in the mCalls collection held by the base class.
        mCalls.add(call);
    }

    /**
     * Alternates price order: if ascending is shown it switches to descending (sort 2), otherwise
     * to ascending (sort 1). The other tabs clear both price icons, so the first price tap after
     * them always gives sort 1.
     */
    @OnClick(4787)
    void onPriceClick() {
        mTvPeople.setSelected(false);
        mTvPeople.getPaint().setFakeBoldText(false);
        mTvChooice.setSelected(false);
        mTvPrice.setSelected(true);
        mTvPrice.getPaint().setFakeBoldText(true);
        mIconChooice.setSelected(false);
        mTvYong.setSelected(false);
        mTvYong.getPaint().setFakeBoldText(false);
        if (mIconPriceUp.isSelected()) {
            mIconPriceDown.setSelected(true);
            mIconPriceUp.setSelected(false);
            mIvPrice.setBackgroundResource(R.mipmap.ec_icon_price_down);
            mSort = 2;
        } else {
            mIconPriceDown.setSelected(false);
            mIconPriceUp.setSelected(true);
            mIvPrice.setBackgroundResource(R.mipmap.ec_icon_price_up);
            mSort = 1;
        }
        page = 1;
        getList();
    }

    /**
     * Selects the tab with sort value 6, resets the price arrow and icons, and reloads from page
     * 1.
     */
    @OnClick(R2.id.tv_yong)
    void onYongClick() {
        mIvPrice.setBackgroundResource(R.mipmap.ec_icon_price_normal);
        mTvPeople.setSelected(false);
        mTvChooice.setSelected(false);
        mTvPrice.setSelected(false);
        mIconChooice.setSelected(false);
        mIconPriceDown.setSelected(false);
        mIconPriceUp.setSelected(false);
        mTvYong.setSelected(true);
        mTvYong.getPaint().setFakeBoldText(true);
        mTvPrice.getPaint().setFakeBoldText(false);
        mTvPeople.getPaint().setFakeBoldText(false);
        mSort = 6;
        page = 1;
        getList();
    }

    /**
     * One entity reused for every search statistic; only its TEXT field is overwritten before each
     * record.
     */
    MultipleItemEntity itemEntity = MultipleItemEntity.builder().build();

    /**
     * Reads the keywords from the search box itself, reloads from page 1, then records a search
     * statistic with those keywords.
     */
    void onIconSearchClick() {
        mKeywords = mEtSearchView.getKeywords();
        page = 1;
        getList();
        itemEntity.setField(CommonOb.CommonFields.TEXT, mKeywords);
        addCollection("category_list", StatisticAction.ACTION_SEARCH, DataCoverUtil.converToJson_bySearch(itemEntity), TimeUtils.getNowMills());

    }

    /**
     * Only opens the right drawer; filters take effect when the confirm button is pressed.
     */
    @OnClick(4665)
    void onChooiceClick() {
        mDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    @OnClick(R2.id.iconBack)
    void onIconBackClick() {
        onBackPressed();
    }


    /**
     * Collects the ids of the selected non-header chips into mThirdCatIds, highlights the filter
     * tab if at least one was chosen, and reloads from page 1.
     */
    @OnClick(R2.id.tv_chooice_sure)
    void onChooiceSureClick() {
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
        List<ChooiceBean> list = mChooicedapter.getData();
        mThirdCatIds.clear();
        for (ChooiceBean chooiceBean : list) {
            if (!chooiceBean.isHeader) {
                if (chooiceBean.t.isSelected()) {
                    mThirdCatIds.add(chooiceBean.t.getId());
                }
            }
        }
        if (mThirdCatIds.size() > 0) {
            mIconChooice.setSelected(true);
            mTvChooice.setSelected(true);
        } else {
            mIconChooice.setSelected(false);
            mTvChooice.setSelected(false);
        }
        page = 1;
        getList();
    }

    /**
     * Clears every chip's selection and redraws the chips, but leaves mThirdCatIds and the results
     * alone until confirm is pressed.
     */
    @OnClick(R2.id.tv_chooice_reset)
    void onChooiceResetClick() {
        List<ChooiceBean> list = mChooicedapter.getData();
        for (ChooiceBean chooiceBean : list) {
            if (!chooiceBean.isHeader) {
                chooiceBean.t.setSelected(false);
            }
        }
        if (list != null && list.size() > 0) {
            mChooicedapter.notifyItemRangeChanged(0, list.size());
        }
    }


    @Override
    public int setLayout() {
        return R.layout.delegate_search_result;
    }

    /**
     * Defaults to 2 but is overwritten in onBindView by the bundle's "type", which reads as 0 when
     * absent.
     */
    private int platformType = 2;

    /**
     * Order matters: the bundle is read before initMainRecyclerView because the adapter takes
     * platformType, and both lists are built before getList because its callback uses both
     * adapters.
     */
    @Override
    protected void onBindView(@Nullable Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        mSecondCatId = bundle.getInt("id", 0);
        label_id = bundle.getInt("label_id", 0);
        ac_type = bundle.getInt("ac_type", 0);
        platformType = bundle.getInt("type");
        String topName = bundle.getString("topName", "");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        String keyword = bundle.getString("keyword");
        mIconRight = (BGABadgeIconTextView) findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
        // The right toolbar icon opens the quick-tools popup.
        mIconRight.setOnClickListener(v -> {
            showQuickToolsPop();
        });
        // The callback's keywords and isScan arguments are not used; onIconSearchClick reads the
        // box text itself.
        mEtSearchView.setListener(new SearchWithClearView.OnSearchViewListener() {
            @Override
            public void onSearchClick(String keywords, boolean isScan) {
                onIconSearchClick();
            }
        });
        if (!TextUtils.isEmpty(topName)) {
            mEtSearchView.setSearchHint(topName);
        }
        // With a category id set, the keyword extra is ignored and the search box keeps only its
        // hint.
        if (mSecondCatId == 0) {
            mKeywords = keyword;
        }
        if (!TextUtils.isEmpty(mKeywords)) {
            mEtSearchView.setText(mKeywords);
        }
        // The initial tab highlight matches the default sort value 5.
        mTvPeople.setSelected(true);
        mTvPeople.getPaint().setFakeBoldText(true);
        initMainRecyclerView();
        initChooiceRecyclerView();
        getList();
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }

    /**
     * Shows a dot badge for any positive count and hides it for zero or less.
     */
    @Override
    protected void onMessageNumberShow(int messageCount) {
        if (messageCount > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }

    /**
     * Two-column vertical staggered grid; gap strategy 0 is GAP_HANDLING_NONE, so the layout
     * manager does not move items to fill gaps.
     */
    private void initMainRecyclerView() {
        MyStaggeredGridLayoutManager _StaggeredGridLayoutManager = new MyStaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        _StaggeredGridLayoutManager.setGapStrategy(0);
        mRecyclerView.setLayoutManager(_StaggeredGridLayoutManager);
        List<MultipleItemEntity> list = new ArrayList<>();
        mResultAdapter = new SearchResultAdapter(platformType, R.layout.rp_search_result_good_nomarl, list);
        mRecyclerView.addItemDecoration(new SortGridDecoration(mContext, -1));
        mRecyclerView.setAdapter(mResultAdapter);
        mResultAdapter.setOnLoadMoreListener(this);
        // Records a click statistic for the tapped goods, then opens the detail route with its id.
        mResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
                int id = (int) entity.getField(CommonOb.MultipleFields.ID);
                addCollection("category_list_goods", StatisticAction.ACTION_CLICK, DataCoverUtil.coverToJson_byCategoryId(entity), TimeUtils.getNowMills());
                ARouter.getInstance().build("/good/detail")
                        .withInt("id", id)
                        .navigation();
            }
        });
        // For the cart icon, a non-empty view tag opens the share route with the goods' material
        // data; otherwise the goods are added to the cart and an add-to-cart statistic is
        // recorded.
        mResultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.iconAddCart) {
                    AppCompatImageView mIcon = (AppCompatImageView) view;
                    if (EmptyUtils.isNotEmpty(mIcon.getTag())) {
                        MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(position);
                        int goodsId = (int) entity.getField(CommonOb.MultipleFields.ID);
                        GoodMaterialConverObject goodMaterialConverObject = entity.getField(CommonOb.GoodFields.MATERIAL_DATA);
                        ARouter.getInstance().build("/share/platform")
                                .withInt("id", goodsId)
                                .withObject("data", goodMaterialConverObject)
                                .navigation();
                    } else {
                        MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(position);
                        int goodsId = (int) entity.getField(CommonOb.MultipleFields.ID);
                        int orderId = (int) entity.getField(CommonOb.MultipleFields.ORDER_ID);
                        // Quantity is fixed at 1, and the entity's ORDER_ID field is what reaches
                        // addCard as the sku id.
                        checkSku(goodsId, orderId, 1);
                        addCollection("category_list_goods", StatisticAction.ACTION_ADD_CARD, DataCoverUtil.coverToJson_actionAddCard_Category(entity), TimeUtils.getNowMills());
                    }
                } else if (id == R.id.layoutShare) {
                }
            }
        });
    }

    /**
     * 筛选列表
     */
    private void initChooiceRecyclerView() {
        // Three chips per row in the filter drawer.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerViewChooice.setLayoutManager(mGridLayoutManager);
        List<ChooiceBean> list = new ArrayList<>();
        mChooicedapter = new ChooiceSectionAdapter(R.layout.item_search_chooice_item, R.layout.item_search_chooice_title_item, list);
        mRecyclerViewChooice.setAdapter(mChooicedapter);
        // Flips the chip from the view's current selected state and redraws that row; the choice
        // only reaches the query when confirm is pressed.
        mChooicedapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AppCompatTextView tv = (AppCompatTextView) view;
                boolean isSelected = !tv.isSelected();
                ChooiceBean bean = (ChooiceBean) adapter.getData().get(position);
                bean.t.setSelected(isSelected);
                adapter.notifyItemChanged(position);
            }
        });
        // Adds 12dp of space to the right of each chip.
        mRecyclerViewChooice.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int rightSpace = ConvertUtils.dp2px(12);
                outRect.right = rightSpace;
            }
        });
    }

    /**
     * Pull-to-refresh starts over from page 1, which also starts a new request generation.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getList();
    }

    /**
     * Requests the current value of page without resetting it, so the generation stays the same
     * and the reply is appended.
     */
    @Override
    public void onLoadMoreRequested() {
        getList();
    }

    /**
     * Only flags a refresh for login, logout and token-logout events; the reload itself waits for
     * onResume.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        if (action.equals("logout_token")
                || action.equals("logout")
                || action.equals("sign_in")) {
            isRefresh = true;
        }
    }

    /**
     * Before reloading, updates the adapter's member type from the stored user profile, using
     * getRepaiType for platform 3 and getType otherwise.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            isRefresh = false;
            if (mResultAdapter != null) {
                UserProfile userProfile = DataBaseUtil.getUserInfo();
                int memberType = (platformType == 3 ? userProfile.getRepaiType() : userProfile.getType());
                mResultAdapter.setMemberType(memberType);
            }
            onRefresh(mSwipeRefreshLayout);
        }
    }

    /**
     * Detaches the search listener before the base class tears the screen down.
     */
    @Override
    public void onDestroy() {
        mEtSearchView.setListener(null);
        super.onDestroy();
    }

    /**
     * Reorders its arguments for addCard, so orderId is passed through as the sku id and iamgeNum
     * as the quantity.
     */
    public void checkSku(int id, int orderId, int iamgeNum) {
        addCard(id, iamgeNum, orderId);
    }

    /**
     * skuId carries the sku id. A successful add posts "cart_num" so other screens can update their
     * cart count.
     */
    private void addCard(int id, int num, int skuId) {
        // Posts a raw body with a loading indicator; failures go to a GlobleError handler.
        Call call = RestClient.builder()
                .url("v1/cart/join")
                .loader(mContext)
                .loader(mContext)
                .params("goods_id", id)
                .params("num", num)
                .params("sku_id", skuId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("加入购物车成功");
                        EventBus.getDefault().post(new MessageEvent<String>("cart_num", "加入购物车成功"));
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Returns a fixed scene value for this screen that does not depend on any state.
     */
    @Override
    public int getCrashScene() {
        return 172661;
    }

}
