/*
 * Shows an order receipt popup filled from one MultipleItemEntity: product image, title, quantity,
 * three amounts, contact line, address, status, order number and time. The constructor stores the
 * entity and runs initView, which fills views only for non-empty values and wires save, share and
 * close. Save and share hide the close icon and pass photo_layout with the entity to the
 * OnBottomInterface given through setOnBottomInterface. Only the close icon dismisses the popup.
 */
package com.qualeza.latte.ec.mine.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.PayUtil;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 订单回执 弹窗
 */
public class OrderReceiptPopWindow extends BasePopupWindow {
    private MultipleItemEntity itemEntity;
    private Context mContext;

    public OrderReceiptPopWindow(Context context, MultipleItemEntity itemEntity) {
        super(context);
        this.mContext = context;
        this.itemEntity = itemEntity;
        initView();
    }

    private void initView() {
        // An empty entity leaves the layout's default texts and attaches no listeners, so the
        // close icon then does nothing.
        if (EmptyUtils.isEmpty(itemEntity)) {
            return;
        }
        String title = itemEntity.getField(CommonOb.CommonFields.TITLE);
        String subTitle = itemEntity.getField(CommonOb.CommonFields.SUBTITLE);
        String imgUrl = itemEntity.getField(CommonOb.MultipleFields.IMAGE_URL);
        String number = itemEntity.getField(CommonOb.GoodFields.NUMBER);
        // These three are read as double, so the entity must hold numbers under the price keys.
        double originalPrice = itemEntity.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        double shopPrice = itemEntity.getField(CommonOb.GoodFields.SHOP_PRICE);
        double price = itemEntity.getField(CommonOb.GoodFields.PRICE);
        String extend1 = itemEntity.getField(CommonOb.ExtendFields.EXTEND_1);
        String extend2 = itemEntity.getField(CommonOb.ExtendFields.EXTEND_2);
        String extend3 = itemEntity.getField(CommonOb.ExtendFields.EXTEND_3);
        String extend4 = itemEntity.getField(CommonOb.ExtendFields.EXTEND_4);
        String extend5 = itemEntity.getField(CommonOb.ExtendFields.EXTEND_5);
        String extend6 = itemEntity.getField(CommonOb.ExtendFields.EXTEND_6);

        CardView cardView = findViewById(R.id.cardView);
        AppCompatImageView receiptImg = findViewById(R.id.receipt_img);
        AppCompatTextView receiptTitle = findViewById(R.id.receipt_title);
        AppCompatTextView receiptSpe = findViewById(R.id.receipt_gg);
        AppCompatTextView receiptCz = findViewById(R.id.receipt_cz);
        AppCompatTextView receiptNumber = findViewById(R.id.receipt_number);
        AppCompatTextView receiptPrice = findViewById(R.id.receipt_price);

        AppCompatTextView receiptFreight = findViewById(R.id.receipt_freight);

        AppCompatTextView receiptPay = findViewById(R.id.receipt_pay);

        AppCompatTextView receiptSn = findViewById(R.id.receipt_sn);

        AppCompatTextView receiptTime = findViewById(R.id.receipt_time);

        AppCompatTextView receiptStatue = findViewById(R.id.receipt_statue);

        AppCompatTextView receiptAddress = findViewById(R.id.receipt_addres);

        AppCompatTextView receiptPerson = findViewById(R.id.receipt_person);

        AppCompatImageView tipClose = findViewById(R.id.tip_close);

        LinearLayoutCompat receiptMenu = findViewById(R.id.receipt_menu);
        LinearLayoutCompat photoLayout = findViewById(R.id.photo_layout);
        // Rounded corners use 9 pt converted to pixels for this screen.
        GlideApp.with(mContext).load(imgUrl).apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 9.0f))).into(receiptImg);
        if (EmptyUtils.isNotEmpty(title)) {
            receiptTitle.setText(title);
        }

        if (EmptyUtils.isNotEmpty(subTitle)) {
            receiptCz.setText(subTitle);
        }

        if (EmptyUtils.isNotEmpty(number)) {
            // Quantity gets a leading x, so "2" is shown as "x2".
            receiptNumber.setText("x" + number);
        }

        if (EmptyUtils.isNotEmpty(originalPrice)) {
            // Each amount uses two decimal places through PayUtil and the U+00A5 sign; unlike
            // OrderReceiptPopVWindow, the original price here also goes through PayUtil.
            receiptPrice.setText("\u00A5" + PayUtil.formatToNumber(originalPrice, 2));
        }

        if (EmptyUtils.isNotEmpty(shopPrice)) {
            receiptFreight.setText("\u00A5" + PayUtil.formatToNumber(shopPrice, 2));
        }
        if (EmptyUtils.isNotEmpty(price)) {
            receiptPay.setText("\u00A5" + PayUtil.formatToNumber(price, 2));
        }

        // The contact line joins both parts with two spaces, "A" and "B" giving "A  B", and is
        // written when either part is non-empty.
        if (EmptyUtils.isNotEmpty(extend1) || EmptyUtils.isNotEmpty(extend2)) {
            receiptPerson.setText(new StringBuffer()
                    .append(extend1)
                    .append("  ")
                    .append(extend2)
                    .toString());
        }
        if (EmptyUtils.isNotEmpty(extend3)) {
            receiptAddress.setText(extend3);
        }
        if (EmptyUtils.isNotEmpty(extend4)) {
            receiptStatue.setText(extend4);
        }
        if (EmptyUtils.isNotEmpty(extend5)) {
            receiptSn.setText(extend5);
        }
        if (EmptyUtils.isNotEmpty(extend6)) {
            receiptTime.setText(extend6);
        }

        // The close icon is hidden before the callback receives photo_layout; with no callback
        // set, the icon stays visible and the tap does nothing.
        findViewById(R.id.receipt_ph).setOnClickListener(v -> {
            if (onBottomInterface != null) {
                tipClose.setVisibility(View.GONE);
                onBottomInterface.savePhoto(photoLayout, itemEntity);
            }
        });

        findViewById(R.id.receipt_wx).setOnClickListener(v -> {
            if (onBottomInterface != null) {
                tipClose.setVisibility(View.GONE);
                onBottomInterface.shareWx(photoLayout, itemEntity);
            }

        });

        // tipClose is the only control that dismisses this popup.
        findViewById(R.id.tip_close).setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });


    }

    /**
     * Read when a button is tapped, so the callback may be set after construction.
     */
    private OnBottomInterface onBottomInterface;

    public void setOnBottomInterface(OnBottomInterface onBottomInterface) {
        this.onBottomInterface = onBottomInterface;
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_receipt_order_layout);
    }


    public interface OnBottomInterface {
        void savePhoto(View mContentView, MultipleItemEntity itemEntity);

        void shareWx(View mContentView, MultipleItemEntity itemEntity);
    }
}
