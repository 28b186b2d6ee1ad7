/*
 * Shows the member's delivery addresses as a paged, searchable list and lets the user copy, edit,
 * delete, add or pick one. getAddressList fetches one page by page number and keywords. Search,
 * pull-to-refresh and onResume after a flagged address event all reset to page 1 before calling
 * it, while load-more just asks for the next page. The adapter is attached on the first successful
 * response, and page advances only when a page comes back non-empty. Picking a row either posts
 * the entity on EventBus and closes the screen, or, when type is 10086, opens AddressSurePop and
 * submits the chosen record and address to the exchange endpoint.
 */
package com.qualeza.latte.ec.cart.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.ContentStatus;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.cart.AddressListDataConverter;
import com.qualeza.latte.ec.cart.adapter.AddressListNAdapter;
import com.qualeza.latte.ec.widget.AddressSurePop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.util.EmptyUtils;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

@Route(path = "/order/address/list/new")
public class AddressListDelegateV extends BaseEcActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Created empty in onBindView but attached to mRecyclerView only on the first successful list
     * response.
     */
    private AddressListNAdapter adapter;

    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.et_search_view)
    SearchWithClearView mEtSearchView;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.addLayout)
    AppCompatTextView mAddLayoutTv;
    @BindView(R2.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iconRight)
    IconTextView mIconRight;


    /**
     * Next page to request, counted from 1. It is reset to 1 on every refresh and advanced by one
     * after each non-empty response.
     */
    private int page = 1;
    /**
     * Page size, sent as pageNum on each list request.
     */
    private int pageNum = 20;
    /**
     * Search text sent with each list request. Only the search box replaces it, so pull-to-refresh
     * reuses the last search.
     */
    private String keywords = "";
    private int mCurrentCount = 0;
    /**
     * Guards the one-time adapter setup inside the first successful list response.
     */
    private boolean isSetting = false;

    private AddressListDataConverter converter = null;
    /**
     * Set by onMessageEvent when addresses may have changed elsewhere. onResume consumes it to
     * reload page 1.
     */
    private boolean isRefresh;

    // Filled from the intent extras "flag", "isComeSale", "type" and "tree_id"
    boolean isOrderSure;
    boolean isComeSale;
    int type;
    int tree_id;

    @Override
    public int setLayout() {
        return R.layout.delegate_user_address_new;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        mTvTitle.setText("收货列表");
        setStatusBarHeight(mLayoutToolbar);
        mIconRight.setVisibility(View.GONE);
        // The right icon is hidden, so this listener acts only if the icon is made visible later.
        mIconRight.setOnClickListener(v -> showQuickToolsPop());
        smartRefreshLayout.setOnRefreshListener(this);
        // Each change in the search text starts over from page 1 with the new keywords.
        mEtSearchView.setListener((text, isNullTxt) -> onRefresh(text));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        ArrayList<MultipleItemEntity> data = new ArrayList<>();
        // Starts empty. Rows arrive through setNewData or addData in getAddressList.
        adapter = new AddressListNAdapter(data);
        // isOrderSure and isComeSale must already be filled from the intent here, because they are
        // copied into the adapter only once.
        adapter.setOrderSure(isOrderSure);
        adapter.setComeSales(isComeSale);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Copy builds one line as name, two spaces, phone, two spaces, full address, so
                // "Ann", "555" and "Main St" give "Ann  555  Main St", and places it on the
                // clipboard.
                if (view.getId() == R.id.item_address_copy && adapter != null) {
                    MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
                    if (EmptyUtils.isNotEmpty(entity)) {
                        String name = entity.getField(CommonOb.AddressListFields.NAME);
                        String phone = entity.getField(CommonOb.AddressListFields.PHONE);
                        String address = entity.getField(CommonOb.AddressListFields.FULL_ADDRESS);
                        String finallyAddress = new StringBuffer().append(name).append("  ").append(phone).append("  ").append(address).toString();
                        onCopyInfoStr(finallyAddress);
                    }
                }
                if (view.getId() == R.id.item_address_edited && adapter != null) {
                    MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
                    if (EmptyUtils.isNotEmpty(entity)) {
                        int id = entity.getField(CommonOb.CommonFields.ID);
                        // Opens the editor in update mode with this row's id and the order flag.
                        startActivity(AddressAddDelegate.newInstance(mContext, ContentStatus.UPDATE, id, isOrderSure));
                    }
                }
                if (view.getId() == R.id.item_address_delete && adapter != null) {
                    MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
                    if (EmptyUtils.isNotEmpty(entity)) {
                        int id = entity.getField(CommonOb.CommonFields.ID);
                        // Deletion waits for the user to confirm in deleteAddress.
                        deleteAddress(id, position);
                    }
                }
                if (view.getId() == R.id.item_address_content && adapter != null) {
                    // For type 10086 a pick is not returned to the caller. Instead it asks for
                    // confirmation in AddressSurePop, which receives the row and tree_id.
                    if (type == 10086) {
                        MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
                        AddressSurePop pop = new AddressSurePop(mContext, entity, tree_id);
                        pop.setAdjustInputMethod(true);
                        pop.setAdjustInputMode(R.id.et_search_view, 589824);
                        pop.showPopupWindow();
                        // The pop reports the record and address ids. The exchange request is sent
                        // and the pop is closed, while this screen stays open.
                        pop.setListener((recordId, addressId) -> {
                            weiSureCommitTree(recordId, addressId);
                            if (pop.isShowing()) {
                                pop.dismiss();
                            }
                        });

                        // Returning here skips the EventBus post and the finish below.
                        return;
                    }
                    MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
                    // The action name tells the listener which flow the pick belongs to: the sales
                    // flow when isComeSale is set, the normal address choice otherwise.
                    if (!isComeSale)
                        EventBus.getDefault().post(new MessageEvent("choose_address", entity));
                    else
                        EventBus.getDefault().post(new MessageEvent("action_sales_come_adrress", entity));
                    // The list closes after every normal pick.
                    finish();
                }
            }
        });
        getAddressList();
    }

    /**
     * Posts the record id and the address id as a raw body, then reads data.order_id from the
     * response. It opens the order detail for that id with postion and type set to -1, and
     * broadcasts the id as "tree_address_choose".
     */
    private void weiSureCommitTree(int recordId, int addressId) {
        Call relCall = RestClient.builder()
                .url("v1/wei-home/exchange-fruit")
                .params("record_id", recordId)
                .params("adr_id", addressId)
                .raw()
                .success((String response) -> {
                    JSONObject job = JSONObject.parseObject(response);
                    int orderId = job.getJSONObject("data").getIntValue("order_id");
                    ARouter.getInstance()
                            .build("/order/detail")
                            .withInt("id", orderId)
                            .withInt("postion", -1)
                            .withInt("type", -1)
                            .navigation();
                    EventBus.getDefault().post(new MessageEvent<>("tree_address_choose", orderId));
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(relCall);
    }

    /**
     * Search entry point. It stores the new keywords and reloads from page 1.
     */
    private void onRefresh(String text) {
        keywords = text;
        page = 1;
        mCurrentCount = 0;
        getAddressList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mCurrentCount = 0;
        getAddressList();
    }

    @OnClick(R2.id.iconBack)
    public void onClick() {
        onBackPressed();
    }

    @OnClick(R2.id.addLayout)
    public void onAddAddress() {
        // Opens the editor in create mode with id 0, without the order flag that editing passes.
        startActivity(AddressAddDelegate.newInstance(mContext, ContentStatus.CREATE, 0));
    }

    /**
     * Requests page, pageNum and keywords as a GET. Every success ends the pull-to-refresh
     * animation, and errors go to GlobleSmartRefreshError with the same layout.
     */
    private void getAddressList() {
        Call relCall = RestClient.builder()
                .url("v1/member-address/list")
                .params("page", page)
                .params("pageNum", pageNum)
                .params("keywords", keywords)
                .success((String response) -> {

                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                    }
                    if (adapter != null) {
                        // Runs once: it attaches the adapter, registers load-more and sets the
                        // empty view, so the empty view cannot show before the first answer.
                        if (!isSetting) {
                            isSetting = true;
                            converter = new AddressListDataConverter();
                            mRecyclerView.setAdapter(adapter);
                            adapter.setOnLoadMoreListener(this, mRecyclerView);
                            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_list_address, null);
                            adapter.setEmptyView(view);

                        }
                        // Parses the response into row entities.
                        final List<MultipleItemEntity> list = new AddressListDataConverter().setJsonData(response).convert();
                        // On an empty result, page 1 clears the list so the empty view shows. On
                        // any page, load-more ends with its end footer hidden, and page is not
                        // advanced, so the same page is asked for again next time.
                        if (list.size() == 0) {
                            if (page == 1) {
                                adapter.setNewData(new ArrayList<>());
                                adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                            adapter.loadMoreEnd(true);
                        } else {
                            // Page 1 replaces the rows and disables load-more if they do not fill
                            // the screen, while later pages append. For example, page 1 returns 20
                            // rows, page becomes 2, and the next load-more request asks for page
                            // 2.
                            if (page == 1) {
                                adapter.setNewData(list);
                                adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                adapter.addData(list);
                            }
                            adapter.loadMoreComplete();
                            page++;
                        }
                    }
                })
                .error(new GlobleSmartRefreshError(smartRefreshLayout))
                .build()
                .get();

        // Kept in the inherited mCalls list with the other requests this screen starts.
        mCalls.add(relCall);

    }

    @Override
    public void onLoadMoreRequested() {
        getAddressList();
    }

    //列表删除地址
    public void deleteAddress(final int id, final int layoutPosition) {
        // Asks for confirmation first. Only the confirm button calls delete; cancel just closes
        // the dialog.
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setMessage("是否删除该收货地址？")
                .setNegativeButton(R.string.ec_string_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton(R.string.ec_string_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        delete(id, layoutPosition);

                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Sends the delete with a loading indicator. On success it removes the row at layoutPosition,
     * the position taken when delete was tapped, and broadcasts an entity carrying only the id as
     * "member-address/del".
     */
    private void delete(int id, int layoutPosition) {
        Call relCall = RestClient.builder()
                .url("v1/member-address/del")
                .loader(mContext)
                .params("id", id)
                .success((String response) -> {
                    showMessage("删除地址成功");
                    adapter.remove(layoutPosition);
                    MultipleItemEntity itemEntity = MultipleItemEntity.builder()
                            .setField(CommonOb.MultipleFields.ID, id)
                            .build();
                    EventBus.getDefault().post(new MessageEvent<>("member-address/del", itemEntity));
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(relCall);
    }

    //设置默认地址
    public void setDef(int position, int id) {
        Call relCall = RestClient.builder()
                .url("v1/member-address/set-def")
                .params("id", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        ToastUtils.show("设置默认地址成功");
                        Iterator iterator = adapter.getData().iterator();
                        int pos = 0;
                        while (iterator.hasNext()) {
                            MultipleItemEntity entity = (MultipleItemEntity) iterator.next();
                            if (position != pos) {
                                entity.setField(CommonOb.MultipleFields.TAG, Boolean.valueOf(false));
                                entity.setField(CommonOb.AddressListFields.DEFAULT, Boolean.valueOf(false));
                                adapter.notifyItemChanged(pos);
                            } else {
                                entity.setField(CommonOb.MultipleFields.TAG, Boolean.valueOf(true));
                                entity.setField(CommonOb.AddressListFields.DEFAULT, Boolean.valueOf(true));
                                adapter.notifyItemChanged(pos);
                            }
                            pos++;
                        }
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(relCall);
    }

    /**
     * Puts info on the system clipboard as plain text and shows a confirmation message.
     */
    public void onCopyInfoStr(String info) {
        //获取剪贴板管理器
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("地址文案", info);
        // 将ClipData内容放到系统剪贴板里。
        clipboardManager.setPrimaryClip(mClipData);
        showMessage("复制成功");
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Any of these four actions only sets a flag. The reload waits for onResume, so it happens
        // once when the screen is visible again.
        if ("sign_in".equals(event.getAction()) || "update_address".equals(event.getAction()) || "add_address".equals(event.getAction())||"member-address/del".equals(event.getAction())) {
            isRefresh = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag first makes a later resume skip the reload unless another event
        // arrives.
        if (isRefresh) {
            isRefresh = false;
            page = 1;
            mCurrentCount = 0;
            getAddressList();
        }
    }

    @Override
    public int getCrashScene() {
        return 172636;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }
}
