package ir.tapsell.plus;

public abstract class StyleIndexMap {
    public static final int[] $SwitchMap$ir$tapsell$plus$DialogStyle;

    static {
        // Each DialogStyle ordinal maps to a case number from 1 to 5. A constant missing at run
        // time keeps 0, because NoSuchFieldError is swallowed.
        int[] is = new int[DialogStyle.values().length];
        try {
            is[DialogStyle.Material.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DialogStyle.MaterialYou.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DialogStyle.MIUI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DialogStyle.IOS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DialogStyle.Kongzue.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ir$tapsell$plus$DialogStyle = is;
    }
}
