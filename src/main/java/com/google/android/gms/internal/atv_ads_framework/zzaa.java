/*
 * Holds a list in zze that the zzz builder fills: each added zzx contributes the value of its
 * zza() through zzh. Before any append, zzf makes sure the list can take writes. zze answers
 * numbered operation requests with a default instance, a new instance, a builder or a descriptor
 * table.
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzaa extends zzdh implements zzep {
  private static final zzdn zzb = new zzy();
  /**
   * Shared default instance. The static block registers it with zzdh, operation 6 returns it, and
   * zza() gets builders from it through zzo().
   */
  static final zzaa zzd = new zzaa();
  zzdm zze = zzr();

  static {
    zzdh.zzx(zzaa.class, zzd);
  }

  private zzaa() {}

  public static zzz zza() {
    return (zzz) zzd.zzo();
  }

  /**
   * If item is null, getClass() throws before zzf or the append runs, so the list is unchanged.
   */
  static void access$8600(zzaa message, zzx item) {
    item.getClass();
    message.zzf();
    message.zze.zzh(item.zza());
  }

  /**
   * The cast is unchecked. A null or non-zzx element fails inside the loop, after the earlier
   * elements have already been appended.
   */
  static void access$8800(zzaa message, Iterable items) {
    message.zzf();
    for (zzx item : (Iterable<zzx>) items) {
      message.zze.zzh(item.zza());
    }
  }

  // Replaces the list with a larger mutable copy when it is not mutable yet.
  final void zzf() {
    zzdm list = this.zze;
    if (!list.zzc()) {
      int size = list.size();
      // For example, an empty list that cannot take writes is passed 10, and one of size 7 is
      // passed 14.
      this.zze = list.zzg(size == 0 ? 10 : size + size);
    }
  }

  @Override
  protected final Object zze(int operation, Object first, Object second) {
    // The operation is shifted to start at zero. Operation 1 returns the byte 1, 3 builds the
    // descriptor via zzu, 4 returns a new zzaa, 5 a new zzz and 6 the shared default. Operation 2
    // and any higher value return null.
    int index = operation - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              return null;
            }
            return zzd;
          }
          return new zzz(null);
        }
        return new zzaa();
      }
      Object[] objects = {"", zzw.zza};
      return zzu(zzd, "", objects);
    }
    return (byte) 1;
  }
}
