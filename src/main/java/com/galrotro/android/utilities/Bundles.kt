/*
 * Extensions that read required Bundle arguments and throw IllegalArgumentException, naming the
 * key, when a String or Parcelable value is null or missing.
 */
package com.galrotro.android.utilities

import android.os.Bundle
import android.os.Parcelable

public fun Bundle.requireString(name: String): String = requireNotNull(getString(name)) { "Bundle argument '$name' must not be null" }

/**
 * getInt returns 0 when the key is absent, so this never throws. Boolean reads behave the same way
 * and return false.
 */
public fun Bundle.requireInt(name: String): Int = getInt(name)

public fun Bundle.requireBoolean(name: String): Boolean = getBoolean(name)

/**
 * T is not checked against the stored type. The caller must request the type that was put under
 * the key.
 */
@Suppress("DEPRECATION")
public fun <T : Parcelable> Bundle.requireParcelable(name: String): T = requireNotNull(getParcelable<T>(name)) { "Bundle argument '$name' must not be null" }

@Suppress("DEPRECATION")
public fun <T : Parcelable> Bundle.requireParcelableArrayList(name: String): ArrayList<T> = requireNotNull(getParcelableArrayList<T>(name)) { "Bundle argument '$name' must not be null" }

/**
 * Static forms of the extensions above, for callers that pass the bundle as the first argument.
 */
public object Bundles {

    @JvmStatic
    public fun requireString(bundle: Bundle, name: String): String = bundle.requireString(name)

    @JvmStatic
    public fun <T : Parcelable> requireParcelable(bundle: Bundle, name: String): T = bundle.requireParcelable(name)
}
