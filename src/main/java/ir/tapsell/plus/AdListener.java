package ir.tapsell.plus;

import kotlin.jvm.functions.Function2;

/**
 * Told how an ad request ended: invoke(Boolean loaded, String responseId). The ad managers
 * (AdDisplayer.showInterstitial, showInline) call it once the network answers.
 */
public interface AdListener extends Function2 {
}
