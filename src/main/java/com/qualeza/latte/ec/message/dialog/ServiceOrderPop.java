/*
 * Popup listing last-month orders of every status (status -1) from v1/order/list, paged by cursor.
 * Each response's data.id becomes mLastId for the next request, and 0 marks the first page. The
 * first page's count sets mTotalCount, and mCurrentCount adds each applied page's item count until
 * it reaches the total, which ends load-more. A search resets the cursor and running count.
 * Tapping order_cl_root on a type-13 row copies the order's fields into CMessageOrderData and
 * passes it, with the row id, to GetDataListener. Only the newest request's response is applied.
 */
package com.qualeza.latte.ec.message.dialog;

import android.content.Context;
import android.util.SparseLongArray;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.CMessageOrderData;
import com.qualeza.latte.ec.mine.adapter.OrderListServiceVAdapter;
import com.qualeza.latte.ec.mine.convert.OrderListDataServiceConverter;
import com.qualeza.latte.ec.widget.BaseHeightPopWindow;
import com.qualeza.latte.ec.widget.ServiceOrderLoadMoreView;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ServiceOrderPop extends BaseHeightPopWindow implements BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerView mRecyclerView = null;
    private String keywords = "";
    private OrderListServiceVAdapter mAdapter = null;
    /**
     * Cursor sent as id; 0 means the next request fetches the first page and reloads the total.
     */
    private int mLastId = 0;
    private int pageSize = 20;
    private boolean isSetting = false;
    private int mTotalCount = 0;
    /**
     * Items already added from earlier pages of the current search, compared against mTotalCount
     * before each new page is used.
     */
    private int mCurrentCount = 0;
    /**
     * Sequence of the latest list request; only the response to that request is applied.
     */
    private int mRequestSeq = 0;
    private Context mContext;
    private SearchWithClearView mEtSearchView;
    private GetDataListener listener;

    public ServiceOrderPop(Context context) {
        super(context);
        mContext = context;
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_enter));
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_exit));
        initView();
    }


    private void initView() {
        mEtSearchView = findViewById(R.id.et_search_view);
        mRecyclerView = findViewById(R.id.rv_order_list);
        mEtSearchView.setSearchHint("订单号/商品名/收货人");
        mEtSearchView.setListener((newText, b) -> {
            keywords = newText;
            // mTotalCount is not reset here; the next response, made with mLastId 0, rereads it.
            mLastId = 0;
            mCurrentCount = 0;
            getList();
        });

        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mAdapter = OrderListServiceVAdapter.create(new ArrayList<>());
        mAdapter.setLoadMoreView(new ServiceOrderLoadMoreView());
        //点击回调

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only clicks on the row root view are handled; other child views in the row are
            // ignored.
            if (view.getId() == R.id.order_cl_root) {
                final List<MultipleItemEntity> data = adapter.getData();
                if (data != null && data.size() > 0) {
                    final MultipleItemEntity entity = data.get(position);
                    if (EmptyUtils.isNotEmpty(entity) && entity.getItemType() ==13) {
                        copyItemAndConver(entity);
                    }
                }

            }
        });

        mRecyclerView.setAdapter(mAdapter);

        getList();
    }


    private void copyItemAndConver(MultipleItemEntity entity) {
        String text = entity.getField(CommonOb.MultipleFields.TEXT);
        String name = entity.getField(CommonOb.MultipleFields.NAME);
        int status = entity.getField(CommonOb.MultipleFields.STATUS);
        // EXTEND_1 and EXTEND_2 hold receiver name and mobile, EXTEND_14 the paid amount,
        // EXTEND_13 the goods array, and ORDER_ID becomes otherpay_uid.
        String receiverName = entity.getField(CommonOb.ExtendFields.EXTEND_1);
        String receiverMobile = entity.getField(CommonOb.ExtendFields.EXTEND_2);
        double fee = entity.getField(CommonOb.ExtendFields.EXTEND_14);
        JSONArray extend = entity.getField(CommonOb.ExtendFields.EXTEND_13);
        int uid = entity.getField(CommonOb.MultipleFields.ORDER_ID);
        int id = entity.getField(CommonOb.CommonFields.ID);
        CMessageOrderData data = new CMessageOrderData();
        data.setOrder_sn(text);
        data.setStatus_name(name);
        data.setReceiver_name(receiverName);
        data.setReceiver_mobile(receiverMobile);
        data.setOrderExtend(extend);
        data.setActual_fee(fee);
        data.setStatus(status);
        data.setOtherpay_uid(uid);

        if (listener != null) {
            listener.getOrderData(data, id);
        }

    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_service_order_layout);
    }

    private void getList() {
        // Pre-increment makes every call, load-more included, supersede earlier ones. For example,
        // if a search request got seq 3 and a scroll then sends load-more seq 4, the seq-3
        // response is discarded.
        final int seq = ++mRequestSeq;
        Call get = RestClient.builder()
                .url("v1/order/list")
                .params("pageSize", pageSize)
                .params("keywords", keywords)
                .params("id", mLastId)
                .params("time_type","last_month")
                .params("status", -1)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (mAdapter != null && seq == mRequestSeq) {
                            if (!isSetting) {
                                isSetting = true;
                                mAdapter.setOnLoadMoreListener(ServiceOrderPop.this, mRecyclerView);
                                mAdapter.setPreLoadNumber(4);
                                mAdapter.setEmptyView(R.layout.empty_list_order, mRecyclerView);
                            }
                            final JSONObject data = JSON.parseObject(response).getJSONObject("data");

                            if (mLastId == 0) {
                                // The total is read only on the first page of a search.
                                mTotalCount = data.getIntValue("count");
                            }
                            final int size = data.getJSONArray("items").size();
                            // The check runs before this page is counted. With total 45 and
                            // pageSize 20, pages add 20, 20 and then 5, bringing the count to 45.
                            // The next response fails the check, so load-more ends and its items
                            // are not converted. With total 0 the first response clears the list.
                            if (mCurrentCount >= mTotalCount) {
                                mAdapter.loadMoreEnd();
                                if (mLastId == 0) {
                                    mAdapter.setNewData(new ArrayList<>());
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                final OrderListDataServiceConverter converter = new OrderListDataServiceConverter();
                                // Type -1 matches the status -1 request parameter.
                                converter.setType(-1);
                                final ArrayList<MultipleItemEntity> list = converter.setJsonData(response)
                                        .convert();
                                android.util.SparseLongArray array = converter.getmTimes();

                                if (mLastId == 0) {
                                    mAdapter.setNewData(list);
                                    int arraySize = array.size();
                                    for (int i = 0; i < arraySize; i++) {
                                    }
                                    // Stops load-more when the first page does not fill the
                                    // screen.
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                } else {
                                    mAdapter.addData(list);

                                }
                                // Adds the raw items array size, not the converted list size.
                                mCurrentCount += size;
                                mAdapter.loadMoreComplete();
                            }
                            // The cursor advances in both branches, including when load-more has
                            // ended.
                            mLastId = data.getIntValue("id");

                        }

                    }

                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(get);
    }

    @Override
    public void onLoadMoreRequested() {
        // The cursor mLastId from the last applied response selects the next page, so nothing is
        // incremented here.
        getList();
    }

    public void setListener(GetDataListener listener) {
        this.listener = listener;
    }

    public interface GetDataListener {
        void getOrderData(CMessageOrderData data, int id);
    }

}
