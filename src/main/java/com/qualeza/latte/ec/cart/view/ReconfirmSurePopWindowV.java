/*
 * Builds a bottom-sliding order confirmation popup from one MultipleItemEntity, showing the
 * receiver line, a grid of item images, the chosen item's details and rows of fees and discounts.
 * The constructor runs initView right after super(context) and looks up views by id, so it relies
 * on the content view from onCreateContentView already being there. initView marks the first list
 * entry selected and copies its title, text, price and number into the string fields. Tapping
 * another image repeats that copy, redraws the four detail views through changeSkuOrderSure and
 * clears STATUS on every other entry. The commit button calls the RealCommit set through
 * setRealCommit, and the back button dismisses.
 */
package com.qualeza.latte.ec.cart.view;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ec.mine.adapter.OrderSurePicListAdapter;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.PayUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ReconfirmSurePopWindowV extends BasePopupWindow {
    private OrderSurePicListAdapter mPicAdapter;
    /**
     * Display strings for the selected item and the order total; they stay empty until initView or
     * an image tap fills them, and the views are only set from them when they are non-empty.
     */
    private String goodSiglePrice = "";
    private String goodNumber = "";
    private String allFee = "";
    private String goodsTitle;
    private String goodsSubTitle;
    private Context mContext;
    /**
     * Index of the selected image; it starts at 0 to match the first entry that initView marks
     * selected.
     */
    private int currentPosition = 0;
    private MultipleItemEntity sureItem;
    private RealCommit realCommit;


    public ReconfirmSurePopWindowV(Context context, MultipleItemEntity data) {
        super(context);
        mContext = context;
        sureItem = data;
        initView();
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_enter));
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_exit));
    }


    private void initView() {
        // With no data the method returns before any view is filled or any listener is attached,
        // so both buttons do nothing.
        if (EmptyUtils.isEmpty(sureItem)) {
            return;
        }
        RecyclerView mPicList = findViewById(R.id.pop_item_sure_list);
        AppCompatTextView addressName = findViewById(R.id.pop_item_sure_name);
        AppCompatTextView address = findViewById(R.id.pop_item_sure_address);

        AppCompatTextView goodsTitle = findViewById(R.id.pop_item_sure_good_info_title);
        AppCompatTextView goodsPrice = findViewById(R.id.pop_item_sure_good_info_price);
        AppCompatTextView goodsSku = findViewById(R.id.pop_item_sure_good_info_sku);
        AppCompatTextView goodsNumber = findViewById(R.id.pop_item_sure_good_info_number);
        AppCompatTextView repairCommit = findViewById(R.id.pop_item_sure_good_repair_commit);

        //信息
        AppCompatTextView tvInfoAll = findViewById(R.id.tvInfo_all);
        AppCompatTextView tvInfofreight = findViewById(R.id.tvInfo_freight);
        AppCompatTextView tvInfotip = findViewById(R.id.tvInfo_tip);
        AppCompatTextView tvInfodiscount = findViewById(R.id.tvInfo_discount);//分类优惠券
        AppCompatTextView tvInfomemberdiscount = findViewById(R.id.tvInfo_member_discount);//会员优惠券
        AppCompatTextView tvInfoCoupon = findViewById(R.id.tvInfo_coupon);//用户自己领取的
        AppCompatTextView tvInfoSublisy = findViewById(R.id.tvInfo_subsidy);//补货金额

        LinearLayoutCompat layoutSubalisy = findViewById(R.id.layoutSubsidy);//补货金额

        List<MultipleItemEntity> mList = sureItem.getField(CommonOb.MultipleFields.LIST);
        LinearLayoutCompat mDiscount = findViewById(R.id.pop_item_sure_discount);//商品分类优惠卷
        LinearLayoutCompat mMemberDiscount = findViewById(R.id.pop_item_sure_member_discount);//会员优惠卷


        // A null list counts as empty, so the loop is skipped, this.allFee stays empty and the
        // total row keeps its layout text.
        int picSize = mList == null ? 0 : mList.size();
        double allFee = 0.00;
        // If entry 0 is null it is skipped, so no entry is marked selected and the detail fields
        // stay empty.
        for (int i = 0; i < picSize; i++) {
            MultipleItemEntity entity = mList.get(i);
            if (EmptyUtils.isEmpty(entity)) {
                continue;
            }
            //第一个商品默认选中
            if (i == 0) {
                entity.setField(CommonOb.MultipleFields.STATUS, true);
                this.goodsTitle = entity.getField(CommonOb.CommonFields.TITLE);
                this.goodsSubTitle = entity.getField(CommonOb.CommonFields.TEXT);
                double mPrice = entity.getField("price");
                int mNumber = entity.getField("number");
                this.goodSiglePrice = PayUtil.formatToNumber(mPrice, 2);
                this.goodNumber = String.valueOf(mNumber);
            } else {
                entity.setField(CommonOb.MultipleFields.STATUS, false);
            }

            double price = entity.getField("price");
            int number = entity.getField("number");
            entity.setField(CommonOb.CommonFields.TYPE, "image");
            //计算商品总价
            allFee += price * number;
            // The local running total shadows the field, and it is reformatted on each pass so the
            // field ends with the full sum; for example, 12.5 × 2 plus 3 × 1 gives 28.
            this.allFee = PayUtil.formatToNumber(allFee, PayUtil.NUMBER_COUT);
        }

        mPicAdapter = new OrderSurePicListAdapter(R.layout.item_order_sure_pic_layout, mList);
        mPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The index is updated before the clearing loop below so that the loop skips the
            // tapped entry and leaves it the only one with STATUS true.
            if (currentPosition != position) {
                currentPosition = position;
            }

            MultipleItemEntity entity = mPicAdapter.getData().get(position);
            if (EmptyUtils.isEmpty(entity)) {
                return;
            }
            this.goodsTitle = entity.getField(CommonOb.CommonFields.TITLE);
            this.goodsSubTitle = entity.getField(CommonOb.CommonFields.TEXT);

            double mPrice = entity.getField("price");
            int mNumber = entity.getField("number");
            this.goodSiglePrice = PayUtil.formatToNumber(mPrice, 2);
            this.goodNumber = String.valueOf(mNumber);

            // The field strings were just replaced, so this redraws the title, sku, price and
            // number views for the tapped item.
            changeSkuOrderSure(goodsTitle, goodsSku, goodsPrice, goodsNumber);

            entity.setField(CommonOb.MultipleFields.STATUS, true);
            // The updated entity is written back through the adapter at its position.
            mPicAdapter.setData(position, entity);
            if (mPicAdapter != null) {
                List<MultipleItemEntity> mList1 = mPicAdapter.getData();
                int size = mList1 == null ? 0 : mList1.size();
                for (int j = 0; j < size; j++) {
                    if (j != this.currentPosition) {
                        MultipleItemEntity mEntity = mList1.get(j);
                        if (EmptyUtils.isNotEmpty(mEntity)) {
                            mEntity.setField(CommonOb.MultipleFields.STATUS, false);
                            mPicAdapter.setData(j, mEntity);
                        }
                    }
                }
            }
        });


        // Images are laid out seven per row.
        mPicList.setLayoutManager(new GridLayoutManager(mContext, 7));
        mPicList.setAdapter(mPicAdapter);


        StringBuffer mBuffer = new StringBuffer();
        String name = sureItem.getField(CommonOb.ExtendFields.EXTEND_1);
        String phone = sureItem.getField(CommonOb.ExtendFields.EXTEND_2);

        //优惠卷
        int mOrderBizType = sureItem.getField(CommonOb.MultipleFields.TYPE);
        // An order type above 1 shows the category discount row and hides the member one; for
        // example, type 2 shows category and type 1 shows member.
        if (mOrderBizType > 1) {
            mDiscount.setVisibility(View.VISIBLE);
            mMemberDiscount.setVisibility(View.GONE);
        } else {
            mMemberDiscount.setVisibility(View.VISIBLE);
            mDiscount.setVisibility(View.GONE);

        }

        mBuffer.append(name).append("  ").append(phone);

        // The combined line is set when at least one of name or phone is present.
        if (EmptyUtils.isNotEmpty(name)
                || EmptyUtils.isNotEmpty(phone)) {
            addressName.setText(mBuffer.toString());
        }
        String mAddress = sureItem.getField(CommonOb.ExtendFields.EXTEND_3);
        if (EmptyUtils.isNotEmpty(mAddress)) {
            address.setText(mAddress);
        }

        if (EmptyUtils.isNotEmpty(this.goodsTitle)) {
            Object mTitlePlatform = sureItem.getField(CommonOb.ExtendFields.EXTEND_10);
            // The field this.goodsTitle supplies the text, and the local view named goodsTitle is
            // the target.
            ViewConfig.rootInPlatFormTypeWithImage(mContext, mTitlePlatform, this.goodsTitle, goodsTitle);
        }

        if (EmptyUtils.isNotEmpty(this.goodSiglePrice)) {
            goodsPrice.setText("¥" + this.goodSiglePrice);
        }
        if (EmptyUtils.isNotEmpty(this.goodsSubTitle)) {
            goodsSku.setText(this.goodsSubTitle);
        }
        if (EmptyUtils.isNotEmpty(this.goodNumber)) {
            goodsNumber.setText("数量:x" + this.goodNumber);
        }
        if (EmptyUtils.isNotEmpty(this.allFee)) {
            tvInfoAll.setText("¥" + this.allFee);
        }
        //运费

        String orderFreight = sureItem.getField(CommonOb.ExtendFields.EXTEND_5);//运费
        if (EmptyUtils.isNotEmpty(orderFreight)) {
            tvInfofreight.setText("¥" + orderFreight);
        }


        //开瓶费服务费
        float tips = 0.00f;
        float freight = 0.00f;

        // These are the optional service entries; only the ones with STATUS true count toward the
        // sums below.
        List<MultipleItemEntity> tip = sureItem.getField(CommonOb.ExtendFields.EXTEND_22);

        int size = tip == null ? 0 : tip.size();
        for (int i = 0; i < size; i++) {
            MultipleItemEntity mEntity = tip.get(i);
            String memoValue = mEntity.getField(CommonOb.ExtendFields.EXTEND_3);//值
            int memoType = mEntity.getField(CommonOb.ExtendFields.EXTEND_14);
            boolean mSelect = mEntity.getField(CommonOb.MultipleFields.STATUS);
            if (mSelect) {
                // Type 1 adds to tips and any other type adds to freight; each value is parsed
                // with Float.valueOf, which throws NumberFormatException on non-numeric text.
                if (memoType == 1) {
                    tips += Float.valueOf(memoValue);
                } else {
                    freight += Float.valueOf(memoValue);
                }
            }
        }

        // The row shows only the type-1 sum; for example, tips 0 and freight 5 takes the middle
        // branch and shows ¥ with a formatted zero.
        if (tips > 0) {
            tvInfotip.setText("¥" + PayUtil.formatToNumber(tips, PayUtil.NUMBER_COUT));
        } else if (freight > 0) {
            String zeroTip = PayUtil.formatToNumber(0.00, PayUtil.NUMBER_COUT);
            tvInfotip.setText(new StringBuffer().append("¥").append(zeroTip).toString());
        } else {
            tvInfotip.setText("¥" + PayUtil.formatToNumber(freight, PayUtil.NUMBER_COUT));
        }


        //优惠
        String discount = sureItem.getField(CommonOb.ExtendFields.EXTEND_7);//分类优惠
        String discountMem = sureItem.getField(CommonOb.ExtendFields.EXTEND_11);//会员优惠
        boolean isMember = sureItem.getField(CommonOb.MultipleFields.TAG);//是否会员


        if (EmptyUtils.isNotEmpty(discount)) {
            tvInfodiscount.setText("-" + "¥" + discount);
        }
        if (EmptyUtils.isNotEmpty(discountMem)) {
            // A non-member always sees -¥0.00 here, even when a member discount value is present;
            // with no value the row keeps its layout text.
            if (isMember) {
                tvInfomemberdiscount.setText("-" + "¥" + discountMem);
            } else {
                tvInfomemberdiscount.setText("-¥0.00");
            }
        }


        double bal = sureItem.getField(CommonOb.ExtendFields.EXTEND_8);
        if (EmptyUtils.isNotEmpty(bal)) {
            String fBal = PayUtil.formatToNumber(bal, 2);
            // A positive balance is shown with a minus sign as a deduction, and zero or a negative
            // value is shown without a sign.
            if (bal > 0) {
                tvInfoCoupon.setText("-" + "¥" + fBal);
            } else {
                tvInfoCoupon.setText("¥" + fBal);
            }

        }
        double mBackAmount = sureItem.getField(CommonOb.ExtendFields.EXTEND_16);
        if (EmptyUtils.isNotEmpty(mBackAmount)) {
            String fRet = PayUtil.formatToNumber(mBackAmount, 2);
            // The subsidy row is made visible only for a positive amount; otherwise it keeps the
            // visibility the layout gives it.
            if (mBackAmount > 0) {
                tvInfoSublisy.setText("-" + "¥" + fRet);
                layoutSubalisy.setVisibility(View.VISIBLE);
            }
        }


        String minMoney = sureItem.getField(CommonOb.ExtendFields.EXTEND_9);
        if (EmptyUtils.isNotEmpty(minMoney)) {
            boolean isHit = false;
            // The flag is read only when the key exists, so an order without it gets the normal
            // commit text; minMoney fills the format string in either case.
            if (sureItem.containsKey(CommonOb.ExtendFields.EXTEND_99)) {
                isHit = sureItem.getField(CommonOb.ExtendFields.EXTEND_99);
            }
            if (isHit) {
                repairCommit.setText(String.format(mContext.getString(R.string.order_sure_commit_2), minMoney));
            } else {
                repairCommit.setText(String.format(mContext.getString(R.string.order_sure_commit), minMoney));
            }
        }

        findViewById(R.id.pop_item_sure_good_repair).setOnClickListener((View v) -> {
            if (isShowing()) {
                dismiss();
            }
        });
        // The commit button does not dismiss the popup itself; what happens next is left to the
        // callback.
        findViewById(R.id.pop_item_sure_good_repair_commit).setOnClickListener((View v) -> {
            if (realCommit != null) {
                realCommit.realCommit();
            }
        });
    }

    /**
     * The click listener reads this field at click time, so it can be set after construction but
     * before the user taps commit.
     */
    public void setRealCommit(RealCommit realCommit) {
        this.realCommit = realCommit;
    }

    /**
     * The parameters are views and shadow the string fields, so the code reads this.goodsTitle for
     * the text and goodsTitle for the target view.
     */
    private void changeSkuOrderSure(AppCompatTextView goodsTitle, AppCompatTextView goodsSku, AppCompatTextView goodsPrice, AppCompatTextView goodsNumber) {
        if (EmptyUtils.isNotEmpty(this.goodsTitle)) {
            Object mTitlePlatform = sureItem.getField(CommonOb.ExtendFields.EXTEND_10);
            ViewConfig.rootInPlatFormTypeWithImage(mContext, mTitlePlatform, this.goodsTitle, goodsTitle);
        }
        if (EmptyUtils.isNotEmpty(this.goodSiglePrice)) {
            goodsPrice.setText("¥" + this.goodSiglePrice);
        }
        if (EmptyUtils.isNotEmpty(this.goodsSubTitle)) {
            goodsSku.setText(this.goodsSubTitle);
        }
        if (EmptyUtils.isNotEmpty(this.goodNumber)) {
            goodsNumber.setText("数量:x" + this.goodNumber);
        }
    }

    public interface RealCommit {
        void realCommit();
    }

    /**
     * Provides the popup's content layout, which initView searches by id.
     */
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_reconfirm_sure_v_layout);
    }

}
