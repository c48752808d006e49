/*
 * Holds a string zze and a boolean zzf. Each has a presence bit in zzd, 1 for the string and 2 for
 * the boolean, and zzj sets them through the static access methods.
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzk extends zzdh implements zzep {
  static final zzk zzb = new zzk();
  int zzd;
  boolean zzf;
  String zze = "";

  static {
    zzdh.zzx(zzk.class, zzb);
  }

  private zzk() {}

  public static zzj zza() {
    return (zzj) zzb.zzo();
  }

  /**
   * A null value throws from getClass() before bit 1 is set.
   */
  static void access$8600(zzk message, String value) {
    value.getClass();
    message.zzd |= 1;
    message.zze = value;
  }

  @Override
  protected final Object zze(int operation, Object first, Object second) {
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
          return new zzj(null);
        }
        return new zzk();
      }
      Object[] objects = {"", "", ""};
      return zzu(zzb, "", objects);
    }
    return (byte) 1;
  }

  /**
   * There is no null check for a primitive. Setting false still marks bit 2, so an explicit false
   * differs from unset.
   */
  static void access$8900(zzk message, boolean value) {
    message.zzd |= 2;
    message.zzf = value;
  }
}
