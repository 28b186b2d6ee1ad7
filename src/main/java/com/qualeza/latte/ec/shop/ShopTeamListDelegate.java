/*
 * Shows a paged list of the user's team from v1/member-store/my-team-list, twenty rows per
 * request, in a RecyclerView wrapped by a SmartRefreshLayout. The page field drives every request:
 * pull-to-refresh resets it to 1, load-more reuses it, and getMembers advances it after a
 * successful response whose page still matches. Page-1 responses replace the adapter data and
 * broadcast the store and member totals on EventBus, while later pages are appended. A sign_in
 * event only marks the list stale, and the reload runs on the next onResume. Tapping a row routes
 * to /shop/user/detail with that row's id.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.convert.MineMemberDataConvert;
import com.qualeza.latte.ec.shop.adapter.ShopTeamAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.ItemType;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.typechoose.TypeChooseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ShopTeamListDelegate extends BaseEcFragment implements OnRefreshListener, BaseQuickAdapter
        .RequestLoadMoreListener {

    /**
     * Sent as find_type. The value "1" also makes each row a SHOP_TEAM_STORE item, and any other
     * value makes it a SHOP_TEAM_MEMBER item.
     */
    public static final String TYPE_ALL = "1";
    public static final String TYPE_NEW = "2";
    public static final String MEMBER_TYPE_STORE = "store";
    public static final String MEMBER_TYPE_GENERAL = "general";
    private MineMemberDataConvert mConvert = null;
    private LinearLayoutManager mLayoutManager = null;
    String ec_string_shop_fan_number;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    private ShopTeamAdapter mAdapter = null;
    /**
     * Number of the next page to request; starts at 1 and grows by one per accepted response.
     */
    private int page = 1;
    private boolean isSetting = false;
    private int mCurrentCount = 0;
    private String type = TYPE_ALL;
    private String memberType = MEMBER_TYPE_GENERAL;
    private String searchId = "";
    private String startTime = "";
    private String endTime = "";
    private int mCurrentPage = 1;
    private List<TypeChooseBean> userTypes = new ArrayList<>();
    private String searchName = "";
    private String searchType = "1";

    /**
     * onBindView reads the type argument from getArguments(), so the fragment has to be created
     * through this factory or otherwise be given a "type" argument.
     */
    public static ShopTeamListDelegate newInstance(String type) {
        ShopTeamListDelegate delegate = new ShopTeamListDelegate();
        Bundle args = new Bundle();
        args.putString("type", type);
        delegate.setArguments(args);
        return delegate;
    }


    /**
     * Set when a sign_in event arrives and consumed by onResume, which then triggers one refresh.
     */
    private boolean isRefresh;

    @Override
    public Object setLayout() {
        return R.layout.delegate_shop_team_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        type = getArguments().getString("type");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLayoutManager = new LinearLayoutManager(getContext());
        mAdapter = new ShopTeamAdapter(new ArrayList());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Plays the refresh animation without calling onRefresh, so the initial load comes only
        // from the direct getMembers() call at the end of this method and is not sent twice.
        mSwipeRefreshLayout.autoRefreshAnimationOnly();
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // The adapter shows this view whenever its data list is empty, with tvText replaced by a
        // no-data message.
        View notData = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView tvText = notData.findViewById(R.id.tvText);
        tvText.setText("暂无数据");
        mAdapter.setEmptyView(notData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The ID field holds the "id" string copied from the response in getMembers, so
                // the cast to String matches how rows are built.
                MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(position);
                String uid = (String) entity.getField(CommonOb.MultipleFields.ID);
                ARouter.getInstance().build("/shop/user/detail")
                        .withString("uid", uid)
                        .navigation();
            }
        });

        getMembers();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading here rather than in onMessageEvent waits until the fragment is visible again,
        // and clearing the flag first limits it to one refresh per sign_in.
        if (isRefresh) {
            isRefresh = false;
            onRefresh(mSwipeRefreshLayout);
        }

    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);

        switch (event.getAction()) {
            case "sign_in":
                isRefresh = true;
                break;
        }
    }

    private void getMembers() {
        // Snapshot of the requested page. It is compared with page when the response arrives, to
        // detect that a refresh reset the counter in the meantime.
        int currentPage = page;
        final Call call = RestClient.builder()
                .url("v1/member-store/my-team-list")
                .params("page", page)
                .params("find_type", type)
                .params("page_size", 20)
                .params("uid", searchId)
                .params("nickname", searchName)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Unbinding nulls the refresh layout, so a late response must not touch
                        // it.
                        if (mSwipeRefreshLayout != null)
                            mSwipeRefreshLayout.finishRefresh();
                        if (mAdapter != null) {
                            //转换数据
                            JSONObject jsonData = JSON.parseObject(response).getJSONObject("data");
                            JSONArray dataArray = jsonData.getJSONArray("data");
                            // A missing data array counts as zero rows. On page 1 that clears the
                            // list and shows the empty view; on later pages it ends loading.
                            int size = dataArray == null ? 0 : dataArray.size();
                            List<MultipleItemEntity> list = new ArrayList<>();
                            for (int i = 0; i < size; i++) {
                                JSONObject dataObject = dataArray.getJSONObject(i);
                                list.add(
                                        MultipleItemEntity.builder()
                                                .setField(CommonOb.MultipleFields.IMAGE_URL, dataObject.getString("avatar"))
                                                .setField(CommonOb.MultipleFields.TITLE, dataObject.getString("username"))
                                                .setField(CommonOb.MultipleFields.ID, dataObject.getString("id"))
                                                .setField(CommonOb.MultipleFields.NUMBER, dataObject.getString("team_num"))
                                                .setField(CommonOb.MultipleFields.PRICE, dataObject.getString("achievement"))
                                                .setField(CommonOb.MultipleFields.TIME, dataObject.getString("created_at"))
                                                .setField(CommonOb.MultipleFields.STATUS, dataObject.getIntValue("type"))
                                                .setItemType(type.equals("1") ? ItemType.SHOP_TEAM_STORE : ItemType.SHOP_TEAM_MEMBER)
                                                .build()
                                );
                            }

                            // Only the first page posts totals, as an int array of store count
                            // then member count, for listeners of shop_team_total.
                            if(currentPage == 1) {
                                int team_store_num = jsonData.getIntValue("team_store_num");
                                int team_member_num = jsonData.getIntValue("team_member_num");
                                EventBus.getDefault().post(new MessageEvent<>("shop_team_total", new int[]{team_store_num, team_member_num}));
                                mAdapter.setNewData(list);
                                // Turns load-more off when the first page does not fill the
                                // RecyclerView, so a short list does not immediately request page
                                // 2.
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                //加载更多
                                if(list.size() == 0) {
                                    // An empty later page marks the end, so the adapter stops
                                    // requesting more; a non-empty one just hides the loading
                                    // footer and allows another request.
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                                //请求期间页码未被重置时才追加数据
                                if (currentPage == page) {
                                    mAdapter.addData(list);
                                }
                            }
                            // Example: page 2 is requested, then a pull resets page to 1. When the
                            // page-2 reply arrives, currentPage 2 differs from page 1, so its rows
                            // are not appended and page is not advanced; the page-1 reply then
                            // sets page to 2.
                            if (currentPage == page) {
                                page++;
                            }
                        }
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting before the request makes getMembers send page 1 and take the replace-data
        // branch.
        page = 1;
        mSwipeRefreshLayout.autoRefreshAnimationOnly();
        getMembers();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests page as last advanced by a successful response, for example 2 after the first
        // page has loaded.
        getMembers();
    }

}
