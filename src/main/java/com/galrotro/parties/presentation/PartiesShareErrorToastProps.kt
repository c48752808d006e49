/*
 * Pairs an optional share-data failure with a callback to run on dismissal.
 */
package com.galrotro.parties.presentation

data class PartiesShareErrorToastProps(
    val error: PartiesShareModel.PartyShareDataFailure?,
    val onDismissed: () -> Unit,
)
