package com.galrotro.android.ui.utilities

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A convenience class for creating Android UI component property delegates to load a value once from a context.
 */
abstract class PropertyDelegate<T>(
    /** A provider for the necessary [Context] to use in the extraction. */
    private val contextProvider: () -> Context,
    /** The function for getting the value from the given [Context]. */
    private val extractFun: (Context) -> T,
) : ReadOnlyProperty<Any, T> {

    /**
     * The context is requested and the value extracted only on first read, so the delegate can be
     * created before a context exists; later reads return the cached result even if the context
     * changes.
     */
    private val cachedValue: T by lazy { extractFun(contextProvider()) }

    /** Returns the value. */
    fun getValue(): T {
        return cachedValue
    }

    /**
     * Both the delegated-property path and the direct getValue() share the same cached value.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return getValue()
    }
}
