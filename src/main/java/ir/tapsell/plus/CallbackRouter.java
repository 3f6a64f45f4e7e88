/*
 * Routes one callback argument to a handler picked by the label given at construction, and casts
 * the target differently for each label. Labels 1 and 2 forward to static helpers on the splash
 * and unlock activities and return whatever those helpers return. Label 5 turns a throwable into
 * an error callback, label 6 collects product ids, label 8 opens the content screen for a favorite
 * row, and label 10 forwards to a list fragment. All other labels do nothing and return Unit.
 */
package ir.tapsell.plus;

import android.content.Intent;
import android.util.Log;

import ir.ralririo.presentation.activities.ActivityContent;
import ir.ralririo.presentation.activities.ActivitySplash;
import ir.ralririo.presentation.activities.ActivityUnlock;
import ir.ralririo.presentation.fragments.FragmentFavorites;
import ir.ralririo.presentation.fragments.FragmentList;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRouter implements ResultCallback {

    /**
     * Its runtime type must match the label: an ActivitySplash for 1, a Function3 for 5, an
     * ArrayList for 6 and a FragmentFavorites for 8. A mismatch throws ClassCastException when
     * invoke runs.
     */
    public final Object target;
    /**
     * Chooses the branch in invoke. A value with no case, such as 0, 3 or 7, makes invoke return
     * Unit without touching the target or the argument.
     */
    public final int labels;

    public CallbackRouter(Object target, int labels) {
        this.labels = labels;
        this.target = target;
    }

    @Override // ir.tapsell.plus.ResultCallback
    public final Object invoke(Object arg) {
        return switch(this.labels) {
            case 1 -> ActivitySplash.setAdInitialized((ActivitySplash) this.target, (Boolean) arg);
            case 2 -> ActivityUnlock.onAdEvent((ActivityUnlock) this.target, (AdOutcome) arg);
            case 5 -> {
                Function3 callback = (Function3) this.target;
                Throwable throwable = (Throwable) arg;
                // A null throwable throws here, before anything is logged or the callback is
                // called.
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                Log.i("Billing", "Error: " + throwable.getMessage());
                // Every error takes this shape: code -1008, not cancelled, plus a message.
                Integer errorCode = -1008;
                Boolean isCancelled = Boolean.FALSE;
                String errorMessage = throwable.getLocalizedMessage();
                // If the throwable has no localized message, a fixed text is used, so the callback
                // never gets a null message.
                if (errorMessage == null) {
                    errorMessage = "Unknown error!";
                }
                callback.invoke(errorCode, isCancelled, errorMessage);
                yield Unit.INSTANCE;
            }
            case 6 -> {
                ArrayList updatedPackages = (ArrayList) this.target;
                List items = (List) arg;
                Intrinsics.checkNotNullParameter(items, "items");
                Log.i("Billing", "Query success.");
                // Appends one productId per record. Duplicate records add duplicate ids, and an
                // empty list leaves the target unchanged.
                for (PurchaseRecord record : (List<PurchaseRecord>) items) {
                    updatedPackages.add(record.productId);
                }
                yield Unit.INSTANCE;
            }
            case 8 -> {
                FragmentFavorites fragment = (FragmentFavorites) this.target;
                MenuRow result = (MenuRow) arg;
                // A row with an empty title opens nothing. For example, a row with id 42 and any
                // other title starts ActivityContent with id 42.
                if (!Intrinsics.areEqual(result.title, "")) {
                    // The flag is set before the activity starts, so it is already true whenever
                    // the launch happens.
                    fragment.intentHappen = true;
                    int id = result.id;
                    Log.d("ActivityFavorites", "ID to send ".concat(String.valueOf(id)));
                    Intent intent = new Intent(fragment.requireContext(), ActivityContent.class).putExtra("id", id).putExtra("fav_or_search", true);
                    fragment.startActivity(intent);
                }
                yield Unit.INSTANCE;
            }
            case 10 -> {
                ((FragmentList) this.target).adapterClickListener((MenuRow) arg);
                yield Unit.INSTANCE;
            }
            default -> Unit.INSTANCE;
        };
    }
}
