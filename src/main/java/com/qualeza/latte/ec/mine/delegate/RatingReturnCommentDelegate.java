/*
 * Screen at the route "/good/return/comment" where the user gives three star ratings and a written
 * comment for one sale order item passed in by the router. ARouter fills sale_id, item and
 * position, and ButterKnife binds the views. onBindView then shows item as a single list row and
 * wires the rating listeners and the live character counter. Each rating listener updates its
 * label and stores the rating as an int. On commit, checkForm needs all three ratings and a
 * non-empty text, and then applyCommit posts them. On success it posts a "comment_success"
 * EventBus message with position (unless it is -1) and closes the screen.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.AutoConverObject;
import com.qualeza.latte.ec.mine.adapter.OrderReturnGoodListAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.joanzapata.iconify.widget.IconTextView;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

@Route(path = "/good/return/comment")
public class RatingReturnCommentDelegate extends BaseEcActivity {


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

    @BindView(R2.id.rate_1)
    ScaleRatingBar rate1;
    @BindView(R2.id.rate_1_text)
    AppCompatTextView rate1Text;

    @BindView(R2.id.rate_2)
    ScaleRatingBar rate2;
    @BindView(R2.id.rate_2_text)
    AppCompatTextView rate2Text;

    @BindView(R2.id.rate_3)
    ScaleRatingBar rate3;
    @BindView(R2.id.rate_3_text)
    AppCompatTextView rate3Text;

    @BindView(R2.id.edtContent)
    AppCompatEditText edtContent;
    @BindView(R2.id.tvLastNumber)
    AppCompatTextView tvLastNumber;
    @BindView(R2.id.reate_title)
    AppCompatTextView reateTitle;
    @BindView(R2.id.rate_1_desc)
    AppCompatTextView rate1Desc;
    @BindView(R2.id.rate_2_desc)
    AppCompatTextView rate2Desc;
    @BindView(R2.id.rate_3_desc)
    AppCompatTextView rate3Desc;
    @BindView(R2.id.tvCommit)
    AppCompatTextView tvCommit;
    @BindView(R2.id.tvTitle)
    AppCompatTextView tvTitle;

    /**
     * Sent unchanged as the sale_id request parameter.
     */
    @Autowired(name = "sale_id")
    int sale_id;

    /**
     * Supplies every field of the single list row; a null item makes initAdapter throw, because it
     * reads item's fields directly.
     */
    @Autowired(name = "item")
    AutoConverObject item;
    /**
     * A value of -1 suppresses the success event; any other value is forwarded as the payload of
     * "comment_success".
     */
    @Autowired(name = "position")
    int position;
    /**
     * Backing list shared with mAdapter; addData appends the single entity built from item.
     */
    private List<MultipleItemEntity> data = new ArrayList<>();
    private OrderReturnGoodListAdapter mAdapter;
    private String mLastNumber = "0/100";
    /**
     * Only used as the denominator in the counter text; nothing here limits how much can be typed.
     */
    private int mMaxLength = 300;

    /**
     * Holds the ec_text_999999 color, which the counter applies to its count digits.
     */
    private int colorRed;
    /**
     * A value of 0 means not rated yet; checkForm rejects 0, and applyCommit sends these values as
     * rate_1 to rate_3.
     */
    private int rate_number1 = 0;
    private int rate_number2 = 0;
    private int rate_number3 = 0;





    @Override
    public int setLayout() {
        return R.layout.activity_reating_comment_sale_layout;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(layoutToolbar);
        tvTitle.setText("评价详情");

        // Resolved once here because the text watcher reuses it on every keystroke.
        colorRed = ContextCompat.getColor(mContext, R.color.ec_text_999999);

        initAdapter();
        initEvent();

        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is rebuilt from the full text length on each change, for example 12
                // characters gives "12/300".
                int currentLength = s.length();
                mLastNumber = currentLength + "/" + mMaxLength;
                SpannableString spannableString = new SpannableString(mLastNumber);
                // indexOf("/") marks where the count ends, so in "12/300" only the characters at
                // positions 0 to 1, "12", get the color.
                spannableString.setSpan(new ForegroundColorSpan(colorRed), 0, mLastNumber.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvLastNumber.setText(spannableString);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initEvent() {
        // The float rating is cast to int, which truncates it, so 3.5 is stored as 3 and validated
        // as rated.
        rate1.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
            changeRatingValue(rating, rate1, rate1Text);
            rate_number1 = (int) rating;
        });
        rate2.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
            changeRatingValue(rating, rate2, rate2Text);
            rate_number2 = (int) rating;
        });
        rate3.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
            changeRatingValue(rating, rate3, rate3Text);
            rate_number3 = (int) rating;
        });
    }

    private void initAdapter() {
        // The adapter is created on the shared data list before the layout manager is set; rows
        // appear once addData runs below.
        mAdapter = new OrderReturnGoodListAdapter(R.layout.item_order_return_comment_layout, data);
        goodList.setAdapter(mAdapter);
        goodList.setLayoutManager(new LinearLayoutManager(mContext));

        // Maps item's display fields onto one entity; the credit flag is forced to 0 for this row.
        MultipleItemEntity entity = MultipleItemEntity.builder().build();
        entity.setField(CommonOb.CommonFields.TITLE, item.title);
        entity.setField(CommonOb.CommonFields.SUBTITLE, item.subTitle);
        entity.setField(CommonOb.CommonFields.PRICE, item.price);
        entity.setField(CommonOb.CommonFields.NUMBER, item.number);
        entity.setField(CommonOb.MultipleFields.IMAGE_URL, item.picImg);
        //一般商品不做积分显示
        entity.setField(CommonOb.ExtendFields.EXTEND_9, item.platformType);
        entity.setField(CommonOb.GoodFields.IS_CREDIT, 0);
        mAdapter.addData(entity);
        // Inserts item.number as text into the send_number_goods format string, so a count of 2
        // fills its placeholder with "2".
        String str = String.format(mContext.getResources().getString(R.string.send_number_goods), String.valueOf(item.number));
        tvGoodNumber.setText(str);
    }

    private void changeRatingValue(float rating, ScaleRatingBar ratingBar, AppCompatTextView ratingText) {
        // The drawable follows the float value, while the label follows the truncated int. For
        // example, 4.5 gets the good drawable but the label for case 4, and 2.5 gets the normal
        // drawable with the label for case 2.
        if (rating <= 2) {
            ratingBar.setFilledDrawableRes(R.drawable.icon_rate_no_good);
        } else if (rating > 4) {
            ratingBar.setFilledDrawableRes(R.drawable.whome_icon_rate_good);
        } else {
            ratingBar.setFilledDrawableRes(R.drawable.icon_rate_normal);
        }

        // Truncated values outside 1 to 5, such as 0, fall to the default prompt label.
        switch ((int) rating) {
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
    }

    /**
     * Adds nothing to the base onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R2.id.iconBack})
    public void onBackClick() {
        // Closes the screen without sending anything.
        finish();
    }

    /**
     * Checks run in order and stop at the first failure, whose message adds the matching
     * description view's text. The comment is only checked for emptiness, so whitespace alone
     * passes.
     */
    private boolean checkForm() {
        if (rate_number1 == 0) {
            showMessage("请评价" + rate1Desc.getText().toString());
            return false;
        }
        if (rate_number2 == 0) {
            showMessage("请评价" + rate2Desc.getText().toString());
            return false;
        }
        if (rate_number3 == 0) {
            showMessage("请评价" + rate3Desc.getText().toString());
            return false;
        }
        if (edtContent.getText().toString().isEmpty()) {
            showMessage("请填写评论");
            return false;
        }
        return true;
    }

    @OnClick({R2.id.tvCommit})
    public void onCommitClick() {
        // applyCommit is never reached unless all three ratings are non-zero and the text is not
        // empty.
        if (!checkForm()) {
            return;
        }
        applyCommit();
    }

    private void applyCommit() {
        // Builds a raw-body POST carrying sale_id, the three int ratings and the comment text.
        // Errors go to GlobleError, and because finish runs only on success, the screen stays open
        // after a failure.
        Call call = RestClient.builder()
                .url("v1/review/set-sale-order-review")
                .params("sale_id", sale_id)
                .params("rate_1", rate_number1)
                .params("rate_2", rate_number2)
                .params("rate_3", rate_number3)
                .params("content", edtContent.getText().toString())
                .raw()
                .success(response -> {
                    // Skipping the event for -1 lets a caller that supplies -1 avoid being told
                    // which row was commented.
                    if (position != -1) {
                        EventBus.getDefault().post(new MessageEvent<>("comment_success", position));
                    }
                    showMessage("提交成功");
                    finish();
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        // The call is kept in the inherited mCalls list rather than discarded.
        mCalls.add(call);

    }

    @Override
    public int getCrashScene() {
        return 172647;
    }



}
