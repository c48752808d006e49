/*
 * Maps a resource name and type to its id with Resources.getIdentifier, and keeps each answer in
 * one static map keyed by type and name so repeat lookups skip getIdentifier. The four public
 * methods differ only in the type they pass.
 */
package com.belravel.common.android.util;

import android.content.Context;

import java.util.HashMap;

/** Looks up resource ids by name (e.g. a configured drawable), remembering each lookup. */
public class ResourceCache {

    private static final HashMap<String, Integer> cache = new HashMap<>();

    private static int retrieve(Context context, String name, String type) {
        // A null name or context yields 0, the same id getIdentifier returns for no match; such
        // calls are not cached.
        if (name == null || context == null) {
            return 0;
        }
        // The type is part of the key because one name may exist as both a string and a drawable,
        // e.g. "drawable/logo" and "string/logo".
        String key = type + "/" + name;
        // One lock around both get and put keeps concurrent callers from corrupting the plain
        // HashMap.
        synchronized (cache) {
            Integer id = cache.get(key);
            if (id == null) {
                id = context.getResources().getIdentifier(name, type, context.getPackageName());
                // Misses are stored too, as 0, so a missing name is searched for only once per
                // process.
                cache.put(key, id);
            }
            return id;
        }
    }

    public static int retrieveStringResourceId(Context context, String name) {
        return retrieve(context, name, "string");
    }

    public static int retrieveDrawableResourceId(Context context, String name) {
        return retrieve(context, name, "drawable");
    }

    public static int retrieveRawResourceId(Context context, String name) {
        return retrieve(context, name, "raw");
    }

    public static int retrieveAnimationResourceId(Context context, String name) {
        return retrieve(context, name, "anim");
    }
}
