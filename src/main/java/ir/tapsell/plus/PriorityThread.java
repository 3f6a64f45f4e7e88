/*
 * Thread whose run behavior depends on the constructor that built it. The Runnable constructor
 * sets mode 1 and runs the task at priority 9. The name-only constructor sets mode 0 and services
 * the TimeoutNode queue, firing each node that times out. The group-and-name constructor sets mode
 * 2 and waits at priority 19 until it is interrupted.
 */
package ir.tapsell.plus;

import android.os.Process;

public final class PriorityThread extends Thread {
    public final int mode;

    public PriorityThread(Runnable runnable) {
        super(runnable);
        this.mode = 1;
    }

    private final void runDelayedQueue() {
        while (true) {
            try {
                while (true) {
                    TimeoutNode node;
                    synchronized (TimeoutNode.class) {
                        // awaitTimeout runs under the TimeoutNode class lock; a null result means
                        // nothing is due yet, so the loop asks again.
                        node = TimeoutNode.awaitTimeout();
                        if (node == null) {
                            continue;
                        }
                        // Getting the head node itself back clears head and ends this thread.
                        if (node == TimeoutNode.head) {
                            TimeoutNode.head = null;
                            return;
                        }
                    }
                    // timedOut is called after the lock is released, so a slow callback does not
                    // hold up other users of TimeoutNode.
                    node.timedOut();
                }
            } catch (InterruptedException e) {
            }
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                runDelayedQueue();
                return;
            case 1:
                // On Android a positive priority is below the default of 0; 9 lowers the task
                // without making it the lowest.
                Process.setThreadPriority(9);
                super.run();
                return;
            default:
                // 19 is the lowest Android thread priority.
                Process.setThreadPriority(19);
                synchronized (this) {
                    while (true) {
                        try {
                            // A notify only loops back to wait; an interrupt is the only way out.
                            wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
        }
    }

    public PriorityThread(String str) {
        super(str);
        this.mode = 0;
    }

    public PriorityThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
        this.mode = 2;
    }
}
