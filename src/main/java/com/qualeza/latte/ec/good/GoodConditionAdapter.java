/*
 * Renders coupon rows in a RecyclerView list. Each entity carries a title, text, time, condition,
 * a price cut, a selected flag under TAG and a CouponType under STATUS. Every row is drawn by
 * showUndo. It fills the texts, sizes and raises the currency sign in the price, and then sets
 * visibility, labels, badge and opacity from the status. Tapping the selector icon keeps at most
 * one entity in mData with TAG true, rebinding the rows it clears. Instances come from the two
 * create factories.
 */
package com.qualeza.latte.ec.good;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.FavourableConditionFields;
import com.qualeza.latte.ec.config.CouponType;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.ui.widget.TopSpan;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GoodConditionAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> implements OnItemClickListener {

    /**
     * Private, so instances come only from the create factories. init runs here so that item types
     * 1 to 7 have their layout registered before the first bind.
     */
    private GoodConditionAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    public static GoodConditionAdapter create(List<MultipleItemEntity> data) {
        return new GoodConditionAdapter(data);
    }

    /**
     * Runs the converter once, at creation; the adapter then works on the list that convert
     * returned.
     */
    public static GoodConditionAdapter create(DataConverter converter) {
        return new GoodConditionAdapter(converter.convert());
    }

    /**
     * All seven item types map to the same layout, so every row has the same set of views. The
     * look is chosen later from the STATUS field, not from the item type.
     */
    private void init() {
        addItemType(1, R.layout.item_favourable_condition_mine_undo);
        addItemType(2, R.layout.item_favourable_condition_mine_undo);
        addItemType(3, R.layout.item_favourable_condition_mine_undo);
        addItemType(4, R.layout.item_favourable_condition_mine_undo);
        addItemType(5, R.layout.item_favourable_condition_mine_undo);
        addItemType(6, R.layout.item_favourable_condition_mine_undo);
        addItemType(7, R.layout.item_favourable_condition_mine_undo);
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {
        // Every item type takes this same path.
        showUndo(holder, entity);
    }

    private void showUndo(final MultipleViewHolder helper, final MultipleItemEntity item) {
        AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        AppCompatTextView tvSystem = helper.getView(R.id.tvSystem);
        AppCompatTextView tvTime = helper.getView(R.id.tvTime);
        AppCompatTextView tvMinusPrice = helper.getView(R.id.tvMinusPrice);
        AppCompatTextView tvCondition = helper.getView(R.id.tvCondition);
        LinearLayoutCompat ivImage = helper.getView(R.id.ivImage);
        IconTextView iconSelect = helper.getView(R.id.iconSelect);
        AppCompatTextView tvUse = helper.getView(R.id.tvUse);
        AppCompatImageView ivTag = helper.getView(R.id.ivTag);

        // getField returns Object, so these casts need the matching boxed types. A missing
        // MINUS_PRICE or TAG makes the unboxing casts throw NullPointerException, and a null
        // STATUS makes the switch below throw.
        String title = (String) item.getField(CommonOb.MultipleFields.TITLE);
        String system = (String) item.getField(CommonOb.MultipleFields.TEXT);
        String time = (String) item.getField(CommonOb.MultipleFields.TIME);
        String condition = (String) item.getField(FavourableConditionFields.CONDITION);
        double minusPrice = (double) item.getField(FavourableConditionFields.MINUS_PRICE);
        boolean isCheck = (boolean) item.getField(CommonOb.MultipleFields.TAG);
        CouponType type = (CouponType) item.getField(CommonOb.MultipleFields.STATUS);
        tvTime.setText(time);
        tvTitle.setText(title);
        tvSystem.setText(system);
        tvCondition.setText(condition);

        //                如 ：¥5.0
        final String minus = "¥" + minusPrice;
        // unitPadding is the length of the currency sign, so both spans cover only the "¥" at
        // index 0. For 12.5 the text is "¥12.5": only "¥" is drawn at 12pt (converted to pixels by
        // AutoSize) through TopSpan in the red text color, while "12.5" keeps the view's own
        // style.
        final SpannableString spannableString = new SpannableString(minus);
        final int unitPadding = 1;

        //                            从索引为0到unitPadding
        spannableString.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.pt2px(mContext, 12)), 0, unitPadding, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the very start also take the TopSpan
        // style.
        spannableString.setSpan(new TopSpan(AutoSizeUtils.pt2px(mContext, 12), ContextCompat.getColor(mContext, R.color.ec_text_red_c20114)), 0, unitPadding, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvMinusPrice.setText(spannableString);
        // Rows start dimmed at half opacity, and only the cases that set 1f show at full opacity.
        // The four DOING and DONE statuses therefore stay at 0.5.
        float alpha = 0.5f;
        // Every case sets iconSelect, tvUse and ivTag, because holders are recycled and a previous
        // row's state would otherwise remain; ivImage and tvTime are made visible first, and only
        // the cases that need them hidden hide them.
        ivImage.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.VISIBLE);
        // TYPE_ORDER, TYPE_INDEX and TYPE_INDEX_EXCHANGE_FREE label tvUse "领取"; every other case
        // labels it "去使用".
        switch (type) {
            case TYPE_MINE_UNDO:
                iconSelect.setVisibility(View.GONE);
                tvUse.setVisibility(View.VISIBLE);
                tvUse.setText("去使用");
                ivTag.setVisibility(View.GONE);
                alpha = 1f;
                break;
            // Each EXCHANGE_FREE case repeats its plain counterpart and also hides ivImage.
            case TYPE_EXCHANGE_FREE_UNDO:
                iconSelect.setVisibility(View.GONE);
                tvUse.setVisibility(View.VISIBLE);
                tvUse.setText("去使用");
                ivTag.setVisibility(View.GONE);
                ivImage.setVisibility(View.GONE);
                alpha = 1f;
                break;

            case TYPE_MINE_DOING:
                iconSelect.setVisibility(View.GONE);
                tvUse.setVisibility(View.GONE);
                // tvUse is hidden here, but its text is still set, so the recycled view never
                // keeps another case's label.
                tvUse.setText("去使用");
                ivTag.setVisibility(View.VISIBLE);
                // The badge goes on ivTag as a background resource, with one image for DOING and
                // one for DONE.
                ivTag.setBackgroundResource(R.mipmap.ec_coupon_doing);
                break;
            case TYPE_EXCHANGE_FREE_DOING:
                iconSelect.setVisibility(View.GONE);
                tvUse.setVisibility(View.GONE);
                tvUse.setText("去使用");
                ivTag.setVisibility(View.VISIBLE);
                ivTag.setBackgroundResource(R.mipmap.ec_coupon_doing);
                ivImage.setVisibility(View.GONE);
                break;
            case TYPE_MINE_DONE:
                iconSelect.setVisibility(View.GONE);
                tvUse.setVisibility(View.GONE);
                tvUse.setText("去使用");
                ivTag.setVisibility(View.VISIBLE);
                ivTag.setBackgroundResource(R.mipmap.ec_coupon_done);
                break;
            case TYPE_EXCHANGE_FREE_DONE:
                iconSelect.setVisibility(View.GONE);
                tvUse.setVisibility(View.GONE);
                tvUse.setText("去使用");
                ivTag.setVisibility(View.VISIBLE);
                ivImage.setVisibility(View.GONE);
                ivTag.setBackgroundResource(R.mipmap.ec_coupon_done);
                break;
            // Only this case shows iconSelect, the single-choice selector wired below, and it
            // hides tvUse instead.
            case TYPE_ORDER:
                iconSelect.setVisibility(View.VISIBLE);
                tvUse.setVisibility(View.GONE);
                tvUse.setText("领取");
                ivTag.setVisibility(View.GONE);
                alpha = 1f;
                break;
            case TYPE_INDEX:
                iconSelect.setVisibility(View.GONE);
                tvUse.setVisibility(View.VISIBLE);
                tvUse.setText("领取");
                ivTag.setVisibility(View.GONE);
                alpha = 1f;
                break;
            case TYPE_INDEX_EXCHANGE_FREE:
                iconSelect.setVisibility(View.GONE);
                tvUse.setVisibility(View.VISIBLE);
                tvUse.setText("领取");
                ivTag.setVisibility(View.GONE);
                ivImage.setVisibility(View.GONE);
                // Only this case hides tvTime; every other case leaves it visible from the reset
                // above.
                tvTime.setVisibility(View.GONE);
                alpha = 1f;
                break;
            // Any other CouponType gets a full-opacity row with no badge, no selector and a hidden
            // tvUse.
            default:
                iconSelect.setVisibility(View.GONE);
                tvUse.setVisibility(View.GONE);
                tvUse.setText("去使用");
                ivTag.setVisibility(View.GONE);
                alpha = 1f;
                break;
        }

        // Alpha is applied to the text views only; ivTag, tvUse and iconSelect keep full opacity.
        tvTitle.setAlpha(alpha);
        tvSystem.setAlpha(alpha);
        tvTime.setAlpha(alpha);
        tvCondition.setAlpha(alpha);
        tvMinusPrice.setAlpha(alpha);

        // Clicks on tvUse are handed to the item-child click listener set on the adapter, together
        // with the row position.
        helper.addOnClickListener(R.id.tvUse);

        // Colors the selector from the stored TAG, red when chosen and gray otherwise, so a
        // rebound row shows its saved selection.
        if (isCheck) {
            iconSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_text_red_c20114));
        } else {
            iconSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_text_666666));
        }
        // The listener captures this holder and item, and a new one replaces it each time the row
        // is bound.
        iconSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TAG is read at click time rather than reusing isCheck, since another row's click
                // may have cleared it after this bind.
                boolean flag = (boolean) item.getField(CommonOb.MultipleFields.TAG);
                if (flag) {
                    // Tapping a selected row only deselects it, so having no row chosen is
                    // allowed.
                    item.setField(CommonOb.MultipleFields.TAG, false);
                    iconSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_text_666666));
                } else {
                    //当前未选中，点击后选中，其余取消选中
                    item.setField(CommonOb.MultipleFields.TAG, true);
                    iconSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_text_red_c20114));
                    // Selecting clears TAG on every other entity and rebinds its row gray. With
                    // three rows and a tap on row 1, rows 0 and 2 get TAG false and
                    // notifyItemChanged(0) and notifyItemChanged(2), while row 1 is recolored
                    // directly without a rebind.
                    int current = helper.getAdapterPosition();
                    int position = 0;
                    // 不是当前点击的 item
                    for (MultipleItemEntity entity : mData) {
                        if (current != position) {
                            entity.setField(CommonOb.MultipleFields.TAG, false);
                            notifyItemChanged(position);
                        }
                        position++;
                    }
                }
            }
        });
    }

    @Override
    protected MultipleViewHolder createBaseViewHolder(View view) {
        // Builds the holder type the adapter is declared with, so the getView calls in showUndo
        // run on a MultipleViewHolder.
        return MultipleViewHolder.create(view);
    }

    @Override
    public void onItemClick(int position) {

    }
}
