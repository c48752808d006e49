package com.galrotro.android.dayofevent.repository

import io.reactivex.Observable

interface DayOfEventCachePurger {
    fun purgeCachedEventsIfNecessary(
        newEvents: Set<String>,
    ): Observable<Boolean>

    /**
     * @return A set of events that are in the [old] set of events, but not the [new] ones.
     */
    fun Observable<Set<String>>.determineEventsToPurge(
        newEvents: Set<String>,
    ): Observable<Set<String>> {
        // Pairs each emitted old set with the fixed new set.
        return map {
            newEvents to it
        }.map {
            val (new, old) = it

            // Keeps old ids absent from the new set; e.g. old {a,b}, new {b,c} gives {a}.
            old.toMutableList().apply {
                removeAll(new)
            }.toSet()
        }.filter {
            it.isNotEmpty()
        }
    }
}
