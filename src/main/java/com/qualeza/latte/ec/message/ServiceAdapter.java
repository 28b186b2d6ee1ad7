/*
 * Renders the rows of a customer-service chat list: left and right text, image and video bubbles,
 * time rows, robot question cards, order and after-sale cards, an agent header, a continue-or-new
 * choice, a service menu, a goods card and a one-time prompt. The constructor registers each
 * numeric item type with a layout. convert then switches on the view type and calls one show
 * method, which reads fields from the MultipleItemEntity and writes them into the holder's views.
 * Taps inside a row go to a ServiceDelegate held through a weak reference, while long clicks and
 * some child clicks go through the base adapter's listener mechanism instead.
 */
package com.qualeza.latte.ec.message;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.BigImageShowUtils;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.video.GoodDetailVideoPlayer;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.PayUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Each entity's item type must be one of the codes registered in init. The base adapter picks the
 * row layout from that code, and convert picks the binder from the same value.
 */
public class ServiceAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    /**
     * Held weakly so the adapter does not keep the delegate alive; get() returns null once the
     * delegate has been collected, which is why several listeners check it before calling.
     */
    private WeakReference<ServiceDelegate> mServiceDelegate;

    public ServiceAdapter(List<MultipleItemEntity> data, ServiceDelegate delegate) {
        super(data);
        mServiceDelegate = new WeakReference<>(delegate);
        // init must run inside the constructor, before any row is bound, because the base adapter
        // needs the type-to-layout map to inflate rows.
        init();
    }

    /**
     * Left and right variants have separate layouts: images 83 and 87, text 84 and 86, video 85
     * and 88. convert sends each pair to one shared binder, which tells the sides apart by item
     * type. Every code registered here has a matching case in convert.
     */
    private void init() {
        addItemType(84, R.layout.layout_service_left_text);
        addItemType(83, R.layout.layout_service_left_image);
        addItemType(85, R.layout.layout_service_left_video);
        addItemType(86, R.layout.layout_service_right_text);
        addItemType(87, R.layout.layout_service_right_image);
        addItemType(88, R.layout.layout_service_right_video);
        addItemType(89, R.layout.layout_service_time);
        addItemType(91, R.layout.layout_service_questioon);
        addItemType(113, R.layout.layout_service_comment_item);
        addItemType(114, R.layout.layout_service_order_list);
        addItemType(117, R.layout.layout_service_return_list);
        addItemType(115, R.layout.layout_service_header);
        addItemType(116, R.layout.layout_service_check);
        addItemType(118, R.layout.layout_service_menu);
        addItemType(119, R.layout.layout_service_goods);
        addItemType(120, R.layout.layout_service_click_point);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        // The view type equals the item type registered in init, so this one value decides both
        // the inflated layout and the binder called below.
        final int type = helper.getItemViewType();

        switch (type) {
            case 83://客服图片
            case 87://用户图片
                showImage(helper, item);
                break;
            case 84://客服文字
            case 86://用户文字
                showText(helper, item);
                break;
            case 85://客服视频
            case 88://用户视频
                showVideo(helper, item);
                break;
            case 91://常见问题
                showQuestion_new(helper, item);
                break;
            case 89://时间
                showTime(helper, item);
                break;
            case 113://活动
                showActiveComment(helper, item);
                break;
            case 114://订单列表
                showOrderList(helper, item);
                break;
            case 117://退货列表
                showReturnList(helper, item);
                break;
            case 115://客服头像昵称
                showServiceKefu(helper, item);
                break;
            case 116://是否继续
                showServiceCheck(helper, item);
                break;
            case 118://菜单
                showServiceMenu(helper, item);
                break;
            case 119://商品卡片
                showServiceGoods(helper, item);
                break;
            case 120://点击了解商品
                showServiceClick(helper, item);
                break;
        }
    }


    /**
     * Binds the single prompt line that can be tapped once and is then shown as spent.
     */
    private void showServiceClick(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) return;
        AppCompatTextView text = helper.getView(R.id.service_click_me);
        String title = item.getField(CommonOb.CommonFields.TEXT);
        // STATUS is unboxed to a boolean, so the field must be present. True means the prompt is
        // already used: grey text and a disabled view. False restores the blue, enabled look,
        // which matters when a recycled view was greyed out by an earlier bind.
        boolean hasClick = item.getField(CommonOb.MultipleFields.STATUS);
        if (EmptyUtils.isNotEmpty(title)) {
            text.setText(title);
        }
        if (hasClick) {
            text.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_b8babf));
            text.setEnabled(false);
        } else {
            text.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_3a9bf5));
            text.setEnabled(true);
        }

        // The listener is attached on every bind, but a disabled view does not deliver clicks, so
        // changeClickText only runs while the prompt is unused.
        text.setOnClickListener(v -> mServiceDelegate.get().changeClickText());

    }

    /**
     * Binds a goods card: a cropped thumbnail, a title and a price.
     */
    private void showServiceGoods(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) return;
        String title = item.getField(CommonOb.CommonFields.TITLE);
        String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        // EXTEND_1 is unboxed to a double, so it must be present even when the price is not shown.
        double price = item.getField(CommonOb.ExtendFields.EXTEND_1);
        AppCompatImageView simpleDraweeView = helper.getView(R.id.ivImage);
        AppCompatTextView ivTitle = helper.getView(R.id.tvTitle);
        AppCompatTextView tvFree = helper.getView(R.id.tvFree);
        // The crop edge is 70 pt converted to pixels by AutoSize. That one pixel value fills all
        // four placeholders of the crop string resource, and the result is appended to the raw
        // image URL before Glide loads it.
        int imgSize = AutoSizeUtils.pt2px(mContext, 70);
        String formatInfo = String.format(mContext.getString(com.qualeza.latte.ui.R.string.String_image_url_crop_info), imgSize, imgSize, imgSize, imgSize);
        String cropUrl = imageUrl + formatInfo;


        // Corners are rounded by a 4 pt radius converted to pixels the same way as the crop size.
        GlideApp.with(mContext)
                .load(cropUrl)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                .into(simpleDraweeView);

        if (EmptyUtils.isNotEmpty(title))
            ivTitle.setText(title);
        if (EmptyUtils.isNotEmpty(price)) {
            // The price uses Java's default double-to-string conversion after the "¥" sign, so
            // 12.5 shows as ¥12.5 and 12.0 as ¥12.0.
            tvFree.setText("¥" + price);
        }

    }

    /**
     * Binds the three-block service menu for orders, after-sale and goods. It sets backgrounds and
     * enabled state from a state code, then fills each block from a JSON list.
     */
    private void showServiceMenu(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) return;
        ConstraintLayout orderCl = helper.getView(R.id.service_item_menu_order_cl);
        ConstraintLayout returnCl = helper.getView(R.id.service_item_menu_return_cl);
        ConstraintLayout goodCl = helper.getView(R.id.service_item_menu_goods_cl);
        // EXTEND_14 is unboxed, so it must be present. States 0, 1 and 3 give all three blocks the
        // active background. State 2 gives them the inactive background and disables them. Any
        // other value keeps whatever backgrounds the recycled view had from its previous bind.
        int state = item.getField(CommonOb.ExtendFields.EXTEND_14);
        orderCl.setEnabled(true);
        returnCl.setEnabled(true);
        goodCl.setEnabled(true);
        if (state == 1) {
            //订单
            orderCl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_menu_hex_service));
            //售后
            returnCl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_menu_hex_service));
            //商品
            goodCl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_menu_hex_service));

        } else if (state == 0) {
            //售后
            returnCl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_menu_hex_service));
            //订单
            orderCl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_menu_hex_service));
            //商品
            goodCl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_menu_hex_service));

        } else if (state == 2) {
            //订单
            orderCl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_menu_hex_un_service));
            //售后
            returnCl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_menu_hex_un_service));
            //商品
            goodCl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_menu_hex_un_service));

            // The blocks are enabled above on every bind, so a recycled view that was once
            // bound with state 2 becomes active again for later states.
            orderCl.setEnabled(false);
            returnCl.setEnabled(false);
            goodCl.setEnabled(false);

        } else if (state == 3) {
            //售后
            returnCl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_menu_hex_service));
            //订单
            orderCl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_menu_hex_service));
            //商品
            goodCl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_menu_hex_service));
        }

        // Each menu entry is a JSON object whose "type" value picks a block: "order", "after_sale"
        // or "goods". The matching block gets its title, description and icon and becomes visible.
        // An entry with any other non-empty type is skipped.
        JSONArray menuList = item.getField(CommonOb.CommonFields.LIST);
        AppCompatImageView orderTopIcon = helper.getView(R.id.service_item_menu_order);
        AppCompatTextView orderTopTitle = helper.getView(R.id.service_item_menu_order_title);
        AppCompatTextView orderDescTv = helper.getView(R.id.service_item_menu_order_desc);

        AppCompatImageView returnTopIcon = helper.getView(R.id.service_item_menu_return);
        AppCompatTextView returnTopTitle = helper.getView(R.id.service_item_menu_return_title);
        AppCompatTextView returnDescTv = helper.getView(R.id.service_item_menu_return_desc);

        AppCompatImageView goodTopIcon = helper.getView(R.id.service_item_menu_goods);
        AppCompatTextView goodTopTitle = helper.getView(R.id.service_item_menu_goods_title);
        AppCompatTextView goodDescTv = helper.getView(R.id.service_item_menu_goods_desc);


        // A null or empty list changes no text, icon or visibility, so the blocks keep what the
        // layout or an earlier bind set.
        if (menuList != null && menuList.size() > 0) {
            int size = menuList.size();
            for (int i = 0; i < size; i++) {
                JSONObject menuItem = menuList.getJSONObject(i);
                String typeStr = menuItem.getString("type");
                if (EmptyUtils.isNotEmpty(typeStr)) {
                    if (typeStr.equals("order")) {
                        //订单
                        String title = menuItem.getString("title");
                        String desc = menuItem.getString("desc");
                        String icon = menuItem.getString("icon");

                        // Title and description are written only when non-empty, so a missing
                        // value keeps the old text. The icon is handed to Glide without that
                        // check.
                        if (EmptyUtils.isNotEmpty(title)) {
                            orderTopTitle.setText(title);
                        }

                        if (EmptyUtils.isNotEmpty(desc)) {
                            orderDescTv.setText(desc);
                        }
                        GlideApp.with(mContext)
                                .load(icon)
                                .into(orderTopIcon);
                        orderCl.setVisibility(View.VISIBLE);
                    } else if (typeStr.equals("after_sale")) {
                        //售后
                        String title = menuItem.getString("title");
                        String desc = menuItem.getString("desc");
                        String icon = menuItem.getString("icon");

                        if (EmptyUtils.isNotEmpty(title)) {
                            returnTopTitle.setText(title);
                        }

                        if (EmptyUtils.isNotEmpty(desc)) {
                            returnDescTv.setText(desc);
                        }
                        GlideApp.with(mContext)
                                .load(icon)
                                .into(returnTopIcon);
                        returnCl.setVisibility(View.VISIBLE);
                    } else if (typeStr.equals("goods")) {
                        //商品
                        String title = menuItem.getString("title");
                        String desc = menuItem.getString("desc");
                        String icon = menuItem.getString("icon");

                        if (EmptyUtils.isNotEmpty(title)) {
                            goodTopTitle.setText(title);
                        }

                        if (EmptyUtils.isNotEmpty(desc)) {
                            goodDescTv.setText(desc);
                        }
                        GlideApp.with(mContext)
                                .load(icon)
                                .into(goodTopIcon);
                        goodCl.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An entry with an empty type hides all three blocks, including blocks shown
                    // by earlier entries, and a later entry with a known type shows its own block
                    // again. For example, the sequence order, empty, goods ends with only the
                    // goods block visible.
                    orderCl.setVisibility(View.GONE);
                    returnCl.setVisibility(View.GONE);
                    goodCl.setVisibility(View.GONE);
                }

            }
        }
        // The codes sent to changeMenuUi are 1 for orders, 0 for after-sale and 3 for goods. While
        // the state is 2 the blocks are disabled and these listeners do not fire.
        orderCl.setOnClickListener(v -> mServiceDelegate.get().changeMenuUi(1));
        returnCl.setOnClickListener(v -> mServiceDelegate.get().changeMenuUi(0));
        goodCl.setOnClickListener(v -> mServiceDelegate.get().changeMenuUi(3));
    }

    /**
     * Binds the continue-or-start-new choice. The state code decides which button is highlighted
     * and whether either button can still be tapped.
     */
    private void showServiceCheck(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) return;
        AppCompatTextView continueService = helper.getView(R.id.service_item_check_go);
        AppCompatTextView newService = helper.getView(R.id.service_item_check_new);
        // State 1 highlights the continue button and state 0 highlights the new button; both
        // states lock both buttons. Any other value shows both buttons in the neutral style and
        // enables them.
        int state = item.getField(CommonOb.ExtendFields.EXTEND_14);
        if (state == 1) {
            continueService.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_service_check_go_sure));
            continueService.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
            newService.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_service_check_go));
            newService.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_hex_3a9bf5));
            newService.setEnabled(false);
            continueService.setEnabled(false);
        } else if (state == 0) {
            newService.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_service_check_go_sure));
            newService.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
            continueService.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_service_check_go));
            continueService.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_hex_3a9bf5));
            newService.setEnabled(false);
            continueService.setEnabled(false);
        } else {
            newService.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_service_check_go));
            newService.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_3a9bf5));
            continueService.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_service_check_go));
            continueService.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_3a9bf5));
            newService.setEnabled(true);
            continueService.setEnabled(true);
        }

        // The arguments mirror the state codes above: continue sends 1, the value that highlights
        // continue, and new sends 0, the value that highlights new.
        continueService.setOnClickListener(v -> mServiceDelegate.get().onContinueParseText(1));
        newService.setOnClickListener(v -> mServiceDelegate.get().onContinueParseText(0));
    }

    /**
     * Binds the agent header row with a nickname and an avatar.
     */
    private void showServiceKefu(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) return;
        AppCompatImageView iconKefu = helper.getView(R.id.item_service_avator);
        AppCompatTextView nameService = helper.getView(R.id.item_service_name);
        String name = item.getField(CommonOb.MultipleFields.NAME);
        String imgUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);

        if (EmptyUtils.isNotEmpty(name)) {
            nameService.setText(name);
        }
        // The avatar gets the circle options plus a circular crop with a 2 pt white border, with
        // points converted to pixels by AutoSize.
        GlideApp.with(mContext)
                .load(imgUrl)
                .apply(ImageOptionUtils.getCircleAvatarOptions().transform(new CropCircleWithBorderTransformation(AutoSizeUtils.pt2px(mContext, 2), ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF))))
                .into(iconKefu);
    }

    /**
     * Binds an order card: a nested list of order lines, the order number, status, a count row,
     * the receiver, the amount and its pay label.
     */
    private void showOrderList(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) return;
        RecyclerView resultRecyclerView = helper.getView(R.id.service_item_order_list);
        // A new layout manager and a new adapter are set on every bind, so the nested list shows
        // the current entity's lines even when the row view is recycled.
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<MultipleItemEntity> strings = item.getField(CommonOb.CommonFields.LIST);
        if (strings == null) {
            // A missing list becomes an empty one, so the nested adapter always gets a non-null
            // list.
            strings = new ArrayList<>();
        }
        resultRecyclerView.setAdapter(new ServiceOrderAdapter(R.layout.item_service_order_layout, strings));

        AppCompatTextView tvOrderTitle = helper.getView(R.id.service_item_order_title);
        AppCompatTextView tvOrderStatue = helper.getView(R.id.service_item_order_statue);
        ConstraintLayout orderStatisticCl = helper.getView(R.id.service_item_order_statistic_cl);
        AppCompatTextView orderStatisticTv = helper.getView(R.id.service_item_order_statistic_title);
        AppCompatTextView tvOrderName = helper.getView(R.id.service_item_order_name);
        AppCompatTextView tvOrderPay = helper.getView(R.id.service_item_order_pay);

        String title = item.getField(CommonOb.MultipleFields.TITLE);
        String statue = item.getField(CommonOb.MultipleFields.STATUS);
        // EXTEND_2 is unboxed, so the order status must be present.
        int orderStatus = item.getField(CommonOb.ExtendFields.EXTEND_2);

        AppCompatTextView orderPayFlag = helper.getView(R.id.service_item_order_pay_desc);
        if (EmptyUtils.isNotEmpty(statue)) {
            tvOrderStatue.setText(statue);
        }
        // The pay label starts as "应付：" and stays that way for statuses 0 and 1 and for any
        // unlisted value; statuses 2 to 6 change it to "实付：".
        String typeStr = "应付：";
        switch (orderStatus) {
            case 0:
                typeStr = "应付：";
                break;
            case 1:
                typeStr = "应付：";
                break;
            case 2:
                typeStr = "实付：";
                break;
            case 3:
                typeStr = "实付：";
                break;
            case 4:
                typeStr = "实付：";
                break;
            case 5:
                typeStr = "实付：";
                break;
            case 6:
                typeStr = "实付：";
                break;
        }
        int pay = item.getField(CommonOb.ExtendFields.EXTEND_3);
        // A positive EXTEND_3 overrides the status label. For example, status 3 with a pay value
        // of 1 shows "代付", and the same status with 0 shows "实付：".
        if (pay > 0) {
            typeStr = "代付";
        }
        orderPayFlag.setText(typeStr);

        if (EmptyUtils.isNotEmpty(title)) {
            tvOrderTitle.setText("订单号:" + title);
        }


        // COUNT is unboxed before the TAG check, so it must be present even when the count row
        // stays hidden.
        int counts = item.getField(CommonOb.ShopCartItemFields.COUNT);
        boolean isMany = item.getField(CommonOb.CommonFields.TAG);
        // For orders, the TAG flag decides whether the count row is shown; the count is formatted
        // into service_order_counts as a string.
        if (isMany) {
            orderStatisticCl.setVisibility(View.VISIBLE);
            String format = String.format(mContext.getResources().getString(R.string.service_order_counts), String.valueOf(counts));
            orderStatisticTv.setText(format);
        } else {
            orderStatisticCl.setVisibility(View.GONE);
        }

        String nameOrder = item.getField(CommonOb.MultipleFields.NAME);
        String phoneOrder = item.getField(CommonOb.ExtendFields.EXTEND_1);
        // The receiver line is written only when both name and phone are non-empty, as "收货人:"
        // followed by the name and the phone in parentheses; otherwise the view keeps its previous
        // text.
        if (EmptyUtils.isNotEmpty(nameOrder) && EmptyUtils.isNotEmpty(phoneOrder))
            tvOrderName.setText(new StringBuffer().append("收货人:").append(nameOrder).append("(").append(phoneOrder).append(")").toString());

        double totalPrice = item.getField(CommonOb.MultipleFields.PRICE);
        if (EmptyUtils.isNotEmpty(totalPrice)) {
            // The total goes through PayUtil.formatToNumber with 2 as its second argument, and "¥"
            // is put in front.
            tvOrderPay.setText("¥" + PayUtil.formatToNumber(totalPrice, 2));
        }

    }

    /**
     * Binds an after-sale card. It uses the same view ids and the same nested row layout as the
     * order card but fills the list with a ServiceReturnAdapter, and it reads the title from
     * CommonFields rather than MultipleFields.
     */
    public void showReturnList(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) return;
        RecyclerView resultRecyclerView = helper.getView(R.id.service_item_order_list);
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<MultipleItemEntity> strings = item.getField(CommonOb.CommonFields.LIST);
        if (strings == null) {
            // As with orders, a null list becomes an empty one, and a new layout manager and
            // adapter are set on each bind.
            strings = new ArrayList<>();
        }
        resultRecyclerView.setAdapter(new ServiceReturnAdapter(R.layout.item_service_order_layout, strings));

        ConstraintLayout orderStatisticCl = helper.getView(R.id.service_item_order_statistic_cl);
        AppCompatTextView tvOrderTitle = helper.getView(R.id.service_item_order_title);
        String title = item.getField(CommonOb.CommonFields.TITLE);
        if (EmptyUtils.isNotEmpty(title)) {
            tvOrderTitle.setText("售后单号:" + title);
        }
        AppCompatTextView tvOrderStatue = helper.getView(R.id.service_item_order_statue);
        String statue = item.getField(CommonOb.MultipleFields.STATUS);
        if (EmptyUtils.isNotEmpty(statue)) {
            tvOrderStatue.setText(statue);
        }
        AppCompatTextView tvOrderCounts = helper.getView(R.id.service_item_order_statistic_title);

        int counts = item.getField(CommonOb.ShopCartItemFields.COUNT);
        // Unlike the order card, the count row here depends on COUNT alone: a count of 3 shows the
        // formatted line, while 2 or fewer hides it.
        if (counts > 2) {
            orderStatisticCl.setVisibility(View.VISIBLE);
            String format = String.format(mContext.getResources().getString(R.string.service_order_counts), String.valueOf(counts));
            tvOrderCounts.setText(format);
        } else {
            orderStatisticCl.setVisibility(View.GONE);
        }

        // DESC fills the progress line only when it is non-empty, so an empty value keeps the
        // previous text.
        String desc = item.getField(CommonOb.ShopCartItemFields.DESC);
        AppCompatTextView progressTv = helper.getView(R.id.tvProgressInfo);
        if (EmptyUtils.isNotEmpty(desc)) {
            progressTv.setText(desc);
        }
    }

    /**
     * Binds the activity row. No item fields are read here.
     */
    private void showActiveComment(BaseViewHolder helper, MultipleItemEntity item) {
        // The bottom content view is registered for child clicks, so taps there go to the base
        // adapter's item-child click listener, not to the delegate.
        helper.addOnClickListener(R.id.view_bottom_content);
    }

    /**
     * Binds a question card with a nested option list, an optional footer that connects to an
     * agent, and click handling that depends on the card's step value.
     */
    private void showQuestion(BaseViewHolder helper, MultipleItemEntity item) {
        AppCompatImageView avator = helper.getView(R.id.ivAvatar);
        String avatorUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        GlideApp.with(mContext)
                .load(avatorUrl)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(avator);
        AppCompatTextView tvTitle = helper.getView(R.id.tvText);
        String title = item.getField(CommonOb.MultipleFields.TITLE);
        // STATUS is unboxed to an int and used as the step. The click listener below captures it.
        int firstStep = item.getField(CommonOb.MultipleFields.STATUS);
        tvTitle.setText(title);
        RecyclerView resultRecyclerView = helper.getView(R.id.recyclerQuestion);
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ArrayList<MultipleItemEntity> dataList = item.getField(CommonOb.MultipleFields.BANNERS);
        boolean hasKeFu = item.getField(CommonOb.MultipleFields.TAG);
        boolean isRemind = false;
        ServiceQuestionAdapter questionAdapter = new ServiceQuestionAdapter(R.layout.item_service_question_item, dataList);
        resultRecyclerView.setAdapter(questionAdapter);

        int size = dataList == null ? 0 : dataList.size();
        for (int i = 0; i < size; i++) {
            MultipleItemEntity entity = dataList.get(i);
            // Each pass overwrites isRemind, so only the TAG of the last entry counts: if the last
            // entry is untagged, the result is false even when earlier entries are tagged. A null
            // or empty list leaves it false.
            isRemind = entity.getField(CommonOb.CommonFields.TAG);
        }

        // The footer is added only when both the card's TAG and the reminder flag are true, and
        // tapping it asks the delegate to connect to an agent.
        if (hasKeFu && isRemind) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_service_foot_view, null, false);
            questionAdapter.addFooterView(inflate);
            inflate.setOnClickListener(v -> {
                if (mServiceDelegate.get() != null) {
                    mServiceDelegate.get().connectService();
                }
            });
        }

        // At step 4 the item listener is cleared, so the options cannot be tapped. At any other
        // step, tapping an option acts on it.
        if (firstStep == 4) {
            questionAdapter.setOnItemClickListener(null);
        } else {
            questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    MultipleItemEntity po = (MultipleItemEntity) adapter.getData().get(position);
                    int id = po.getField(CommonOb.MultipleFields.ID);
                    // An option id of -1 hands off to an agent. Any other id first echoes the
                    // option's text as a right-side message stamped with the card's TIME, then
                    // asks the delegate for the next questions for this step and id.
                    if (id == -1) {
                        //待客服
                        if (mServiceDelegate.get() != null) {
                            mServiceDelegate.get().connectService();
                        }
                    } else {
                        long time = item.getField(CommonOb.MultipleFields.TIME);
                        String title = po.getField(CommonOb.MultipleFields.TEXT);
                        if (mServiceDelegate.get() != null) {
                            mServiceDelegate.get().addQuestionRightItem(title, time);
                            mServiceDelegate.get().getQuestions(firstStep, id);
                        }
                    }

                }
            });
        }
    }


    /**
     * Binds the robot question card: avatar, title, a nested list of the questions currently
     * shown, and a change button that asks the delegate for another set.
     */
    private void showQuestion_new(BaseViewHolder helper, MultipleItemEntity item) {
        AppCompatImageView avatar = helper.getView(R.id.ivAvatar);
        AppCompatTextView changeTv = helper.getView(R.id.tvChange);
        String avatorUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        GlideApp.with(mContext)
                .load(avatorUrl)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(avatar);
        AppCompatTextView titleTv = helper.getView(R.id.tvText);
        String title = item.getField(CommonOb.MultipleFields.TITLE);
        titleTv.setText(title);
        RecyclerView questionRecyclerView = helper.getView(R.id.recyclerQuestion);
        questionRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<MultipleItemEntity> dataList = item.getField(CommonOb.MultipleFields.BANNERS);
        List<MultipleItemEntity> allQuestionList = item.getField(CommonOb.ExtendFields.EXTEND_13);
        // A null full list counts as zero questions.
        int allQuesCounts = allQuestionList == null ? 0 : allQuestionList.size();
        boolean isRemind = item.getField(CommonOb.ExtendFields.EXTEND_14);
        // The change button appears only when EXTEND_13 holds more than five questions. Six
        // questions show it; five or fewer hide it.
        if (allQuesCounts > 5) {
            changeTv.setVisibility(View.VISIBLE);
        } else {
            changeTv.setVisibility(View.GONE);
        }
        ServiceQuestionAdapter questionAdapter = new ServiceQuestionAdapter(R.layout.item_service_question_item, dataList);
        questionRecyclerView.setAdapter(questionAdapter);

        questionAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultipleItemEntity po = (MultipleItemEntity) adapter.getData().get(position);
            // The time sent is the card's TIME, not a value from the tapped question, and the text
            // is the question's TEXT.
            long time = item.getField(CommonOb.MultipleFields.TIME);
            String text = po.getField(CommonOb.MultipleFields.TEXT);
            if (mServiceDelegate.get() != null) {
                mServiceDelegate.get().sendMsg(text, time);
            }

        });


        changeTv.setOnClickListener(v -> {
            if (mServiceDelegate.get() != null) {
                // getLayoutPosition is called when the button is tapped, not when the row is
                // bound, so the delegate gets the card's position at that moment even if rows were
                // inserted above it.
                mServiceDelegate.get().changeRobotQuestion(helper.getLayoutPosition());
            }
        });
    }

    /**
     * Binds a time separator row with TEXT exactly as given; no date formatting happens here.
     */
    private void showTime(BaseViewHolder helper, MultipleItemEntity item) {
        AppCompatTextView tvText = helper.getView(R.id.tvText);
        String text = item.getField(CommonOb.MultipleFields.TEXT);
        tvText.setText(text);
    }

    private void showVideo(BaseViewHolder helper, MultipleItemEntity item) {
        // Only the user's video row (88) has a read label, and STATUS must be present for it. A
        // value of 1 shows "已读" in grey; any other value shows "未读" in a blue parsed from a hex
        // string.
        if (88 == item.getItemType()) {
            int read = item.getField(CommonOb.MultipleFields.STATUS);
            AppCompatTextView readTv = helper.getView(R.id.tvRead);
            if (read == 1) {
                //已读
                readTv.setText("已读");
                readTv.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_999999));
            } else {
                readTv.setText("未读");
                readTv.setTextColor(Color.parseColor("#FF2882C7"));
            }
        }
        AppCompatImageView avator = helper.getView(R.id.ivAvatar);
        String avatorUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);

        GlideApp.with(mContext)
                .load(avatorUrl)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(avator);
        // Here BANNERS holds the video URL as a single string, used both as the play source and as
        // the source for the cover image.
        String url = item.getField(CommonOb.MultipleFields.BANNERS);
        GoodDetailVideoPlayer videoPlayer = helper.getView(R.id.videoPlayer);
        // GSY's setUp receives the URL with cache-while-playing enabled and an empty title.
        videoPlayer.setUp(url, true, "");
        AppCompatTextView tvNickName = helper.getView(R.id.tvNickName);
        String name = item.getField(CommonOb.MultipleFields.NAME);
        tvNickName.setText(name);

        // The long click is registered with the base adapter, so its item-child long click
        // listener receives presses on the player.
        helper.addOnLongClickListener(R.id.videoPlayer);

        videoPlayer.loadCoverImage(url,
                ImageOptionUtils.getNormalOptions()
                        .fitCenter());
        // The shared GSY manager is paused on each video bind, so whatever it was playing stops
        // when any video row is bound.
        GSYVideoManager.onPause();
        videoPlayer.hideTime();

    }

    private void showImage(BaseViewHolder helper, MultipleItemEntity item) {
        // Same read-label rule as the video row, applied to the user's image row (87).
        if (87 == item.getItemType()) {
            int read = item.getField(CommonOb.MultipleFields.STATUS);
            AppCompatTextView readTv = helper.getView(R.id.tvRead);
            if (read == 1) {
                //已读
                readTv.setText("已读");
                readTv.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_999999));
            } else {
                readTv.setText("未读");
                readTv.setTextColor(Color.parseColor("#FF2882C7"));
            }
        }
        AppCompatImageView avator = helper.getView(R.id.ivAvatar);
        String avatorUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);

        GlideApp.with(mContext)
                .load(avatorUrl)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(avator);
        AppCompatImageView imgPicture = helper.getView(R.id.ivImage);
        // Here BANNERS holds the picture URL, loaded as a bitmap and fitted inside the view.
        final String picture = item.getField(CommonOb.MultipleFields.BANNERS);
        GlideApp.with(mContext)
                .asBitmap()
                .load(picture)
                .apply(ImageOptionUtils.getNormalOptions().fitCenter())
                .into(imgPicture);
        // A tap opens the picture through showImageBig with the same URL, while the long click
        // registered below goes to the base adapter's listener.
        imgPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageBig(picture);
            }
        });
        helper.addOnLongClickListener(R.id.ivImage);

        AppCompatTextView tvNickName = helper.getView(R.id.tvNickName);
        String name = item.getField(CommonOb.MultipleFields.NAME);
        tvNickName.setText(name);
    }

    private void showText(BaseViewHolder helper, MultipleItemEntity item) {
        AppCompatImageView avator = helper.getView(R.id.ivAvatar);
        AppCompatTextView context = helper.getView(R.id.tvText);
        final String avatorUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String content = item.getField(CommonOb.MultipleFields.TEXT);

        AppCompatTextView tvNickName = helper.getView(R.id.tvNickName);
        String name = item.getField(CommonOb.MultipleFields.NAME);
        tvNickName.setText(name);

        // For the user's text row (86), every read branch hides the label. Status 1 and values
        // other than -1 still set its text and colour, and -1 leaves them as the previous bind set
        // them.
        if (86 == item.getItemType()) {
            int read = item.getField(CommonOb.MultipleFields.STATUS);
            AppCompatTextView readTv = helper.getView(R.id.tvRead);

            if (read == 1) {
                //已读
                readTv.setVisibility(View.GONE);
                readTv.setText("已读");
                readTv.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_999999));
            } else if (read == -1) {
                readTv.setVisibility(View.GONE);

            } else {
                readTv.setVisibility(View.GONE);
                readTv.setText("未读");
                readTv.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_ff2882c7));
            }
        }
        GlideApp.with(mContext)
                .load(avatorUrl)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(avator);
        context.setText(content);
    }

    /**
     * Public so code holding the adapter can open the same large-image view that image rows use;
     * it passes the URL and the adapter's context to BigImageShowUtils.
     */
    public void showImageBig(String small) {
        BigImageShowUtils.showImageBig(small, mContext);
    }

}
