/*
 * Checks that two MapPref delegates on the same SharedPreferences file keep separate maps when
 * their keys differ, even when both maps use the same entry key. Each assignment goes through a
 * delegate's setter, and each read comes back through its getter.
 */
package com.galrotro.domain.common.preferences

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MapPrefTest {

    /**
     * Both properties share the "seats" file, so only their keys "home" and "away" keep them
     * apart.
     */
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("seats", Context.MODE_PRIVATE)
    private var homeSections by MapPref(preferences, "home")
    private var awaySections by MapPref(preferences, "away")

    @Test
    fun mapsUnderDifferentKeysKeepTheirOwnValueForTheSameEntry() {
        homeSections = mapOf("lower" to "101")
        awaySections = mapOf("lower" to "305")

        // The "lower" entry must read 101 here even though the away map was written later with
        // 305.
        assertEquals(mapOf("lower" to "101"), homeSections)
        assertEquals(mapOf("lower" to "305"), awaySections)
    }
}
