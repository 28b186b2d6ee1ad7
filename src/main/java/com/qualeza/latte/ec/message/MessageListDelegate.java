/*
 * Shows one category of messages as a paged, pull-to-refresh list. The category is chosen by type:
 * type 5 loads chat sessions from the session-list endpoint, and any other value loads messages
 * from the list endpoint, with type sent as category. onBindView sets the title, creates the
 * adapter and then fetches page 1. Later pages come from onLoadMoreRequested. onRefresh resets
 * paging and refetches, and it is also called from onResume and after a sign-in event. Both
 * fetchers share page, mCurrentCount and isSetting, so only one paging sequence runs at a time.
 * The right toolbar button marks the whole category as read.
 */
package com.qualeza.latte.ec.message;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class MessageListDelegate extends BaseEcActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Category code filled in by the router injector before onBindView runs. It picks the title,
     * the endpoint and the category parameter.
     */
    int type;

    @BindView(R2.id.layoutToolbar)
    View mLayoutToolbar = null;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView = null;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mtvTitle = null;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight = null;
    private MessageListAdapter adapter;
    /**
     * One-based number of the next page to request. It advances only after a successful response
     * that added items, and onRefresh sets it back to 1.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Makes sure the adapter's load-more listener, empty view and click handler are attached only
     * once, on the first successful response. It is never reset, so a refresh does not register
     * them again.
     */
    private boolean isSetting = false;
    private MessageListDataConverter convert;
    /**
     * Number of items the adapter holds after the last page. It is compared with the server's
     * total to decide whether the list has ended.
     */
    private int mCurrentCount = 0;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set by the first session-list response. onResume checks it so that it does not refetch
     * before that first load has finished.
     */
    private boolean isLoad = false;

    @Override
    public int setLayout() {
        return R.layout.delegate_message;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvRight.setText("一键已读");
        mTvRight.setVisibility(View.VISIBLE);
        // Picks the title by type: 4, END (3), STARD (1), DOING (2) and 5 each get their own text.
        // Any other value keeps the layout's title. Type 5 also hides the mark-all-read button, so
        // chat sessions can never trigger the read call.
        if (type == 4) {
            mtvTitle.setText("售后消息");
        } else if (type == MessageListItemType.END) {
            mtvTitle.setText("精选活动");
        } else if (type == MessageListItemType.STARD) {
            mtvTitle.setText("系统通知");
        } else if (type == MessageListItemType.DOING) {
            mtvTitle.setText("服务消息");
        } else if (type == 5) {
            mtvTitle.setText("客服消息");
            mTvRight.setVisibility(View.GONE);
        }
        // The adapter must exist before the first fetch, because both success callbacks do nothing
        // when adapter is null.
        initRecyclerView();
        if (type == 5) {
            getIMMessageList();
        } else {
            getMessageList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only chat sessions refresh on return to this screen, and only after the first load, so
        // the first resume does not repeat onBindView's request.
        if (isLoad && type == 5) {
            onRefresh();
        }
    }

    private void getIMMessageList() {

        // Requests one page of chat sessions with the current page and pageSize, and shows a
        // loader on mContext.
        Call mCall = RestClient.builder()
                .url("v1/message/session-list")
                .loader(mContext)
                .params("page", page)
                .params("pageSize", pageSize)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (adapter != null) {
                            // Marks the first load as done, which lets onResume refresh from now
                            // on.
                            isLoad = true;
                            if (!isSetting) {
                                isSetting = true;
                                // Load-more is attached only here, so pages after the first are
                                // requested only after a first response has succeeded.
                                adapter.setOnLoadMoreListener(MessageListDelegate.this, mRecyclerView);
                                View v = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                                AppCompatTextView tvText = v.findViewById(R.id.tvText);
                                AppCompatImageView ivImage = v.findViewById(R.id.ivImage);
                                ivImage.setImageResource(R.mipmap.icon_empty_message);
                                tvText.setText("还没有相关信息呢~");
                                adapter.setEmptyView(v);
                                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // the session fields are read, but no page is opened
                                        MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
                                        int id = entity.getField(CommonOb.MultipleFields.ID);
                                        int orderId = entity.getField(CommonOb.MultipleFields.ORDER_ID);
                                        int goodsId = entity.getField(CommonOb.MultipleFields.GOODS_ID);
                                        int saleId = entity.getField(CommonOb.MultipleFields.SALE_ID);
                                        int status = entity.getField(CommonOb.MultipleFields.STATUS);

                                    }
                                });
                            }
                            JSONObject jsonObject = JSON.parseObject(response);
                            JSONObject data = jsonObject.getJSONObject("data");
                            // Total number of sessions the server reports, used to detect the end
                            // of the list.
                            int count = data.getIntValue("count");
                            // The end check uses the count from before this page is added. For
                            // example, with pageSize 20 and count 45, pages 1 to 3 bring
                            // mCurrentCount to 45, and only the next request (page 4) ends
                            // loading. If count is 0 on page 1, the list is cleared so the empty
                            // view shows.
                            if (mCurrentCount >= count) {
                                //结束加载
                                adapter.loadMoreEnd();
                                if (page == 1) {
                                    adapter.setNewData(new ArrayList<>());
                                    adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                JSONArray itemsArray = data.getJSONArray("items");

                                // A missing items array counts as zero items, so that page adds
                                // nothing.
                                int itemCount = itemsArray == null ? 0 : itemsArray.size();
                                List<MultipleItemEntity> datas = new ArrayList<>();
                                for (int i = 0; i < itemCount; i++) {
                                    JSONObject itemObject = itemsArray.getJSONObject(i);


                                    // The preview comes from the session's latest message. Without
                                    // one, the text and time stay empty and the session id stays
                                    // 0.
                                    JSONObject newMessageObject = itemObject.getJSONObject("new_message");
                                    String time = "";
                                    String text = "";
                                    int sessionId = 0;
                                    if (newMessageObject != null) {
                                        sessionId = newMessageObject.getIntValue("session_id");
                                        time = newMessageObject.getString("created_at");
                                        int bodyType = newMessageObject.getIntValue("body_type");
                                        // body_type 1 shows the text itself, 2 and 3 show fixed
                                        // image and video placeholders, and any other type leaves
                                        // the preview empty.
                                        if (bodyType == 1) {
                                            text = newMessageObject.getString("body_content");
                                        } else if (bodyType == 2) {
                                            text = "这是一条图片消息";
                                        } else if (bodyType == 3) {
                                            text = "这是一条视频消息";
                                        }

                                    }
                                    // Each session row gets item type 5. The unread count goes in
                                    // TAG and the session's "type" value goes in STATUS.
                                    final MultipleItemEntity entity = MultipleItemEntity.builder()
                                            .setItemType(5)
                                            .setField(CommonOb.MultipleFields.IMAGE_URL, itemObject.getString("goods_thumb"))
                                            .setField(CommonOb.MultipleFields.TITLE, itemObject.getString("service_name"))
                                            .setField(CommonOb.MultipleFields.TEXT, text)
                                            .setField(CommonOb.MultipleFields.TAG, itemObject.getIntValue("member_unread"))
                                            .setField(CommonOb.MultipleFields.TIME, time)
                                            .setField(CommonOb.MultipleFields.ID, sessionId)
                                            .setField(CommonOb.MultipleFields.ORDER_ID, itemObject.getIntValue("order_id"))
                                            .setField(CommonOb.MultipleFields.GOODS_ID, itemObject.getIntValue("goods_id"))
                                            .setField(CommonOb.MultipleFields.STATUS, itemObject.getIntValue("type"))
                                            .setField(CommonOb.MultipleFields.SALE_ID, itemObject.getIntValue("sale_id"))
                                            .build();
                                    datas.add(entity);
                                }

                                // Page 1 replaces the list and hides the load-more footer when the
                                // items do not fill the screen. Later pages are appended.
                                if (page == 1) {
                                    adapter.setNewData(datas);
                                    adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                } else {
                                    adapter.addData(datas);
                                }
                                // The count is taken from the adapter again rather than adding
                                // itemCount, so it always matches what is shown.
                                mCurrentCount = adapter.getData().size();
                                adapter.loadMoreComplete();
                                // page advances only on success. After an error it stays the same,
                                // so the next load-more asks for the same page again.
                                page++;
                            }
                        }
                    }
                })
                .error(new GlobleRecyclerError(adapter))
                .build()
                .get();
        // The call is added to the inherited mCalls list along with every other request made by
        // this screen.
        mCalls.add(mCall);
    }

    private void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with an empty list. Data arrives only through the fetchers'
        // setNewData and addData.
        adapter = MessageListAdapter.create(new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
    }

    private void getMessageList() {

        // Requests one page of ordinary messages, filtered by category equal to type.
        Call mCall = RestClient.builder()
                .url("v1/message/list")
                .loader(mContext)
                .params("page", page)
                .params("pageSize", pageSize)
                .params("category", type)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (adapter != null) {
                            if (!isSetting) {
                                isSetting = true;
                                adapter.setOnLoadMoreListener(MessageListDelegate.this, mRecyclerView);
                                View v = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                                AppCompatTextView tvText = v.findViewById(R.id.tvText);
                                AppCompatImageView ivImage = v.findViewById(R.id.ivImage);
                                ivImage.setImageResource(R.mipmap.icon_empty_message);
                                tvText.setText("还没有相关信息呢~");
                                adapter.setEmptyView(v);
                                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        //item点击
                                        final int itemType = adapter.getItemViewType(position);
                                        // Only item types 1 to 4 open the detail screen, using the
                                        // row's id, title, time and text. The row's unread dot is
                                        // hidden only if its view is currently bound; otherwise
                                        // getViewByPosition returns null and nothing changes.
                                        if (itemType == MessageListItemType.STARD || itemType == MessageListItemType.DOING || itemType == MessageListItemType.END || itemType == 4) {
                                            final MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(position);
                                            final String title = entity.getField(CommonOb.MultipleFields.TITLE);
                                            final String time = entity.getField(CommonOb.MultipleFields.TIME);
                                            final String text = entity.getField(CommonOb.MultipleFields.TEXT);
                                            final int id = entity.getField(CommonOb.MultipleFields.ID);
                                            startActivity(MessageDetailDelegate.newInstance(mContext, id, title, time, text));
                                            View viewByPosition = adapter.getViewByPosition(mRecyclerView, position, R.id.ivCircle);
                                            if (viewByPosition != null) {
                                                viewByPosition.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                });
                            }

                            JSONObject jsonObject = JSON.parseObject(response);
                            JSONObject data = jsonObject.getJSONObject("data");
                            // Server total for this category. It plays the same role as count does
                            // for sessions, including the end being detected one request late.
                            int listNum = data.getIntValue("list_num");
                            if (mCurrentCount >= listNum) {
                                //结束加载
                                adapter.loadMoreEnd();

                                if (page == 1) {
                                    adapter.setNewData(new ArrayList<>());
                                    adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                // A new converter is built for each page and given the full
                                // response and the type. Its output replaces or extends the list
                                // in the same way as the session path.
                                convert = new MessageListDataConverter();
                                convert.setJsonData(response);
                                convert.setMessageType(type);
                                if (page == 1) {
                                    adapter.setNewData(convert.convert());
                                    adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                } else {
                                    adapter.addData(convert.convert());
                                }
                                mCurrentCount = adapter.getData().size();
                                adapter.loadMoreComplete();
                                page++;
                            }
                        }
                    }
                })
                .error(new GlobleRecyclerError(adapter))
                .build()
                .get();
        mCalls.add(mCall);
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more requests the page after the last successful one from the same endpoint that
        // onBindView chose.
        if (type == 5) {
            getIMMessageList();
        } else {
            getMessageList();
        }
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // After a "sign_in" event, the list is refreshed from page 1 after a 500 ms delay on the
        // main thread's Handler.
        if (event.getAction().equals("sign_in")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            }, 500);
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging so the next response replaces the list instead of appending to it, and so
        // the end check starts from zero.
        page = 1;
        mCurrentCount = 0;
        if (type == 5) {
            getIMMessageList();
        } else {
            getMessageList();
        }
    }

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }


    @OnClick(R2.id.tvRight)
    void onClearMessageClick() {
        clearMessageRead();
    }

    /**
     * Marks every message in this category as read on the server. On success it hides the unread
     * dot only on rows whose views are currently bound; the item data is not changed. It then
     * posts "message_num_refresh_all" so other screens can update their counts.
     */
    private void clearMessageRead() {
        Call mCall = RestClient.builder()
                .loader(mContext)
                .url("v1/message/read")
                .params("category", type)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        ArrayList datas = (ArrayList) adapter.getData();
                        // A null data list is treated as empty, so no views are touched.
                        int count = datas == null ? 0 : datas.size();
                        for (int i = 0; i < count; i++) {
                            View viewByPosition = adapter.getViewByPosition(mRecyclerView, i, R.id.ivCircle);
                            if (viewByPosition != null) {
                                viewByPosition.setVisibility(View.GONE);
                            }
                        }
                        EventBus.getDefault().post(new MessageEvent<>("message_num_refresh_all", ""));
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(mCall);
    }
}
