/*
 * Subclasses put the deferred work in run, which takes and returns nothing.
 */
package com.qualeza.latte.launch;

/**
 * A piece of start-up work that DelayInitDispatcher runs on the main thread once it is idle.
 */
public abstract class Task {
    public abstract void run();
}
