/*
 * Holds buzzfeed content items plus optional display info, serializable with kotlinx.serialization
 * and parcelable for passing between Android components.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MyTicketsBuzzfeedList(
    val content: List<MyTicketsBuzzfeedContent>,
    @SerialName("display_info")
    val displayInfo: DisplayInfo?
) : Parcelable {

    /**
     * The header defaults to null, so a display_info object without a header still decodes.
     */
    @Serializable
    @Parcelize
    data class DisplayInfo(
        val header: String? = null
    ) : Parcelable
}
