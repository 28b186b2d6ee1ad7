/*
 * Binds one customer row per MultipleItemEntity. It reads values from the entity by CommonOb keys,
 * loads the avatar with rounded corners through Glide, fills the text views, then sets the tag
 * visibility and the invite button state. A child click on tvInvite is registered on every bind,
 * so the owning list receives it through BaseQuickAdapter's item child click handling.
 */
package com.qualeza.latte.ec.shop;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShopFanAdapter  extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    public ShopFanAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity item) {

        AppCompatImageView ivImage = holder.getView(R.id.ivImage);
        AppCompatTextView tvName = holder.getView(R.id.tvName);
        AppCompatTextView tvTime = holder.getView(R.id.tvTime);
        AppCompatTextView tvInvitePeople = holder.getView(R.id.tvInvitePeople);
        AppCompatTextView tvOrderMoney = holder.getView(R.id.tvOrderMoney);
        AppCompatTextView tvOrderNumber = holder.getView(R.id.tvOrderNumber);
        AppCompatTextView tvTag = holder.getView(R.id.tvTag);
        AppCompatTextView tvInvite = holder.getView(R.id.tvInvite);

        // Each field is read with getField and assigned to a String, so every one of these keys
        // must hold a String value for the assignment to succeed.
        String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String time= item.getField(CommonOb.MultipleFields.TIME);
        String name= item.getField(CommonOb.MultipleFields.TITLE);
        String id= item.getField(CommonOb.MultipleFields.ID);
        String invitePeople= item.getField(CommonOb.MultipleFields.NAME);
        String invoiceNumber= item.getField(CommonOb.MultipleFields.TEXT);
        String number= item.getField(CommonOb.MultipleFields.NUMBER);
        String money= item.getField(CommonOb.MultipleFields.PRICE);

        // The corner radius is 4pt converted to pixels.
        GlideApp
                .with(mContext)
                .load(imageUrl)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                .into(ivImage);
        // Shows the name with the id in parentheses, e.g. "abc" and "1024" give "abc(1024)"; a
        // null id would print as "null".
        tvName.setText(name+"("+id+")");
        // An empty or null time or inviter leaves only the label prefix; money and number are
        // appended without that check.
        tvTime.setText("注册时间："+(TextUtils.isEmpty(time)?"":time));
        tvInvitePeople.setText("邀请人："+(TextUtils.isEmpty(invitePeople)?"":invitePeople));
        tvOrderMoney.setText("订单总额："+money);
        tvOrderNumber.setText("订单数："+number);

        // EXTEND_1 must hold a boolean and EXTEND_2 an int; both are unboxed here, so a missing
        // value throws NullPointerException.
        boolean hasTag=item.getField(CommonOb.ExtendFields.EXTEND_1);
        int inviteState=item.getField(CommonOb.ExtendFields.EXTEND_2);

        // setGone shows the tag when hasTag is true and removes it from layout when false.
        holder.setGone(R.id.tvTag, hasTag);

        holder.addOnClickListener(R.id.tvInvite);
        // State 0 hides the invite button; 1 shows white text on the coloured background with the
        // invite label; any other value shows grey styling with the revoke label. Both visible
        // branches set colour, background and text, so a recycled row never keeps the previous
        // row's look.
        if(inviteState==0){
            holder.setGone(R.id.tvInvite,false);
        }else{
            holder.setGone(R.id.tvInvite,true);
            if(inviteState==1){
                tvInvite.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                tvInvite.setBackgroundResource(R.drawable.drawable_top_bg_left_right_4);
                tvInvite.setText("店主邀请");
            }else{
                tvInvite.setTextColor(ContextCompat.getColor(mContext,R.color.ec_color_text_b8babf));
                tvInvite.setBackgroundResource(R.drawable.drawable_top_bg_left_right_gray_4);
                tvInvite.setText("撤销邀请");
            }
        }
    }
}
