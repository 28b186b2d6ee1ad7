/*
 * Confirmation popup that shows a prize item and the chosen shipping address before the choice is
 * sent. The constructor fills every view from one MultipleItemEntity: its BANNERS field holds the
 * goods entity, and its own fields hold the address tags, default flag, full address, name and
 * phone. The name and phone line is split over two text views. A pre-draw listener waits for the
 * first view's measured width, stores how many characters fit in indexOfText, and showAddressInfo
 * then moves the overflow into the second view. The change button dismisses and then posts
 * "lottery_address_choose_again", while the confirm button posts "lottery_address_choose" with the
 * address id and then dismisses.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class LotteryAddressSurePop extends BasePopupWindow {
    /**
     * Number of characters that fit on one line of item_address_info. It stays 0, and is
     * recomputed on each pre-draw, until a positive width produces a positive count.
     */
    private int indexOfText;
    public LotteryAddressSurePop(Context context, MultipleItemEntity data) {
        super(context);
        AppCompatImageView ivThumb = findViewById(R.id.ivThumb);
        AppCompatTextView tvNumber = findViewById(R.id.tvNumber);
        AppCompatTextView tvGoodTitle = findViewById(R.id.tvGoodTitle);
        AppCompatTextView address=findViewById(R.id.item_address_name);
        // The nested goods entity supplies the title (EXTEND_1), the image URL (EXTEND_2) and the
        // quantity (EXTEND_3).
        MultipleItemEntity goodEntity = data.getField(CommonOb.MultipleFields.BANNERS);
        String thumb = goodEntity.getField(CommonOb.ExtendFields.EXTEND_2);
        // Loads the thumbnail with corners rounded by 4pt, converted to pixels.
        GlideApp.with(context).load(thumb).apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(context, 4))).into(ivThumb);
        // Prefixes the quantity with "x", so "3" shows as "x3". The field must hold a String, or
        // the cast throws.
        tvNumber.setText("x"+(String) goodEntity.getField(CommonOb.ExtendFields.EXTEND_3));
        tvGoodTitle.setText(goodEntity.getField(CommonOb.ExtendFields.EXTEND_1));


        // These two address-level fields are optional tag texts. Each tag view is shown with its
        // text only when the field is non-empty, and is hidden otherwise.
        Object extendTags1 = data.getField(CommonOb.ExtendFields.EXTEND_1);
        Object extendTags2 = data.getField(CommonOb.ExtendFields.EXTEND_2);
        AppCompatTextView defaultAddress = findViewById(R.id.item_address_tag_blue);
        AppCompatTextView addressTags = findViewById(R.id.item_address_tag_green);
        AppCompatTextView tvAdressTag3 = findViewById(R.id.item_address_tag_default);
        // The TAG value is unboxed to a boolean, so it must be present. When it is true, the
        // default-address label is shown.
        boolean isDefaultAddress = data.getField(CommonOb.CommonFields.TAG);
        if (isDefaultAddress) {
            tvAdressTag3.setVisibility(View.VISIBLE);
        } else {
            tvAdressTag3.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(extendTags1)) {
            String tags = (String)extendTags1;
            defaultAddress.setText(tags);
            defaultAddress.setVisibility(View.VISIBLE);
        } else {
            defaultAddress.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(extendTags2)) {
            String tags = (String)extendTags2;
            addressTags.setText(tags);
            addressTags.setVisibility(View.VISIBLE);
        } else {
            addressTags.setVisibility(View.GONE);
        }

        address.setText(data.getField(CommonOb.AddressListFields.FULL_ADDRESS));

        String username = data.getField(CommonOb.AddressListFields.NAME);
        String number = data.getField(CommonOb.AddressListFields.PHONE);
        // Null names or phones are turned into "" because StringBuffer.append would otherwise
        // write the text "null".
        username = TextUtils.isEmpty(username) ? "" : username;
        number = TextUtils.isEmpty(number) ? "" : number;
        // For example, name "Ann" and phone "555" give "Ann    555", which is 10 characters with a
        // four-space separator.
        StringBuffer info = new StringBuffer()
                .append(username)
                .append("    ")
                .append(number);
        String addressInfo = info.toString();
        AppCompatTextView itemAddressInfo = findViewById(R.id.item_address_info);
        AppCompatTextView itemAddressInfoL = findViewById(R.id.item_address_info_l);
        // Runs before every draw of the view and returns true so that drawing goes ahead. The
        // character count is computed only while it is still non-positive, which covers passes
        // where the width is not yet measured. The text is reapplied on each pass.
        itemAddressInfo.getViewTreeObserver().addOnPreDrawListener(()->{
            if (indexOfText <= 0) {
                indexOfText = getLineMaxNumber(addressInfo, itemAddressInfo.getPaint(), itemAddressInfo.getMeasuredWidth());
            }
            showAddressInfo(itemAddressInfo,itemAddressInfoL,addressInfo);
            return true;
        });

        // Closes this popup first and then posts the re-choose event, whose payload is the literal
        // "id".
        findViewById(R.id.tvChangeAddress).setOnClickListener(view->{
            dismiss();
            EventBus.getDefault().post(new MessageEvent<>("lottery_address_choose_again","id"));
        });
        findViewById(R.id.tvAddressSure).setOnClickListener(view->{
            // The ID field is unboxed to an int, so it must be present. The event is posted before
            // dismiss, so subscribers receive it while the popup is still open.
            int addressId=data.getField(CommonOb.MultipleFields.ID);
            EventBus.getDefault().post(new MessageEvent<>("lottery_address_choose",addressId));//addressId
            dismiss();
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_lottery_address_sure);
    }

    /**
     * Estimates characters per line from the average character width. For example, a 10-character
     * string measuring 200px averages 20px per character, so a 150px view holds (int)(150/20) = 7.
     * Empty content returns 0, and so does a zero width, which keeps the caller waiting.
     */
    private int getLineMaxNumber(String content, TextPaint textPaint, float totalWidth) {
        if (EmptyUtils.isEmpty(content)) {
            return 0;
        }
        float textWidth = textPaint.measureText(content);
        float singleTextW = textWidth / content.length();
        int maxNumber = (int) (totalWidth / singleTextW);
        return maxNumber;
    }

    /**
     * Splits the text at indexOfText. With "Ann    555" and 7, the first view shows "Ann    " and
     * the second shows "555" and becomes visible. Text that fits stays in the first view and hides
     * the second. Empty text or an unknown count clears both views.
     */
    private void showAddressInfo(AppCompatTextView itemAddressInfo, AppCompatTextView itemAddressInfoL, String addressInfo) {
        if (EmptyUtils.isEmpty(addressInfo) || indexOfText <= 0) {
            itemAddressInfo.setText("");
            itemAddressInfoL.setText("");
            itemAddressInfoL.setVisibility(View.GONE);
            itemAddressInfoL.setVisibility(View.GONE);
            return;
        }
        int length = addressInfo.length();
        if (length > indexOfText) {
            String usernameInfo = addressInfo.substring(0, indexOfText);
            String numberInfo = addressInfo.substring(indexOfText);
            itemAddressInfo.setText(usernameInfo);
            itemAddressInfoL.setText(numberInfo);
            itemAddressInfoL.setVisibility(View.VISIBLE);
        } else {
            itemAddressInfo.setText(addressInfo);
            itemAddressInfoL.setVisibility(View.GONE);
        }
    }
}
