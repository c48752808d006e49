/*
 * Builder for zzaa. zzb appends one zzx and zza appends every zzx from an Iterable, each after
 * calling zzm(), and each returns this.
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzz extends zzdf implements zzep {

  private zzz() {
    super(zzaa.zzd);
  }

  public final zzz zza(Iterable items) {
    zzm();
    zzaa.access$8800((zzaa) zza, items);
    return this;
  }

  public final zzz zzb(zzx item) {
    zzm();
    zzaa.access$8600((zzaa) zza, item);
    return this;
  }

  zzz(zzg marker) {
    super(zzaa.zzd);
  }
}
