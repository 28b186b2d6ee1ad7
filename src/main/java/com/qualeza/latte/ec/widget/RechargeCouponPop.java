package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

import razerdp.basepopup.BasePopupWindow;

/**
 * Coupon popup; tapping the coupon area dismisses it before routing to the coupon page.
 */
public class RechargeCouponPop extends BasePopupWindow {

    private Context mContext;

    /**
     * bgResId of -1 keeps the layout's default background.
     */
    public RechargeCouponPop(Context context,final int couponId,String info,double price,int bgResId) {
        super(context);
        mContext=context;

        AppCompatTextView tvPrice=findViewById(R.id.tvPrice);
        AppCompatTextView tvInfo=findViewById(R.id.tvInfo);
        IconTextView iconClose = findViewById(R.id.iconClose);

        AppCompatImageView ivBg = findViewById(R.id.ivBg);
        if (bgResId!=-1){
            ivBg.setBackgroundResource(bgResId);
        }

        tvInfo.setText(info);

        // Price is concatenated as a double, so 10 displays as "¥10.0".
        SpannableString spannableString = new SpannableString("¥" + price);
        // Shrinks only the first character, the currency sign, to 60% of the price text size.
        spannableString.setSpan(new RelativeSizeSpan(0.6F), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvPrice.setText(spannableString);

        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RechargeCouponPop.this.dismiss();
            }
        });
        findViewById(R.id.layoutCoupon).setOnClickListener(view -> {
            dismiss();
            // couponId travels as a string extra "cid".
            ARouter.getInstance().build("/pages/getCoupon/search").withString("cid", String.valueOf(couponId)).navigation();
        });

    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_recharge_coupon);
    }



}
