/*
 * Splits a character sequence into chunks of at most 4000 characters with nothing consumed between
 * them.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfpd;

public final class StringSplitterIterator
        extends BaseSplitterIterator {

    /**
     * The separator has zero width, so the next chunk starts exactly where the previous one ended.
     */
    @Override
    public final int getSeparatorEnd(int n) {
        return n;
    }

    /**
     * For 9000 characters: start 0 gives 4000, 4000 gives 8000, and 8000 gives -1 because 12000 is
     * past the end.
     */
    @Override
    public final int findChunkEnd(int start) {
        int n = this.sequence.length();
        int n2 = start + 4000;
        if (n2 < n) {
            return n2;
        }
        return -1;
    }

    public StringSplitterIterator(zzfpd zzfpd2, CharSequence charSequence) {
        super(zzfpd2, charSequence);
    }
}
