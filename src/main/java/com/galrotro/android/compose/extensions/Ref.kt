package com.galrotro.android.compose.extensions

/**
 * A mutable holder that is not observed by Compose: writing [value] causes no recomposition.
 */
class Ref<T>(var value: T)
