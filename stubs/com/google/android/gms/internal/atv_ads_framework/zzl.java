/*
 * Stand-in for zzl of the obfuscated internals of Google's Android TV ads library (package
 * com.google.android.gms.internal.atv_ads_framework; the library is not served here): the checker
 * of one enumeration's numbers, which zzn names in its field description as zzl.zza. Its valid
 * numbers are not known here; nothing asks it here.
 */
package com.google.android.gms.internal.atv_ads_framework;

final class zzl {
  static final zzl zza = new zzl();

  private zzl() {
  }
}
