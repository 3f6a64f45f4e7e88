/*
 * Contract for extraction: extract reads from a zzaaj and returns a long, seek takes a position,
 * and createSeekMap builds a zzabl.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzaaj;
import com.google.android.gms.internal.ads.zzabl;

import java.io.IOException;

public interface Extractor2 {

    long extract(zzaaj zzaaj) throws IOException;

    void seek(long seekPosition);

    zzabl createSeekMap();
}
