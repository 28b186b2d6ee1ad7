/*
 * Shows the goods of one category as a paged list, headed by a container row of entries built from
 * the "sort" argument. onBindView reads the "id" and "sort" arguments, wires pull-to-refresh, the
 * recycler view and its skeleton, requests page 1 and builds the two header rows in mTopItems.
 * Each successful response parses goodsList into rows. Page 1 replaces the adapter data with the
 * header rows plus the goods, later pages append, and a type-90 placeholder marks an empty first
 * page. The shared page, mSort and isRefrshS fields decide which endpoint and page refresh and
 * load-more use, and login or logout events defer a refresh to onResume.
 */
package com.qualeza.latte.ec.sort;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.GoodMaterialConverObject;
import com.qualeza.latte.ec.main.convert.BP.IndexDataConver_BP;
import com.qualeza.latte.ec.main.delegate.SearchResultDelegate;
import com.qualeza.latte.ec.sort.adapter.SortRecyclerAdapter;
import com.qualeza.latte.ec.statistic.DataCoverUtil;
import com.qualeza.latte.ec.statistic.action.StatisticAction;
import com.qualeza.latte.ec.widget.SortGridDecoration;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MyStaggeredGridLayoutManager;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * The fragment is its own refresh listener and load-more listener; the load-more listener is
 * attached only after the first successful getCategory response.
 */
