/*
 * A fragment that only inflates delegate_shop_money_data. newInstance passes no arguments, and
 * onBindView leaves the inflated views untouched.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.view.View;

import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;

public class ShopMoneyDataDelegate extends BaseEcFragment{

    public static ShopMoneyDataDelegate newInstance() {
        ShopMoneyDataDelegate delegate = new ShopMoneyDataDelegate();
        return delegate;
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_shop_money_data;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {

    }

}
