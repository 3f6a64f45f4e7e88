/*
 * Loader callbacks for SignInHubActivity. Creating a loader yields a zbc built from the activity
 * and GoogleApiClient.a(). When loading finishes, the activity takes its result from zba and zbb
 * and then finishes. Resetting does nothing.
 */
package ir.tapsell.plus;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.zbc;
import com.google.android.gms.common.api.GoogleApiClient;

public final class SignInLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    public final SignInHubActivity activity;

    public SignInLoaderCallbacks(final SignInHubActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Loader onCreateLoader(final int n, final Bundle bundle) {
        // The id and bundle are not read, so every loader id gets the same kind of loader.
        return new zbc(this.activity, GoogleApiClient.a());
    }

    @Override
    public final void onLoadFinished(final Loader loader, final Object o) {
        // setResult has to come before finish() for the result code and data to reach the calling
        // activity.
        this.activity.setResult(SignInHubActivity.zba(this.activity), SignInHubActivity.zbb(this.activity));
        this.activity.finish();
    }

    @Override
    public final void onLoaderReset(final Loader loader) {
    }
}
