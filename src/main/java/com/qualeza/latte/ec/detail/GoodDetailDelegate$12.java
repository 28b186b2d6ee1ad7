package com.qualeza.latte.ec.detail;

import com.qualeza.latte.GlobleError;

/**
 * Error callback that stops the delegate's rxtimer after the default handling.
 */
class GoodDetailDelegate$12 extends GlobleError {

    final GoodDetailDelegate delegate;

    GoodDetailDelegate$12(GoodDetailDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        delegate.rxtimer.cancel();
    }

}
