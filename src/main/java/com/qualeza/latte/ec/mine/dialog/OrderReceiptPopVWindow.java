/*
 * Shows an order receipt as a popup built from one MultipleItemEntity: product image, title, spec,
 * quantity, three amounts, contact line, address, status, order number, time, a share image and
 * the current user's avatar. The constructor reads the avatar from the stored user info and then
 * calls initView. initView reads every field, fills a view only when its value is non-empty, and
 * wires the save, share and cancel buttons. Save and share hand the receipt root layout and the
 * entity to an OnBottomInterface set through setOnBottomInterface; only cancel dismisses.
 */
package com.qualeza.latte.ec.mine.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.util.TonnyUtil;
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
public class OrderReceiptPopVWindow extends BasePopupWindow {
    private MultipleItemEntity itemEntity;
    private Context mContext;
    /**
     * Avatar URL of the stored user, read once at construction and loaded, cropped to a circle,
     * into the avatar view on top of the share image.
     */
    private String avatar = "";

    public OrderReceiptPopVWindow(Context context, MultipleItemEntity itemEntity) {
        super(context);
        this.mContext = context;
        this.itemEntity = itemEntity;
        // Read before initView runs, because initView loads this URL into the avatar view.
        avatar = DataBaseUtil.getUserInfo().getAvatar();
        initView();
    }

