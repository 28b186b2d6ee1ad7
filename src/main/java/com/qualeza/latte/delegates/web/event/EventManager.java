/*
 * A single shared registry that maps names to Event objects; addEvent returns the manager so calls
 * can be chained, and a repeated name replaces the earlier event.
 */
package com.qualeza.latte.delegates.web.event;

import java.util.HashMap;

/**
 * Holds the web events by name.
 */
public final class EventManager {
    private static final EventManager INSTANCE = new EventManager();
    private final HashMap<String, Event> EVENTS = new HashMap<>();

    public static EventManager getInstance() {
        return INSTANCE;
    }

    public EventManager addEvent(String name, Event event) {
        EVENTS.put(name, event);
        return this;
    }
}
