/*
 * Stand-in for zzdm of the obfuscated internals of Google's Android TV ads library (package
 * com.google.android.gms.internal.atv_ads_framework; the library is not served here): the list of
 * numbers a message keeps for a repeated field. zzc() tells whether it may be changed, zzg(n) makes
 * a changeable copy with room for n numbers, zzh(n) adds one. Only what the tree's messages use.
 */
package com.google.android.gms.internal.atv_ads_framework;

import java.util.AbstractList;
import java.util.Arrays;

public final class zzdm extends AbstractList<Integer> {
  private int[] zza;
  private int zzb;
  private final boolean zzd;

  zzdm(int[] numbers, int size, boolean modifiable) {
    this.zza = numbers;
    this.zzb = size;
    this.zzd = modifiable;
  }

  public boolean zzc() {
    return zzd;
  }

  public zzdm zzg(int capacity) {
    if (capacity < zzb) {
      throw new IllegalArgumentException();
    }
    return new zzdm(Arrays.copyOf(zza, capacity), zzb, true);
  }

  public void zzh(int number) {
    if (!zzd) {
      throw new UnsupportedOperationException();
    }
    if (zzb == zza.length) {
      zza = Arrays.copyOf(zza, Math.max(10, zzb * 3 / 2 + 1));
    }
    zza[zzb++] = number;
    modCount++;
  }

  @Override
  public Integer get(int index) {
    if (index < 0 || index >= zzb) {
      throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + zzb);
    }
    return zza[index];
  }

  @Override
  public int size() {
    return zzb;
  }
}
