/*
 * Shows the user's prizes for one recall activity as a paged list with pull-to-refresh, and lets
 * the user give a shipping address for a prize. getList asks v1/recall/get-my-prize for page
 * `page` of 20 items. It replaces the rows on page 1, appends them on later pages, then advances
 * page; onRefresh resets page to 1 first. Giving an address runs through MessageEvents. A submit
 * tap on an unfilled prize opens an address chooser and records the row and prize id. A
 * "choose_address" event opens a confirmation pop, and a "lottery_address_choose" event sends the
 * address through changeAddress.
 */
package com.qualeza.latte.ec.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.main.adapter.RecallRewordRecordAdapter;
import com.qualeza.latte.ec.widget.LotteryAddressSurePop;
import com.qualeza.latte.ec.widget.LotteryChooseAddressPop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * ARouter opens this screen by this path; its "id" extra reaches activityId through the autowired
 * injector.
 */
@Route(path = "/shop/shop/recall/reword/list")
public class RecallRewordListActivity extends BaseEcActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

  @BindView(R2.id.iconRight)
  BGABadgeIconTextView mIconRight;
  @BindView(R2.id.tvTitle)
  AppCompatTextView mTvTitle;
  @BindView(R2.id.layoutToolbar)
  RelativeLayout mLayoutToolbar;
  @BindView(R2.id.iconBack)
  IconTextView mIconBack;

  @BindView(R2.id.tv_notice)
  AppCompatTextView mTvNotice;
  @BindView(R2.id.layoutTopNotice)
  LinearLayout mLayoutNoticeTop;

  @BindView(R2.id.tvRight)
  AppCompatTextView mTvRight;

  @BindView(R2.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R2.id.smartRefresh)
  SmartRefreshLayout mSmartRefresh;

  /**
   * Sent as activity_id with both the list and the redeem requests.
   */
  int activityId;
  private RecallRewordRecordAdapter mAdapter;
  /**
   * Next page to request, starting at 1; advanced after every successful response and reset by
   * onRefresh.
   */
  private int page = 1;
  /**
   * Set by a "sign_in" event so the list reloads the next time the screen resumes.
   */
  private boolean isRefresh;
  /**
   * Together with awardId, records the row and prize id of the last submit tap on an unfilled
   * prize; the later address events read both.
   */
  int itemPosition;
  int awardId;
  /**
   * Every address chooser opened here is kept so that all of them can be dismissed once an address
   * is chosen.
   */
  List<LotteryChooseAddressPop> pops = new ArrayList<>();

  @Override
  public int setLayout() {
    return R.layout.activity_mine_lottery_list;
  }

  @Override
  protected void onBindView(Bundle savedInstanceState) {
    setStatusBarHeight(mLayoutToolbar);
    mTvTitle.setText("我的奖品");
    mIconRight.setVisibility(View.VISIBLE);
    mIconRight.setOnClickListener(v -> {
      showQuickToolsPop();
    });

    mSmartRefresh.setOnRefreshListener(this);
    mAdapter = new RecallRewordRecordAdapter(R.layout.item_reword_record_list_recall, new ArrayList<>());
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setOnLoadMoreListener(this, mRecyclerView);
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
      // Only taps on tvSubmit are handled: status 0 starts address entry, status 1 opens the order
      // detail, and any other status does nothing.
      if (view.getId() == R.id.tvSubmit) {
        //待提交发货地址
        int status = item.getField(CommonOb.MultipleFields.STATUS);
        //status   0状态未填写  1 填写好了
        if (status == 0) {
          //填写订单地址
          showChoosePop();
          itemPosition = position;
          awardId = item.getField(CommonOb.MultipleFields.ID);
        } else if (status == 1) {
          //跳转详情
          int orderId = item.getField(CommonOb.ExtendFields.EXTEND_6);
          // Opens the order detail for the order id stored in EXTEND_6, with -1 passed for both
          // postion and type.
          ARouter.getInstance().build("/order/detail").withInt("id", orderId).withInt("postion", -1).withInt("type", -1).navigation();
        }
      }
    });
    mLayoutNoticeTop.setVisibility(View.GONE);
    // The first load uses page 1, so activityId must already be injected at this point.
    getList();
  }

  public void showChoosePop() {
    LotteryChooseAddressPop lotteryChooseAddressPop = new LotteryChooseAddressPop(this);
    lotteryChooseAddressPop.setAdjustInputMethod(false);
    lotteryChooseAddressPop.showPopupWindow();
    pops.add(lotteryChooseAddressPop);

  }

  private void getList() {
    Call call = RestClient.builder()
        .url("v1/recall/get-my-prize")
        .params("page", page)
        .params("activity_id", activityId)
        .params("page_size", 20)
        .success(new ISuccess() {
          @Override
          public void onSuccess(String response) {
            // The refresh layout may already be unbound when a late response arrives.
            if (mSmartRefresh != null) {
              mSmartRefresh.finishRefresh();
            }
            // The empty view is only replaced on a first-page response, so an empty first page
            // shows "暂无奖品" with the search icon.
            if (page == 1) {
              View emptyListOrder = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
              AppCompatTextView emptyTv = emptyListOrder.findViewById(R.id.tvText);
              emptyTv.setText("暂无奖品");
              AppCompatImageView imageView = emptyListOrder.findViewById(R.id.ivImage);
              imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_empty_search));
              mAdapter.setEmptyView(emptyListOrder);
            }

            // A missing prizes array counts as zero items.
            final JSONArray array = JSON.parseObject(response).getJSONObject("data").getJSONArray("prizes");
            final List<MultipleItemEntity> item = new ArrayList<>();
            final int size = array == null ? 0 : array.size();
            for (int i = 0; i < size; i++) {
              final JSONObject object = array.getJSONObject(i);
              item.add(buildItem(object));
            }
            // Page 1 with no items clears the rows and shows the empty view; page 3 with none
            // keeps the rows and marks the end of load-more. On page 1,
            // disableLoadMoreIfNotFullPage turns load-more off when the rows do not fill the list.
            if (size == 0) {
              mAdapter.loadMoreEnd();
              if (page == 1) {
                mAdapter.setNewData(item);
                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
              }
            } else {
              if (page == 1) {
                mAdapter.setNewData(item);
                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
              } else {
                mAdapter.addData(item);
              }
              mAdapter.loadMoreComplete();
            }
            // page advances even for an empty response, and only a refresh sets it back to 1.
            page++;
          }
        })
        .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSmartRefresh) {
          @Override
          public void onError(int code, String msg) {
            super.onError(code, msg);
            // A failed first page shows the empty text without the icon; the check on mContext
            // returns when the screen is gone.
            if (page == 1) {
              if (mContext == null) {
                return;
              }
              View emptyListOrder = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
              AppCompatTextView emptyTv = emptyListOrder.findViewById(R.id.tvText);
              emptyTv.setText("暂无奖品");
              mAdapter.setEmptyView(emptyListOrder);
            }


          }
        })
        .build()
        .get();
    mCalls.add(call);
  }

  @Override
  protected void onMessageNumberShow(int messageCount) {
    // Any positive count shows a dot badge on the right icon, and zero or less hides it.
    if (messageCount > 0) {
      mIconRight.showCirclePointBadge();
    } else {
      mIconRight.hiddenBadge();
    }
  }

  @Override
  protected boolean isGetMessageNumber() {
    return true;
  }

  @OnClick(R2.id.iconBack)
  void onBackClick() {
    onBackPressed();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Resetting page before the request makes the response replace the rows instead of appending
    // to them.
    page = 1;
    getList();
  }

  @Override
  public void onLoadMoreRequested() {
    getList();
  }

  @Override
  public void onMessageEvent(MessageEvent event) {
    super.onMessageEvent(event);
    String action = event.getAction();
    if ("sign_in".equals(action)) {
      // The reload waits for onResume instead of running while another screen is in front.
      isRefresh = true;
    } else if ("choose_address".equals(action)) {
      //关闭之前打开的address弹窗
      for(LotteryChooseAddressPop pop:pops){
        pop.dismiss();
      }
      // The event data must be a MultipleItemEntity; the tapped prize row is attached to it under
      // BANNERS before it is handed to the confirmation pop.
      MultipleItemEntity addressEntity=(MultipleItemEntity) event.getData();
      addressEntity.setField(CommonOb.MultipleFields.BANNERS,mAdapter.getItem(itemPosition));
      LotteryAddressSurePop lotteryAddressSurePop = new LotteryAddressSurePop(mContext,addressEntity);
      lotteryAddressSurePop.setAdjustInputMethod(true);
      lotteryAddressSurePop.setAdjustInputMode(com.qualeza.latte.ec.R.id.et_search_view, 589824);
      lotteryAddressSurePop.showPopupWindow();
    } else if ("lottery_address_choose".equals(action)) {
      // The event carries the chosen address id as an Integer; the prize id and row come from the
      // last submit tap.
      int id = (Integer) event.getData();
      changeAddress(awardId, id, itemPosition);
    } else if ("lottery_address_choose_again".equals(action)) {
      // Opens a fresh chooser, and the recorded row and prize id stay as they were.
      showChoosePop();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The flag is cleared first, so each "sign_in" event triggers at most one reload.
    if (isRefresh) {
      isRefresh = false;
      onRefresh(mSmartRefresh);
    }
  }

  /**
   * Sends the prize, activity and address ids as a raw POST body.
   */
  private void changeAddress(int drawRecordId, int addressId, int posiition) {
    Call call = RestClient.builder().url("v1/recall/redeem-physical-prizes")
        .params("draw_record_id", drawRecordId)
        .params("activity_id", activityId)
        .params("address_id", addressId)
        .raw()
        .success(new ISuccess() {
          @Override
          public void onSuccess(String response) {

            final JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data").getJSONObject("prizes");
            if (jsonObject != null && jsonObject.size() <= 0) {
              final MultipleItemEntity multipleItemEntity = buildItem(jsonObject);
              mAdapter.setData(posiition, multipleItemEntity);
            } else {
              onRefresh(mSmartRefresh);
            }
          }
        }).error(new GlobleError() {
          @Override
          public void onError(int code, String msg) {
            super.onError(code, msg);
            // Any failure reloads the list from page 1.
            onRefresh(mSmartRefresh);
          }
        }).build().postRaw();
    mCalls.add(call);
  }

  /**
   * Maps one prize JSON object to a row entity. fastjson's getIntValue gives 0 for a missing key,
   * so a prize without "status" reads as unfilled (0) and a missing "order_id" becomes order 0.
   */
  private MultipleItemEntity buildItem(final JSONObject object) {

    return MultipleItemEntity.builder()
        .setField(CommonOb.MultipleFields.TIME, object.getString("created_at"))//时间
        .setField(CommonOb.ExtendFields.EXTEND_3, object.getString("award_num"))//商品编号
        .setField(CommonOb.ExtendFields.EXTEND_4, object.getString("cancel_at"))
        .setField(CommonOb.ExtendFields.EXTEND_1, object.getString("award_name"))//标题
        .setField(CommonOb.ExtendFields.EXTEND_2, object.getString("cover"))//图片
        .setField(CommonOb.ExtendFields.EXTEND_5, object.getString("status_name"))//状态
        .setField(CommonOb.MultipleFields.STATUS, object.getIntValue("status"))//参数状态
        .setField(CommonOb.ExtendFields.EXTEND_6, object.getIntValue("order_id"))//兑换后提交订单地址后的订单id
        .setField(CommonOb.MultipleFields.ID, object.getIntValue("id"))//参数id

        .setField(CommonOb.ExtendFields.EXTEND_7, object.getIntValue("prize_type"))
        .setField(CommonOb.MultipleFields.TEXT, object.getString("tips"))
        .build();
  }
}
