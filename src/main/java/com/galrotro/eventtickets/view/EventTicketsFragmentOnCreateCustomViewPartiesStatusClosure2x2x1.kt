/*
 * Supplies the parties status when called, reading it from the fragment's props state at that
 * moment; the result is null when no legacy view model is set.
 */
package com.galrotro.eventtickets.view

import com.galrotro.domain.common.model.party.PartiesStatus

internal class EventTicketsFragmentOnCreateCustomViewPartiesStatusClosure2x2x1(
    private val fragment: EventTicketsFragment,
) : () -> PartiesStatus? {
    override fun invoke(): PartiesStatus? {
        return fragment.propsState.value.legacyViewModel?.partiesStatus
    }
}
