/*
 * Reads extras from a possibly null Intent. The require variants fail with
 * IllegalArgumentException when the intent or extra is absent, and the compat variant uses the
 * typed lookup on API 33 and later.
 */
package com.galrotro.android.utilities

import android.content.Intent
import android.os.Build
import android.os.Parcelable

fun Intent?.requireStringExtra(name: String): String {
    return this?.getStringExtra(name) ?: throw IllegalArgumentException("Intent or intent extra '$name' must not be null")
}

fun <T : Parcelable> Intent?.requireParcelableExtra(name: String): T {
    return this?.getParcelableExtra(name) ?: throw IllegalArgumentException("Intent or intent extra '$name' must not be null")
}

inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(name: String): T? {
    val data: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(name, T::class.java)
    } else {
        getParcelableExtra(name)
    }

    // T is reified, so this cast is checked, and an extra of another type throws
    // ClassCastException.
    return data as T?
}
