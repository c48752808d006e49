/*
 * Holds four optional parts, each marked by a bit in zzd: zzg is bit 1, zzh bit 2, zzi bit 4 and
 * zzj bit 8. It also has one slot, zzf, that holds either a zzaa or a zzn. zze records which one
 * it holds: 5 for zzaa, 6 for zzn, and 0 while it is empty. Setting one kind replaces the other.
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzac extends zzdh implements zzep {
  static final zzac zzb = new zzac();
  int zzd;
  Object zzf;
  zzu zzg;
  zzk zzh;
  zzs zzi;
  zzp zzj;
  /**
   * Starts at 0, so zzf counts as empty until a setter runs.
   */
  int zze = 0;

  static {
    zzdh.zzx(zzac.class, zzb);
  }

  private zzac() {}

  public static zzab zza() {
    return (zzab) zzb.zzo();
  }

  /**
   * Every setter here checks for null with getClass(), so a null argument throws before any field
   * or bit changes.
   */
  static void access$8600(zzac message, zzp value) {
    value.getClass();
    message.zzj = value;
    message.zzd |= 8;
  }

  static void access$8800(zzac message, zzaa value) {
    value.getClass();
    message.zzf = value;
    message.zze = 5;
  }

  static void access$8900(zzac message, zzn value) {
    value.getClass();
    message.zzf = value;
    message.zze = 6;
  }

  static void access$9000(zzac message, zzu value) {
    value.getClass();
    message.zzg = value;
    message.zzd |= 1;
  }

  static void access$9100(zzac message, zzk value) {
    value.getClass();
    message.zzh = value;
    message.zzd |= 2;
  }

  static void access$10400(zzac message, zzs value) {
    value.getClass();
    message.zzi = value;
    message.zzd |= 4;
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
          return new zzab(null);
        }
        return new zzac();
      }
      // The last two entries name zzaa and zzn, the two types zzf can hold.
      Object[] objects = {"", "", "", "", "", "", "", zzaa.class, zzn.class};
      return zzu(zzb, "", objects);
    }
    return (byte) 1;
  }
}
