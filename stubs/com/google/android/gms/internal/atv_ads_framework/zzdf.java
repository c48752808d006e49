/*
 * Stand-in for zzdf of the obfuscated internals of Google's Android TV ads library (package
 * com.google.android.gms.internal.atv_ads_framework; the library is not served here): the base of
 * the library's message builders. zza is the message being built; each setter first calls zzm(),
 * which, once zzi() has handed that message out, goes on with a copy of it, so a built message
 * never changes. Only what the tree's builders use.
 */
package com.google.android.gms.internal.atv_ads_framework;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public abstract class zzdf implements zzep {
  private final zzdh zzb;
  protected zzdh zza;
  private boolean zzc;

  protected zzdf(zzdh defaultInstance) {
    this.zzb = defaultInstance;
    this.zza = defaultInstance.zzq();
  }

  /** Makes the message being built safe to change: a copy of it once it has been handed out. */
  protected final void zzm() {
    if (!zzc) {
      return;
    }
    zzdh copy = zzb.zzq();
    for (Class<?> type = zza.getClass(); type != zzdh.class; type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        if (Modifier.isStatic(field.getModifiers())) {
          continue;
        }
        try {
          field.setAccessible(true);
          Object value = field.get(zza);
          if (value instanceof zzdm) {
            zzdm list = (zzdm) value;
            value = list.zzg(list.size());
          }
          field.set(copy, value);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    zza = copy;
    zzc = false;
  }

  /** The message as built so far; later changes through this builder go to a copy. */
  public final zzdh zzi() {
    zzc = true;
    return zza;
  }
}
