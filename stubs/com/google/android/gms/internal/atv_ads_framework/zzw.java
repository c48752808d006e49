/*
 * Stand-in for zzw of the obfuscated internals of Google's Android TV ads library (package
 * com.google.android.gms.internal.atv_ads_framework; the library is not served here): the checker
 * of one enumeration's numbers, which zzaa names in its field description as zzw.zza. Its valid
 * numbers are not known here; nothing asks it here.
 */
package com.google.android.gms.internal.atv_ads_framework;

final class zzw {
  static final zzw zza = new zzw();

  private zzw() {
  }
}