public class BaseSortListDelege extends BaseEcFragment implements OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Category id from the "id" argument; it is sent as first_cat_id and stored in itemEntity for
     * statistics.
     */
    private int firstCategoryId = 0;
    private SortRecyclerAdapter mAdapter = null;

    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.recyclerview)
    RecyclerView mRecyclerviewe;

    /**
     * Set to true when getCategory's first success attaches the load-more listener, so that
     * listener is attached once per recycler setup.
     */
    private boolean isSetting;

    /**
     * Page last requested or shown; 1 means the header rows are prepended and the data replaced
     * rather than appended.
     */
    private int page = 1;
    /**
     * Sort value of the last getCategory call, which refresh and load-more reuse; it stays 0
     * unless getCategory is called with another sort.
     */
    private int mSort = 0;

    /**
     * Holds two rows after onBindView: the type-321 container and a type-12 spacer spanning 12.
     * They are copied to the front of every page-1 list.
     */
    private List<MultipleItemEntity> mTopItems = new ArrayList<>();


    /**
     * Carries only the category id and serves as the payload of the click statistic sent on every
     * resume.
     */
    private MultipleItemEntity itemEntity;

    /**
     * Stores the category id under "id" and a JSON array string under "sort"; onBindView reads
     * both back.
     */
    public static BaseSortListDelege newInstance(int id,String sort) {
        BaseSortListDelege baseSortListDelege = new BaseSortListDelege();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("sort", sort);
        baseSortListDelege.setArguments(bundle);
        return baseSortListDelege;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A category click statistic is recorded on each resume, stamped with the current time in
        // milliseconds.
        addCollection("category_list_category", StatisticAction.ACTION_CLICK,
                DataCoverUtil.coverToJson_byId(itemEntity), TimeUtils.getNowMills());
        // A login or logout that arrived while away triggers one refresh here. isRefrshS is reset
        // so the first-level endpoint is used, and the adapter is first given the member type
        // stored in the database.
        if (isRefresh) {
            isRefresh = false;
            isRefrshS = false;
            if (mAdapter != null) {
                mAdapter.setMemberType(DataBaseUtil.getMemberType());
            }
            onRefresh(mSwipeRefreshLayout);
        }
    }

    /**
     * Set by login and logout events and cleared by onResume, which performs the deferred refresh.
     */
    public boolean isRefresh = false;

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // These three actions only flag a refresh for onResume; action_frobid_fresh below
        // refreshes at once.
        if (messageEvent.getAction().equals("sign_in")
                || messageEvent.getAction().equals("logout")
                || messageEvent.getAction().equals("logout_token")) {
            isRefresh = true;
            isRefrshS = false;
        }
        if (messageEvent.getAction().equals("action_frobid_fresh")) {
            onRefresh(mSwipeRefreshLayout);
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_base_sort;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {

        // The arguments must be the bundle set by newInstance; a missing "id" reads as 0.
        firstCategoryId = getArguments().getInt("id");
        sortData = getArguments().getString("sort");
        //默认的综合
        initRefreshLayout();
        initRecyclerView();
        // mTopItems is still empty at this point; it is read only inside the success callback,
        // when page 1 is assembled.
        getCategory(1, 0, null);

        JSONArray sortArray = JSON.parseArray(sortData);
        // A null parse result gives zero entries and an empty container row.
        int sortCount = sortArray == null ? 0 : sortArray.size();
        MultipleItemEntity itemParent = MultipleItemEntity.builder()
                .setItemType(321)
                .build();
        List<MultipleItemEntity> itemChilds = new ArrayList<>();
        for (int i = 0; i < sortCount; i++) {
            JSONObject itemsOb = sortArray.getJSONObject(i);


            // Each entry becomes a type-32 row spanning 3. Its id is stored as an int through
            // getIntValue, so a missing id becomes 0 and the click handler's int cast holds.
            // STATUS starts as false.
            MultipleItemEntity itemChild = MultipleItemEntity.builder()
                    .setItemType(32)
                    .setField(CommonOb.MultipleFields.NAME, itemsOb.getString("name"))
                    .setField(CommonOb.MultipleFields.IMAGE_URL, itemsOb.getString("thumb"))
                    .setField(CommonOb.MultipleFields.ID, itemsOb.getIntValue("id"))
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 3)
                    .setField(CommonOb.MultipleFields.STATUS, false )
                    .build();

            itemChilds.add(itemChild);
        }
        // The entries live inside the single type-321 row under LIST rather than as rows of their
        // own.
        itemParent.setField(CommonOb.CommonFields.LIST, itemChilds);
        // Clearing first means a second bind does not stack another pair of header rows.
        mTopItems.clear();
        mTopItems.add(itemParent);

        MultipleItemEntity emptyView = MultipleItemEntity.builder().setItemType(12)
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12).build();
        mTopItems.add(emptyView);
    }


    private RecyclerViewSkeletonScreen skeletonScreen;

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Built here so that onResume's statistic has the category id; firstCategoryId must
        // already have been read from the arguments.
        itemEntity = MultipleItemEntity.builder().build();
        itemEntity.setField(CommonOb.CommonFields.ID, firstCategoryId);
    }

    private void initRecyclerView() {

        mAdapter = SortRecyclerAdapter.create(mTopItems);
        // Reset so that the next first-level success attaches load-more to this recycler.
        isSetting = false;
        //骨架屏
        skeletonScreen = Skeleton.bind(mRecyclerviewe)
                .adapter(mAdapter)
                .shimmer(false)
                .color(R.color.ec_color_skeleton)
                .load(R.layout.skeleton_index_guess_love)
                .fullSpan(false)
                .show();

        mAdapter.setDelegate(this);
        // Two staggered columns. With GAP_HANDLING_NONE the manager does not move items to close
        // gaps by itself, which is why the scroll listener below invalidates span assignments.
        final MyStaggeredGridLayoutManager manager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerviewe.addItemDecoration(new SortGridDecoration(mContext, 8));
        mRecyclerviewe.setLayoutManager(manager);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The view type chooses the action: 32 is a category entry and 8 is a goods row;
                // clicks on any other type do nothing.
                int itemType = mAdapter.getItemViewType(position);
                final MultipleItemEntity entity = mAdapter.getData().get(position);

                if (itemType == 32) {

                    int id = ( int )entity.getField(CommonOb.MultipleFields.ID);
                    String name = entity.getField(CommonOb.MultipleFields.NAME);

                    // Opens the search results for that entry, passing its int id and its name.
                    startActivity(SearchResultDelegate.newInstance(mContext, id, name, 2));

                } else if (itemType == 8) {
                    int goodsId = entity.getField(CommonOb.MultipleFields.ID);

                    // The statistic is recorded before navigating to the goods detail route with
                    // the goods id.
                    addCollection("category_list_goods", StatisticAction.ACTION_CLICK,
                            DataCoverUtil.coverToJson_byCategoryId(entity), TimeUtils.getNowMills());
                    ARouter.getInstance().build("/good/detail")
                            .withInt("id", goodsId)
                            .navigation();
                }


            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final int id = view.getId();

                // The same icon serves two actions: a non-empty tag means share, and otherwise the
                // item is added to the cart.
                if (id == R.id.iconAddCart) {
                    if (EmptyUtils.isNotEmpty(((AppCompatImageView) view).getTag())) {
                        MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(position);
                        int goodsId = entity.getField(CommonOb.MultipleFields.ID);

                        addCollection("goods_detail", StatisticAction.ACTION_SHARE,
                                DataCoverUtil.coverToJson_byId(entity), TimeUtils.getNowMills());
                        // The goods' material data travels to the share route together with the
                        // id.
                        GoodMaterialConverObject converObject = entity.getField(CommonOb.GoodFields.MATERIAL_DATA);
                        ARouter.getInstance().build("/share/platform").withInt("id", goodsId).withObject("data", converObject).navigation();

                    } else {
                        MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(position);
                        int goodId = entity.getField(CommonOb.MultipleFields.ID);
                        // ORDER_ID is passed as the SKU id, and the quantity is always 1.
                        int orderId = entity.getField(CommonOb.MultipleFields.ORDER_ID);
                        checkSku(goodId, orderId, 1);
                        addCollection("category_list_goods", StatisticAction.ACTION_ADD_CARD,
                                DataCoverUtil.coverToJson_actionAddCard_Category(entity), TimeUtils.getNowMills());
                    }
                } else if (id == R.id.layoutShare) {

                }
            }
        });

        mRecyclerviewe.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Clearing span assignments whenever the scroll state changes lets the
                        // staggered layout rebalance its columns.
                        manager.invalidateSpanAssignments();
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                }
        );
    }

    /**
     * 获取商品列表
     *
     * @param page
     */
    public void getCategory(int page, int sort, MultipleItemEntity entity) {
        // Both fields are written before the request so that refresh and load-more reuse this
        // sort; page is written again on success.
        this.page = page;
        this.mSort = sort;
        final Call call = RestClient.builder()
                .url("v1/goods/category")
                .params("first_cat_id", firstCategoryId)
                .params("sort", sort)
                .params("page", this.page)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Restores the requested page, which onLoadMoreRequested rolled back right
                        // after issuing the call.
                        BaseSortListDelege.this.page = page;
                        if (skeletonScreen != null)
                            skeletonScreen.hide();

                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        if (mAdapter != null) {
                            // Load-more is attached only once, after data first arrives.
                            if (!isSetting) {
                                isSetting = true;
                                mAdapter.setOnLoadMoreListener(BaseSortListDelege.this, mRecyclerviewe);
                            }
                            final JSONObject dataOb = JSON.parseObject(response).getJSONObject("data");
                            final JSONArray jsonArray = dataOb.getJSONArray("goodsList");
                            List<MultipleItemEntity> list = new ArrayList<>();
                            // A missing goodsList counts as zero goods, which on page 1 leads to
                            // the placeholder row.
                            int size = jsonArray == null ? 0 : jsonArray.size();
                            for (int i = 0; i < size; i++) {
                                final JSONObject dataItem = jsonArray.getJSONObject(i);
                                JSONArray arr = dataItem.getJSONArray("list_label");

                                List<MultipleItemEntity> listlabel = new ArrayList<>();
                                int arrsize = arr.size();
                                for (int j = 0; j < arrsize; j++) {
                                    JSONObject item_label = arr.getJSONObject(j);
                                    String label = item_label.getString("label");
                                    // Each label keeps its text under NAME, its background color
                                    // under the key "title" and its font color under "value".
                                    MultipleItemEntity labelItemEntity = MultipleItemEntity.builder()
                                            .setField(CommonOb.MultipleFields.NAME, label)
                                            .setField("title", item_label.getString("back_color"))
                                            .setField("value", item_label.getString("font_color"))
                                            .build();
                                    listlabel.add(labelItemEntity);
                                }

                                // The row is built from the goods object, its labels and its index
                                // i within this page.
                                MultipleItemEntity cover = IndexDataConver_BP.getBP_GusseLove_Detail(dataItem, listlabel, i);
                                list.add(cover);
                            }

                            // On page 1, 5 goods plus the two header rows give 7 rows that replace
                            // the adapter data; load-more is disabled when they do not fill the
                            // screen.
                            if (BaseSortListDelege.this.page == 1) {
                                list.addAll(0, mTopItems);//外面加两个头
                                if (mAdapter != null) {
                                    mAdapter.setNewData(list);
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerviewe);
                                }

                            } else {
                                // On later pages an empty response ends load-more; otherwise the
                                // loading footer is reset and the rows are appended.
                                if (list.size() == 0) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                    mAdapter.addData(list);
                                }
                            }
                            // An empty first page gets a type-90 row spanning 12 after the two
                            // header rows, making 3 rows in all.
                            if (size == 0&&BaseSortListDelege.this.page==1) {
                                MultipleItemEntity item = MultipleItemEntity.builder()
                                        .setItemType(90)
                                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 12).build();
                                mAdapter.addData(item);
                            } else {
                                // Otherwise the last type-90 row found is removed; only one is
                                // removed even if several exist.
                                int emptyViewPoi = -1;
                                List<MultipleItemEntity> oldDatas = mAdapter.getData();
                                for (int position = 0, size_d = oldDatas.size(); position < size_d; position++) {
                                    if (90 == oldDatas.get(position).getItemType()) {
                                        emptyViewPoi = position;
                                    }
                                }
                                if (emptyViewPoi != -1)
                                    mAdapter.remove(emptyViewPoi);

                            }
                        }
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        // The call is kept in the inherited mCalls list.
        mCalls.add(call);
    }

    /**
     * JSON array text from the "sort" argument, parsed in onBindView.
     */
    private String sortData;
    /**
     * Last id passed to getCategory_2; refresh and load-more reuse it while isRefrshS is true.
     */
    private int mSecondCatId;

    /**
     * Loads the goods of a second-level category.
     */
    public void getCategory_2(int id_s, String data, int sort) {
        // An id of 0 is sent as an empty second_cat_id.
        this.mSecondCatId = id_s;
        // Captures the page to request, because onLoadMoreRequested decrements page right after
        // this method returns; the success callback restores it.
        final int requestPage = page;
        final Call call = RestClient.builder()
                .url("v1/goods/category-list")
                .params("sort", sort)
                .params("second_cat_id", id_s == 0 ? "" : id_s)
                .params("page", page)
                .params("platform_type", 2)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        page = requestPage;
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        if (mAdapter != null) {
                            final JSONObject jsono = JSON.parseObject(response);
                            final JSONObject jsonObject = jsono.getJSONObject("data");
                            final JSONArray jsonArray = jsonObject.getJSONArray("goodsList");
                            List<MultipleItemEntity> list = new ArrayList<>();
                            int size = jsonArray.size();
                            for (int i = 0; i < size; i++) {
                                final JSONObject dataItem = jsonArray.getJSONObject(i);

                                final String thumb = dataItem.getString("thumb");
                                final String title = dataItem.getString("title");
                                final String subtitle = dataItem.getString("subtitle");
                                final double price = dataItem.getDoubleValue("shop_price");
                                final int sales = dataItem.getIntValue("show_sale_num");
                                final double show_diff_fee = dataItem.getDoubleValue("market_price");
                                final double diffFee = dataItem.getDoubleValue("diffFee");
                                final int productid = dataItem.getIntValue("id");
                                final int is_new = dataItem.getIntValue("is_new");
                                final int is_boom = dataItem.getIntValue("is_boom");

                                // Rows here are built with an empty label list, unlike those in
                                // getCategory.
                                MultipleItemEntity cover = IndexDataConver_BP.getBP_GusseLove_Detail(dataItem, new ArrayList<>(), i);

                                list.add(cover);
                            }
                            // page was just restored to requestPage, so this tests the page that
                            // was requested.
                            if (page == 1) {
                                list.addAll(0, mTopItems);//外面加两个头
                                if (mAdapter != null) {
                                    mAdapter.setNewData(list);
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerviewe);
                                }
                            } else {
                                if (list.size() == 0) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                    mAdapter.addData(list);
                                }
                            }
                            // The empty-page placeholder is added or removed the same way as in
                            // getCategory.
                            if (size == 0&&page==1) {
                                MultipleItemEntity item = MultipleItemEntity.builder()
                                        .setItemType(90)
                                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 12).build();
                                mAdapter.addData(item);
                            } else {
                                int emptyViewPoi = -1;
                                List<MultipleItemEntity> oldDatas = mAdapter.getData();
                                for (int position = 0, size_d = oldDatas.size(); position < size_d; position++) {
                                    if (90 == oldDatas.get(position).getItemType()) {
                                        emptyViewPoi = position;
                                    }
                                }
                                if (emptyViewPoi != -1)
                                    mAdapter.remove(emptyViewPoi);

                            }
                        }
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * When true, refresh and load-more use the category-list endpoint with mSecondCatId; a login
     * or logout resets it to false.
     */
    public boolean isRefrshS = false;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Set first so that getCategory_2, which reads page, asks for page 1.
        page = 1;
        if (isRefrshS) {
            getCategory_2(mSecondCatId, "", mSort);
        } else {
            getCategory(1, mSort, null);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page is requested, and `page` only keeps it once the request succeeds.
        page++;
        if (isRefrshS) {
            getCategory_2(mSecondCatId, "", mSort);
        } else {
            getCategory(page, mSort, null);
        }
        // Starting on page 1, page becomes 2, the request for page 2 is sent, and page drops back
        // to 1 here. A success then sets it to 2, while a failure leaves it at 1, so the next
        // load-more asks for page 2 again.
        page--;
    }

    public void checkSku(int goodsId, int goodSkuId, int number) {
        // The SKU id becomes addCard's third argument, after the count.
        addCard(goodsId, number, goodSkuId);
    }

    private void addCard(int goodsId, int goodsCount, int goodSkuId) {
        // Posts a raw body with goods_id, num and sku_id. On success it shows a message and posts
        // a cart_num event on the default EventBus.
        final Call call = RestClient.builder()
                .url("v1/cart/join")
                .loader(mContext)
                .loader(getContext())
                .params("goods_id", goodsId)
                .params("num", goodsCount)
                .params("sku_id", goodSkuId)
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
}
