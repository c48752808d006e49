/*
 * Stand-in for zzx of the obfuscated internals of Google's Android TV ads library (package
 * com.google.android.gms.internal.atv_ads_framework; the library is not served here): a value of
 * one of the library's enumerations, which zzaa keeps by its number. Its named values are not known
 * here, so a value is known by its number alone.
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzx {
  private final int zzc;

  private zzx(int number) {
    this.zzc = number;
  }

  /** The value of the given number. */
  public static zzx zzb(int number) {
    return new zzx(number);
  }

  /** The value's number. */
  public int zza() {
    return zzc;
  }
}
