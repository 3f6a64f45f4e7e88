/*
 * Immutable pair of a resource class and a Glide ResourceEncoder for that class.
 */
package ir.tapsell.plus;

import com.bumptech.glide.load.ResourceEncoder;

public final class EncoderEntry {
    public final ResourceEncoder encoder;
    public final Class resourceClass;

    public EncoderEntry(Class resourceClass, ResourceEncoder encoder) {
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }
}
