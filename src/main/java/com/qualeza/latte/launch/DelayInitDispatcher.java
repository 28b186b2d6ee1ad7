/*
 * Holds tasks in a queue. On start it registers an idle handler on the calling thread's message
 * queue, and that handler runs one task per idle moment.
 */
package com.qualeza.latte.launch;

import android.os.Looper;
import android.os.MessageQueue;

import java.util.LinkedList;

/**
 * Runs its tasks on the main thread, one each time the main thread is idle, after start().
 */
public class DelayInitDispatcher {
    private final LinkedList<Task> mTasks = new LinkedList<>();

    public DelayInitDispatcher addTask(Task task) {
        mTasks.add(task);
        return this;
    }

    /**
     * Call on the main thread.
     */
    public void start() {
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (!mTasks.isEmpty()) {
                    mTasks.poll().run();
                }
                // Returning false once the queue is empty unregisters the handler, so tasks added
                // later run only after another start().
                return !mTasks.isEmpty();
            }
        });
    }
}
