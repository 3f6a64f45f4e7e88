/*
 * Bundles a task id with its scheduler, callback and consumer; only the callback can be replaced
 * after construction, and its getter and setter lock the same object.
 */
package com.torrevan.gdownload.executors;

import androidx.core.util.Consumer;

public final class TaskCallbacks {
    public final int taskId;
    public final CallbacksScheduler.Scheduler scheduler;
    public CallbacksScheduler.Callback callbacks;
    public final Consumer consumer;

    public TaskCallbacks(int taskId, CallbacksScheduler.Scheduler scheduler, CallbacksScheduler.Callback callbacks, Consumer consumer) {
        this.taskId = taskId;
        this.scheduler = scheduler;
        this.callbacks = callbacks;
        this.consumer = consumer;
    }

    public final synchronized CallbacksScheduler.Callback getCallbacks() {
        return this.callbacks;
    }

    public final synchronized CallbacksScheduler.Scheduler getScheduler() {
        return this.scheduler;
    }

    /**
     * Because getCallbacks holds the same lock, a reader that goes through it sees the callback
     * most recently set here.
     */
    public final synchronized void setCallbacks(CallbacksScheduler.Callback callbacks) {
        this.callbacks = callbacks;
    }
}
