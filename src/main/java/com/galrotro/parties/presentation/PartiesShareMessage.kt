/*
 * Messages that the parties-share screen handles: a back-navigation request, two kinds of
 * dismissal, and the success or failure result of loading party share data.
 */
package com.galrotro.parties.presentation

sealed interface PartiesShareMessage {

    /**
     * Because Navigation is sealed, a handler can match every navigation request in one branch.
     */
    sealed interface Navigation : PartiesShareMessage {
        sealed interface Request : Navigation {
            /**
             * Navigate back to the previous screen
             */
            object Back : Request
        }
    }

    object OnShareSheetDismissed : PartiesShareMessage

    /**
     * Exactly one of these two cases comes back from a load, and each carries its own payload.
     */
    sealed interface OnGetPartiesShareData : PartiesShareMessage {

        data class Success(
            val partyShareData: PartiesShareModel.PartyShareData,
        ) : OnGetPartiesShareData

        data class Failure(
            val failure: PartiesShareModel.PartyShareDataFailure,
        ) : OnGetPartiesShareData
    }

    object OnDismissed : PartiesShareMessage
}
