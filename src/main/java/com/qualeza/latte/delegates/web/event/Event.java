package com.qualeza.latte.delegates.web.event;

/**
 * A named action the web pages can call, registered through Configurator.withWebEvent.
 */
public abstract class Event {
}
