/*
 * Final confirmation popup that fills a recipient, product and fee summary from the fields of one
 * MultipleItemEntity. Most text fields are written only when non-empty, so missing values leave
 * the layout's defaults. Cancel dismisses the popup. Confirm calls the RealCommit callback and
 * leaves any dismissing to the caller.
 */
package com.qualeza.latte.ec.cart.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

public class ReconfirmSurePopWindow extends BasePopupWindow {

    private Context mContext;
    private MultipleItemEntity itemEntity;

    public ReconfirmSurePopWindow(Context mContext, MultipleItemEntity itemEntity) {
        super(mContext);
        this.mContext = mContext;
        this.itemEntity = itemEntity;
        initView();
    }

    private void initView() {
        // With an empty entity nothing is filled and neither button gets a click listener.
        if (EmptyUtils.isEmpty(itemEntity)) return;
        AppCompatTextView name = findViewById(R.id.reconfirm_name);
        AppCompatTextView phone = findViewById(R.id.reconfirm_phone);
        AppCompatTextView address = findViewById(R.id.reconfirm_address);
        AppCompatImageView ivImage = findViewById(R.id.ivImage);
        AppCompatTextView tvTitle = findViewById(R.id.tvTitle);
        AppCompatTextView tvPrice = findViewById(R.id.tvPrice);
        AppCompatTextView tvIntro = findViewById(R.id.tvIntro);
        AppCompatTextView tvNumber = findViewById(R.id.tvNumber);
        AppCompatTextView reconfirm_statistic = findViewById(R.id.reconfirm_statistic);
        AppCompatTextView tvInfo_all = findViewById(R.id.tvInfo_all);
        AppCompatTextView tvInfo_freight = findViewById(R.id.tvInfo_freight);
        AppCompatTextView tvInfo_tip = findViewById(R.id.tvInfo_tip);
        AppCompatTextView tvInfo_discount = findViewById(R.id.tvInfo_discount);

        AppCompatTextView tvInfo_coupon = findViewById(R.id.tvInfo_coupon);
        // Data is read from fixed slots: EXTEND_1 to EXTEND_3 fill the name, phone and address
        // views; EXTEND_4 to EXTEND_9 fill the fee rows; EXTEND_10 goes with the title; and
        // EXTEND_14 selects the tip style.
        AppCompatTextView tvInfo_real = findViewById(R.id.tvInfo_real);
        //获取数据
        String name_ = itemEntity.getField(CommonOb.ExtendFields.EXTEND_1);
        if (EmptyUtils.isNotEmpty(name_)) {
            name.setText(name_);
        }
        String phone_ = itemEntity.getField(CommonOb.ExtendFields.EXTEND_2);
        if (EmptyUtils.isNotEmpty(phone_)) {
            phone.setText(phone_);
        }
        String address_ = itemEntity.getField(CommonOb.ExtendFields.EXTEND_3);
        if (EmptyUtils.isNotEmpty(address_)) {
            address.setText(address_);
        }
        String imageUrl_ = (String) itemEntity.getField(CommonOb.MultipleFields.IMAGE_URL);
        // The corner radius is 4 pt converted to pixels for the current screen; the image is
        // requested even when the URL is empty.
        GlideApp.with(mContext).load(imageUrl_).apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4))).into(ivImage);
        String title_ = itemEntity.getField(CommonOb.MultipleFields.TITLE);
        if (EmptyUtils.isNotEmpty(title_)) {
            Object platBar = itemEntity.getField(CommonOb.ExtendFields.EXTEND_10);
            ViewConfig.rootInPlatFormTypeWithImage(mContext, platBar,title_,tvTitle);
        }

        String price_ = itemEntity.getField(CommonOb.MultipleFields.PRICE);
        if (EmptyUtils.isNotEmpty(price_)) {
            tvPrice.setText("¥" + price_);
        }
        String introduce_ = itemEntity.getField(CommonOb.MultipleFields.SUBTITLE);
        if (EmptyUtils.isNotEmpty(introduce_)) {
            tvIntro.setText(introduce_);
        }
        String number_ = itemEntity.getField(CommonOb.MultipleFields.NUMBER);
        if (EmptyUtils.isNotEmpty(number_)) {
            tvNumber.setText("x" + number_);
        }
        String left_ = itemEntity.getField(CommonOb.MultipleFields.LEFT);
        String right_ = itemEntity.getField(CommonOb.MultipleFields.RIGHT);

        // left_ and right_ must be non-null, because indexOf and lastIndexOf are called on them.
        // Only the first character of each match is colored. For example, if right_ is "12", only
        // its "1" turns red. The first occurrence of left_ in the whole text is used, so a match
        // inside the template wins over the inserted value.
        String string = String.format(mContext.getResources().getString(R.string.reconfirm_title), left_, right_);
        SpannableStringBuilder ssb = new SpannableStringBuilder(string);

        int indexId = string.indexOf(left_);


        int lastIndexId = string.lastIndexOf(right_);


        // Two span objects are needed because attaching the same span instance again would only
        // move it, leaving one highlight.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
        ForegroundColorSpan foregroundColorSpan_ = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));

        ssb.setSpan(foregroundColorSpan,
                indexId,
                indexId + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(foregroundColorSpan_,
                lastIndexId,
                lastIndexId + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        reconfirm_statistic.setText(ssb);


        String tvInfo_all_ = itemEntity.getField(CommonOb.ExtendFields.EXTEND_4);
        if (EmptyUtils.isNotEmpty(tvInfo_all_)) {
            tvInfo_all.setText("¥" + tvInfo_all_);
        }
        String tvInfo_freight_ = itemEntity.getField(CommonOb.ExtendFields.EXTEND_5);
        if (EmptyUtils.isNotEmpty(tvInfo_freight_)) {
            tvInfo_freight.setText("¥" + tvInfo_freight_);
        }
        String tvInfo_tip_ = itemEntity.getField(CommonOb.ExtendFields.EXTEND_6);
        // EXTEND_14 is unboxed to int even when the tip is empty, so it must hold an Integer.
        int type = itemEntity.getField(CommonOb.ExtendFields.EXTEND_14);

        if (EmptyUtils.isNotEmpty(tvInfo_tip_)) {
            // Type 3 shows the whole "¥" amount with a strikethrough from its first to its last
            // character; other types show it plain.
            if(type ==3){

                //删除线
                StringBuffer buffer = new StringBuffer();
                buffer.append("¥").append(tvInfo_tip_);
                SpannableString spannableString = new SpannableString(buffer.toString());
                spannableString.setSpan(new StrikethroughSpan(),0,buffer.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvInfo_tip.setText(spannableString);
            }else {
                tvInfo_tip.setText("¥" + tvInfo_tip_);
            }


        }
        String tvInfo_discount_ = itemEntity.getField(CommonOb.ExtendFields.EXTEND_7);
        if (EmptyUtils.isNotEmpty(tvInfo_discount_)) {
            // Discount and coupon rows are shown as deductions with a "-¥" prefix.
            tvInfo_discount.setText("-" + "¥" + tvInfo_discount_);
        }

        String tvInfo_coupon_ = itemEntity.getField(CommonOb.ExtendFields.EXTEND_8);
        if (EmptyUtils.isNotEmpty(tvInfo_coupon_)) {
            tvInfo_coupon.setText("-" + "¥" + tvInfo_coupon_);
        }

        String tvInfo_real_ = itemEntity.getField(CommonOb.ExtendFields.EXTEND_9);
        if (EmptyUtils.isNotEmpty(tvInfo_real_)) {
            // The amount is written as stored, without the "¥" prefix the other rows add.
            tvInfo_real.setText(tvInfo_real_);
        }
        //取消
        findViewById(R.id.tvRepair).setOnClickListener(v -> {

            // The check keeps repeated cancel taps from calling dismiss on a popup that is already
            // closed.
            if (isShowing()) {
                dismiss();
            }

        });
        //我已知晓
        findViewById(R.id.tvInfo_sure).setOnClickListener(v -> {
            // The popup stays open after confirming unless the callback dismisses it.
            if (realCommit != null) realCommit.realCommit();
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_reconfirm_sure_layout);
    }


    public interface RealCommit {
        void realCommit();
    }

    private RealCommit realCommit;

    public void setRealCommit(RealCommit realCommit) {
        this.realCommit = realCommit;
    }
}
