/*
 * Binds shopping-cart rows in a RecyclerView and keeps a running amount for the selected items in
 * step with what the user does. convert fills each row of view type 6 from a MultipleItemEntity
 * and attaches listeners for selecting, decrementing, incrementing, reselecting the spec and
 * typing a count in a dialog. Count changes go through cartAdd, cartSub or cartSetNumber, which
 * all post the new absolute count to the same endpoint. Only in the success callback are the
 * entity, the row text and mSelectPrice updated, and the owner is then told through
 * ICartItemListener. setDelegate has to be called before a reselect click, because that click
 * reads mDelegate; the listener is optional and null-checked; onDetachedFromRecyclerView cancels
 * pending requests and drops both references.
 */
package com.qualeza.latte.ec.cart.adapter;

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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.ICartItemListener;
import com.qualeza.latte.ec.cart.delegate.ShopCartDelegate;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.entiy.CommonOb.ShopCartItemFields;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleRecyclerAdapter;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.PayUtil;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Every row is a MultipleItemEntity of item type 6. Money sums are built with BigDecimal from the
 * decimal text of each double, so that a price such as 19.9 is multiplied as written rather than
 * as its binary approximation.
 */
public final class ShopCartAdapter extends MultipleRecyclerAdapter {

    /**
     * Static, so a single set of Glide options is shared by every thumbnail bind instead of being
     * rebuilt for each row.
     */
    private static final RequestOptions OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();
    // 存储接口回调 便于控制
    private ArrayList<Call> mCalls = new ArrayList<>();
    /**
     * Receives onItemSelected after a selection toggle and onItemClick after a count change on a
     * selected row. It may stay null, because each use is guarded by a null check.
     */
    private ICartItemListener mCartItemListener = null;
    private double mTotalPrice = 0;
    /**
     * Sum of price times count over the rows whose IS_SELECTED flag is true. It is changed step by
     * step by the click handlers rather than recomputed, so it only stays correct if every change
     * to a selected row's count or flag passes through those handlers or resetSelectPrice.
     */
    private double mSelectPrice = 0;
    //数字精确位数
    private static final int EXTRAC_FLOT_NUMBER = 2;
    //弱引用
    private WeakReference<ShopCartDelegate> mDelegate = null;
    private LayoutInflater mInflater = null;

    public ShopCartDelegate getDelegate() {
        // Throws NullPointerException if setDelegate was never called or after
        // onDetachedFromRecyclerView, since mDelegate is then null.
        return mDelegate.get();
    }

    public void setDelegate(ShopCartDelegate delegate) {
        this.mDelegate = new WeakReference<ShopCartDelegate>(delegate);
    }

    public void setCartItemListener(ICartItemListener listener) {
        this.mCartItemListener = listener;
    }

    /**
     * Registers layout item_shop_cart for type 6. convert only binds that type, so entities with
     * any other item type get no row content from this class.
     */
    public ShopCartAdapter(List<MultipleItemEntity> data) {
        super(data);
        addItemType(6, R.layout.item_shop_cart);
    }

