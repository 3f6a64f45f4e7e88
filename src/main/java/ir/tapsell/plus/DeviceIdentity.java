/*
 * Holds a process-wide device id and hands out one shared EncryptedPreferences instance. The
 * Context constructor fills the static dfid once per process. It reads the id from device_id.xml
 * if one is stored there; otherwise it derives one from the MediaDrm device unique id and saves
 * it. The int constructor only records a variant, which the two static instances use.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaDrm;
import android.util.Base64;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * The device's identity and the process-wide encrypted preferences, with the small roles other
 * classes give it by variant.
 */
public final class DeviceIdentity implements Marker4 {
  /**
   * The field is volatile, so a value written inside the synchronized block is visible to threads
   * that check it without taking the lock.
   */
  public static volatile String dfid;

  public static final DeviceIdentity PRIMARY_EXECUTOR_FACTORY = new DeviceIdentity(1);

  public static final DeviceIdentity SECONDARY_EXECUTOR_FACTORY = new DeviceIdentity(2);

  public final int variant;

  public DeviceIdentity(int i) {
    this.variant = i;
  }

  /**
   * Creates EncryptedPreferences.INSTANCE lazily on the first call. Later calls return that same
   * instance and ignore the identifier they pass.
   */
  public static EncryptedPreferences getSharedInstance(Context context, String identifier) {
    Intrinsics.checkNotNullParameter(context, l02.r(-6303618823172L));
    l02.r(-6337978561540L);
    if (EncryptedPreferences.INSTANCE == null) {
      EncryptedPreferences.INSTANCE =
          new EncryptedPreferences(context, identifier, l02.r(-6376633267204L));
    }
    EncryptedPreferences encryptedPreferences = EncryptedPreferences.INSTANCE;
    Intrinsics.checkNotNull(encryptedPreferences, l02.r(-6518367187972L));
    return encryptedPreferences;
  }

  // Loads the cached device id, or derives one from the DRM device unique id.
  public DeviceIdentity(Context context) {
    super();
    this.variant = 0;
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
          MediaDrm mediaDrm = null;
          try {
            mediaDrm = new MediaDrm(uuid);
            byte[] uniqueId = mediaDrm.getPropertyByteArray("deviceUniqueId");
            // Keeps the first 16 characters of the Base64 text. For example, a 32-byte id encodes
            // to 44 characters and 16 of them are kept. Any exception from MediaDrm leaves dft
            // null.
            dft = Base64.encodeToString(uniqueId, 0).substring(0, 16);
          } catch (Exception unused) {
            dft = null;
          } finally {
            // Releasing in finally frees the MediaDrm object on both the success path and the
            // failure path.
            if (mediaDrm != null) {
              mediaDrm.release();
            }
          }
          dfid = dft;
          sp.edit().putString("device_id", dft).apply();
        }
      }
    }
  }
}
