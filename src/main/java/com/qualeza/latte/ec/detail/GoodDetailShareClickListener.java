/*
 * Forwards a click on the share control to the goods detail delegate's iconShare, keeping the
 * delegate referenced for as long as the listener lives.
 */
package com.qualeza.latte.ec.detail;

import android.view.View;

/**
 * Click handler that forwards to the delegate's share action.
 */
class GoodDetailShareClickListener implements View.OnClickListener {

    final GoodDetailDelegate delegate;

    GoodDetailShareClickListener(GoodDetailDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        delegate.iconShare();

    }
}
