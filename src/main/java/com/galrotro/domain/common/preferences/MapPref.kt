/*
 * Persists a string map as a string set of its keys plus one string entry per key, both written in
 * one editor.
 */
package com.galrotro.domain.common.preferences

import android.content.SharedPreferences
import kotlin.reflect.KProperty

public class MapPref(
    private val preferences: SharedPreferences,
    mapKey: String,
    private val defaultValue: Map<String, String> = emptyMap(),
    commitImmediately: Boolean = false,
    onEdited: ((Map<String, String>) -> Unit)? = null,
) : Pref<Map<String, String>>(
    commitImmediately,
    onEdited,
) {
    private val keysName = "mapPref.keys:$mapKey"
    /**
     * Value keys include mapKey, so MapPrefs with different map keys keep their values apart.
     */
    private val valueNameBuilder = { keyName: String -> "mapPref:value:$mapKey:$keyName" }

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): Map<String, String> {
        val keys: Set<String>? = preferences.getStringSet(keysName, null)
        // A stored empty set yields an empty map; only an absent set returns defaultValue.
        return if (keys != null) {
            // A listed key whose value entry is missing is dropped rather than mapped to null.
            keys.mapNotNull { k -> preferences.getString(valueNameBuilder(k), null)?.let { k to it } }.toMap()
        } else {
            defaultValue
        }
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Map<String, String>,
    ) {
        preferences.edit {
            // With mapKey "x", the map {"a" to "1"} writes "mapPref.keys:x" as {"a"} and
            // "mapPref:value:x:a" as "1".
            putStringSet(keysName, value.keys)
            value.forEach { (k, v) ->
                putString(valueNameBuilder(k), v)
            }
            // The block must hand back the editor, and forEach returns Unit, so this is returned
            // explicitly.
            this
        }
        onEdited?.invoke(value)
    }
}
