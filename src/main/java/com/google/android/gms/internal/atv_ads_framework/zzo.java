/*
 * Builder for zzp. zza sets zzp's zzg, zzb its zzf and zzc its int zze, each after calling zzm(),
 * and each returns this.
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzo extends zzdf implements zzep {

  private zzo() {
    super(zzp.zzb);
  }

  public final zzo zza(String str) {
    zzm();
    zzp.access$8800((zzp) zza, str);
    return this;
  }

  public final zzo zzb(String str) {
    zzm();
    zzp.access$8600((zzp) zza, str);
    return this;
  }

  public final zzo zzc(int i) {
    zzm();
    zzp.access$9000((zzp) zza, i);
    return this;
  }

  zzo(zzg marker) {
    super(zzp.zzb);
  }
}
