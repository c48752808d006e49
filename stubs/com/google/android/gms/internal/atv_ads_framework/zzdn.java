/*
 * Stand-in for zzdn of the obfuscated internals of Google's Android TV ads library (package
 * com.google.android.gms.internal.atv_ads_framework; the library is not served here): turns a
 * number kept in a message's list into the value it stands for.
 */
package com.google.android.gms.internal.atv_ads_framework;

public interface zzdn<F, T> {
  T zza(F from);
}
