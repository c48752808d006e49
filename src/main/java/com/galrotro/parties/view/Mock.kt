/*
 * Preview and test fixtures for the parties overview, built in layers. Two shared gradient colors
 * go into a set of mock users. The users go into claim lists, the claim lists into party
 * responses, and those into AsyncProps states for the overview: a failure, host views with and
 * without integrated claims or many unclaimed tickets, and a guest view. All values are immutable
 * top-level vals. Kotlin initializes them in source order, so any value that reads another must
 * stay below it.
 */
package com.galrotro.parties.view

import com.galrotro.domain.common.constraint.ColorHex
import com.galrotro.domain.common.constraint.PartyLinkUuid
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.model.party.PartyClaimResponse
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.party.PartyUserResponse
import com.galrotro.parties.core.failure.PartyObservationFailure
import com.galrotro.parties.core.failure.PartyObservationFailureMapper
import com.galrotro.parties.presentation.PartiesOverviewProps
import com.galrotro.presentation.props.AsyncProps
import java.util.Date

/**
 * Every mock user below uses both gradient colors, so changing either one changes every mock
 * avatar's gradient.
 */
val mockGradientTopColor =
    ColorHex("#6400CF")

val mockGradientBottomColor =
    ColorHex("#267DFF")

/**
 * Has a first name but no last name or image, so it covers partial-name display.
 */
val mockKnownFirstNameGuestUser =
    PartyUserResponse(
        id = 34567,
        firstName = "First Name Guest",
        lastName = null,
        email = "testfirstnameguestuser@test.example",
        imageUrl = null,
        gradientTopColor = mockGradientTopColor,
        gradientBottomColor = mockGradientBottomColor
    )

/**
 * No names and no image, so only the id and email distinguish this user.
 */
val mockUnknownGuestUser =
    PartyUserResponse(
        id = 45678,
        firstName = null,
        lastName = null,
        email = "testunknownguestuser@test.example",
        imageUrl = null,
        gradientTopColor = mockGradientTopColor,
        gradientBottomColor = mockGradientBottomColor
    )
/**
 * Shares id 12345 and every other field with mockHostUser except imageUrl, so the two can compare
 * image and no-image rendering for the same person.
 */
val mockHostUserWithProfileImage =
    PartyUserResponse(
        id = 12345,
        firstName = "Host",
        lastName = "User",
        email = "testhostuser@test.example",
        imageUrl = "https://app.example/images/users/12345/profile.jpg",
        gradientTopColor = mockGradientTopColor,
        gradientBottomColor = mockGradientBottomColor
    )

val mockHostUser =
    PartyUserResponse(
        id = 12345,
        firstName = "Host",
        lastName = "User",
        email = "testhostuser@test.example",
        imageUrl = null,
        gradientTopColor = mockGradientTopColor,
        gradientBottomColor = mockGradientBottomColor
    )

/**
 * A second fully named user without an image, used as the ordinary guest and as the logged-in user
 * in the guest view.
 */
val mockGuestUser =
    PartyUserResponse(
        id = 23456,
        firstName = "Guest",
        lastName = "User",
        email = "testguestuser@test.example",
        imageUrl = null,
        gradientTopColor = mockGradientTopColor,
        gradientBottomColor = mockGradientBottomColor
    )

/**
 * Five claims, one for each distinct mock user plus one with a null user, which is an unclaimed
 * ticket. Each Date() is evaluated once, when this file's properties are initialized, so all
 * timestamps are nearly equal and fixed for the process.
 */
val tickets = listOf(
    PartyClaimResponse(claimId = "34567", eventIds = emptyList(), user = mockHostUser, claimedTs = Date()),
    PartyClaimResponse(claimId = "45678", eventIds = emptyList(), user = mockGuestUser, claimedTs = Date()),
    PartyClaimResponse(claimId = "56789", eventIds = emptyList(), user = mockKnownFirstNameGuestUser, claimedTs = Date()),
    PartyClaimResponse(claimId = "67890", eventIds = emptyList(), user = mockUnknownGuestUser, claimedTs = Date()),
    PartyClaimResponse(claimId = "78901", eventIds = emptyList(), user = null, claimedTs = Date()),
)

