package com.qualeza.latte.ec.detail;

import android.view.View;

/**
 * Click handler that forwards to the delegate's share action.
 */
class GoodDetailDelegate$31 implements View.OnClickListener {

    final GoodDetailDelegate delegate;

    GoodDetailDelegate$31(GoodDetailDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        delegate.iconShare();

    }
}
