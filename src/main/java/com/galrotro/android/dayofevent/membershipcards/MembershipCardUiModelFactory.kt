/*
 * Builds the screen's UI models from a MembershipCardState by switching on the card's Async state.
 * Uninitialized and Loading both give a loading model. Failure passes its throwable through
 * unchanged, and Success maps the response. In the first two branches the header comes from the
 * pointer data when it exists, so a header can show before the card itself arrives.
 */
package com.galrotro.android.dayofevent.membershipcards

import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import com.galrotro.domain.common.model.mytickets.MyTicketsCard
import com.galrotro.kotlin.extensions.exhaustive
import com.galrotro.presentation.Async

object MembershipCardUiModelFactory {
    fun from(state: MembershipCardState): MembershipCardUiModels {
        return when (val membershipCard = state.membershipCard) {
            is Async.Uninitialized,
            is Async.Loading,
            -> buildLoadingModel(state.membershipCardPointerData)

            is Async.Failure,
            -> buildFailModel(membershipCard.failure, state.membershipCardPointerData)

            is Async.Success,
            -> buildSuccessModel(membershipCard.data)
        }
    }

    /**
     * The header is null without pointer data; otherwise it is built from the MyTicketsCard
     * already at hand, beside a Loading state.
     */
    private fun buildLoadingModel(pointerData: MyTicketsCard?): MembershipCardUiModels {
        return if (pointerData == null) {
            MembershipCardUiModels(
                headerUiModel = null,
                uiModel = Async.Loading,
            )
        } else {
            MembershipCardUiModels(
                headerUiModel = MembershipCardHeaderUiModel.fromMyTicketsCard(pointerData),
                uiModel = Async.Loading,
            )
        }
    }

    /**
     * Uses the same header rule as the loading model and wraps the given error as the Failure
     * state.
     */
    private fun buildFailModel(
        error: Throwable,
        pointerData: MyTicketsCard?,
    ): MembershipCardUiModels {
        return if (pointerData == null) {
            MembershipCardUiModels(
                headerUiModel = null,
                uiModel = Async.Failure(error),
            )
        } else {
            MembershipCardUiModels(
                headerUiModel = MembershipCardHeaderUiModel.fromMyTicketsCard(pointerData),
                uiModel = Async.Failure(error),
            )
        }
    }

    /**
     * A MembershipCard response builds the same header twice, once for the outer model and once
     * inside the success model. An Unknown response becomes a headerless failure carrying
     * UnknownCardTypeException. exhaustive makes the when cover every response type.
     */
    private fun buildSuccessModel(response: MembershipCardsResponse): MembershipCardUiModels {
        // A 1-to-1 mapping between the network model and the UI model
        return when (response) {
            is MembershipCardsResponse.MembershipCard -> MembershipCardUiModels(
                headerUiModel = MembershipCardHeaderUiModel.fromMembershipCard(response),
                uiModel = Async.Success(
                    MembershipCardUiModel(
                        headerUiModel = MembershipCardHeaderUiModel.fromMembershipCard(response),
                        additionalNotes = response.data.additionalNotes,
                    )
                )
            )

            is MembershipCardsResponse.Unknown -> MembershipCardUiModels(
                headerUiModel = null,
                uiModel = Async.Failure(UnknownCardTypeException()),
            )
        }.exhaustive
    }
}
