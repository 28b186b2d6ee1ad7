/*
 * Shows the details of a review already left for an after-sale order: the goods line, three star
 * ratings and the review text. onBindView sets up the toolbar title and the goods list adapter,
 * then posts the injected sale_id to the review-detail endpoint. The success callback adds one
 * goods item to the adapter, drives each rating bar and its label through changeRatingValue, and
 * fills the goods-count text. The back icon closes the activity.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.OrderReturnGoodListAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 *已评价，售后评价详情
 */
@Route(path = "/good/return/comment/rated")
public class RatedReturnCommentDetailDelegate extends BaseEcActivity {

    @Override
    public int getCrashScene() {
        return 172648;
    }

    @Override
    public int setLayout() {
        // Every @BindView id below must exist in this layout, or binding throws.
        return R.layout.activity_reated_comment_sale_layout;
    }

    /**
     * Annotations take R2 ids, while the binding class resolves the same names through R at
     * runtime.
     */
    @BindView(R2.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R2.id.iconBack)
    IconTextView iconBack;
    @BindView(R2.id.tvRight)
    AppCompatTextView tvRight;

    @BindView(R2.id.layoutToolbar)
    RelativeLayout layoutToolbar;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tvGoodNumber)
    AppCompatTextView tvGoodNumber;
    @BindView(R2.id.good_list)
    RecyclerView goodList;
    @BindView(R2.id.reate_title)
    AppCompatTextView reateTitle;
    @BindView(R2.id.rate_1_desc)
    AppCompatTextView rate1Desc;
    @BindView(R2.id.rate_1)
    ScaleRatingBar rate1;
    @BindView(R2.id.rate_1_text)
    AppCompatTextView rate1Text;
    @BindView(R2.id.rate_2_desc)
    AppCompatTextView rate2Desc;
    @BindView(R2.id.rate_2)
    ScaleRatingBar rate2;
    @BindView(R2.id.rate_2_text)
    AppCompatTextView rate2Text;
    @BindView(R2.id.rate_3_desc)
    AppCompatTextView rate3Desc;
    @BindView(R2.id.rate_3)
    ScaleRatingBar rate3;
    @BindView(R2.id.rate_3_text)
    AppCompatTextView rate3Text;
    @BindView(R2.id.rate_content)
    AppCompatTextView rateContent;
    private OrderReturnGoodListAdapter mAdapter;
    /**
     * Handed to the adapter at construction; addData later appends to the list the adapter holds.
     */
    private List<MultipleItemEntity> data = new ArrayList<>();
    /**
     * Filled from the "sale_id" intent extra and sent as the request parameter, so it must be set
     * before getRateInfo runs.
     */
    @Autowired
    int sale_id;
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(layoutToolbar);
        tvTitle.setText("评价详情");
        // The adapter must exist before the request, because the success callback calls
        // mAdapter.addData.
        initAdapter();
        getRateInfo();
    }

    private void initAdapter() {
        mAdapter = new OrderReturnGoodListAdapter(R.layout.item_order_return_comment_layout, data);
        goodList.setAdapter(mAdapter);
        goodList.setLayoutManager(new LinearLayoutManager(mContext));
    }
    /**
     * Chooses the filled star drawable by band and the label by the truncated integer value. For
     * example, 3 gives the normal drawable and "一般", 5 gives the good drawable and "超棒". A missing
     * score read as 0 gives the poor drawable, the fallback label "评价" and an empty bar.
     */
    private void changeRatingValue(float rate, ScaleRatingBar scaleRatingBar, AppCompatTextView textView) {
        if (rate <= 2) {//差评
            scaleRatingBar.setFilledDrawableRes(R.drawable.icon_rate_no_good);
        } else if (rate > 4) {//好评
            scaleRatingBar.setFilledDrawableRes(R.drawable.whome_icon_rate_good);
        } else {//中评
            scaleRatingBar.setFilledDrawableRes(R.drawable.icon_rate_normal);
        }
        // The cast truncates toward zero: 4.5 would show "满意" with the good drawable, since the
        // band test above uses the untruncated value. The callers here always pass whole numbers.
        switch ((int) rate) {
            case 1:
                textView.setText("糟糕");
                break;
            case 2:
                textView.setText("不满");
                break;
            case 3:
                textView.setText("一般");
                break;
            case 4:
                textView.setText("满意");
                break;
            case 5:
                textView.setText("超棒");
                break;
            default:
                textView.setText("评价");
        }
        // The rating is set after the drawable so the bar draws with the drawable chosen for this
        // value.
        scaleRatingBar.setRating(rate);
    }

    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        finish();
    }

    private void getRateInfo() {
        // The sale id is posted as a raw body. The returned Call is kept in mCalls, which the base
        // activity owns.
        Call call = RestClient.builder()
                .url("v1/review/sale-order-review-detail")
                .params("sale_id", sale_id)
                .raw()
                .success(response -> {
                    // This local data shadows the list field of the same name; the list is reached
                    // only through mAdapter.
                    JSONObject data = JSON.parseObject(response).getJSONObject("data");
                    JSONObject orderDetail = data.getJSONObject("goods_detail");
                    // getIntValue yields 0 when "num" is missing, so both the item count and the
                    // header then show 0.
                    int total = orderDetail.getIntValue("num");
                    // Each successful response appends one more item, so running the request twice
                    // would list the goods twice.
                    MultipleItemEntity item = MultipleItemEntity.builder()
                            .build();
                    item.setField(CommonOb.CommonFields.TITLE, orderDetail.getString("goods_title"));
                    item.setField(CommonOb.CommonFields.SUBTITLE, orderDetail.getString("sku_name"));
                    item.setField(CommonOb.CommonFields.PRICE, orderDetail.getString("price"));
                    item.setField(CommonOb.CommonFields.NUMBER, total);
                    item.setField(CommonOb.MultipleFields.IMAGE_URL, orderDetail.getString("img"));
                    // platform_type travels in EXTEND_9; the adapter decides how to use it.
                    item.setField(CommonOb.ExtendFields.EXTEND_9, orderDetail.getString("platform_type"));
                    mAdapter.addData(item);
                    JSONObject rateDetail = data.getJSONObject("review_detail");
                    // Without review_detail, the rating bars, labels and content keep whatever the
                    // layout gave them.
                    if (EmptyUtils.isNotEmpty(rateDetail)) {
                        int rate1 = rateDetail.getIntValue("rate_1");
                        int rate2 = rateDetail.getIntValue("rate_2");
                        int rate3 = rateDetail.getIntValue("rate_3");
                        // this.rate1 is the rating bar, while the bare rate1 is the local integer
                        // score of the same name.
                        changeRatingValue(rate1, this.rate1 , rate1Text);
                        changeRatingValue(rate2, this.rate2, rate2Text);
                        changeRatingValue(rate3, this.rate3, rate3Text);
                        String content = rateDetail.getString("content");
                        // An empty or missing content string leaves the text view unchanged
                        // instead of blanking it.
                        if (EmptyUtils.isNotEmpty(content)) {
                            rateContent.setText(content);
                        }
                    }
                    // The count is inserted as a string into the send_number_goods format, so a
                    // total of 3 becomes "3" in that text.
                    String text = String.format(mContext.getResources().getString(R.string.send_number_goods),  String.valueOf(total));
                    tvGoodNumber.setText(text);
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }
}
