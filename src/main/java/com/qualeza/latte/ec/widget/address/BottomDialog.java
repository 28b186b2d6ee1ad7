/*
 * Wraps an AddressSelector in the bottom dialog. The constructor picks the endpoint from type and
 * creates the selector, which starts loading the top level at once. It then sets the selector's
 * view as content, at full width and half the screen height. The setters only pass values through
 * to the selector.
 */
package com.qualeza.latte.ec.widget.address;

import android.content.Context;
import android.view.ViewGroup;

import com.qualeza.latte.ec.ApiMethod;
import com.qualeza.latte.ui.widget.BaseBottomDialog;

/**
 * The area picker in a sheet at the bottom of the screen. Type "2" picks a bank's area, any other
 * type an address's.
 */
public class BottomDialog extends BaseBottomDialog {

    private final AddressSelector mSelector;

    public BottomDialog(Context context, String type) {
        super(context);
        // "2".equals(type) also treats a null type as an address pick.
        mSelector = new AddressSelector(context, "2".equals(type) ? ApiMethod.PAY_BANK_AREA : ApiMethod.AEAR_LIST);
        setContentView(mSelector.getView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDisplayMetrics().heightPixels / 2));
    }

    public void setTextSize(float size) {
        mSelector.setTextSize(size);
    }

    public void setTextSelectedColor(int colorRes) {
        mSelector.setTextSelectedColor(colorRes);
    }

    public void setTextUnSelectedColor(int colorRes) {
        mSelector.setTextUnSelectedColor(colorRes);
    }

    public void setDialogDismisListener(AddressSelector.OnDialogCloseListener listener) {
        mSelector.setOnDialogCloseListener(listener);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mSelector.setOnAddressSelectedListener(listener);
    }
}
