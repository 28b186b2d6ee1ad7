/*
 * Holds one collected statistics record; all five values are set once by the constructor and
 * cannot change afterwards.
 */
package com.qualeza.latte.delegates;

/**
 * One statistics entry that a screen collects: what was done (action), on what (key, value), for
 * how long, by which user.
 */
public class CollectionBean {
    private final String action;
    private final String key;
    /**
     * Takes any object; nothing here checks its type against key.
     */
    private final Object value;
    private final long duration;
    private final int userId;

    public CollectionBean(String action, String key, Object value, long duration, int userId) {
        this.action = action;
        this.key = key;
        this.value = value;
        this.duration = duration;
        this.userId = userId;
    }
}
