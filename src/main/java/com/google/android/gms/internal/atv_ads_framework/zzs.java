/*
 * Holds one string, zze, whose presence is bit 1 of zzd. zzr.zza sets it through access$8800.
 * Operations follow the same numbering as the other types in the package.
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzs extends zzdh implements zzep {
  static final zzs zzb = new zzs();
  int zzd;
  String zze = "";

  static {
    zzdh.zzx(zzs.class, zzb);
  }

  private zzs() {}

  public static zzr zza() {
    return (zzr) zzb.zzo();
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
          return new zzr(null);
        }
        return new zzs();
      }
      Object[] objects = {"", ""};
      return zzu(zzb, "", objects);
    }
    return (byte) 1;
  }

  /**
   * There is no getClass() check here, so a null argument is stored and bit 1 is still set.
   */
  static void access$8800(zzs message, String str) {
    message.zzd |= 1;
    message.zze = str;
  }
}
