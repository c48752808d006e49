/*
 * A delegate that returns the same fixed element on every read and ignores both owner and
 * property. getValueAny lets any owner read it.
 */
package com.galrotro.kotlin

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

open class SingleValueReadOnlyDelegate<Element>(
        private val element: Element
) : ReadOnlyProperty<Nothing?, Element> {
    override fun getValue(thisRef: Nothing?, property: KProperty<*>): Element =
            element

    fun getValueAny(thisRef: Any?, property: KProperty<*>): Element =
            element
}
