/*
 * Shows the question-and-answer list for a goods id received at launch. onBindView sets up the
 * toolbar, the list and its adapter, then fetches the questions. The success callback turns each
 * question and answer pair into a MultipleItemEntity and hands the list to QAAdapter.
 * Pull-to-refresh clears the list and fetches again, and the back icon closes the screen.
 */
package com.qualeza.latte.ec.good;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshError;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.good.adapter.QAAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.header.LottieHeader;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@Route(path = "/good/good/qa")
public class QAListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

  @BindView(R2.id.iconBack)
  IconTextView mIconBack;
  @BindView(R2.id.tvTitle)
  AppCompatTextView mTvTitle;
  @BindView(R2.id.tvRight)
  AppCompatTextView mTvRight;
  @BindView(R2.id.iconRight)
  BGABadgeIconTextView mIconRight;
  @BindView(R2.id.layoutToolbar)
  RelativeLayout mLayoutToolbar;
  @BindView(R2.id.lottie_header)
  LottieHeader mLottieHeader;
  @BindView(R2.id.ptr)
  SmartRefreshLayout mPtr;
  @BindView(R2.id.qa_list)
  RecyclerView mQaList;
  @BindView(5818)
  Toolbar mToolbar;
  /**
   * Sent to the server as goods_id. The autowired injector fills it from the intent's id extra.
   */
  int id;
  private QAAdapter adapter;
  /**
   * The same list instance is shared with the adapter, so clearing it or adding to it changes the
   * adapter's data.
   */
  private List<MultipleItemEntity> list;

  @Override
  public int setLayout() {
    return R.layout.activity_question_answer_layout;
  }

  @Override
  protected void onBindView(Bundle savedInstanceState) {
    setStatusBarHeight(mLayoutToolbar);
    mTvTitle.setText("商品问答");
    // initView must run first, because the fetch's success callback adds to list and updates
    // adapter, both of which are created there.
    initView();
    getQuestionList();
  }

  private void getQuestionList() {
    Call call = RestClient.builder()
            .url("v1/goods/goods-question")
            .params("goods_id", id)
            .success(response -> {
              // mPtr is checked for null before the refresh indicator is stopped.
              if (mPtr != null) {
                mPtr.finishRefresh();
              }
              JSONObject jsonObject = JSON.parseObject(response);
              // If the list array is missing, it counts as zero items and an empty list is shown.
              JSONArray array = jsonObject.getJSONObject("data").getJSONArray("list");
              int size = array == null ? 0 : array.size();
              for (int i = 0; i < size; i++) {
                JSONObject object = array.getJSONObject(i);
                MultipleItemEntity entity = MultipleItemEntity.builder().build();
                entity.setField(CommonOb.CommonFields.TITLE, object.getString("question"));
                entity.setField(CommonOb.CommonFields.TEXT, object.getString("answer"));
                list.add(entity);
              }
              adapter.setNewData(list);

            })
            .error(new GlobleSmartRefreshError(mPtr))
            .build()
            .get();
    // The request's Call is kept in mCalls alongside the activity's other requests.
    mCalls.add(call);
  }

  private void initView() {
    list = new ArrayList<>();
    mPtr.setOnRefreshListener(this);
    mQaList.setLayoutManager(new LinearLayoutManager(mContext));
    adapter = new QAAdapter(R.layout.item_qa_layout, list);
    mQaList.setAdapter(adapter);
  }

  @Override
  public void onLoadMoreRequested() {

  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // The list is emptied and shown empty before the new fetch, so fresh results are not appended
    // to the old ones.
    list.clear();
    adapter.setNewData(list);
    getQuestionList();
  }

  @OnClick(R2.id.iconBack)
  public void onClick() {
    finish();
  }
}
