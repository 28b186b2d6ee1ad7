/*
 * Static front over the Configurator singleton: init stores the application context under
 * APPLICATION_CONTEXT, and getConfiguration reads any stored value by its key.
 */
package com.qualeza.latte.app;

import android.content.Context;

/**
 * Entry to the process-wide settings kept by Configurator.
 */
public final class Latte {

    /**
     * Stores the application context and returns the Configurator for the with... chain.
     */
    public static Configurator init(Context context) {
        // Stores the application context rather than the one passed in, so an activity given here
        // is not kept alive.
        getConfigurator().getLatteConfigs()
                .put(ConfigKeys.APPLICATION_CONTEXT, context.getApplicationContext());
        return getConfigurator();
    }

    public static Configurator getConfigurator() {
        return Configurator.getInstance();
    }

    /**
     * The result's type is whatever the caller assigns it to; no check is made here.
     */
    public static <T> T getConfiguration(Object key) {
        return getConfigurator().getConfiguration(key);
    }

    public static Context getApplicationContext() {
        return getConfiguration(ConfigKeys.APPLICATION_CONTEXT);
    }
}
