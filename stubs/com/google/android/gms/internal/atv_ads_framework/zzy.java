/*
 * Stand-in for zzy of the obfuscated internals of Google's Android TV ads library (package
 * com.google.android.gms.internal.atv_ads_framework; the library is not served here): reads the
 * numbers of zzaa's list back as zzx values.
 */
package com.google.android.gms.internal.atv_ads_framework;

final class zzy implements zzdn<Integer, zzx> {
  @Override
  public zzx zza(Integer number) {
    return zzx.zzb(number);
  }
}
