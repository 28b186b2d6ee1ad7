/*
 * Hosts a ShopCartDelegate, created by newInstance(2), as the content of activity_shop_cart; one
 * replace transaction places it in the R.id.fragment container, and the activity itself is opened
 * by its route path.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;

@Route(path = "/good/coupon/shop/cart")
public class ShopCartActivity extends BaseEcActivity {
    @Override
    public int setLayout() {
        return R.layout.activity_shop_cart;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        ShopCartDelegate shopCartDelegate = ShopCartDelegate.newInstance(2);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, shopCartDelegate).commit();
    }
}
