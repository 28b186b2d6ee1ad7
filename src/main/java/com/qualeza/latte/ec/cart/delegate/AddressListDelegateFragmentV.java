/*
 * Shows a paged, searchable list of the member's addresses, loaded from "v1/member-address/list".
 * onBindView wires the search box, pull-to-refresh and the row buttons, then loads page 1.
 * Refresh, search, load-more and resume all adjust page and keywords and then call getAddressList,
 * the single loading path. Its success handler drops stale responses and attaches the adapter on
 * first use. It then replaces or appends rows and advances page. Row buttons copy an address, open
 * the edit screen, delete after confirmation, or post the tapped address over EventBus; some
 * EventBus actions mark the list stale so onResume reloads it.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.ContentStatus;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.cart.AddressListDataConverter;
import com.qualeza.latte.ec.cart.adapter.AddressListNAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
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

import retrofit2.Call;

/**
 * Serves as both the pull-to-refresh listener and the adapter's load-more listener, so both
 * gestures end up in getAddressList.
 */
public class AddressListDelegateFragmentV extends BaseEcFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R2.id.et_search_view)
    SearchWithClearView mEtSearchView;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.addLayout)
    AppCompatTextView mAddLayoutTv;
    @BindView(R2.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Injected from the "flag" argument; passed to the adapter and to the edit screen.
     */
    @Autowired(name = "flag")
    boolean isOrderSure;

    /**
     * Decides which EventBus action a tapped address is posted with.
     */
    @Autowired(name = "isComeSale")
    boolean isComeSale;

    private AddressListNAdapter adapter;
    /**
     * Next page to request, 1-based. It is reset to 1 on refresh or search and is advanced only
     * after a non-empty response.
     */
    private int page = 1;
    /**
     * Page size sent as "pageNum".
     */
    private int pageNum = 20;
    /**
     * Current search text; a response fetched for different keywords is ignored.
     */
    private String keywords = "";

    private int mCurrentCount = 0;
    /**
     * Guards the one-time attachment of the adapter, load-more listener and empty view on the
     * first successful response.
     */
    private boolean isSetting = false;
    /**
     * Set by certain EventBus actions and consumed by onResume to trigger a reload.
     */
    private boolean isRefresh;
    private AddressListDataConverter converter = null;

    public static AddressListDelegateFragmentV newInstance() {
        return new AddressListDelegateFragmentV();
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_user_address_new_v;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        smartRefreshLayout.setOnRefreshListener(this);
        // Each search callback reruns the search from page 1 with its content, whatever the
        // hasFocus value.
        mEtSearchView.setListener((content, hasFocus) -> {
            onRefresh(content);
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ArrayList<MultipleItemEntity> data = new ArrayList<>();
        // The adapter starts empty and is not attached to the RecyclerView until the first
        // successful response.
        adapter = new AddressListNAdapter(data);
        adapter.setOrderSure(isOrderSure);
        adapter.setComeSales(isComeSale);
        // One listener dispatches on the clicked child view's id. The lambda's adapter parameter
        // shadows the field, and position indexes that adapter's current data.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item_address_copy) {
                if (adapter != null) {
                    MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
                    if (EmptyUtils.isNotEmpty(entity)) {
                        String name = entity.getField(CommonOb.AddressListFields.NAME);
                        String phone = entity.getField(CommonOb.AddressListFields.PHONE);
                        String fullAddr = entity.getField(CommonOb.AddressListFields.FULL_ADDRESS);
                        // Copied text joins name, phone and full address with two spaces between
                        // each.
                        onCopyInfoStr(name + "  " + phone + "  " + fullAddr);
                    }
                }
            }
            if (view.getId() == R.id.item_address_edited) {
                if (adapter != null) {
                    MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
                    if (EmptyUtils.isNotEmpty(entity)) {
                        // The ID field is cast to int and opened in UPDATE mode, carrying
                        // isOrderSure along.
                        int id = (int) entity.getField(CommonOb.CommonFields.ID);
                        startActivity(AddressAddDelegate.newInstance(mContext, ContentStatus.UPDATE, id, isOrderSure));
                    }
                }
            }
            if (view.getId() == R.id.item_address_delete) {
                if (adapter != null) {
                    MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
                    if (EmptyUtils.isNotEmpty(entity)) {
                        int id = (int) entity.getField(CommonOb.CommonFields.ID);
                        // Deletion only happens after the confirmation dialog's positive button.
                        deleteAddress(id, position);
                    }
                }
            }
            if (view.getId() == R.id.item_address_content) {
                if (adapter != null) {
                    MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
                    // The whole entity is the payload, and isComeSale picks the action name.
                    if(isComeSale){
                        EventBus.getDefault().post(new MessageEvent<>("action_sales_come_adrress", entity));
                    }else {
                        EventBus.getDefault().post(new MessageEvent<>("choose_address", entity));
                    }
                }
            }
        });
        // Initial load: page 1 with empty keywords.
        getAddressList();
    }

    /**
     * Search variant: replaces the keywords. The RefreshLayout overload below keeps the current
     * keywords.
     */
    private void onRefresh(String content) {
        keywords = content;
        page = 1;
        mCurrentCount = 0;
        getAddressList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mCurrentCount = 0;
        getAddressList();
    }

    @OnClick(R2.id.addLayout)
    public void onAddAddress() {
        // Create mode with id 0; unlike the edit path, no isOrderSure is passed.
        startActivity(AddressAddDelegate.newInstance(mContext, ContentStatus.CREATE, 0));
    }

    private void getAddressList() {
        // Snapshots page and keywords so the callback can tell whether its response still matches
        // the current state. For example, if a pull-to-refresh sets page back to 1 while a page-2
        // request is in flight, the page-2 response is dropped.
        final int requestPage = page;
        final String requestKeywords = keywords;
        final Call loadMoreCall = RestClient.builder()
                .url("v1/member-address/list")
                .params("page", requestPage)
                .params("pageNum", pageNum)
                .params("keywords", requestKeywords)
                .success((ISuccess) s -> {
                    // The refresh spinner stops even when the response is then discarded as stale.
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                    }
                    if (adapter != null) {
                        // A response for a page or keywords no longer current is ignored.
                        if (requestPage != page || !requestKeywords.equals(keywords)) {
                            return;
                        }
                        // The adapter is attached here rather than in onBindView, so the empty
                        // view cannot appear before the first response arrives.
                        if (!isSetting) {
                            isSetting = true;
                            converter = new AddressListDataConverter();
                            mRecyclerView.setAdapter(adapter);
                            adapter.setOnLoadMoreListener(this, mRecyclerView);
                            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_address, null);
                            adapter.setEmptyView(emptyView);
                        }
                        // Each response is parsed into row entities by a fresh converter.
                        final List<MultipleItemEntity> data = new AddressListDataConverter().setJsonData(s).convert();
                        // An empty response clears the list only on page 1, which lets the empty
                        // view show. On any page it ends load-more, and page stays unchanged.
                        if (data.size() == 0) {
                            if (requestPage == 1) {
                                adapter.setNewData(new ArrayList<>());
                                adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                            // Passing true ends load-more with the end footer hidden.
                            adapter.loadMoreEnd(true);
                        } else {
                            // Page 1 replaces the rows and later pages append.
                            // disableLoadMoreIfNotFullPage turns load-more off when the first page
                            // does not fill the RecyclerView.
                            if (requestPage == 1) {
                                adapter.setNewData(data);
                                adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                adapter.addData(data);
                            }
                            adapter.loadMoreComplete();
                            // For example, after 20 rows arrive for page 1, page becomes 2, so the
                            // next load-more requests page 2.
                            page++;
                        }
                    }
                })
                .error(new GlobleSmartRefreshError(smartRefreshLayout))
                .build()
                .get();
        // The call is recorded in the base fragment's mCalls list.
        mCalls.add(loadMoreCall);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the current value of page, which was already advanced past the last non-empty
        // page.
        getAddressList();
    }

    public void deleteAddress(int addressId, int position) {
        new AlertDialog.Builder(mContext)
                .setMessage("是否删除该收货地址？")
                .setNegativeButton(R.string.ec_string_cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.ec_string_confirm, (dialog, which) -> {
                    dialog.dismiss();
                    delete(addressId, position);
                })
                .create().show();
    }

    /**
     * On success it removes the row at the position captured at click time. It then broadcasts an
     * entity holding only the deleted ID under "member-address/del", which onMessageEvent below
     * treats as a reason to reload on resume.
     */
    private void delete(int addressId, int position) {
        final Call loadMoreCall = RestClient.builder()
                .url("v1/member-address/del")
                .loader(mContext)
                .params("id", addressId)
                .success((ISuccess) s -> {
                    showMessage("删除地址成功");
                    adapter.remove(position);
                    MultipleItemEntity entity = MultipleItemEntity.builder()
                            .setField(CommonOb.MultipleFields.ID, addressId)
                            .build();
                    EventBus.getDefault().post(new MessageEvent<>("member-address/del", entity));
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(loadMoreCall);
    }

    /**
     * Sends the id as a raw POST. On success it marks only the row at position as default (TAG and
     * DEFAULT true), clears both flags on every other row and notifies each row.
     */
    public void setDef(int position, int addressId) {
        final Call loadMoreCall = RestClient.builder()
                .url("v1/member-address/set-def")
                .params("id", addressId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        ToastUtils.show("设置默认地址成功");
                        // i tracks each entity's adapter position during the loop; for example,
                        // with three rows and position 1, rows 0 and 2 become false and row 1
                        // true.
                        int i = 0;
                        for (MultipleItemEntity entity : adapter.getData()) {
                            if (position != i) {
                                entity.setField(CommonOb.MultipleFields.TAG, false);
                                entity.setField(CommonOb.AddressListFields.DEFAULT, false);
                                adapter.notifyItemChanged(i);
                            } else {
                                entity.setField(CommonOb.MultipleFields.TAG, true);
                                entity.setField(CommonOb.AddressListFields.DEFAULT, true);
                                adapter.notifyItemChanged(i);
                            }
                            i++;
                        }
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(loadMoreCall);
    }

    public void onCopyInfoStr(String info) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Places the text on the clipboard as plain text, then shows a confirmation message.
        ClipData clipData = ClipData.newPlainText("地址文案", info);
        cmb.setPrimaryClip(clipData);
        showMessage("复制成功");
    }

    @Override
    public void onMessageEvent(@NonNull MessageEvent event) {
        super.onMessageEvent(event);
        // These three actions only mark the list stale. The reload is deferred to onResume, so it
        // runs when the fragment is shown again.
        if ("sign_in".equals(event.getAction()) || "update_address".equals(event.getAction()) || "member-address/del".equals(event.getAction())) {
            isRefresh = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading from page 1; the current keywords are kept.
        if (isRefresh) {
            isRefresh = false;
            page = 1;
            mCurrentCount = 0;
            getAddressList();
        }
    }
}
