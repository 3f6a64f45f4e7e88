package ir.tapsell.plus;

public abstract class StyleIndexMap {
    public static final int[] $SwitchMap$ir$tapsell$plus$DialogStyle;

    static {
        // Each CardStyle ordinal maps to a case number from 1 to 5. A constant missing at run
        // time keeps 0, because NoSuchFieldError is swallowed.
        int[] is = new int[CardStyle.values().length];
        try {
            is[CardStyle.Material.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardStyle.MaterialYou.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardStyle.MIUI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardStyle.IOS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardStyle.Kongzue.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ir$tapsell$plus$DialogStyle = is;
    }
}
