/*
 * Reads a wrapped delegate with a fixed owner passed as thisRef, whichever object the property is
 * actually read from.
 */
package com.galrotro.kotlin

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ExplicitlyOwnedReadOnlyPropertyDelegate<R, D, U : ReadOnlyProperty<in R, D>>(
        private val owner: R,
        private val propertyDelegate: U
) : ReadOnlyProperty<Nothing?, D> {
    override fun getValue(thisRef: Nothing?, property: KProperty<*>): D = propertyDelegate.getValue(owner, property)
}
