/*
 * Stand-in for zzg of the obfuscated internals of Google's Android TV ads library (package
 * com.google.android.gms.internal.atv_ads_framework; the library is not served here): the marker
 * type of the builders' package-visible constructors, which their messages call with null.
 */
package com.google.android.gms.internal.atv_ads_framework;

final class zzg {
  private zzg() {
  }
}
