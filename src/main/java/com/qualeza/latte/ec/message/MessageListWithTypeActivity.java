/*
 * Shows one category of messages as a paged, pull-to-refresh list, with the category chosen by the
 * type extra injected before onBindView runs. onBindView sets the title, reads the user id, starts
 * the first page request and builds the adapter. getMessageList posts the page, size, type and
 * user key, turns each returned item into a MultipleItemEntity shaped by its tag, and then either
 * replaces or appends the adapter data. Refresh resets page to 1 and load-more reuses the current
 * page. Tapping a row marks that message read, and the right toolbar button marks every loaded
 * message read and then broadcasts an event.
 */
package com.qualeza.latte.ec.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.cart.FavourableConditionFields;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.header.LottieHeader;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Description :  每一种消息的列表
 */
@Route(path = "/message//list")
public class MessageListWithTypeActivity extends BaseEcActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Next page to request, where 1 is the first page. Every successful list reply advances it,
     * and onRefresh sets it back to 1.
     */
    private int page = 1;

    /**
     * Created in onBindView and read later by the request callbacks and the click handlers.
     */
    private MessageListTypeAdapter mAdapter;
    /**
     * Filled by getUserInfo from the local database and sent as the user_key parameter.
     */
    private long userId = 0;

    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.layoutDog)
    LottieHeader mLayoutDog;
    @BindView(R2.id.recycler)
    RecyclerView mRecycler;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;

    /**
     * Message category taken from the route's "type" extra. Values 1, 2 and 3 pick the titles, and
     * the value is also sent as the type parameter of the list request.
     */
    @Autowired(name = "type")
    public int type;


    /**
     * 消息类型标签
     */
    public class MESSAGE_TAG {
        /**
         * 文本
         */
        public static final String MSG_TAG_TEXT = "text";

        /**
         * 团队
         */
        public static final String MSG_TAG_PERSON = "team";

        /**
         * 卡券
         */
        public static final String MSG_TAG_COUPON = "coupon";

        /**
         * 普通商品
         */
        public static final String MSG_TAG_NORMOL = "normol";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_message_list_with_type;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Any type other than 1, 2 or 3, including 0 when no extra arrived, falls back to the
        // generic title.
        if (type == 1) {
            mTvTitle.setText("交易物流");
        } else if (type == 2) {
            mTvTitle.setText("服务信息");
        } else if (type == 3) {
            mTvTitle.setText("系统通知");
        } else {
            mTvTitle.setText("消息列表");
        }
        mTvRight.setText("一键已读");
        mTvRight.setVisibility(View.VISIBLE);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        setStatusBarHeight(mLayoutToolbar);
        // getUserInfo must run before getMessageList, because the request reads userId when it is
        // built.
        getUserInfo();
        getMessageList();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecycler.setLayoutManager(manager);
        List<MultipleItemEntity> entities = new ArrayList<>();
        mAdapter = new MessageListTypeAdapter(entities);
        // Load-more callbacks call onLoadMoreRequested, which fetches whatever page number is
        // currently held in page.
        mAdapter.setOnLoadMoreListener(this, mRecycler);
        // 设置单个条目点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultipleItemEntity entity = mAdapter.getData().get(position);
            // getMessageList stored the id as an int, hence the cast. The read request is sent
            // first, but navigation does not wait for its reply.
            remarketMessage(new int[]{(int)entity.getField(CommonOb.LiveFields.LIVE_MESSAGE_ID)}, position);
            NavigationUtil.navagationIOS_Message(mContext, entity);
        });
        // 设置空view
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView tvText = (AppCompatTextView) emptyView.findViewById(R.id.tvText);
        AppCompatImageView ivImage = (AppCompatImageView) emptyView.findViewById(R.id.ivImage);
        ivImage.setImageResource(R.mipmap.icon_empty_message);

        tvText.setText("还没有相关信息呢~");
        mAdapter.setEmptyView(emptyView);
        // Binds the Adapter to the RecyclerView
        mRecycler.setAdapter(mAdapter);
        mIconBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Restarting at page 1 makes the reply replace the adapter data instead of appending to
        // it.
        page = 1;
        getMessageList();

    }

    /**
     * Requests 15 messages for the current page, type and user. The reply's data.list is read item
     * by item, and a missing list counts as zero items. Each item gets its time, title, image,
     * content and id, then branch-specific fields from ext, then its URL, read flag and node type.
     */
    private void getMessageList() {
        Call call = RestClient
                .builder()
                .url("v1/message/get-message-list")
                .params("page", page)
                .params("size", 15)
                .params("product", "WZG")
                .params("platform", "app")
                .params("type", type)
                .params("user_key", String.valueOf(userId))
                .raw()
                .success(response -> {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.finishRefresh();
                    }
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    JSONArray jsonArray = jsonObject1.getJSONArray("list");
                    List<MultipleItemEntity> list = new ArrayList<>();
                    int count = jsonArray == null ? 0 : jsonArray.size();
                    for (int i = 0; i < count; i++) {
                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        String title = jsonObject2.getString("title");
                        int id = jsonObject2.getIntValue("id");
                        String img_link = jsonObject2.getString("img_link");
                        String content = jsonObject2.getString("content");
                        String send_at = jsonObject2.getString("send_at");
                        // Any non-zero status becomes true, and the flag is stored under
                        // MultipleFields.TAG.
                        boolean status = jsonObject2.getIntValue("status") == 0 ? false : true;
                        String tag = jsonObject2.getString("tag");
                        JSONObject ext = jsonObject2.getJSONObject("ext");
                        String role = ext.getString("role");
                        JSONObject app = jsonObject2.getJSONObject("redirect_link").getJSONObject("app");
                        String node_type = ext.getString("node_type");

                        MultipleItemEntity itemEntity = MultipleItemEntity.builder().build();
                        itemEntity.setField(CommonOb.MultipleFields.TIME, send_at);
                        itemEntity.setField(CommonOb.MultipleFields.TYPE, title);
                        itemEntity.setField(CommonOb.MultipleFields.IMAGE_URL, img_link);
                        itemEntity.setField(CommonOb.GoodFields.CONTENT, content);
                        itemEntity.setField(CommonOb.LiveFields.LIVE_MESSAGE_ID, id);

                        // Branches are tried in order and tags are matched as substrings, so a tag
                        // containing both "text" and "coupon" takes the text branch. A tag that
                        // matches none of them gets no ITEM_TYPE and no branch fields.
                        if (tag.contains(MESSAGE_TAG.MSG_TAG_TEXT)) {
                            // 文本
                            itemEntity.setField(CommonOb.MultipleFields.ITEM_TYPE, 609);
                            itemEntity.setField(CommonOb.CommonFields.TITLE, content);
                            itemEntity.setField(CommonOb.MultipleFields.STATUS, role);
                        } else if (tag.contains(MESSAGE_TAG.MSG_TAG_COUPON)) {
                            // 卡券
                            itemEntity.setField(CommonOb.MultipleFields.ITEM_TYPE, 610);

                            // remark falls back to an empty string when ext has no remark key.
                            String remark = "";
                            if (ext.containsKey("remark")) {
                                remark = ext.getString("remark");
                            }

                            itemEntity.setField(CommonOb.MultipleFields.TITLE, remark);
                            itemEntity.setField(CommonOb.MultipleFields.TEXT, ext.getString("coupon_name"));
                            itemEntity.setField(FavourableConditionFields.MINUS_PRICE, ext.getString("money"));
                            itemEntity.setField(FavourableConditionFields.CONDITION, ext.getString("coupon_text"));
                            itemEntity.setField(CommonOb.ExtendFields.EXTEND_2, ext.getIntValue("coupon_type"));
                            itemEntity.setField(CommonOb.MultipleFields.STATUS, ext.getString("date"));
                            itemEntity.setField(CommonOb.ExtendFields.EXTEND_1, ext.getString("coupon_id"));
                        } else if (tag.contains(MESSAGE_TAG.MSG_TAG_PERSON)) {
                            // 团队
                            itemEntity.setField(CommonOb.MultipleFields.ITEM_TYPE, 608);
                            itemEntity.setField(CommonOb.MultipleFields.TITLE, ext.getString("name"));
                            itemEntity.setField(CommonOb.MultipleFields.ORDER_ID, ext.getString("uid"));
                            itemEntity.setField(CommonOb.MultipleFields.TEXT, ext.getString("date"));
                            itemEntity.setField(CommonOb.MultipleFields.STATUS, role);
                            // A role of "1" is labelled as member (会员). Any other value, including
                            // null, is labelled as shop owner (店主).
                            itemEntity.setField(CommonOb.MultipleFields.NAME, "1".equals(role) ? "会员" : "店主");
                        } else if (tag.contains(MESSAGE_TAG.MSG_TAG_NORMOL)) {
                            // 普通商品
                            itemEntity.setField(CommonOb.MultipleFields.ITEM_TYPE, 607);
                            itemEntity.setField(CommonOb.MultipleFields.GOODS_ID, ext.getString("order_no"));
                            itemEntity.setField(CommonOb.MultipleFields.ORDER_ID, ext.getString("order_id"));
                            itemEntity.setField(CommonOb.MultipleFields.TITLE, ext.getString("name"));
                            itemEntity.setField(CommonOb.MultipleFields.PRICE, ext.getString("money"));
                            itemEntity.setField(CommonOb.ExtendFields.EXTEND_2, ext.getString("detail_id"));
                            itemEntity.setField(CommonOb.ExtendFields.EXTEND_3, ext.getString("product_name"));
                            itemEntity.setField(CommonOb.ExtendFields.EXTEND_4, ext.getString("product_type"));
                        }
                        // redirect_link.app can be empty, so its url is copied only when
                        // EmptyUtils reports it as not empty.
                        if (EmptyUtils.isNotEmpty(app)) {
                            String app_url = app.getString("url");
                            itemEntity.setField(CommonOb.MultipleFields.URL, app_url);
                        }
                        itemEntity.setField(CommonOb.MultipleFields.TAG, status);
                        itemEntity.setField(CommonOb.ExtendFields.EXTEND_7, node_type);
                        list.add(itemEntity);
                    }

                    // Example: page 1 returns 15 items. They replace the data, load-more is
                    // disabled if they don't fill the screen, and page becomes 2. A later
                    // load-more that returns 0 items keeps the data, calls loadMoreEnd and still
                    // advances page to 3.
                    if (count == 0) {
                        if (page == 1) {
                            // An empty first page still replaces the old data, so a refresh clears
                            // stale rows and shows the empty view.
                            mAdapter.setNewData(list);
                            mAdapter.disableLoadMoreIfNotFullPage(mRecycler);
                        }
                        mAdapter.loadMoreEnd();
                    } else {
                        if (page == 1) {
                            mAdapter.setNewData(list);
                            mAdapter.disableLoadMoreIfNotFullPage(mRecycler);
                        } else {
                            mAdapter.addData(list);
                        }
                        mAdapter.loadMoreComplete();
                    }
                    // Advances after every successful reply, even an empty one.
                    page++;


                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build()
                .postRaw();
        // Kept in mCalls, inherited from BaseEcActivity, together with this screen's other
        // requests.
        mCalls.add(call);

    }


    private void getUserInfo() {
        userId = DataBaseUtil.getUserId();
    }

    @Override
    public void onLoadMoreRequested() {
        getMessageList();
    }

    /**
     * Marks the given message ids read on the server, and on success hides the red dot (ivRed) in
     * the row at position. The null check covers a row whose view the adapter cannot find, such as
     * one scrolled off screen.
     */
    public void remarketMessage(int[] ids, int position) {
        Call call = RestClient.builder()
                .url("v1/message/read-message")
                .params("product", "WZG")
                .params("ids", ids)
                .raw()
                .success(response -> {
                    View view = mAdapter.getViewByPosition(mRecycler, position, R.id.ivRed);
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }


    /**
     * Sends the ids of every item currently in the adapter, which covers only the pages loaded so
     * far. With no items, the request still goes out with an empty list.
     */
    public void readAllMessage() {
        List ids = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(mAdapter.getData())) {
            for (MultipleItemEntity entity : mAdapter.getData()) {
                ids.add((int) entity.getField(CommonOb.LiveFields.LIVE_MESSAGE_ID));
            }
        }
        Call call = RestClient.builder()
                .url("v1/message/read-message")
                .params("product", "WZG")
                .params("ids", ids)
                .raw()
                .success(response -> {
                    // Casts getData to ArrayList. Each item's CommonFields.TAG is set to true, and
                    // setData rebinds that row.
                    ArrayList<MultipleItemEntity> list = (ArrayList<MultipleItemEntity>) mAdapter.getData();
                    int size = list == null ? 0 : list.size();
                    for (int i = 0; i < size; i++) {
                        MultipleItemEntity entity = list.get(i);
                        entity.setField(CommonOb.CommonFields.TAG, true);
                        mAdapter.setData(i, entity);
                    }
                    // MessageTypeActivity reacts to this action by reloading its category list.
                    EventBus.getDefault().post(new MessageEvent("message_num_refresh_all", ""));
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Bound to the right toolbar button, which is labelled 一键已读.
     */
    @OnClick(R2.id.tvRight)
    void onClearMessageClick() {
        readAllMessage();
    }
}
