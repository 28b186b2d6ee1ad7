/*
 * Binds coupon rows for a RecyclerView: seven item types are registered to two layouts, but every
 * row, whatever its type, is filled by one method that reads the coupon's text, condition,
 * reduction and status from a MultipleItemEntity. The status, a CouponType, decides which of the
 * action button, selection icon and state tag are shown, and picks a background and two text
 * colors that are applied after the switch. The reduction is shown with a separately sized
 * currency sign built from spans. Tapping the selection icon flips the entity's TAG field and,
 * when selecting, clears TAG on every other entity in the shared data list, so only one row stays
 * selected. Errors during setup or binding are caught and shown as a toast.
 */
package com.qualeza.latte.ec.cart.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.FavourableConditionFields;
import com.qualeza.latte.ec.config.CouponType;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.ui.widget.TopSpan;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @Describe 优惠券
 */

public class FavourableConditionAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> implements OnItemClickListener {


    /**
     * Private, so instances come only from the create factories; item types are registered right
     * after the data list is handed to the base adapter.
     */
    private FavourableConditionAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    public static FavourableConditionAdapter create(List<MultipleItemEntity> data) {
        return new FavourableConditionAdapter(data);
    }

    public static FavourableConditionAdapter create(DataConverter converter) {
        // convert() is called once, at creation, and the list it returns becomes the adapter's
        // data.
        return new FavourableConditionAdapter(converter.convert());
    }

    /**
     * Maps view type ids to layouts: type 1 gets the choose layout and types 2 through 7 share the
     * undo layout. showUndo looks up the same view ids for every type, so both layouts need all of
     * those ids, or a missing view makes the bind fail into its catch.
     */
    private void init() {
        try {

            //region 优惠券
            addItemType(
                    1,
                    R.layout.item_favourable_condition_mine_choose
            );
            addItemType(
                    2,
                    R.layout.item_favourable_condition_mine_undo
            );
            addItemType(
                    3,
                    R.layout.item_favourable_condition_mine_undo
            );
            addItemType(
                    4,
                    R.layout.item_favourable_condition_mine_undo
            );
            addItemType(
                    5,
                    R.layout.item_favourable_condition_mine_undo
            );
            addItemType(
                    6,
                    R.layout.item_favourable_condition_mine_undo
            );
            addItemType(
                    7,
                    R.layout.item_favourable_condition_mine_undo
            );
            //endregion
        } catch (Exception e) {
            // Registration failures are logged and toasted rather than thrown, so the adapter is
            // still built, possibly with some types left unregistered.
            e.printStackTrace();
            ToastUtils.show(e.getMessage());
        }
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        // Every type takes the same binding path; the only per-type difference is the layout
        // chosen in init.
        showUndo(helper, item);
    }

