package com.qualeza.latte.ec.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;
import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb.ExtendFields;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 消息中心
 */
@Route(path = "/message/home")
public class MessageHomeActivity extends BaseEcActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.tvOrder)
    AppCompatTextView mTvOrder;
    @BindView(R2.id.tvService)
    AppCompatTextView mTvService;
    @BindView(R2.id.tvSystem)
    AppCompatTextView mTvSystem;
    @BindView(R2.id.recycler)
    RecyclerView mRecycler;
    private MessageServiceAdapter mAdapter;

    private long userId = 0;
    private int pageSize = 10;
    private int page = 1;
    private boolean isSetting = false;
    private int mCurrentCount = 0;
    private List<MultipleItemEntity> mData = new ArrayList<>();
    private String key = "";
    BGABadgeImageView mIvOrder;
    BGABadgeImageView mIvService;
    BGABadgeImageView mIvSystem;



    public static final int TYPE_ORDER = 1;
    public static final int TYPE_SERVICE = 2;
    public static final int TYPE_SYSTEM = 3;
    public static final int TYPE_IM = 4;
    BGABadgeIconTextView mIconText;

    @Override
    public int setLayout() {


        return R.layout.activity_message_home;
    }


    @OnClick(R2.id.iconBack)
    void onBackClick() {


        finish();
    }


    @OnClick(R2.id.ivOrder)
    void onOrderClick() {
        ARouter.getInstance()
                .build("/message//list")
                .withInt("type", TYPE_ORDER)
                .navigation();
    }
    @OnClick(R2.id.tvOrder)
    void ontvOrderClick() {
        ARouter.getInstance()
                .build("/message//list")
                .withInt("type", TYPE_ORDER)
                .navigation();
    }
    @OnClick(R2.id.ivService)
    void onIvServiceClick() {
        ARouter.getInstance()
                .build("/message//list")
                .withInt("type", TYPE_SERVICE)
                .navigation();
    }
    @OnClick(R2.id.tvService)
    void ontvServiceClick() {
        ARouter.getInstance()
                .build("/message//list")
                .withInt("type", TYPE_SERVICE)
                .navigation();
    }
    @OnClick(R2.id.ivSystem)
    void onIvSystemClick() {
        ARouter.getInstance()
                .build("/message//list")
                .withInt("type", TYPE_SYSTEM)
                .navigation();
    }
    @OnClick(R2.id.tvSystem)
    void ontvSystemClick() {
        ARouter.getInstance()
                .build("/message//list")
                .withInt("type", TYPE_SYSTEM)
                .navigation();
    }



    @Override
    protected void onBindView(Bundle savedInstanceState) {
        mTvTitle.setText("消息中心");
        setStatusBarHeight(mLayoutToolbar);

        getUserInfo();

        mIvOrder = (BGABadgeImageView)findViewById(R.id.ivOrder);
        mIvService = (BGABadgeImageView)findViewById(R.id.ivService);
        mIvSystem = (BGABadgeImageView)findViewById(R.id.ivSystem);

        mIconText = findViewById(R.id.iconRight);
        mIconText.setVisibility(View.VISIBLE);
        mIconText.setOnClickListener(v -> showQuickToolsPop());
        //recycler view init
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecycler.setLayoutManager(manager);
        mAdapter = new MessageServiceAdapter(R.layout.item_message_service, mData);

        mRecycler.setAdapter(mAdapter);

        // 加载 Empty View布局
        final View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_empty_search, null);

        final AppCompatImageView emptyImg = view.findViewById(R.id.empty_img);
        final AppCompatTextView emptyTitle = view.findViewById(R.id.empty_title);
        final AppCompatTextView emptyDesc = view.findViewById(R.id.empty_desc);
        emptyTitle.setText("暂无内容");
        emptyDesc.setText("还没有任何消息");
        emptyImg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_empty_message));
        mAdapter.setEmptyView(view);

        mAdapter.setOnLoadMoreListener(this, mRecycler);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            newImIntent(adapter, position);
        });

    }

    private void newImIntent(BaseQuickAdapter adapter, int position) {
        MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
        final String personId = (String) entity.getField(ExtendFields.EXTEND_1);
        final int type = (int) entity.getField(ExtendFields.EXTEND_2);
        final String snCode = (String) entity.getField(ExtendFields.EXTEND_3);
        final int feedBackMark = (int) entity.getField(ExtendFields.EXTEND_4);
        NavigationUtil.goToServiceList(snCode, feedBackMark, type, type, personId, "", "");
    }


    private void getMssageCount() {
        Call call = RestClient.builder()
                .url("v1/message/count-message")
                .params("product", "WZG")
                .params("platform", "app")
                .params("user_key", String.valueOf(userId))
                .raw()
                .success(response -> {
                    final JSONObject json = JSON.parseObject(response);
                    final JSONArray array = json.getJSONArray("data");
                    int arraySize = array == null ? 0 : array.size();
                    for (int position = 0; position < arraySize; position++) {
                        final JSONObject object = array.getJSONObject(position);
                        final int count = object.getIntValue("number");
                        int type = object.getIntValue("type");
                        switch (type) {
                            case TYPE_ORDER:
                                if (count > 0)
                                    mIvOrder.showTextBadge(String.valueOf(count));
                                else mIvOrder.hiddenBadge();
                                break;
                            case TYPE_SERVICE:
                                if (count > 0)
                                    mIvService.showTextBadge(String.valueOf(count));
                                else mIvService.hiddenBadge();
                                break;
                            case TYPE_SYSTEM:
                                if (count > 0)
                                    mIvSystem.showTextBadge(String.valueOf(count));
                                else mIvSystem.hiddenBadge();
                                break;
                        }

                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }

    @Override
    protected void onMessageNumberShow(int number) {
        if (number > 0)
            mIconText.showCirclePointBadge();
        else mIconText.hiddenBadge();
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageSize = 10;
        getIMMessageList();
        getMssageCount();
    }

    private void getUserInfo() {
        userId = DataBaseUtil.getUserId();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
    }

    @Override
    public void onLoadMoreRequested() {
        getIMMessageList();
    }

    private void getIMMessageList() {
        Call call = RestClient.builder()
                .url(Latte.getConfiguration("c_api_im") + "im-server/customer/conversation/find")
                .params("company_id", 16)
                .params("person_id", String.valueOf(userId))
                .params("page_size", pageSize)
                .params("key", key)
                .raw()
                .success(response -> {
                    final JSONObject json = JSON.parseObject(response);
                    final JSONObject data = json.getJSONObject("data");
                    final JSONArray array = data.getJSONArray("list");
                    int total = array == null ? 0 : array.size();
                    final List<MultipleItemEntity> mData = new ArrayList<>();
                    for (int index = 0; index < total; index++) {
                        final JSONObject item = array.getJSONObject(index);
                        final JSONObject latestMsg = item.getJSONObject("latest_msg");
                        final MultipleItemEntity build = MultipleItemEntity.builder()
                                .setField(MultipleFields.TITLE, item.getString("person_name"))
                                .setField(MultipleFields.IMAGE_URL, item.getString("person_head_picture"))
                                .setField(MultipleFields.TIME, item.getString("created_at"))
                                .setField(MultipleFields.TEXT, latestMsg.getString("message"))
                                .setField(MultipleFields.NUMBER, item.getIntValue("unread_msg_num"))
                                .setField(ExtendFields.EXTEND_1, item.getString("key"))
                                .setField(ExtendFields.EXTEND_2, item.getIntValue("sn_type"))
                                .setField(ExtendFields.EXTEND_3, item.getString("sn_code"))
                                .setField(MultipleFields.STATUS, latestMsg.getIntValue("msg_content_type"))
                                .setField(ExtendFields.EXTEND_4, item.getIntValue("feedback_mark"))
                                .build();
                        mData.add(build);
                        key = item.getString("key");
                    }
                    if (total == 0) {
                        mAdapter.loadMoreEnd(true);
                        if (pageSize == 1) {
                            mAdapter.setNewData(mData);
                            mAdapter.disableLoadMoreIfNotFullPage();
                        }
                    } else {
                        if (pageSize == 1) {
                            mAdapter.setNewData(mData);
                            mAdapter.disableLoadMoreIfNotFullPage(mRecycler);
                        } else mAdapter.addData(mData);
                        mAdapter.loadMoreComplete();
                        pageSize++;
                    }
                })
                .error(new GlobleRecyclerError(mAdapter))
                .build()
                .postRaw();
        mCalls.add(call);
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }
}
