// Stand-in for the Tapsell Plus ad SDK (package ir.tapsell.plus), which no registry serves. Written
// from the project's callers (ir/ralririo/libs/ads/tapsell/TapsellManager*.java).
// The network an initialisation result is about.
package ir.tapsell.plus.model;

public enum AdNetworks {
    TAPSELLPLUS
}