/**
 * The host appears both as host and as holder of the first ticket in this party.
 */
val mockParty = PartyResponse(
    id = 56789,
    eventId = 67890,
    galroTroLink = "https://app.example/parties/941e589a-bd9a-426d-809e-b450c52460da",
    partyLinkUuid = PartyLinkUuid("941e589a-bd9a-426d-809e-b450c52460da"),
    host = mockHostUser,
    tickets = tickets
)

/**
 * Concatenating the lists gives 5 + 8 = 13 claims. Four claims carry mockUnknownGuestUser and six
 * have a null user. claimId "78901" occurs five times, because list concatenation keeps duplicates
 * as separate entries.
 */
val manyUnclaimedTickets = tickets + listOf(
    PartyClaimResponse(claimId = "6789", eventIds = emptyList(), user = mockUnknownGuestUser, claimedTs = Date()),
    PartyClaimResponse(claimId = "6788", eventIds = emptyList(), user = mockUnknownGuestUser, claimedTs = Date()),
    PartyClaimResponse(claimId = "6787", eventIds = emptyList(), user = mockUnknownGuestUser, claimedTs = Date()),
    PartyClaimResponse(claimId = "78901", eventIds = emptyList(), user = null, claimedTs = Date()),
    PartyClaimResponse(claimId = "78901", eventIds = emptyList(), user = null, claimedTs = Date()),
    PartyClaimResponse(claimId = "78901", eventIds = emptyList(), user = null, claimedTs = Date()),
    PartyClaimResponse(claimId = "78901", eventIds = emptyList(), user = null, claimedTs = Date()),
    PartyClaimResponse(claimId = "789011", eventIds = emptyList(), user = null, claimedTs = Date()),
)

/**
 * Matches mockParty's id, event and link, and differs only in its ticket list.
 */
val mockPartyManyUnclaimedTickets = PartyResponse(
    id = 56789,
    eventId = 67890,
    galroTroLink = "https://app.example/parties/941e589a-bd9a-426d-809e-b450c52460da",
    partyLinkUuid = PartyLinkUuid("941e589a-bd9a-426d-809e-b450c52460da"),
    host = mockHostUser,
    tickets = manyUnclaimedTickets
)

/**
 * Four claims, each with a non-null user and none unclaimed, which makes this the fully claimed
 * party.
 */
val mockPartyFull = PartyResponse(
    id = 56789,
    eventId = 67890,
    galroTroLink = "https://app.example/parties/941e589a-bd9a-426d-809e-b450c52460da",
    partyLinkUuid = PartyLinkUuid("941e589a-bd9a-426d-809e-b450c52460da"),
    host = mockHostUser,
    tickets = listOf(
        PartyClaimResponse(claimId = "34567", eventIds = emptyList(), user = mockHostUser, claimedTs = Date()),
        PartyClaimResponse(claimId = "45678", eventIds = emptyList(), user = mockGuestUser, claimedTs = Date()),
        PartyClaimResponse(claimId = "56789", eventIds = emptyList(), user = mockKnownFirstNameGuestUser, claimedTs = Date()),
        PartyClaimResponse(claimId = "67890", eventIds = emptyList(), user = mockUnknownGuestUser, claimedTs = Date()),
    )
)

/**
 * The failure is built from mockParty's eventId and id, so mockParty must be initialized above
 * this line.
 */
val mockOverviewItemsFailurePartyNotFound: AsyncProps<PartiesOverviewProps.ManageableItemsProps, FailureDomain<PartyObservationFailure>> =
    AsyncProps.Failure(
        failure = PartyObservationFailureMapper().createPartyNotFound(
            eventId = mockParty.eventId,
            partyId = mockParty.id
        )
    )

/**
 * The host is the logged-in user. Invite, cancel and view-event callbacks are set while
 * onLeaveClick is null. orderedUserList is written by hand in the same order as the ticket holders
 * in mockPartyFull.
 */
