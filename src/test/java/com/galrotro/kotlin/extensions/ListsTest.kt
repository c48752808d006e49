/*
 * Tests copyWithUpdatedItem and hasChangedFrom on a two-seat list.
 */
package com.galrotro.kotlin.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ListsTest {

    private data class Seat(val id: Int, val price: Int)

    private val seats = listOf(Seat(1, 10), Seat(2, 20))

    @Test
    fun copyWithUpdatedItemOverwritesTheMatchAddsANewOneAndRemovesOnRequest() {
        /**
         * A match is replaced in place: seat 2 goes from 20 to 25 and stays second.
         */
        assertEquals(listOf(Seat(1, 10), Seat(2, 25)), seats.copyWithUpdatedItem(Seat(2, 25)) { it.id == 2 })
        /**
         * With no match, the new seat is appended at the end.
         */
        assertEquals(seats + Seat(3, 30), seats.copyWithUpdatedItem(Seat(3, 30)) { it.id == 3 })
        /**
         * The match is dropped when the new item satisfies the second predicate, here a price of
         * 0.
         */
        assertEquals(listOf(Seat(2, 20)), seats.copyWithUpdatedItem(Seat(1, 0), { it.price == 0 }) { it.id == 1 })
        /**
         * Asking to remove a seat that is not in the list leaves the list as it was.
         */
        assertEquals(seats, seats.copyWithUpdatedItem(Seat(3, 0), { it.price == 0 }) { it.id == 3 })
    }

    @Test
    fun hasChangedFromSeesAnEmptySlotWhereASeatWas() {
        // A null where seat 1 stood counts as a change.
        assertTrue(listOf(null, Seat(2, 20)).hasChangedFrom(seats))
    }
}
