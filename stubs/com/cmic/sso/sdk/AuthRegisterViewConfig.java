// Stands in for China Mobile SSO's AuthRegisterViewConfig (com.cmic.sso.sdk), which no registry
// serves: a custom view for the one-click auth page, which is not available here.
package com.cmic.sso.sdk;

import android.view.View;

import com.cmic.sso.sdk.utils.rglistener.CustomInterface;

public class AuthRegisterViewConfig {
    public static class Builder {
        /**
         * The arguments are dropped here, whereas the SDK's builder keeps them for its auth page.
         */
        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}