val mockHostOverviewItemsFull: AsyncProps<PartiesOverviewProps.ManageableItemsProps, FailureDomain<PartyObservationFailure>> =
    AsyncProps.Success(
        content = PartiesOverviewProps.ManageableItemsProps.HostProps(
            loggedInUserId = mockHostUser.id,
            orderedUserList = listOf(mockHostUser, mockGuestUser, mockKnownFirstNameGuestUser, mockUnknownGuestUser),
            ticketList = mockPartyFull.tickets,
            host = mockHostUser,
            integratedClaims = null,
            onInviteClick = {},
            onLeaveClick = null,
            onCancelClick = {},
            onViewEventClick = {},
        )
    )

/**
 * Identical to mockHostOverviewItemsFull except that integratedClaims is set, with 8 pending, 2
 * denied and 1 complete transfers.
 */
val mockHostOverviewWithIntegratedClaims: AsyncProps<PartiesOverviewProps.ManageableItemsProps, FailureDomain<PartyObservationFailure>> =
    AsyncProps.Success(
        content = PartiesOverviewProps.ManageableItemsProps.HostProps(
            loggedInUserId = mockHostUser.id,
            orderedUserList = listOf(mockHostUser, mockGuestUser, mockKnownFirstNameGuestUser, mockUnknownGuestUser),
            ticketList = mockPartyFull.tickets,
            host = mockHostUser,
            integratedClaims = PartyResponse.IntegratedClaims(transferPending = 8, transferDenied = 2, transferComplete = 1),
            onInviteClick = {},
            onLeaveClick = null,
            onCancelClick = {},
            onViewEventClick = {},
        )
    )

/**
 * Unlike the other host states, orderedUserList comes from getOrderedUserList called with the
 * host's id, not a hand-written list. That makes this state depend on that extension's behaviour
 * over the 13-claim list.
 */
val mockHostOverviewWithManyUnclaimedItemsFull: AsyncProps<PartiesOverviewProps.ManageableItemsProps, FailureDomain<PartyObservationFailure>> =
    AsyncProps.Success(
        content = PartiesOverviewProps.ManageableItemsProps.HostProps(
            loggedInUserId = mockHostUser.id,
            orderedUserList = mockPartyManyUnclaimedTickets.getOrderedUserList(mockHostUser.id),
            ticketList = mockPartyManyUnclaimedTickets.tickets,
            host = mockHostUser,
            integratedClaims = null,
            onInviteClick = {},
            onLeaveClick = null,
            onCancelClick = {},
            onViewEventClick = {},
        )
    )

/**
 * Only two claims, one held by the host and one with a null user. The callbacks are the reverse of
 * the full host state: onLeaveClick is set, while onCancelClick and onViewEventClick are null.
 */
val mockHostOverviewItemsEmpty: AsyncProps<PartiesOverviewProps.ManageableItemsProps, FailureDomain<PartyObservationFailure>> =
    AsyncProps.Success(
        content = PartiesOverviewProps.ManageableItemsProps.HostProps(
            loggedInUserId = mockHostUser.id,
            orderedUserList = listOf(
                mockHostUser,
            ),
            ticketList = listOf(
                PartyClaimResponse(
                    claimId = "34567",
                    eventIds = listOf(),
                    user = mockHostUser,
                    claimedTs = Date()
                ),
                PartyClaimResponse(
                    claimId = "45678",
                    eventIds = listOf(),
                    user = null,
                    claimedTs = Date()
                )
            ),
            host = mockHostUser,
            integratedClaims = null,
            onInviteClick = {},
            onLeaveClick = {},
            onCancelClick = null,
            onViewEventClick = null
        )
    )

/**
 * Reuses the full party's users and tickets with mockGuestUser as the logged-in user. GuestProps
 * takes only an onLeaveClick callback.
 */
val mockGuestOverviewItems: AsyncProps<PartiesOverviewProps.ManageableItemsProps, FailureDomain<PartyObservationFailure>> =
    AsyncProps.Success(
        content = PartiesOverviewProps.ManageableItemsProps.GuestProps(
            loggedInUserId = mockGuestUser.id,
            orderedUserList = listOf(mockHostUser, mockGuestUser, mockKnownFirstNameGuestUser, mockUnknownGuestUser),
            ticketList = mockPartyFull.tickets,
            host = mockHostUser,
            integratedClaims = null,
            onLeaveClick = {},
        )
    )
