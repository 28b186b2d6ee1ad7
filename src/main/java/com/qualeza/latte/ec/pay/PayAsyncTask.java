/*
 * Runs Alipay's blocking payV2 call on a background thread with the order string given to execute.
 * Back on the main thread, it turns the returned resultStatus into exactly one
 * IAlPayResultListener callback. The task keeps the activity for the SDK and the listener until it
 * finishes.
 */
package com.qualeza.latte.ec.pay;

import android.app.Activity;
import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Hands the server's signed order string to Alipay off the main thread and reports its result.
 */
public class PayAsyncTask extends AsyncTask<String, Void, Map<String, String>> {

    /**
     * These are the resultStatus values that onPostExecute checks; any other value, or none, is
     * reported as a failure.
     */
    private static final String PAY_SUCCESS = "9000";
    private static final String PAY_PAYING = "8000";
    private static final String PAY_CANCEL = "6001";
    private static final String PAY_CONNECT_ERROR = "6002";

    private final Activity mActivity;
    private final IAlPayResultListener mListener;

    public PayAsyncTask(Activity activity, IAlPayResultListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    @Override
    protected Map<String, String> doInBackground(String... params) {
        // Only params[0] is read, so execute must be given the order string first.
        return new PayTask(mActivity).payV2(params[0], true);
    }

    @Override
    protected void onPostExecute(Map<String, String> result) {
        if (mListener == null) {
            return;
        }
        final String status = result == null ? null : result.get("resultStatus");
        if (PAY_SUCCESS.equals(status)) {
            mListener.onPaySuccess();
        } else if (PAY_PAYING.equals(status)) {
            mListener.onPaying();
        } else if (PAY_CANCEL.equals(status)) {
            mListener.onPayCancel();
        } else if (PAY_CONNECT_ERROR.equals(status)) {
            mListener.onPayConnectError();
        } else {
            // A null result or an unknown status reaches onPayFail with the memo text, which may
            // itself be null.
            mListener.onPayFail(result == null ? null : result.get("memo"));
        }
    }
}
