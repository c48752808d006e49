/*
 * Adds this model to the collection and returns add's result.
 */
@file:JvmName("EpoxyUtilsKt")

package com.galrotro.android.epoxy

import com.airbnb.epoxy.EpoxyModel

fun EpoxyModel<*>.addTo(collection: MutableCollection<EpoxyModel<*>>) = collection.add(this)
