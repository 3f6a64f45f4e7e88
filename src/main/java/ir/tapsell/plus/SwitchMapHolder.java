/*
 * Maps each JsonValueType ordinal to a case number for switch statements: NULL to 1, NUMBER to 2
 * and STRING to 3, with every other constant left at 0. Each store is guarded, so a constant
 * missing at run time leaves its slot at 0 instead of failing class initialization.
 */
package ir.tapsell.plus;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$ir$tapsell$plus$JsonValueType = new int[JsonValueType.values().length];

    static {
        try {
            $SwitchMap$ir$tapsell$plus$JsonValueType[JsonValueType.NULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$JsonValueType[JsonValueType.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ir$tapsell$plus$JsonValueType[JsonValueType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
