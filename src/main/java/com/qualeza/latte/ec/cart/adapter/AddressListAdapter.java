/*
 * Shows address rows of item type 1 and hands row actions to a parent AddressListDelegate held
 * weakly. Binding writes name, phone and full address, and colors the select icon from the TAG
 * flag. Tapping that icon toggles TAG, and turning it on clears TAG on every other item, so at
 * most one row is selected. The edit icon opens AddressAddDelegate for update and the right-hand
 * view asks the parent to delete. A content tap posts the item on EventBus and then finishes the
 * parent. setParentDelegate must run before any click or getParentDelegate, since the reference
 * starts out null.
 */
package com.qualeza.latte.ec.cart.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.ContentStatus;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.delegate.AddressAddDelegate;
import com.qualeza.latte.ec.cart.delegate.AddressListDelegate;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.joanzapata.iconify.widget.IconTextView;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressListAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * Held weakly so the adapter does not keep a closed screen alive; once it is collected, get()
     * returns null and the click handlers do nothing.
     */
    private WeakReference<AddressListDelegate> mParentDelegate = null;
    /**
     * Chooses the EventBus key a content tap posts; it is read at click time, so changing it needs
     * no rebind.
     */
    private boolean isComeSales = false;
    private boolean isOrderSure;

    public boolean isOrderSure() {
        return isOrderSure;
    }

    public void setOrderSure(boolean orderSure) {
        isOrderSure = orderSure;
    }

    public AddressListDelegate getParentDelegate() {
        return mParentDelegate.get();
    }

    public void setParentDelegate(AddressListDelegate parentDelegate) {
        this.mParentDelegate = new WeakReference<>(parentDelegate);
    }

    /**
     * 初始化mData
     */
    public static AddressListAdapter create(List<MultipleItemEntity> entities) {
        return new AddressListAdapter(entities);
    }


    public static AddressListAdapter create(DataConverter converter) {
        return new AddressListAdapter(converter.convert());
    }

    /**
     * 构造函数 mData
     */
    private AddressListAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    /**
     * 初始化 一般布局
     */
    private void init() {
        // Only type 1 is registered, so every entity in the list must report item type 1 to get a
        // layout.
        addItemType(1, R.layout.item_address_list);
    }

    @Override
    protected void convert(MultipleViewHolder helper, final MultipleItemEntity item) {
        final IconTextView iconSelect = helper.getView(R.id.iconSelect);
        final IconTextView iconEdit = helper.getView(R.id.iconEdit);

        final AppCompatTextView tvName = helper.getView(R.id.tvName);
        final AppCompatTextView tvAddress = helper.getView(R.id.tvAddress);
        final AppCompatTextView tvDefault = helper.getView(R.id.tvDefault);

        // ID is unboxed to int, so it must be present; the value is captured for the edit and
        // delete handlers.
        final int id = item.getField(CommonOb.MultipleFields.ID);
        final String name = item.getField(CommonOb.AddressListFields.NAME);
        final String phone = item.getField(CommonOb.AddressListFields.PHONE);
        final String fullAddress = item.getField(CommonOb.AddressListFields.FULL_ADDRESS);
        boolean isSelect = item.getField(CommonOb.MultipleFields.TAG);
        boolean isDefault = item.getField(CommonOb.AddressListFields.DEFAULT);
        tvName.setText(name + "  " + phone);
        tvAddress.setText(fullAddress);

        // The select icon is hidden on every bind, yet its color below is still kept in step with
        // TAG.
        iconSelect.setVisibility(View.GONE);
        if (isSelect) {
            iconSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(),R.color.ec_text_red_c20114));
        } else {
            iconSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(),R.color.ec_text_666666));
        }

        iconSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TAG is read again at click time rather than taken from the bound isSelect,
                // because another row's tap may have cleared it since binding.
                final boolean currentSelect = item.getField(CommonOb.MultipleFields.TAG);
                if (currentSelect) {
                    item.setField(CommonOb.MultipleFields.TAG,false);
                    iconSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(),R.color.ec_text_666666));

                } else {
                    item.setField(CommonOb.MultipleFields.TAG,true);
                    iconSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(),R.color.ec_text_red_c20114));

                    //设置其他为false
                    int index = 0;
                    // The position is taken when clicked, so it matches the item's current place
                    // in mData rather than its place at bind time.
                    int pos = helper.getAdapterPosition();
                    // Example with three rows, tapping row 1: rows 0 and 2 get TAG false and are
                    // rebound, and row 1 keeps true. Tapping an already selected row only clears
                    // it, leaving none selected.
                    for (MultipleItemEntity entity1 : mData) {
                        if (pos != index) {
                            entity1.setField(CommonOb.MultipleFields.TAG,false);
                            notifyItemChanged(index);
                        }
                        index++;
                    }

                }
            }
        });

        iconEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mParentDelegate.get() != null) {
                    // Opens the edit screen in UPDATE mode for this address id, forwarding the
                    // isOrderSure flag.
                    mParentDelegate.get().startActivity(AddressAddDelegate.newInstance(mContext,ContentStatus.UPDATE, id,isOrderSure));
                }
            }
        });
        helper.getView(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mParentDelegate.get() != null) {
                    // The layout position goes along with the id so the parent knows which row the
                    // deleted address occupies.
                    mParentDelegate.get().deleteAddress(id, helper.getLayoutPosition());
                }
            }
        });
        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A normal choice posts under choose_address; when isComeSales is set, the item
                // goes under action_sales_come_adrress instead.
                if(!isComeSales){
                    EventBus.getDefault().post(new MessageEvent<>(
                            "choose_address", item));
                }else{
                    EventBus.getDefault().post(new MessageEvent<>(
                            "action_sales_come_adrress", item));
                }

                // Finishing comes after posting, so the event is already sent when the list screen
                // closes.
                if (mParentDelegate.get() != null) {
                    mParentDelegate.get().finish();
                }
            }
        });

    }

    public void setComeSales(boolean comeSales) {
        isComeSales = comeSales;
    }
}
