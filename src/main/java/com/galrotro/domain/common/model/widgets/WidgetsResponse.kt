package com.galrotro.domain.common.model.widgets

/**
 * True for an empty list; false as soon as any element is null.
 */
fun <T : Any> List<T?>.hasNoAccidentalNulls(): Boolean = all { it != null }
