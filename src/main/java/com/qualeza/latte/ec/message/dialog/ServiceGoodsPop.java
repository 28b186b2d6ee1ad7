/*
 * Popup listing goods from the member browsing endpoint, fetched in pages of 20 by page number and
 * filtered by the search box text. A search resets page to 1, bumps mSearchSeq and fetches again.
 * Load-more adds one to page and fetches. A response is applied only if no search started after
 * its request was made. Tapping a row of item type 15 copies its title, image and shop price into
 * a ServiceGoods and hands it, with the row id, to GetDataListener.
 */
package com.qualeza.latte.ec.message.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.ServiceGoods;
import com.qualeza.latte.ec.mine.adapter.OrderGoodsServiceAdapter;
import com.qualeza.latte.ec.mine.convert.GoodsDataServiceConverter;
import com.qualeza.latte.ec.widget.BaseHeightPopWindow;
import com.qualeza.latte.ec.widget.ServiceOrderLoadMoreView;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ServiceGoodsPop extends BaseHeightPopWindow implements BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerView mRecyclerView = null;
    private String keywords = "";
    private OrderGoodsServiceAdapter mAdapter = null;
    /**
     * Starts at 1 for the first request; a search resets it to 1, and load-more adds one per call.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Guards one-time adapter setup (load-more listener, preload distance, empty view), done on
     * the first accepted response.
     */
    private boolean isSetting = false;
    private Context mContext;
    private SearchWithClearView mEtSearchView;
    private GetDataListener listener;
    /**
     * Kept here and forwarded to the adapter, whose rows use it.
     */
    private int mMemberType;
    /**
     * Incremented on each new search; responses to requests made under an earlier search are ignored.
     */
    private int mSearchSeq = 0;

    public ServiceGoodsPop(Context context) {
        super(context);
        mContext = context;
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_enter));
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_exit));
        initView();
    }
    private void initView() {
        mEtSearchView = findViewById(R.id.et_search_view);
        mRecyclerView = findViewById(R.id.rv_order_list);
        mEtSearchView.setSearchHint("商品名");
        // The sequence is bumped before the request. For example, if a page-2 request was sent
        // under seq 0 and the user types, seq becomes 1 and that page-2 response is dropped.
        mEtSearchView.setListener((newText, b) -> {
            keywords = newText;
            mSearchSeq++;
            page = 1;
            getList();
        });
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        // The adapter starts empty; the getList call at the end of initView fills it.
        mAdapter = OrderGoodsServiceAdapter.create(new ArrayList<>());
        mAdapter.setLoadMoreView(new ServiceOrderLoadMoreView());
        //点击回调
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            final List<MultipleItemEntity> data = adapter.getData();
            if (data != null && data.size() > 0) {
                final MultipleItemEntity entity = data.get(position);
                // Only type-15 rows react to taps; other rows are ignored.
                if (EmptyUtils.isNotEmpty(entity) && entity.getItemType() ==15) {
                    copyItemAndConver(entity);
                }
            }
        });

        mRecyclerView.setAdapter(mAdapter);

        getList();
    }

    private void copyItemAndConver(MultipleItemEntity entity) {
        if (EmptyUtils.isNotEmpty(entity)){
            int id = entity.getField(CommonOb.CommonFields.ID);

            ServiceGoods goods = new ServiceGoods();
            goods.setGood_title(entity.getField(CommonOb.CommonFields.TITLE));
            goods.setGoods_url(entity.getField(CommonOb.MultipleFields.IMAGE_URL));
            double storePrice = entity.getField(CommonOb.GoodFields.STORE_PRICE);
            // goods_free takes the SHOP_PRICE field.
            goods.setGoods_free(entity.getField(CommonOb.GoodFields.SHOP_PRICE));
            // With no listener set, a tap builds the ServiceGoods and discards it.
            if (listener != null) {
                listener.getGoodsData(goods, id);
            }
        }

    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_service_goods_layout);
    }

    private void getList() {
        // Captures the search sequence at request time so the callback can tell whether a newer
        // search has started since.
        final int seq = mSearchSeq;
        Call get = RestClient.builder()
                .url("v1/member/foot-sprint-sale")
                .params("page", page)
                .params("pageSize", pageSize)
                .params("keywords", keywords)
                .success(response -> {
                    if (mAdapter != null && seq == mSearchSeq) {
                        // Runs once, on the first response accepted after construction, so the
                        // load-more listener and empty view are attached a single time.
                        if (!isSetting) {
                            isSetting = true;
                            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
                            mAdapter.setPreLoadNumber(4);
                            // The empty view is built by hand so its text can be replaced with the
                            // browsing-history message.
                            View view1 = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                            final AppCompatTextView viewById = view1.findViewById(R.id.tvText);
                            viewById.setText("近一个月内无更多商品浏览记录");
                            mAdapter.setEmptyView(view1);

                        }
                        final GoodsDataServiceConverter converter = new GoodsDataServiceConverter();
                        List<MultipleItemEntity> list = converter.setJsonData(response)
                                .convert();
                        // An empty page ends load-more. On page 1 it also clears the list, so the
                        // empty view appears after a search with no hits.
                        if (list.size() == 0) {
                            mAdapter.loadMoreEnd();
                            if (page == 1) {
                                mAdapter.setNewData(list);
                                // Stops load-more when the first page does not fill the screen, so
                                // a short result list does not fire a needless page-2 request.
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                        } else {
                            mAdapter.loadMoreComplete();
                            if (page == 1) {
                                mAdapter.setNewData(list);
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                // Later pages are appended after the rows already shown.
                                mAdapter.addData(list);
                            }
                        }
                    }

                })
                .error(new GlobleError())
                .build()
                .get();
        // The call is recorded in mCalls, inherited from BaseHeightPopWindow.
        mCalls.add(get);
    }

    @Override
    public void onLoadMoreRequested() {
        // Adds one to page before fetching. A search in between resets page to 1 and bumps the
        // sequence, so this page's reply is then dropped.
        page = page + 1;
        getList();
    }

    public void setListener(GetDataListener listener) {
        this.listener = listener;
    }


    public void setmMemberType(int mMemberType) {
        this.mMemberType = mMemberType;
        // mAdapter is set by initView inside the constructor, so after construction the value
        // reaches the adapter at once.
        if (mAdapter != null) {
            mAdapter.setMemberType(mMemberType);
        }


    }

    public interface GetDataListener {
        void getGoodsData(ServiceGoods goods,int id);
    }

}
