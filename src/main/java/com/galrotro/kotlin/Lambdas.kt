/*
 * A shared no-argument lambda that does nothing, usable as a default callback.
 */
package com.galrotro.kotlin

val noop: () -> Unit = { Unit }
