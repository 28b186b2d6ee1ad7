/*
 * Forwards debug messages to Logger, with or without a tag.
 */
package com.qualeza.latte.util.log;

import com.orhanobut.logger.Logger;

/**
 * Debug logging through orhanobut's Logger.
 */
public final class LatteLogger {

    public static void d(Object message) {
        Logger.d(message);
    }

    public static void d(String tag, Object message) {
        // t sets the tag for this one message.
        Logger.t(tag).d(message);
    }
}
