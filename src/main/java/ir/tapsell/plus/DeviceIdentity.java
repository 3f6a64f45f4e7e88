package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaDrm;
import android.util.Base64;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.zzfve;
import com.google.android.gms.internal.ads.zzgsg;
import com.google.android.gms.internal.common.zze;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * One class implements many unrelated callbacks. variant selects the behaviour in createAdapter
 * and resolveService.
 */
public final class DeviceIdentity
    implements ExtractorHook,
        WindowInsetsHandler,
        ValueSupplier2,
        FadeEvaluator,
        Marker4,
        ProviderHook,
        RewardItem,
        zzgsg,
        zzbb,
        zzfve,
        zze {
  /**
   * Shared by all instances. It is volatile so that a value set under the lock in the context
   * constructor is seen by the unlocked check.
   */
  public static volatile String dfid;

  public static final DeviceIdentity PRIMARY_EXECUTOR_FACTORY = new DeviceIdentity(1);

  public static final DeviceIdentity SECONDARY_EXECUTOR_FACTORY = new DeviceIdentity(2);

  public final int variant;

  public DeviceIdentity(int i) {
    this.variant = i;
  }

  /**
   * Creates the process-wide EncryptedPreferences on first use. Later calls return that first
   * instance, whatever identifier they pass.
   */
  public static EncryptedPreferences getSharedInstance(Context context, String identifier) {
    CheckUtils.checkNotNullParameter(context, StringDecryptor.decrypt(-6303618823172L));
    StringDecryptor.decrypt(-6337978561540L);
    if (EncryptedPreferences.INSTANCE == null) {
      EncryptedPreferences.INSTANCE =
          new EncryptedPreferences(context, identifier, StringDecryptor.decrypt(-6376633267204L));
    }
    EncryptedPreferences encryptedPreferences = EncryptedPreferences.INSTANCE;
    CheckUtils.checkNotNull(encryptedPreferences, StringDecryptor.decrypt(-6518367187972L));
    return encryptedPreferences;
  }

  /** Returns whether the first {@code length} bytes form well-formed UTF-8. */
  public static boolean isValidUtf8(int length, byte[] bytes) {
    // Skips the leading ASCII run first. Empty input or all-ASCII input returns true. A length
    // beyond bytes.length throws.
    int index;
    for (index = 0; index < length && bytes[index] >= 0; index++) {}
    int state;
    check: {
      if (index < length) {
        while (index < length) {
          int next = index + 1;
          state = bytes[index];
          if (state < 0) {
            // Signed lead bytes: -62..-33 start two-byte sequences. Below -62 is a continuation
            // byte or an overlong lead, which fails. Continuation bytes must be <= -65.
            if (state < -32) {
              if (next >= length) {
                break check;
              }
              if (state >= -62) {
                index += 2;
                if (bytes[next] <= -65) {
                  continue;
                }
              }
            } else if (state < -16) {
              // A three- or four-byte sequence cut off at the end is judged by
              // Utf8Checks.tailState. A cut-off two-byte sequence leaves state negative, so it
              // fails.
              if (next >= length - 1) {
                state = Utf8Checks.tailState(next, length, bytes);
                break check;
              }
              int third = index + 2;
              byte second = bytes[next];
              // Lead -32 needs second >= -96, which rejects overlong forms. Lead -19 needs second
              // < -96, which rejects surrogates.
              if (second <= -65 && (state != -32 || second >= -96) && (state != -19 || second < -96)) {
                index += 3;
                if (bytes[third] <= -65) {
                  continue;
                }
              }
            } else {
              if (next >= length - 2) {
                state = Utf8Checks.tailState(next, length, bytes);
                break check;
              }
              int third = index + 2;
              int second = bytes[next];
              if (second <= -65) {
                second += 112;
                // Combines the lead's low nibble with second+112. Lead -16 needs second >= -112
                // (e.g. -112+112 = 0 passes, -113 gives -1 and fails). Lead -12 needs second <
                // -112. Leads -11 and above fail.
                if (second + (state << 28) >> 30 == 0) {
                  int fourth = index + 3;
                  if (bytes[third] <= -65) {
                    index += 4;
                    if (bytes[fourth] <= -65) {
                      continue;
                    }
                  }
                }
              }
            }
            state = -1;
            break check;
          }
          index = next;
        }
      }
      state = 0;
    }
    return state == 0;
  }

  /**
   * Only variants 10, 11 and 12 pick a specific handler. Every other variant, including the 0, 1
   * and 2 used here, gets DefaultEventHandler.
   */
  @Override
  public EventHandler createAdapter(Context ctx) {
    switch (this.variant) {
      case 10:
        return new ModeTenEventHandler(ctx, 2);
      case 11:
        return new ModeElevenEventHandler(ctx, 3);
      case 12:
        return new ModeTwelveEventHandler(ctx, 1);
      default:
        return new DefaultEventHandler(ctx, 1);
    }
  }

  /**
   * Fields are first reset to "unknown" values, -1 or empty. Then both timeouts become 15000 ms
   * and three fixed request headers are added.
   */
  public HttpDownloader buildRequestConfig() {
    HttpDownloader cp = new HttpDownloader();
    cp.rangeSupported = false;
    cp.contentMd5 = "";
    cp.contentLength = -1;
    cp.readTimeoutMs = 0;
    cp.connectTimeoutMs = 0;
    cp.responseCode = -1;
    cp.responseMessage = "";
    cp.errorBody = "";
    cp.url = "";
    cp.requestHeaders = new HashMap<>();
    cp.responseHeaders = new HashMap<>();
    int newTimeout = 15000;
    cp.readTimeoutMs = newTimeout;
    cp.connectTimeoutMs = newTimeout;
    cp.requestHeaders.put(
        "User-Agent", "Mozilla/5.0 (Android 12; Mobile; rv:68.0) Gecko/68.0 Firefox/94.0");
    cp.requestHeaders.put("Accept", "*/*");
    cp.requestHeaders.put("Connection", "keep-alive");
    return cp;
  }

  @Override
  public void c(Object obj) {
    com.google.android.gms.ads.internal.util.zze.zza("Notification of cache hit successful.");
  }

  /**
   * Replaces the shared PreferenceStore ("gdb", version 1) when none exists or the current one is
   * not marked initialized.
   */
  public synchronized PreferenceStore getDatabase(Context context) {
    PreferenceStore current = PreferenceStore.instance;
    if (current == null || !current.initialized) {
      PreferenceStore created = new PreferenceStore(context, "gdb", null, 1);
      created.initialized = true;
      PreferenceStore.instance = created;
    }
    return PreferenceStore.instance;
  }

  @Override
  public WindowInsetsCompat applyWindowInsets(
      View v, WindowInsetsCompat insets, PaddingState relativePadding) {
    // Accumulates onto relativePadding, so each call adds the insets again. In RTL the right inset
    // goes to start and the left to end. Top is left unchanged.
    relativePadding.bottom += insets.getSystemWindowInsetBottom();
    boolean isRtl = ViewCompat.getLayoutDirection(v) == 1;
    int systemWindowInsetLeft = insets.getSystemWindowInsetLeft();
    int systemWindowInsetRight = insets.getSystemWindowInsetRight();
    relativePadding.start += isRtl ? systemWindowInsetRight : systemWindowInsetLeft;
    relativePadding.end += isRtl ? systemWindowInsetLeft : systemWindowInsetRight;
    ViewCompat.setPaddingRelative(
        v, relativePadding.start, relativePadding.top, relativePadding.end, relativePadding.bottom);
    return insets;
  }

  @Override
  public int getAmount() {
    return 1;
  }

  @Override
  public String getType() {
    return "";
  }

  @Override
  public FadeResult interpolateColor(float fraction, float startState, float endState) {
    // Fade-through: the outgoing view is gone at 35% of the fade range.
    float interpolation = io.sentry.e.b(endState, startState, 0.35F, startState);
    int ia = TransitionMath.lerp(startState, 255, 0, interpolation, fraction);
    int ir = TransitionMath.lerp(interpolation, 0, 255, endState, fraction);
    return new FadeResult(ia, ir, false);
  }

  @Override
  public Object supply() {
    return new DefaultValueHolder();
  }

  /**
   * Variant 1 resolves the Executor qualified by PrimaryExecutorQualifier. Any other variant
   * resolves the secondary one. The result is null-checked before wrapping.
   */
  @Override
  public Object resolveService(DependencyRegistry c) {
    switch (this.variant) {
      case 1:
        {
          Object objD = c.get(new InterfaceKey(PrimaryExecutorQualifier.class, Executor.class));
          CheckUtils.checkNotNullExpressionValue(
              objD, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
          return StringDecryptor.asDispatcher((Executor) objD);
        }
      default:
        {
          Object objD2 = c.get(new InterfaceKey(SecondaryExecutorQualifier.class, Executor.class));
          CheckUtils.checkNotNullExpressionValue(
              objD2, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
          return StringDecryptor.asDispatcher((Executor) objD2);
        }
    }
  }

  @Override
  public void m(Throwable th) {
    com.google.android.gms.ads.internal.util.zze.zza("Notification of cache hit failed.");
  }

  // Loads the cached device id, or derives one from the DRM device unique id.
  public DeviceIdentity(Context context) {
    super();
    this.variant = 0;
    // Once dfid is set, this skips the lock and the preferences read.
    if (dfid == null) {
      synchronized (DeviceIdentity.class) {
        SharedPreferences sp;
        String st =
            (sp = context.getSharedPreferences("device_id.xml", 0)).getString("device_id", null);
        if (st != null) {
          dfid = st;
        } else {
          UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
          String dft;
          try {
            MediaDrm mediaDrm = new MediaDrm(uuid);
            byte[] uniqueId = mediaDrm.getPropertyByteArray("deviceUniqueId");
            // Takes the first 16 characters of the Base64 id. n bytes encode to 4*ceil(n/3)
            // characters, so ids under 10 bytes make substring throw and dft ends up null.
            dft = Base64.encodeToString(uniqueId, 0).substring(0, 16);
          } catch (Exception unused) {
            dft = null;
          }
          dfid = dft;
          // Putting a null value removes the key, so a failed derivation is retried on the next
          // construction in a new process.
          sp.edit().putString("device_id", dft).apply();
        }
      }
    }
  }
}
