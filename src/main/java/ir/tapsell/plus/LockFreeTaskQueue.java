/*
 * Task queue made of a chain of TaskQueueSegment objects, with only the current segment held in
 * _cur$volatile and replaced through CURRENT_UPDATER compare-and-set. Adding, polling and closing
 * all act on the current segment; when it reports frozen, the caller takes cur.next(), tries to
 * install it, and retries on whichever segment is then current. No locks are taken, so a thread
 * that loses the swap simply retries against the segment another thread installed.
 */
package ir.tapsell.plus;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeTaskQueue {
    /**
     * Begins with a fresh segment so CURRENT_UPDATER.get never yields null.
     */
    private volatile Object _cur$volatile = new TaskQueueSegment(8, false);

    public final boolean addTask(Runnable e) {
        while (true) {
            TaskQueueSegment cur = (TaskQueueSegment) CURRENT_UPDATER.get(this);
            int result = cur.add(e);
            if (result == 0) {
                // Task added successfully
                return true;
            } else if (result == 2) {
                // Queue is closed, the task is not added
                return false;
            } else if (result == 1) {
                // The segment is frozen, move on to the next one and try again
                TaskQueueSegment newCur = cur.next();
                while (true) {
                    // Stops once the swap succeeds or another thread has already moved past cur;
                    // in both cases the outer loop retries on the new segment.
                    if (CURRENT_UPDATER.compareAndSet(this, cur, newCur)) {
                        break;
                    } else {
                        if (CURRENT_UPDATER.get(this) != cur) {
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps closing the current segment; if close reports false, it moves to the next segment and
     * tries again until one accepts.
     */
    public final void close() {
        Object obj;
        do {
            obj = CURRENT_UPDATER.get(this);
            TaskQueueSegment queue = (TaskQueueSegment) obj;

            if (queue.close()) {
                break;
            }

            Object closedQueue = queue.next();

            while (true) {
                if (CURRENT_UPDATER.compareAndSet(this, obj, closedQueue)) {
                    break;
                }
                if (CURRENT_UPDATER.get(this) != obj) {
                    break;
                }
            }
        } while (true);
    }

    public final int size() {
        long state = TaskQueueSegment.STATE.get((TaskQueueSegment) CURRENT_UPDATER.get(this));
        // The state packs two 30-bit counters, one in bits 0 to 29 and one in bits 30 to 59; size
        // is upper minus lower, masked to 30 bits. Example: lower 5, upper 9 gives 4; lower
        // 0x3FFFFFFE, upper 1 gives 3 after the mask wraps it.
        return 0x3fffffff & ((int) ((state & 1152921503533105152L) >> 30) - (int) (state & 1073741823));
    }

    public final Object removeFirstOrNull() {
        while (true) {
            TaskQueueSegment curr = (TaskQueueSegment) CURRENT_UPDATER.get(this);
            Object first = curr.poll();
            // Any value other than FROZEN_MARKER is returned, including null for an empty segment;
            // the marker means move on to the next segment.
            if (first != TaskQueueSegment.FROZEN_MARKER) {
                return first;
            }

            TaskQueueSegment next = curr.next();
            while (true) {
                if (CURRENT_UPDATER.compareAndSet(this, curr, next)) {
                    break;
                }
                if (CURRENT_UPDATER.get(this) != curr) {
                    break;
                }
            }
        }
    }

    public static final AtomicReferenceFieldUpdater CURRENT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur$volatile");
}
