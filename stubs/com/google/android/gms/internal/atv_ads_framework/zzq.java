/*
 * Stand-in for zzq of the obfuscated internals of Google's Android TV ads library (package
 * com.google.android.gms.internal.atv_ads_framework; the library is not served here): the checker
 * of one enumeration's numbers, which zzp names in its field description as zzq.zza. Its valid
 * numbers are not known here; nothing asks it here.
 */
package com.google.android.gms.internal.atv_ads_framework;

final class zzq {
  static final zzq zza = new zzq();

  private zzq() {
  }
}
