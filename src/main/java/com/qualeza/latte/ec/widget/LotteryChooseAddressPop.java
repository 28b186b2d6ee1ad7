/*
 * Bottom-sheet popup that lists the member's shipping addresses with paging, pull-to-refresh and
 * keyword search, and offers copy, edit, delete and pick actions on each row. Every load goes
 * through getAddressList, which sends page, pageNum and keywords to the list endpoint. The refresh
 * paths reset page to 1 first, while load-more fetches whatever page is current. Only the response
 * to the most recently started request is applied, which mRequestId enforces. The popup registers
 * with EventBus in its constructor and unregisters in onDismiss. Address add, update and delete
 * events reload page 1, and tapping a row posts "choose_address" with that row.
 */
package com.qualeza.latte.ec.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.ContentStatus;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.AddressListDataConverter;
import com.qualeza.latte.ec.cart.adapter.AddressListNAdapter;
import com.qualeza.latte.ec.cart.delegate.AddressAddDelegate;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.util.EmptyUtils;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class LotteryChooseAddressPop extends BaseHeightPopWindow implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    SearchWithClearView mEtSearchView;
    RecyclerView mRecyclerView;
    AppCompatTextView mAddLayoutTv;
    SmartRefreshLayout smartRefreshLayout;


    private AddressListNAdapter adapter;
    /**
     * Next page to request, starting at 1. It advances only after a non-empty page has been
     * applied.
     */
    private int page = 1;
    private boolean isRefresh;
    /**
     * Page size sent as pageNum with every list request.
     */
    private int pageNum = 20;
    /**
     * Last search text. Pull-to-refresh and load-more reuse it, so they keep paging through the
     * same filter.
     */
    private String keywords = "";
    private int mCurrentCount = 0;
    /**
     * Counter of started list requests. Each request captures its own value, and its success
     * callback does nothing once a newer request has started. For example, if two searches fire
     * quickly and the first answers late, its response is dropped.
     */
    private int mRequestId = 0;
    /**
     * Ensures that the first successful response attaches the adapter and the empty view only
     * once.
     */
    private boolean isSetting = false;
    private AddressListDataConverter converter = null;
    private Context mContext;

    public LotteryChooseAddressPop(Context context) {
        super(context);
        // Pairs with the unregister in onDismiss. Events handled in onMessageEvent reach this
        // popup only between those two calls.
        EventBus.getDefault().register(this);
        mContext=context;
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_enter));
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_exit));

        mEtSearchView=findViewById(R.id.et_search_view);
        mRecyclerView=findViewById(R.id.recyclerView);
        mAddLayoutTv=findViewById(R.id.addLayout);
        smartRefreshLayout=findViewById(R.id.smartRefresh);

        // Opens the address screen in create mode with id 0. The list reloads when an
        // "add_address" event arrives.
        mAddLayoutTv.setOnClickListener(view -> {
            context.startActivity(AddressAddDelegate.newInstance(context, ContentStatus.CREATE, 0));
        });
        smartRefreshLayout.setOnRefreshListener(this);
        // Every callback from the search view, whether or not it is a submit, restarts the list
        // from page 1 with the new text.
        mEtSearchView.setListener((text, isSubmit) -> {
            onRefresh(text);
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        List<MultipleItemEntity> data = new ArrayList<>();
        adapter = new AddressListNAdapter(data);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        // Dispatches child clicks by view id. The lambda's adapter parameter shadows the field,
        // and each branch reads the row at position i from that adapter's data.
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.item_address_copy) {
                if (adapter == null)
                    return;
                MultipleItemEntity data1 = (MultipleItemEntity) adapter.getData().get(i);
                if (EmptyUtils.isNotEmpty(data1)) {
                    String name = data1.getField(CommonOb.AddressListFields.NAME);
                    String phone = data1.getField(CommonOb.AddressListFields.PHONE);
                    String fullAddress = data1.getField(CommonOb.AddressListFields.FULL_ADDRESS);
                    // The copied text is name, phone and full address joined by two spaces. A null
                    // field appears as "null".
                    StringBuffer info = new StringBuffer()
                            .append(name)
                            .append("  ")
                            .append(phone)
                            .append("  ")
                            .append(fullAddress);
                    String addressInfo = info.toString();

                    onCopyInfoStr(addressInfo);
                }
            }
            if (view.getId() == R.id.item_address_edited) {
                if (adapter == null)
                    return;
                MultipleItemEntity data1 = (MultipleItemEntity) adapter.getData().get(i);
                if (EmptyUtils.isNotEmpty(data1)) {
                    int id = data1.getField(CommonOb.CommonFields.ID);
                    // Opens the address screen in update mode for this row's ID.
                    context.startActivity(AddressAddDelegate.newInstance(context, ContentStatus.UPDATE, id, false));
                }
            }
            if (view.getId() == R.id.item_address_delete) {
                if (adapter == null)
                    return;
                MultipleItemEntity data1 = (MultipleItemEntity) adapter.getData().get(i);
                if (EmptyUtils.isNotEmpty(data1)) {
                    int id = data1.getField(CommonOb.CommonFields.ID);
                    // Asks for confirmation before deleting, and keeps position i so the row can
                    // be removed after the server confirms.
                    deleteAddress(id, i);
                }
            }
            if(view.getId()==R.id.item_address_content){
                if (adapter == null)
                    return;
                MultipleItemEntity data1 = (MultipleItemEntity) adapter.getData().get(i);
                // Picking a row only posts the whole entity under "choose_address". The popup
                // stays open.
                EventBus.getDefault().post(new MessageEvent("choose_address", data1));
            }
        });
        getAddressList();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_lottery_choose_address);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mCurrentCount = 0;
        getAddressList();
    }

    private void onRefresh(String keywords) {
        this.keywords = keywords;
        page = 1;
        mCurrentCount = 0;
        getAddressList();
    }


    /**
     * Builds and sends a GET for the current page. The response updates the refresh header, the
     * adapter data and the load-more state.
     */
    private void getAddressList() {
        final int requestId = ++mRequestId;
        Call call = RestClient.builder()
                .url("v1/member-address/list")
                .params("page", page)
                .params("pageNum", pageNum)
                .params("keywords", keywords)
                .success(response -> {
                    // Drops the response if a newer list request started after this one.
                    if (requestId != mRequestId)
                        return;
                    if (smartRefreshLayout != null)
                        smartRefreshLayout.finishRefresh();
                    if (adapter != null) {
                        if (!isSetting) {
                            isSetting = true;
                            converter = new AddressListDataConverter();
                            mRecyclerView.setAdapter(adapter);
                            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_address, null);
                            adapter.setEmptyView(emptyView);
                        }
                        // Converts the JSON response into row entities with a new converter on
                        // each call.
                        List<MultipleItemEntity> data = new AddressListDataConverter()
                                .setJsonData(response)
                                .convert();
                        // An empty result on page 1 clears the list so that the empty view shows.
                        // In every case load-more is marked as ended, and page is left unchanged.
                        if (data.size() == 0) {
                            if (page == 1) {
                                adapter.setNewData(new ArrayList<>());
                                adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                            adapter.loadMoreEnd(true);
                        } else {
                            // Page 1 replaces the data and turns off load-more when the rows do
                            // not fill the screen. Later pages are appended. After a successful
                            // page 1, page becomes 2, so the next load-more asks for page 2.
                            if (page == 1) {
                                adapter.setNewData(data);
                                adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else
                                adapter.addData(data);
                            adapter.loadMoreComplete();
                            page++;
                        }
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(adapter, smartRefreshLayout))
                .build()
                .get();
        // Records the call in mCalls, which comes from BaseHeightPopWindow.
        mCalls.add(call);
    }

    @Override
    public void onLoadMoreRequested() {
        getAddressList();
    }

    /**
     * Puts the text on the system clipboard as plain text under a fixed label, then shows a
     * success toast.
     */
    public void onCopyInfoStr(String addressInfo) {
        ClipboardManager manager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData copy = ClipData.newPlainText("地址文案", addressInfo);
        manager.setPrimaryClip(copy);
        ToastUtils.show("复制成功");
    }

    /**
     * Shows a cancel or confirm dialog. Only the confirm button calls delete, passing the id and
     * position captured at click time.
     */
    public void deleteAddress(int id, int layoutPosition) {
        new AlertDialog.Builder(mContext)
                .setMessage("是否删除该收货地址？")
                .setNegativeButton(R.string.ec_string_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.ec_string_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        delete(id, layoutPosition);
                    }
                })
                .create()
                .show();
    }

    /**
     * Sends the delete request with a loading indicator. On success it removes the row at the
     * given position and posts "member-address/del" with an entity that holds only the ID. This
     * popup also receives that event and reloads page 1.
     */
    private void delete(int id, int layoutPosition) {
        Call call = RestClient.builder()//删除地址
                .url("v1/member-address/del")
                .loader(mContext)
                .params("id", id)
                .success(response -> {
                    ToastUtils.show("删除地址成功");
                    adapter.remove(layoutPosition);
                    MultipleItemEntity item = MultipleItemEntity.builder().setField(CommonOb.MultipleFields.ID, id).build();
                    EventBus.getDefault().post(new MessageEvent("member-address/del",item));
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    @Override
    public void onDismiss() {
        // Stops event delivery before the parent class finishes its dismiss handling.
        EventBus.getDefault().unregister(this);
        super.onDismiss();
    }

    /**
     * Delivered on the main thread. Updates, deletions and additions of addresses all reload page
     * 1 with the current keywords.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        String action = messageEvent.getAction();
        if ("update_address".equals(action) || "member-address/del".equals(action)||"add_address".equals(action)) {
            onRefresh(smartRefreshLayout);
        }
    }

}
