/*
 * resolveUri returns the given URI unchanged and never consults the resolver.
 */
package ir.tapsell.plus;

import android.net.Uri;

import androidx.media3.datasource.ResolvingDataSource;

public abstract class UriResolver {
    public static Uri resolveUri(ResolvingDataSource.Resolver resolver, Uri uri) {
        return uri;
    }
}
