package ir.tapsell.plus;

public abstract class ThemeSwitchMap {
    public static final int[] $SwitchMap$ir$tapsell$plus$DialogStyle;

    static {
        // Maps each CardStyle ordinal to switch case 1 to 5, and slots left at 0 are unmapped.
        // Each NoSuchFieldError is caught so a constant missing at runtime leaves its slot 0
        // instead of failing the class load.
        int[] ordinals = new int[CardStyle.values().length];
        try {
            ordinals[CardStyle.Material.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CardStyle.MaterialYou.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CardStyle.MIUI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CardStyle.IOS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CardStyle.Kongzue.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ir$tapsell$plus$DialogStyle = ordinals;
    }
}
