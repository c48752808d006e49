/*
 * Binds one long SharedPreferences entry to a delegated property; reads fall back to defaultValue,
 * zero unless given, when the key is absent.
 */
package com.galrotro.domain.common.preferences

import android.content.SharedPreferences
import kotlin.reflect.KProperty

public class LongPref(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Long = 0L,
    commitImmediately: Boolean = false,
    onEdited: ((Long) -> Unit)? = null,
) : Pref<Long>(
    commitImmediately,
    onEdited,
) {
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): Long = preferences.getLong(key, defaultValue)

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Long,
    ) {
        // Commits or applies according to the commitImmediately flag held by Pref.
        preferences.edit { putLong(key, value) }
        onEdited?.invoke(value)
    }
}
