/*
 * Binds address-selection rows of item type 1 into item_address_n_layout, showing the full address
 * and using the TAG flag to switch the default marker, the selection glyph and the "set default"
 * text. Up to two optional tag labels, EXTEND_1 in blue and EXTEND_2 in green, are placed with
 * margins that depend on which labels come before them. Name and phone are joined and split across
 * two text views: on the first pre-draw, a characters-per-line count is estimated from the view's
 * measured width and cached in indexOfText. showAddressInfo then puts the part that fits in the
 * first view and the rest in the second. Clicks on copy, edit, delete and both default controls
 * are only registered for the adapter's child click listener.
 */
package com.qualeza.latte.ec.cart.adapter;

import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 功能：地址选择页面Adapter
 */
public class AddressManngerNAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    /**
     * Estimated number of characters that fit on the first info line; 0 until measured. It is
     * shared by all rows, so once any row sets it, every later row splits at the same index
     * whatever its own width or text.
     */
    private int indexOfText;

    public AddressManngerNAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        final AppCompatTextView name = helper.getView(R.id.item_address_name);//详细地址
        final AppCompatTextView address = helper.getView(R.id.item_address_phone);//电话号码
        final AppCompatTextView tvDefault = helper.getView(R.id.item_address_tag_default);//默认标示
        AppCompatTextView tagBlue = helper.getView(R.id.item_address_tag_blue);//标签（蓝色）
        AppCompatTextView tagGreen = helper.getView(R.id.item_address_tag_green);//标签（绿色）
        AppCompatTextView info = helper.getView(R.id.item_address_info);//姓名和电话（第一行）
        AppCompatTextView infoL = helper.getView(R.id.item_address_info_l);//姓名和电话（超出一行的部分）
        final IconTextView icon = helper.getView(R.id.item_address_choose);//是否是默认地址
        AppCompatTextView tvSetting = helper.getView(R.id.item_address_setting);


        final String uName = item.getField(CommonOb.AddressListFields.NAME);
        final String uPhone = item.getField(CommonOb.AddressListFields.PHONE);

        // A null or empty name or phone becomes "", and the four-space gap stays, e.g. name "A"
        // with no phone gives "A    ".
        String uInfo = (new StringBuffer().append(TextUtils.isEmpty(uName) ? "" : uName)
                .append("    ").append(TextUtils.isEmpty(uPhone) ? "" : uPhone)).toString();

        // Unboxed to boolean, so each entity must carry CommonFields.TAG.
        final boolean isBoolean = item.getField(CommonOb.CommonFields.TAG);
        final Object extend1 = item.getField(CommonOb.ExtendFields.EXTEND_1);
        final Object extend2 = item.getField(CommonOb.ExtendFields.EXTEND_2);
        ConstraintLayout.LayoutParams tagBlueLp = (ConstraintLayout.LayoutParams) tagBlue.getLayoutParams();
        ConstraintLayout.LayoutParams tagGreenLp = (ConstraintLayout.LayoutParams) tagGreen.getLayoutParams();

        // On a default row the tvDefault label is visible, so each shown tag gets a 4pt left
        // margin to sit after it.
        if (isBoolean) {
            tvDefault.setVisibility(View.VISIBLE);
            icon.setText("{icon-648}");
            icon.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_color_8dc9c8));
            tvSetting.setText("已设为默认");
            if (EmptyUtils.isNotEmpty(extend1)) {
                tagBlue.setText((String) extend1);//标签（蓝色 - 显示区域）
                tagBlueLp.leftMargin = AutoSizeUtils.pt2px(mContext, 4);//标签（蓝色 - 距离默认标签的左边距）
                tagBlue.setLayoutParams(tagBlueLp);
                tagBlue.setVisibility(View.VISIBLE);
            } else {
                tagBlue.setVisibility(View.GONE);
            }
            if (EmptyUtils.isNotEmpty(extend2)) {
                tagGreen.setText((String) extend2);//标签（绿色 - 显示区域）
                tagGreenLp.leftMargin = AutoSizeUtils.pt2px(mContext, 4);//标签（绿色 - 距离左侧标签的左边距）
                tagGreen.setLayoutParams(tagGreenLp);
                tagGreen.setVisibility(View.VISIBLE);
            } else {
                tagGreen.setVisibility(View.GONE);
            }
            // info is padded 10pt whenever any label comes before it; only the branch with no
            // default label and no tags resets the padding to 0.
            info.setPadding(AutoSizeUtils.pt2px(mContext, 10), 0, 0, 0);
        } else {
            tvDefault.setVisibility(View.GONE);
            icon.setText("{icon-647}");
            icon.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_color_text_b8babf));
            tvSetting.setText("设为默认");
            // On a non-default row the first visible tag starts at margin 0, and the green tag
            // gets 4pt only when the blue one comes before it.
            if (EmptyUtils.isNotEmpty(extend1)) {
                tagBlue.setText((String) extend1);//蓝色标签（显示的区域）
                tagBlue.setVisibility(View.VISIBLE);
                // Set explicitly because a recycled view may still carry the 4pt margin from a
                // default row.
                tagBlueLp.leftMargin = 0;//标签（蓝色 - 距离左边距）
                tagBlue.setLayoutParams(tagBlueLp);

                if (EmptyUtils.isNotEmpty(extend2)) {
                    tagGreen.setText((String) extend2);//绿色标签（显示的区域）
                    tagGreenLp.leftMargin = AutoSizeUtils.pt2px(mContext, 4);//标签（绿色 - 距离蓝色标签的左边距）
                    tagGreen.setLayoutParams(tagGreenLp);
                    tagGreen.setVisibility(View.VISIBLE);
                } else {
                    tagGreen.setVisibility(View.GONE);
                }
                info.setPadding(AutoSizeUtils.pt2px(mContext, 10), 0, 0, 0);
            } else {
                if (EmptyUtils.isNotEmpty(extend2)) {
                    tagGreen.setText((String) extend2);//绿色标签（显示的区域）
                    tagGreen.setVisibility(View.VISIBLE);
                    tagGreenLp.leftMargin = 0;//标签（绿色 - 距离左边距）
                    tagGreen.setLayoutParams(tagGreenLp);
                    info.setPadding(AutoSizeUtils.pt2px(mContext, 10), 0, 0, 0);
                } else {
                    tagGreen.setVisibility(View.GONE);
                    info.setPadding(0, 0, 0, 0);
                }
                // Hidden here because this branch has no EXTEND_1 text.
                tagBlue.setVisibility(View.GONE);
            }
        }

        // The address text is set on every bind, before the info split waits for its pre-draw
        // pass.
        name.setText((String) item.getField(CommonOb.AddressListFields.FULL_ADDRESS));//详细地址
        final AppCompatTextView infoL1 = infoL;
        // The split needs the measured width, which is only known at draw time. The listener is
        // added on every bind, removes itself after its first call, and returns true so drawing goes on.
        info.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                info.getViewTreeObserver().removeOnPreDrawListener(this);
                // A result of 0 (empty text) leaves this at 0, so it is measured again on a later
                // bind.
                if (indexOfText <= 0) {//初始化行长数
                    indexOfText = getLineMaxNumber(uInfo, info.getPaint(), info.getMeasuredWidth());
                }
                // Runs on each pre-draw call, so the split uses whatever indexOfText holds, even
                // if another row measured it.
                showAddressInfo(info, infoL1, uInfo);
                return true;
            }
        });
        // These ids are handed to the adapter's item child click listener; the row itself binds no
        // click logic.
        helper.addOnClickListener(R.id.item_address_copy);//点击复制
        helper.addOnClickListener(R.id.item_address_edited);//点击编辑
        helper.addOnClickListener(R.id.item_address_delete);//点击删除
        helper.addOnClickListener(R.id.item_address_choose);//点击“选择是否为默认地址”
        helper.addOnClickListener(R.id.item_address_setting);//点击“选择是否为默认地址”

    }

    /**
     * With indexOfText 10: a 14-character text puts its first 10 characters in info and the last 4
     * in a visible infoL; a 10-character text fits whole in info and infoL is hidden; empty text
     * or an unmeasured index clears both views.
     */
    private void showAddressInfo(AppCompatTextView info, AppCompatTextView infoL, String uInfo) {
        if (EmptyUtils.isNotEmpty(uInfo) && indexOfText > 0) {
            if (uInfo.length() > indexOfText) {
                String infoMethod = uInfo.substring(0, indexOfText);//第一段
                String infoLMethod = uInfo.substring(indexOfText);//第二段
                info.setText(infoMethod);
                infoL.setText(infoLMethod);
                infoL.setVisibility(View.VISIBLE);
            } else {
                info.setText(uInfo);
                infoL.setVisibility(View.GONE);
            }
        } else {
            info.setText("");
            infoL.setText("");
            infoL.setVisibility(View.GONE);
            infoL.setVisibility(View.GONE);
        }
    }

    private void init() {
        addItemType(1, R.layout.item_address_n_layout);
    }

    /**
     * 一行可容纳的字符数
     */
    private int getLineMaxNumber(String text, TextPaint paint, float viewWidth) {
        // Empty text returns 0, which avoids dividing by a zero length and leaves the count
        // unmeasured.
        if (EmptyUtils.isEmpty(text)) {
            return 0;
        }
        // Average character width taken over the whole text, so mixed wide and narrow characters
        // give only an estimate; e.g. 20 characters measuring 300px give 15px each, and a 600px
        // view then holds 40.
        float wordWidth = paint.measureText(text) / (float) text.length();
        // The cast truncates toward zero, so a partly fitting character is not counted.
        return (int) (viewWidth / wordWidth);
    }
}
