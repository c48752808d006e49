/*
 * Stores an optional LocalDate in one SharedPreferences string entry as a delegated property,
 * writing through Pref's edit helper and then notifying onEdited.
 */
package com.galrotro.domain.common.preferences

import android.content.SharedPreferences
import java.time.LocalDate
import kotlin.reflect.KProperty

public class LocalDatePref(
    private val preferences: SharedPreferences,
    private val key: String,
    commitImmediately: Boolean = false,
    onEdited: ((LocalDate?) -> Unit)? = null,
) : Pref<LocalDate?>(
    commitImmediately,
    onEdited,
) {
    /**
     * A missing key gives null; a present value is parsed as ISO-8601 text, the form that
     * LocalDate.toString writes.
     */
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): LocalDate? = preferences.getString(key, null)?.let { LocalDate.parse(it) }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: LocalDate?,
    ) {
        // A null value removes the key, so reading it back yields null
        preferences.edit { putString(key, value?.toString()) }
        onEdited?.invoke(value)
    }
}
