/*
 * An activity screen, registered under an ARouter path, that lists the member's addresses page by
 * page with pull-to-refresh, search and load-more, plus per-row copy, edit, delete and set-default
 * actions. onBindView wires the toolbar badge icon, the refresh layout, the search view and the
 * row child-click listener, then requests page 1. getAddressList stops the refresh spinner,
 * replaces or appends rows and advances page. Row taps are routed by child view id to clipboard
 * copy, the edit screen, a delete confirmation or setDef. currentPosition remembers the row last
 * made default so a repeat tap is skipped. Deleting posts a "member-address/del" event on
 * EventBus, and matching bus events mark the list for reload on the next onResume.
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

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.ContentStatus;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.cart.AddressListDataConverter;
import com.qualeza.latte.ec.cart.adapter.AddressManngerNAdapter;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Registers this screen so it can be opened by this path through ARouter.
 */
@Route(path = "/mine/mine/address/info")
public class AddressManagerDelegateV extends BaseEcActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.swiper)
    RecyclerView mRecyclerView;

    @BindView(R2.id.add_address_layout)
    AppCompatTextView mAddLayoutTv;

    @BindView(R2.id.et_search_view)
    SearchWithClearView mEtSearchView;
    @BindView(R2.id.icon_back)
    IconTextView mIconBack;
    /**
     * Not bound by annotation. It is looked up in onBindView, so it is null until then.
     */
    BGABadgeIconTextView mIconRight;
    @BindView(R2.id.content_view)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.title_tv)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tv_right)
    AppCompatTextView mTvRight;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;



    private AddressManngerNAdapter adapter;

    private boolean isRefresh;
    /**
     * page is the 1-based page the next request asks for, and pageNum is the page size sent with
     * it.
     */
    private int page=1,pageNum=20;
    private String keywords = "";

    private int mCurrentCount=0;
    private boolean isSetting=false;

    /**
     * Assigned once in the first successful response.
     */
    private AddressListDataConverter converter = null;





    @Override
    public int setLayout() {
        return com.qualeza.latte.ec.R.layout.delegate_user_address_new;
    }


    @Override
    protected void onMessageNumberShow(int messageNumber) {
        if (messageNumber > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }
    //当前item选择的位置
    private int currentPosition = -1;
    @Override
    protected void onBindView(Bundle savedInstanceState) {

        mTvTitle.setText("地址管理");
        setStatusBarHeight(mLayoutToolbar);

        mIconRight = findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
        // The right icon opens the base screen's quick tools popup.
        mIconRight.setOnClickListener(v -> showQuickToolsPop());

        smartRefreshLayout.setOnRefreshListener(this);
        // Search goes through the private onRefresh(String), which stores the keyword and reloads
        // page 1. isClearAll is not used.
        mEtSearchView.setListener((keyword, isClearAll) -> onRefresh(keyword));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<MultipleItemEntity> listdata = new ArrayList<>();
        adapter = new AddressManngerNAdapter(listdata);
        // The lambda's adapter parameter shadows the field, so the null checks inside refer to the
        // adapter that raised the click.
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() ==R.id.item_address_copy && adapter!=null) {
                MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(i);
                if (EmptyUtils.isNotEmpty(entity)) {
                    String name = (String) entity.getField(CommonOb.AddressListFields.NAME);
                    String phone =(String) entity.getField(CommonOb.AddressListFields.PHONE);
                    String addr =(String) entity.getField(CommonOb.AddressListFields.FULL_ADDRESS);
                    StringBuilder sb = new StringBuilder();
                    // Name, phone and full address joined by two spaces each. StringBuilder
                    // appends the text "null" for any missing field.
                    sb.append(name).append("  ").append(phone).append("  ").append(addr);
                    onCopyInfoStr(sb.toString());
                }

            }
        if (view.getId() ==R.id.item_address_edited && adapter!=null) {
                    MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(i);
                    if (EmptyUtils.isNotEmpty(entity)) {
                        int id =(int) entity.getField(CommonOb.CommonFields.ID);
                        // Opens the edit screen in UPDATE mode for this row's id. The list
                        // refreshes on resume only if an "update_address" event arrives.
                        startActivity(AddressAddDelegate.newInstance(mContext, ContentStatus.UPDATE,id,false));

                    }
        }
        if (view.getId() ==R.id.item_address_delete && adapter!=null) {
            MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(i);
            if (EmptyUtils.isNotEmpty(entity)) {
                int id =(int) entity.getField(CommonOb.CommonFields.ID);
                deleteAddress(id,i);
            }
        }
        // Both the choose and setting views set the default. currentPosition starts at -1, so the
        // first tap always sends a request; after a success, tapping the same row again sends
        // none.
        if (view.getId() ==R.id.item_address_choose ||view.getId() ==R.id.item_address_setting) {
            if (currentPosition!=i&&adapter!=null) {
                MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(i);
                if (EmptyUtils.isNotEmpty(entity)) {
                    int id =(int) entity.getField(CommonOb.CommonFields.ID);
                    setDef(i,id);
                }
            }
        }


        });

        getAddressList();
    }

    public void onCopyInfoStr(String content) {
        ClipboardManager copy = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts the text on the clipboard as plain text under a fixed label, replacing the current
        // primary clip.
        ClipData clip = ClipData.newPlainText("地址文案",content);
        copy.setPrimaryClip(clip);
        showMessage("复制成功");
    }
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page=1;
        mCurrentCount=0;
        getAddressList();
    }

    @OnClick(R2.id.icon_back)
    public void onClick() {
        onBackPressed();
    }

    @OnClick(R2.id.add_address_layout)
    public void onAddAddress(){
        startActivity(AddressAddDelegate.newInstance(mContext, ContentStatus.CREATE,0));

    }

    private void onRefresh(String keywords){
        this.keywords=keywords;
        page=1;
        mCurrentCount=0;
        getAddressList();

    }
    private void getAddressList() {
        Call call = RestClient.builder()
                .url("v1/member-address/list")
                .params("page", page)
                .params("pageNum", pageNum)
                .params("keywords", keywords)
                .success((String response) -> {
                    // Runs on every successful response, including load-more replies, so the
                    // spinner stops whatever started the request.
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                    }

                    if (adapter!=null) {
                        // Attaching the adapter, the load-more listener and the empty view happens
                        // only once, on the first successful response.
                        if (!isSetting) {
                            isSetting = true;
                            converter = new AddressListDataConverter();
                            mRecyclerView.setAdapter(adapter);
                            adapter.setOnLoadMoreListener(this, mRecyclerView);

                            View notifyEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_address,null);
                            adapter.setEmptyView(notifyEmptyView);

                        }
                        if (page == 1) {
                            // The rows are about to be replaced, so the remembered default index
                            // no longer points at the same address.
                            currentPosition = -1;
                        }
                        List<MultipleItemEntity> list = new AddressListDataConverter().setJsonData(response).convert();
                        // An empty page on page 1 clears the old rows so the empty view shows. Any
                        // empty page then ends load-more and hides the footer.
                        if (list.size() == 0) {
                            if (page == 1) {
                                adapter.setNewData(new ArrayList<>());
                                adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }
                            adapter.loadMoreEnd(true);
                        } else {
                            if (page == 1) {
                                adapter.setNewData(list);
                                // Turns load-more off when the first page does not fill the
                                // screen.
                                adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                adapter.addData(list);
                            }
                            adapter.loadMoreComplete();
                            // Advances only on a non-empty reply. For example, a page-1 reply with
                            // 20 rows makes the next load-more ask for page 2.
                            page++;
                        }
                    }


                }).error(new GlobleSmartRefreshRecyclerError(adapter, smartRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }


    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public void onLoadMoreRequested() {
        getAddressList();
    }


    /**
     * Only the confirm button calls delete; cancel just dismisses the dialog.
     */
    public void deleteAddress(int id,int pos) {
        new AlertDialog.Builder(mContext).setMessage("是否删除该收货地址？")
                .setNegativeButton(R.string.ec_string_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(R.string.ec_string_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                delete(id,pos);

            }
        }).create().show();

    }
    /**
     * Sends the delete as a GET with a loader shown. On success it removes the row at the position
     * passed in and posts an event carrying only the id.
     */
    private void delete(int id,int position){
        Call call = RestClient.builder()
                .url("v1/member-address/del")
                .loader(mContext)
                .params("id", id)
                .success((String response) -> {
                    showMessage("删除地址成功");
                    adapter.remove(position);
                    // Removing a row shifts the positions after it, so the remembered default
                    // index is cleared.
                    currentPosition = -1;
                    MultipleItemEntity entity = MultipleItemEntity.builder()
                            .setField(CommonOb.MultipleFields.ID, id)
                            .build();

                     // The same action is matched in onMessageEvent, so if the event reaches this
                     // screen it also schedules a page-1 reload on the next resume.
                     EventBus.getDefault().post(new MessageEvent<MultipleItemEntity>("member-address/del",entity));

                }).error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }


    /**
     * Posts the raw set-default request for the tapped row. position is the index taken at tap
     * time.
     */
    public void setDef(int position,int id){
        Call call =
                RestClient
                        .builder()
                        .url("v1/member-address/set-def")
                        .params("id",id)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                ToastUtils.show("设置默认地址成功");
                                // Kept so a tap on the same row later skips the request. This is
                                // reset when page 1 reloads or a row is deleted.
                                currentPosition = position;

                                int i=0;
                                // Every row is touched: the chosen index gets TAG and DEFAULT true
                                // and all others false. For example, with three rows and position
                                // 2, rows 0 and 1 are cleared and row 2 is set, and each row is
                                // notified so it rebinds.
                                for (MultipleItemEntity item : adapter.getData()) {
                                    if (position == i) {
                                        item.setField(CommonOb.MultipleFields.TAG, true);
                                        item.setField(CommonOb.AddressListFields.DEFAULT, true);
                                        // 更新数据
                                        adapter.notifyItemChanged(i);
                                    }  else {
                                        item.setField(CommonOb.MultipleFields.TAG, false);
                                        item.setField(CommonOb.AddressListFields.DEFAULT, false);
                                        adapter.notifyItemChanged(i);
                                    }
                                    i+=1;
                                }

                            }
                        }).error(new GlobleError())
                        .raw()
                        .build()
                        .postRaw();
                mCalls.add(call);
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Any of these four actions marks the list as stale, but the reload waits until onResume.
        if("sign_in".equals(event.getAction())|| "update_address".equals(event.getAction()) || "add_address".equals(event.getAction()) || "member-address/del".equals(event.getAction())){
            isRefresh = true;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first so one batch of events causes only one reload from page 1.
        if (isRefresh) {
            isRefresh = false;

            page=1;
            mCurrentCount=0;
            getAddressList();
        }
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }
    @Override
    public int getCrashScene() {
        return 172638;
    }
}
