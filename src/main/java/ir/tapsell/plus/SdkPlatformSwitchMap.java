package ir.tapsell.plus;

import ir.tapsell.plus.model.SdkPlatform;

/**
 * Maps {@link SdkPlatform} constants to switch case indices.
 */
public abstract class SdkPlatformSwitchMap {
    public static final int[] $SwitchMap$ir$tapsell$plus$model$SdkPlatform = new int[SdkPlatform.values().length];

    static {
        try {
            $SwitchMap$ir$tapsell$plus$model$SdkPlatform[SdkPlatform.Android.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$model$SdkPlatform[SdkPlatform.B4a.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$model$SdkPlatform[SdkPlatform.Unity.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$model$SdkPlatform[SdkPlatform.Flutter.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$model$SdkPlatform[SdkPlatform.ReactNative.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
