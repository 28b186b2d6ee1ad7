/*
 * Reads the OPEN_STAT configuration value through one shared, stateless instance. isLoading is
 * true only when that value is 1, and false when it is missing or anything else.
 */
package com.qualeza.latte.mannger;

import com.qualeza.latte.app.ConfigKeys;
import com.qualeza.latte.app.Latte;

/**
 * Whether usage statistics are on (the server's is_open_stat, kept under ConfigKeys.OPEN_STAT).
 */
public final class StatisticManager {
    private static final StatisticManager INSTANCE = new StatisticManager();

    public static StatisticManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoading() {
        final Integer stat = Latte.getConfiguration(ConfigKeys.OPEN_STAT);
        return stat != null && stat == 1;
    }
}
