/*
 * Shows a paged grid of evaluated goods fetched from v1/goods-evaluate/list. The list loads once
 * when views are bound, again on pull-to-refresh or a sign_in event, and grows through the
 * adapter's load-more callback. onRefresh resets the cursor mLastId and the running count
 * mCurrentCount, then getCommentDoneList requests a page. Its success handler either replaces the
 * list when the cursor is 0 or appends, and takes the next cursor from the response. Resume, pause
 * and view destruction are also passed to GSYVideoManager so video playback follows the fragment.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.CommentDoneFields;
import com.qualeza.latte.ec.mine.adapter.CommentDoneAdapter;
import com.qualeza.latte.ec.mine.convert.CommentDoneDataConvert;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;

import retrofit2.Call;

public class MineCommentDoneDelegate extends BaseEcFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;


    private int type;
    /**
     * Set by the first successful response, so the load-more listener, preload distance and empty
     * view are attached once, and load-more cannot fire before that first response arrives.
     */
    private boolean isSetting = false;
    /**
     * Cursor sent as yes_id. A value of 0 marks the next response as a first page that replaces
     * the list. After each shown page it becomes the response's data.yes_id.
     */
    private int mLastId = 0;
    private int pageSize = 20;
    private CommentDoneAdapter adapterDone = null;
    /**
     * Raw entries received from data.items.yes since the last refresh, compared with
     * data.count_yes to decide when paging ends.
     */
    private int mCurrentCount = 0;


    public static MineCommentDoneDelegate newInstance() {

        return new MineCommentDoneDelegate();
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        adapterDone = CommentDoneAdapter.create(new ArrayList<MultipleItemEntity>());
        mRecyclerView.setAdapter(adapterDone);
        // Four columns; each entity sets its own width through SPAN_SIZE, so an entity with span 2
        // shares its row with one other of span 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(position < adapterDone.getData().size()){
                    return adapterDone.getData().get(position).getField(CommonOb.MultipleFields.SPAN_SIZE);
                }
                // Any position past the end of the data list, such as a row the adapter appends,
                // takes the full four-column width.
                return 4;
            }
        });
        adapterDone.setOnItemClickListener((adapter, view, position) -> {
            int itemType = adapter.getItemViewType(position);
            // Only items whose view type is 52 react to clicks: their GOOD_ID is passed as the int
            // extra "id" to the /good/detail route. Other items ignore clicks.
            if(itemType == 52){
                //商品id
                int good_id = ((MultipleItemEntity) adapter.getData().get(position)).getField(CommentDoneFields.GOOD_ID);
                ARouter.getInstance().build("/good/detail").withInt("id", good_id).navigation();
            }
        });
        // Loads the first page as soon as the views are bound.
        onRefresh(mSwipeRefreshLayout);

    }

    @Override
    public void onMessageEvent(MessageEvent msgEvent) {
        super.onMessageEvent(msgEvent);
        if (msgEvent.getAction().equals("sign_in")) {
            onRefresh(mSwipeRefreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Zeroing both values makes the next response count as a first page, so it replaces the
        // list instead of appending.
        mLastId = 0;
        mCurrentCount = 0;
        getCommentDoneList();
    }

    //获取已评价列表
    private void getCommentDoneList() {
        // Shows the refresh animation without calling the refresh listener, so load-more requests
        // show it too without looping back into onRefresh.
        mSwipeRefreshLayout.autoRefreshAnimationOnly();
        RestClient builder = RestClient.builder()
                .url("v1/goods-evaluate/list")
                .params("pageSize", pageSize)
                .params("yes_id", mLastId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Closes the animation started by this request. The null check covers a
                        // response that arrives after the views are unbound.
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        if (adapterDone != null) {
                            if(!isSetting) {
                                isSetting = true;
                                adapterDone.setOnLoadMoreListener(MineCommentDoneDelegate.this, mRecyclerView);
                                adapterDone.setPreLoadNumber(4);
                                View empty_view = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                                AppCompatTextView tvText = empty_view.findViewById(R.id.tvText);
                                tvText.setText("暂无评价数据");
                                adapterDone.setEmptyView(empty_view);
                            }
                            int countYes = JSON.parseObject(response).getJSONObject("data").getIntValue("count_yes");
                            JSONArray yesArr = JSON.parseObject(response).getJSONObject("data").getJSONObject("items").getJSONArray("yes");
                            int dataSize = yesArr.size();
                            // Compares the count from before this response's entries are added.
                            // For example, with count_yes 45 and pages of 20, mCurrentCount goes
                            // 0, 20, 40, 45; the next request sees 45 >= 45, so it ends loading
                            // and adds nothing.
                            boolean isOver = mCurrentCount >= countYes;
                            if (isOver) {
                                adapterDone.loadMoreEnd();
                                // On a first page with nothing to show, the list is cleared so the
                                // empty view from the one-time setup appears.
                                if (mLastId == 0) {
                                    adapterDone.setNewData(new ArrayList<>());
                                    adapterDone.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                CommentDoneDataConvert commentDoneDataConvert = new CommentDoneDataConvert();
                                commentDoneDataConvert.setJsonData(response);
                                adapterDone.loadMoreComplete();
                                ArrayList<MultipleItemEntity> dataList = commentDoneDataConvert.convert();
                                mCurrentCount += dataSize;
                                if (mLastId == 0) {
                                    adapterDone.setNewData(dataList);
                                    // If the first page does not fill the screen, load-more is
                                    // switched off so it does not fire at once.
                                    adapterDone.disableLoadMoreIfNotFullPage(mRecyclerView);
                                } else {
                                    adapterDone.addData(dataList);
                                }
                                // The server supplies the next cursor. It advances only on pages
                                // whose data was added.
                                mLastId = JSON.parseObject(response).getJSONObject("data").getIntValue("yes_id");
                            }
                        }
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(adapterDone, mSwipeRefreshLayout))
                .build();
        Call call = builder.get();
        // The call is added to the inherited mCalls list with the fragment's other requests.
        mCalls.add(call);

    }

    @Override
    public void onLoadMoreRequested() {
        // Reuses the current cursor and count, so the request fetches the page after the last one
        // shown.
        getCommentDoneList();
    }

    @Override
    public boolean useRxBus() {
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }



    @Override
    public void onDestroyView() {
        // Videos are released before the base class tears down the view.
        GSYVideoManager.releaseAllVideos();
        super.onDestroyView();
    }
}
