/*
 * Stand-in for zzep of the obfuscated internals of Google's Android TV ads library (package
 * com.google.android.gms.internal.atv_ads_framework; the library is not served here): the type
 * shared by the library's messages and their builders. It asks for no members here.
 */
package com.google.android.gms.internal.atv_ads_framework;

public interface zzep {
}
