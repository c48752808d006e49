/*
 * Lists the header image kinds that the prefetcher walks and that urlForType maps to URLs.
 */
package com.galrotro.android.dayofevent.repository.eventtickets.header

sealed class HeaderImageType {
    object Performer : HeaderImageType()
    object EventTickets : HeaderImageType()
    object FlattenedLayeredImage : HeaderImageType()
    object LayeredImage : HeaderImageType()
    object Compact : HeaderImageType()
    object Primary : HeaderImageType()
    object Secondary : HeaderImageType()

    companion object {
        /**
         * The getter builds a new list on each access, always in this declared order.
         */
        val values: List<HeaderImageType>
            get() = listOf(
                Performer,
                EventTickets,
                FlattenedLayeredImage,
                LayeredImage,
                Compact,
                Primary,
                Secondary
            )
    }
}
