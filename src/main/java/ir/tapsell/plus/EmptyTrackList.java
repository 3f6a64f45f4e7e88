/*
 * Provides a track-list lookup that ignores both the media period and the list and always returns
 * the shared immutable empty list.
 */
package ir.tapsell.plus;

import androidx.media3.exoplayer.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

public abstract class EmptyTrackList {
    public static List emptyTrackList(MediaPeriod mediaPeriod, List list) {
        return Collections.EMPTY_LIST;
    }
}
