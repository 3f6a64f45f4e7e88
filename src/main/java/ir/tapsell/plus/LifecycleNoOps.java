package ir.tapsell.plus;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Default bodies for observer callbacks. Each one passes only the owner to Intrinsics.checkNotNullParameter, labelled
 * "owner", and does nothing else. The observer argument is unused, so overriding a callback drops
 * no behaviour.
 */
public abstract class LifecycleNoOps {
    public static void onCreate(final DefaultLifecycleObserver defaultLifecycleObserver, final LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }

    public static void onStart(final DefaultLifecycleObserver defaultLifecycleObserver, final LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }

    public static void onResume(final DefaultLifecycleObserver defaultLifecycleObserver, final LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }

    public static void onPause(final DefaultLifecycleObserver defaultLifecycleObserver, final LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }

    public static void onStop(final DefaultLifecycleObserver defaultLifecycleObserver, final LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }

    public static void onDestroy(final DefaultLifecycleObserver defaultLifecycleObserver, final LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }
}
