/*
 * Shared integer list constants; Arrays.asList makes each fixed-size, so add or remove throws,
 * though set can still replace an entry.
 */
package ir.tapsell.plus;

import java.util.Arrays;
import java.util.List;

public abstract class AngleLists {
    public static final List<Integer> rotationAngles = Arrays.asList(0, 90, 180,
            270, -1);
    public static final List<Integer> firstSet = Arrays.asList(1, 2, 3);
    public static final List<Integer> secondSet = Arrays.asList(2, 1);
    public static final List<Integer> thirdSet = Arrays.asList(1, 2, 3);
    public static final List<Integer> fourthSet = Arrays.asList(2, 1, 3, 4);
}
