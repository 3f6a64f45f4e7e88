package ir.tapsell.plus;

import android.util.Log;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import ir.ralririo.presentation.activities.ActivityPurchase;

public final class SwitchSupplier implements ValueProvider {

    public final int id;

    public SwitchSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return ActivityPurchase.resolvePurchaseType();

            case 1:
                Log.i("Billing", "Disconnected");
                return y61.a;

            case 2:
                Log.i("Billing", "Purchase flow began.");
                return y61.a;

            case 3:
                return FrameworkSQLiteDatabase.g();

            case 4:
                return FrameworkSQLiteDatabase.b();

            case 5:
                return NavBackStackEntryImpl.c();

            case 6:
                return NavBackStackEntryImpl.b();

            case 7: {
                h01 serialKind = h01.m;

                if (SerialDescriptors.isBlankName("kotlin.Unit"))
                    throw new IllegalArgumentException("Blank serial names are prohibited");

                if (serialKind.equals(h01.j))
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");

                SerialNameHolder nameHolder = new SerialNameHolder("kotlin.Unit");

                return new ru0(
                        "kotlin.Unit",
                        serialKind,
                        nameHolder.elementNames.size(),
                        d5.S(new pu0[0]),
                        nameHolder
                );
            }

            case 8:
                return SavedStateRegistryImpl.b();

            case 9:
                return TriggerBasedInvalidationTracker.e();

            case 10:
                return TriggerBasedInvalidationTracker.b();

            case 11:
                return TriggerBasedInvalidationTracker.a();

            case 12:
                return TriggerBasedInvalidationTracker.f();

            case 13:
                return TriggerBasedInvalidationTracker.d();

            default:
                return ViewModelLazy.a();

        }
    }

    // Always builds the kotlin.Unit descriptor (case 7)
    public SwitchSupplier(UnitDescriptorSource source) {
        this.id = 7;
    }
}
