/*
 * Binds coupon rows in three layouts, choosing the layout from the row's view type and the look of
 * the row from its CouponType status. Each bind method reads its fields from the
 * MultipleItemEntity. It then picks a background, text colours and a button label for the status,
 * and builds the price as "¥" plus the amount, restyling only the currency sign. It also registers
 * tvUse as a child-click target so that the adapter's item-child listener handles the button. Rows
 * of the first layout also carry a checkbox whose click writes TAG back into the items and clears
 * TAG on every other item in mData. Any exception thrown while binding is printed and shown as a
 * toast, so the list does not crash.
 */
package com.qualeza.latte.ec.main.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.FavourableConditionFields;
import com.qualeza.latte.ec.config.CouponType;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.ui.widget.TopSpan;
import com.qualeza.latte.util.EmptyUtils;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RpMainCouponAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * init must run after super so that the view-type-to-layout mapping exists before the adapter
     * creates its first view holder.
     */
    public RpMainCouponAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    private void init() {
        // Type 55501 uses style_1 and is bound by showUndo, 55502 is bound by showHUndo, and 55503
        // by showVUndo; an entity whose item type is none of these has no layout registered here.
        addItemType(55501, R.layout.rp_main_coupon_style_1);
        addItemType(55502, R.layout.rp_main_coupon_style_2);
        addItemType(55503, R.layout.rp_main_coupon_style_3);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        // An empty item returns without binding, so a reused holder keeps whatever the previous
        // row put in it.
        if (EmptyUtils.isEmpty(item)) return;
        // The switch uses the holder's view type, which comes from the layout registered in init
        // for the entity's item type; any other type is left unbound.
        switch (helper.getItemViewType()) {
            case 55501:
                showUndo(helper, item);
                break;
            case 55502:
                showHUndo(helper, item);
                break;
            case 55503:
                showVUndo(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * Binds the vertical card, which has three looks: unclaimed, claimed, and every other status.
     * Its background goes on the coupon image, not on the row.
     */
    private void showVUndo(MultipleViewHolder helper, MultipleItemEntity item) {
        try {
            AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
            AppCompatImageView imgCoupon = helper.getView(R.id.imgCoupon);
            AppCompatTextView tvMinusPrice = helper.getView(R.id.tvMinusPrice);
            AppCompatTextView tvCondition = helper.getView(R.id.tvCondition);
            TextBoldView tvUse = helper.getView(R.id.tvUse);
            String title = item.getField(CommonOb.MultipleFields.TITLE);
            String text = item.getField(CommonOb.MultipleFields.TEXT);
            String time = item.getField(CommonOb.MultipleFields.TIME);
            String condition = item.getField(FavourableConditionFields.CONDITION);
            String price = item.getField(FavourableConditionFields.MINUS_PRICE);
            CouponType type = item.getField(CommonOb.MultipleFields.STATUS);
            // 设置标题
            tvTitle.setText(text);
            // The condition is framed with dashes, so "over 100" becomes "- over 100 -"; a null
            // condition is appended by StringBuffer as the text "null".
            tvCondition.setText(new StringBuffer().append("- ").append(condition).append(" -").toString());
            // Every branch of the switch below overwrites bgRes, textColor and btnTextColor, so
            // these starting values only take effect if a branch stops setting them.
            int bgRes = R.mipmap.ec_coupon_h_unable;
            int bgColor = R.color.ec_color_8dc9c8;
            int textColor = R.color.ec_color_text_919499;
            int btnTextColor = R.color.ec_color_text_919499;
            // Switching on a null status throws NullPointerException, which the catch below turns
            // into a toast, leaving the row partly bound.
            switch (type) {
                case TYPE_MINE_UNDO:
                    // 立即领取
                    tvUse.setVisibility(View.VISIBLE);
                    tvUse.setText("立即领取");
                    bgRes = R.mipmap.ec_coupon_v_enable;
                    textColor = R.color.ec_color_8dc9c8;
                    btnTextColor = R.color.ec_color_8dc9c8;
                    break;
                case TYPE_MINE_DOING:
                    // 已领取
                    tvUse.setVisibility(View.VISIBLE);
                    tvUse.setText("已领取");
                    bgRes = R.mipmap.ec_coupon_v_unable;
                    textColor = R.color.ec_color_text_919499;
                    btnTextColor = R.color.ec_color_text_919499;
                    break;
                // Every other status, TYPE_NEW_PEOPLE among them, gets the exhausted label and the
                // greyed image here; only the horizontal layout has a separate branch for it.
                default:
                    tvUse.setVisibility(View.VISIBLE);
                    tvUse.setText("已领完");
                    bgRes = R.mipmap.ec_coupon_v_unable;
                    textColor = R.color.ec_color_text_919499;
                    btnTextColor = R.color.ec_color_text_919499;
                    break;
            }
            imgCoupon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, bgRes));
            // One resolved colour is shared by the condition, the price and the TopSpan, so the
            // currency sign matches the amount.
            int color = ContextCompat.getColor(mContext, textColor);
            tvCondition.setTextColor(color);
            tvMinusPrice.setTextColor(color);
            tvUse.setTextColor(ContextCompat.getColor(mContext, btnTextColor));
            // Concatenation turns a null price into "¥null"; a price of "20" gives "¥20".
            String priceStr = "¥" + price;
            SpannableString spannableString = new SpannableString(priceStr);
            // The span covers index 0 to 1, which is only the "¥" character: in "¥20" the sign is
            // drawn at 20pt converted to pixels, while "20" keeps the layout's text size.
            AbsoluteSizeSpan span18 = new AbsoluteSizeSpan(AutoSizeUtils.pt2px(mContext, 20));
            spannableString.setSpan(span18, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TopSpan topSpan = new TopSpan(AutoSizeUtils.pt2px(mContext, 20), color);
            spannableString.setSpan(topSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvMinusPrice.setText(spannableString);
            // BaseQuickAdapter routes taps on tvUse to its OnItemChildClickListener; the view must
            // be registered on each bind for the tap to be reported.
            helper.addOnClickListener(R.id.tvUse);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(e.getMessage());
        }
    }

    /**
     * Binds the horizontal card, which has four looks, the new-user coupon among them. The
     * optional EXTEND_16 field switches the price between the layout's size, a 30pt amount and an
     * 18pt text label.
     */
    private void showHUndo(MultipleViewHolder helper, MultipleItemEntity item) {
        try {
            AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
            AppCompatTextView tvMinusPrice = helper.getView(R.id.tvMinusPrice);
            AppCompatTextView tvCondition = helper.getView(R.id.tvCondition);
            TextBoldView tvUse = helper.getView(R.id.tvUse);
            String title = item.getField(CommonOb.MultipleFields.TITLE);
            String text = item.getField(CommonOb.MultipleFields.TEXT);
            String time = item.getField(CommonOb.MultipleFields.TIME);
            String condition = item.getField(FavourableConditionFields.CONDITION);
            String price = item.getField(FavourableConditionFields.MINUS_PRICE);
            boolean isChecked = item.getField(CommonOb.MultipleFields.TAG);
            CouponType type = item.getField(CommonOb.MultipleFields.STATUS);
            // 设置标题
            tvTitle.setText(text);
            // 设置使用条件
            tvCondition.setText(condition);
            // Every branch below assigns both bgRes and textColor, so these starting values are
            // always replaced.
            int bgRes = R.mipmap.ec_coupon_h_unable;
            int textColor = R.color.ec_color_8dc9c8;
            switch (type) {
                case TYPE_MINE_UNDO:
                    // 立即领取
                    tvUse.setVisibility(View.VISIBLE);
                    tvUse.setText("立即领取");
                    bgRes = R.mipmap.ec_coupon_h_enable;
                    textColor = R.color.ec_color_8dc9c8;
                    break;
                case TYPE_MINE_DOING:
                    // 已领取
                    tvUse.setVisibility(View.VISIBLE);
                    tvUse.setText("已领取");
                    bgRes = R.mipmap.ec_coupon_h_unable;
                    textColor = R.color.ec_color_text_919499;
                    break;
                // Only this layout gives new-user coupons the "go use" label with the enabled
                // background.
                case TYPE_NEW_PEOPLE:
                    // 去使用
                    tvUse.setVisibility(View.VISIBLE);
                    tvUse.setText("去使用");
                    bgRes = R.mipmap.ec_coupon_h_enable;
                    textColor = R.color.ec_color_8dc9c8;
                    break;
                default:
                    tvUse.setVisibility(View.VISIBLE);
                    tvUse.setText("已领完");
                    bgRes = R.mipmap.ec_coupon_h_unable;
                    textColor = R.color.ec_color_text_919499;
                    break;
            }
            // Here the background is set on the whole row, unlike the vertical card, which sets it
            // on its image.
            helper.itemView.setBackgroundResource(bgRes);
            int color = ContextCompat.getColor(mContext, textColor);
            tvCondition.setTextColor(color);
            tvMinusPrice.setTextColor(color);
            // The button shares the condition and price colour; this layout has no separate button
            // colour.
            tvUse.setTextColor(color);
            String priceStr = "¥" + price;
            // The layout's own price size is kept on the view so that a recycled row can return to it.
            if (tvMinusPrice.getTag(R.id.tvMinusPrice) == null) {
                tvMinusPrice.setTag(R.id.tvMinusPrice, tvMinusPrice.getTextSize());
            }
            // Three price modes follow: "coupon_up" shows text instead of a price, any other
            // EXTEND_16 value shows a 30pt price, and no EXTEND_16 restores the layout's size.
            if (item.containsKey(CommonOb.ExtendFields.EXTEND_16)) {
                String goodsText = item.getField(CommonOb.ExtendFields.EXTEND_16);
                String tag = item.getField(CommonOb.MultipleFields.TEXT);
                // In "coupon_up" mode the TEXT field, the same one shown as the title, replaces
                // the price, and the condition is hidden because there is no amount for it to
                // qualify.
                if ("coupon_up".equals(goodsText)) {
                    tvMinusPrice.setText(tag);
                    tvCondition.setVisibility(View.GONE);
                    tvMinusPrice.setTextSize(TypedValue.COMPLEX_UNIT_PT, 18f);
                } else {
                    // With the amount at 30pt, RelativeSizeSpan(0.7f) draws the "¥" at 0.7 × 30 =
                    // 21pt.
                    tvMinusPrice.setTextSize(TypedValue.COMPLEX_UNIT_PT, 30f);
                    SpannableString spannableString = new SpannableString(priceStr);
                    RelativeSizeSpan span18 = new RelativeSizeSpan(0.7f);
                    spannableString.setSpan(span18, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    TopSpan topSpan = new TopSpan(AutoSizeUtils.pt2px(mContext, 20), color);
                    spannableString.setSpan(topSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvMinusPrice.setText(spannableString);
                    // The condition is made visible again because a reused view may still be
                    // hidden from an earlier "coupon_up" row.
                    tvCondition.setVisibility(View.VISIBLE);
                }
            } else {
                // Without EXTEND_16 the text size returns to the layout's size and the condition
                // is shown.
                tvMinusPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) tvMinusPrice.getTag(R.id.tvMinusPrice));
                tvCondition.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString(priceStr);
                AbsoluteSizeSpan span18 = new AbsoluteSizeSpan(AutoSizeUtils.pt2px(mContext, 20));
                spannableString.setSpan(span18, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                TopSpan topSpan = new TopSpan(AutoSizeUtils.pt2px(mContext, 20), color);
                spannableString.setSpan(topSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvMinusPrice.setText(spannableString);
            }
            helper.addOnClickListener(R.id.tvUse);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(e.getMessage());
        }
    }

    /**
     * Binds the list card: system name, time, condition, a state-styled claim button, a
     * single-selection checkbox and an optional after-time tag. Of the three bind methods, only
     * this one attaches its own click listener and changes other items.
     */
    private void showUndo(MultipleViewHolder helper, MultipleItemEntity item) {
        try {
            AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
            AppCompatTextView tvSystem = helper.getView(R.id.tvSystem);
            AppCompatTextView tvTime = helper.getView(R.id.tvTime);
            AppCompatTextView tvMinusPrice = helper.getView(R.id.tvMinusPrice);
            AppCompatTextView tvCondition = helper.getView(R.id.tvCondition);
            LinearLayoutCompat linearLayout = helper.getView(R.id.ivImage);
            IconTextView iconSelect = helper.getView(R.id.iconSelect);
            AppCompatTextView tvUse = helper.getView(R.id.tvUse);
            AppCompatImageView tvTag = helper.getView(R.id.ivTag);
            AppCompatTextView tvAfterTimeTag = helper.getView(R.id.tvAfterTimeTag);
            String title = item.getField(CommonOb.MultipleFields.TITLE);
            String text = item.getField(CommonOb.MultipleFields.TEXT);
            String time = item.getField(CommonOb.MultipleFields.TIME);
            String condition = item.getField(FavourableConditionFields.CONDITION);
            String price = item.getField(FavourableConditionFields.MINUS_PRICE);
            boolean isChecked = item.getField(CommonOb.MultipleFields.TAG);
            CouponType type = item.getField(CommonOb.MultipleFields.STATUS);
            // 设置时间
            tvTime.setText(time);
            // 设置标题
            tvTitle.setText(text);
            // 设置系统名称
            tvSystem.setText(title);
            // 设置使用条件
            tvCondition.setText(condition);
            int bgRes = R.mipmap.ec_coupon_h_unable;
            int textColor = R.color.ec_color_8dc9c8;
            // Besides the row background, this layout also switches the button's background
            // drawable and text colour for each status.
            int btnBg = R.drawable.drawable_top_bg_left_right_1;
            int btnText = R.color.ec_color_text_919499;
            switch (type) {
                case TYPE_MINE_UNDO:
                    // 立即领取
                    tvUse.setVisibility(View.VISIBLE);
                    tvUse.setText("立即领取");
                    bgRes = R.mipmap.ec_coupon_bg_enable;
                    textColor = R.color.ec_color_8dc9c8;
                    btnBg = R.drawable.drawable_top_bg_left_right_1;
                    btnText = R.color.item_white_txt_FFFFFF;
                    break;
                case TYPE_MINE_DOING:
                    // 已领取
                    tvUse.setVisibility(View.VISIBLE);
                    tvUse.setText("已领取");
                    bgRes = R.mipmap.ec_coupon_bg;
                    textColor = R.color.ec_color_text_919499;
                    btnBg = R.drawable.drawable_raduis_15_gray;
                    btnText = R.color.ec_color_text_919499;
                    break;
                default:
                    tvUse.setVisibility(View.VISIBLE);
                    tvUse.setText("已领完");
                    bgRes = R.mipmap.ec_coupon_bg;
                    textColor = R.color.ec_color_text_919499;
                    btnBg = R.drawable.drawable_raduis_15_gray;
                    btnText = R.color.ec_color_text_919499;
                    break;
            }
            helper.itemView.setBackgroundResource(bgRes);
            int color = ContextCompat.getColor(mContext, textColor);
            tvCondition.setTextColor(color);
            tvMinusPrice.setTextColor(color);
            tvUse.setBackground(ContextCompat.getDrawable(mContext, btnBg));
            tvUse.setTextColor(ContextCompat.getColor(mContext, btnText));
            String priceStr = "¥" + price;
            SpannableString spannableString = new SpannableString(priceStr);
            AbsoluteSizeSpan span18 = new AbsoluteSizeSpan(AutoSizeUtils.pt2px(mContext, 20));
            spannableString.setSpan(span18, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TopSpan topSpan = new TopSpan(AutoSizeUtils.pt2px(mContext, 20), color);
            spannableString.setSpan(topSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvMinusPrice.setText(spannableString);
            helper.addOnClickListener(R.id.tvUse);
            // 设置选择
            if (isChecked) {
                iconSelect.setText("{icon-70b}");
                iconSelect.setTextColor(ContextCompat.getColor(mContext, R.color.app_main));
            } else {
                iconSelect.setText("{icon-70c}");
                iconSelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_b8babf));
            }
            IconTextView checkBox = iconSelect;
            // A new listener is set on every bind, replacing the one on the reused view, so it
            // always refers to the item now bound to this holder.
            iconSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TAG is read again at click time rather than taken from the isChecked
                    // captured at bind, since earlier clicks may have changed it without a rebind.
                    Boolean isChecked = item.getField(CommonOb.MultipleFields.TAG);
                    if (isChecked) {
                        // 已选择
                        // 更新数据
                        item.setField(CommonOb.MultipleFields.TAG, false);
                        checkBox.setText("{icon-70c}");
                        checkBox.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
                    } else {
                        // 未选择
                        // 更新数据
                        item.setField(CommonOb.MultipleFields.TAG, true);
                        checkBox.setText("{icon-70b}");
                        checkBox.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
                        // 取消其他条目的选择
                        int selfPos = helper.getAdapterPosition();
                        int pos = 0;
                        for (MultipleItemEntity item1 : mData) {
                            if (selfPos != pos) {
                                item1.setField(CommonOb.MultipleFields.TAG, false);
                                // Every other position is notified, even rows that were already
                                // unchecked, so each one rebinds and shows the unchecked icon.
                                notifyItemChanged(pos);
                            }
                            pos++;
                        }
                    }
                }
            });
            // 是否显示时间提示标签
            if (item.containsKey(CommonOb.ExtendFields.EXTEND_14)) {
                Boolean tag = item.getField(CommonOb.ExtendFields.EXTEND_14);
                // A null value under EXTEND_14 fails to unbox here, and the catch below reports it
                // as a toast.
                if (tag) {
                    tvAfterTimeTag.setVisibility(View.VISIBLE);
                } else {
                    tvAfterTimeTag.setVisibility(View.GONE);
                }
            } else {
                tvAfterTimeTag.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(e.getMessage());
        }
    }
}
