/*
 * Shows a paged, two-column grid of goods for one lucky-draw activity, loaded from
 * "v1/lucky-activity/goods" using the activity_id passed in through routing. onBindView builds the
 * list, reads the stored user profile and then fetches page 1. Pull-to-refresh resets to page 1,
 * and the adapter's load-more asks for the next page; both go through getGoodsShowListLucky and
 * share the page counter. Tapping an item routes to its detail screen. A "sign_in" event re-reads
 * the user's member type into the adapter.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.cart.adapter.GoodsLuckyShowAdapter;
import com.qualeza.latte.ec.mine.convert.GoodsShowLuckyConverter;
import com.qualeza.latte.ec.widget.SortGridDecoration;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MyStaggeredGridLayoutManager;
import com.qualeza.latte.util.EmptyUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@Route(path = "/good/good/lucky/show")
public class LucklyDrawGoodsShowDelegate extends BaseEcActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.iconRight)
    BGABadgeIconTextView mIconRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.goods_show_list)
    RecyclerView mGoodsShowList;
    @BindView(R2.id.ptr)
    SmartRefreshLayout mPtr;

    /**
     * Filled from the launching intent's "activity_id" extra and sent as the request's activity_id
     * parameter.
     */
    @Autowired
    String activity_id;

    private GoodsLuckyShowAdapter mAdapter;
    private MyStaggeredGridLayoutManager manager;

    private UserProfile profile;
    private int memberType;

    /**
     * Number of the next page to fetch. It starts at 1, is reset to 1 on refresh and rises by one
     * after every successful response.
     */
    private int page = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_goods_show_lucky_layout;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("购好货得抽奖券");
        mIconRight.setVisibility(View.VISIBLE);
        mPtr.setOnRefreshListener(this);
        // initView must run before getUserInfo so the adapter exists to receive the member type.
        // It must also run before the first fetch, whose callback writes into the adapter.
        initView();
        getUserInfo();
        getGoodsShowListLucky();
    }

    private void initView() {
        mAdapter = new GoodsLuckyShowAdapter(new ArrayList<>());
        manager = new MyStaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        // Items keep their span positions instead of being moved to fill gaps between the two
        // columns.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mGoodsShowList.addItemDecoration(new SortGridDecoration(mContext, 8));
        mGoodsShowList.setLayoutManager(manager);
        mGoodsShowList.setAdapter(mAdapter);
        View emptyview = LayoutInflater.from(mContext).inflate(R.layout.empty_list_cart, null, false);
        // Inflated without a parent; the adapter shows it while its data list is empty.
        mAdapter.setEmptyView(emptyview);
        mAdapter.setOnLoadMoreListener(this, mGoodsShowList);
        mAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            if (adapter != null) {
                MultipleItemEntity itemEntity = (MultipleItemEntity) adapter.getData().get(position);
                if (EmptyUtils.isNotEmpty(itemEntity)) {
                    // Reads the goods id stored under GOODS_ID and opens "/good/detail" with it as
                    // the int extra "id".
                    final int goodId = itemEntity.getField(CommonOb.MultipleFields.GOODS_ID);
                    ARouter.getInstance().build("/good/detail").withInt("id", goodId).navigation();
                }
            }
        });

    }

    @OnClick({R2.id.iconBack})
    public void onClick() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        getGoodsShowListLucky();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes the success callback replace the list rather than append to
        // it.
        page = 1;
        getGoodsShowListLucky();
    }


    private void getGoodsShowListLucky() {
        Call call = RestClient.builder()
                .url("v1/lucky-activity/goods")
                .params("activity_id", activity_id)
                .params("page", page)
                .params("pageSize", 10)
                .success(json -> {
                    // The refresh indicator is stopped on every successful response, whether it
                    // came from pull-to-refresh, load-more or the first load.
                    if (mPtr != null) {
                        mPtr.finishRefresh();
                    }
                    List<MultipleItemEntity> list = new GoodsShowLuckyConverter().setJsonData(json).convert();
                    // An empty page ends load-more. On page 1 it also clears the old items, so the
                    // empty view appears after a refresh that returns nothing.
                    if (list.size() == 0) {
                        mAdapter.loadMoreEnd();
                        if (page == 1) {
                            mAdapter.setNewData(new ArrayList<>());
                            mAdapter.disableLoadMoreIfNotFullPage(mGoodsShowList);
                        }

                    } else {
                        // Page 1 replaces the data and turns off load-more if the items don't fill
                        // the screen; later pages are appended. Example: the first load fetches
                        // page 1 and page becomes 2, so the next load-more request fetches page 2
                        // and appends it.
                        if (page == 1) {
                            mAdapter.setNewData(list);
                            mAdapter.disableLoadMoreIfNotFullPage(mGoodsShowList);
                        } else {
                            mAdapter.addData(list);
                        }
                        mAdapter.loadMoreComplete();
                    }
                    // This runs for empty pages too, so the counter still advances after the last
                    // page.
                    page++;
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mPtr))
                .build()
                .get();
        mCalls.add(call);
    }

    private void getUserInfo() {
        // The profile is re-read each time this runs, so after a sign_in event the adapter gets
        // the newly stored user's member type.
        profile = DataBaseUtil.getUserInfo();
        memberType = profile.getType();
        if (mAdapter != null) {//处理登陆后设置用户信息
            mAdapter.setmMemberType(memberType);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        final String action = event.getAction();
        if (action.equals("sign_in")) {
            getUserInfo();
        }
    }

    @Override
    protected void onMessageNumberShow(int count) {
        // Any positive unread count shows a plain dot on the right icon, not the number; zero or
        // less hides the badge.
        if (count > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }
}