    private void initView() {
        // With an empty entity the popup keeps the layout's default texts and no button gets a
        // listener, not even cancel.
        if (EmptyUtils.isEmpty(itemEntity)) {
            return;
        }
        String title = itemEntity.getField(CommonOb.CommonFields.TITLE);
        String subTitle = itemEntity.getField(CommonOb.CommonFields.SUBTITLE);
        String imgUrl = itemEntity.getField(CommonOb.MultipleFields.IMAGE_URL);
        String number = itemEntity.getField(CommonOb.GoodFields.NUMBER);
        // The three amounts are read as double, so the entity must hold numeric values under these
        // keys.
        double originalPrice = itemEntity.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        double shopPrice = itemEntity.getField(CommonOb.GoodFields.SHOP_PRICE);
        double price = itemEntity.getField(CommonOb.GoodFields.PRICE);
        String extend1 = itemEntity.getField(CommonOb.ExtendFields.EXTEND_1);
        String extend2 = itemEntity.getField(CommonOb.ExtendFields.EXTEND_2);
        String extend3 = itemEntity.getField(CommonOb.ExtendFields.EXTEND_3);
        String extend4 = itemEntity.getField(CommonOb.ExtendFields.EXTEND_4);
        String extend5 = itemEntity.getField(CommonOb.ExtendFields.EXTEND_5);
        String extend6 = itemEntity.getField(CommonOb.ExtendFields.EXTEND_6);
        String shareImg = itemEntity.getField(CommonOb.Share.SHARE_IMG);
        // Decides below whether the user's avatar is shown over the share image.
        int shareStatus = itemEntity.getField(CommonOb.Share.SHARE_STATUE);

        AppCompatImageView receiptImg = findViewById(R.id.receipt_img);
        AppCompatTextView receiptTitle = findViewById(R.id.receipt_title);
        AppCompatImageView receiptMini = findViewById(R.id.ivMini);
        AppCompatImageView qrCodeAvatar = findViewById(R.id.ivQrAvatar);
        // The corner radius is 9 pt converted to pixels for the current screen, so the rounding
        // scales with screen density.
        GlideApp.with(mContext).load(imgUrl).apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 9.0f))).into(receiptImg);
        if (EmptyUtils.isNotEmpty(title)) {
            receiptTitle.setText(title);
        }

        AppCompatTextView receiptSpe = findViewById(R.id.receipt_gg);
        AppCompatTextView receiptCz = findViewById(R.id.receipt_cz);
        AppCompatTextView receiptMoney = findViewById(R.id.receipt_money);

        AppCompatTextView receiptYfMoney = findViewById(R.id.receipt_yf_money);

        AppCompatTextView receiptPayMoney = findViewById(R.id.receipt_pay_money);

        AppCompatTextView receiptOrderSN = findViewById(R.id.receipt_order_sn);

        AppCompatTextView receiptTimeDesc = findViewById(R.id.receipt_time_desc);

        AppCompatTextView receiptTag = findViewById(R.id.receipt_tag);

        AppCompatTextView receiptAddress = findViewById(R.id.receipt_address);

        AppCompatTextView receiptPhone = findViewById(R.id.receipt_phone);

        ConstraintLayout dialogReceiptRoot = findViewById(R.id.dialog_receipt_root);
        ConstraintLayout ivActionBgGl = findViewById(R.id.ivActionBgGl);

        GlideApp.with(mContext).load(shareImg).apply(ImageOptionUtils.getNormalOptions()).into(receiptMini);
        GlideApp.with(mContext).load(avatar).apply(ImageOptionUtils.getCircleAvatarOptions()).into(qrCodeAvatar);
        // Status 0 shows the avatar; any other value hides it with GONE, so it takes no space.
        if (shareStatus == 0) {
            qrCodeAvatar.setVisibility(View.VISIBLE);
        } else {
            qrCodeAvatar.setVisibility(View.GONE);
        }
        // Each text below is set only when its value is non-empty; otherwise the layout's own text
        // stays.
        if (EmptyUtils.isNotEmpty(subTitle)) {
            receiptSpe.setText("规格: " + subTitle);
        }

        if (EmptyUtils.isNotEmpty(number)) {
            receiptCz.setText("数量: " + number + " | ");
        }

        if (EmptyUtils.isNotEmpty(originalPrice)) {
            // The original price goes through TonnyUtil.doubleTrans, while the two amounts below
            // are fixed to two decimals by PayUtil; each is prefixed with the U+00A5 sign.
            receiptMoney.setText("\u00A5" + TonnyUtil.doubleTrans(originalPrice));
        }

        if (EmptyUtils.isNotEmpty(shopPrice)) {
            receiptYfMoney.setText("\u00A5" + PayUtil.formatToNumber(shopPrice, 2));
        }
        if (EmptyUtils.isNotEmpty(price)) {
            receiptPayMoney.setText("\u00A5" + PayUtil.formatToNumber(price, 2));
        }

        // Both parts are joined with two spaces, so "A" and "B" give "A  B"; the line is written
        // when either part is non-empty.
        if (EmptyUtils.isNotEmpty(extend1) || EmptyUtils.isNotEmpty(extend2)) {
            receiptPhone.setText(new StringBuffer()
                    .append(extend1)
                    .append("  ")
                    .append(extend2)
                    .toString());
        }
        if (EmptyUtils.isNotEmpty(extend3)) {
            receiptAddress.setText(extend3);
        }
        if (EmptyUtils.isNotEmpty(extend4)) {
            receiptTag.setText("订单状态: " + extend4);
        }
        if (EmptyUtils.isNotEmpty(extend5)) {
            receiptOrderSN.setText(extend5);
        }
        if (EmptyUtils.isNotEmpty(extend6)) {
            receiptTimeDesc.setText(extend6);
        }

        // Save and share pass dialogReceiptRoot and the entity to the callback and do nothing when
        // none is set; neither of them dismisses the popup.
        findViewById(R.id.ivBitmap).setOnClickListener(v -> {
            if (onBottomInterface != null) {
                onBottomInterface.savePhoto(dialogReceiptRoot, itemEntity);
            }
        });

        findViewById(R.id.ivWx).setOnClickListener(v -> {
            if (onBottomInterface != null) {
                onBottomInterface.shareWx(dialogReceiptRoot, itemEntity);
            }
        });

        findViewById(R.id.btnCancel).setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });
        // Fake bold thickens the status text through its paint, with no bold font needed.
        receiptTag.getPaint().setFakeBoldText(true);

    }

    /**
     * The click handlers read this field at click time, so setOnBottomInterface may be called
     * after construction.
     */
    private OnBottomInterface onBottomInterface;

    public void setOnBottomInterface(OnBottomInterface onBottomInterface) {
        this.onBottomInterface = onBottomInterface;
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_receipt_order_v1_layout);
    }


    public interface OnBottomInterface {
        void savePhoto(View dialogReceiptRoot, MultipleItemEntity itemEntity);

        void shareWx(View dialogReceiptRoot, MultipleItemEntity itemEntity);
    }
}
