/*
 * Binds the order confirmation rows by view type and turns taps on a shop's goods row into calls
 * on listeners that the screen registers. The constructor maps each type to its layout, convert
 * dispatches on the holder's type, and showGoods builds the goods lines and wires the insurance
 * box, the price difference and the expand controls. Listeners are looked up when a tap happens,
 * so they may be set before or after binding, and a tap with no listener set does nothing.
 */
package com.qualeza.latte.ec.cart.adapter;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleRecyclerAdapter;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.PayUtil;

import java.util.List;

/**
 * The order confirmation list: a shop's goods with freight, insurance and price difference (999),
 * the buyer's remark (9), coupons (998), the insurance saving (997), the cross-border identity
 * (996), the subsidy (995) and the other rows, as OrderSureDataConverterV builds them.
 */
public final class OrderSureAdapter extends MultipleRecyclerAdapter {

    /**
     * Receives the insurance amount parsed from EXTEND_3 and the row's bind-time position when the
     * user ticks or unticks the box.
     */
    public interface OnInsuranceListener {
        void onChecked(double price, int pos);

        void onUnChecked(double price, int pos);
    }

    /**
     * saveQuota comes from EXTEND_1, and isCheckedDiscount is true only when EXTEND_10 holds
     * Boolean.TRUE.
     */
    public interface OnDiffDiscountListener {
        void onDiffDiscount(double saveQuota, int position, boolean isCheckedDiscount);
    }

    /**
     * Receives the same insurance amount and position as the insurance listener.
     */
    public interface OnExpandListener {
        void onExpandPop(double price, int pos);
    }

    private OnInsuranceListener mInsuranceListener;
    private OnDiffDiscountListener mDiffDiscountListener;
    private OnExpandListener mExpandListener;
    private int mMemberType;

    /**
     * Private so instances come from create; types 8, 998, 997, 995 and 994 share one row layout
     * and differ only in what convert writes into it.
     */
    private OrderSureAdapter(List<MultipleItemEntity> data) {
        super(data);
        addItemType(999, R.layout.item_order_sure_goods);
        addItemType(9, R.layout.item_order_sure_remark);
        for (int type : new int[]{8, 998, 997, 995, 994}) {
            addItemType(type, R.layout.item_order_sure_row);
        }
        addItemType(996, R.layout.item_order_sure_cross);
    }

    public static OrderSureAdapter create(List<MultipleItemEntity> data) {
        return new OrderSureAdapter(data);
    }

    public void setOnInsuranceListener(OnInsuranceListener listener) {
        mInsuranceListener = listener;
    }

    public void setOnDiffDiscountListener(OnDiffDiscountListener listener) {
        mDiffDiscountListener = listener;
    }

    public void setOnExpandListener(OnExpandListener listener) {
        mExpandListener = listener;
    }

