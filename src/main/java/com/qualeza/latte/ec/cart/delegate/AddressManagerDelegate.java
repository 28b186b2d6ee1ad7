/*
 * An activity screen that lists the member's saved addresses page by page from
 * "v1/member-address/list", filtered by a search keyword, and lets the user set a default address
 * or delete one. onBindView wires the search view and layout manager, builds an empty adapter and
 * requests page 1. getAddressList then replaces or appends rows and advances page, and the
 * adapter's load-more callback calls it again for later pages. A search change, or a resume after
 * a matching bus event, resets page to 1 before reloading. mQuerySeq and the captured page let a
 * late response be dropped once a newer query or page has taken over. Every request Call is added
 * to mCalls.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.ContentStatus;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.cart.AddressListDataConverter;
import com.qualeza.latte.ec.cart.adapter.AddressManagerAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Implements RequestLoadMoreListener so the adapter can call onLoadMoreRequested as the list nears
 * its end.
 */
public class AddressManagerDelegate extends BaseEcActivity implements BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R2.id.title_tv)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.content_view)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.swiper)
    RecyclerView mRecyclerView;

    @BindView(R2.id.layout_add)
    LinearLayoutCompat mLayoutAdd;
    @BindView(R2.id.et_search_view)
    SearchWithClearView mEtSearchView;


    /**
     * The 1-based page the next list request asks for. It advances only after a non-empty
     * response, so an empty page leaves it unchanged.
     */
    private int page=1;
    private int pageNum=20;


    private LinearLayoutManager linearLayoutManager=null;
    private AddressListDataConverter converter=null;
    private AddressManagerAdapter adapter=null;
    private int mCurrentCount=0;
    /**
     * Becomes true on the first successful list response, so attaching the adapter, the load-more
     * listener and the empty view happens only once.
     */
    private boolean isSetting=false;
    /**
     * The search filter sent with every list request. It starts empty and is replaced by the
     * search view's callback.
     */
    private String keywords="";
    /**
     * Query generation counter. It grows each time a page-1 request starts, and each response
     * compares its captured copy against it.
     */
    private int mQuerySeq=0;
    @OnClick(R2.id.icon_back)
    public void onBackClick(){
        finish();
    }
    @OnClick(R2.id.layout_add)
    public void onAddressAddClick(){
        // The list is not reloaded here; it refreshes on the next resume only if a matching bus
        // event set isRefresh in the meantime.
        startActivity(AddressAddDelegate.newInstance(mContext, ContentStatus.CREATE,0));
    }
    public static Intent newInstance(Context context) {
        return new Intent(context, AddressManagerDelegate.class);
    }


    @Override
    public int setLayout() {
        return com.qualeza.latte.ec.R.layout.delegate_user_address;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("地址管理");
        // Resetting page to 1 makes the response replace the rows instead of appending to them.
        // isClearAll is not used.
        mEtSearchView.setListener((keyword, isClearAll) ->{
            keywords=keyword;
            page=1;
            mCurrentCount=0;
            getAddressList();

        });
        linearLayoutManager=new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is attached to the RecyclerView only on the first successful response in
        // getAddressList, so until then the list and the empty view stay hidden.
        adapter = AddressManagerAdapter.create(new ArrayList<MultipleItemEntity>());
        adapter.setShowIcon(true);
        adapter.setParentDelegate(this);
        getAddressList();


    }

    /**
     * Sends the delete as a GET with a loader shown. On success it removes the row at the position
     * captured when the dialog was confirmed.
     */
    private void delete(int id,int position){
        Call call = RestClient.builder()
                .url("v1/member-address/del")
                .loader(mContext)
                .params("id", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("删除地址成功");
                        adapter.remove(position);

                    }
                }).error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);

    }

    /**
     * Posts the raw set-default request. On success it marks the holder's row as default (TAG and
     * DEFAULT true), clears both flags on every other row and writes each item back with setData
     * so every row rebinds. For example, with three rows and the holder at 1, row 1 becomes true
     * and rows 0 and 2 become false.
     */
    public void setDef(MultipleViewHolder helper,int id){
        Call call =
                RestClient
                        .builder()
                        .url("v1/member-address/set-def")
                        .params("id",id)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                ToastUtils.show("设置默认地址成功");
                                // The adapter position is read when the response arrives, not when
                                // the row was tapped.
                                int currentLayout = helper.getAdapterPosition();
                                int i=0;
                                for (MultipleItemEntity item : adapter.getData()) {
                                    if (currentLayout == i) {
                                        item.setField(CommonOb.MultipleFields.TAG, true);
                                        item.setField(CommonOb.AddressListFields.DEFAULT, true);
                                        // 更新数据
                                        adapter.setData(currentLayout, item);
                                    }  else {
                                        item.setField(CommonOb.MultipleFields.TAG, false);
                                        item.setField(CommonOb.AddressListFields.DEFAULT, false);
                                       adapter.setData(i, item);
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
    private void getAddressList() {

        // Captured so the callback can tell whether page has moved on since this request was sent.
        final int requestPage = page;
        // Only page-1 requests start a new generation; load-more requests share the current one.
        if (requestPage == 1) {
            mQuerySeq++;
        }
        final int querySeq = mQuerySeq;
        Call call = RestClient.builder()
                .url("v1/member-address/list")
                .params("page", page)
                .params("pageNum", pageNum)
                .params("keywords", keywords)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        // Example: a keyword typed twice quickly sends seq 3 and then seq 4. If
                        // the seq 3 reply arrives last, 3 != 4 and it is discarded. A reply whose
                        // page was already consumed by another response is dropped the same way,
                        // so rows are not appended twice.
                        if (querySeq != mQuerySeq || requestPage != page) {
                            return;
                        }
                        if (adapter!=null) {
                            if (!isSetting) {
                                isSetting = true;
                                converter = new AddressListDataConverter();
                                mRecyclerView.setAdapter(adapter);
                                adapter.setOnLoadMoreListener(AddressManagerDelegate.this, mRecyclerView);
                                // The load-more callback fires when 4 items remain before the end
                                // of the list.
                                adapter.setPreLoadNumber(4);
                                View mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                                AppCompatTextView tvText = mEmptyView.findViewById(R.id.tvText);
                                tvText.setText("暂无数据");
                                adapter.setEmptyView(mEmptyView);
                            }
                            List<MultipleItemEntity> list = new AddressListDataConverter().setJsonData(response).convert();
                            // An empty page stops further load-more and hides the footer. On page
                            // 1 it also clears the old rows so the empty view shows.
                            if (list.size() == 0) {
                                adapter.loadMoreEnd(true);
                                if (page == 1) {
                                    adapter.setNewData(new ArrayList<>());
                                    adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }

                            } else {
                                if (page == 1) {
                                    adapter.setNewData(list);
                                    // If the first page does not fill the screen, load-more is
                                    // turned off so it does not fire at once.
                                    adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                } else {
                                    adapter.addData(list);
                                }
                                adapter.loadMoreComplete();
                                // For example, a page-1 reply with 20 rows moves page to 2 for the
                                // next load-more.
                                page++;
                            }

                        }
                    }
                }).error(new GlobleRecyclerError(adapter))
                .build()
                .get();
        mCalls.add(call);

    }

    /**
     * Set by bus events and consumed in onResume, so the reload runs once when the screen comes
     * back into view rather than while it is hidden.
     */
    private boolean isRefresh;//刷新页面


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if("sign_in".equals(event.getAction())|| "update_address".equals(event.getAction()) || "member-address/del".equals(event.getAction())){
            isRefresh = true;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            isRefresh = false;
            page=1;
            mCurrentCount=0;
            getAddressList();
        }
    }

    @Override
    public boolean useRxBus() {
        return true;
    }
    @Override
    public void onDestroy() {
        // Clears the search listener before teardown so a late search callback can no longer reach
        // getAddressList.
        mEtSearchView.setListener(null);
        super.onDestroy();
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
                .setNegativeButton(com.qualeza.latte.ec.R.string.ec_string_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(com.qualeza.latte.ec.R.string.ec_string_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                delete(id,pos);

            }
        }).create().show();

    }
}
