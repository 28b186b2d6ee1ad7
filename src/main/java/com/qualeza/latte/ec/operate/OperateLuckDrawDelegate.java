/*
 * Screen for a free lucky-draw activity: it requests the activity's home data, shows a picture
 * header followed by the prize goods, and opens a detail screen when a goods row is tapped. One
 * GET fills the adapter by appending, first the header entity and then one entity per goods item,
 * and it stores the activity title and id for later navigation. Because loading only appends, both
 * reload paths, pull-to-refresh and the resume after a sign-in event, clear the adapter data
 * first. A sign-in message only sets a flag that onResume consumes.
 */
package com.qualeza.latte.ec.operate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.main.convert.BP.IndexDataConver_BP;
import com.qualeza.latte.ec.operate.adapter.OperateLuckAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.SuperSwipeRefreshLayout;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 *@describe 免费抽奖活动主界面
 */
@Route(path = "/operate/luckdraw")
public class OperateLuckDrawDelegate extends BaseEcActivity
    implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
  @BindView(R2.id.iconBack)
  IconTextView iconBack;
  @BindView(R2.id.tvTitle)
  AppCompatTextView tvTitle;
  @BindView(R2.id.tvRight)
  AppCompatTextView tvRight;
  @BindView(R2.id.layoutToolbar)
  RelativeLayout layoutToolbar;
  @BindView(R2.id.toolbar)
  Toolbar toolbar;
  @BindView(R2.id.operate_luck_list)
  RecyclerView operateLuckList;
  @BindView(R2.id.swipeRefreshLayout)
  SuperSwipeRefreshLayout swipeRefreshLayout;
  /**
   * Backing list given to the adapter; reloads empty it through the adapter before appending.
   */
  private List<MultipleItemEntity> datas = new ArrayList<>();

  private OperateLuckAdapter mAdapter;
  /**
   * Set from the latest response and sent with each detail navigation; it stays 0, and title stays
   * empty, until the first response arrives.
   */
  private int free_id;
  private String title = "";
  /**
   * Set by a sign_in event and reset in onResume once the reload has been started.
   */
  private boolean isRefresh;

  @Override
  public int setLayout() {
    return R.layout.delegate_operate_luck_draw;
  }

  @Override
  protected void onBindView(Bundle savedInstanceState) {
    setStatusBarHeight(layoutToolbar);
    swipeRefreshLayout.setOnRefreshListener(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The adapter must exist before the request goes out, because the success callback appends to
    // it.
    initRecylerView();
    loadLocationLuck();
  }

  private void initRecylerView() {
    mAdapter = new OperateLuckAdapter(datas);

    operateLuckList.setLayoutManager(new LinearLayoutManager(mContext));
    operateLuckList.setAdapter(mAdapter);

    View view = LayoutInflater.from(mContext).inflate(com.qualeza.latte.ec.R.layout.empty_list_order,
            null);
        ((AppCompatTextView) view.findViewById(com.qualeza.latte.ec.R.id.tvText))
            .setText("暂无数据");

    // Shown by the adapter while it holds no items, such as before the first response.
    mAdapter.setEmptyView(view);
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleItemEntity clickEntity = (MultipleItemEntity) adapter.getItem(position);
                // Only rows of this view type navigate; taps on rows of any other type do nothing.
                if (adapter.getItemViewType(position) == IndexType.INDEX_MESSAGE) {
                    // The row's ID field must hold an Integer for this unboxing cast.
                    int goods_id = (int) clickEntity.getField(CommonOb.MultipleFields.ID);
          ARouter.getInstance()
                    .build("/activity/free/detail")
                    .withInt("goods_id", goods_id)
              .withInt("free_id", free_id)
              .withString("title", title)
                    .navigation();
        }
      }
    });
  }

  private void loadLocationLuck() {
    Call call = RestClient.builder()
            .url("v1/lucky-draw/free-home")
            .success(new ISuccess() {
              @Override
              public void onSuccess(String response) {
                // Stops the spinner that onRefresh started; the null check covers a response that
                // arrives after unbind has cleared the field.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()){
                    swipeRefreshLayout.setRefreshing(false);
                }
                JSONObject data = JSON.parseObject(response)
                    .getJSONObject("data");
                title = data.getString("title");
                // fastjson's getIntValue yields 0 when free_id is absent.
                free_id = data.getIntValue("free_id");
                String thumb = data.getString("thumb");
                // Header entity of item type 3 carrying only the thumb image; appending it before
                // the goods keeps it at position 0.
                MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setItemType(3)
                    .setField(CommonOb.MultipleFields.IMAGE_URL, thumb)
                    .build();
                mAdapter.addData(entity);
                tvTitle.setText(title);
                showLuckData(data);
              }
            })
            .error(new GlobleError())
            .build()
            .get();
    // The call is kept in mCalls, which the base activity holds.
    mCalls.add(call);
  }

  private void showLuckData(JSONObject data) {
    JSONArray goods_items = data.getJSONArray("goods_items");
    // A missing goods_items array gives a size of 0, so only the header is shown.
    int size = goods_items == null ? 0 : goods_items.size();
    List<MultipleItemEntity> entities = new ArrayList<>();
    for (int i = 0; i < size; i++) {
      JSONObject item = goods_items.getJSONObject(i);
      MultipleItemEntity bpLuckDraw = IndexDataConver_BP.getBP_LuckDrawList(item);
      entities.add(bpLuckDraw);
    }
    // The goods are appended in one batch after the header.
    mAdapter.addData(entities);
  }

  @OnClick(R2.id.iconBack)
  public void onViewClicked() {
    this.onBackPressed();
  }

  @Override
  public void onLoadMoreRequested() {
  }

  @Override
  public void onRefresh() {
        // Clears the backing list and notifies the adapter; the new response's
        // addData calls fill it again.
        if (!mAdapter.getData().isEmpty()) {
      mAdapter.getData().clear();
      mAdapter.notifyDataSetChanged();
    }
        // Without the refresh layout the request is skipped, so the list stays cleared.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
      loadLocationLuck();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
        // A sign-in event only raises a flag; the reload waits for onResume so it runs once the
        // screen is visible again. The list is cleared before this reload.
        if (isRefresh) {
      mAdapter.getData().clear();
      mAdapter.notifyDataSetChanged();
      loadLocationLuck();
            isRefresh = false;
    }
  }

  @Override
  public void onMessageEvent(MessageEvent event) {
    super.onMessageEvent(event);
        if ("sign_in".equals(event.getAction())) {
            isRefresh = true;
    }
  }

}
