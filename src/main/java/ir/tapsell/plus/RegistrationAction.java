package ir.tapsell.plus;

import kotlin.jvm.functions.Function2;

/**
 * Told whether a native banner was shown: invoke(Boolean shown, String responseId). Passed to
 * AdDisplayer.inflateNative.
 */
public interface RegistrationAction extends Function2 {
}
