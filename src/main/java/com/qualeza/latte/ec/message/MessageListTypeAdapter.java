/*
 * Binds a list of message rows, each drawn with one of six item types, to their row layouts for a
 * RecyclerView. The constructor hands the data to the BaseMultiItemQuickAdapter base and registers
 * a layout for each type code. convert then switches on the same codes and calls one binder per
 * layout. Each binder looks up its views in the holder, reads values from the MultipleItemEntity
 * by field key and sets them, with mContext coming from the base adapter. Every binder reads the
 * boolean TAG field: when it is true the ivRed image is hidden, otherwise it is shown.
 */
package com.qualeza.latte.ec.message;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.FavourableConditionFields;
import com.qualeza.latte.ec.config.util.NodeUtil;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.ui.widget.TopSpan;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MessageListTypeAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * The type-to-layout table is filled right after the base constructor runs. That way it is in
     * place before any row is created for the given data.
     */
    public MessageListTypeAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    /**
     * Each code here must equal what the entities return from getItemType, and the switch in
     * convert uses the same numbers. Adding a message type means editing both places. Codes 606
     * and 607 share the order layout.
     */
    private void init() {
        //系统消息
        addItemType(606, R.layout.item_message_type_order);
        addItemType(607, R.layout.item_message_type_order);
        addItemType(608, R.layout.item_message_type_people);
        addItemType(609, R.layout.item_message_type_text);
        addItemType(610, R.layout.item_message_type_coupon);
        //分润消息
        addItemType(611, R.layout.item_message_type_profit);

    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {
        // Codes without a case fall through to default, so their rows keep whatever the recycled
        // views already showed.
        switch (entity.getItemType()) {
            case 606:
                // 606 and 607 are bound by the same call with the same arguments, so the two types
                // look identical apart from their data.
                showOrder(holder, entity, "总金额：¥");
                break;
            case 607:
                showOrder(holder, entity, "总金额：¥");
                break;
            case 608:
                showPeople(holder, entity);
                break;
            case 609:
                showSystemText(holder, entity);
                break;
            case 610:
                showSystemCoupon(holder, entity);
                break;
            case 611:
                showProfit(holder, entity);
                break;
            default:
                break;

        }
    }

    /**
     * Binds a coupon row. Here TEXT goes to tvTitle and TITLE goes to tvSystem, the reverse of how
     * showSystemText uses TITLE.
     */
    private void showSystemCoupon(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatImageView ivRed = holder.getView(R.id.ivRed);
        AppCompatTextView tvType = holder.getView(R.id.tvType);
        AppCompatTextView tvTime = holder.getView(R.id.tvTime);
        AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        AppCompatTextView tvSystem = holder.getView(R.id.tvSystem);
        AppCompatTextView tvEndTime = holder.getView(R.id.tvEndTime);
        AppCompatTextView tvMinusPrice = holder.getView(R.id.tvMinusPrice);
        AppCompatTextView tvCondition = holder.getView(R.id.tvCondition);

        String title = entity.getField(CommonOb.MultipleFields.TITLE);
        String text = entity.getField(CommonOb.MultipleFields.TEXT);
        String time = entity.getField(CommonOb.MultipleFields.TIME);
        // The STATUS field supplies the text shown in tvEndTime.
        String endTime = entity.getField(CommonOb.MultipleFields.STATUS);
        String condition = entity.getField(FavourableConditionFields.CONDITION);
        String minusPrice = entity.getField(FavourableConditionFields.MINUS_PRICE);
        // tag is a primitive, so if the stored value is null, unboxing it throws a
        // NullPointerException. The same holds for every binder's TAG read and for EXTEND_2 below.
        boolean tag = entity.getField(CommonOb.MultipleFields.TAG);
        String type = entity.getField(CommonOb.MultipleFields.TYPE);
        if (tag) {
            ivRed.setVisibility(View.GONE);
        } else {
            ivRed.setVisibility(View.VISIBLE);
        }
        tvType.setText(type);
        tvTime.setText(time);
        tvEndTime.setText(endTime);
        tvTitle.setText(text);
        tvSystem.setText(title);
        tvCondition.setText(condition);
        // Only the first character, the ¥ sign, gets the spans below. For example, minusPrice "20"
        // gives "¥20", and the spans cover range 0 to 1 so the digits keep the view's own style.
        String result = "¥" + minusPrice;
        SpannableString spannableString = new SpannableString(result);
        // The 12pt size is converted to pixels through AutoSizeUtils, so the sign scales with the
        // screen-adaptation settings.
        spannableString.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.pt2px(mContext, 12f)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // TopSpan receives the same pixel size and the red colour resource, and applies to the
        // same single character as the size span.
        spannableString.setSpan(new TopSpan(AutoSizeUtils.pt2px(mContext, 12f), ContextCompat.getColor(mContext, R.color.ec_text_red_c20114)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMinusPrice.setText(spannableString);
        // The row's ivImage is switched between shown and gone by whether EXTEND_2 equals 1.
        int extend2 = entity.getField(CommonOb.ExtendFields.EXTEND_2);
        holder.setGone(R.id.ivImage, extend2 == 1);

    }

    /**
     * Binds a plain system text row. TITLE supplies the body text. Values are set as read, with no
     * empty check.
     */
    private void showSystemText(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatImageView ivRed = holder.getView(R.id.ivRed);
        AppCompatTextView tvType = holder.getView(R.id.tvType);
        AppCompatTextView tvText = holder.getView(R.id.tvText);
        AppCompatTextView tvTime = holder.getView(R.id.tvTime);

        String time = entity.getField(CommonOb.MultipleFields.TIME);
        String type = entity.getField(CommonOb.MultipleFields.TYPE);
        String text = entity.getField(CommonOb.MultipleFields.TITLE);
        boolean tag = entity.getField(CommonOb.MultipleFields.TAG);
        if (tag) {
            ivRed.setVisibility(View.GONE);
        } else {
            ivRed.setVisibility(View.VISIBLE);
        }
        tvType.setText(type);
        tvTime.setText(time);
        tvText.setText(text);

    }

    /**
     * Binds a new-member row: circular avatar, nickname, level badge, ID and register time.
     */
    private void showPeople(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatImageView ivRed = holder.getView(R.id.ivRed);
        AppCompatImageView ivAvatar = holder.getView(R.id.ivAvatar);
        AppCompatTextView tvTime = holder.getView(R.id.tvTime);
        AppCompatTextView tvType = holder.getView(R.id.tvType);
        AppCompatTextView tvNickName = holder.getView(R.id.tvNickName);
        AppCompatTextView tvRegisterTime = holder.getView(R.id.tvRegisterTime);
        AppCompatTextView tvLevel = holder.getView(R.id.tvLevel);
        AppCompatTextView tvId = holder.getView(R.id.tvID);

        String thumb = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        String time = entity.getField(CommonOb.MultipleFields.TIME);
        String type = entity.getField(CommonOb.MultipleFields.TYPE);
        String nickName = entity.getField(CommonOb.MultipleFields.TITLE);
        String clientId = entity.getField(CommonOb.MultipleFields.ORDER_ID);
        // The register time is read from the TEXT field, not from TIME, which goes to the row's
        // own time label.
        String registerTime = entity.getField(CommonOb.MultipleFields.TEXT);
        boolean tag = entity.getField(CommonOb.MultipleFields.TAG);

        // STATUS carries the level id as a string. When it is empty it stays 0. Integer.valueOf
        // throws NumberFormatException on non-numeric text.
        String levelId = entity.getField(CommonOb.MultipleFields.STATUS);
        int levelIdTemp = 0;
        if (EmptyUtils.isNotEmpty(levelId)) {
            levelIdTemp = Integer.valueOf(levelId);
        }
        String name = entity.getField(CommonOb.MultipleFields.NAME);
        // The avatar URL is loaded unchanged, with the circle options from ImageOptionUtils.
        GlideApp.with(mContext)
                .load(thumb)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(ivAvatar);
        tvNickName.setText(nickName);
        tvType.setText(type);
        tvTime.setText(time);
        // The badge text comes from NAME, while its background is chosen from the numeric level id
        // below.
        tvLevel.setText(name);
        // Ids below 3, including the default 0, get the member background. For example, "2" gives
        // the member background and "3" gives the high background.
        if (levelIdTemp < 3) {
            tvLevel.setBackgroundResource(R.drawable.ec_shape_message_type_people_level_member_bg);
        } else {
            tvLevel.setBackgroundResource(R.drawable.ec_shape_message_type_people_level_high_bg);
        }

        if (tag) {
            ivRed.setVisibility(View.GONE);
        } else {
            ivRed.setVisibility(View.VISIBLE);
        }
        //用户ID
        String clientIdStr = "ID：" + clientId;
        SpannableString spannableStringId = new SpannableString(clientIdStr);
        // The grey span starts at the full-width colon, so the "ID" label keeps the view's colour.
        // For example, clientId "1024" gives "ID：1024", with the colon at index 2, so range 2 to 7
        // is grey.
        spannableStringId.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), clientIdStr.indexOf("："), clientIdStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvId.setText(spannableStringId);
        String registerTimeStr = "时间：" + registerTime;
        SpannableString spannableStringRegisterTime = new SpannableString(registerTimeStr);
        // The same colouring applies here. "时间：" puts the colon at index 2, and the grey covers
        // the colon and the time value.
        spannableStringRegisterTime.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), registerTimeStr.indexOf("："), registerTimeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRegisterTime.setText(spannableStringRegisterTime);

    }

    /**
     * Binds an order row: goods thumbnail, type, time, order number, a money-or-spec line and two
     * description labels. Unlike the other binders, it clears text views when a value is empty.
     */
    private void showOrder(MultipleViewHolder holder, MultipleItemEntity entity, String sapn) {
        AppCompatImageView ivRed = holder.getView(R.id.ivRed);
        AppCompatImageView ivGoodThumb = holder.getView(R.id.ivGoodThumb);
        AppCompatTextView tvTime = holder.getView(R.id.tvTime);
        AppCompatTextView tvType = holder.getView(R.id.tvType);
        AppCompatTextView tvGoodTitle = holder.getView(R.id.tvGoodTitle);
        AppCompatTextView tvOrderNumber = holder.getView(R.id.tvOrderNumber);
        AppCompatTextView tvOrderMoney = holder.getView(R.id.tvOrderMoney);
        AppCompatTextView tvOrderNumberDesc = holder.getView(R.id.tvOrderNumber_desc);
        AppCompatTextView tvOrderMoneyDesc = holder.getView(R.id.tvOrderMoney_desc);
        String thumb = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        String time = entity.getField(CommonOb.MultipleFields.TIME);
        String type = entity.getField(CommonOb.MultipleFields.TYPE);
        String title = entity.getField(CommonOb.MultipleFields.TITLE);
        String clientId = entity.getField(CommonOb.MultipleFields.GOODS_ID);
        //金额
        String amount = entity.getField(CommonOb.MultipleFields.PRICE);
        boolean tag = entity.getField(CommonOb.MultipleFields.TAG);
        //商品标题
        String goodTitle = entity.getField(CommonOb.ExtendFields.EXTEND_3);
        //商品规格
        String goodStandard = entity.getField(CommonOb.ExtendFields.EXTEND_4);
        //金额描述
        String subTitle = entity.getField(CommonOb.ExtendFields.EXTEND_7);
        //订单描述
        String content = entity.getField(CommonOb.GoodFields.CONTENT);
        // The thumbnail side is 82pt in pixels. It is passed four times into the crop format
        // string from resources, and the result is appended to the image URL.
        int iconWidth = AutoSizeUtils.pt2px(mContext, 82f);
        String suffix = mContext.getString(com.qualeza.latte.ui.R.string.String_image_url_crop_info);
        suffix = String.format(suffix, iconWidth, iconWidth, iconWidth, iconWidth);
        // The 4pt corner radius is converted to pixels for the rounded thumbnail options.
        int round = AutoSizeUtils.pt2px(mContext, 4f);
        GlideApp.with(mContext)
                .load(thumb + suffix)
                .apply(ImageOptionUtils.getRoundOptions(round))
                .into(ivGoodThumb);

        if (tag) {
            ivRed.setVisibility(View.GONE);
        } else {
            ivRed.setVisibility(View.VISIBLE);
        }
        // Each text is set only when it is non-empty. Otherwise the view is cleared, so a recycled
        // row does not keep text from an earlier item.
        if (EmptyUtils.isNotEmpty(type)) {
            tvType.setText(type);
        } else {
            tvType.setText("");
        }
        if (EmptyUtils.isNotEmpty(time)) {
            tvTime.setText(time);

        } else {
            tvTime.setText("");
        }
        if (EmptyUtils.isNotEmpty(clientId)) {
            tvOrderNumber.setText(clientId);
        } else {
            tvOrderNumber.setText("");
        }
        // NodeUtil derives a label from EXTEND_7. That label both fills tvOrderMoney_desc and
        // decides what the value beside it shows.
        String coverSubTitle = NodeUtil.getCoverSubTitle(subTitle);

        // When the derived label contains "金额", the value shown is the PRICE field. Otherwise it
        // is the EXTEND_4 spec text.
        if (coverSubTitle.contains("金额")) {
            String actualAmount = String.valueOf(amount);
            if (EmptyUtils.isNotEmpty(actualAmount)) {
                tvOrderMoney.setText(actualAmount);
            } else {
                tvOrderMoney.setText("");
            }
        } else {
            if (EmptyUtils.isNotEmpty(goodStandard)) {
                tvOrderMoney.setText(goodStandard);
            } else {
                tvOrderMoney.setText("");
            }
        }
        // Both description labels come from the same EXTEND_7 text, through NodeUtil's title and
        // subtitle helpers.
        tvOrderNumberDesc.setText(NodeUtil.getCoverTitle(subTitle));
        tvOrderMoneyDesc.setText(coverSubTitle);

        if (EmptyUtils.isNotEmpty(goodTitle)) {
            tvGoodTitle.setText(goodTitle);
        } else {
            tvGoodTitle.setText("");
        }
    }

    /**
     * Binds a profit row the same way as showSystemText: TIME goes to tvTime and TITLE to tvText.
     */
    private void showProfit(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatImageView ivRed = holder.getView(R.id.ivRed);
        AppCompatTextView tvType = holder.getView(R.id.tvType);
        AppCompatTextView tvText = holder.getView(R.id.tvText);
        AppCompatTextView tvTime = holder.getView(R.id.tvTime);
        AppCompatTextView tvCreateTime = holder.getView(R.id.tvCreateTime);

        String createTime = entity.getField(CommonOb.MultipleFields.TIME);
        String type = entity.getField(CommonOb.MultipleFields.TYPE);
        String text = entity.getField(CommonOb.MultipleFields.TITLE);
        boolean tag = entity.getField(CommonOb.MultipleFields.TAG);
        if (tag) {
            ivRed.setVisibility(View.GONE);
        } else {
            ivRed.setVisibility(View.VISIBLE);
        }
        tvType.setText(type);
        tvTime.setText(createTime);
        tvText.setText(text);
    }
}
