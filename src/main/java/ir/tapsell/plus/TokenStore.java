/*
 * Keeps a credential pair in a storage object that createStorage builds from the preferences and
 * executor through io.sentry.v6.i. createStorage must run first, because readCredentials and
 * storeCredentials call storage directly. All three methods synchronize on the instance.
 */
package ir.tapsell.plus;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class TokenStore {
  public static WeakReference instanceRef;
  public final ScheduledThreadPoolExecutor executor;
  public final SharedPreferences preferences;
  public io.sentry.v6 storage;


  public TokenStore(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
    this.executor = executor;
    this.preferences = preferences;
  }

  public synchronized Credentials readCredentials() {
    String entry = this.storage.j();
    Pattern pattern = Credentials.PATTERN;
    if (!TextUtils.isEmpty(entry)) {
      // A limit of -1 keeps trailing empty parts: "a!b" gives Credentials("a","b"), "a!" gives
      // Credentials("a",""), and "a!b!c" has three parts and yields null.
      String[] parts = entry.split("!", -1);
      if (parts.length == 2) {
        return new Credentials(parts[0], parts[1]);
      }
    }

    // An empty entry or one without exactly one "!" yields null.
    return null;
  }

  public synchronized void createStorage() {
    this.storage = io.sentry.v6.i(this.preferences, this.executor);
  }


  public synchronized void storeCredentials(Credentials credentials) {
    this.storage.k(credentials.serialized);
  }
}
