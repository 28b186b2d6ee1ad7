/*
 * Shows a bottom-sliding popup that lists the member's addresses page by page from
 * "v1/member-address/list", filtered by the search text, and posts a "choose_address" event
 * carrying the tapped item. Pull-to-refresh, search input and EventBus messages about address
 * changes all reset to page 1 and fetch again, while the adapter's load-more callback fetches the
 * next page with the same keywords. Each fetch takes a new request id, and only the newest
 * request's response is applied. The popup registers with EventBus when built and unregisters on
 * dismiss, and each network call is added to mCalls.
 */
package com.qualeza.latte.ec.main.dialog;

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
import com.qualeza.latte.GlobleSmartRefreshError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.ContentStatus;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.AddressListDataConverter;
import com.qualeza.latte.ec.cart.adapter.AddressListRecallAdapter;
import com.qualeza.latte.ec.cart.delegate.AddressAddDelegate;
import com.qualeza.latte.ec.widget.BaseHeightPopWindow;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.SearchWithClearView;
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

public class RecallChooseAddressPop extends BaseHeightPopWindow implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private Context mContext;

    private boolean isRefresh;
    /**
     * Next page to request: refreshes reset it to 1, and only a non-empty response advances it, so
     * after page 1 returns 20 items a load-more asks for page 2.
     */
    private int page = 1;
    private int pageNum = 20;
    /**
     * Search filter sent with every request; load-more keeps it, so later pages stay within the
     * same search.
     */
    private String keywords = "";
    private int mCurrentCount = 0;
    /**
     * Counter of issued list requests; each response compares its captured id against it to tell
     * whether it is still the latest.
     */
    private int mRequestId = 0;

    /**
     * Set on the first applied response, which attaches the adapter and empty view; until then the
     * RecyclerView has no adapter.
     */
    private boolean isSetting = false;


    SearchWithClearView mEtSearchView;
    RecyclerView mRecyclerView;
    AppCompatTextView mAddLayoutTv;
    SmartRefreshLayout smartRefreshLayout;

    private AddressListRecallAdapter adapter;

    private AddressListDataConverter converter = null;

    public RecallChooseAddressPop(Context context) {
        super(context);
        // Paired with the unregister in onDismiss; onMessageEvent receives the events.
        EventBus.getDefault().register(this);
        this.mContext = context;
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_enter));
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_exit));
        mEtSearchView = (SearchWithClearView) findViewById(R.id.et_search_view);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAddLayoutTv = (AppCompatTextView) findViewById(R.id.addLayout);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefresh);
        smartRefreshLayout.setOnRefreshListener(this);
        // Every search-text change replaces the keywords and reloads from page 1; the listener's
        // second argument is ignored.
        mEtSearchView.setListener((s, has) -> {
            onRefresh(s);
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        final List<MultipleItemEntity> list = new ArrayList<>();
        adapter = new AddressListRecallAdapter(list);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        // Only a tap on the address content view posts "choose_address", with the entity at the
        // tapped position.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            final int viewId = view.getId();

            if (viewId == R.id.item_address_content) {
                if (adapter != null){
                    List<MultipleItemEntity> data = adapter.getData();
                    MultipleItemEntity entity = data.get(position);
                    EventBus.getDefault().post(new MessageEvent<>("choose_address", entity));
                }
            }
        });

        // The add button is hidden, although its click listener that opens the address-create
        // screen is still installed.
        mAddLayoutTv.setVisibility(View.GONE);
        mAddLayoutTv.setOnClickListener(v -> {
            mContext.startActivity(AddressAddDelegate.newInstance(mContext, ContentStatus.CREATE, 0));
        });

        // First load: page 1 with empty keywords.
        getAddressList();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_lottery_choose_address);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1 but keeps the current keywords.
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

    private void getAddressList() {

        // Pre-incrementing makes this request the newest. If the user types "a" and then "ab", the
        // first response carries id 1 while mRequestId is 2, so it is dropped. A dropped response
        // also skips finishRefresh.
        final int requestId = ++mRequestId;
        final Call call = RestClient.builder()
                .url("v1/member-address/list")
                .params("page", page)
                .params("pageNum", pageNum)
                .params("keywords", keywords)
                .success(response -> {
                    if (requestId != mRequestId) {
                        return;
                    }
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                    }

                    if (adapter != null) {
                        if (!isSetting) {
                            isSetting = true;
                            converter = new AddressListDataConverter();
                            mRecyclerView.setAdapter(adapter);

                            @SuppressWarnings("ConstantConditions")
                            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_address, null);
                            adapter.setEmptyView(emptyView);
                        }

                        final List<MultipleItemEntity> datas = new AddressListDataConverter().setJsonData(response).convert();

                        // An empty page clears the list only on page 1, which shows the empty
                        // view. In every case it ends load-more and leaves page unchanged.
                        if(datas.size()==0){
                            if (page == 1) {
                                adapter.setNewData(new ArrayList<>());
                                adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                            adapter.loadMoreEnd(true);
                        }else{
                            // Page 1 replaces the data and turns off load-more when the items
                            // don't fill the screen; later pages append. The page then advances
                            // for the next load-more.
                            if (page == 1) {
                                adapter.setNewData(datas);
                                adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                adapter.addData(datas);
                            }
                            adapter.loadMoreComplete();
                            page++;
                        }
                    }
                })
                .error(new GlobleSmartRefreshError(smartRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the page advanced by the last non-empty response and the current keywords.
        getAddressList();
    }

    /**
     * Copies the given text to the system clipboard as plain text and confirms with a toast.
     */
    public void onCopyInfoStr(String copyStr) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("地址文案", copyStr);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtils.show("复制成功");
    }

    /**
     * Asks for confirmation first. Only the positive button calls delete, and the position is the
     * one captured when the dialog opened.
     */
    public void deleteAddress(int id, int position) {
        new androidx.appcompat.app.AlertDialog.Builder(mContext)
                .setMessage("是否删除该收货地址？")
                .setNegativeButton(R.string.ec_string_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(R.string.ec_string_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                delete(id, position);
            }
        }).create()
                .show();
    }

    /**
     * Sends the id with a loading indicator. On success it removes the row at position and posts
     * "member-address/del". This popup's own subscriber also receives that event and reloads from
     * page 1.
     */
    private void delete(int id, int position) {
        final Call call = RestClient.builder()
                .url("v1/member-address/del")
                .loader(mContext)
                .params("id", id)
                .success(response -> {
                    ToastUtils.show("删除地址成功");
                    adapter.remove(position);
                    MultipleItemEntity entity = MultipleItemEntity.builder()
                            .setField(CommonOb.MultipleFields.ID, id)
                            .build();
                    EventBus.getDefault().post(new MessageEvent<MultipleItemEntity>("member-address/del", entity));
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    @Override
    public void onDismiss() {
        // Unregistering here stops dismissed popups from receiving address events.
        EventBus.getDefault().unregister(RecallChooseAddressPop.this);
        super.onDismiss();
    }

    /**
     * Runs on the main thread. Updates, deletes and additions all trigger a full reload from page
     * 1 with the current keywords.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String action = event.getAction();
        if ("update_address".equals(action) || "member-address/del".equals(action) || "add_address".equals(action)) {
            onRefresh(smartRefreshLayout);
        }
    }

}
