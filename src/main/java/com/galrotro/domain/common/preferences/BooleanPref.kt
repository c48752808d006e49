/*
 * Binds one boolean SharedPreferences entry to a delegated property; each read queries the store,
 * and each write goes through Pref's edit helper, then calls onEdited with the new value.
 */
package com.galrotro.domain.common.preferences

import android.content.SharedPreferences
import kotlin.reflect.KProperty

public class BooleanPref(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean = false,
    commitImmediately: Boolean = false,
    onEdited: ((Boolean) -> Unit)? = null,
) : Pref<Boolean>(
    commitImmediately,
    onEdited,
) {
    /**
     * Yields defaultValue while the key is absent.
     */
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): Boolean = preferences.getBoolean(key, defaultValue)

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Boolean,
    ) {
        preferences.edit { putBoolean(key, value) }
        onEdited?.invoke(value)
    }
}
