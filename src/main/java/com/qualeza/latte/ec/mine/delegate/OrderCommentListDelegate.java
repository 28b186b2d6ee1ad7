/*
 * Shows a paged list of orders under two tabs, not yet reviewed and reviewed, loaded from the
 * order review endpoint. A tab click or pull-to-refresh sets page back to 1 and bumps a generation
 * counter before calling getList. getList posts the request, and its success callback drops
 * replies that belong to an older generation. It then replaces or appends the adapter data and
 * advances page. Scrolling to the end calls getList again with the current page. Event-bus
 * messages either mark the list for a refresh on the next resume or remove a row that has been
 * commented. Adapter callbacks open the goods detail, rated-comment or comment screens through
 * ARouter.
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

/**
 * 订单评论列表
 */
public class OrderCommentListDelegate extends BaseEcFragment
        implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, CommentListAdapter.CommentListListener {


    /**
     * Sent as the is_review request parameter, so this value chooses which list the server
     * returns; it is also passed to the converter.
     */
    public static final int TYPE_UN = 0;//未评论
    public static final int TYPE_DO = 1;//已评论

    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout = null;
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
     * Current tab; only the two tab click handlers change it, and each of them refreshes
     * afterwards.
     */
    private int type = TYPE_UN;
    private OrderListDataConverter mConverter = null;
    private CommentListAdapter mAdapter = null;
    /**
     * Next page to request, starting at 1. onRefresh sets it back to 1, and every accepted reply
     * advances it, empty or not.
     */
    private int page = 1;
    private int pageSize = 20;
    private boolean isSetting = false;
    private int mCurrentCount = 0;
    private int mTotalCount = 0;
    private String keywords = "";
    /**
     * Set by event messages while the fragment may not be visible; onResume reads it and refreshes
     * once.
     */
    private boolean isRefresh;
    /**
     * Counts refreshes; each getList captures the current value and ignores its reply if a refresh
     * has happened since. Example: a page-2 request goes out with generation 3, then the user
     * switches tab so it becomes 4. The late page-2 reply is then dropped instead of being
     * appended to the new tab or advancing page.
     */
    private int mRequestGeneration = 0;

    public static OrderCommentListDelegate newInstance() {
        return new OrderCommentListDelegate();
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_order_comment;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        mSwipeRefreshLayout.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        initRefreshLayout();
        initRecyclerView();
        // The first load must come after initRecyclerView, because the error handler built in
        // getList takes mAdapter at call time.
        getList();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so a later resume does not reload again.
        if (isRefresh) {
            isRefresh = false;
            onRefresh(mSwipeRefreshLayout);
        }
    }

    @OnClick(R2.id.layoutUn)
    public void onLayoutUnClick() {
        // Sets the type first and swaps the two icons and colours, then refreshes so the request
        // carries the new is_review value.
        type = TYPE_UN;
        mIconUn.setText("{icon-70b}");
        mIconUn.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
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
        mAdapter = CommentListAdapter.create(new ArrayList<MultipleItemEntity>());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        //添加自定义空布局;
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView tvText = emptyView.findViewById(R.id.tvText);
        tvText.setText("暂无数据");
        // The adapter shows this view whenever its data list is empty, such as after page 1
        // returns no items.
        mAdapter.setEmptyView(emptyView);
        mAdapter.setCommentListener(this);
        mRecyclerView.setBackgroundColor(Color.parseColor("#F7F4F8"));
    }

    private void getList() {
        final int generation = mRequestGeneration;
        // Parameters are read when the call is built, so page and type are those in force now; the
        // call is also kept in the inherited mCalls list.
        Call call = RestClient.builder()
                .url("v1/review/order-review-list")
                .params("page_size", pageSize)
                .params("page", page)
                .params("is_review", type)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (generation != mRequestGeneration) {
                            return;
                        }
                        // The null check covers a reply that arrives after the views have been
                        // unbound.
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }

                        OrderListDataConverter converter = new OrderListDataConverter();
                        converter.setJsonData(response);
                        // Responses to requests made before the latest refresh are dropped above,
                        // so the type still matches the one the request was made with.
                        List<MultipleItemEntity> convert = converter.convertComment(type);
                        // No items means there is nothing more to load. On page 1 the list is also
                        // cleared, so rows from the previous tab or refresh go away and the empty
                        // view shows.
                        if (convert.size() == 0) {
                            mAdapter.loadMoreEnd();
                            if (page == 1) {
                                mAdapter.setNewData(new ArrayList<MultipleItemEntity>());
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                        } else {

                            // The first page replaces the data, and disableLoadMoreIfNotFullPage
                            // stops load-more when those rows don't fill the screen; later pages
                            // are appended.
                            if (page == 1) {
                                mAdapter.setNewData(convert);
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                mAdapter.addData(convert);
                            }
                            mAdapter.loadMoreComplete();
                        }
                        page++;
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    @Override
    public void onLoadMoreRequested() {
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Bumping the generation makes any request still in flight stale before the new page-1
        // request goes out.
        mRequestGeneration++;
        page = 1;
        getList();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        // These actions only mark the list; the reload itself waits for onResume.
        if (action.equals("sign_in") || action.equals("return_apply_success")) {
            isRefresh = true;
        } else if ("comment_success".equals(action)) {
            // The event data must be an Integer adapter position. onCommitComment hands a row
            // position to the comment screen under "position", and the row at that index is
            // removed here.
            int position = (int) event.getData();
            mAdapter.remove(position);
        }
    }

    /**
     * 订单商品再次购买
     */
    @Override
    public void onReBuy(int position, int goodsId, String platformType) {
        // Platform type "3" only shows a message; any other value, null included, opens the goods
        // detail route with the goods id.
        if ("3".equals(platformType)) {
            showMessage("请去示例公众号进行购买！");
        } else {
            ARouter.getInstance()
                    .build("/good/detail")
                    .withInt("id", goodsId)
                    .navigation();
        }
    }

    /**
     * 我的订单查看评论
     */
    @Override
    public void onWatchComment(int position, int orderId) {
        ARouter.getInstance().build("/good/comment/rated")
                .withInt("order_id", orderId)
                .navigation();
    }

    @Override
    public void onWatchSale(int position, int order_id) {
    }

    @Override
    public void onCommitComment(int position, int orderId, MultipleItemEntity itemEntity) {
        // Copies the row's fields into the object passed to the comment screen. The price field
        // must hold a Double and number an Integer, or the casts fail; a price of 12.5 becomes the
        // string "12.5".
        AutoConverObject autoConverObject = new AutoConverObject();
        autoConverObject.title = (String) itemEntity.getField(CommonOb.CommonFields.TITLE);
        autoConverObject.subTitle = (String) itemEntity.getField(CommonOb.CommonFields.TEXT);
        autoConverObject.picImg = (String) itemEntity.getField(CommonOb.MultipleFields.IMAGE_URL);
        autoConverObject.price = String.valueOf((double) itemEntity.getField("price"));
        autoConverObject.number = (int) itemEntity.getField("number");
        autoConverObject.platformType = (String) itemEntity.getField(CommonOb.ExtendFields.EXTEND_9);

        ARouter.getInstance().build("/good/comment")
                .withInt("order_id", orderId).withObject("item", autoConverObject).withInt("position", position)
                .navigation();
    }


}
