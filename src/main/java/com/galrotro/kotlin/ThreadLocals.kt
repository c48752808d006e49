/*
 * Backs a read-only property with a ThreadLocal. Each call builds its own ThreadLocal, so separate
 * properties never share values, and reads ignore the owner.
 */
package com.galrotro.kotlin

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T> readonlyThreadLocal(initialValue: () -> T): ReadOnlyProperty<Any?, T> =
        object : ReadOnlyProperty<Any?, T> {
            // each thread lazily gets its own value from initialValue
            private val threadLocal: ThreadLocal<T> = object : ThreadLocal<T>() {
                override fun initialValue(): T = initialValue.invoke()
            }

            override fun getValue(thisRef: Any?, property: KProperty<*>): T =
                    threadLocal.get()
        }
