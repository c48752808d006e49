package com.galrotro.kotlin.extensions

/**
 * Turns a `when` statement into an expression, so the compiler requires it to cover every case.
 */
val <T> T.exhaustive: T
    get() = this
