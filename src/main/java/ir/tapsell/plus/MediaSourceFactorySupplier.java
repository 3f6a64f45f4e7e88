/*
 * Delays building a media source factory until Guava's Supplier.get is called. Mode selects
 * ProgressiveMediaSource.Factory.b or SingleSampleMediaSource.Factory.a, and both receive the
 * stored supplier and consumer.
 */
package ir.tapsell.plus;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.SingleSampleMediaSource;

import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier implements Supplier {
    public final int mode;

    public final Supplier supplier;

    public final Consumer consumer;

    public MediaSourceFactorySupplier(Supplier extractorsFactory, Consumer drmSessionManagerProvider, int id) {
        this.mode = id;
        this.supplier = extractorsFactory;
        this.consumer = drmSessionManagerProvider;
    }

    @Override
    public final Object get() {
        // Mode 0 selects the progressive factory; any other value, negatives included, selects the
        // single-sample one.
        switch (this.mode) {
            case 0:
                return ProgressiveMediaSource.Factory.b(this.supplier, this.consumer);
            default:
                return SingleSampleMediaSource.Factory.a(this.supplier, this.consumer);
        }
    }
}
