/*
 * Forwards network type changes to a bandwidth meter chosen by kind: 0 calls the
 * DefaultBandwidthMeter handler, and any other value calls the ExperimentalBandwidthMeter one,
 * with the new type.
 */
package ir.tapsell.plus;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

public final class NetworkTypeDispatcher implements NetworkTypeObserver.Listener {
    public final int kind;
    public final Object target;

    /**
     * target must be a meter of the type that kind selects; otherwise the cast in
     * onNetworkTypeChanged throws ClassCastException.
     */
    public NetworkTypeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.media3.common.util.NetworkTypeObserver.Listener
    public final void onNetworkTypeChanged(int i) {
        switch (this.kind) {
            case 0:
                DefaultBandwidthMeter.a((DefaultBandwidthMeter) this.target, i);
                break;
            default:
                ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) this.target, i);
                break;
        }
    }
}
