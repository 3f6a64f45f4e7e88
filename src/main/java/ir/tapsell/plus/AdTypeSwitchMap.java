/*
 * Maps each AdTypeEnum constant's ordinal to a fixed case number from 1 to 6, so that switches
 * over ad types can test these numbers rather than raw ordinals.
 */
package ir.tapsell.plus;

import ir.tapsell.plus.model.AdTypeEnum;

public abstract class AdTypeSwitchMap {
    /**
     * The array is sized to the enum's constant count at run time, and any slot not assigned below
     * stays 0, which matches no case.
     */
    public static final int[] $SwitchMap$ir$tapsell$plus$model$AdTypeEnum = new int[AdTypeEnum.values().length];

    static {
        // Each assignment has its own guard, so a constant missing at run time loses only its own
        // slot.
        try {
            $SwitchMap$ir$tapsell$plus$model$AdTypeEnum[AdTypeEnum.REWARDED_VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$model$AdTypeEnum[AdTypeEnum.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$model$AdTypeEnum[AdTypeEnum.STANDARD_BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$model$AdTypeEnum[AdTypeEnum.NATIVE_BANNER.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$model$AdTypeEnum[AdTypeEnum.NATIVE_VIDEO.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$model$AdTypeEnum[AdTypeEnum.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
    }
}
