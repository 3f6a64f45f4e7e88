/*
 * Mutable holder grouping a Glide key, a resource encoder and an EncodeTarget; all three start
 * null.
 */
package ir.tapsell.plus;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.ResourceEncoder;

public final class EncoderRegistryEntry {
    public Key key;

    public ResourceEncoder encoder;

    public EncodeTarget transcoder;
}
