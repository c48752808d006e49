/*
 * Builder for zzs. Its one setter, zza, stores a string in zzs.zze after calling zzm().
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzr extends zzdf implements zzep {

  private zzr() {
    super(zzs.zzb);
  }

  public final zzr zza(String str) {
    zzm();
    zzs.access$8800((zzs) zza, str);
    return this;
  }

  zzr(zzg marker) {
    super(zzs.zzb);
  }
}
