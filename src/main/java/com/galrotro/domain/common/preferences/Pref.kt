/*
 * Base for the typed preference delegates, sharing onEdited and a per-write edit helper.
 */
package com.galrotro.domain.common.preferences

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty

public abstract class Pref<T>(
    private val commitImmediately: Boolean,
    protected val onEdited: ((T) -> Unit)?,
) : ReadWriteProperty<Any?, T> {
    protected fun SharedPreferences.edit(block: SharedPreferences.Editor.() -> SharedPreferences.Editor) {
        val editor = this.edit().block()
        // commit writes synchronously; apply queues the write and returns at once.
        if (commitImmediately) editor.commit() else editor.apply()
    }
}
