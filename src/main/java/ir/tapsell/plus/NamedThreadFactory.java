/*
 * Thread factory in which a kind, fixed at construction, chooses the name prefix, the start value
 * of the counter and any daemon or priority adjustment. Each instance numbers its threads with its
 * own atomic counter, so concurrent newThread calls get distinct numbers.
 */
package ir.tapsell.plus;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final AtomicInteger counter;

    /**
     * Kinds 1 to 3 start the counter at 1; kind 0 and every other value start it at 0.
     */
    public NamedThreadFactory(int i) {
        this.kind = i;
        switch (i) {
            case 0:
                this.counter = new AtomicInteger();
                return;
            case 1:
                this.counter = new AtomicInteger(1);
                return;
            case 2:
                this.counter = new AtomicInteger(1);
                return;
            case 3:
                this.counter = new AtomicInteger(1);
                return;
            default:
                this.counter = new AtomicInteger();
                return;
        }
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // incrementAndGet on a counter that starts at 0 makes the first name AndroidJob-1.
                Thread thread = new Thread(runnable, "AndroidJob-" + this.counter.incrementAndGet());
                // A new Thread inherits daemon status and priority from the thread that creates
                // it, so both are reset here: non-daemon, and priority 5, the normal priority.
                if (thread.isDaemon()) {
                    thread.setDaemon(false);
                }
                if (thread.getPriority() != 5) {
                    thread.setPriority(5);
                }
                return thread;
            case 1:
                // getAndIncrement on a counter that starts at 1 also makes the first name end in
                // #1.
                return new Thread(runnable, "AdWorker(SCION_TASK_EXECUTOR) #" + this.counter.getAndIncrement());
            case 2:
                int andIncrement = this.counter.getAndIncrement();
                StringBuilder sb = new StringBuilder(20);
                sb.append("gcm-task#");
                sb.append(andIncrement);
                Thread thread2 = new Thread(runnable, sb.toString());
                // gcm-task threads run at priority 4, one below normal; their daemon status is
                // left as inherited.
                thread2.setPriority(4);
                return thread2;
            default:
                // Serves kind 3 and every unmatched kind. Kind 3 starts at 1, so its first name
                // ends in #1; kind 4, for example, starts at 0, so its first name ends in #0.
                return new Thread(runnable, "AdWorker(NG) #" + this.counter.getAndIncrement());
        }
    }
}
