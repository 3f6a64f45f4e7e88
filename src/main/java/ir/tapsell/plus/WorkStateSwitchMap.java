/*
 * Builds once, when the class initializes, an array indexed by WorkState ordinal that gives each
 * listed state a case number from 1 to 7.
 */
package ir.tapsell.plus;

// Ordinal lookup table used by switches over WorkState.
public abstract class WorkStateSwitchMap {
    public static final int[] $SwitchMap$ir$tapsell$plus$WorkState;

    static {
        // Sized to the full enum, so any WorkState constant not assigned below keeps 0.
        int[] map = new int[WorkState.values().length];
        map[WorkState.ENQUEUED.ordinal()] = 1;
        map[WorkState.RUNNING.ordinal()] = 2;
        map[WorkState.STARTED.ordinal()] = 3;
        map[WorkState.PAUSED.ordinal()] = 4;
        map[WorkState.STOPPED.ordinal()] = 5;
        map[WorkState.FAILURE.ordinal()] = 6;
        map[WorkState.SUCCESS.ordinal()] = 7;
        $SwitchMap$ir$tapsell$plus$WorkState = map;
    }
}
