/*
 * Holds an int zze and two strings zzf and zzg, flagged in zzd by bits 1, 2 and 4. The int is
 * stored one below its argument. A null string throws from getClass() before its bit is set.
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzp extends zzdh implements zzep {
  static final zzp zzb = new zzp();
  int zzd;
  int zze;
  String zzf = "";
  String zzg = "";

  static {
    zzdh.zzx(zzp.class, zzb);
  }

  private zzp() {}

  public static zzo zza() {
    return (zzo) zzb.zzo();
  }

  static void access$8600(zzp message, String value) {
    value.getClass();
    message.zzd |= 2;
    message.zzf = value;
  }

  static void access$8800(zzp message, String value) {
    value.getClass();
    message.zzd |= 4;
    message.zzg = value;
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
          return new zzo(null);
        }
        return new zzp();
      }
      Object[] objects = {"", "", zzq.zza, "", ""};
      return zzu(zzb, "", objects);
    }
    return (byte) 1;
  }

  /**
   * For example, zzc(1) on the builder stores 0 here and sets bit 1. zzc(0) stores -1.
   */
  static void access$9000(zzp message, int i) {
    message.zze = i - 1;
    message.zzd |= 1;
  }
}
