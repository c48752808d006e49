/*
 * Builder for zzu. zza sets zzu's zze and zzb its zzf, each after calling zzm(), and each returns
 * this for chaining.
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzt extends zzdf implements zzep {

  private zzt() {
    super(zzu.zzb);
  }

  public final zzt zza(String str) {
    zzm();
    zzu.access$8600((zzu) zza, str);
    return this;
  }

  public final zzt zzb(String str) {
    zzm();
    zzu.access$8800((zzu) zza, str);
    return this;
  }

  zzt(zzg marker) {
    super(zzu.zzb);
  }
}
