/*
 * Stand-in for zzdh of the obfuscated internals of Google's Android TV ads library (package
 * com.google.android.gms.internal.atv_ads_framework; the library is not served here): the base of
 * the library's message classes. A message answers the numbered operations of its zze(...): 4 makes
 * a new empty message, 5 a builder for it, 6 its default instance. Only what the tree's messages use.
 */
package com.google.android.gms.internal.atv_ads_framework;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class zzdh implements zzep {
  private static final Map<Class<?>, zzdh> zzc = new ConcurrentHashMap<>();

  /** Registers the default instance of a message class. */
  protected static <T extends zzdh> void zzx(Class<T> type, T defaultInstance) {
    zzc.put(type, defaultInstance);
  }

  /** An empty list of numbers, not modifiable: a message copies it before adding to it. */
  protected static zzdm zzr() {
    return new zzdm(new int[0], 0, false);
  }

  /** The description of a message's fields, as the message gives it. */
  protected static Object zzu(zzdh defaultInstance, String info, Object[] objects) {
    return new zzdg(defaultInstance, info, objects);
  }

  protected abstract Object zze(int operation, Object first, Object second);

  /** A new builder for this message's class. */
  public final zzdf zzo() {
    return (zzdf) zze(5, null, null);
  }

  /** A new empty message of this class. */
  final zzdh zzq() {
    return (zzdh) zze(4, null, null);
  }

  /** The description a message returns for operation 3. */
  static final class zzdg {
    final zzdh zza;
    final String zzb;
    final Object[] zzc;

    zzdg(zzdh defaultInstance, String info, Object[] objects) {
      this.zza = defaultInstance;
      this.zzb = info;
      this.zzc = objects;
    }
  }
}
