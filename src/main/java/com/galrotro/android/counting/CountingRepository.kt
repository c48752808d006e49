package com.galrotro.android.counting

/**
 * A source of increasing numbers, e.g. unique request codes.
 */
interface CountingRepository {
    /** Returns the current value and advances the counter by one. */
    fun getAndIncrement(): Int
}
