/*
 * Stand-in for zzi of the obfuscated internals of Google's Android TV ads library (package
 * com.google.android.gms.internal.atv_ads_framework; the library is not served here): the checker
 * of one enumeration's numbers, which zzn names in its field description as zzi.zza. Its valid
 * numbers are not known here; nothing asks it here.
 */
package com.google.android.gms.internal.atv_ads_framework;

final class zzi {
  static final zzi zza = new zzi();

  private zzi() {
  }
}
