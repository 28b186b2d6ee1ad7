/*
 * Binds a team list that holds two kinds of rows, stores and members, each with its own layout.
 * The constructor registers one layout per item type with BaseMultiItemQuickAdapter, which
 * inflates the layout matching each entity's item type. convert then switches on the same type and
 * calls showStore or showMember to fill that layout's views. Both binders read the same entity
 * fields and differ in which labels and views they fill.
 */
package com.qualeza.latte.ec.shop.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.ItemType;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Describe: 我的团队adapter
 */
public class ShopTeamAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * data is the list the rows come from; init runs here so each item type the list may contain
     * has a layout registered before any row is created.
     */
    public ShopTeamAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    /**
     * Maps SHOP_TEAM_STORE to item_shop_team_store and SHOP_TEAM_MEMBER to item_shop_team_member;
     * an item whose type is neither of these has no registered layout.
     */
    private void init() {
        addItemType(ItemType.SHOP_TEAM_STORE, R.layout.item_shop_team_store);
        addItemType(ItemType.SHOP_TEAM_MEMBER, R.layout.item_shop_team_member);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        // The cases must match the types registered in init; any other type falls to default and
        // binds nothing.
        final int itemType = item.getItemType();
        switch (itemType) {

            //门店
            case ItemType.SHOP_TEAM_STORE:
                showStore(helper, item);
                break;

            //成员
            case ItemType.SHOP_TEAM_MEMBER:
                showMember(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * 显示门店的
     */
    private void showStore(MultipleViewHolder helper, MultipleItemEntity item) {
        final AppCompatImageView ivImage = helper.getView(R.id.ivImage);
        final AppCompatTextView tvName = helper.getView(R.id.tvName);
        final AppCompatTextView tvID = helper.getView(R.id.tvID);
        final AppCompatTextView tvTime = helper.getView(R.id.tvTime);
        final AppCompatTextView tvOrderMoney = helper.getView(R.id.tvOrderMoney);
        final AppCompatTextView tvOrderNumber = helper.getView(R.id.tvOrderNumber);
        final AppCompatTextView tvTag = helper.getView(R.id.tvTag);

        final String imgUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String time = item.getField(CommonOb.MultipleFields.TIME);
        final String title = item.getField(CommonOb.MultipleFields.TITLE);
        final String id = item.getField(CommonOb.MultipleFields.ID);
        final String money = item.getField(CommonOb.MultipleFields.NUMBER);
        final String price = item.getField(CommonOb.MultipleFields.PRICE);
        final int status = item.getField(CommonOb.MultipleFields.STATUS);

        // The id is shown after an "id:" prefix, e.g. "id:15".
        tvID.setText("id:"+id);
        //logo
        GlideApp
                .with(mContext)
                .load(imgUrl)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                .into(ivImage);

        tvName.setText(title);
        tvTime.setText("注册时间："+(TextUtils.isEmpty(time)?"":time));
        // Sales use PRICE with a "¥" prefix and go into tvOrderNumber, while the NUMBER field,
        // held in money, is shown as the team size in tvOrderMoney.
        tvOrderNumber.setText("销售业绩："+"¥"+price);
        tvOrderMoney.setText("团队人数："+money);
        // A status above 1 labels the row "店主" and anything else "客户": status 2 gives "店主", while
        // 1 or 0 gives "客户".
        tvTag.setText(status>1?"店主":"客户");
    }

    /**
     * 显示客户的
     */
    private void showMember(MultipleViewHolder helper, MultipleItemEntity item) {
        final AppCompatImageView ivImage = helper.getView(R.id.ivImage);
        final AppCompatTextView tvName = helper.getView(R.id.tvName);
        final AppCompatTextView tvID = helper.getView(R.id.tvID);
        final AppCompatTextView tvTime = helper.getView(R.id.tvTime);
        final AppCompatTextView tvOrderMoney = helper.getView(R.id.tvOrderMoney);
        final AppCompatTextView tvTag = helper.getView(R.id.tvTag);

        final String imgUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String time = item.getField(CommonOb.MultipleFields.TIME);
        final String title = item.getField(CommonOb.MultipleFields.TITLE);
        final String id = item.getField(CommonOb.MultipleFields.ID);
        final String money = item.getField(CommonOb.MultipleFields.NUMBER);
        final String price = item.getField(CommonOb.MultipleFields.PRICE);
        // Member rows read the same fields as store rows, but their layout has no tvOrderNumber
        // view and PRICE is shown as the order total.
        final int status = item.getField(CommonOb.MultipleFields.STATUS);

        tvID.setText("id:"+id);

        //logo
        GlideApp
                .with(mContext)
                .load(imgUrl)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                .into(ivImage);

        tvName.setText(title);
        tvTime.setText("注册时间："+(TextUtils.isEmpty(time)?"":time));
        tvOrderMoney.setText("订单总额："+"¥"+price);
        // This uses the same status rule as showStore, so only values above 1 give "店主".
        tvTag.setText(status>1?"店主":"客户");
    }
}
