package ir.tapsell.plus;

/**
 * Which voice VoicePlayerView.skipTo moves to: the one before or the one after.
 */
public enum SkipDirection {
    PREV,
    NEXT
}
