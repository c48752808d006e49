/*
 * Binds one nullable string SharedPreferences entry to a delegated property, writing through
 * Pref's edit helper and then notifying onEdited.
 */
package com.galrotro.domain.common.preferences

import android.content.SharedPreferences
import kotlin.reflect.KProperty

public class StringPref(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: String? = null,
    commitImmediately: Boolean = false,
    onEdited: ((String?) -> Unit)? = null,
) : Pref<String?>(
    commitImmediately,
    onEdited,
) {
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): String? = preferences.getString(key, defaultValue)

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: String?,
    ) {
        // Putting null removes the key, so later reads return defaultValue rather than null.
        preferences.edit { putString(key, value) }
        onEdited?.invoke(value)
    }
}
