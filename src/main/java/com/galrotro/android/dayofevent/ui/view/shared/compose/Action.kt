/*
 * Models the clickable actions as a closed set of variants, each carrying its own click callback,
 * so `when` matches can be exhaustive.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

sealed interface Action {
    val onClick: () -> Unit

    data class ManageParty(override val onClick: () -> Unit) : Action
    data class ViewParty(override val onClick: () -> Unit) : Action
    data class Send(override val onClick: () -> Unit) : Action
    data class Sell(override val onClick: () -> Unit) : Action
}
