/*
 * Shows a paged list fetched from the sale-order review list endpoint, split into two tabs whose
 * index is sent as the "is_review" parameter. onBindView sets up the refresh listener and the
 * adapter before the first getList call. Every fetch goes through getList, whether it comes from
 * pull-to-refresh, a tab click, load-more or a pending event refresh; the response callback fills
 * the shared adapter. The page counter, the tab type and a request sequence number are state
 * shared by these paths and the callback. Row buttons in the adapter call back into this fragment,
 * which opens other screens through ARouter.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.AutoConverObject;
import com.qualeza.latte.ec.mine.adapter.CommentListAdapter;
import com.qualeza.latte.ec.mine.convert.OrderListDataConverter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ReturnCommentListDelegate extends BaseEcFragment
        implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener,
        CommentListAdapter.CommentListListener {

    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout = null;

    public static ReturnCommentListDelegate newInstance() {
        return new ReturnCommentListDelegate();
    }


    @Override
    public Object setLayout() {
        return R.layout.delegate_order_comment;
    }

    /**
     * The refresh listener and the adapter must exist before getList runs, because getList hands
     * mAdapter to the error handler when it builds the request and the success callback writes
     * into mAdapter.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        mSwipeRefreshLayout.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        initRefreshLayout();
        initRecyclerView();
        getList();
    }

    /**
     * Set by onMessageEvent and consumed on the next onResume, so a refresh waits until the
     * fragment is visible again.
     */
    private boolean isRefresh;

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            // Cleared before refreshing, so one event causes exactly one reload.
            isRefresh = false;
            onRefresh(mSwipeRefreshLayout);
        }
    }

    @BindView(R2.id.iconUn)
    IconTextView mIconUn;
    @BindView(R2.id.rbUn)
    AppCompatTextView mRbUn;
    @BindView(R2.id.layoutUn)
    LinearLayoutCompat mLayoutUn;
    @BindView(R2.id.iconDo)
    IconTextView mIconDo;
    @BindView(R2.id.rbDo)
    AppCompatTextView mRbDo;
    @BindView(R2.id.layoutDo)
    LinearLayoutCompat mLayoutDo;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The selected value is sent unchanged as "is_review", so TYPE_UN sends 0 and TYPE_DO sends 1.
     */
    public final static int TYPE_UN = 0;
    public final static int TYPE_DO = 1;
    private int type = TYPE_UN;

    private OrderListDataConverter mConverter = null;
    private CommentListAdapter mAdapter = null;

    /**
     * Next page to request, starting at 1. It advances only after a non-empty response, and
     * onRefresh resets it to 1.
     */
    private int page = 1;
    private int pageSize = 20;
    private boolean isSetting = false;
    /**
     * Raised by each getList call. A response is applied only if no newer request has been sent
     * since its own.
     */
    private int mRequestSeq = 0;

    /**
     * Selects the first tab and restyles both icons, then reloads from page 1 so rows of the other
     * tab are replaced rather than appended.
     */
    @OnClick(R2.id.layoutUn)
    public void onLayoutUnClick() {
        type = TYPE_UN;
        mIconUn.setText("{icon-70b}");
        mIconUn.setTextColor(ContextCompat.getColor(mContext,R.color.ec_text_red_c20114));
        mIconDo.setText("{icon-70c}");
        mIconDo.setTextColor(Color.parseColor("#D8D8D8"));
        onRefresh(mSwipeRefreshLayout);

    }

    @OnClick(R2.id.layoutDo)
    public void onLayoutDoClick() {
        type = TYPE_DO;
        mIconUn.setText("{icon-70c}");
        mIconUn.setTextColor(Color.parseColor("#D8D8D8"));
        mIconDo.setText("{icon-70b}");
        mIconDo.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
        onRefresh(mSwipeRefreshLayout);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initRecyclerView() {
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        // The adapter starts empty, so the empty view set below shows until the first response
        // arrives.
        mAdapter = CommentListAdapter.create(new ArrayList<>());
        mAdapter = mAdapter;
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        final View view = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView tvText = view.findViewById(R.id.tvText);
        tvText.setText("暂无数据");
        mAdapter.setEmptyView(view);
        mAdapter.setCommentListener(this);
        mRecyclerView.setBackgroundColor(Color.parseColor("#F7F4F8"));
    }

    private void getList() {
        // Example: a refresh sends request 3 and a tab click then sends request 4, so the reply to
        // 3 no longer matches mRequestSeq and is ignored.
        final int requestSeq = ++mRequestSeq;
        final Call call = RestClient.builder()
                .url("v1/review/sale-order-review-list")
                .params("pageSize", pageSize)
                .params("page", page)
                .params("is_review", type)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (requestSeq != mRequestSeq)
                            return;
                        // mSwipeRefreshLayout can be null once the bindings have been cleared, so
                        // it is checked before use.
                        if (mSwipeRefreshLayout != null)
                            mSwipeRefreshLayout.finishRefresh();
                        final OrderListDataConverter converter = new OrderListDataConverter();
                        converter.setJsonData(response);
                        // Responses of older requests are dropped above, so the current type is
                        // still the one this request was sent with.
                        final List<MultipleItemEntity> list = converter.convertReturnComment(type);
                        // An empty page ends load-more. On page 1 it also clears the list, so the
                        // empty view shows. page is not advanced.
                        if (list.size() == 0) {
                            mAdapter.loadMoreEnd();
                            if (page == 1) {
                                mAdapter.setNewData(new ArrayList<>());
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                        } else {
                            // Page 1 replaces the data and other pages append it. Example with
                            // pageSize 20: page 1 returns 20 rows and page becomes 2, and the next
                            // load-more asks for page 2.
                            if (page == 1) {
                                mAdapter.setNewData(list);
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                mAdapter.addData(list);
                            }
                            mAdapter.loadMoreComplete();
                            page++;
                        }
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .raw()
                .build().postRaw();
        // The call is kept in the inherited mCalls list.
        mCalls.add(call);
    }


    @Override
    public void onLoadMoreRequested() {
        getList();
    }


    /**
     * Resets paging so the response for page 1 replaces the list.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getList();
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        final String action = event.getAction();
        // These actions only mark the list stale; the reload happens in onResume.
        if (action.equals("sign_in") || action.equals("return_apply_success")) {
            isRefresh = true;
        } else if ("comment_success".equals(action)) {
            // The event data is cast to int as an adapter position. Data that is not an Integer
            // throws ClassCastException, and null data throws NullPointerException on unboxing.
            final int position = (int) event.getData();
            mAdapter.remove(position);
        }
    }


    /**
     * Platform type "3" shows a message instead of navigating. Any other value, null included,
     * opens goods detail for goodsId.
     */
    @Override
    public void onReBuy(int position, int goodsId, String platformType) {
        if ("3".equals(platformType)) {
            showMessage("请去热拍公众号进行购买！");
        } else {
            ARouter.getInstance().build("/good/detail")
                    .withInt("id", goodsId)
                    .navigation();
        }
    }

    @Override
    public void onWatchComment(int position, int saleId) {
        ARouter.getInstance().build("/good/return/comment/rated")
                .withInt("sale_id", saleId)
                .navigation();
    }

    /**
     * Copies the row's display fields into an AutoConverObject and passes it, the sale id and the
     * row position to the comment screen.
     */
    @Override
    public void onCommitComment(int position, int saleId, MultipleItemEntity item) {
        AutoConverObject bean = new AutoConverObject();
        bean.title = item.getField(CommonOb.CommonFields.TITLE);
        bean.subTitle = item.getField(CommonOb.CommonFields.TEXT);
        bean.picImg = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        // The price is read as a double and passed on as text, so 12.5 becomes "12.5" and 12
        // becomes "12.0".
        double price = item.getField("price");
        int number = item.getField("number");
        bean.price = String.valueOf(price);
        bean.number = number;
        bean.platformType = item.getField(CommonOb.ExtendFields.EXTEND_9);
        // IS_CREDIT is copied only when the row has that key; otherwise bean.isCredit keeps its
        // default.
        if (item.containsKey(CommonOb.GoodFields.IS_CREDIT)){
            bean.isCredit = item.getField(CommonOb.GoodFields.IS_CREDIT);
        }
        ARouter.getInstance().build("/good/return/comment")
                .withInt("sale_id", saleId)
                .withObject("item", bean)
                .withInt("position", position)
                .navigation();
    }

    /**
     * The same saleId is sent as both "id" and "order_id".
     */
    @Override
    public void onWatchSale(int position, int saleId) {
        ARouter.getInstance().build("/order/sale/detail")
                .withInt("id", saleId)
                .withInt("order_id", saleId)
                .navigation();
    }
}
