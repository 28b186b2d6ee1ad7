/*
 * Turns a list of message entities into rows of five kinds, each with its own layout. init() maps
 * each item type to a layout, and convert() sends each row to the show method for its type, which
 * reads fields from the entity and fills that layout's views. The customer-service rows load a
 * rounded avatar and a count badge. The system, service and after-sales rows show HTML text and an
 * unread dot. The featured rows load an image and show HTML text.
 */
package com.qualeza.latte.ec.message;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MessageListAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    /**
     * The constructor is private, so adapters come only from the create factories; init() runs
     * here so every type has its layout before any row is bound.
     */
    private MessageListAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    public static MessageListAdapter create(List<MultipleItemEntity> data) {
        return new MessageListAdapter(data);
    }

    /**
     * convert() runs once, at creation, so the adapter holds whatever list the converter returned
     * at that moment.
     */
    public static MessageListAdapter create(DataConverter converter) {
        return new MessageListAdapter(converter.convert());
    }

    /**
     * Types 2 and 4 share the service layout, so their show methods look up the same view ids; a
     * type with no mapping here has no layout to inflate.
     */
    private void init() {
        addItemType(3, R.layout.item_message_list_start);
        addItemType(2, R.layout.item_message_list_service);
        addItemType(1, R.layout.item_message_list_system);
        addItemType(4, R.layout.item_message_list_service);
        addItemType(5, R.layout.item_message_list_kefu);
    }

    /**
     * Dispatch is on the entity's item type; a type outside 1–5 matches no case, so its row is
     * left unbound.
     */
    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {
        switch (entity.getItemType()) {
            case 1:
                //系统消息
                showSystem(holder, entity);
                break;
            case 2:
                //服务消息
                showService(holder, entity);
                break;
            case 3:
                //精选推荐
                showChooice(holder, entity);
                break;
            case 4:
                //售后消息
                showAfter(holder, entity);
                break;
            case 5:
                //客服消息
                showKefu(holder, entity);
                break;
        }
    }

    private void showKefu(MultipleViewHolder holder, MultipleItemEntity entity) {
        final BGABadgeImageView ivAvatar = holder.getView(R.id.ivAvatar);
        final AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        final AppCompatTextView tvInfo = holder.getView(R.id.tvInfo);
        final AppCompatTextView tvTime = holder.getView(R.id.tvTime);

        final String imageUrl = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String title = entity.getField(CommonOb.MultipleFields.TITLE);
        final String text = entity.getField(CommonOb.MultipleFields.TEXT);
        final String time = entity.getField(CommonOb.MultipleFields.TIME);
        // In this row type, TAG is read as an int message count, not as the read flag the other
        // row types use.
        final int messageCount = entity.getField(CommonOb.MultipleFields.TAG);

        // The corner radius is 5 pt, converted to pixels for the current screen before the
        // rounded-corner transform is built.
        GlideApp.with(mContext).load(imageUrl)
                .apply(ImageOptionUtils.getNormalOptions().transform(new RoundedCorners(AutoSizeUtils.pt2px(mContext, 5))))
                .into(ivAvatar);
        tvTitle.setText(title);
        tvInfo.setText(text);
        tvTime.setText(time);
        // For example, a count of 150 shows "99+", a count of 7 shows "7", and 0 or less hides the
        // badge.
        if (messageCount > 0) {
            //显示消息数量
            if (messageCount > 99) {
                ivAvatar.showTextBadge("99+");
            } else {
                ivAvatar.showTextBadge(String.valueOf(messageCount));
            }
        } else {
            // Rows are recycled, so the badge must be hidden here; otherwise a badge from the row
            // last bound to this holder would stay visible.
            ivAvatar.hiddenBadge();
        }

    }

    private void showService(MultipleViewHolder holder, MultipleItemEntity entity) {
        final String title = entity.getField(CommonOb.MultipleFields.TITLE);
        final String text = entity.getField(CommonOb.MultipleFields.TEXT);
        final String time = entity.getField(CommonOb.MultipleFields.TIME);
        // TAG holds the read flag as a boolean here; true means read, and the dot is then hidden.
        final boolean isRead = entity.getField(CommonOb.MultipleFields.TAG);

        // The view with id ivCircle is the unread dot, fetched here as a text view.
        final AppCompatTextView tvRead = holder.getView(R.id.ivCircle);
        final AppCompatTextView tvTitle = holder.getView(R.id.tvType);
        final AppCompatTextView tvInfo = holder.getView(R.id.tvInfo);
        final AppCompatTextView tvTime = holder.getView(R.id.tvTime);


        tvTitle.setText(title);
        // Html.fromHtml runs only on non-empty text; null or empty text clears the view instead.
        tvInfo.setText(TextUtils.isEmpty(text) ? "" : Html.fromHtml(text));
        tvTime.setText(time);
        // Both branches set visibility so that a recycled holder never keeps the dot state of its
        // previous row.
        if (isRead) {
            tvRead.setVisibility(View.GONE);
        } else {
            tvRead.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Binds the same fields and the same read-dot rule as showService, in the system layout.
     */
    private void showSystem(MultipleViewHolder holder, MultipleItemEntity entity) {
        final String title = entity.getField(CommonOb.MultipleFields.TITLE);
        final String text = entity.getField(CommonOb.MultipleFields.TEXT);
        final String time = entity.getField(CommonOb.MultipleFields.TIME);
        final boolean isRead = entity.getField(CommonOb.MultipleFields.TAG);

        final AppCompatTextView tvRead = holder.getView(R.id.ivCircle);
        final AppCompatTextView tvTitle = holder.getView(R.id.tvType);
        final AppCompatTextView tvInfo = holder.getView(R.id.tvInfo);
        final AppCompatTextView tvTime = holder.getView(R.id.tvTime);


        tvTitle.setText(title);
        tvInfo.setText(TextUtils.isEmpty(text) ? "" : Html.fromHtml(text));
        tvTime.setText(time);
        if (isRead) {
            tvRead.setVisibility(View.GONE);
        } else {
            tvRead.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the shared service layout, the one type 2 uses, with the same fields and dot rule as
     * showService.
     */
    private void showAfter(MultipleViewHolder holder, MultipleItemEntity entity) {
        final String title = entity.getField(CommonOb.MultipleFields.TITLE);
        final String text = entity.getField(CommonOb.MultipleFields.TEXT);
        final String time = entity.getField(CommonOb.MultipleFields.TIME);
        final boolean isRead = entity.getField(CommonOb.MultipleFields.TAG);

        final AppCompatTextView tvRead = holder.getView(R.id.ivCircle);
        final AppCompatTextView tvTitle = holder.getView(R.id.tvType);
        final AppCompatTextView tvInfo = holder.getView(R.id.tvInfo);
        final AppCompatTextView tvTime = holder.getView(R.id.tvTime);


        tvTitle.setText(title);
        tvInfo.setText(TextUtils.isEmpty(text) ? "" : Html.fromHtml(text));
        tvTime.setText(time);
        if (isRead) {
            tvRead.setVisibility(View.GONE);
        } else {
            tvRead.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Featured rows carry no read flag; the image is loaded with the normal options only, so it
     * gets no rounded corners.
     */
    private void showChooice(MultipleViewHolder holder, MultipleItemEntity entity) {
        final AppCompatImageView ivType = holder.getView(R.id.ivType);
        final AppCompatTextView tvTitle = holder.getView(R.id.tvType);
        final AppCompatTextView tvInfo = holder.getView(R.id.tvInfo);
        final AppCompatTextView tvTime = holder.getView(R.id.tvTime);

        final String imageUrl = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String title = entity.getField(CommonOb.MultipleFields.TITLE);
        final String text = entity.getField(CommonOb.MultipleFields.TEXT);
        final String time = entity.getField(CommonOb.MultipleFields.TIME);

        GlideApp.with(mContext).load(imageUrl).apply(ImageOptionUtils.getNormalOptions())
                .into(ivType);
        tvTitle.setText(title);
        tvInfo.setText(TextUtils.isEmpty(text) ? "" : Html.fromHtml(text));
        tvTime.setText(time);
    }
}
