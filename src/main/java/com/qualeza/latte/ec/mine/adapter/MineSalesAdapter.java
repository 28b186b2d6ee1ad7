/*
 * Binds every row of a mixed list of sales, order, balance, withdrawal and team-member entries,
 * choosing a layout for each row from its integer item type. init fills the type-to-layout table
 * inside the constructor, so the table exists before the base adapter inflates any row. convert
 * then dispatches on the same type to one show method. That method reads values out of the row's
 * MultipleItemEntity by key and writes them into the holder's views. The show methods share no
 * state besides the inherited mContext, and several register child-view clicks that reach whatever
 * item-child click listener the caller sets on the adapter.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * A row's getItemType selects both its layout and its binder, so a row needs a type that appears
 * in init to have a layout.
 */
public class MineSalesAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    /**
     * The constructor is private so callers go through create. init runs right after super(data),
     * so the table is complete before the adapter is handed out.
     */
    private MineSalesAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    public static MineSalesAdapter create(List<MultipleItemEntity> data) {
        return new MineSalesAdapter(data);
    }

    /**
     * Types 10 and 75 share item_split. convert only binds 75, so a type-10 row keeps whatever
     * item_split declares.
     */
    private void init() {
        addItemType(22, R.layout.item_mine_sales_top);
        addItemType(82, R.layout.item_mine_orders_top);
        addItemType(79, R.layout.item_mine_balance_top);
        addItemType(10, R.layout.item_split);
        addItemType(75, R.layout.item_split);
        addItemType(9, R.layout.item_index_title);
        addItemType(80, R.layout.item_team_member_title);
        addItemType(23, R.layout.item_mine_sales);
        addItemType(60, R.layout.item_mine_balance);
        addItemType(61, R.layout.item_mine_withdraw);
        addItemType(81, R.layout.item_mine_team_member);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        // Each case calls exactly one binder. Type 10 and any type not listed fall through with no
        // binding.
        switch (item.getItemType()) {
            case 22:
                showTop(helper, item);
                break;
            case 23:
                showBottom(helper, item);
                break;
            case 9:
                showTitle(helper, item);
                break;
            case 79:
                showBalanceTop(helper, item);
                break;
            case 61:
                showWithdraw(helper, item);
                break;
            case 60:
                showBalance(helper, item);
                break;
            case 75:
                showSplit(helper, item);
                break;
            case 82:
                showOrderTop(helper, item);
                break;
            case 81:
                showTeamMember(helper, item);
                break;
            case 80:
                showMemberTitle(helper, item);
                break;
        }
    }

    /**
     * Fills the orders summary card: the four labels are set in code, and each label's pair of
     * views gets a sales count and a good-sales count. The pairs are filled in the same order as
     * the labels tv1 to tv4: the pair named for the day takes the totals, the one named total
     * takes today, the yesterday pair takes the week and the new-people pair takes the month. For
     * example, total_sales 40 and total_good_sales 35 land in tvDayGet and tvDayGoods.
     */
    private void showOrderTop(MultipleViewHolder helper, MultipleItemEntity item) {
        AppCompatTextView tvDayGet = helper.getView(R.id.tvDayGet);
        AppCompatTextView tvDayGoods = helper.getView(R.id.tvDayGoods);
        AppCompatTextView tvTotalGet = helper.getView(R.id.tvTotalGet);
        AppCompatTextView tvTotalGoodGet = helper.getView(R.id.tvTotalGoodGet);
        AppCompatTextView tvYestdayGet = helper.getView(R.id.tvYestdayGet);
        AppCompatTextView tvYestdayGoodGet = helper.getView(R.id.tvYestdayGoodGet);
        AppCompatTextView tvNewPeople = helper.getView(R.id.tvNewPeople);
        AppCompatTextView tvNewPeopleGood = helper.getView(R.id.tvNewPeopleGood);
        AppCompatTextView tv1 = helper.getView(R.id.tv1);
        AppCompatTextView tv2 = helper.getView(R.id.tv2);
        AppCompatTextView tv3 = helper.getView(R.id.tv3);
        AppCompatTextView tv4 = helper.getView(R.id.tv4);
        // The labels read total, today's, this week's and this month's orders, each counted in
        // orders. They are fixed text and are not taken from the row.
        tv1.setText("累计订单(单）");
        tv2.setText("今日订单(单）");
        tv3.setText("本周订单(单）");
        tv4.setText("本月订单(单）");
        // Each key is read as an int and printed with String.valueOf, so 7 shows as "7" with no
        // decimals, unlike showTop.
        int todaySale = item.getField("today_sales");
        int todayGoodSale = item.getField("today_good_sales");
        int weekSale = item.getField("week_sales");
        int weekGoodSale = item.getField("week_good_sales");
        int monthSale = item.getField("month_sales");
        int monthGoodSale = item.getField("month_good_sales");
        int totalSale = item.getField("total_sales");
        int totalGoodSale = item.getField("total_good_sales");
        tvDayGet.setText(String.valueOf(totalSale));
        tvDayGoods.setText(String.valueOf(totalGoodSale));
        tvTotalGet.setText(String.valueOf(todaySale));
        tvTotalGoodGet.setText(String.valueOf(todayGoodSale));
        tvYestdayGet.setText(String.valueOf(weekSale));
        tvYestdayGoodGet.setText(String.valueOf(weekGoodSale));
        tvNewPeople.setText(String.valueOf(monthSale));
        tvNewPeopleGood.setText(String.valueOf(monthGoodSale));

    }

    /**
     * Binds one team-member row. time, name and tag go into their views with no empty check, so a
     * null or empty value simply leaves that view blank.
     */
    private void showTeamMember(MultipleViewHolder helper, MultipleItemEntity item) {
        AppCompatImageView ivAvatar = helper.getView(R.id.ivAvatar);
        AppCompatTextView tvNickName = helper.getView(R.id.tvNickName);
        AppCompatTextView tvTime = helper.getView(R.id.tvTime);
        AppCompatTextView tvTypeName = helper.getView(R.id.tvTypeName);
        String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String time = item.getField(CommonOb.MultipleFields.TIME);
        String tag = item.getField(CommonOb.MultipleFields.TAG);
        String name = item.getField(CommonOb.MultipleFields.NAME);
        // Glide loads asynchronously into ivAvatar, and a new load on a recycled view replaces the
        // request made for the row it showed before.
        GlideApp.with(mContext)
                .load(imageUrl)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(ivAvatar);

        tvTime.setText(time);
        tvNickName.setText(name);
        tvTypeName.setText(tag);


    }

    /**
     * Fills the head card with member counts. Only the total is wrapped in words, e.g.
     * total_number 12 gives "总人数12人", while the vip, shop and new counts are shown bare.
     */
    private void showBalanceTop(MultipleViewHolder helper, MultipleItemEntity item) {
        AppCompatTextView tvVipNumber = helper.getView(R.id.tvVipNumber);
        AppCompatTextView tvShopNumber = helper.getView(R.id.tvShopNumber);
        AppCompatTextView tvTotal = helper.getView(R.id.tvTotal);
        AppCompatTextView tvNewPeople = helper.getView(R.id.tvNewPeople);
        int vipNumber = item.getField("vip_number");
        int shopNumber = item.getField("shop_number");
        int totalNumber = item.getField("total_number");
        int newNumber = item.getField("new_number");
        tvNewPeople.setText(String.valueOf(newNumber));
        tvTotal.setText("总人数" + String.valueOf(totalNumber) + "人");
        tvShopNumber.setText(String.valueOf(shopNumber));
        tvVipNumber.setText(String.valueOf(vipNumber));
        // Taps on either half of the card reach the adapter's item-child click listener with this
        // row's position, so the caller must set that listener for them to do anything.
        helper.addOnClickListener(R.id.layoutLeft);
        helper.addOnClickListener(R.id.layoutRight);
    }

    /**
     * Shows the period text and a title with this month's new-member count, e.g. TEXT 3 gives
     * "本月新增队员（3）". In this row type TEXT holds an int, although other binders read TEXT as a
     * String.
     */
    private void showMemberTitle(MultipleViewHolder helper, MultipleItemEntity item) {
        AppCompatTextView tvTime = helper.getView(R.id.tvTime);
        AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        String time = item.getField(CommonOb.MultipleFields.TIME);
        int number = item.getField(CommonOb.MultipleFields.TEXT);
        tvTime.setText(time);
        tvTitle.setText("本月新增队员（" + number + "）");
        // The time text and the arrow both report taps to the child-click listener, so the caller
        // can react to either one.
        helper.addOnClickListener(R.id.tvTime);
        helper.addOnClickListener(R.id.iconArrow);
    }

    /**
     * Resizes the divider row. Its height in pt comes from the NAME field, an int here, and
     * AutoSizeUtils converts it to pixels; e.g. NAME 10 sets the height to the pixel size of 10 pt
     * on the current screen.
     */
    private void showSplit(MultipleViewHolder helper, MultipleItemEntity item) {
        int paddingLeft = item.getField(CommonOb.MultipleFields.LEFT);
        int paddingRight = item.getField(CommonOb.MultipleFields.RIGHT);
        int height = item.getField(CommonOb.MultipleFields.NAME);
        AppCompatTextView split = helper.getView(R.id.split);
        // The cast holds only if split is the item's root view, so its parent is the RecyclerView;
        // a nested view would throw ClassCastException. The height is set on every bind because a
        // recycled divider may come from a row of another height.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) split.getLayoutParams();
        layoutParams.height = AutoSizeUtils.pt2px(mContext, height);
        split.setLayoutParams(layoutParams);
        split.setBackgroundResource(R.drawable.shape_split_white_f0_white);
    }

    /**
     * Binds a withdrawal record. Every field is read as a String and shown as it is, with the
     * number after "提现单号：". Nothing is hidden when empty, so an empty number still shows the
     * prefix.
     */
    private void showWithdraw(MultipleViewHolder helper, MultipleItemEntity item) {
        String title = item.getField(CommonOb.MultipleFields.TITLE);
        String number = item.getField(CommonOb.MultipleFields.TEXT);
        String time = item.getField(CommonOb.MultipleFields.TIME);
        String status = item.getField(CommonOb.MultipleFields.STATUS);
        String money = item.getField(CommonOb.MultipleFields.PRICE);

        AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        AppCompatTextView tvValue = helper.getView(R.id.tvValue);
        AppCompatTextView tvOrderNumber = helper.getView(R.id.tvOrderNumber);
        AppCompatTextView tvTime = helper.getView(R.id.tvTime);
        AppCompatTextView tvStatus = helper.getView(R.id.tvStatus);
        tvTime.setText(time);
        tvValue.setText(money);
        tvTitle.setText(title);
        tvOrderNumber.setText("提现单号：" + number);
        tvStatus.setText(status);

    }

    /**
     * Binds one balance entry. Unlike showWithdraw, STATUS and TAG are ints here: TAG picks the
     * sign and color of the amount, and STATUS picks the icon. Holders are reused, so each
     * optional view is set to VISIBLE or GONE on every bind rather than only ever hidden.
     */
    private void showBalance(MultipleViewHolder helper, MultipleItemEntity item) {
        String title = item.getField(CommonOb.MultipleFields.TITLE);
        String number = item.getField(CommonOb.MultipleFields.TEXT);
        String time = item.getField(CommonOb.MultipleFields.TIME);
        String remarks = item.getField(CommonOb.MultipleFields.NAME);
        int status = item.getField(CommonOb.MultipleFields.STATUS);
        int type = item.getField(CommonOb.MultipleFields.TAG);
        String money = item.getField(CommonOb.MultipleFields.PRICE);

        AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        AppCompatTextView tvValue = helper.getView(R.id.tvValue);
        AppCompatTextView tvOrderNumber = helper.getView(R.id.tvOrderNumber);
        AppCompatTextView tvTime = helper.getView(R.id.tvTime);
        AppCompatTextView tvRemark = helper.getView(R.id.tvRemark);
        AppCompatTextView tvGoodsName = helper.getView(R.id.tvGoodsName);
        IconTextView iconType = helper.getView(R.id.iconType);
        IconTextView iconArrow = helper.getView(R.id.iconArrow);
        // The arrow shows only when EXTEND_1 is present and nonzero and ID is above zero; e.g.
        // EXTEND_1 2 with ID 0 hides it. containsKey is checked first, so rows without EXTEND_1
        // never read it.
        if (item.containsKey(CommonOb.ExtendFields.EXTEND_1)) {
            int extend1 = item.getField(CommonOb.ExtendFields.EXTEND_1);
            int id = item.getField(CommonOb.MultipleFields.ID);
            if (extend1 != 0 && id > 0) {
                iconArrow.setVisibility(View.VISIBLE);
            } else {
                iconArrow.setVisibility(View.GONE);
            }
        } else {
            iconArrow.setVisibility(View.GONE);
        }

        tvTime.setText(time);
        // An empty or null remark hides the line. Otherwise the remark is shown after the "备注："
        // prefix.
        if (TextUtils.isEmpty(remarks)) {
            tvRemark.setVisibility(View.GONE);
        } else {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText("备注：" + remarks);
        }
        int yColor = ContextCompat.getColor(mContext, R.color.ec_color_faad14);
        int gColor = ContextCompat.getColor(mContext, R.color.ec_color_text_202124);
        // TAG 1 marks money going out: a PRICE of "5.00" shows as "-5.00" in the dark text color.
        // Any other TAG, including 0, shows "+5.00" in the faad14 color. PRICE is a String, so the
        // sign is only prepended, never computed.
        if (type == 1) {
            tvValue.setText("-" + money);
            tvValue.setTextColor(gColor);
        } else {
            tvValue.setText("+" + money);
            tvValue.setTextColor(yColor);
        }
        tvTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }


        // The prefix is set before the empty check, so the check tests the raw number and not the
        // label text.
        tvOrderNumber.setText("单号：" + number);
        if (TextUtils.isEmpty(number)) {
            tvOrderNumber.setVisibility(View.GONE);
        } else {
            tvOrderNumber.setVisibility(View.VISIBLE);
        }

        // Statuses 1 to 6 each get their own icon glyph and color. Any other value falls to
        // default, which reuses the glyph of status 6 with a different color.
        switch (status) {
            case 1:
                iconType.setText("{icon-66c}");
                iconType.setTextColor(Color.parseColor("#54D4B6"));
                break;
            case 2:
                iconType.setText("{icon-662}");
                iconType.setTextColor(Color.parseColor("#6371F3"));
                break;
            case 3:
                iconType.setText("{icon-666}");
                iconType.setTextColor(Color.parseColor("#F4BC1E"));
                break;
            case 4:
                iconType.setText("{icon-600}");
                iconType.setTextColor(Color.parseColor("#FF5555"));
                break;
            case 5:
                iconType.setText("{icon-664}");
                iconType.setTextColor(Color.parseColor("#0EB7E8"));
                break;
            case 6:
                iconType.setText("{icon-613}");
                iconType.setTextColor(Color.parseColor("#F9150F"));
                break;
            default:
                iconType.setText("{icon-613}");
                iconType.setTextColor(Color.parseColor("#999999"));
                break;
        }
        // The goods-name line is hidden on every balance row.
        tvGoodsName.setVisibility(View.GONE);

    }

    /**
     * Uses the same slot order as showOrderTop, but the amounts are read as doubles, so
     * String.valueOf always prints a decimal part. For example, 12 becomes "12.0", 0.1 stays
     * "0.1", and values of 10,000,000 or more switch to E notation such as "1.0E7".
     */
    private void showTop(MultipleViewHolder helper, MultipleItemEntity item) {
        AppCompatTextView tvDayGet = helper.getView(R.id.tvDayGet);
        AppCompatTextView tvTotalGet = helper.getView(R.id.tvTotalGet);
        AppCompatTextView tvYestdayGet = helper.getView(R.id.tvYestdayGet);
        AppCompatTextView tvNewPeople = helper.getView(R.id.tvNewPeople);
        double todaySale = item.getField("today_sales");
        double weekSale = item.getField("week_sales");
        double monthSale = item.getField("month_sales");
        double totalSale = item.getField("total_sales");
        tvDayGet.setText(String.valueOf(totalSale));
        tvTotalGet.setText(String.valueOf(todaySale));
        tvYestdayGet.setText(String.valueOf(weekSale));
        tvNewPeople.setText(String.valueOf(monthSale));
    }

    /**
     * The "value" key holds a color resource id that ContextCompat.getColor resolves, so storing a
     * raw ARGB int there would fail the resource lookup.
     */
    private void showTextText(MultipleViewHolder helper, MultipleItemEntity item) {
        AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        AppCompatTextView tvValue = helper.getView(R.id.tvValue);
        String title = item.getField(CommonOb.MultipleFields.TITLE);
        String value = item.getField(CommonOb.MultipleFields.TEXT);
        int valueColor = item.getField("value");
        tvTitle.setText(title);
        tvValue.setText(value);
        tvValue.setTextColor(ContextCompat.getColor(mContext, valueColor));
    }

    /**
     * Binds a sales order row: NAME becomes the title and the buyer from TAG follows "下单人：". PRICE
     * is a double, so 99 shows as "订单金额：99.0". The logistics number comes from the BANNERS field,
     * and its line is hidden when that value is empty, although its text is always set.
     */
    private void showBottom(MultipleViewHolder helper, MultipleItemEntity item) {
        String title = item.getField(CommonOb.MultipleFields.TITLE);
        String text = item.getField(CommonOb.MultipleFields.TEXT);
        String flowNo = item.getField(CommonOb.MultipleFields.BANNERS);
        String time = item.getField(CommonOb.MultipleFields.TIME);
        String name = item.getField(CommonOb.MultipleFields.NAME);
        String buyer = item.getField(CommonOb.MultipleFields.TAG);
        double price = item.getField(CommonOb.MultipleFields.PRICE);

        AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        AppCompatTextView tvValue = helper.getView(R.id.tvValue);
        AppCompatTextView tvOrderNumber = helper.getView(R.id.tvOrderNumber);
        AppCompatTextView tvTime = helper.getView(R.id.tvTime);
        AppCompatTextView tvOrderPrice = helper.getView(R.id.tvOrderPrice);
        AppCompatTextView tvFlowNumber = helper.getView(R.id.tvFlowNumber);
        tvTime.setText("下单人：" + buyer);
        tvOrderPrice.setText("订单金额：" + price);
        tvTitle.setText(name);
        // Both number lines end in a tap-to-copy hint. This method only routes those taps to the
        // caller's child-click listener.
        tvOrderNumber.setText("订单号：" + text + "(点击复制)");
        if (TextUtils.isEmpty(flowNo)) {
            tvFlowNumber.setVisibility(View.GONE);
        } else {
            tvFlowNumber.setVisibility(View.VISIBLE);
        }
        tvFlowNumber.setText("物流号：" + flowNo + "(点击复制)");
        helper.addOnClickListener(R.id.tvFlowNumber);
        helper.addOnClickListener(R.id.tvOrderNumber);
    }

    /**
     * Sets the section title from TITLE and the fixed "查看更多" text on tvMore. No child clicks are
     * registered for this row type.
     */
    private void showTitle(MultipleViewHolder helper, MultipleItemEntity item) {
        String title = item.getField(CommonOb.MultipleFields.TITLE);
        AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        AppCompatTextView tvMore = helper.getView(R.id.tvMore);
        IconTextView iconArrow = helper.getView(R.id.iconArrow);
        tvTitle.setText(title);
        tvMore.setText("查看更多");
    }
}
