/*
 * Shows one finished order review: the reviewed product, three star ratings with labels, the
 * written comment, a grid of attached images and videos, and a product count line. onBindView sets
 * the title, builds both adapters and then sends one request keyed by order_id. Every view apart
 * from the title is filled inside the success callback, so until it runs the screen shows only
 * layout defaults. Tapping a grid item opens either an image viewer over all items or a video
 * player route.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.OrderReturnGoodListAdapter;
import com.qualeza.latte.ec.mine.adapter.OrderReturnPicListAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.BigImageShowUtils;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Reached through this router path; the order to show arrives as the order_id extra.
 */
@Route(path = "/good/comment/rated")
public class RatedDetailCommentDelegate extends BaseEcActivity {

  @BindView(R2.id.toolbar)
  Toolbar toolbar;

  @BindView(R2.id.goodList)
  RecyclerView goodList;

  @BindView(R2.id.tvTitle)
  AppCompatTextView tvTitle;

  @BindView(R2.id.tvRight)
  AppCompatTextView tvRight;

  @BindView(R2.id.icon_back)
  IconTextView iconBack;

  @BindView(R2.id.layoutToolbar)
  RelativeLayout layoutToolbar;

  @BindView(R2.id.rate_1)
  ScaleRatingBar rate1;

  @BindView(R2.id.rate_2)
  ScaleRatingBar rate2;

  @BindView(R2.id.rate_3)
  ScaleRatingBar rate3;

  @BindView(R2.id.rate_1_text)
  AppCompatTextView rate1Text;

  @BindView(R2.id.rate_2_text)
  AppCompatTextView rate2Text;

  @BindView(R2.id.rate_3_text)
  AppCompatTextView rate3Text;

  @BindView(R2.id.rate_1_desc)
  AppCompatTextView rate1Desc;

  @BindView(R2.id.rate_2_desc)
  AppCompatTextView rate2Desc;

  @BindView(R2.id.rate_3_desc)
  AppCompatTextView rate3Desc;

  @BindView(R2.id.rate_content)
  AppCompatTextView rateContent;

  @BindView(R2.id.reate_title)
  AppCompatTextView reateTitle;

  @BindView(R2.id.tv_good_number)
  AppCompatTextView tvGoodNumber;

  @BindView(R2.id.pic_list)
  RecyclerView picList;

  private OrderReturnGoodListAdapter mAdapter;
  private OrderReturnPicListAdapter mPicAdapter;

  private List<MultipleItemEntity> data = new ArrayList<>();
  private List<MultipleItemEntity> picData = new ArrayList<>();
  /**
   * Set by router injection from the order_id extra and read only when getRateInfo builds its
   * request, so it must be in place before onBindView runs.
   */
  @Autowired
  int order_id;

  @Override
  public int setLayout() {
    return R.layout.activity_reated_comment_layout;
  }

