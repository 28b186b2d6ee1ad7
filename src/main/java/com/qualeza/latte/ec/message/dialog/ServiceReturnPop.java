/*
 * Shows a bottom pop-up listing the last month's after-sale records, filtered by a search keyword
 * and loaded page by page from "v1/sales/list-history". The constructor builds the views and sends
 * the first request at once. A search or a load-more request goes through getList, which shares
 * page, mCurrentCount and mSearchSeq with the search callback. Tapping an after-sale row copies
 * its fields into a CMessageOrderData and passes it, with the row's ID, to the registered
 * GetDataListener.
 */
package com.qualeza.latte.ec.message.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.CMessageOrderData;
import com.qualeza.latte.ec.message.ReturnListServiceVAdapter;
import com.qualeza.latte.ec.message.conver.ServicePopReturnConvert;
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

public class ServiceReturnPop extends BaseHeightPopWindow implements BaseQuickAdapter.RequestLoadMoreListener {

    private Context mContext;
    private String keywords = "";

    /**
     * Next page to request, starting at 1; it advances only after a response whose items are added
     * to the list.
     */
    private int page = 1;
    //分页
    private RecyclerView mRecyclerView = null;
    private ReturnListServiceVAdapter mAdapter = null;
    /**
     * Becomes true on the first accepted response, so load-more, preload and the empty view are
     * set up just once.
     */
    private boolean isSetting = false;
    /**
     * Compared with the server's "count" to decide when paging has reached the end.
     */
    private int mCurrentCount = 0;// 已获取到的条目数量
    private SearchWithClearView mEtSearchView;
    /**
     * Stays null until setListener is called; clicks on rows then build the entity but deliver it
     * nowhere.
     */
    private GetDataListener listener;
    /**
     * Incremented on each new search; responses to requests made under an earlier search are ignored.
     */
    private int mSearchSeq = 0;


    /**
     * initView runs before the animations are set and already calls getList, so a request is sent
     * as soon as the pop-up is constructed.
     */
    public ServiceReturnPop(Context context) {
        super(context);
        this.mContext = context;
        initView();
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_enter));
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_exit));
    }

    /**
     * Receives the data of the tapped after-sale row together with its after_sale_id.
     */
    public interface GetDataListener{
        void getReturnData(CMessageOrderData data,int after_sale_id);
    }

    private void initView() {
        mEtSearchView = (SearchWithClearView) findViewById(R.id.et_search_view);
        mRecyclerView = findViewById(R.id.rv_order_list);
        mEtSearchView.setSearchHint("售后单号/商品名");
        // A new search bumps mSearchSeq so that replies still pending for the old keyword are
        // dropped, and it resets paging so the new result replaces the list instead of adding to
        // it.
        mEtSearchView.setListener((keywords, opt) -> {
            this.keywords = keywords;
            mSearchSeq++;
            page = 1;
            mCurrentCount = 0;
            getList();

        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new ReturnListServiceVAdapter(new ArrayList<>());
        mAdapter.setLoadMoreView(new ServiceOrderLoadMoreView());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<MultipleItemEntity> itemList = adapter.getData();
            final MultipleItemEntity data;
            // An empty list returns here before get(position) can be reached.
            if (itemList == null || itemList.size() <= 0) {
                return;
            } else {
                data = itemList.get(position);
            }
            // 14: 售后单条目
            if (EmptyUtils.isNotEmpty(data) && data.getItemType() == 14) {
                copyItemAndConver(data);
            }
        });
        getList();
    }

    /**
     * Copies the row's TITLE, SUBTITLE, DESC and EXTEND_13 fields into the order entity; the ID
     * field becomes after_sale_id.
     */
    private void copyItemAndConver(MultipleItemEntity data) {
        String order_sn = data.getField(CommonOb.MultipleFields.TITLE);
        String status_name = data.getField(CommonOb.MultipleFields.SUBTITLE);
        String status_desc = data.getField(CommonOb.ShopCartItemFields.DESC);
        JSONArray extend = data.getField(CommonOb.ExtendFields.EXTEND_13);
        int after_sale_id = data.getField(CommonOb.CommonFields.ID);
        CMessageOrderData entity = new CMessageOrderData();
        entity.setOrder_sn(order_sn);
        entity.setStatus_name(status_name);
        entity.setStatus_desc(status_desc);
        entity.setExtend(extend);
        if (listener != null){
            listener.getReturnData(entity,after_sale_id);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_service_return_order_layout);
    }

    /**
     * Called by the adapter near the list end; getList reuses the current keyword and page.
     */
    @Override
    public void onLoadMoreRequested() {
        getList();
    }

    private void getList() {

        // Records which search this request belongs to, so the reply can be checked against later
        // searches.
        final int seq = mSearchSeq;
        Call call = RestClient.builder()
                .url("v1/sales/list-history")
                .params("keywords", keywords)
                .params("page", page)
                .params("time_type", "last_month")
                .success(response -> {
                    // A reply from an earlier search fails this check and changes nothing.
                    if (mAdapter != null && seq == mSearchSeq) {
                        if (!isSetting) {
                            isSetting = true;
                            mAdapter.setOnLoadMoreListener(ServiceReturnPop.this, mRecyclerView);
                            mAdapter.setPreLoadNumber(4);
                            final View view = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                            ((AppCompatTextView) view.findViewById(R.id.tvText)).setText("暂无售后申请数据");
                            mAdapter.setEmptyView(view);

                        }
                        final JSONObject object = JSON.parseObject(response);
                        final JSONObject dataObj = object.getJSONObject("data");

                        final JSONArray array = dataObj.getJSONArray("items");
                        // Counts the raw items in the reply, 0 when "items" is absent;
                        // mCurrentCount advances by this count rather than by the size of the
                        // converted list.
                        int size = 0;
                        if (array != null) {
                            size = array.size();
                        }
                        int count = dataObj.getIntValue("count");
                        // The end is found one request late. For example, with count 25 and pages
                        // of 10, pages 1–3 bring mCurrentCount to 10, 20 and 25, and the request
                        // for page 4 then sees 25 ≥ 25 and calls loadMoreEnd. With count 0 on page
                        // 1 the list is cleared and the empty view shows.
                        if (mCurrentCount >= count) {
                            mAdapter.loadMoreEnd();
                            if (page == 1) {
                                mAdapter.setNewData(new ArrayList<>());
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                        } else {
                            mAdapter.loadMoreComplete();
                            ServicePopReturnConvert convert = new ServicePopReturnConvert();
                            convert.setJsonData(response);
                            ArrayList<MultipleItemEntity> data = convert.convert();
                            // Page 1 replaces the data, and load-more is turned off when the first
                            // page does not fill the screen; later pages are appended.
                            if (page == 1) {
                                mAdapter.setNewData(data);
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                mAdapter.addData(data);
                            }
                            mCurrentCount += size;
                            page++;
                        }
                    }
                })
                .error(new GlobleRecyclerError(mAdapter))
                .build()
                .get();
        // The call is added to the inherited mCalls list.
        mCalls.add(call);
    }

    public void setListener(GetDataListener listener) {
        this.listener = listener;
    }
}
