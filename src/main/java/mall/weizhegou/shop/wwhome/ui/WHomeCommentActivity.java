/*
 * Shows a paged list of user reviews loaded from "v1/wei-garden/order-review-list", with
 * pull-to-refresh and load-more. onBindView builds the list with a spacer header, registers this
 * activity as both the refresh and load-more listener, and asks for the first page. onRefresh and
 * onLoadMoreRequested both go through getList, and all three share the page counter. getList turns
 * each review and its media into MultipleItemEntity rows, then replaces or appends adapter data
 * depending on the page. The back key first lets a full-screen video leave full screen.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.R2;
import mall.weizhegou.shop.wwhome.adapter.WHomeUserCommentAdapter;

import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;

/**
 * 果园评论列表
 */
@Route(path = "/whome/home/comment/list")
public class WHomeCommentActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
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
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.recycler)
    RecyclerView mRecycler;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;

    /**
     * Next page to request, starting at 1. onRefresh resets it, and getList raises it only after a
     * page that returned rows, so an empty response asks for the same page again next time.
     */
    private int page = 1;
    /**
     * Created in onBindView. getList passes it to its error handler when the request is built, so
     * getList must not run before it is set.
     */
    WHomeUserCommentAdapter mAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_w_home_comment;
    }


    @Override
    protected void onBindView(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText("用户评价");
        setStatusBarHeight(mLayoutToolbar);
        // Spacer header: an empty text view 15 pt tall, converted to pixels by AutoSizeUtils so
        // the gap scales with the screen. As a header it stays above the first review and is not
        // part of the data list.
        AppCompatTextView view = new AppCompatTextView(WHomeCommentActivity.this);
        view.setBackgroundColor(ContextCompat.getColor(WHomeCommentActivity.this, R.color.ec_color_f5f5f5));
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.pt2px(WHomeCommentActivity.this, 15)));
        List<MultipleItemEntity> list = new ArrayList<>();
        mAdapter = new WHomeUserCommentAdapter(R.layout.item_whome_comment_user, list);
        mAdapter.addHeaderView(view);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Passing the RecyclerView lets the adapter watch scrolling and call onLoadMoreRequested
        // when the last row is reached.
        mAdapter.setOnLoadMoreListener(this, mRecycler);
        getList();
    }

    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onLoadMoreRequested() {
        getList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // With page back at 1, getList's callback replaces the list instead of appending to it.
        page = 1;
        getList();
    }

    /**
     * Fetches one page of 10 reviews with a GET of page and pageSize, maps each entry of data.list
     * to an entity, then updates the adapter. Example: page 1 with 10 rows calls setNewData and
     * sets page to 2. A load-more that then returns 4 rows calls addData and sets page to 3.
     */
    private void getList() {
        Call call = RestClient.builder()
                .url("v1/wei-garden/order-review-list")
                .params("page", page)
                .params("pageSize", 10)
                .success(new ISuccess() {

                    @Override
                    public void onSuccess(String response) {
                        // The response can arrive after the binding has nulled the view fields, so
                        // the refresh layout is checked first.
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        JSONObject mData = JSON.parseObject(response);
                        JSONArray list = mData.getJSONObject("data").getJSONArray("list");
                        // A missing or null list counts as an empty page.
                        int size = list == null ? 0 : list.size();
                        List<MultipleItemEntity> multipleItemEntities = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            JSONObject item = list.getJSONObject(i);
                            // rate is read with getFloatValue, which yields 0 when the key is
                            // absent. The other fields are stored as strings and may be null.
                            MultipleItemEntity build = MultipleItemEntity.builder()
                                    .setField(CommonOb.MultipleFields.IMAGE_URL, item.getString("avatar"))
                                    .setField(CommonOb.MultipleFields.NAME, item.getString("buyer_nickname"))
                                    .setField(CommonOb.MultipleFields.TEXT, item.getString("content"))
                                    .setField(CommonOb.MultipleFields.TIME, item.getString("updated_at"))
                                    .setField(CommonOb.ExtendFields.EXTEND_1, item.getFloatValue("rate"))
                                    .setField(CommonOb.ExtendFields.EXTEND_2, item.getString("sku_properties_name"))
                                    .build();
                            // Each media entry keeps src as the image URL and type as the tag. A
                            // review without an img array still gets an empty list under LIST.
                            JSONArray img = item.getJSONArray("img");
                            int size1 = img == null ? 0 : img.size();
                            List<MultipleItemEntity> urlList = new ArrayList<>();
                            for (int j = 0; j < size1; j++) {
                                JSONObject imgJsonObject = img.getJSONObject(j);
                                String src = imgJsonObject.getString("src");
                                String type = imgJsonObject.getString("type");
                                MultipleItemEntity entity = MultipleItemEntity.builder()
                                        .setField(CommonOb.MultipleFields.IMAGE_URL, src)
                                        .setField(CommonOb.MultipleFields.TAG, type)
                                        .build();
                                urlList.add(entity);
                            }
                            build.setField(CommonOb.CommonFields.LIST, urlList);
                            multipleItemEntities.add(build);
                        }
                        // loadMoreEnd tells the adapter nothing further is coming. On the first
                        // page the list is also cleared, so rows shown before a refresh do not
                        // remain.
                        if (size == 0) {
                            mAdapter.loadMoreEnd();
                            if (page == 1) {
                                mAdapter.setNewData(multipleItemEntities);
                                // If the rows do not fill the screen, load-more is turned off so
                                // the adapter does not keep asking for pages it cannot scroll to.
                                mAdapter.disableLoadMoreIfNotFullPage(mRecycler);
                            }
                        } else {
                            //page成功请求到数据
                            if (page == 1) {
                                mAdapter.setNewData(multipleItemEntities);
                                mAdapter.disableLoadMoreIfNotFullPage(mRecycler);
                            } else {
                                mAdapter.addData(multipleItemEntities);
                            }
                            mAdapter.loadMoreComplete();
                            page++;
                        }
                    }

                }).error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout)).build().get();
        mCalls.add(call);
    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it took a player out of full screen, and in that
        // case the activity stays open.
        if (GSYVideoManager.backFromWindowFull(mContext)) {
            return;
        }
        super.onBackPressed();
    }
}
