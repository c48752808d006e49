package com.galrotro.domain.common.model.route

import android.os.Parcelable
import com.galrotro.domain.common.model.MlbUserIntentType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A deep link into the day-of-event screens, handed to the event tickets or My Tickets screen in
 * its arguments. isShown turns true once the screen has acted on it, so it is not followed twice.
 */
sealed class DayOfEventRoute : Parcelable {
    @IgnoredOnParcel
    var isShown: Boolean = false

    /**
     * The return from linking an MLB account: whether it worked, the message to show, and what
     * the user was linking for (buyer, seller or relinker), when the link says.
     */
    @Parcelize
    data class AccountLinking(
        val success: Boolean,
        val toastCopy: String? = null,
        val userIntentType: MlbUserIntentType? = null,
    ) : DayOfEventRoute()

    sealed class Parties : DayOfEventRoute() {
        abstract val eventId: Long

        @Parcelize
        data class Creation(override val eventId: Long) : Parties()

        @Parcelize
        data class Overview(override val eventId: Long, val partyId: Long) : Parties()
    }
}
