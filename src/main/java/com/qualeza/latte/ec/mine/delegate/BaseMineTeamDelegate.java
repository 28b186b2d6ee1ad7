/*
 * Shows the members of one type, chosen in newInstance, fetched page by page from
 * v1/member/my-member into a RecyclerView with pull-to-refresh turned off. onBindView reads the
 * type, builds the adapter and requests the first page; each load-more callback requests the
 * current page again, and page only advances after a non-empty response. The first successful
 * response attaches the load-more listener and the empty view. Every page-1 response also posts
 * its data object on EventBus as a members_num MessageEvent, and BaseMineTeamDataConvert turns
 * each response into list rows.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.MineTeam2ListAdapter;
import com.qualeza.latte.ec.mine.convert.BaseMineTeamDataConvert;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class BaseMineTeamDelegate extends BaseEcFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    /**
     * Next page to request; it only increases in the success callback after rows arrive, so an
     * empty or failed request is retried with the same number.
     */
    private int page = 1;
    private MineTeam2ListAdapter adapter;

    @Override
    public Object setLayout() {
        return R.layout.inclue_refresh_recycler;
    }

    private int type = 1;
    /**
     * Set on the first successful response, so the load-more listener and the empty view are
     * attached only once.
     */
    private boolean isSetting;

    public static BaseMineTeamDelegate newInstance(int type) {
        BaseMineTeamDelegate delegate = new BaseMineTeamDelegate();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        delegate.setArguments(bundle);
        return delegate;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Pull-to-refresh is off, so only load-more fetches further pages.
        mSwipeRefreshLayout.setEnabled(false);
        type = getArguments().getInt("type");
        initRecyclerView();
        getMembers();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        adapter = new MineTeam2ListAdapter(R.layout.item_base_mine_team, new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public void onLoadMoreRequested() {
        // The page is not changed here; getMembers uses the value left by the last non-empty
        // response.
        getMembers();
    }

    private void getMembers() {
        Call call = RestClient.builder()
                .url("v1/member/my-member")
                .params("page", page)
                .params("type", type)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (null != mSwipeRefreshLayout) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        if (adapter != null) {
                            // Load-more is attached only once data has arrived, and the preload
                            // number of 4 requests the next page when the list is 4 items from its
                            // end.
                            if (!isSetting) {
                                isSetting = true;
                                adapter.setOnLoadMoreListener(BaseMineTeamDelegate.this, mRecyclerView);
                                adapter.setPreLoadNumber(4);
                                View empty = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                                AppCompatTextView tvText = (AppCompatTextView) empty.findViewById(R.id.tvText);
                                tvText.setText("还没有相关数据呢~");
                                adapter.setEmptyView(empty);
                            }
                            // Only page 1 publishes the summary data object under the
                            // "members_num" key.
                            if (page == 1) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                JSONObject data = jsonObject.getJSONObject("data");
                                MessageEvent bean = new MessageEvent("members_num", data);
                                EventBus.getDefault().post(bean);
                            }
                            final List<MultipleItemEntity> data =
                                    new BaseMineTeamDataConvert()
                                            .setJsonData(response)
                                            .convert();
                            // An empty page ends load-more and leaves page unchanged. Otherwise
                            // page 1 replaces the list and turns off load-more if its rows do not
                            // fill the screen, while later pages append. For example, page 1
                            // returns rows and page becomes 2; the next load-more asks for page 2,
                            // and an empty answer ends loading.
                            if (data.size() == 0) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                                if (page == 1) {
                                    adapter.setNewData(data);
                                    adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                } else {
                                    adapter.addData(data);
                                }
                                page++;
                            }
                        }
                    }
                }).error(new GlobleSmartRefreshRecyclerError(adapter, mSwipeRefreshLayout)).build().get();
        mCalls.add(call);

    }

}
