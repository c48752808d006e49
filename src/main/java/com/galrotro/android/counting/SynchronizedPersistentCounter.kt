/*
 * Hands out increasing integers that survive restarts, serving them from an in-memory value and
 * writing each new value to shared preferences.
 */
package com.galrotro.android.counting

import android.content.SharedPreferences

import javax.inject.Inject

import kotlin.jvm.Synchronized

/**
 * A counter whose value is persisted in shared preferences.
 */
class SynchronizedPersistentCounter @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : CountingRepository {

    /**
     * Read only once, at construction. A missing key starts the count at 0, so the first call
     * returns 0 and stores 1.
     */
    private var counter: Int = sharedPreferences.getInt(COUNTING_KEY, 0)

    /**
     * Synchronized makes the read, increment and store one step, so concurrent callers on this
     * instance never get the same number.
     */
    @Synchronized
    override fun getAndIncrement(): Int {
        val value = counter
        counter = counter + 1

        sharedPreferences.edit().putInt(COUNTING_KEY, counter).apply()

        return value
    }

    companion object {
        const val COUNTING_KEY = "synchronized_persistent_counter_counting_key"
    }
}
