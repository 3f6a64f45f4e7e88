/*
 * Function0 that writes one Billing info log line chosen by id and returns Unit.
 */
package ir.tapsell.plus;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Billing log steps: 1 the connection was lost, 2 a purchase flow began.
 */
public final class SwitchSupplier implements Function0 {

    public final int id;

    public SwitchSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Every call logs again; an id other than 1 or 2 is accepted by the constructor and only
        // fails here, throwing IllegalArgumentException with the id.
        switch (id) {
            case 1:
                Log.i("Billing", "Disconnected");
                return Unit.INSTANCE;

            case 2:
                Log.i("Billing", "Purchase flow began.");
                return Unit.INSTANCE;

            default:
                throw new IllegalArgumentException("kind " + id);
        }
    }
}
