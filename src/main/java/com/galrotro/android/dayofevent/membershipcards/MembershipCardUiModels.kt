/*
 * Pairs an optional header, held apart from the load state, with the card's Async UI state.
 */
package com.galrotro.android.dayofevent.membershipcards

import com.galrotro.presentation.Async

data class MembershipCardUiModels(
    val headerUiModel: MembershipCardHeaderUiModel?,
    val uiModel: Async<MembershipCardUiModel, Throwable>,
)
