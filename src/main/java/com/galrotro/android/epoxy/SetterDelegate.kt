/*
 * Property delegate that stores each assigned value and passes it to the setter. A constructor
 * default is stored without calling the setter, and reading before any value throws.
 */
package com.galrotro.android.epoxy

import kotlin.reflect.KProperty

class SetterDelegate<Type: Any>(private val setter: (Type) -> Unit = {}) {
    lateinit var data: Type

    /**
     * Secondary constructor that allows for an initial value.
     */
    constructor(setter: (Type) -> Unit = {}, default: Type) : this(setter) {
        data = default
    }

    operator fun getValue(thisRef: Any, property: KProperty<*>): Type = data

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Type) {
        data = value
        setter(value)
    }
}