    /**
     * Looks up the row's views, writes the text fields, lets the coupon status choose visibility,
     * background and colors, then applies those colors, builds the price span, sets the selection
     * icon and its click handling, and finally the expiry tag.
     */
    private void showUndo(MultipleViewHolder helper, MultipleItemEntity item) {
        try {
            AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);//标题
            AppCompatTextView tvSystem = helper.getView(R.id.tvSystem);//标题
            AppCompatTextView tvTime = helper.getView(R.id.tvTime);//时间
            AppCompatTextView tvMinusPrice = helper.getView(R.id.tvMinusPrice);//减免金额
            AppCompatTextView tvCondition = helper.getView(R.id.tvCondition);//条件+使用时间
            LinearLayoutCompat ivImage = helper.getView(R.id.ivImage);//会员免费
//            组件字体 图标
            IconTextView iconSelect = helper.getView(R.id.iconSelect);
            AppCompatTextView tvUse = helper.getView(R.id.tvUse);//去使用
            AppCompatImageView ivTag = helper.getView(R.id.ivTag);//状态标签
            AppCompatTextView tvAfterTimeTag = helper.getView(R.id.tvAfterTimeTag);//活动到期


            String title = item.getField(CommonOb.MultipleFields.TITLE);
            String text = item.getField(CommonOb.MultipleFields.TEXT);
            String dateStart = item.getField(CommonOb.MultipleFields.TIME);
            String conditionPrice = item.getField(FavourableConditionFields.CONDITION);
            String minusPrice = item.getField(FavourableConditionFields.MINUS_PRICE);
            // TAG is unboxed into a primitive boolean, so a null TAG value throws here and the
            // catch below ends the bind.
            boolean tag = item.getField(CommonOb.MultipleFields.TAG);
            // A null status makes the switch below throw, and the catch then leaves the rest of
            // the row as a previous bind left it.
            CouponType couponType = (CouponType) item.getField(CommonOb.MultipleFields.STATUS);

            tvTime.setText(dateStart);
            // The fields cross over: TEXT fills tvTitle and TITLE fills tvSystem.
            tvTitle.setText(text);
            tvSystem.setText(title);
            tvCondition.setText(conditionPrice);

            // These hold resource ids, not resolved colors or drawables; each case below
            // overwrites them, and they are resolved and applied only after the switch.
            int backgroundRes = R.mipmap.ec_coupon_bg;
            int conditionTextColor = R.color.ec_color_8dc9c8;
            int priceTextColor = R.color.ec_color_faad14;
            ivImage.setVisibility(View.VISIBLE);
            // Claim and use cases show tvUse with its label and use the enabled background with
            // the normal colors; in-progress and done cases hide tvUse, show ivTag with a state
            // picture and use the plain background with grey text; the exchange-free variants also
            // hide ivImage.
            switch (couponType) {
                case TYPE_INDEX:
                    iconSelect.setVisibility(View.GONE);
                    tvUse.setVisibility(View.VISIBLE);
                    tvUse.setText("立即领取");
                    ivTag.setVisibility(View.GONE);
                    backgroundRes = R.mipmap.ec_coupon_bg_enable;
                    conditionTextColor = R.color.ec_color_8dc9c8;
                    priceTextColor = R.color.ec_color_faad14;
                    break;
                case TYPE_INDEX_EXCHANGE_FREE:
                    iconSelect.setVisibility(View.GONE);
                    tvUse.setVisibility(View.VISIBLE);
                    tvUse.setText("立即领取");
                    ivTag.setVisibility(View.GONE);
                    // ivImage is shown before the switch and hidden only in the exchange-free
                    // cases, so a recycled row does not keep it hidden.
                    ivImage.setVisibility(View.GONE);
                    backgroundRes = R.mipmap.ec_coupon_bg_enable;
                    conditionTextColor = R.color.ec_color_8dc9c8;
                    priceTextColor = R.color.ec_color_faad14;
                    break;
                case TYPE_ORDER:
                    iconSelect.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps tvUse's space in the layout, so order rows
                    // keep the same width as claimable rows while the selection icon takes the
                    // action role.
                    tvUse.setVisibility(View.INVISIBLE);
                    tvUse.setText("立即领取");
                    ivTag.setVisibility(View.GONE);
                    backgroundRes = R.mipmap.ec_coupon_bg_enable;
                    conditionTextColor = R.color.ec_color_8dc9c8;
                    priceTextColor = R.color.ec_color_faad14;
                    break;
                case TYPE_MINE_UNDO:
                    iconSelect.setVisibility(View.GONE);
                    tvUse.setVisibility(View.VISIBLE);
                    tvUse.setText("去使用");
                    ivTag.setVisibility(View.GONE);
                    backgroundRes = R.mipmap.ec_coupon_bg_enable;
                    conditionTextColor = R.color.ec_color_8dc9c8;
                    priceTextColor = R.color.ec_color_faad14;
                    break;
                case TYPE_EXCHANGE_FREE_UNDO:
                    iconSelect.setVisibility(View.GONE);
                    tvUse.setVisibility(View.VISIBLE);
                    tvUse.setText("去使用");
                    ivTag.setVisibility(View.GONE);
                    ivImage.setVisibility(View.GONE);
                    backgroundRes = R.mipmap.ec_coupon_bg_enable;
                    conditionTextColor = R.color.ec_color_8dc9c8;
                    priceTextColor = R.color.ec_color_faad14;
                    break;
                case TYPE_EXCHANGE_FREE_DOING:
                    iconSelect.setVisibility(View.GONE);
                    tvUse.setVisibility(View.GONE);
                    tvUse.setText("去使用");
                    ivTag.setVisibility(View.VISIBLE);
                    // The state picture is set as ivTag's background, so each case that shows the
                    // tag swaps it with setBackgroundResource.
                    ivTag.setBackgroundResource(R.mipmap.ec_coupon_doing);
                    ivImage.setVisibility(View.GONE);
                    backgroundRes = R.mipmap.ec_coupon_bg;
                    conditionTextColor = R.color.ec_color_text_919499;
                    priceTextColor = R.color.ec_color_text_919499;
                    break;
                case TYPE_MINE_DOING:
                    iconSelect.setVisibility(View.GONE);
                    tvUse.setVisibility(View.GONE);
                    tvUse.setText("去使用");
                    ivTag.setVisibility(View.VISIBLE);
                    ivTag.setBackgroundResource(R.mipmap.ec_coupon_doing);
                    backgroundRes = R.mipmap.ec_coupon_bg;
                    conditionTextColor = R.color.ec_color_text_919499;
                    priceTextColor = R.color.ec_color_text_919499;
                    break;
                case TYPE_EXCHANGE_FREE_DONE:
                    iconSelect.setVisibility(View.GONE);
                    tvUse.setVisibility(View.GONE);
                    tvUse.setText("去使用");
                    ivTag.setVisibility(View.VISIBLE);
                    ivImage.setVisibility(View.GONE);
                    ivTag.setBackgroundResource(R.mipmap.ec_coupon_done);
                    backgroundRes = R.mipmap.ec_coupon_bg;
                    conditionTextColor = R.color.ec_color_text_919499;
                    priceTextColor = R.color.ec_color_text_919499;
                    break;
                case TYPE_MINE_DONE:
                    iconSelect.setVisibility(View.GONE);
                    tvUse.setVisibility(View.GONE);
                    tvUse.setText("去使用");
                    ivTag.setVisibility(View.VISIBLE);
                    ivTag.setBackgroundResource(R.mipmap.ec_coupon_done);
                    backgroundRes = R.mipmap.ec_coupon_bg;
                    conditionTextColor = R.color.ec_color_text_919499;
                    priceTextColor = R.color.ec_color_text_919499;
                    break;
                case TYPE_GOOD_DETAIL_COUPON:
                    iconSelect.setVisibility(View.GONE);
                    tvUse.setVisibility(View.VISIBLE);
                    tvUse.setText("立即领取");
                    backgroundRes = R.mipmap.ec_coupon_bg_enable;
                    conditionTextColor = R.color.ec_color_8dc9c8;
                    if (item.containsKey(CommonOb.ExtendFields.EXTEND_1)) {
                        int canCouponCount = item.getField(CommonOb.ExtendFields.EXTEND_1);
                        // Worked example: a count of 2 or more shows ivTag, hides tvUse and greys
                        // the background, price and condition; a count of 1 keeps tvUse visible,
                        // the enabled background and the normal price color, with the condition
                        // taking the same color as the price.
                        ivTag.setVisibility(canCouponCount >= 2 ? View.VISIBLE : View.GONE);
                        backgroundRes = canCouponCount >= 2 ? R.mipmap.ec_coupon_bg : R.mipmap.ec_coupon_bg_enable;
                        tvUse.setVisibility(canCouponCount >= 2 ? View.GONE : View.VISIBLE);
                        priceTextColor = canCouponCount >= 2 ? R.color.ec_color_text_919499 : R.color.ec_color_faad14;
                        conditionTextColor = priceTextColor;
                    } else {
                        ivTag.setVisibility(View.GONE);
                    }
                    // Set after the branch so the already-got picture is in place whenever the tag
                    // is visible, whichever branch ran.
                    ivTag.setBackgroundResource(R.mipmap.ec_coupon_already_get);
                    break;
                case TYPE_GOOD_DETAIL_EXCHANGE_FREE:
                    iconSelect.setVisibility(View.GONE);
                    tvUse.setVisibility(View.VISIBLE);
                    tvUse.setText("立即领取");
                    ivImage.setVisibility(View.GONE);
                    backgroundRes = R.mipmap.ec_coupon_bg_enable;
                    conditionTextColor = R.color.ec_color_8dc9c8;
                    if (item.containsKey(CommonOb.ExtendFields.EXTEND_1)) {
                        int canCouponCount = item.getField(CommonOb.ExtendFields.EXTEND_1);
                        ivTag.setVisibility(canCouponCount >= 2 ? View.VISIBLE : View.GONE);
                        backgroundRes = canCouponCount >= 2 ? R.mipmap.ec_coupon_bg : R.mipmap.ec_coupon_bg_enable;
                        tvUse.setVisibility(canCouponCount >= 2 ? View.GONE : View.VISIBLE);
                        priceTextColor = canCouponCount >= 2 ? R.color.ec_color_text_919499 : R.color.ec_color_faad14;
                        conditionTextColor = priceTextColor;
                    } else {
                        ivTag.setVisibility(View.GONE);
                    }
                    ivTag.setBackgroundResource(R.mipmap.ec_coupon_already_get);
                    break;
                default:
                    // Any other status gets the greyed look with no button, icon or tag.
                    iconSelect.setVisibility(View.GONE);
                    tvUse.setVisibility(View.GONE);
                    tvUse.setText("去使用");
                    ivTag.setVisibility(View.GONE);
                    backgroundRes = R.mipmap.ec_coupon_bg;
                    conditionTextColor = R.color.ec_color_text_919499;
                    priceTextColor = R.color.ec_color_text_919499;
                    break;
            }
            // Applied once here, so each case only has to choose ids; the background goes on the
            // whole row view, and ContextCompat.getColor resolves the color ids against the
            // adapter's context.
            helper.itemView.setBackgroundResource(backgroundRes);
            tvCondition.setTextColor(ContextCompat.getColor(mContext, conditionTextColor));
            tvMinusPrice.setTextColor(ContextCompat.getColor(mContext, priceTextColor));
            //region 处理第一个数字
            String priceFirstNum = '¥'+minusPrice;
            SpannableString bankNumSpan = new SpannableString(priceFirstNum);
            bankNumSpan.setSpan(
                    new AbsoluteSizeSpan(AutoSizeUtils.pt2px(mContext, 20f)),
                    0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // TopSpan gets the same 20pt size converted to pixels and the resolved price color, so
            // the sign follows whichever color the switch picked.
            bankNumSpan.setSpan(
                    new TopSpan(
                            AutoSizeUtils.pt2px(mContext, 20f),
                            ContextCompat.getColor(mContext, priceTextColor))
                    , 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvMinusPrice.setText(bankNumSpan);
            //endregion
            helper.addOnClickListener(R.id.tvUse);

            // The icon's starting state comes from TAG at bind time; both branches set text and
            // color so a recycled row never keeps the previous row's icon.
            if (tag) {
                iconSelect.setText("{icon-70b}");
                iconSelect.setTextColor(ContextCompat.getColor(mContext, R.color.app_main));
            } else {
                iconSelect.setText("{icon-70c}");
                iconSelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_b8babf));
            }
            //region 设置是否选中
            iconSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isChecked = item.getField(CommonOb.MultipleFields.TAG);
                    if (isChecked) {
                        // Unchecking changes only this row; no other entity is touched or
                        // notified.
                        item.setField(CommonOb.MultipleFields.TAG, false);
                        iconSelect.setText("{icon-70c}");
                        iconSelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
                    } else {
                        item.setField(CommonOb.MultipleFields.TAG, true);
                        iconSelect.setText("{icon-70b}");
                        iconSelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
                        //设置其他不可选
                        int position = helper.getAdapterPosition();
                        // Worked example: with three rows and a tap at position 1, entities 0 and
                        // 2 get TAG false and are notified, so their rebind shows the unselected
                        // icon; row 1 keeps its TAG and its icon was already set just above.
                        int i = 0;
                        for (MultipleItemEntity itemChecked : mData) {
                            if (position != i) {
                                itemChecked.setField(CommonOb.MultipleFields.TAG, false);
                                notifyItemChanged(i);
                            }
                            i++;
                        }
                    }
                }
            });
            //endregion

            if (item.containsKey(CommonOb.ExtendFields.EXTEND_14)) {
                // EXTEND_14 is optional; a missing key and a false value both hide the expiry tag,
                // and each path sets visibility so a recycled row does not carry the tag over.
                boolean isShowTag = (boolean) item.getField(CommonOb.ExtendFields.EXTEND_14);
                if (isShowTag)
                    tvAfterTimeTag.setVisibility(View.VISIBLE);
                else
                    tvAfterTimeTag.setVisibility(View.GONE);
            } else {
                tvAfterTimeTag.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // A failure anywhere in the bind stops it at that point; views not yet set keep what a
            // previous bind left, and the message is toasted.
            e.printStackTrace();
            ToastUtils.show(e.getMessage());
        }
    }

    @Override
    protected MultipleViewHolder createBaseViewHolder(View view) {
        // Overridden so the base adapter builds MultipleViewHolder instances, which convert and
        // showUndo expect.
        return MultipleViewHolder.create(view);
    }

    @Override
    public void onItemClick(int position) {

    }
}