    /**
     * Rebuilds the sum over all rows, selected or not, from the entity fields rather than from
     * mTotalPrice. Example with one row of price 19.9 and count 3: the subtotal is 19.9 × 3 =
     * 59.7, added to 0, scaled to 59.70, stripped to 59.7, then passed through
     * PayUtil.formatToNumber with 2 and parsed back, so the result is "59.7". An empty cart
     * returns "0.0".
     */
    public String getTotalPrice() {
        double total = 0;
        for (MultipleItemEntity entity : mData) {
            final int count = entity.getField(ShopCartItemFields.COUNT);
            final double price = entity.getField(ShopCartItemFields.PRICE);
            final BigDecimal bsubTotal = new BigDecimal(Double.toString(price)).multiply(new BigDecimal(Integer.toString(count)));
            final BigDecimal bTotal = new BigDecimal(Double.toString(total));

            // Re-rounding after each row means the running total never collects more than two
            // decimal places from one row to the next.
            total = Double.valueOf(PayUtil.formatToNumber(bTotal.add(bsubTotal).setScale(EXTRAC_FLOT_NUMBER, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().doubleValue(), 2));
        }

        return String.valueOf(total);
    }

    /**
     * Returns the running value without recomputing it, so it reflects only what the handlers and
     * resetSelectPrice have stored.
     */
    public String getSelectPrice() {
        return String.valueOf(mSelectPrice);
    }

    //第一次默认选中 重置选中总金额
    public void resetSelectPrice(boolean isSelectedAll) {
        if (isSelectedAll) {
            mSelectPrice = Double.valueOf(getTotalPrice());
        } else {
            // Clearing the selection also zeroes mTotalPrice; the selected branch leaves it
            // unchanged.
            mSelectPrice = 0.0;
            mTotalPrice = 0;
        }
    }

    @Override
    protected void convert(MultipleViewHolder holder, final MultipleItemEntity entity) {
        super.convert(holder, entity);
        // Only view type 6 is handled; any other type falls through with just the base class
        // binding.
        switch (holder.getItemViewType()) {
            case 6:
                // The values below are read once per bind. The row listeners capture them, so
                // price and limits stay fixed for the row until it is bound again, while count and
                // selection are read afresh from the entity or from tvCount inside the handlers.
                final int id = entity.getField(CommonOb.MultipleFields.ID);
                final int goodsId = entity.getField(ShopCartItemFields.GOODS_ID);
                final int status = entity.getField(CommonOb.MultipleFields.STATUS); // status=0表示商品失效
                final String imgUrl = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
                final String title = entity.getField(ShopCartItemFields.TITLE);
                final String desc = entity.getField(ShopCartItemFields.DESC);
                final int count = entity.getField(ShopCartItemFields.COUNT);
                // limits takes its value from the SKU_ID field, and every count change made from
                // this row is checked against it before a request is sent.
                final int limits = entity.getField(ShopCartItemFields.SKU_ID);
                final int singleMax = entity.getField(ShopCartItemFields.SINGLE_MAX);
                final int singleMin = entity.getField(ShopCartItemFields.SINGLE_MIN);
                final double price = entity.getField(ShopCartItemFields.PRICE);
                final AppCompatImageView imgThumb = holder.getView(R.id.image_item_shop_cart);
                final AppCompatTextView tvTitle = holder.getView(R.id.tv_item_shop_cart_title);
                final AppCompatTextView tvDesc = holder.getView(R.id.tv_item_shop_cart_desc);
                final AppCompatTextView tvPrice = holder.getView(R.id.tv_item_shop_cart_price);
                final AppCompatTextView iconMinus = holder.getView(R.id.icon_item_minus);
                final AppCompatTextView iconPlus = holder.getView(R.id.icon_item_plus);
                final AppCompatTextView tvCount = holder.getView(R.id.tv_item_shop_cart_count);
                final AppCompatTextView tvReselect = holder.getView(R.id.tvReselect);
                final AppCompatTextView tvDisUse = holder.getView(R.id.tvDisUse);
                final IconTextView iconIsSelected = holder.getView(R.id.icon_item_shop_cart);
                final LinearLayoutCompat layoutIcon = holder.getView(R.id.layoutIcon);

                // At count 1 the minus button gets the final background, showing that the count
                // has reached its floor. The same ternary is repeated after each successful count
                // change so the button stays in step.
                iconMinus.setBackgroundResource(count == 1 ? R.drawable.shopping_cart_sub_final_bg : R.drawable.shopping_cart_sub_bg);
                //如果已选了规格，才显示重新选择
                final boolean tag = (boolean) entity.getField(CommonOb.MultipleFields.TAG);
                // The status branch below sets the title colour again, so the colour chosen here
                // from tag is replaced on the title in both cases; the tag value still controls
                // whether tvReselect is shown.
                tvTitle.setTextColor(ContextCompat.getColor(mContext, tag ? R.color.ec_text_999999 : R.color.ec_text_050505));
                tvReselect.setVisibility(tag ? View.VISIBLE : View.GONE);
                // A status of 0 shows the tvDisUse label and greys the title and price; any other
                // status hides the label and shows the price in red.
                if (status == 0) {
                    tvDisUse.setVisibility(View.VISIBLE);
                    tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_999999));
                    tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_999999));
                } else {
                    tvDisUse.setVisibility(View.GONE);
                    tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_gray_cdcdcd));
                    tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
                }
                tvTitle.setText(title);
                tvDesc.setText(desc);
                // String.valueOf on a double prints at least one decimal, so a price of 20 is
                // shown as ¥20.0.
                tvPrice.setText("¥" + String.valueOf(price));
                final String countText = String.valueOf(count);
                tvCount.setText(countText);
                GlideApp.with(mContext)
                        .load(imgUrl)
                        .apply(OPTIONS)
                        .into(imgThumb);

                // Sets only the initial icon colour. Later toggles recolour the icon directly
                // inside the click handler without rebinding the row.
                boolean isSelected = (boolean) entity.getField(ShopCartItemFields.IS_SELECTED);

                if (isSelected) {
                    iconIsSelected.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.app_main));
                } else {
                    iconIsSelected.setTextColor(Color.GRAY);
                }


                // The click area is layoutIcon, not the icon itself. The handler reads IS_SELECTED
                // from the entity on each click instead of using the captured isSelected, because
                // that local keeps its bind-time value while the flag flips with every click.
                layoutIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deselecting removes this row's price × count from mSelectPrice. Example:
                        // mSelectPrice 100, price 19.9, count 2 gives a subtotal of 39.8 and a new
                        // mSelectPrice of 60.2.
                        final boolean isSelected = entity.getField(ShopCartItemFields.IS_SELECTED);
                        if (isSelected) {
                            iconIsSelected.setTextColor(ContextCompat.getColor(mContext, R.color.ec_gray_cdcdcd));
                            entity.setField(ShopCartItemFields.IS_SELECTED, false);
                            //选中的所有商品金额
                            final int currentCount = entity.getField(ShopCartItemFields.COUNT);
                            final double subU = entity.getField(ShopCartItemFields.PRICE);
                            final BigDecimal bsubTotal = new BigDecimal(Double.toString(subU)).multiply(new BigDecimal(Integer.toString(currentCount)));
                            final BigDecimal bTotal = new BigDecimal(Double.toString(mSelectPrice));

                            final double finalTotal = Double.valueOf(PayUtil.formatToNumber(bTotal.subtract(bsubTotal).setScale(EXTRAC_FLOT_NUMBER, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().doubleValue(), 2));

                            mSelectPrice = finalTotal;

                        } else {
                            iconIsSelected.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.app_main));
                            entity.setField(ShopCartItemFields.IS_SELECTED, true);
                            //选中的所有商品金额
                            final int currentCount = entity.getField(ShopCartItemFields.COUNT);
                            final double subU = (double) entity.getField(ShopCartItemFields.PRICE);
                            final BigDecimal bsubTotal = new BigDecimal(Double.toString(subU)).multiply(new BigDecimal(Integer.toString(currentCount)));
                            final BigDecimal bTotal = new BigDecimal(Double.toString(mSelectPrice));
                            // Selecting adds the same subtotal in the other direction, rounded to
                            // two places through the same BigDecimal chain as in getTotalPrice.
                            final double finalTotal = Double.valueOf(PayUtil.formatToNumber(bTotal.add(bsubTotal).setScale(EXTRAC_FLOT_NUMBER, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().doubleValue(), 2));

                            mSelectPrice = finalTotal;
                        }
                        // The new selected amount is passed as a string; the listener gets the
                        // value after the update, not before it.
                        if (mCartItemListener != null) {
                            mCartItemListener.onItemSelected(String.valueOf(mSelectPrice));
                        }
                        //判断要不要全选
                        final int size = mData.size();
                        boolean isSelectedAll = true;
                        boolean currentTag = true;
                        for (int i = 0; i < size; i++) {
                            currentTag = (boolean) mData.get(i).getField(ShopCartItemFields.IS_SELECTED);
                            if (!currentTag) {
                                isSelectedAll = false;
                            }
                        }
                        // Sent on the default EventBus under the key shop_cart_all_change, so any
                        // subscriber, for example a select-all control, can follow the toggle
                        // state without holding a reference to this adapter.
                        EventBus.getDefault().post(new MessageEvent<Boolean>("shop_cart_all_change", isSelectedAll));
                    }
                });

                //对商品操作加监听事件
            /*
             * 设置加减按钮事件
             */
                final View.OnClickListener minusListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The count comes from tvCount's text rather than the entity. Both are
                        // updated together on success, and the request sends the decremented value
                        // as the new absolute count.
                        final int countNum = Integer.parseInt(tvCount.getText().toString()) - 1;
                        // The decremented count is checked against the lower bound of 1 and the
                        // upper bound here. The check below repeats the lower bound after the
                        // request succeeds.
                        if (countNum < 1) {
                            ToastUtils.show("该商品不能再减少了");
                            return;
                        }
                        // Decrementing can only lower the count, but the value is still checked
                        // against limits; if it is over, a toast is shown and no request is made.
                        if (countNum <= limits) {
                            cartSub(id, countNum, new ISuccess() {
                                @Override
                                public void onSuccess(String response) {
                                    final int oldCount = entity.getField(ShopCartItemFields.COUNT);
                                    // tvCount has not been changed since the click, so its text
                                    // still holds the old count, and this block applies the same
                                    // minus one that was sent to the server.
                                    final String countText = tvCount.getText().toString();
                                    //数量控制大于一
                                    if (Integer.parseInt(countText) > 1) {
                                        final int countNum = Integer.parseInt(countText) - 1;
                                        entity.setField(ShopCartItemFields.COUNT, countNum);
                                        final String countText1 = String.valueOf(countNum);
                                        tvCount.setText(countText1);
                                        iconMinus.setBackgroundResource(countNum == 1 ? R.drawable.shopping_cart_sub_final_bg : R.drawable.shopping_cart_sub_bg);
                                        if (mCartItemListener != null) {
                                            //提高精度
                                            mTotalPrice = mTotalPrice - price;
                                            final BigDecimal bsubTotal = new BigDecimal(Double.toString(price)).multiply(new BigDecimal(Integer.toString(countNum)));
                                            final double currentTotalBig = Double.valueOf(PayUtil.formatToNumber(bsubTotal.setScale(EXTRAC_FLOT_NUMBER, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().doubleValue(), 2));
                                            //若被选中,单独计算金额
                                            if ((boolean) entity.getField(ShopCartItemFields.IS_SELECTED)) {
                                                mSelectPrice = mSelectPrice - price;
                                                mCartItemListener.onItemClick(currentTotalBig);
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            ToastUtils.show("购买数量不能超过库存");
                        }
                    }
                };

                iconMinus.setOnClickListener(minusListener);

                iconPlus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here limits acts as the upper bound: with limits 5 and a shown count of
                        // 5, countNum is 6 and the stock toast is shown instead of sending a
                        // request.
                        final int countNum = Integer.parseInt(tvCount.getText().toString()) + 1;
                        if (countNum <= limits) {
                            cartAdd(id, countNum, new ISuccess() {
                                @Override
                                public void onSuccess(String response) {
                                    // The new count is again taken from tvCount plus one rather
                                    // than from the entity, matching the value that was sent in
                                    // the request.
                                    final int countNum = entity.getField(ShopCartItemFields.COUNT);
                                    final int countNum2 = Integer.parseInt(tvCount.getText().toString()) + 1;
                                    entity.setField(ShopCartItemFields.COUNT, countNum2);
                                    final String countText = String.valueOf(countNum2);
                                    tvCount.setText(countText);
                                    iconMinus.setBackgroundResource(countNum2 == 1 ? R.drawable.shopping_cart_sub_final_bg : R.drawable.shopping_cart_sub_bg);
                                    if (mCartItemListener != null) {
                                        // The same bookkeeping as for minus, in the other
                                        // direction: one unit price is added to each running sum,
                                        // and the new line subtotal is reported only for selected
                                        // rows.
                                        mTotalPrice = mTotalPrice + price;
                                        final BigDecimal bsubTotal = new BigDecimal(Double.toString(price)).multiply(new BigDecimal(Integer.toString(countNum2)));
                                        final double currentTotalBig = Double.valueOf(PayUtil.formatToNumber(bsubTotal.setScale(EXTRAC_FLOT_NUMBER, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().doubleValue(), 2));
                                        if ((boolean) entity.getField(ShopCartItemFields.IS_SELECTED)) {
                                            mSelectPrice = mSelectPrice + price;

                                            mCartItemListener.onItemClick(currentTotalBig);
                                        }
                                    }
                                }
                            });
                        } else {
                            ToastUtils.show("购买数量不能超过库存");
                        }
                    }
                });
            /*
             * 设置选择规格按钮事件
             */
                tvReselect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing happens if the screen behind the weak reference has already been
                        // collected. getAdapterPosition is read at click time so that the position
                        // is still correct after rows have moved since the bind.
                        if (mDelegate.get() != null) {
                            //重新选择规格
                            mDelegate.get().showStandard(entity, holder.getAdapterPosition());
                        }
                    }
                });
            /*
             * 设置数量监听事件
             */
                tvCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A one-element array lets the anonymous listeners below change the
                        // pending count, because captured locals must be effectively final. It
                        // starts from the entity's count, not from tvCount's text.
                        final int[] cardCount = new int[]{
                                (int) entity.getField(ShopCartItemFields.COUNT)
                        };
                        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_good_num, null);
                        final AppCompatTextView tv_minus = view.findViewById(R.id.icon_item_minus);
                        final AppCompatTextView tv_plus = view.findViewById(R.id.icon_item_plus);
                        final AppCompatEditText edtCount = view.findViewById(R.id.tv_item_shop_cart_count);
                        edtCount.setText(String.valueOf(cardCount[0]));
                        edtCount.setSelection(String.valueOf(cardCount[0]).length());
                        tv_minus.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog's minus button stops at 1. Its plus button has no
                                // upper bound; limits is only checked when the dialog is
                                // confirmed.
                                if (cardCount[0] <= 1) {
                                    ToastUtils.show("该商品不能再减少了");
                                    cardCount[0] = 1;
                                } else {
                                    cardCount[0]--;
                                }
                                edtCount.setText(String.valueOf(cardCount[0]));
                                edtCount.setSelection(String.valueOf(cardCount[0]).length());
                            }
                        });

                        tv_plus.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cardCount[0]++;
                                edtCount.setText(String.valueOf(cardCount[0]));
                                edtCount.setSelection(String.valueOf(cardCount[0]).length());
                            }
                        });

                        edtCount.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Typed text goes into cardCount as it is entered. Empty text
                                // counts as 1, and a value below 1 becomes 0, which confirm
                                // rejects with a toast.
                                String number = s.toString();
                                if (!TextUtils.isEmpty(number)) {
                                    // When the text starts with 0, it is cut at its last 0. For
                                    // example, "007" has its last 0 at index 1 and becomes "07",
                                    // which parses to 7; the text "0" stays "0" and gives 0.
                                    if (number.startsWith("0")) {
                                        int t = number.lastIndexOf("0");
                                        number = number.substring(t);
                                    }
                                    if (Integer.valueOf(number) >= 1) {
                                        cardCount[0] = Integer.parseInt(number);
                                    } else {
                                        cardCount[0] = 0;
                                    }
                                } else {
                                    cardCount[0] = 1;
                                }
                            }
                        });
                        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                .setTitle("修改购买数量")
                                .setView(view)
                                .setPositiveButton(R.string.ec_string_confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, int which) {
                                        // Confirm sends a request only when the pending count is
                                        // between 1 and limits inclusive. For any other value a
                                        // toast is shown and the row is left unchanged.
                                        if (cardCount[0] > 0) {
                                            if (cardCount[0] <= limits) {
                                                cartSetNumber(id, cardCount[0], new ISuccess() {
                                                    @Override
                                                    public void onSuccess(String response) {
                                                        dialog.dismiss();
                                                        final int countNum2 = cardCount[0];
                                                        // oldCount has to be read before the entity is
                                                        // overwritten, because the price change below
                                                        // depends on the difference. Example: price 19.9,
                                                        // count changed from 2 to 5, adds 3 × 19.9 to each
                                                        // running sum.
                                                        final int oldCount = entity.getField(ShopCartItemFields.COUNT);
                                                        entity.setField(ShopCartItemFields.COUNT, countNum2);
                                                        final String countText = String.valueOf(countNum2);
                                                        tvCount.setText(countText);
                                                        iconMinus.setBackgroundResource(countNum2 == 1 ? R.drawable.shopping_cart_sub_final_bg : R.drawable.shopping_cart_sub_bg);
                                                        if (mCartItemListener != null) {
                                                            // After setting the count to any number, the running
                                                            // total and the selected sum each change by the unit
                                                            // price times the size of the count change.
                                                            mTotalPrice = mTotalPrice + price * (countNum2 - oldCount);
                                                            final BigDecimal bsubTotal = new BigDecimal(Double.toString(price)).multiply(new BigDecimal(Integer.toString(countNum2)));
                                                            final double currentTotalBig = Double.valueOf(PayUtil.formatToNumber(bsubTotal.setScale(EXTRAC_FLOT_NUMBER, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().doubleValue(), 2));
                                                            if ((boolean) entity.getField(ShopCartItemFields.IS_SELECTED)) {
                                                                mSelectPrice = mSelectPrice + price * (countNum2 - oldCount);

                                                                mCartItemListener.onItemClick(currentTotalBig);
                                                            }
                                                        }
                                                    }
                                                });
                                            } else {
                                                ToastUtils.show("购买数量不能超过库存");
                                            }
                                        } else {
                                            ToastUtils.show("数量不能为0");
                                        }
                                    }
                                }).setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create();
                        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                //弹出软键盘
                                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                // The keyboard is requested in onShow because the edit field can
                                // only take input once the dialog window is showing. The flag 1 is
                                // the value of InputMethodManager.SHOW_IMPLICIT.
                                inputManager.showSoftInput(edtCount, 1);
                            }
                        });
                        alertDialog.show();
                    }
                });
                break;
        }
    }

    /**
     * cartAdd, cartSetNumber and cartSub build the same request: the cart id and the new absolute
     * count posted as a raw body to v1/cart/set-num, with a loader shown on mContext and
     * GlobleError handling failures. The Call is kept in mCalls so it can be cancelled on detach.
     */
    private void cartAdd(int cartId, int num, ISuccess success) {
        final Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/cart/set-num")
                .params("cart_id", cartId)
                .params("num", num)
                .success(success)
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    private void cartSetNumber(int cartId, int num, ISuccess success) {
        final Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/cart/set-num")
                .params("cart_id", cartId)
                .params("num", num)
                .success(success)
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    private void cartSub(int cartId, int num, ISuccess success) {
        final Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/cart/set-num")
                .params("cart_id", cartId)
                .params("num", num)
                .success(success)
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cancelling pending requests stops their success callbacks from updating entities, row
        // views and the listener after the adapter has left its RecyclerView.
        for (Call call : mCalls) {
            if (!call.isCanceled())
                call.cancel();
        }
        // Both references are dropped so the detached adapter holds on to neither the cart screen
        // nor the listener; later count callbacks then skip the listener branch because of the
        // null checks.
        this.mDelegate = null;
        this.mCartItemListener = null;
    }
}
