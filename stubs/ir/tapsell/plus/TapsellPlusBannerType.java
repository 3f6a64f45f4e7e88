// Stand-in for the Tapsell Plus ad SDK (package ir.tapsell.plus), which no registry serves. Written
// from the project's callers (ir/ralririo/libs/ads/tapsell/TapsellManager*.java).
// The banner sizes the callers ask for.
package ir.tapsell.plus;

public enum TapsellPlusBannerType {
    BANNER_320x50
}
