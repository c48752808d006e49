/*
 * Binds one int SharedPreferences entry to a delegated property, reading the store directly and
 * writing through Pref's edit helper.
 */
package com.galrotro.domain.common.preferences

import android.content.SharedPreferences
import kotlin.reflect.KProperty

public class IntPref(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Int = 0,
    commitImmediately: Boolean = false,
    onEdited: ((Int) -> Unit)? = null,
) : Pref<Int>(
    commitImmediately,
    onEdited,
) {
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): Int = preferences.getInt(key, defaultValue)

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Int,
    ) {
        preferences.edit { putInt(key, value) }
        // Runs once the edit is handed off, so under apply the disk write may still be pending.
        onEdited?.invoke(value)
    }
}
