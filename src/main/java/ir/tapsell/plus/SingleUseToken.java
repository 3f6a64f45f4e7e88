/*
 * A single-use claim on a state flow. matches returns true only while lock is empty and then fills
 * it with ItemParser.emptyMarker. collectContinuations clears it again and returns the empty
 * continuation array.
 */
package ir.tapsell.plus;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseToken extends ContinuationSelector {
    public final AtomicReference lock = new AtomicReference(null);

    @Override
    public final boolean matches(SharedFlowBase act) {
        StateFlowImpl commandState = (StateFlowImpl) act;
        // Once claimed, every later matches returns false until collectContinuations resets lock.
        if (this.lock.get() != null) {
            return false;
        } else {
            this.lock.set(ItemParser.emptyMarker);
            return true;
        }
    }

    @Override
    public final Continuation2[] collectContinuations(SharedFlowBase act) {
        StateFlowImpl commandState = (StateFlowImpl) act;
        this.lock.set(null);
        return HeaderUtils.EMPTY_CONTINUATIONS;
    }
}
