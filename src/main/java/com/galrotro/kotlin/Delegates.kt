package com.galrotro.kotlin

import kotlin.properties.ReadOnlyProperty

/**
 * Each read of the new delegate reads the upstream one again and reapplies transform; nothing is
 * cached.
 */
fun <O, D> ReadOnlyProperty<Nothing?, O>.map(
        transform: (O) -> D
): ReadOnlyTransformDelegate<O, D> = ReadOnlyTransformDelegate(this) { transform(it) }

/**
 * Flattens a delegate of delegates: every read takes the inner delegate and then reads its value.
 */
fun <O : ReadOnlyProperty<Nothing?, D>, D> ReadOnlyProperty<Nothing?, O>.merge(): ReadOnlyTransformDelegate<O, D> =
        map { upstreamDelegate ->
            val result: D by upstreamDelegate
            result
        }

fun <NewElement, Element> ReadOnlyProperty<Nothing?, Element>.flatmap(
        transform: (Element) -> ReadOnlyProperty<Nothing?, NewElement>
): ReadOnlyTransformDelegate<Element, NewElement> =
        map {
            // The transformed delegate is created again on each read.
            val result: NewElement by transform(it)
            result
        }

/**
 * Reading throws when the upstream value is null; the wrapper rethrows it as IllegalStateException
 * naming the property.
 */
fun <Element> ReadOnlyProperty<Nothing?, Element?>.required(): ReadOnlyTransformDelegate<Element?, Element> =
        map {
            requireNotNull(it) { "Required value was null." }
        }

fun <Element> singleValueDelegate(element: Element): SingleValueReadOnlyDelegate<Element> =
        SingleValueReadOnlyDelegate(element)

/**
 * Always yields null; chain with required() to make reading it fail.
 */
fun <Element> emptyDelegate(): SingleValueReadOnlyDelegate<Element?> =
        singleValueDelegate(null)

/**
 * Normally, `Any?` is implied as the owner of all delegates that use `ReadOnlyProperty<Any?, Element>`.  However
 * sometimes the current class/function is required within a delegate (or a number of delegate).  This function
 * exists to "override" the implied `Any?` owner to a given parameter making it easier to access the current class
 * instead of reassigning to a private property or doing some black magic.
 *
 * _Note_: This does not work on all delegates, only those that currently follow the `ReadOnlyProperty<Any?, Element>`
 *         or `ReadWriteProperty<Any?, Element>` patterns.
 */
@Suppress("UNCHECKED_CAST")
fun <R, D, U : ReadOnlyProperty<in R, D>> R.ownedPropertyDelegate(
        propertyDelegate: U
): ReadOnlyProperty<Any?, D> =
        ExplicitlyOwnedReadOnlyPropertyDelegate(this, propertyDelegate) as ReadOnlyProperty<Any?, D>
