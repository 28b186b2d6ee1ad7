/*
 * Binds a two-type order list in which TITLE_STATUE rows show the order number and a status name,
 * and DETAIL rows show the goods, receiver, unit and total prices and a footer label. Instances
 * come only from the create factories, and init maps each type to its layout. The
 * receipt-confirmation and delete dialogs forward a confirmed choice to the OrderListDelegate
 * given to setDelegate. setDelegate must be called before any dialog is confirmed, since the click
 * handlers dereference mDelegate, which starts null. Per-order Timer and time maps keyed by order
 * id can be replaced with setTimes or updated with updateTime.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.content.DialogInterface;
import android.util.SparseArray;
import android.util.SparseLongArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.AutoConverObject;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ec.mine.delegate.OrderListDelegate;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.PayUtil;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class OrderListServiceAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * Held weakly so the adapter does not keep the delegate alive; once it is collected,
     * confirmations do nothing.
     */
    private WeakReference<OrderListDelegate> mDelegate = null;
    /**
     * Entities must report one of these item types; they also pick the binding branch in convert.
     */
    private static class ItemType {
        public static final int TITLE_STATUE = 11;//头部 状态      +订单号
        public static final int DETAIL = 12;//      +商品
    }

    /**
     * Both maps are keyed by order id.
     */
    private SparseArray<Timer> mTimers = new SparseArray<>();
    private SparseLongArray mTimes = new SparseLongArray();

    /**
     * The private constructor makes the create factories the only entry points, and both of them
     * run init.
     */
    private OrderListServiceAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    private void init() {
        addItemType(ItemType.TITLE_STATUE, R.layout.item_text_text);
        addItemType(ItemType.DETAIL, R.layout.item_order_detail_service_good);
    }

    public static OrderListServiceAdapter create(List<MultipleItemEntity> data) {
        return new OrderListServiceAdapter(data);
    }

    /**
     * The converter's convert() result becomes the adapter's initial data.
     */
    public static OrderListServiceAdapter create(DataConverter converter) {
        return new OrderListServiceAdapter(converter.convert());
    }

    public void setDelegate(OrderListDelegate delegate) {
        mDelegate = new WeakReference<>(delegate);
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity item) {
        // Dispatch uses the holder's view type, so rows of any unregistered type are left unbound.
        final int itemType = holder.getItemViewType();
        switch (itemType) {
            case ItemType.DETAIL:
                showGood(holder, item);
                break;
            case ItemType.TITLE_STATUE:
                showTextTextText(holder, item);
                break;
            default:
                break;
        }
    }

    /**
     * Asks for receipt confirmation. Confirming dismisses the dialog and passes id, position and
     * item to the delegate's sureGet, while cancelling only dismisses. setCancelable(false) means
     * the dialog closes only through one of its buttons.
     */
    private void showSureGetDialog(final int id, final int postion, AutoConverObject item) {
        new AlertDialog.Builder(mContext).setTitle("").setMessage("是否确认收货？")
                .setPositiveButton(R.string.ec_string_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // get() is checked because the weakly held delegate may already have been
                        // collected.
                        if (mDelegate.get() != null) {
                            mDelegate.get().sureGet(id, postion, item);
                        }
                    }
                }).setNegativeButton(R.string.ec_string_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setCancelable(false).create().show();
    }

    /**
     * Header row: the TEXT field is the order number and NAME the status text shown in tvInfo.
     */
    private void showTextTextText(MultipleViewHolder holder, MultipleItemEntity item) {
        final AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        final AppCompatTextView tvInfo = holder.getView(R.id.tvInfo);

        final String title = item.getField(CommonOb.MultipleFields.TEXT);
        final int status = item.getField(CommonOb.MultipleFields.STATUS);
        final int tag = item.getField(CommonOb.MultipleFields.TAG);
        final String info = item.getField(CommonOb.MultipleFields.NAME);

        // TAG 3 appends " 拼团" to the order number; every other tag shows the number alone.
        if (tag == 3) {
            tvTitle.setText("订单编号：" + title + " 拼团");
        } else {
            tvTitle.setText("订单编号：" + title);
        }
        // The status text always uses the same colour, whatever the status value.
        tvInfo.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
        tvInfo.setText(info);
    }


    private void showGood(MultipleViewHolder holder, MultipleItemEntity item) {
        final AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        final AppCompatTextView tvSplit = holder.getView(R.id.tvSplit);
        final AppCompatTextView tvNumber = holder.getView(R.id.tvNumber);
        final AppCompatTextView tvIntro = holder.getView(R.id.tvIntro);
        final AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);
        final AppCompatTextView tvReceiverInfo = holder.getView(R.id.tvReceiverInfo);
        final AppCompatImageView ivImage = holder.getView(R.id.ivImage);

        final AppCompatTextView tvFooterTitle = holder.getView(R.id.tvFooterTitle);
        final AppCompatTextView tvPay_all = holder.getView(R.id.tvPrice_all);

        final String title = item.getField(CommonOb.MultipleFields.TITLE);
        final String intro = item.getField(CommonOb.MultipleFields.TEXT);
        final int number = item.getField("number");
        final double price = item.getField("price");
        final String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String receiver = item.getField(CommonOb.MultipleFields.NAME);
        final String phone = item.getField(CommonOb.MultipleFields.TAG);
        final Object extend9 = item.getField(CommonOb.ExtendFields.EXTEND_9);
        final int status = item.getField(CommonOb.MultipleFields.STATUS);
        // Status 2 to 5 labels the total "实付：" and every other status, including 0 and 1, keeps
        // "应付：". For example, status 3 gives "实付：".
        String footerTitle = "应付：";
        switch (status) {
            case 0:

                break;
            case 1:
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                footerTitle = "实付：";
                break;
            default:
                break;
        }


        // A positive ORDER_ID overrides the status label with "代付". For example, orderId 0 with
        // status 1 shows "应付：".
        final int orderId = item.getField(CommonOb.MultipleFields.ORDER_ID);
        tvFooterTitle.setText(orderId > 0 ? "代付" : footerTitle);


        // The EXTEND_14 total is formatted to two decimals, whereas the unit price is printed as
        // the raw double, so 12.5 shows as "¥12.5".
        final double allPrice = item.getField(CommonOb.ExtendFields.EXTEND_14);
        tvPay_all.setText("¥" + PayUtil.formatToNumber(allPrice, 2));
        tvIntro.setText(intro);
        tvReceiverInfo.setText("收货人：" + receiver + "(" + phone + ")");
        tvNumber.setText("x" + number);
        // A non-empty title is rendered by ViewConfig together with the EXTEND_9 value; otherwise
        // the empty or null title is set directly.
        if (EmptyUtils.isNotEmpty(title)) {

            ViewConfig.rootInPlatFormTypeWithImage(mContext, extend9, title, tvTitle);
        } else {
            tvTitle.setText(title);
        }

        tvPrice.setText("¥" + price);


        //圆角图片
        GlideApp.with(mContext).load(imageUrl).
                apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4f))).
                into(ivImage);


        // The EXTEND_10 flag is unboxed, so it must be a non-null Boolean. When true, it shows the
        // total, label and receiver with a 3pt split line; when false, it hides them and the split
        // grows to 14pt.
        final boolean isAllPayShow = item.getField(CommonOb.ExtendFields.EXTEND_10);
        if (isAllPayShow) {
            tvPay_all.setVisibility(View.VISIBLE);
            tvFooterTitle.setVisibility(View.VISIBLE);
            tvReceiverInfo.setVisibility(View.VISIBLE);
            final ViewGroup.LayoutParams lps = tvSplit.getLayoutParams();
            lps.height = AutoSizeUtils.pt2px(mContext, 3f);
            tvSplit.setLayoutParams(lps);
        } else {
            tvPay_all.setVisibility(View.GONE);
            tvFooterTitle.setVisibility(View.GONE);
            tvReceiverInfo.setVisibility(View.GONE);
            final ViewGroup.LayoutParams lps = tvSplit.getLayoutParams();
            lps.height = AutoSizeUtils.pt2px(mContext, 14f);
            tvSplit.setLayoutParams(lps);
        }


    }

    /**
     * Asks before deleting. Confirming dismisses the dialog and calls the delegate's delete with
     * id and position, and cancelling only dismisses.
     */
    public void showDeleteDialog(final int id, final int position) {
        new AlertDialog.Builder(mContext).setTitle("").setMessage("是否确认删除订单？")
                .setPositiveButton(R.string.ec_string_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (mDelegate.get() != null) {
                            mDelegate.get().delete(id, position);
                        }
                    }
                }).setNegativeButton(R.string.ec_string_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setCancelable(false).create().show();
    }

    /**
     * Both fields take the caller's map references, so later changes the caller makes to those
     * maps are visible here and the reverse.
     */
    public void setTimes(SparseArray<Timer> timers, SparseLongArray times) {
        mTimers = timers;
        mTimes = times;
    }


    /**
     * Writes into whichever time map is current, which is the caller's map after setTimes.
     */
    public void updateTime(int orderId, long times) {
        mTimes.put(orderId, times);
    }
}
