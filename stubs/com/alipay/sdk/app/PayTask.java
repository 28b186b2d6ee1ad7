// Stands in for the Alipay SDK's PayTask (not served): no wallet here, so every payment comes
// back unpaid, as the user cancelling it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Returns at once with no payment screen; Alipay's payV2 blocks its thread until the user
     * finishes or leaves the payment.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        final Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "unpaid");
        return result;
    }
}
