/*
 * Immutable triple pairing a data class and a resource class with the ResourceTranscoder kept for
 * that pair.
 */
package ir.tapsell.plus;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TranscoderRegistryEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final ResourceTranscoder transcoder;

    public TranscoderRegistryEntry(Class cls, Class cls2, ResourceTranscoder resourceTranscoder) {
        this.dataClass = cls;
        this.resourceClass = cls2;
        this.transcoder = resourceTranscoder;
    }
}
