/*
 * Fifteen progress indicator styles, with a Kotlin EnumEntries list built once from values().
 */
package ir.tapsell.plus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProgressIndicatorType {
    None,
    MaterialCircular,
    MaterialHorizontal,
    RotatingPlane,
    DoubleBounce,
    Wave,
    WanderingCubes,
    Pulse,
    ChasingDots,
    ThreeBounce,
    Circle,
    CubeGrid,
    FadingCircle,
    FoldingCube,
    RotatingCircle;

    /**
     * Entries follow declaration order, so reordering the constants changes both ordinals and list
     * positions.
     */
    private static final EnumEntries<ProgressIndicatorType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProgressIndicatorType> getEntries() {
        return ENTRIES;
    }
}
