/*
 * Shows a paged list of credit orders awaiting payment, loaded from "v1/credit/not-pay-list", with
 * pull-to-refresh and load-more. getList drives the shared page counter: a first-page reply
 * replaces the list, and later replies append to it. Each reply also rebuilds per-row countdowns,
 * kept as remaining milliseconds in mTimes and as Rx subscriptions in mTimersRx, both keyed by row
 * position. Order actions (receipt popup, cancel, delete, confirm receipt, after-sale, customer
 * service) call the server and usually end in removeItem, which drops the whole row group and
 * re-keys the countdowns. EventBus messages from other screens trigger a refresh, a local removal
 * or an address update.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.qualeza.latte.net.RestClientBuilder;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.entiy.CommonOb.AddressListFields;
import com.qualeza.latte.ui.entiy.CommonOb.ExtendFields;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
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
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Acts as the refresh listener and the adapter's load-more listener, both of which lead to
 * getList, and as the bottom-button callback of the receipt popup.
 */
public class OrderCreditListDelegate extends BaseEcFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener, OrderReceiptPopVWindow.OnBottomInterface {
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView = null;
    @BindView(R2.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipeRefreshLayout = null;
    private RecyclerViewSkeletonScreen skeletonScreen;
    private boolean isRefreshFinish = true;
    /**
     * List type from the arguments. It is passed to the converter and the detail screen and is
     * compared with the type carried by events; it stays -1 until onBindView reads it.
     */
    private int type = -1;
    private OrderListAdapter mAdapter = null;
    /**
     * Number of orders requested per page.
     */
    private int pageSize = 8;
    private int mCurrentCount = 0;
    /**
     * Becomes true on the first successful reply, so the load-more listener and empty view are
     * attached only once.
     */
    private boolean isSetting = false;
    /**
     * Raw response of the cancel-reason request, handed as is to OrderCancelPop.
     */
    private String mReason = null;
    private String keywords = "";
    private int mTotalCount = 0;
    private String WX_GF_SHARE_URL = "";
    /**
     * Next page to request. The value 1 means the reply replaces the list rather than appending to
     * it.
     */
    private int page = 1;
    private SparseArray<Timer> mTimers = new SparseArray<>();
    /**
     * Countdown subscriptions keyed by row position; clearTimer disposes them.
     */
    private SparseArray<Disposable> mTimersRx = new SparseArray<>();
    /**
     * Remaining time per row, keyed by row position as a string. The same map is handed to the
     * adapter through setTimes, and the subscriptions update it every second.
     */
    private HashMap<String, Long> mTimes = new HashMap<>();
    @BindView(R2.id.mLayoutSearch)
    LinearLayoutCompat mLayoutSearch;
    @BindView(R2.id.mEtSearchView)
    SearchWithClearView mEtSearchView;
    private OrderReceiptPopVWindow popWindow;

    /**
     * Puts the list type into the arguments, where onBindView reads it back; creating the fragment
     * any other way leaves getArguments null.
     */
    public static OrderCreditListDelegate newInstance(int type) {
        OrderCreditListDelegate orderListDelegate = new OrderCreditListDelegate();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        orderListDelegate.setArguments(bundle);
        return orderListDelegate;
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_order_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        type = getArguments().getInt("type");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mEtSearchView.setSearchHint("订单号/姓名/商品名");
        // A search stores the keywords and restarts loading from page 1 through onRefresh.
        mEtSearchView.setListener(new SearchWithClearView.OnSearchViewListener() {
            @Override
            public void onSearchClick(String keywords, boolean isClear) {
                OrderCreditListDelegate.this.keywords = keywords;
                OrderCreditListDelegate.this.onRefresh(mSwipeRefreshLayout);
            }
        });
        mLayoutSearch.setVisibility(View.GONE);
        // The request starts before the adapter exists. The reply handler drops any reply that
        // arrives while mAdapter is still null.
        getList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = OrderListAdapter.create(new ArrayList<>());
        // Placeholder rows are shown until the first successful reply hides the skeleton.
        skeletonScreen = Skeleton.bind(mRecyclerView).adapter(mAdapter).shimmer(false).color(R.color.ec_color_skeleton).load(R.layout.skeleton_order_list_item).fullSpan(true).show();
        mAdapter.setDelegate(this);
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
            if (view.getId() == R.id.tvReceipt) {
                if (EmptyUtils.isNotEmpty(entity)) {
                    long currentTime = System.currentTimeMillis();
                    // Taps within 2000 ms of the last accepted tap are ignored. Because repeatTime
                    // starts at 0, the first tap always passes.
                    if (currentTime - repeatTime > 2 * 1000) {
                        int orderId = (int) entity.getField(MultipleFields.ID);
                        getReceiptInfo(orderId);
                        repeatTime = currentTime;
                    }
                }
            } else if (view.getId() == R.id.tvCreditBuy) {
                int orderId = (int) entity.getField(MultipleFields.ID);

                // Carries [row position, list type], the same order that onMessageEvent reads back
                // from the data of "order_list_pay_success".
                ArrayList<Integer> tags = new ArrayList<>();
                tags.add(position);
                tags.add(type);
                startActivity(OrderSuccessDelegate.newInstance(mContext, orderId, 28, tags, 1));
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
                int orderId = (int) entity.getField(MultipleFields.ID);
                int time = (int) entity.getField(MultipleFields.TIME);
                // This local variable holds the row's view type and shadows the list-type field,
                // so the route below uses OrderCreditListDelegate.this.type.
                int type = adapter.getItemViewType(position);
                // When the tapped row is not view type 5, the scan moves forward to the next row
                // of view type 5, and that row's position is sent. For example, a tap on row 3
                // with rows 4 and 5 of types 12 and 5 sends position 5. If no such row exists, the
                // tapped position is kept.
                if (type != 5) {
                    int itemCount = adapter.getData().size();
                    for (int i = position; i < itemCount; ++i) {
                        int viewType = adapter.getItemViewType(i);
                        if (viewType == 5) {
                            position = i;
                            break;
                        }
                    }
                }
                ARouter.getInstance().build("/order/detail").withInt("id", orderId)
                        .withInt("postion", position).withInt("type", OrderCreditListDelegate.this.type).navigation();
            }
        });
    }

    private long repeatTime;

    /**
     * Fetches the cancel reasons (type 1), stores them in mReason, and only then opens the cancel
     * dialog, so the dialog always gets the fresh reasons.
     */
    private void getCancelReson(final int id, int position) {
        final RestClientBuilder builder = RestClient.builder();
        Call call = builder.url("v1/order/reason")
                .params("type", 1)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        mReason = response;
                        showCancelDialog(id, position);
                    }
                })
                .error(new GlobleError()).build().get();
        mCalls.add(call);
    }

    private void getList() {
        // Captures the page this request is for, so a reply can be checked against the current
        // page counter.
        final int currentCount = this.page;
        final RestClientBuilder builder = RestClient.builder();
        builder.url("v1/credit/not-pay-list").params("pageSize", pageSize).params("page", this.page);
        Call call = builder.success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                // Drops stale replies. For example, while page 2 is loading, a refresh resets page
                // to 1; the page-2 reply then has currentCount 2, which does not equal 1, and is
                // ignored.
                if (mAdapter == null || currentCount != page) {
                    return;
                }
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                if (!isSetting) {
                    isSetting = true;
                    mAdapter.setOnLoadMoreListener(OrderCreditListDelegate.this, mRecyclerView);
                    mAdapter.setEmptyView(R.layout.empty_list_order, mRecyclerView);
                }
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.finishRefresh();
                }

                final JSONObject object = JSON.parseObject(response);
                final JSONArray array = object.getJSONObject("data").getJSONArray("items");
                int size = array == null ? 0 : array.size();
                // An empty page ends load-more. On page 1 it also clears the rows and countdowns
                // and posts "order_credit_clear" so listeners know the list is empty.
                if (size == 0) {
                    mAdapter.loadMoreEnd();
                    if (page == 1) {
                        EventBus.getDefault().post(new MessageEvent<>("order_credit_clear", ""));
                        mTimes.clear();
                        clearTimer();
                        mAdapter.setNewData(new ArrayList<>());
                        mAdapter.setTimes(mTimes, true);
                    }
                    // The counter still advances, so a later load-more asks for the page after the
                    // empty one.
                    page++;
                    return;
                }

                // The converter returns the rows and a map of row position to remaining
                // milliseconds. The positions count from 0 within this page only.
                final OrderListDataConverter converter = new OrderListDataConverter();
                converter.setType(type);
                ArrayList<MultipleItemEntity> all = converter.setJsonData(response).convert();
                HashMap<String, Long> times = converter.getmTimes();

                // First page: all old countdowns are disposed, and new ones start from this page's
                // map before the adapter receives the new rows.
                if (currentCount == page && page == 1) {
                    mTimes.clear();
                    clearTimer();
                    int size1 = times.size();
                    Set<Map.Entry<String, Long>> entries = times.entrySet();
                    for (Map.Entry<String, Long> entry : entries) {
                        initTimerV(entry.getKey(), entry.getValue());
                    }
                    mTimes.putAll(times);
                    mAdapter.setTimes(times, true);
                    mAdapter.setNewData(all);
                } else {
                    int size1 = times.size();
                    int itemCount = mAdapter.getData().size();
                    Set<Map.Entry<String, Long>> entries = times.entrySet();
                    for (Map.Entry<String, Long> entry : entries) {
                        // The page-local position is shifted by the rows already shown. For
                        // example, with 16 rows shown, key "3" becomes "19", which is the row's
                        // index after addData.
                        String key = String.valueOf(Integer.valueOf(entry.getKey()) + itemCount);
                        Long value = entry.getValue();
                        initTimerV(key, value);
                        mTimes.put(key, value);
                    }
                    mAdapter.setTimes(mTimes, true);
                    mAdapter.addData(all);
                }
                // The counter only moves after a successful, non-stale reply; a failed request
                // leaves it unchanged for a retry.
                mAdapter.loadMoreComplete();
                page++;
            }
        }).error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build().get();
        mCalls.add(call);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        // These actions can change the whole list, so it is reloaded from page 1.
        if ("pay_success".equals(action) || "sign_in".equals(action) || "balance_pay_success".equals(action) || "balance_diff_success".equals(action)) {
            //支付成功，刷新列表
            onRefresh(mSwipeRefreshLayout);
        } else if ("order_detail_commit".equals(action) || "order_list_pay_success".equals(action)) {
            //订单详情去评论，列表去评论,列表手动支付成功
            ArrayList data = (ArrayList) event.getData();
            // The event data is [row position, list type]. The row is removed locally only when
            // the event comes from a list of this same type; otherwise this list refreshes.
            int postion = (int) data.get(0);
            int itemType = (int) data.get(1);
            if (itemType == type) {
                removeItem(postion);
            } else {
                onRefresh(mSwipeRefreshLayout);
            }
        } else if (action.equals("order_get_good") || action.equals("order_cancel") || action.equals("order_delete")) {
            // The visible instance has already removed its own row after the action (see sureGet,
            // delete and showCancelDialog), so only hidden instances reload.
            if (!isVisible()) {
                onRefresh(mSwipeRefreshLayout);
            }
        } else if (action.equals("update_order_address")) {
            MultipleItemEntity entity = (MultipleItemEntity) event.getData();
            int orderId = (int) entity.getField(MultipleFields.ID);
            int positon = (int) entity.getField(ExtendFields.EXTEND_1);
            // EXTEND_1 holds the row position. Only a row of the changed order is updated; a
            // position outside this list means the row is not here, so nothing changes.
            if (positon >= 0 && positon < mAdapter.getData().size()
                    && Integer.valueOf(orderId).equals(mAdapter.getItem(positon).getField(MultipleFields.ID))) {
                String username = (String) entity.getField(AddressListFields.NAME);
                String usertel = (String) entity.getField(AddressListFields.PHONE);
                updateItemGoodInfo(positon, username, usertel);
            }
        }else if("order_auto_cancel".equals(action)){
            onRefresh(mSwipeRefreshLayout);
        }
    }

    /**
     * Removes the whole group that holds a row. The scan walks back from the position, collecting
     * rows up to and including the first row of view type 11. When the row is type 12 or 11, it
     * also walks forward up to and including the next type 5. For example, with rows 0:11, 1:12,
     * 2:12, 3:5 and position 2, the list is [3, 2, 1, 0]. Indices stay in descending order, so
     * each removal leaves the remaining indices valid.
     */
    private void removeItem(int postion) {
        ArrayList<Integer> remove = new ArrayList<>();
        // With no row of view type 11 before the position, the walk reaches index 0 and every row
        // up to the position is removed.
        for (int i = postion; i >= 0; i--) {
            int viewType = mAdapter.getItemViewType(i);
            if (viewType == 11) {
                remove.add(i);
                break;
            }
            remove.add(i);
        }
        //处理子单和分组拆开购买
        int itemViewType = mAdapter.getItemViewType(postion);
        if (itemViewType == 12 || mAdapter.getItemViewType(postion) == 11) {
            int itemCount = mAdapter.getItemCount();
            for (int i = postion; i < itemCount; ++i) {
                int viewType = mAdapter.getItemViewType(i);
                if (viewType == 5) {
                    // Rows found ahead are put in front, which keeps the list sorted from high to
                    // low for the removal loop.
                    remove.add(0, i);
                    break;
                }
                if (!remove.contains(i)) {
                    remove.add(0, i);
                }
            }
        }

        int size = remove.size();
        for (int i = 0; i < size; i++) {
            mAdapter.remove(remove.get(i));
        }
        // Each surviving countdown key moves down by the number of removed indices below it. For
        // example, after removing {0, 1, 2, 3}, key "6" becomes "2". Keys of removed rows are
        // dropped.
        HashMap<String, Long> shifted = new HashMap<>();
        for (Map.Entry<String, Long> entry : mTimes.entrySet()) {
            int index = Integer.valueOf(entry.getKey());
            if (remove.contains(index)) {
                continue;
            }
            int shift = 0;
            for (int removed : remove) {
                if (removed < index) {
                    shift++;
                }
            }
            shifted.put(String.valueOf(index - shift), entry.getValue());
        }
        // All subscriptions are disposed and restarted from the shifted remaining times, because
        // each subscription captured its old row index.
        clearTimer();
        mTimersRx.clear();
        mTimes.clear();
        for (Map.Entry<String, Long> entry : shifted.entrySet()) {
            initTimerV(entry.getKey(), entry.getValue());
        }
        mTimes.putAll(shifted);
        mAdapter.setTimes(mTimes, true);
        int size1 = mAdapter.getData().size();
        // An emptied list posts the same "order_credit_clear" event as an empty first page.
        if (size1 == 0) {
            EventBus.getDefault().post(new MessageEvent<>("order_credit_clear", ""));
        }
    }

    /**
     * Writes the new receiver name and phone into the NAME and TAG fields of the view-type-12 rows
     * in the group around a position. The group runs back to the previous row of view type 11 and,
     * when the position is type 11 or 12, forward to the next row of view type 5. Each changed row
     * is pushed back through setData so it redraws.
     */
    private void updateItemGoodInfo(int postion, String username, String usertel) {
        ArrayList<Integer> update = new ArrayList<>();
        for (int i = postion; i >= 0; i--) {
            int viewType = mAdapter.getItemViewType(i);
            if (viewType == 11) {
                break;
            }
            if (viewType == 12) {
                update.add(i);
            }
        }
        if (mAdapter.getItemViewType(postion) == 11) {
            int itemCount = mAdapter.getItemCount();
            for (int i = postion + 1; i < itemCount; ++i) {
                int viewType = mAdapter.getItemViewType(i);
                if (viewType == 5) {
                    break;
                }
                if (viewType == 12) {
                    update.add(i);
                }
            }
        }
        if (mAdapter.getItemViewType(postion) == 12) {
            for (int i = postion; i >= 0; i--) {
                int viewType = mAdapter.getItemViewType(i);
                if (viewType == 11) {
                    break;
                }
                if (viewType == 12) {
                    update.add(i);
                }
            }
            int itemCount = mAdapter.getItemCount();
            for (int i = postion + 1; i < itemCount; ++i) {
                int viewType = mAdapter.getItemViewType(i);
                if (viewType == 5) {
                    break;
                }
                if (viewType == 12) {
                    update.add(i);
                }
            }
        }

        int size = update.size();
        for (int i = 0; i < size; i++) {
            int index = update.get(i);
            MultipleItemEntity entity = mAdapter.getItem(index);
            entity.setField(MultipleFields.NAME, username);
            entity.setField(MultipleFields.TAG, usertel);
            mAdapter.setData(index, entity);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page to 1 also makes getList discard any reply still pending for an older
        // page.
        this.page = 1;
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Loads whatever page the counter points to; the counter only advances after a good reply.
        getList();
    }

    /**
     * Starts the reason fetch, whose reply opens the cancel dialog. The value returned is what
     * mReason held at call time, so it comes from an earlier fetch, or is null if there was none.
     */
    public String getReason(int id, int position) {
        getCancelReson(id, position);
        return this.mReason;
    }

    /**
     * Confirms receipt with a raw POST. On success it shows a message, broadcasts
     * "order_get_good", offers the comment dialog, and drops the row group locally.
     */
    public void sureGet(final int id, final int position, AutoConverObject converObject) {
        Call call = RestClient.builder().loader(mContext).url("v1/order/confirm-receipt").params("id", id).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                showMessage("确认收货成功");
                EventBus.getDefault().post(new MessageEvent<>("order_get_good", ""));
                showCommentDialog(id, converObject);
                removeItem(position);
            }
        }).error(new GlobleError()).raw().build().postRaw();
        mCalls.add(call);
    }

    /**
     * The comment screen gets the order id, the converted item and position -1.
     */
    private void showCommentDialog(final int orderId, AutoConverObject converObject) {
        new AlertDialog.Builder(mContext).setMessage("亲，您当前订单已完成，请进行评价～")
                .setNegativeButton("取消", null).setPositiveButton("去评价", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ARouter.getInstance().build("/good/comment").withInt("order_id", orderId)
                        .withObject("item", converObject).withInt("position", -1).navigation();
            }
        }).create().show();
    }

    /**
     * Deletes the order on the server. On success it broadcasts "order_delete" and removes the row
     * group locally.
     */
    public void delete(final int id, final int position) {
        Call call = RestClient.builder().loader(mContext).url("v1/order/del").params("id", id).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                showMessage("删除订单成功");
                EventBus.getDefault().post(new MessageEvent<>("order_delete", ""));
                removeItem(position);
            }
        }).error(new GlobleError()).raw().build().postRaw();
        mCalls.add(call);
    }

    //获取订单小票信息并弹出
    private void getReceiptInfo(int id) {
        // Maps the receipt reply fields into one entity for OrderReceiptPopVWindow; the popup's
        // save and share buttons call back into savePhoto and shareWx on this fragment.
        RestClient.builder()
                .url("v1/order/order-receipt")
                .params("id", id)
                .raw()
                .success(response -> {
                    final JSONObject mainObject = JSON.parseObject(response);
                    final JSONObject datas = mainObject.getJSONObject("data");
                    MultipleItemEntity entity = MultipleItemEntity.builder().build();
                    entity.setField(CommonOb.CommonFields.TITLE, datas.getString("goods_title"));
                    entity.setField(CommonOb.CommonFields.SUBTITLE, datas.getString("sku_properties_name"));
                    entity.setField(CommonOb.MultipleFields.IMAGE_URL, datas.getString("goods_thumb"));
                    entity.setField(CommonOb.GoodFields.NUMBER, datas.getString("nums"));
                    entity.setField(CommonOb.GoodFields.ORIGINAL_PRICE, datas.getDoubleValue("goods_fee"));
                    entity.setField(CommonOb.GoodFields.SHOP_PRICE, datas.getDoubleValue("freight_fee"));
                    entity.setField(CommonOb.GoodFields.PRICE, datas.getDoubleValue("actual_fee"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_1, datas.getString("receiver_name"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_2, datas.getString("receiver_mobile"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_3, datas.getString("receiver_address"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_4, datas.getString("status_name"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_5, datas.getString("order_sn"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_6, datas.getString("created_at"));
                    entity.setField(CommonOb.Share.SHARE_IMG, datas.getString("qr_url"));
                    entity.setField(CommonOb.Share.SHARE_STATUE, datas.getIntValue("is_default"));
                    popWindow = new OrderReceiptPopVWindow(mContext, entity);
                    popWindow.setOnBottomInterface(this);
                    popWindow.showPopupWindow();
                }).error(new GlobleError()).build().get();
    }

    public int getType() {
        return type;
    }

    @Override
    public void onDestroyView() {
        // The search listener is detached before the views are released.
        mEtSearchView.setListener(null);
        super.onDestroyView();
    }

    /**
     * Snapshots the view, writes it to a file named after the current time in milliseconds, and
     * shows the returned path.
     */
    public void saveShareImg(View view, String url) {
        final Bitmap bmp = getShareBitmap(view, url);
        ShareBitmapLayout bitmapLayout = new ShareBitmapLayout(mContext);
        String rootPath = bitmapLayout.createShareFileByUtil(bmp, String.valueOf(System.currentTimeMillis()));
        showMessage("图片保存成功到：" + rootPath);
    }

    /**
     * A null or empty entity does nothing; otherwise the view snapshot is shared as a bitmap.
     */
    public void shareWxToPhoto(View view, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        String url = (String) entity.getField(MultipleFields.IMAGE_URL);
        final Bitmap bmp = getShareBitmap(view, url);
        ShareUtil.shareBitmap(bmp);
    }

    /**
     * Takes a snapshot through the view's drawing cache. Focus and pressed state are cleared,
     * caching is forced on, and the background color is set to 0 with any cache built for another
     * color destroyed. The bitmap is copied because the cache is destroyed right after, and the
     * view's settings are then restored. The result is null when no cache can be built.
     */
    public Bitmap getShareBitmap(View view, String url) {
        view.clearFocus();
        view.setPressed(false);
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);
        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    @Override
    public void savePhoto(View view, MultipleItemEntity entity) {
        String imgUrl = (String) entity.getField(MultipleFields.IMAGE_URL);
        // Goes through OrderCreditListDelegatePermissionsDispatcher, which checks the needed
        // permission before calling saveShareImg.
        OrderCreditListDelegatePermissionsDispatcher.saveShareImgWithPermissionCheck(this, view, imgUrl);
    }

    @Override
    public void shareWx(View view, MultipleItemEntity entity) {
        // Same permission-checked path, ending in shareWxToPhoto.
        OrderCreditListDelegatePermissionsDispatcher.shareWxToPhotoWithPermissionCheck(OrderCreditListDelegate.this, view, entity);
    }

    public void showCancelDialog(final int orderId, int position) {
        // The listener runs the local success steps after the popup cancels the order: a message,
        // an "order_cancel" broadcast, and removal of the row group.
        OrderCancelPop pop = new OrderCancelPop(mContext, orderId, mReason, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage("取消订单成功");
                EventBus.getDefault().post(new MessageEvent<>("order_cancel", "h"));
                removeItem(position);
            }
        });
        pop.showPopupWindow();
    }

    /**
     * Prize orders first need an extra confirmation in a dialog; every path then reaches the same
     * server check in judgeCancelLast.
     */
    public void judgeCancel(boolean isPrizeOrder, final int id, final int position) {
        if (isPrizeOrder) {
            AlertDialog dialog1 = new AlertDialog.Builder(mContext).setTitle("提示")
                    .setMessage("亲爱的小主，本订单为已中奖订单。【取消订单】后，系统将对本单所中奖品做回收处理，是否确认继续？")
                    .setNegativeButton("关闭", null).setPositiveButton("继续", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            judgeCancelLast(id, position);
                        }
                    }).create();
            dialog1.show();
        } else {
            judgeCancelLast(id, position);
        }
    }

    /**
     * Asks the server whether the order can be cancelled. If "is_can" is true, the reasons are
     * fetched, which opens the cancel dialog; otherwise the server's message is shown.
     */
    public void judgeCancelLast(final int id, final int position) {
        Call call = RestClient.builder()
                .url("v1/order/judge-cancel")
                .loader(mContext)
                .params("id", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        final JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                        boolean isCan = jsonObject.getBooleanValue("is_can");
                        if (isCan) {
                            getReason(id, position);
                        } else {
                            String message = jsonObject.getString("message");
                            showMessage(message);
                        }
                    }
                })
                .error(new GlobleError()).build().get();
        mCalls.add(call);
    }

    private void initTimer(final String key, long timer) {
        final Timer[] mTimer = {new Timer()};
        int index = Integer.valueOf(key);
        BaseTimerTask task = new BaseTimerTask(new ITimerListener() {
            @Override
            public void onTimer() {
                try {
                    long time = mTimes.get(key) - 1000;
                    if (time <= 0) {
                        if (mTimer[0] != null) {
                            mTimer[0].cancel();
                        } else {
                            mTimers.remove(index);
                            mTimes.remove(key);
                        }
                        return;
                    }
                    mTimes.put(key, time);
                    if (mAdapter != null) {
                        mAdapter.updateTime(index, time);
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
        mTimer[0].schedule(task, 0, 1 * 1000);
        mTimers.put(index, mTimer[0]);
    }

    /**
     * Counts down in whole seconds. For example, 5500 ms gives countS 5, so six ticks one second
     * apart, starting at once, emit 5, 4, ... 0. Under 1000 ms gives a single 0. Ticks are made on
     * the computation scheduler but delivered on the main thread, so mTimes and the adapter are
     * only changed there. mTimes gets the value back in milliseconds, and updateTime gets seconds.
     */
    private void initTimerV(String tag, long timer) {
        final String key = tag;
        int index = Integer.valueOf(key);
        int countS = (int) (timer / 1000);
        Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countS + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        //倒计时
                        return countS - aLong;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                        Log.d("OrderListDelegate", "accept: " + time);
                        mTimes.put(key, time * 1000);
                        if (mAdapter != null) {
                            mAdapter.updateTime(index, time);
                        }
                    }
                });
        // The subscription is stored under its row index so clearTimer can dispose it.
        mTimersRx.put(index, disposable);
    }

    @Override
    public void onDestroy() {
        // Stops every countdown so no tick reaches the adapter after the fragment is gone.
        clearTimer();
        super.onDestroy();
    }

    /**
     * Disposes each live subscription but leaves the entries in mTimersRx; removeItem clears them
     * separately.
     */
    private void clearTimer() {
        Disposable disposable;
        for (int i = 0; i < mTimersRx.size(); ++i) {
            disposable = mTimersRx.valueAt(i);
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
        }
    }

    /**
     * Opens the customer-service popup. Online chat needs a signed-in user; otherwise the user
     * goes to the sign-in screen. The phone option dials the "service_phone" preference, and a
     * missing dialer ends in a message instead of a crash.
     */
    public void onKefuClick(int orderId, String order_sn) {
        KefuPopSalePopWindow kefuPop = new KefuPopSalePopWindow(mContext);
        kefuPop.setOnClickTools(new KefuPopSalePopWindow.OnClickTools() {
            @Override
            public void onOnlineClick() {
                try {
                    if (DataBaseUtil.isSignIn()) {
                        NavigationUtil.goToServiceList(String.valueOf(orderId), -1, MsgCode.MSG_IN_ORDER, MsgCode.MSG_IN_ORDER, "", "", order_sn);
                    } else {
                        //未登录跳转到登录页面
                        NavigationUtil.nagationToSign(null, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPhoneClick() {
                try {
                    String phone_customer = LattePreference.getAppPreference().getString("service_phone", "");
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone_customer);
                    intent.setData(data);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    showMessage("对不起，找不到拨号软件");
                }
            }
        });
        kefuPop.showPopupWindow();
    }

    /**
     * Asks the server whether an after-sale request is allowed. With "isToast" true, the server's
     * notice is shown. Otherwise the entity's EXTEND_16 text is shown if it is not empty; if it is
     * empty, the return-reason screen opens with the order id and the order number taken from TAG.
     */
    public void beforeApplySale(final int orderId, MultipleItemEntity entity) {
        Call call = RestClient.builder()
                .url("v1/credit/before-sales-apply")
                .loader(mContext)
                .params("order_id", orderId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                        boolean isToast = jsonObject.getBooleanValue("isToast");
                        if (isToast) {
                            ToastUtils.show(jsonObject.getString("credit_notice_words"));
                        } else {
                            String tips = (String) entity.getField(ExtendFields.EXTEND_16);
                            String orderSn = (String) entity.getField(MultipleFields.TAG);
                            if (EmptyUtils.isNotEmpty(tips)) {
                                ToastUtils.show(tips);
                            } else {
                                ARouter.getInstance().build("/activity/main/return/reason").withInt("mOrderId", orderId).withString("order_sn", orderSn).navigation();
                            }
                        }
                    }
                })
                .error(new GlobleError() {
                    // A failed check falls back to the same entity-based choice as a successful
                    // one without a notice, so a request failure does not block the after-sale
                    // flow.
                    @Override
                    public void onError(int code, String msg) {
                        String tips = (String) entity.getField(ExtendFields.EXTEND_16);
                        String orderSn = (String) entity.getField(MultipleFields.TAG);
                        if (EmptyUtils.isNotEmpty(tips)) {
                            ToastUtils.show(tips);
                        } else {
                            ARouter.getInstance().build("/activity/main/return/reason").withInt("mOrderId", orderId).withString("order_sn", orderSn).navigation();
                        }
                    }
                }).build().get();
        mCalls.add(call);
    }
}
