/*
 * Binds rows of an after-sale return application list and lets the user choose which goods to
 * return and how many. Each row reads its data from a MultipleItemEntity and writes the user's
 * choices straight back into it: STATUS holds the Boolean selection, and COUNT holds the requested
 * quantity, bounded by the returnable maximum stored under TAG. The quantity changes in two ways.
 * The row's minus and plus buttons work from the number shown on screen. Tapping that number opens
 * a dialog that edits a local copy, which is stored, and the row rebound, only when confirmed
 * within range.
 */
package com.qualeza.latte.ec.main.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.widget.TagTextView;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.PayUtil;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ReturnApplyGoodAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public ReturnApplyGoodAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultipleItemEntity item) {

        final LinearLayoutCompat lly_can_show = (LinearLayoutCompat) helper.getView(R.id.lly_can_show);

        final AppCompatImageView image = (AppCompatImageView) helper.getView(R.id.image_item_shop_cart);
        final TagTextView title = (TagTextView) helper.getView(R.id.tv_item_shop_cart_title);
        final AppCompatTextView desc = (AppCompatTextView) helper.getView(R.id.tv_item_shop_cart_desc);
        final AppCompatTextView tvSaleNumber = (AppCompatTextView) helper.getView(R.id.tvSaleNumber);
        final AppCompatTextView tvCanApplyNumber = (AppCompatTextView) helper.getView(R.id.tvCanApplyNumber);
        final AppCompatTextView price = (AppCompatTextView) helper.getView(R.id.tv_item_shop_cart_price);
        final AppCompatTextView tvCartNumber = (AppCompatTextView) helper.getView(R.id.tv_item_shop_cart_count);

        final IconTextView icon = (IconTextView) helper.getView(R.id.icon_item_shop_cart);
        final LinearLayoutCompat layoutIcon = (LinearLayoutCompat) helper.getView(R.id.layoutIcon);
        final AppCompatTextView iconSub = (AppCompatTextView) helper.getView(R.id.icon_item_minus);
        final AppCompatTextView iconAdd = (AppCompatTextView) helper.getView(R.id.icon_item_plus);

        //获取到Item中的数据
        final String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String textTitle = item.getField(CommonOb.MultipleFields.TITLE);
        final String textDesc = item.getField(CommonOb.MultipleFields.TEXT);
        // NAME holds the sold quantity and TAG the returnable maximum, both as Integer. COUNT is
        // the currently requested quantity, which the handlers below change.
        final int number = item.getField(CommonOb.MultipleFields.NAME);
        final int orgiginCount = item.getField(CommonOb.MultipleFields.TAG);
        final int count = item.getField(CommonOb.ShopCartItemFields.COUNT);
        final int payType = item.getField(CommonOb.ExtendFields.EXTEND_1);
        final double textPrice = item.getField(CommonOb.MultipleFields.PRICE);
        // 84pt is converted to pixels and used four times in the crop format string, so the image
        // is requested at the thumbnail's size.
        final int bWidth = AutoSizeUtils.pt2px(mContext, 84);
        String cropUrl = String.format(mContext.getString(R.string.String_image_url_crop_info),
                bWidth, bWidth, bWidth, bWidth);
        GlideApp.with(mContext)
                .load(imageUrl + cropUrl)
                .apply(ImageOptionUtils.getNormalOptions())
                .into(image);

        //只有大于1的时候才可以修改
        if (orgiginCount <= 1) {
            lly_can_show.setVisibility(View.GONE);
        } else {
            lly_can_show.setVisibility(View.VISIBLE);
        }

        // The title carries a tag chosen from the EXTEND_1 pay type, with an empty list of extra
        // tags.
        title.setContentAndTagWithPay(textTitle, payType, new ArrayList<String>());
        desc.setText(textDesc);
        price.setText("¥" + PayUtil.formatToNumber(textPrice,2));
        tvSaleNumber.setText(String.valueOf(number));
        tvCanApplyNumber.setText(String.valueOf(orgiginCount));

        final String countString = String.valueOf(count);
        tvCartNumber.setText(countString);
        // A count of 1 gets the final-state minus background, marking the lower limit. Each
        // handler below repeats this rule whenever it changes the count.
        if (count == 1) {
            iconSub.setBackgroundResource(R.drawable.shopping_cart_sub_final_bg);
        } else {
            iconSub.setBackgroundResource(R.drawable.shopping_cart_sub_bg);
        }
        //图标的颜色
        if ((Boolean) item.getField(CommonOb.MultipleFields.STATUS)) {
            icon.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.app_main));
        } else {
            icon.setTextColor(Color.GRAY);
        }

        final IconTextView iconIsSelected = icon;


        // Flips the selection stored in the entity and recolours the icon in place. The adapter is
        // not notified, so no other row is rebound.
        layoutIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //如果当前的状态是被选中的
                if ((Boolean) item.getField(CommonOb.MultipleFields.STATUS)) {
                    iconIsSelected.setTextColor(ContextCompat.getColor(mContext, R.color.ec_gray_cdcdcd));
                    //这里不会进行全选刷新
                    item.setField(CommonOb.MultipleFields.STATUS, false);

                } else {
                    iconIsSelected.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.app_main));
                    item.setField(CommonOb.MultipleFields.STATUS, true);
                }
            }
        });


        /**
         * 减
         */
        iconSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current count is parsed from the displayed text rather than read from COUNT;
                // the two match because every change here sets both. With a maximum of 3, showing
                // 2 stores 1 and switches to the final background. Showing 1 makes curNum 0, and
                // nothing happens and no message appears.
                int curNum = Integer.parseInt(tvCartNumber.getText().toString());
                curNum--;
                if (curNum <= orgiginCount && curNum >= 1) {
                    item.setField(CommonOb.ShopCartItemFields.COUNT, curNum);
                    tvCartNumber.setText(String.valueOf(curNum));
                    if (curNum == 1) {
                        iconSub.setBackgroundResource(R.drawable.shopping_cart_sub_final_bg);
                    } else {
                        iconSub.setBackgroundResource(R.drawable.shopping_cart_sub_bg);
                    }
                } else if (curNum >= 1) {
                    ToastUtils.show("申请数量超过可售后的数量");
                }
            }
        });

        /**
         * 增
         */
        iconAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a maximum of 3, showing 2 stores 3. Showing 3 gives 4, which fails the
                // bound and only shows a toast, so COUNT stays 3.
                int curNum = Integer.parseInt(tvCartNumber.getText().toString());
                curNum++;
                if ( curNum <= orgiginCount) {
                    item.setField(CommonOb.ShopCartItemFields.COUNT, curNum);
                    tvCartNumber.setText(String.valueOf(curNum));
                    if (curNum == 1) {
                        iconSub.setBackgroundResource(R.drawable.shopping_cart_sub_final_bg);
                    } else {
                        iconSub.setBackgroundResource(R.drawable.shopping_cart_sub_bg);
                    }
                } else {
                    ToastUtils.show("申请数量超过可售后的数量");
                }
            }
        });
        tvCartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog works on cardCount, seeded from COUNT; it is a one-element array so
                // the anonymous listeners can change it. The item itself is updated only on
                // confirm.
                final int mCount = item.getField(CommonOb.ShopCartItemFields.COUNT);
                final int[] cardCount = {mCount};
                final String content = tvCartNumber.getText().toString();
                View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_good_num, null);
                // These locals shadow the row's minus and plus views; they belong to the inflated
                // dialog layout.
                final AppCompatTextView iconSub = (AppCompatTextView) view.findViewById(R.id.icon_item_minus);
                final AppCompatTextView iconAdd = (AppCompatTextView) view.findViewById(R.id.icon_item_plus);
                final AppCompatEditText edtCount = (AppCompatEditText) view.findViewById(R.id.tv_item_shop_cart_count);
                edtCount.setText(content);
                edtCount.setSelection(content.length());

                iconSub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog's minus stops at 1 with a toast. Its plus has no upper bound,
                        // because the maximum is checked only on confirm.
                        if (cardCount[0] <= 1) {
                            ToastUtils.show("该商品不能再减少了");
                            cardCount[0] = 1;
                        } else {
                            cardCount[0]--;
                        }
                        // Writing the text fires afterTextChanged, which parses it back into
                        // cardCount, so the field and the counter stay in step. The cursor is then
                        // moved to the end.
                        edtCount.setText(String.valueOf(cardCount[0]));
                        edtCount.setSelection(String.valueOf(cardCount[0]).length());

                    }
                });

                iconAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardCount[0]++;
                        edtCount.setText(String.valueOf(cardCount[0]));
                        edtCount.setSelection(String.valueOf(cardCount[0]).length());
                    }
                });


                edtCount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String s = editable.toString();
                        if (!TextUtils.isEmpty(s)) {
                            // Leading zeros are cut back to the last zero: "007" becomes "07",
                            // which parses to 7, and "0" stays "0", which stores 0. Only the
                            // parsed value changes, not the text in the field.
                            if (s.startsWith("0")) {
                                s = s.substring(s.lastIndexOf("0"));
                            }
                            // Text too long for an int is stored as the largest int so that confirm
                            // rejects it; a value below 1 is stored as 0 so that confirm rejects it.
                            try {
                                if (Integer.valueOf(s) >= 1) {
                                    cardCount[0] = Integer.valueOf(s);
                                } else {
                                    cardCount[0] = 0;
                                }
                            } catch (NumberFormatException e) {
                                cardCount[0] = Integer.MAX_VALUE;
                            }
                        } else {
                            // An emptied field counts as 1, so confirming it stores 1 when the
                            // maximum allows.
                            cardCount[0] = 1;
                        }

                    }
                });

                AlertDialog builder = new AlertDialog.Builder(mContext)
                        .setTitle("修改售后数量")
                        .setView(view)
                        .setPositiveButton(R.string.ec_string_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                // With a maximum of 3, cardCount 2 is stored and the row is
                                // rebound through notifyItemChanged, which reruns convert to
                                // refresh the number and the minus background. A value of 5 or
                                // Integer.MAX_VALUE shows the limit toast, and 0 shows the zero
                                // toast. In these failing cases the dialog still closes and COUNT
                                // keeps its old value.
                                if (cardCount[0] > 0) {

                                    if (cardCount[0] <= orgiginCount) {
                                        item.setField(CommonOb.ShopCartItemFields.COUNT, cardCount[0]);
                                        notifyItemChanged(helper.getLayoutPosition());
                                    } else {
                                        ToastUtils.show("售后数量不能超过可售后数量");
                                    }

                                } else {
                                    ToastUtils.show("数量不能为0");
                                }
                            }
                        })
                        .setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .create();

                // The keyboard is requested once the dialog window is showing, so the edit field
                // can take it. It is hidden again on dismiss using the field's window token.
                builder.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        manager.showSoftInput(edtCount, 1);
                    }
                });

                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        manager.hideSoftInputFromWindow(edtCount.getWindowToken(), 1);
                    }
                });
                builder.show();
            }
        });

    }
}
