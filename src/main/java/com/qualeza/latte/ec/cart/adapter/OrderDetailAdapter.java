/*
 * Binds a mixed list of order-detail rows to a RecyclerView, with each MultipleItemEntity carrying
 * an integer item type. init registers a layout for each of types 1, 2, 3, 6, 7, 8 and 75, and
 * convert dispatches on the type to a show method that reads the entity's fields and fills that
 * row's views. Product rows get a rounded Glide image and price text. Text rows get a grey title
 * with right-aligned info, and one variant copies its value to the clipboard. Instances come only
 * from the two create factories, one taking a ready list and one taking a DataConverter.
 */
package com.qualeza.latte.ec.cart.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.PayUtil;
import com.hjq.toast.ToastUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class OrderDetailAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    /**
     * Private so that callers must go through create; init runs after super(data) so the
     * type-to-layout map is filled before any row is bound.
     */
    private OrderDetailAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    public static OrderDetailAdapter create(List<MultipleItemEntity> entities) {
        return new OrderDetailAdapter(entities);
    }

    /**
     * Runs the converter once, here, and uses the list it returns as the adapter's data.
     */
    public static OrderDetailAdapter create(DataConverter converter) {
        return new OrderDetailAdapter(converter.convert());
    }

    /**
     * Types 8 and 75 share the split layout, and the three text-row types 2, 7 and 3 each get
     * their own layout.
     */
    private void init() {
        //商品
        addItemType(1, R.layout.item_order_detail_good_activity);
        addItemType(8, R.layout.item_split);
        addItemType(75, R.layout.item_split);
        addItemType(6, R.layout.item_title);
        //普通item
        addItemType(2, R.layout.item_text_text_din);
        addItemType(7, R.layout.item_text_text_text_din);
        addItemType(3, R.layout.item_text_text_icon_din);
    }


    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {
        // A type with no matching case below falls through the switch, and the row is left without
        // any binding.
        int itemType = entity.getItemType();
        switch (itemType) {
            case 6:
                showTitle(holder, entity);
                break;
            case 75:
                showSplit(holder, entity);
                break;
            case 1:
                showGood(holder, entity);
                break;
            case 2:
                showTextText(holder, entity);
                break;
            case 3:
                showTextTextIcon(holder, entity);
                break;
            case 4:
                showTextTagText(holder, entity);
                break;
            case 5:
                showTextTextSwitch(holder, entity);
                break;
            case 7:
                showTextTextText(holder, entity);
                break;
        }
    }

    /**
     * 显示分割线
     */
    private void showSplit(MultipleViewHolder holder, MultipleItemEntity entity) {
        // Sizes are given in pt and converted to px through AutoSizeUtils, with NAME holding the
        // divider height; for example, NAME 10 becomes pt2px(context, 10). Each field must be an
        // Integer, or the cast fails.
        int left = (int) entity.getField(CommonOb.MultipleFields.LEFT);
        int right = (int) entity.getField(CommonOb.MultipleFields.RIGHT);
        int height = (int) entity.getField(CommonOb.MultipleFields.NAME);
        AppCompatTextView appCompatTextView = holder.getView(R.id.split);
        // The cast holds only when the split view is laid out directly by the RecyclerView, that
        // is, when it is the root view of its row layout.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) appCompatTextView.getLayoutParams();
        lp.height = AutoSizeUtils.pt2px(mContext, height);
        lp.leftMargin = AutoSizeUtils.pt2px(mContext, left);
        lp.rightMargin = AutoSizeUtils.pt2px(mContext, right);
        // Setting the params back is what makes the new height and margins take effect on the next
        // layout pass.
        appCompatTextView.setLayoutParams(lp);
    }

    /**
     * 显示一个标题
     *
     * @param holder
     * @param entity
     */
    private void showTitle(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        String title = (String) entity.getField(CommonOb.MultipleFields.TITLE);
        tvTitle.setText(title);
    }

    /**
     * 操作样式  title--switch
     *
     * @param holder
     * @param entity
     */
    private void showTextTextSwitch(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        AppCompatTextView tvInfo = holder.getView(R.id.tvInfo);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
        // Gravity values are bit flags, and CENTER_VERTICAL and RIGHT share no bits, so adding
        // them gives the same result as OR-ing them.
        tvInfo.setGravity(Gravity.CENTER_VERTICAL + Gravity.RIGHT);
        String title = (String) entity.getField(CommonOb.MultipleFields.TITLE);
        String text = (String) entity.getField(CommonOb.MultipleFields.TEXT);
        tvTitle.setText(title);
        tvInfo.setText(text);
    }

    /**
     * Binds the same right-aligned title and info pair as the other text rows, plus a tag text
     * from the TAG field, so its layout must contain tvTag.
     */
    private void showTextTagText(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        AppCompatTextView tvInfo = holder.getView(R.id.tvInfo);
        AppCompatTextView tvTag = holder.getView(R.id.tvTag);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
        tvInfo.setGravity(Gravity.CENTER_VERTICAL + Gravity.RIGHT);
        String title = (String) entity.getField(CommonOb.MultipleFields.TITLE);
        String text = (String) entity.getField(CommonOb.MultipleFields.TEXT);
        String tag = (String) entity.getField(CommonOb.MultipleFields.TAG);
        tvTitle.setText(title);
        tvInfo.setText(text);
        tvTag.setText(tag);
    }

    /**
     * 操作样式  title--info--icon
     *
     * @param holder
     * @param entity
     */
    private void showTextTextIcon(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        AppCompatTextView tvInfo = holder.getView(R.id.tvInfo);
        tvInfo.setGravity(Gravity.CENTER_VERTICAL + Gravity.RIGHT);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
        String title = (String) entity.getField(CommonOb.MultipleFields.TITLE);
        String text = (String) entity.getField(CommonOb.MultipleFields.TEXT);
        String id = (String) entity.getField(CommonOb.MultipleFields.ID);
        tvTitle.setText(title);
        tvInfo.setText(text);
    }

    /**
     * 操作样式  title--info
     *
     * @param holder
     * @param entity
     */
    private void showTextText(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        AppCompatTextView tvInfo = holder.getView(R.id.tvInfo);
        tvInfo.setGravity(Gravity.CENTER_VERTICAL + Gravity.RIGHT);
        String title = (String) entity.getField(CommonOb.MultipleFields.TITLE);
        String text = (String) entity.getField(CommonOb.MultipleFields.TEXT);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
        tvTitle.setText(title);
        tvInfo.setText(text);
    }


    private void showTextTextText(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        AppCompatTextView tvInfo = holder.getView(R.id.tvInfo);
        AppCompatTextView tvCopy = holder.getView(R.id.tvCopy);
        tvInfo.setGravity(Gravity.CENTER_VERTICAL + Gravity.RIGHT);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
        String title = (String) entity.getField(CommonOb.MultipleFields.TITLE);
        String info = (String) entity.getField(CommonOb.MultipleFields.TEXT);
        String id = (String) entity.getField(CommonOb.MultipleFields.ID);
        tvTitle.setText(title);
        tvInfo.setText(info);
        // Only rows whose ID field equals "copy" get a click handler, and calling equals on the
        // constant first also handles a null ID.
        if ("copy".equals(id)) {//复制
            tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Puts the row's info text on the system clipboard as plain text, then shows a
                    // confirmation toast.
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("订单编号", info));
                    ToastUtils.show("复制成功");
                }
            });
        } else {
            // Rows are recycled, so clearing the listener keeps a reused view from copying an
            // earlier row's value.
            tvCopy.setOnClickListener(null);
        }

    }

    /**
     * 显示商品
     *
     * @param holder
     * @param entity
     */
    private void showGood(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        AppCompatTextView tvNumber = holder.getView(R.id.tvNumber);
        AppCompatTextView tvIntro = holder.getView(R.id.tvIntro);
        AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);
        AppCompatImageView ivImage = holder.getView(R.id.ivImage);
        String title = (String) entity.getField(CommonOb.MultipleFields.TITLE);
        String intro = (String) entity.getField(CommonOb.MultipleFields.TEXT);
        // number and price are read under literal keys and must be a boxed Integer and a boxed
        // Double, and EXTEND_9 must be an Integer, or the unboxing casts throw.
        int number = (int) entity.getField("number");
        double price = (double) entity.getField("price");
        String image = (String) entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        int itemType = (int) entity.getField(CommonOb.ExtendFields.EXTEND_9);
        // When EXTEND_9 is 15, TonnyUtil.addTagBySpecial renders the title with a tag label; any
        // other value sets the title as plain text.
        if (itemType == 15) {
            TonnyUtil.addTagBySpecial(tvTitle, title, "先用后付");
        } else {
            tvTitle.setText(title);
        }
        tvIntro.setText(intro);
        // For a number of 3 this shows "x3". The price goes through PayUtil.formatToNumber with 2
        // as its second argument and is prefixed with ¥.
        tvNumber.setText("x" + number);
        tvPrice.setText("¥" + PayUtil.formatToNumber(price, 2));
        // The image is loaded with rounded corners of 4 pt, converted to px for the current
        // screen.
        GlideApp.with(mContext)
                .load(image)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                .into(ivImage);

    }
}
