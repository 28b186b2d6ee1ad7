/*
 * Fills a coupon popup from a MultipleItemEntity: the TITLE field is the amount, SUBTITLE the
 * amount description, NAME the coupon type and the shopping-cart COUNT field the number of
 * coupons. Each field that is null or empty leaves its view's layout text untouched. The accept
 * button only closes the popup.
 */
package mall.weizhegou.shop.wwhome.pop;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.util.WTonnyUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * 优惠券弹窗
 */
public class WwCouponPop extends BasePopupWindow {

    private Context mContext;
    private MultipleItemEntity itemEntity;
    public WwCouponPop(Context context,MultipleItemEntity entity) {
        super(context);
        this.mContext = context;
        // Read once, in initView, during construction; later changes to the entity do not reach
        // the popup.
        this.itemEntity=entity;
        initView();

    }

    private void initView() {

        AppCompatTextView moneyTv=findViewById(R.id.ww_coupon_money);
        AppCompatTextView moneyDescTv=findViewById(R.id.ww_coupon_money_desc);
        AppCompatTextView typeTv=findViewById(R.id.ww_coupon_type);
        AppCompatTextView moreTv=findViewById(R.id.ww_coupon_more);

        String myTitle=itemEntity.getField(CommonOb.CommonFields.TITLE);
        String descMoney=itemEntity.getField(CommonOb.CommonFields.SUBTITLE);
        String typeName=itemEntity.getField(CommonOb.MultipleFields.NAME);
        String  mNumPrice=itemEntity.getField(CommonOb.ShopCartItemFields.COUNT);
        if (EmptyUtils.isNotEmpty(myTitle)) {
            // Example: a title of "10" becomes "¥10", and the WTonnyUtil styling is applied only
            // once that text is set.
            moneyTv.setText("¥" + myTitle);
            WTonnyUtil.tonnyShopCartMoneyStyle(mContext, moneyTv);
        }
        if (EmptyUtils.isNotEmpty(descMoney)) {
            moneyDescTv.setText(descMoney);
        }
        if (EmptyUtils.isNotEmpty(typeName)) {
            typeTv.setText(typeName);
        }

        if (EmptyUtils.isNotEmpty(mNumPrice)) {
            // Example: a count of "3" displays as "x3张".
            moreTv.setText("x"+mNumPrice+"张");
        }

        // Closes the popup only while it is showing; nothing is reported to the caller.
        findViewById(R.id.ww_coupon_qlq).setOnClickListener(view -> {
            if (isShowing())
                dismiss();
        });

    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.ww_coupon_layout);
    }
}
