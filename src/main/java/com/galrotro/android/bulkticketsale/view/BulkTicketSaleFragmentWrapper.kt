/*
 * Wraps the fragment for navigation, turning destination args into the bundle the fragment reads
 * back.
 */
package com.galrotro.android.bulkticketsale.view

import com.galrotro.android.ui.fragments.SgFragmentWrapper
import com.galrotro.contract.navigation.destination.BulkTicketSaleNavDestination

public class BulkTicketSaleFragmentWrapper : SgFragmentWrapper<BulkTicketSaleFragment>(BulkTicketSaleFragment::class) {

    public companion object {
        public fun create(args: BulkTicketSaleNavDestination.Args): BulkTicketSaleFragmentWrapper {
            // The bundle must be set before attachment, since onCreate calls requireArguments().
            return BulkTicketSaleFragmentWrapper().also { instance ->
                instance.arguments = args.toBundle()
            }
        }
    }
}
