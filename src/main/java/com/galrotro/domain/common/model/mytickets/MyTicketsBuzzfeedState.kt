/*
 * Models the states of loading a paged ticket feed as a sealed hierarchy that
 * kotlinx.serialization can encode as JSON, with the two error states sharing the Error interface.
 */
package com.galrotro.domain.common.model.mytickets

import java.io.IOException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("serializedName")
sealed class MyTicketsBuzzfeedState {

    @Serializable
    @SerialName("None")
    object None : MyTicketsBuzzfeedState()

    @Serializable
    @SerialName("Loading")
    object Loading : MyTicketsBuzzfeedState()

    @Serializable
    @SerialName("ErrorReloading")
    data class ErrorReloading(
        @Transient override val throwable: Throwable = IOException()
    ) : Error, MyTicketsBuzzfeedState()

    @Serializable
    @SerialName("ErrorLoadingMore")
    data class ErrorLoadingMore(
        @Transient override val throwable: Throwable = IOException()
    ) : Error, MyTicketsBuzzfeedState()

    @Serializable
    @SerialName("NoMoreNext")
    object NoMoreNext : MyTicketsBuzzfeedState()

    @Serializable
    @SerialName("Complete")
    object Complete : MyTicketsBuzzfeedState()

    /**
     * Lets callers read the throwable from either error state.
     */
    interface Error {
        val throwable: Throwable
    }
}
