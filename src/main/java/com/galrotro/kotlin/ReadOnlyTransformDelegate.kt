/*
 * Reads the upstream delegate again on every access and passes the value through the transform,
 * caching nothing. getValueAny lets owners of any type read it.
 */
package com.galrotro.kotlin

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

open class ReadOnlyTransformDelegate<O, D>(
        protected open val delegate: ReadOnlyProperty<Nothing?, O>,
        protected val transform: (O) -> D
) : ReadOnlyProperty<Nothing?, D> {

    override fun getValue(thisRef: Nothing?, property: KProperty<*>): D =
            getValue(property)

    fun getValueAny(thisRef: Any?, property: KProperty<*>): D =
            getValue(property)

    private fun getValue(property: KProperty<*>): D {
        // The upstream is read through a local delegated val, so it receives null as thisRef and
        // this local's property, not the caller's.
        val upstreamData: O by delegate
        // Only upstream failures are rewrapped as IllegalStateException naming the property.
        // Exceptions thrown by the transform propagate unchanged.
        return transform(runCatching {
            upstreamData
        }.getOrElse { e ->
            throw IllegalStateException(
                    "Exception occurred retrieving upstream delegate data for property: ${property.name}. " +
                    "Upstream message: ${e.message}",
                    e
            )
        })
    }
}
