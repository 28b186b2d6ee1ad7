/*
 * Pairs an action string with a payload of any type; both are fixed at construction.
 */
package com.qualeza.latte.app;

/**
 * An EventBus/RxBus message: an action name and its data.
 */
public class MessageEvent<T> {
    public final String action;
    private final T data;

    public MessageEvent(String action, T data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public T getData() {
        return data;
    }
}
