package ir.tapsell.plus;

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

    private static final EntryList ENTRIES = EntryLists.of(values());

    public static EntryList getEntries() {
        return ENTRIES;
    }
}