    public void setMemberType(int memberType) {
        mMemberType = memberType;
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {
        // A type without its own case, such as 8, lands in default.
        switch (holder.getItemViewType()) {
            case 999:
                showGoods(holder, entity);
                break;
            // The remark row binds nothing here; its layout shows as inflated.
            case 9:
                break;
            // Only the title and text are set; taps on llyall and llyyhj are registered with the
            // holder, and this adapter has no handling of its own for them.
            case 998:
                holder.setText(R.id.tvTitle, entity.<String>getField(CommonOb.MultipleFields.TITLE));
                holder.setText(R.id.tvText, entity.<String>getField(CommonOb.MultipleFields.TEXT));
                holder.addOnClickListener(R.id.llyall);
                holder.addOnClickListener(R.id.llyyhj);
                break;
            case 997:
                holder.setText(R.id.tvTitle, "全部商品退换无忧");
                // STATUS counts as chosen only when it is Boolean.TRUE, so null or any other value
                // shows 选择.
                holder.setText(R.id.item_shop_order_save_switch, Boolean.TRUE.equals(entity.getField(CommonOb.MultipleFields.STATUS)) ? "已选" : "选择");
                holder.setGone(R.id.item_shop_order_save_switch, true);
                holder.addOnClickListener(R.id.item_shop_order_save_switch);
                break;
            case 996:
                holder.setText(R.id.tvTitle, entity.<String>getField(CommonOb.MultipleFields.NAME));
                holder.setText(R.id.tvText, entity.<String>getField(CommonOb.MultipleFields.TEXT));
                holder.addOnClickListener(R.id.item_shop_order_cross_cly);
                break;
            case 995:
                holder.setText(R.id.tvTitle, "补贴");
                // The price is appended as stored, so a missing PRICE shows as ¥null.
                holder.setText(R.id.tvText, "¥" + entity.getField(CommonOb.MultipleFields.PRICE));
                holder.setText(R.id.iconViewSubsidy, Boolean.TRUE.equals(entity.getField(CommonOb.MultipleFields.STATUS)) ? "已使用" : "使用");
                holder.setGone(R.id.iconViewSubsidy, true);
                holder.addOnClickListener(R.id.iconViewSubsidy);
                break;
            case 994:
                holder.setText(R.id.tvTitle, "先用后付");
                holder.setText(R.id.tvText, Boolean.TRUE.equals(entity.getField(CommonOb.MultipleFields.STATUS)) ? "已选" : "选择");
                break;
            default:
                // String.valueOf turns a missing title into the text null rather than failing.
                holder.setText(R.id.tvTitle, String.valueOf(entity.getField(CommonOb.MultipleFields.TITLE)));
                break;
        }
    }

    /** Goods lines, then freight and total; the insurance box, price difference and expand report to the screen. */
    private void showGoods(MultipleViewHolder holder, MultipleItemEntity entity) {
        // Taken at bind time and captured by the listeners below, so they report where the row was
        // when it was last bound.
        final int pos = holder.getLayoutPosition();
        final LinearLayout goods = holder.getView(R.id.layoutGoods);
        // A recycled holder still carries the lines of the row it showed before, so they are
        // removed before new ones are added.
        goods.removeAllViews();
        final List<MultipleItemEntity> list = entity.getField(CommonOb.CommonFields.LIST);
        if (list != null) {
            for (MultipleItemEntity g : list) {
                final AppCompatTextView line = new AppCompatTextView(mContext);
                final String spec = g.getField(CommonOb.MultipleFields.TEXT);
                // A line titled Tea with spec 500g, number 2 and price 9.5 reads Tea  500g  x2  ¥
                // followed by PayUtil.formatDotTwoPoint(9.5); without a spec, that part and its
                // spaces are left out.
                line.setText(g.getField(CommonOb.MultipleFields.TITLE) + (spec == null ? "" : "  " + spec) + "  x" + g.getField("number") + "  ¥" + PayUtil.formatDotTwoPoint(g.<Double>getField("price")));
                goods.addView(line);
            }
        }
        // Freight is shown as stored, while the subtotal passes through PayUtil.formatToNumber
        // with 2.
        holder.setText(R.id.tvFreight, "运费 ¥" + entity.getField(CommonOb.ExtendFields.EXTEND_2));
        holder.setText(R.id.tvTotal, "小计 ¥" + PayUtil.formatToNumber(entity.<String>getField(CommonOb.ExtendFields.EXTEND_4), 2));
        // Parsed once per bind, so a changed EXTEND_3 reaches the listeners only after the row is
        // bound again.
        final double insurance = parse(entity.getField(CommonOb.ExtendFields.EXTEND_3));
        final CompoundButton box = holder.getView(R.id.cbInsurance);
        // The old listener is removed first so that setChecked does not fire the listener from a
        // previous bind and report a change the user did not make.
        box.setOnCheckedChangeListener(null);
        box.setChecked(Boolean.TRUE.equals(entity.getField(CommonOb.MultipleFields.STATUS)));
        box.setOnCheckedChangeListener((b, checked) -> {
            if (mInsuranceListener == null) {
                return;
            }
            if (checked) {
                mInsuranceListener.onChecked(insurance, pos);
            } else {
                mInsuranceListener.onUnChecked(insurance, pos);
            }
        });
        holder.getView(R.id.tvDiff).setOnClickListener(v -> {
            if (mDiffDiscountListener != null) {
                // Read when tapped rather than when bound, so the current EXTEND_1 and EXTEND_10
                // are sent.
                mDiffDiscountListener.onDiffDiscount(parse(entity.getField(CommonOb.ExtendFields.EXTEND_1)), pos,
                        Boolean.TRUE.equals(entity.getField(CommonOb.ExtendFields.EXTEND_10)));
            }
        });
        holder.getView(R.id.tvExpand).setOnClickListener(v -> {
            if (mExpandListener != null) {
                mExpandListener.onExpandPop(insurance, pos);
            }
        });
    }

    /**
     * Accepts a number or its text: "12.50" gives 12.5, while null or text that is not a number
     * gives 0.
     */
    private static double parse(Object value) {
        try {
            return value == null ? 0 : Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
