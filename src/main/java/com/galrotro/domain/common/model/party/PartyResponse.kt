/*
 * Holds a party decoded from JSON with snake_case keys and writes it to and reads it from an
 * Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order: id, eventId, shareUrl, linkUuid, host, a ticket count followed by each ticket, then a 0/1
 * flag and, if 1, the integrated claim counts. getOrderedUserList builds a display order of users
 * from the ticket claims.
 */
package com.galrotro.domain.common.model.party

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.constraint.PartyLinkUuid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class PartyResponse(
    val id: Long,
    @SerialName("event_id") val eventId: Long,
    @SerialName("share_url") val shareUrl: String,
    @SerialName("link_uuid") val linkUuid: PartyLinkUuid,
    val host: PartyUserResponse,
    val tickets: List<PartyClaimResponse>,
    @SerialName("integrated_tickets_claim_information")
    val integratedClaims: IntegratedClaims? = null,
) : Parcelable {
    /**
     * Example: ticket users [A, B, A], host H not a claimant, currentUserId = B's id gives [A, B],
     * then [H, A, B], then [B, H, A].
     */
    fun getOrderedUserList(currentUserId: Long?): List<PartyUserResponse> {
        // distinct and contains rely on PartyUserResponse's equals, so users that differ in any
        // compared field stay separate.
        val allUsers = tickets
            .mapNotNull { it.user }
            .distinct()
            .toMutableList()

        // With no current user the host is not added unless it already holds a ticket, and the
        // claimant order is left unchanged.
        if (currentUserId == null) {
            return allUsers
        }

        // When the current user's id matches no entry, the host stays first.
        if (!allUsers.contains(host)) {
            allUsers.add(0, host) // Host goes to the front
        }

        // Current user goes before everyone else, host included
        allUsers.find { it.id == currentUserId }?.let {
            // find takes only the first entry with the current user's id, so only that one is
            // moved.
            allUsers.remove(it)
            allUsers.add(index = 0, element = it)
        }

        return allUsers
    }

    fun hasUnclaimedTickets(): Boolean {
        // Tickets with a null user count as unclaimed, and an empty ticket list gives false.
        return tickets.any { it.user == null }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeLong(id)
        parcel.writeLong(eventId)
        parcel.writeString(shareUrl)
        linkUuid.writeToParcel(parcel, flags)
        host.writeToParcel(parcel, flags)
        // The count comes before the tickets so the reader knows how many to read back with
        // repeat.
        parcel.writeInt(tickets.size)
        tickets.forEach { it.writeToParcel(parcel, flags) }
        when (integratedClaims) {
            // The 0/1 marker tells createFromParcel whether claim counts follow.
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                integratedClaims.writeToParcel(parcel, flags)
            }
        }
    }

    @Serializable
    data class IntegratedClaims(
        @SerialName("quantity_of_available_tickets")
        val available: Int,
        @SerialName("quantity_of_claimed_tickets")
        val claimed: Int,
        @SerialName("quantity_of_guest_claimed_tickets")
        val guestClaimed: Int,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            // This order must match the reads in CREATOR.createFromParcel.
            parcel.writeInt(available)
            parcel.writeInt(claimed)
            parcel.writeInt(guestClaimed)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IntegratedClaims> =
                object : Parcelable.Creator<IntegratedClaims> {
                    override fun createFromParcel(parcel: Parcel): IntegratedClaims {
                        return IntegratedClaims(
                            available = parcel.readInt(),
                            claimed = parcel.readInt(),
                            guestClaimed = parcel.readInt(),
                        )
                    }

                    override fun newArray(size: Int): Array<IntegratedClaims?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartyResponse> =
            object : Parcelable.Creator<PartyResponse> {
                override fun createFromParcel(parcel: Parcel): PartyResponse {
                    return PartyResponse(
                        id = parcel.readLong(),
                        eventId = parcel.readLong(),
                        shareUrl = parcel.readString()!!,
                        linkUuid = parcelableCreator<PartyLinkUuid>().createFromParcel(parcel),
                        host = PartyUserResponse.CREATOR.createFromParcel(parcel),
                        tickets =
                            buildList {
                                repeat(parcel.readInt()) {
                                    add(PartyClaimResponse.CREATOR.createFromParcel(parcel))
                                }
                            },
                        integratedClaims =
                            when (parcel.readInt()) {
                                // Any nonzero marker, not only 1, leads to reading the claim
                                // counts.
                                0 -> null
                                else -> IntegratedClaims.CREATOR.createFromParcel(parcel)
                            },
                    )
                }

                override fun newArray(size: Int): Array<PartyResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
