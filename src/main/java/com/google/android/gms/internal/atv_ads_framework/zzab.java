/*
 * Builder for zzac. Each setter calls zzm() first, then writes into the zzac held in zza through
 * zzac's static access methods, and returns this so calls can chain.
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzab extends zzdf implements zzep {

  private zzab() {
    super(zzac.zzb);
  }

  public final zzab zza(zzk value) {
    zzm();
    zzac.access$9100((zzac) zza, value);
    return this;
  }

  public final zzab zzb(zzn value) {
    zzm();
    zzac.access$8900((zzac) zza, value);
    return this;
  }

  /**
   * Stores the zzi() result of the given builder, cast to zzp, not the builder itself.
   */
  public final zzab zzc(zzo builder) {
    zzm();
    zzac.access$8600((zzac) zza, (zzp) builder.zzi());
    return this;
  }

  public final zzab zzd(zzt builder) {
    zzm();
    zzac.access$9000((zzac) zza, (zzu) builder.zzi());
    return this;
  }

  public final zzab zze(zzs value) {
    zzm();
    zzac.access$10400((zzac) zza, value);
    return this;
  }

  public final zzab zzf(zzaa value) {
    zzm();
    zzac.access$8800((zzac) zza, value);
    return this;
  }

  /**
   * zzac.zze uses this constructor for operation 5, passing null.
   */
  zzab(zzg marker) {
    super(zzac.zzb);
  }
}
