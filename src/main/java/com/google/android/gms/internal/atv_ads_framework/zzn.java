/*
 * Holds three ints, zze, zzf and zzg. Each is stored as one less than the argument and is marked
 * by bit 1, 2 or 4 of zzd. The descriptor table places zzi.zza, zzh.zza and zzl.zza among its
 * entries.
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzn extends zzdh implements zzep {
  static final zzn zzb = new zzn();
  int zzd;
  int zze;
  int zzf;
  int zzg;

  static {
    zzdh.zzx(zzn.class, zzb);
  }

  private zzn() {}

  public static zzm zza() {
    return (zzm) zzb.zzo();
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
          return new zzm(null);
        }
        return new zzn();
      }
      Object[] objects = {"", "", zzi.zza, "", zzh.zza, "", zzl.zza};
      return zzu(zzb, "", objects);
    }
    return (byte) 1;
  }

  static void access$8800(zzn message, int i) {
    // For example, passing 3 stores 2 and passing 0 stores -1. Integer.MIN_VALUE wraps to
    // Integer.MAX_VALUE.
    message.zze = i - 1;
    message.zzd |= 1;
  }

  static void access$8900(zzn message, int i) {
    message.zzf = i - 1;
    message.zzd |= 2;
  }

  static void access$9000(zzn message, int i) {
    message.zzg = i - 1;
    message.zzd |= 4;
  }
}
