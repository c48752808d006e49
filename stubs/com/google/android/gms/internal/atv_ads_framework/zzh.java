/*
 * Stand-in for zzh of the obfuscated internals of Google's Android TV ads library (package
 * com.google.android.gms.internal.atv_ads_framework; the library is not served here): the checker
 * of one enumeration's numbers, which zzn names in its field description as zzh.zza. Its valid
 * numbers are not known here; nothing asks it here.
 */
package com.google.android.gms.internal.atv_ads_framework;

final class zzh {
  static final zzh zza = new zzh();

  private zzh() {
  }
}
