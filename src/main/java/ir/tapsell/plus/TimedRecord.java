/*
 * Record tied to a session and stamped with its creation time. It holds a RandomJitter built from
 * the session's source and the given float, plus a sample list that starts empty. The active flag
 * is set to true in the constructor.
 */
package ir.tapsell.plus;

import java.util.ArrayList;

public final class TimedRecord {
    public final boolean active;
    public final RandomJitter meter;
    public final ArrayList samples;
    public final Session session;
    public final long createdAtMillis;

    public TimedRecord(Session session, float f) {
        long currentTimeMillis = System.currentTimeMillis();
        this.session = session;
        this.createdAtMillis = currentTimeMillis;
        this.active = true;
        this.meter = new RandomJitter(session.source, f);
        this.samples = new ArrayList();
    }
}
