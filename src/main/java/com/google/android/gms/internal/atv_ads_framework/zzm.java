/*
 * Builder for zzn. zza, zzc and zzb store ints into zzn's zze, zzf and zzg, each after calling
 * zzm(), and each returns this.
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzm extends zzdf implements zzep {

  private zzm() {
    super(zzn.zzb);
  }

  public final zzm zza(int i) {
    zzm();
    zzn.access$8800((zzn) zza, i);
    return this;
  }

  public final zzm zzb(int i) {
    zzm();
    zzn.access$9000((zzn) zza, i);
    return this;
  }

  public final zzm zzc(int i) {
    zzm();
    zzn.access$8900((zzn) zza, i);
    return this;
  }

  zzm(zzg marker) {
    super(zzn.zzb);
  }
}
