// Stands in for China Mobile SSO's CustomInterface (com.cmic.sso.sdk), which no registry serves.
package com.cmic.sso.sdk.utils.rglistener;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
