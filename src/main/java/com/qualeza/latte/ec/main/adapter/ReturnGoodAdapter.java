/*
 * Binds rows of selectable items whose quantity the user chooses, capped by a per-item limit, for
 * a BaseQuickAdapter list. convert fills each row from its MultipleItemEntity and then wires click
 * handlers that write back into that same entity, with STATUS holding the selection and COUNT the
 * chosen quantity. The minus and plus buttons change COUNT at once and update the row's views
 * directly. Tapping the count opens a dialog whose edits are kept in a local counter and stored
 * only on confirm, after which notifyItemChanged rebinds the row through convert.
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

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.entiy.CommonOb.ShopCartItemFields;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.PayUtil;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import static com.qualeza.latte.ui.entiy.CommonOb.MultipleFields.STATUS;

public class ReturnGoodAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    /**
     * The layout passed in must contain every view id that convert looks up.
     */
    public ReturnGoodAdapter(@LayoutRes int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultipleItemEntity item) {
        final LinearLayoutCompat lltCanShow = helper.getView(R.id.lly_can_show);
        final AppCompatImageView imageItem = helper.getView(R.id.image_item_shop_cart);
        final AppCompatTextView title = helper.getView(R.id.tv_item_shop_cart_title);
        final AppCompatTextView desc = helper.getView(R.id.tv_item_shop_cart_desc);
        final AppCompatTextView tvSaleNumber = helper.getView(R.id.tvSaleNumber);
        final AppCompatTextView tvCanApplyNumber = helper.getView(R.id.tvCanApplyNumber);
        final AppCompatTextView priceAppCompatTextView = helper.getView(R.id.tv_item_shop_cart_price);
        final AppCompatTextView tvCartNumber = helper.getView(R.id.tv_item_shop_cart_count);
        final IconTextView iconIsSelected = helper.getView(R.id.icon_item_shop_cart);
        final LinearLayoutCompat layoutIcon = helper.getView(R.id.layoutIcon);
        final AppCompatTextView iconMinus = helper.getView(R.id.icon_item_minus);
        final AppCompatTextView iconPlus = helper.getView(R.id.icon_item_plus);


        final String url = item.getField(MultipleFields.IMAGE_URL);
        final String goodsTitle = item.getField(MultipleFields.TITLE);
        final String goodsDesc = item.getField(MultipleFields.TEXT);
        // The sold quantity is read from the NAME field and the apply limit from TAG; both must be
        // stored as Integer, or the unboxing here fails.
        final int saleNumber = item.getField(MultipleFields.NAME);
        final int applyLimit = item.getField(MultipleFields.TAG);
        final int cartCount = item.getField(ShopCartItemFields.COUNT);
        final double price = item.getField(MultipleFields.PRICE);
        // Converts 84 pt to pixels for the current screen, so the requested image size follows the
        // device density.
        final int size = AutoSizeUtils.pt2px(mContext, 84f);
        // The same pixel size fills all four placeholders of the crop suffix, which is then
        // appended to the image URL.
        final String imageInfo = String.format(mContext.getString(R.string.String_image_url_crop_info), size, size, size, size);

        GlideApp.with(mContext).load(url + imageInfo).apply(ImageOptionUtils.getNormalOptions()).into(imageItem);

        // A limit of 0 or 1 leaves no range worth showing, so that part of the row is hidden; a
        // limit of 2 or more shows it.
        if (applyLimit <= 1) {
            lltCanShow.setVisibility(View.GONE);
        } else {
            lltCanShow.setVisibility(View.VISIBLE);

        }

        title.setText(goodsTitle);
        desc.setText(goodsDesc);
        priceAppCompatTextView.setText("¥" + PayUtil.formatToNumber(price, 2));
        tvSaleNumber.setText(String.valueOf(saleNumber));
        tvCanApplyNumber.setText(String.valueOf(applyLimit));
        tvCartNumber.setText(String.valueOf(cartCount));


        // A count of exactly 1 gets the alternate minus background, marking that it cannot go
        // lower; the click handlers repeat this check after each change.
        iconMinus.setBackgroundResource(cartCount == 1 ? R.drawable.shopping_cart_sub_final_bg : R.drawable.shopping_cart_sub_bg);

        // STATUS must already hold a Boolean, because unboxing a missing value throws.
        boolean isSelected = item.getField(STATUS);

        if (isSelected) {
            // The selected colour comes from the application context, while unselected rows use
            // plain gray here but ec_gray_cdcdcd after a click.
            iconIsSelected.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.app_main));
        } else {
            iconIsSelected.setTextColor(Color.GRAY);
        }

        layoutIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads STATUS again at click time rather than using the bind-time value, so
                // repeated taps keep toggling correctly.
                boolean isSelected = item.getField(STATUS);
                if (isSelected) {
                    iconIsSelected.setTextColor(ContextCompat.getColor(mContext, R.color.ec_gray_cdcdcd));
                    item.setField(STATUS, false);
                } else {
                    iconIsSelected.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.app_main));
                    item.setField(STATUS, true);
                }
            }
        });

        iconMinus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The current count is parsed from the displayed text, which the handlers keep in
                // step with COUNT.
                int countNum = Integer.parseInt(tvCartNumber.getText().toString());
                countNum = countNum - 1;
                // With a limit of 3, a count of 5 drops to 4, which is above the limit, so a toast
                // is shown and nothing changes; a count of 1 drops to 0, which matches neither
                // branch, so the tap is ignored.
                if (countNum <= applyLimit && countNum >= 1) {
                    item.setField(ShopCartItemFields.COUNT, countNum);
                    tvCartNumber.setText(String.valueOf(countNum));
                    iconMinus.setBackgroundResource(countNum == 1 ? R.drawable.shopping_cart_sub_final_bg : R.drawable.shopping_cart_sub_bg);
                } else if (countNum >= 1) {
                    ToastUtils.show("申请数量超过可售后的数量");
                }

            }
        });
        iconPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int countNum = Integer.parseInt(tvCartNumber.getText().toString());
                countNum = countNum + 1;

                // With a limit of 3, a count of 3 would become 4, so the toast is shown and the
                // count stays at 3.
                if (countNum <= applyLimit) {
                    item.setField(ShopCartItemFields.COUNT, countNum);
                    tvCartNumber.setText(String.valueOf(countNum));
                    iconMinus.setBackgroundResource(countNum == 1 ? R.drawable.shopping_cart_sub_final_bg : R.drawable.shopping_cart_sub_bg);
                } else {
                    ToastUtils.show("申请数量超过可售后的数量");
                }
            }

        });

        tvCartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog starts from the stored COUNT, while the edit field starts from the
                // displayed text; after any bind or button change these match.
                int shopCardCount = item.getField(ShopCartItemFields.COUNT);
                //解决 object 要定义为 final
                final int[] cardCount = {shopCardCount};
                String oldText = tvCartNumber.getText().toString();

                // The dialog layout reuses the row's minus, plus and count ids, but these lookups
                // search only the inflated dialog view.
                View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_good_num, null);
                final AppCompatTextView icon_item_minus = (AppCompatTextView) view.findViewById(R.id.icon_item_minus);
                final AppCompatTextView icon_item_plus = (AppCompatTextView) view.findViewById(R.id.icon_item_plus);
                final AppCompatEditText edt_count = (AppCompatEditText) view.findViewById(R.id.tv_item_shop_cart_count);
                edt_count.setText(oldText);
                edt_count.setSelection(oldText.length());
                icon_item_minus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog's minus stops at 1 and shows a toast instead of going lower.
                        if (cardCount[0] <= 1) {
                            ToastUtils.show("该商品不能再减少了");
                            cardCount[0] = 1;
                        } else {
                            cardCount[0]--;
                        }
                        // Setting the text also fires the TextWatcher below, which parses it back
                        // into cardCount, so both stay equal.
                        edt_count.setText(String.valueOf(cardCount[0]));
                        edt_count.setSelection(String.valueOf(cardCount[0]).length());
                    }
                });
                icon_item_plus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No upper bound is checked here; the limit is enforced only when the
                        // dialog is confirmed.
                        cardCount[0]++;
                        edt_count.setText(String.valueOf(cardCount[0]));
                        edt_count.setSelection(String.valueOf(cardCount[0]).length());
                    }
                });
                edt_count.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String numberEntered = s.toString();

                        if (!TextUtils.isEmpty(numberEntered)) {
                            // Text beginning with 0 is cut from its last '0': "05" stays "05" and
                            // parses to 5, while "0" stays "0" and leads to a count of 0.
                            if(numberEntered.startsWith("0")) {
                                numberEntered = numberEntered.substring(numberEntered.lastIndexOf("0"));
                            }
                            try {
                                // Integer.valueOf accepts leading zeros and a leading minus sign,
                                // so any value below 1, such as "-3", sets the count to 0.
                                if (Integer.valueOf(numberEntered) >= 1) {
                                    cardCount[0] = Integer.valueOf(numberEntered);
                                }else {
                                    cardCount[0]=0;
                                }
                            } catch (NumberFormatException e) {
                                // A value too large for an int is treated as over the limit.
                                cardCount[0] = Integer.MAX_VALUE;
                            }
                        } else {
                            // Clearing the field resets the counter to 1, so confirming with an
                            // empty field stores 1.
                            cardCount[0]=1;
                        }
                    }
                });
                final AlertDialog builder =
                        new AlertDialog.Builder(mContext)
                                .setTitle("修改售后数量")
                                .setView(view)
                                .setPositiveButton(R.string.ec_string_confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // A count of 0 is rejected with a toast, and so is a count
                                        // above the limit, including Integer.MAX_VALUE from an
                                        // overflowing entry; in both cases nothing is stored.
                                        if (cardCount[0] > 0) {
                                            if (cardCount[0] <= applyLimit) {
                                                item.setField(ShopCartItemFields.COUNT, cardCount[0]);
                                                // Rebinding the row runs convert again, which
                                                // redraws the count text and the minus background
                                                // from the new COUNT.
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
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Dismissing here just closes the dialog; the row keeps
                                        // its old COUNT because cardCount is never written back.
                                        dialog.dismiss();
                                    }
                                }).create();
                // The soft keyboard is requested once the dialog is showing, so the edit field can
                // take input at once.
                builder.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        final InputMethodManager imm =
                                (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(edt_count, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
                // Runs after either button or any other dismissal, hiding the keyboard that was
                // opened for the edit field.
                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        final InputMethodManager imm =
                                (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edt_count.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                    }
                });
                builder.show();
            }
        });
    }
}
