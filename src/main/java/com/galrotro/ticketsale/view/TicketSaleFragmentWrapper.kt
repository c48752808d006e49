/*
 * Wraps TicketSaleFragment for navigation; create stores the destination arguments as a bundle on
 * the new wrapper.
 */
package com.galrotro.ticketsale.view

import com.galrotro.android.ui.fragments.SgFragmentWrapper
import com.galrotro.contract.navigation.destination.TicketSaleNavDestination

class TicketSaleFragmentWrapper : SgFragmentWrapper<TicketSaleFragment>(TicketSaleFragment::class) {
    companion object {
        fun create(args: TicketSaleNavDestination.Args): TicketSaleFragmentWrapper {
            return TicketSaleFragmentWrapper().apply {
                // The arguments belong to the wrapper instance, set before it is returned to the
                // caller.
                arguments = args.toBundle()
            }
        }
    }
}
