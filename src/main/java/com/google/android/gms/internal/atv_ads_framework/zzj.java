/*
 * Builder for zzk. zza sets its string and zzb its boolean, each after calling zzm(), and each
 * returns this for chaining.
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzj extends zzdf implements zzep {

  private zzj() {
    super(zzk.zzb);
  }

  public final zzj zza(String str) {
    zzm();
    zzk.access$8600((zzk) zza, str);
    return this;
  }

  public final zzj zzb(boolean z) {
    zzm();
    zzk.access$8900((zzk) zza, z);
    return this;
  }

  zzj(zzg marker) {
    super(zzk.zzb);
  }
}
