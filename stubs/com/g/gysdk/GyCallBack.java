// Stands in for the Getui one-click login SDK's GyCallBack (com.g.gysdk), which no registry serves.
package com.g.gysdk;

public interface GyCallBack {
    void onSuccess(GYResponse response);

    void onFailed(GYResponse response);
}
