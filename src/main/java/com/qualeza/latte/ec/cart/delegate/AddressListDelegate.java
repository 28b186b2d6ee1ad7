/*
 * Shows the member's delivery addresses as a paged, searchable list that loads more rows on scroll
 * and lets the user delete an entry. onBindView prepares the adapter and fetches the first page.
 * getAddressList requests the current page; on page 1 it replaces the list and on later pages it
 * appends, then advances page. A search, a resume after an address-related event, and reaching the
 * end of the list all call getAddressList again, and the first two reset to page 1.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.ContentStatus;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.cart.AddressListDataConverter;
import com.qualeza.latte.ec.cart.adapter.AddressListAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.widget.SearchWithClearView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class AddressListDelegate extends BaseEcActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Filled from the "flag" intent extra by the injector; it is passed to the adapter and to the
     * add-address screen.
     */
    @Autowired(name = "flag")
    boolean isOrderSure;
    @Autowired(name = "isComeSale")
    boolean isComeSale;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.editTextSearch)
    SearchWithClearView mEtSearchView;
    /**
     * The next page to request, starting at 1. It grows only after a non-empty page arrives, so an
     * empty reply leaves it unchanged.
     */
    private int page = 1;
    private int pageNum = 20;
    /**
     * Ensures the one-time adapter setup inside the first successful response runs only once.
     */
    private boolean isSetting = false;
    private AddressListDataConverter converter = null;
    private LinearLayoutManager linearLayoutManager = null;
    private AddressListAdapter adapter = null;
    private int mCurrentCount = 0;
    private String keywords = "";
    /**
     * Set by address-related events and consumed in onResume, so the reload happens once, when the
     * screen is shown again.
     */
    private boolean isRefresh;

    public static Intent newInstance(Context context) {
        return new Intent(context, AddressListDelegate.class);
    }

    @Override
    public boolean useRxBus() {
        return true;
    }

    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        finish();
    }

    @OnClick(R2.id.btnAdd)
    public void onAddClick() {
        // Opens the add screen in create mode with id 0 and passes isOrderSure through.
        startActivity(AddressAddDelegate.newInstance(mContext, ContentStatus.CREATE, 0,
                isOrderSure
        ));
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_user_address;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("地址列表");

        //搜索输入框监听器
        mEtSearchView.setListener(new SearchWithClearView.OnSearchViewListener() {
            @Override
            public void onSearchClick(String text, boolean fromClear) {
                keywords = text;
                // A new search always restarts at page 1, so its results replace the old list
                // instead of being appended to it.
                page = 1;
                mCurrentCount = 0;
                getAddressList();
            }
        });

        linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created here but only attached to the RecyclerView inside the first
        // successful response.
        adapter = AddressListAdapter.create(new ArrayList());
        adapter.setParentDelegate(this);
        adapter.setOrderSure(isOrderSure);
        adapter.setComeSales(isComeSale);
        getAddressList();
    }

    private void getAddressList() {
        Call call = RestClient.builder()
                .url("v1/member-address/list")
                .params("page", page)//传当前页数
                .params("pageNum", pageNum)//分页大小
                .params("keywords", keywords)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (adapter != null) {
                            //初始化recyclerView,并设置adapter
                            if (!isSetting) {
                                isSetting = true;
                                converter = new AddressListDataConverter();
                                mRecyclerView.setAdapter(adapter);
                                adapter.setOnLoadMoreListener(AddressListDelegate.this, mRecyclerView);
                                View layout = LayoutInflater.from(mContext).inflate(R.layout.empty_list_address, null);
                                adapter.setEmptyView(layout);
                            }

                            List pagerBeans =
                                    new AddressListDataConverter().setJsonData(response).convert();

                            // An empty reply ends loading and hides the load-more footer. On page
                            // 1 it also clears the list so the empty layout shows.
                            if (pagerBeans.size() == 0) {
                                adapter.loadMoreEnd(true);
                                if (page == 1) {
                                    adapter.setNewData(new ArrayList<>());
                                    adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                // Example: page 1 returns 20 rows, so setNewData replaces the list
                                // and page becomes 2; the next end-of-list request then fetches
                                // page 2, which addData appends. disableLoadMoreIfNotFullPage
                                // turns load-more off when the first page does not fill the
                                // screen.
                                if (page == 1) {
                                    adapter.setNewData(pagerBeans);
                                    adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                } else {
                                    adapter.addData(pagerBeans);
                                }
                                adapter.loadMoreComplete();
                                page++;
                            }
                        }
                    }
                })
                .error(new GlobleRecyclerError(adapter))
                .build()
                .get();
        mCalls.add(call);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);

        // Any of these five actions marks the list for reloading on the next onResume rather than
        // reloading right away.
        if ("sign_in".equals(event.getAction())
                || "update_address".equals(event.getAction())
                || "add_address".equals(event.getAction()) ||
                "update_address_order".equals(event.getAction()) ||
                "member-address/del".equals(event.getAction())) {
            isRefresh = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            isRefresh = false;
            // Resets to page 1 so the whole list is fetched again and replaced.
            page = 1;
            mCurrentCount = 0;
            getAddressList();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page stored in page, which was already advanced past the last page shown.
        getAddressList();
    }

    @Override
    public void onDestroy() {
        // Clears the search listener, whose anonymous class holds this activity.
        mEtSearchView.setListener(null);
        super.onDestroy();
    }

    /**
     * 删除地址时提示用户是否删除
     */
    public void deleteAddress(final int addressId, final int position) {
        // addressId identifies the address on the server and position its row in the adapter. Both
        // are captured for use only after the user confirms.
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
                        // The dialog closes first, and the delete request starts only after
                        // confirmation.
                        delete(addressId, position);
                    }
                }).create().show();
    }

    private void delete(final int addressId, final int position) {
        Call call = RestClient.builder()
                .url("v1/member-address/del")
                .loader(mContext)
                .params("id", addressId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("删除地址成功");
                        // The event carries the deleted item, read before adapter.remove so the
                        // item is still at position.
                        EventBus.getDefault().post(new MessageEvent<>("member-address/del", adapter.getData().get(position)));
                        adapter.remove(position);
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

}
