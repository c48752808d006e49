/*
 * Holds two strings: zze, flagged by bit 1 of zzd, and zzf, flagged by bit 2. zzt writes them
 * through the static access methods, and both setters reject null with getClass() before changing
 * anything.
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzu extends zzdh implements zzep {
  static final zzu zzb = new zzu();
  int zzd;
  String zze = "";
  String zzf = "";

  static {
    zzdh.zzx(zzu.class, zzb);
  }

  private zzu() {}

  public static zzt zza() {
    return (zzt) zzb.zzo();
  }

  static void access$8600(zzu message, String value) {
    value.getClass();
    message.zzd |= 1;
    message.zze = value;
  }

  static void access$8800(zzu message, String value) {
    value.getClass();
    message.zzd |= 2;
    message.zzf = value;
  }

  @Override
  protected final Object zze(int operation, Object first, Object second) {
    // Operation 1 returns the byte 1, 3 the descriptor from zzu, 4 a new zzu, 5 a new zzt and 6
    // the shared zzb. Any other value returns null.
    int index = operation - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              return null;
            }
            return zzb;
          }
          return new zzt(null);
        }
        return new zzu();
      }
      Object[] objects = {"", "", ""};
      return zzu(zzb, "", objects);
    }
    return (byte) 1;
  }
}