  @Override
  protected void onBindView(Bundle savedInstanceState) {
    setStatusBarHeight(layoutToolbar);

    tvTitle.setText("评价详情");
    // The adapters are created before the request, so the success callback always has them to add
    // into.
    initAdapter();
    getRateInfo();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @OnClick(R2.id.icon_back)
  public void onBackClick() {
    finish();
  }

  private void initAdapter() {
    mAdapter = new OrderReturnGoodListAdapter(R.layout.item_order_return_comment_layout, data);
    goodList.setAdapter(mAdapter);
    goodList.setLayoutManager(new LinearLayoutManager(mContext));

    mPicAdapter = new OrderReturnPicListAdapter(R.layout.item_order_return_pic_layout, picData);
    picList.setAdapter(mPicAdapter);
    // Five media thumbnails per row.
    picList.setLayoutManager(new GridLayoutManager(mContext,5));
    mPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultipleItemEntity itemEntity = mPicAdapter.getData().get(position);
        String type = itemEntity.getField(CommonOb.MultipleFields.TYPE);
        String url = itemEntity.getField(CommonOb.MultipleFields.URL);
        // For an image, the viewer receives every image and video item in adapter order, with each
        // video given as a still-frame URL. As long as every item is one of these two types, the
        // clicked position points at the same entry in that list.
        if (type.equals("image")) {
          List<Object> url_list = new ArrayList<>();
          List<MultipleItemEntity> orderList = mPicAdapter.getData();
          for (int i = 0; i < orderList.size(); i++) {
            MultipleItemEntity entity = orderList.get(i);
            String itemType = entity.getField(CommonOb.MultipleFields.TYPE);
            String itemUrl = entity.getField(CommonOb.MultipleFields.URL);
            if (itemType.equals("image")) {
              url_list.add(itemUrl);
            } else if (itemType.equals("video")) {
              // videos are previewed by a frame grabbed from the stream
              String str = "?vframe/jpg/offset/1";
              url_list.add(itemUrl + str);
            }

          }
          BigImageShowUtils.showImageBig(url_list, position, mContext);
        } else if (type.equals("video")) {
          ARouter.getInstance()
            .build("/mine/video/screen/play")
            .withString("url", url)
            .navigation();
        }

      }
    });
  }

  /**
   * Sets a bar's filled star drawable and its label from one score. A score of at most 2 gets the
   * poor drawable, above 4 the good one, and anything between the middle one. For example, 3 gives
   * the middle drawable and the case-3 label, while 0 gives the poor drawable and the default
   * label.
   */
  private void changeRatingValue(float rate, ScaleRatingBar ratingbar,
    AppCompatTextView ratingText) {
    if (rate <= 2) {
      ratingbar.setFilledDrawableRes(R.drawable.icon_rate_no_good);
    } else if (rate > 4) {
      ratingbar.setFilledDrawableRes(R.drawable.whome_icon_rate_good);
    } else {
      ratingbar.setFilledDrawableRes(R.drawable.icon_rate_normal);
    }
    // The cast truncates, so only whole scores from 1 to 5 get a rating label; the values passed
    // in here come from getIntValue and are already whole.
    switch ((int) rate) {
      case 1:
        ratingText.setText("糟糕");
        break;
      case 2:
        ratingText.setText("不满");
        break;
      case 3:
        ratingText.setText("一般");
        break;
      case 4:
        ratingText.setText("满意");
        break;
      case 5:
        ratingText.setText("超棒");
        break;
      default:
        ratingText.setText("评价");
        break;
    }
    ratingbar.setRating(rate);
  }

  /**
   * 评价详情
   */
  private void getRateInfo() {
    // Posts order_id as a raw body; the returned Call is kept in mCalls, which the base activity
    // holds.
    Call call = RestClient.builder()
      .url("v1/review/order-review-detail")
      .params("order_id", order_id)
      .raw()
      .success(response -> {
        JSONObject obj = JSON.parseObject(response);
        final JSONObject data = obj.getJSONObject("data");
        JSONObject goodDetail = data.getJSONObject("goods_detail");
        // num feeds both the product entity and the count text at the end.
        int num = goodDetail.getIntValue("num");

        final MultipleItemEntity entity = MultipleItemEntity.builder()
          .build();
        entity.setField(CommonOb.CommonFields.TITLE, goodDetail.getString("goods_title"));
        entity.setField(CommonOb.CommonFields.SUBTITLE, goodDetail.getString("sku_name"));
        entity.setField(CommonOb.CommonFields.PRICE, goodDetail.getString("price"));
        entity.setField(CommonOb.CommonFields.NUMBER, num);
        entity.setField(CommonOb.MultipleFields.IMAGE_URL, goodDetail.getString("img"));
        entity.setField(CommonOb.ExtendFields.EXTEND_9, goodDetail.getString("platform_type"));
        // Only one product entity is added per response.
        mAdapter.addData(entity);

        JSONObject reviewDetail = data.getJSONObject("review_detail");
        // Without a review_detail object, the bars, labels and comment keep their layout values.
        if (EmptyUtils.isNotEmpty(reviewDetail)) {
          // getIntValue yields 0 for a missing key, which the rating helper shows as the poor
          // drawable with the default label.
          float rate1 = reviewDetail.getIntValue("rate_1");
          float rate2 = reviewDetail.getIntValue("rate_2");
          float rate3 = reviewDetail.getIntValue("rate_3");
          changeRatingValue(rate1, this.rate1, rate1Text);
          changeRatingValue(rate2, this.rate2, rate2Text);
          changeRatingValue(rate3, this.rate3, rate3Text);

          String contentStr = reviewDetail.getString("content");
          if (EmptyUtils.isNotEmpty(contentStr)) {
            rateContent.setText(contentStr);
          }
        }

        if (EmptyUtils.isNotEmpty(reviewDetail)) {
          JSONArray array = reviewDetail.getJSONArray("img");
          // A missing img array counts as empty, so no media items are added.
          int size = array == null ? 0 : array.size();
          for (int i = 0; i < size; i++) {
            JSONObject imgEnity = array.getJSONObject(i);
            MultipleItemEntity entity_Pic = MultipleItemEntity.builder()
              .build();
            entity_Pic.setField(CommonOb.CommonFields.URL, imgEnity.getString("src"));
            entity_Pic.setField(CommonOb.CommonFields.TYPE, imgEnity.getString("type"));
            mPicAdapter.addData(entity_Pic);
          }
        }

        String text = mContext.getResources()
          .getString(R.string.send_number_goods);
        StringBuilder builder = new StringBuilder();
        // The count goes into the string resource as text; for example, num 2 is passed as "2".
        builder.append(String.format(text, String.valueOf(num)));
        tvGoodNumber.setText(builder.toString());
      })
      .error(new GlobleError())
      .build()
      .postRaw();
    mCalls.add(call);
  }

  @Override
  public void onBackPressed() {
    // While a video is full screen, back only leaves full screen and keeps the activity open.
    if (GSYVideoManager.backFromWindowFull(mContext)) {
      return;
    }
    super.onBackPressed();
  }
}
