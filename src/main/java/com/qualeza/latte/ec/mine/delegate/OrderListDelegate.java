/*
 * Shows one status tab of the user's orders as a paged, searchable list and applies order actions
 * to it. onBindView wires search, refresh and click handlers and fires the first getList request.
 * Each response either replaces the list (cursor mLastId at 0) or appends a page, and it restarts
 * the per-row countdowns held in mTimes and mTimersRx, both keyed by adapter row position.
 * Confirm-receipt and delete call the server, and cancel runs through a server check and a popup;
 * each then posts an EventBus action and cuts the order's rows out with removeItem, whose
 * shiftTimers re-keys the countdowns. onMessageEvent handles actions from other screens by
 * removing rows, patching receiver details or reloading.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.ShareBitmapLayout;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.AutoConverObject;
import com.qualeza.latte.ec.bean.MsgCode;
import com.qualeza.latte.ec.cart.delegate.OrderSuccessDelegate;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.ec.mine.adapter.OrderListAdapter;
import com.qualeza.latte.ec.mine.convert.OrderListDataConverter;
import com.qualeza.latte.ec.mine.dialog.KefuPopSalePopWindow;
import com.qualeza.latte.ec.mine.dialog.OrderReceiptPopVWindow;
import com.qualeza.latte.ec.widget.OrderCancelPop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ShareUtil;
import com.qualeza.latte.util.storage.LattePreference;
import com.qualeza.latte.util.timer.BaseTimerTask;
import com.qualeza.latte.util.timer.ITimerListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;
import retrofit2.Call;

@RuntimePermissions
public class OrderListDelegate extends BaseEcFragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, OrderReceiptPopVWindow.OnBottomInterface {
    @BindView(R2.id.rv_list)
    RecyclerView mRecyclerView = null;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R2.id.et_search_view)
    SearchWithClearView mEtSearchView;
    /**
     * Gate checked at the top of getList; it starts true and is set to true again whenever a
     * response carries a cursor of 0.
     */
    private boolean isRefreshFinish = true;
    /**
     * Placeholder rows shown from onBindView until the first successful list response hides them.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;
    private int type = -1;//订单状态

    private OrderListAdapter mAdapter = null;
    /**
     * Paging cursor sent as the id parameter: 0 asks for the first page, and each response's
     * data.id becomes the next value, so onRefresh restarts paging by resetting it to 0.
     */
    private int mLastId = 0;
    /**
     * Number of orders requested per page.
     */
    private int pageSize = 8;
    private int mCurrentCount = 0;
    /**
     * Set on the first successful response, so the load-more listener and the empty view are
     * attached exactly once.
     */
    private boolean isSetting = false;
    private OrderReceiptPopVWindow popWindow;
    /**
     * Raw body of the cancel-reason response, which showCancelDialog hands to OrderCancelPop.
     */
    private String mReason = null;
    /**
     * Time in milliseconds of the last accepted receipt-button click, used to drop repeat clicks
     * within two seconds.
     */
    private long repeatTime;
    private String keywords = "";//订单号/姓名/商品名

    private int mTotalCount = 0;

    private String WX_GF_SHARE_URL = "";
    private SparseArray<Timer> mTimers = new SparseArray<>();
    /**
     * Countdown subscriptions keyed by adapter row position; clearTimer disposes them.
     */
    private SparseArray<Disposable> mTimersRx = new SparseArray<>();
    /**
     * Remaining time in milliseconds for each countdown, keyed by row position as a decimal
     * string. It is handed to the adapter with setTimes and rewritten on every tick.
     */
    private HashMap<String, Long> mTimes = new HashMap<>();

    /**
     * Stores the status filter in the arguments bundle, and onBindView reads it back into type.
     */
    public static OrderListDelegate newInstance(int type) {
        OrderListDelegate fragment = new OrderListDelegate();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_order_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // Expects the bundle set by newInstance; without it getArguments() returns null and this
        // line throws.
        type = getArguments().getInt("type");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mEtSearchView.setSearchHint("订单号/姓名/商品名");
        mEtSearchView.setListener(new SearchWithClearView.OnSearchViewListener() {
            @Override
            public void onSearchClick(String keyword, boolean isClear) {
                // Any keyword, including the one passed on clear, goes through onRefresh, so the
                // cursor resets and the list reloads from the first page with the new filter.
                keywords = keyword;
                onRefresh(mSwipeRefreshLayout);
            }
        });
        // The first page is requested before the adapter below is created, so its success callback
        // checks mAdapter for null.
        getList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // Starts empty; rows arrive later through setNewData or addData in getList.
        mAdapter = OrderListAdapter.create(new ArrayList<MultipleItemEntity>());
        //骨架屏view绑定;
        skeletonScreen = Skeleton.bind(mRecyclerView).adapter(mAdapter).shimmer(false)
                .color(R.color.ec_color_skeleton)
                .load(R.layout.skeleton_order_list_item).fullSpan(true).show();
        mAdapter.setDelegate(this);
        mAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(pos);
            if (view.getId() == R.id.tvReceipt) {
                if (EmptyUtils.isNotEmpty(entity)) {
                    // Clicks within 2000 ms of the last accepted one are ignored. repeatTime
                    // starts at 0, so the first click always passes. Example: a click accepted at
                    // 10000 means a click at 11500 is dropped (difference 1500) and one at 12100
                    // is accepted.
                    long time = System.currentTimeMillis();
                    if (time - repeatTime > 2000) {
                        getReceiptInfo((int) entity.getField(CommonOb.MultipleFields.ID));
                        repeatTime = time;
                    }
                }
            } else if (view.getId() == R.id.tvCreditBuy) {
                int orderId = (int) entity.getField(CommonOb.MultipleFields.ID);
                // The two-element list has the same shape that onMessageEvent reads for
                // order_detail_commit and order_list_pay_success: index 0 is a row position and
                // index 1 is a status type.
                ArrayList<Integer> idList = new ArrayList<>();
                idList.add(pos);//请求列表索引
                idList.add(type);//当前请求类型
                startActivity(OrderSuccessDelegate.newInstance(mContext, orderId, 28, idList, 1));
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
                int orderId = (int) entity.getField(CommonOb.MultipleFields.ID);
                int time = (int) entity.getField(CommonOb.MultipleFields.TIME);
                int dtype = adapter.getItemViewType(position);
                // Starts at the clicked row. If no footer follows, the clicked position is sent
                // unchanged. Otherwise the detail screen gets the footer index, and from that
                // index removeItem can walk back over the whole order.
                int mPosition = position;
                // 向后查找该订单的末尾项(类型5)
                if (dtype != 5) {
                    int mSize = adapter.getData().size();
                    for (int i = position; i < mSize; i++) {
                        int dtype2 = adapter.getItemViewType(i);
                        if (dtype2 == 5) {
                            mPosition = i;
                            break;
                        }
                    }
                }
                ARouter.getInstance().build("/order/detail")
                        .withInt("id", orderId)
                        .withInt("postion", mPosition)//订单的索引
                        .withInt("type", OrderListDelegate.this.type)//订单所处的状态
                        .navigation();
            }
        });
    }

    /**
     * Fetches the cancel reasons (type 1), keeps the raw body in mReason and only then opens the
     * cancel popup, so the popup sees this request's reasons. The call joins mCalls with the
     * fragment's other requests.
     */
    private void getCancelReson(int id, int postion) {
        RestClient builder = RestClient.builder()
                .url("v1/order/reason")
                .params("type", 1)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        mReason = response;
                        showCancelDialog(id, postion);
                    }
                })
                .error(new GlobleError())
                .build();
        Call call = builder.get();
        mCalls.add(call);
    }

    /**
     * Dispatches on the action string. Any action not listed here gets only the base class
     * handling.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        // After a payment or sign-in the list reloads and the host pager jumps to its first tab. A
        // host that is not an OrderMineHomeDelegate throws ClassCastException, which the catch
        // swallows.
        if ("pay_success".equals(action) || "sign_in".equals(action) || "balance_pay_success".equals(action) || "balance_diff_success".equals(action)) {
            onRefresh(mSwipeRefreshLayout);
            try {
                if (getActivity() != null) {
                    OrderMineHomeDelegate orderMineHomeDelegate = (OrderMineHomeDelegate) getActivity();
                    orderMineHomeDelegate.mViewPager.setCurrentItem(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if ("order_detail_commit".equals(action) || "order_list_pay_success".equals(action)) {
            // The data is the [position, status type] list built by row clicks. Only the tab whose
            // type matches owns that position, so that tab removes the order in place and every
            // other tab reloads from scratch.
            ArrayList<Integer> idList = (ArrayList<Integer>) event.getData();
            int postion = idList.get(0);
            int ptype = idList.get(1);
            if (ptype == type) {
                removeItem(postion);
            } else {
                onRefresh(mSwipeRefreshLayout);
            }
        } else if (action.equals("order_get_good") || action.equals("order_cancel") || action.equals("order_delete")) {
            // This class posts these actions just before cutting the rows out itself. The visible
            // tab therefore already shows the change, and only hidden tabs reload.
            if (!isVisible()) {
                onRefresh(mSwipeRefreshLayout);
            }
        } else if (action.equals("update_order_address")) {//更新收货人信息
            MultipleItemEntity data = (MultipleItemEntity) event.getData();
            int order_id = (int) data.getField(CommonOb.MultipleFields.ID);
            // An order id of 0 skips the update entirely.
            if (order_id != 0) {
                // The order id is compared with the order of the row at the given position, so
                // only a row of that order is updated.
                if (isOrderRow((int) data.getField(CommonOb.ExtendFields.EXTEND_1), order_id)) {
                    String receiver_name = (String) data.getField(CommonOb.AddressListFields.NAME);
                    String receiver_mobile = (String) data.getField(CommonOb.AddressListFields.PHONE);
                    int postion = (int) data.getField(CommonOb.ExtendFields.EXTEND_1);
                    if (postion != -1) {
                        updateItemGoodInfo(postion, receiver_name, receiver_mobile);
                    }

                }
            }
        } else if ("order_auto_cancel".equals(action)) {
            onRefresh(mSwipeRefreshLayout);
        } else if ("order_credit_clear".equals(action)) {
            // The reload runs 500 ms later through a Handler on the current thread's looper rather
            // than at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefresh(mSwipeRefreshLayout);
                }
            },500);

        }

    }

    // 列表项类型: 11 订单头部, 12 商品, 5 订单末尾
    private void removeItem(int postion) {
        // Collects every row of the order that holds postion, in descending index order. The
        // backward walk takes postion down to and including the header (11). When postion is a
        // goods (12) or header row, the forward walk then pushes later rows to the front up to and
        // including the footer (5). Example: header 4, goods 5 and 6, footer 7; postion 5 gives
        // [7, 6, 5, 4], and postion 7 gives the same list from the backward walk alone.
        ArrayList<Integer> postionList = new ArrayList<>();
        for (int i = postion; i >= 0; i--) {
            int preType = mAdapter.getItemViewType(i);
            if (preType == 11) {
                postionList.add(i);
                break;
            } else {
                postionList.add(i);
            }
        }
        int dtype = mAdapter.getItemViewType(postion);
        if (dtype == 12 || mAdapter.getItemViewType(postion) == 11) {
            int mSize = mAdapter.getItemCount();
            for (int i = postion; i < mSize; i++) {
                int nextType = mAdapter.getItemViewType(i);
                if (nextType == 5) {
                    postionList.add(0, i);
                    break;
                } else {
                    // postion itself was already added by the backward walk.
                    if (!postionList.contains(i)) {
                        postionList.add(0, i);
                    }
                }
            }
        }
        // Removing from the highest index down keeps each remaining index valid; deleting row 7
        // first does not move rows 4 to 6.
        int removeSize = postionList.size();
        for (int i = 0; i < removeSize; i++) {
            mAdapter.remove(postionList.get(i));

        }
        // Countdowns are keyed by position, so they are re-keyed once the rows after the removed
        // block have moved up.
        shiftTimers(postionList);
    }

    private boolean isOrderRow(int postion, int orderId) {
        // A position outside the current data returns false, so a stale position sent from another
        // screen changes nothing.
        if (postion < 0 || postion >= mAdapter.getData().size()) {
            return false;
        }
        Object id = mAdapter.getItem(postion).getField(CommonOb.MultipleFields.ID);
        return id instanceof Integer && (Integer) id == orderId;
    }

    // Countdowns are keyed by row position, so they restart under the positions left after removal.
    private void shiftTimers(ArrayList<Integer> removed) {
        // Copies the map because clearTimer and mTimes.clear() run before the entries are
        // re-added. A key moves down by the number of removed positions below it, and removed keys
        // are dropped. Example: removed [7, 6, 5, 4] and key "9" give a shift of 4, so that
        // countdown restarts as "5" from the milliseconds last stored for "9".
        HashMap<String, Long> old = new HashMap<>(mTimes);
        clearTimer();
        mTimes.clear();
        for (Map.Entry<String, Long> entry : old.entrySet()) {
            int index = Integer.valueOf(entry.getKey());
            if (removed.contains(index)) {
                continue;
            }
            int shift = 0;
            for (int r : removed) {
                if (r < index) {
                    shift++;
                }
            }
            String key = String.valueOf(index - shift);
            initTimerV(key, entry.getValue());
            mTimes.put(key, entry.getValue());
        }
        // The adapter receives the re-keyed map, which matches the rows that now sit at those
        // positions.
        mAdapter.setTimes(mTimes, true);
    }

    /**
     * Writes the new receiver name into NAME and the phone into TAG of each goods row (12) of the
     * order holding postion, then pushes each row back with setData. From a footer, the first
     * backward walk alone reaches every goods row. From a header, it stops at once and the forward
     * walk to the footer does the work. From a goods row, both directions are walked.
     */
    private void updateItemGoodInfo(int postion, String name, String phone) {
        ArrayList<Integer> postionList = new ArrayList<>();

        for (int i = postion; i >= 0; i--) {
            int preType = mAdapter.getItemViewType(i);
            if (preType == 11) {
                break;
            } else if (preType == 12) {
                postionList.add(i);
            }
        }
        if (mAdapter.getItemViewType(postion) == 11) {
            int mSize = mAdapter.getItemCount();

            for (int i = postion + 1; i < mSize; i++) {
                int nextType = mAdapter.getItemViewType(i);
                if (nextType == 5) {
                    break;
                } else if (nextType == 12) {
                    postionList.add(i);
                }
            }
        }
        if (mAdapter.getItemViewType(postion) == 12) {

            for (int i = postion; i >= 0; i--) {
                int preType = mAdapter.getItemViewType(i);
                if (preType == 11) {
                    break;
                } else if (preType == 12) {
                    postionList.add(i);
                }
            }
            int mSize = mAdapter.getItemCount();
            for (int i = postion + 1; i < mSize; i++) {
                int nextType = mAdapter.getItemViewType(i);
                if (nextType == 5) {
                    break;
                } else if (nextType == 12) {
                    postionList.add(i);
                }
            }
        }
        int removeSize = postionList.size();
        for (int i = 0; i < removeSize; i++) {
            int indextPostion = postionList.get(i);
            MultipleItemEntity itemEntity = mAdapter.getItem(indextPostion);
            itemEntity.setField(CommonOb.MultipleFields.NAME, name);
            itemEntity.setField(CommonOb.MultipleFields.TAG, phone);
            mAdapter.setData(indextPostion, itemEntity);
        }
    }


    /**
     * Requests one page of orders for the current status, keywords and cursor. On success it hides
     * the skeleton, ends the refresh animation and passes notice_words to the host. An empty page
     * ends load-more, and on the first page it also clears the rows and countdowns. A non-empty
     * page is converted into rows and countdowns that either replace or extend the list. In both
     * cases the response's id is stored as the next cursor.
     */
    private void getList() {
        if (isRefreshFinish) {
            int currentId = mLastId;
            RestClient builder = RestClient.builder()
                    .url("v1/order/list")
                    .params("pageSize", pageSize)
                    .params("keywords", keywords)
                    .params("id", mLastId)
                    .params("status", type)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            if (mAdapter != null) {
                                if (skeletonScreen != null) {
                                    skeletonScreen.hide();
                                }
                                // Attaching these only after a response means the empty view
                                // cannot appear while the first page is still loading.
                                if (!isSetting) {
                                    isSetting = true;
                                    mAdapter.setOnLoadMoreListener(OrderListDelegate.this, mRecyclerView);
                                    mAdapter.setEmptyView(R.layout.empty_list_order, mRecyclerView);

                                }
                                if (mSwipeRefreshLayout != null) {
                                    mSwipeRefreshLayout.finishRefresh();
                                }
                                JSONObject datas = JSON.parseObject(response).getJSONObject("data");
                                int size = datas.getJSONArray("items").size();
                                try {
                                    String notice_words = datas.getString("notice_words");
                                    // A host that is not an OrderMineHomeDelegate fails this cast.
                                    // The exception is caught below, and the list update still
                                    // proceeds.
                                    OrderMineHomeDelegate orderMineHomeDelegate = (OrderMineHomeDelegate) getActivity();
                                    if (orderMineHomeDelegate != null) {
                                        orderMineHomeDelegate.refreshCreditInfo(notice_words);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (size == 0) {
                                    mAdapter.loadMoreEnd();
                                    // An empty first page, such as a search with no match, clears
                                    // the rows and countdowns; an empty later page only ends
                                    // load-more.
                                    if (mLastId == 0) {
                                        mTimes.clear();
                                        clearTimer();
                                        mAdapter.setNewData(new ArrayList<MultipleItemEntity>());
                                        mAdapter.setTimes(mTimes, true);
                                    }
                                } else {
                                    OrderListDataConverter mConverter = new OrderListDataConverter();
                                    mConverter.setType(type);
                                    ArrayList<MultipleItemEntity> mDatas = mConverter.setJsonData(response).convert();
                                    // Keys are row positions within this page's converted rows, as
                                    // the offset applied below shows; values are remaining
                                    // milliseconds.
                                    HashMap<String, Long> maps = mConverter.getmTimes();
                                    // Only a refresh (mLastId reset to 0 before the request) takes
                                    // the else branch and replaces the list; a later page appends.
                                    // currentId is captured before the request, so a change to
                                    // mLastId while it was in flight does not alter the choice.
                                    if (currentId != 0) {
                                        int mSize = maps.size();
                                        int dataSize = mAdapter.getData().size();
                                        for (Map.Entry<String, Long> entry : maps.entrySet()) {
                                            // Shifts a page-relative position past the rows
                                            // already shown. Example: with 24 rows present, key
                                            // "3" becomes "27", the row it occupies after addData.
                                            String key = String.valueOf(Integer.valueOf(entry.getKey()) + dataSize);
                                            Long value = entry.getValue();
                                            initTimerV(key, value);
                                            mTimes.put(key, value);
                                        }
                                        mAdapter.setTimes(mTimes, true);
                                        mAdapter.addData(mDatas);
                                    } else {
                                        // A replaced list drops every old countdown before
                                        // starting the new ones under the page's own keys.
                                        mTimes.clear();
                                        clearTimer();
                                        int mSize = maps.size();
                                        for (Map.Entry<String, Long> entry : maps.entrySet()) {
                                            String key = entry.getKey();
                                            Long value = entry.getValue();
                                            initTimerV(key, value);
                                        }
                                        mTimes.putAll(maps);
                                        mAdapter.setTimes(maps, true);
                                        mAdapter.setNewData(mDatas);
                                    }
                                    mAdapter.loadMoreComplete();
                                }
                                // The next request sends this value; when it is 0, that request's
                                // response takes the replace branch.
                                mLastId = datas.getIntValue("id");
                                if (mLastId == 0) {
                                    isRefreshFinish = true;
                                }
                            }
                        }
                    })
                    .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                    .build();
            Call call = builder.get();
            mCalls.add(call);
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the cursor makes the next response replace the list instead of appending to
        // it.
        mLastId = 0;
        getList();
    }


    @Override
    public void onLoadMoreRequested() {
        getList();
    }


    /**
     * Returns mReason as it stands when this method returns. The popup itself is opened from
     * getCancelReson's success callback, using the reasons stored there.
     */
    public String getReason(int id, int postion) {
        getCancelReson(id, postion);
        return mReason;
    }

    /**
     * Confirms receipt with a raw POST under a loader. On success it shows a toast and posts
     * order_get_good so hidden tabs reload. It then offers the comment screen for this order and
     * removes the order's rows from this list.
     */
    public void sureGet(int id, int postion, AutoConverObject converObject) {
        RestClient builder = RestClient.builder()
                .loader(mContext)
                .url("v1/order/confirm-receipt")
                .params("id", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("确认收货成功");
                        EventBus.getDefault().post(new MessageEvent("order_get_good", ""));
                        showCommentDialog(id, converObject);
                        removeItem(postion);

                    }
                })
                .error(new GlobleError())
                .raw()
                .build();
        Call call = builder.postRaw();
        mCalls.add(call);
    }

    /**
     * Cancel closes the dialog with no action. The positive button opens the comment route with
     * the order id, the converted item and a position of -1.
     */
    private void showCommentDialog(int id, AutoConverObject converObject) {
        new AlertDialog.Builder(mContext)
                .setMessage("亲，您当前订单已完成，请进行评价～")
                .setNegativeButton("取消", null)
                .setPositiveButton("去评价", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ARouter.getInstance().build("/good/comment")
                                .withInt("order_id", id)
                                .withObject("item", converObject)
                                .withInt("position", -1)
                                .navigation();
                    }
                }).create().show();
    }

    /**
     * Deletes the order with a raw POST, then posts order_delete and removes the order's rows
     * starting from postion, which must still point into this order.
     */
    public void delete(int id, int postion) {
        RestClient builder = RestClient.builder()
                .loader(mContext)
                .url("v1/order/del")
                .params("id", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("删除订单成功");
                        EventBus.getDefault().post(new MessageEvent("order_delete", ""));
                        removeItem(postion);
                    }
                })
                .error(new GlobleError())
                .raw()
                .build();
        Call call = builder.postRaw();
        mCalls.add(call);
    }

    /**
     * Loads the receipt for one order and copies its fields into a fresh MultipleItemEntity for
     * the popup. Goods fee, freight and actual fee go into ORIGINAL_PRICE, SHOP_PRICE and PRICE.
     * Receiver and order details go into EXTEND_1 to EXTEND_6, and the QR url and is_default go
     * into the share fields.
     */
    private void getReceiptInfo(int orderId) {
        RestClient builder = RestClient.builder()
                .url("v1/order/order-receipt")
                .params("id", orderId)
                .raw()
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                        MultipleItemEntity mDataInfo = MultipleItemEntity.builder().build();
                        mDataInfo.setField(CommonOb.CommonFields.TITLE, jsonObject.getString("goods_title"));
                        mDataInfo.setField(CommonOb.CommonFields.SUBTITLE, jsonObject.getString("sku_properties_name"));
                        mDataInfo.setField(CommonOb.MultipleFields.IMAGE_URL, jsonObject.getString("goods_thumb"));
                        mDataInfo.setField(CommonOb.GoodFields.NUMBER, jsonObject.getString("nums"));
                        mDataInfo.setField(CommonOb.GoodFields.ORIGINAL_PRICE, jsonObject.getDoubleValue("goods_fee"));
                        mDataInfo.setField(CommonOb.GoodFields.SHOP_PRICE, jsonObject.getDoubleValue("freight_fee"));
                        mDataInfo.setField(CommonOb.GoodFields.PRICE, jsonObject.getDoubleValue("actual_fee"));
                        mDataInfo.setField(CommonOb.ExtendFields.EXTEND_1, jsonObject.getString("receiver_name"));
                        mDataInfo.setField(CommonOb.ExtendFields.EXTEND_2, jsonObject.getString("receiver_mobile"));
                        mDataInfo.setField(CommonOb.ExtendFields.EXTEND_3, jsonObject.getString("receiver_address"));
                        mDataInfo.setField(CommonOb.ExtendFields.EXTEND_4, jsonObject.getString("status_name"));
                        mDataInfo.setField(CommonOb.ExtendFields.EXTEND_5, jsonObject.getString("order_sn"));
                        mDataInfo.setField(CommonOb.ExtendFields.EXTEND_6, jsonObject.getString("created_at"));
                        mDataInfo.setField(CommonOb.Share.SHARE_IMG, jsonObject.getString("qr_url"));
                        mDataInfo.setField(CommonOb.Share.SHARE_STATUE, jsonObject.getIntValue("is_default"));
                        // Each response builds a new popup and replaces the popWindow reference;
                        // this fragment handles its save and share buttons.
                        popWindow = new OrderReceiptPopVWindow(mContext, mDataInfo);
                        popWindow.setOnBottomInterface(OrderListDelegate.this);
                        popWindow.showPopupWindow();
                    }
                })
                .error(new GlobleError())
                .build();
        builder.get();
    }

    public int getType() {
        return type;
    }

    @Override
    public void onDestroyView() {
        // Drops the search listener before the views are torn down, since its callback reloads
        // through this fragment.
        mEtSearchView.setListener(null);
        super.onDestroyView();
    }

    /**
     * PermissionsDispatcher calls this only after the storage write permission is granted. The
     * file is named after the current time in milliseconds, and the toast shows the path that
     * createShareFileByUtil returns.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void saveShareImg(View view, String url) {
        Bitmap bitmap = getShareBitmap(view, url);
        ShareBitmapLayout mShareBitmapLayout = new ShareBitmapLayout(mContext);
        String path = mShareBitmapLayout.createShareFileByUtil(bitmap, String.valueOf(System.currentTimeMillis()));
        showMessage("图片保存成功到：" + path);
    }

    /**
     * Runs only after the storage permission is granted. An empty entity returns without capturing
     * anything; otherwise the view is captured and handed to ShareUtil.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void shareWxToPhoto(View view, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        String url = (String) entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        Bitmap bitmap = getShareBitmap(view, url);
        ShareUtil.shareBitmap(bitmap);
    }

    /**
     * Snapshots the view through its drawing cache. It temporarily forces caching on with a
     * transparent background and restores both settings afterwards. The cache bitmap is copied
     * because the cache is destroyed before returning, and the method returns null when the view
     * yields no cache.
     */
    public Bitmap getShareBitmap(View view, String shareImgUrl) {
        // 去掉焦点
        view.clearFocus();
        view.setPressed(false);
        // 能够获取本地的bitmap
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);
        // A non-zero old background means any existing cache was drawn with that color, so the
        // cache is destroyed and rebuilt on the transparent one.
        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            // error
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        // destroy
        view.destroyDrawingCache();
        // set back
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    /**
     * Receipt popup callback: takes the image url from IMAGE_URL and runs the generated permission
     * check before saveShareImg.
     */
    @Override
    public void savePhoto(View view, MultipleItemEntity entity) {
        String url = (String) entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        OrderListDelegatePermissionsDispatcher.saveShareImgWithPermissionCheck(this, view, url);
    }

    /**
     * Receipt popup callback that goes through the generated dispatcher, so shareWxToPhoto runs
     * only once storage permission is held.
     */
    @Override
    public void shareWx(View view, MultipleItemEntity entity) {
        //判断是否有该权限
        OrderListDelegatePermissionsDispatcher.shareWxToPhotoWithPermissionCheck(this, view, entity);
    }

    /**
     * Opens the cancel popup with the stored reasons. The listener passed to it shows a toast,
     * posts order_cancel and removes the order's rows.
     */
    public void showCancelDialog(int id, int postion) {
        OrderCancelPop orderCancelPop = new OrderCancelPop(mContext, id, mReason, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage("取消订单成功");
                EventBus.getDefault().post(new MessageEvent("order_cancel", "h"));
                removeItem(postion);
            }
        });
        orderCancelPop.showPopupWindow();

    }

    /**
     * Entry point of the cancel flow. A prize order first needs the user's confirmation in a
     * dialog; any other order goes straight to the server check in judgeCancelLast.
     */
    public void judgeCancel(boolean isPrize, int id, int position) {
        if (isPrize) {
            new AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("亲爱的小主，本订单为已中奖订单。【取消订单】后，系统将对本单所中奖品做回收处理，是否确认继续？")
                    .setNegativeButton("关闭", null)
                    .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            judgeCancelLast(id, position);
                        }
                    }).create().show();
        } else {
            judgeCancelLast(id, position);
        }
    }

    /**
     * Asks the server whether the order may be cancelled. If is_can is true, the flow continues to
     * the reason request and the popup; if false, the server's message is shown and the flow
     * stops.
     */
    public void judgeCancelLast(int id, int postion) {

        RestClient builder = RestClient.builder()
                .url("v1/order/judge-cancel")
                .loader(mContext)
                .params("id", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");

                        boolean is_can = jsonObject.getBooleanValue("is_can");
                        if (is_can) {
                            getReason(id, postion);
                        } else {
                            String message = jsonObject.getString("message");
                            showMessage(message);
                        }
                    }
                }).error(new GlobleError())
                .build();
        Call call = builder.get();
        mCalls.add(call);
    }

    /**
     * 初始化定时器
     *
     * @param key  订单定时器
     * @param time 订单剩余时间
     */
    private void initTimer(final String key, long time) {
        final Timer mTimer[] = {new Timer()};
        final int index = Integer.valueOf(key);
        BaseTimerTask mTimerTask = new BaseTimerTask(new ITimerListener() {
            @Override
            public void onTimer() {
                try {
                    long times = mTimes.get(key) - 1000;
                    if (times <= 0) {
                        if (mTimer[0] != null) {
                            mTimer[0].cancel();
                        } else {
                            mTimers.remove(index);
                            mTimes.remove(key);
                        }
                        return;
                    }
                    mTimes.put(key,times);
                    if (mAdapter != null) {
                        mAdapter.updateTime(index, times);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mTimer[0] != null) {
                        mTimer[0].cancel();
                    }
                    mTimers.remove(index);
                    mTimes.remove(key);
                }
            }
        });
        mTimer[0].schedule(mTimerTask, 0, 1000);
        mTimers.put(index, mTimer[0]);
    }
    /**
     * Counts down one row's timer in whole seconds on the Rx computation scheduler and delivers
     * each tick on the main thread. interval emits 0, 1, 2 and so on, and take(countS + 1) stops
     * after the tick that maps to 0. Example: 5500 ms gives countS 5, which emits 5, 4, 3, 2, 1, 0
     * over about five seconds; the leftover 500 ms are dropped.
     */
    private void initTimerV(final String key, long time) {
        final int index = Integer.valueOf(key);
        final int countS= (int) (time / 1000);
        Disposable disposable=Observable.interval(0,1, TimeUnit.SECONDS)
                .take(countS+1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return countS-aLong;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Log.d("OrderListDelegate", "accept: "+aLong);
                        // mTimes holds milliseconds, so the seconds value is multiplied back by
                        // 1000, while the adapter receives the seconds value itself.
                        mTimes.put(key, aLong*1000);
                        if (mAdapter != null) {
                            mAdapter.updateTime(index, aLong);
                        }
                    }
                });
        // Stored under the row index so clearTimer can dispose it.
        mTimersRx.put(index,disposable);
    }

    @Override
    public void onDestroy() {
        // Stops the countdowns so that no ticks reach the adapter after the fragment is destroyed.
        clearTimer();
        super.onDestroy();
    }

    /**
     * Disposes each live subscription in mTimersRx. Callers that restart countdowns, getList and
     * shiftTimers, clear mTimes themselves.
     */
    private void clearTimer() {
        for (int i = 0; i < mTimersRx.size(); i++) {
            Disposable disposable = mTimersRx.valueAt(i);
            if (disposable!=null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }


    /**
     * Opens the customer service popup for one order. Online help needs a signed-in user and
     * otherwise goes to sign-in. Phone help dials service_phone from preferences, using an empty
     * number if it is unset, and a missing dialer app is reported by toast.
     */
    public void onKefuClick(int orderId,String orderSn) {
        KefuPopSalePopWindow kefuPopSalePopWindow = new KefuPopSalePopWindow(mContext);
        kefuPopSalePopWindow.setOnClickTools(new KefuPopSalePopWindow.OnClickTools() {
            @Override
            public void onOnlineClick() {
                try {
                    if (DataBaseUtil.isSignIn()) {
                        NavigationUtil.goToServiceList(String.valueOf(orderId),-1, MsgCode.MSG_IN_ORDER,MsgCode.MSG_IN_ORDER,"","",orderSn);
                    } else {
                        NavigationUtil.nagationToSign(null, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPhoneClick() {
                try {
                    String phone = LattePreference.getAppPreference().getString("service_phone", "");
                    Intent intent2 = new Intent(Intent.ACTION_DIAL);
                    intent2.setData(Uri.parse("tel:" + phone));
                    mContext.startActivity(intent2);
                } catch (Exception e) {
                    e.printStackTrace();
                    showMessage("对不起，找不到拨号软件");
                }

            }
        });
        kefuPopSalePopWindow.showPopupWindow();
    }


    /**
     * Pre-check before an after-sale request. If the server sets isToast, its credit notice is
     * shown and nothing else happens. Otherwise the row's EXTEND_16 notice is shown when
     * non-empty, or else the return-reason screen opens with the order id and the TAG field as
     * order_sn.
     */
    public void beforeApplySale(int orderid, MultipleItemEntity statusItem) {
        RestClient builder = RestClient.builder()
                .url("v1/credit/before-sales-apply")
                .loader(mContext)
                .params("order_id", orderid)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        boolean isToast = data.getBooleanValue("isToast");
                        if (isToast) {
                            ToastUtils.show(data.getString("credit_notice_words"));
                        } else {
                            String status_notice = (String) statusItem.getField(CommonOb.ExtendFields.EXTEND_16);
                            String order_sn = (String) statusItem.getField(CommonOb.MultipleFields.TAG);
                            if (EmptyUtils.isNotEmpty(status_notice)) {
                                ToastUtils.show(status_notice);
                            } else {
                                ARouter.getInstance().build("/activity/main/return/reason")
                                        .withInt("mOrderId", orderid)
                                        .withString("order_sn", order_sn)
                                        .navigation();
                            }
                        }

                    }
                })
                .error(new GlobleError() {
                    // A failed request takes the same notice-or-navigate path as a response
                    // without isToast, instead of showing a generic error.
                    @Override
                    public void onError(int code, String msg) {
                        String status_notice = (String) statusItem.getField(CommonOb.ExtendFields.EXTEND_16);
                        String order_sn = (String) statusItem.getField(CommonOb.MultipleFields.TAG);
                        if (EmptyUtils.isNotEmpty(status_notice)) {
                            ToastUtils.show(status_notice);
                        } else {
                            ARouter.getInstance().build("/activity/main/return/reason")
                                    .withInt("mOrderId", orderid)
                                    .withString("order_sn", order_sn)
                                    .navigation();
                        }
                    }
                })
                .build();
        Call call = builder.get();
        mCalls.add(call);
    }
}
