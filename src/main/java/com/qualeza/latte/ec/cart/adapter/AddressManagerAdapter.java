/*
 * Binds address rows of item type 1 into item_address_list, showing name with phone, the full
 * address and a selection icon whose glyph and color follow the entity's TAG flag. Taps on the
 * select icon, the edit icon, the "right" view and the "content" view go to the parent
 * AddressManagerDelegate, held through a weak reference. The delegate then marks the address as
 * default, opens AddressAddDelegate in UPDATE mode for the row's id, or deletes the row.
 * setParentDelegate must be called before any of these taps, because the listeners call get() on
 * mParentDelegate without checking the reference itself for null.
 */
package com.qualeza.latte.ec.cart.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.ec.ContentStatus;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.delegate.AddressAddDelegate;
import com.qualeza.latte.ec.cart.delegate.AddressManagerDelegate;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.joanzapata.iconify.widget.IconTextView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 功      能：收货地址列表 Adapter
 */

public class AddressManagerAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * Weak, so the adapter does not keep the delegate alive; every listener checks get() for null,
     * since the delegate may be gone by the time of a tap.
     */
    private WeakReference<AddressManagerDelegate> mParentDelegate = null;
    private boolean isShowIcon = false;

    public boolean isShowIcon() {
        return isShowIcon;
    }

    public void setShowIcon(boolean showIcon) {
        isShowIcon = showIcon;
    }

    /**
     * Private, so instances come only from the create factories; the constructor registers the
     * single row layout through init.
     */
    private AddressManagerAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    private void init() {
        // Only entities whose item type is 1 get a layout from this adapter.
        addItemType(1, R.layout.item_address_list);
    }

    public static AddressManagerAdapter create(List<MultipleItemEntity> data) {
        return new AddressManagerAdapter(data);
    }

    /**
     * Uses whatever list the converter returns when the adapter is created.
     */
    public static AddressManagerAdapter create(DataConverter converter) {
        return new AddressManagerAdapter(converter.convert());
    }

    public void setParentDelegate(AddressManagerDelegate parentDelegate) {
        this.mParentDelegate = new WeakReference<>(parentDelegate);
    }

    @Override
    protected void convert(final MultipleViewHolder helper, final MultipleItemEntity item) {
        final AppCompatTextView name = helper.getView(R.id.tvName);
        final AppCompatTextView address = helper.getView(R.id.tvAddress);
        final AppCompatTextView tvDefault = helper.getView(R.id.tvDefault);
        final IconTextView icon = helper.getView(R.id.iconSelect);
        final IconTextView iconEdit = helper.getView(R.id.iconEdit);
        final String uName = item.getField(CommonOb.AddressListFields.NAME);
        final String uPhone = item.getField(CommonOb.AddressListFields.PHONE);
        final String mAddress = item.getField(CommonOb.AddressListFields.FULL_ADDRESS);
        // TAG, DEFAULT and ID are unboxed to primitives, so each entity must carry all three
        // fields.
        final boolean isChecked = item.getField(CommonOb.MultipleFields.TAG);
        final boolean isDefault = item.getField(CommonOb.AddressListFields.DEFAULT);
        final int id = item.getField(CommonOb.MultipleFields.ID);
        name.setText(uName + "  " + uPhone);
        address.setText(mAddress);

        // A checked row gets one glyph in red; any other row gets the other glyph in gray.
        if (isChecked) {
            icon.setText("{icon-648}");
            icon.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_text_red_c20114));
        } else {
            icon.setText("{icon-647}");
            icon.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_color_text_b8babf));
        }
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TAG is read again at tap time rather than taken from the bound value, and a row
                // that is already checked ignores the tap; otherwise the delegate receives this
                // holder and the row's id.
                if (!(boolean) item.getField(CommonOb.MultipleFields.TAG)) {
                    int mId = item.getField(CommonOb.MultipleFields.ID);
                    if (mParentDelegate.get() != null) {
                        mParentDelegate.get().setDef(helper, mId);
                    }
                }

            }
        });
        iconEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mParentDelegate.get() != null) {
                    // Both the edit icon and the content area (below) open the same update screen
                    // for this row's id.
                    mParentDelegate.get().startActivity(AddressAddDelegate.newInstance(mContext, ContentStatus.UPDATE, id));
                }
            }
        });

        helper.getView(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mParentDelegate.get() != null) {
                    // The layout position is read at tap time rather than at bind time, so it
                    // reflects rows removed since this row was bound.
                    mParentDelegate.get().deleteAddress(id, helper.getLayoutPosition());
                }
            }
        });
        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mParentDelegate.get() != null) {
                    mParentDelegate.get().startActivity(AddressAddDelegate.newInstance(mContext, ContentStatus.UPDATE, id));
                }

            }
        });
    }
}
