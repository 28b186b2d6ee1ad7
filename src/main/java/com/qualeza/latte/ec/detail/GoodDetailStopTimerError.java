/*
 * Runs the shared error handling first, then cancels the delegate's rxtimer, which must already be
 * set when a request fails.
 */
package com.qualeza.latte.ec.detail;

import com.qualeza.latte.GlobleError;

/**
 * Error callback that stops the delegate's rxtimer after the default handling.
 */
class GoodDetailStopTimerError extends GlobleError {

    final GoodDetailDelegate delegate;

    GoodDetailStopTimerError(GoodDetailDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        delegate.rxtimer.cancel();
    }

}
