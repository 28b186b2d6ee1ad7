/*
 * Shows a popup that asks the user to confirm one address entry. The constructor fills the views
 * from the entity at once: the default tag, two optional tag labels, the full address, and a
 * name-and-phone line. That line is split across two text views once the first view has been
 * measured. Tapping change dismisses the popup. Tapping confirm reads the entity's integer ID and
 * passes it with the tree id to the listener, which must already be set through setListener or the
 * tap does nothing; the confirm handler does not dismiss the popup itself.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import razerdp.basepopup.BasePopupWindow;

public class AddressSurePop extends BasePopupWindow {

    private Context context;
    private int tree_id;
    /**
     * Holds how many characters fit on one line of the info view; it stays 0 until a measured
     * width gives a positive result.
     */
    private int indexOfText;

    public interface onCommitChoose {
        void onSureChoose(int tree_id, int address_id);
    }

    private onCommitChoose listener;

    public void setListener(onCommitChoose listener) {
        this.listener = listener;
    }

    public AddressSurePop(Context context, MultipleItemEntity entity, int treeId) {
        super(context);
        this.context = context;
        this.tree_id = treeId;

        // These lookups rely on the layout returned by onCreateContentView being in place once
        // super returns.
        AppCompatTextView tvName = findViewById(R.id.item_address_name);
        Object extend_text_1 = entity.getField(CommonOb.ExtendFields.EXTEND_1);
        Object extend_text_2 = entity.getField(CommonOb.ExtendFields.EXTEND_2);
        AppCompatTextView tvBlue = findViewById(R.id.item_address_tag_blue);
        AppCompatTextView tvGreen = findViewById(R.id.item_address_tag_green);
        AppCompatTextView tvDefault = findViewById(R.id.item_address_tag_default);
        // TAG must be a non-null Boolean; a null unboxes into a NullPointerException thrown from
        // the constructor.
        if ((Boolean) entity.getField(CommonOb.CommonFields.TAG)) {
            tvDefault.setVisibility(View.VISIBLE);
        } else {
            tvDefault.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(extend_text_1)) {
            tvBlue.setText((String) extend_text_1);
            tvBlue.setVisibility(View.VISIBLE);
        } else {
            tvBlue.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(extend_text_2)) {
            tvGreen.setText((String) extend_text_2);
            tvGreen.setVisibility(View.VISIBLE);
        } else {
            tvGreen.setVisibility(View.GONE);
        }
        tvName.setText((String) entity.getField(CommonOb.AddressListFields.FULL_ADDRESS));
        String name = (String) entity.getField(CommonOb.AddressListFields.NAME);



        String phone = (String) entity.getField(CommonOb.AddressListFields.PHONE);
        // Name and phone are joined by four spaces and a missing part becomes empty, so a name
        // with no phone still leaves the trailing spaces.
        StringBuffer sbInfo = new StringBuffer();
        sbInfo.append(TextUtils.isEmpty(name) ? "" : name);
        sbInfo.append("    ");
        sbInfo.append(TextUtils.isEmpty(phone) ? "" : phone);
        String info = sbInfo.toString();

        AppCompatTextView itemAddressInfo = findViewById(R.id.item_address_info);
        AppCompatTextView itemAddressInfoL = findViewById(R.id.item_address_info_l);

        // The width is only known after layout, so the count is computed just before drawing and
        // retried while it is still 0 or less. The listener stays registered, so the text is set
        // again before every draw, and returning true lets the draw go ahead.
        itemAddressInfo.getViewTreeObserver().addOnPreDrawListener(() -> {
            if (indexOfText <= 0)
                indexOfText = getLineMaxNumber(info, itemAddressInfo.getPaint(), itemAddressInfo.getMeasuredWidth());
            showAddressInfo(itemAddressInfo, itemAddressInfoL, info);
            return true;
        });

        findViewById(R.id.tvChangeAddress).setOnClickListener(view -> this.dismiss());

        findViewById(R.id.tvAddressSure).setOnClickListener(view -> {
            // ID is read on each tap and must be an Integer.
            int address_id = (int) entity.getField(CommonOb.MultipleFields.ID);
            if (listener != null) {
                listener.onSureChoose(tree_id, address_id);
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_address_sure_layout);
    }

    /**
     * 计算一行最多能显示的字数
     */
    private int getLineMaxNumber(String content, TextPaint textPaint, float dw) {
        // Empty content returns 0, which sends showAddressInfo to its clearing branch.
        if (EmptyUtils.isEmpty(content)) return 0;
        // 单个文字的平均宽度
        return (int) (dw / (textPaint.measureText(content) / content.length()));

    }

    /**
     * 超出一行的部分显示到第二个textview
     */
    private void showAddressInfo(AppCompatTextView tvLeft, AppCompatTextView tvRight, String content) {
        // With 25 characters and a limit of 20, the first 20 go to the left view and the last 5 to
        // the right view; a limit of 0 or empty content clears both.
        if (EmptyUtils.isNotEmpty(content) && indexOfText > 0) {
            if (content.length() > indexOfText) {
                String subLeft = content.substring(0, indexOfText);
                String subRight = content.substring(indexOfText);
                tvLeft.setText(subLeft);
                tvRight.setText(subRight);
                tvRight.setVisibility(View.VISIBLE);
            } else {
                tvLeft.setText(content); //小于指定数量就显示
                tvRight.setVisibility(View.GONE);
            }
        } else {
            tvLeft.setText("");
            tvRight.setText("");
            tvRight.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }
    }
}
