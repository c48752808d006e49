/*
 * A function object that wraps the fragment's parsed navigation args into the overview
 * destination, passing Args through unchanged.
 */
package com.galrotro.parties.view

import com.galrotro.contract.navigation.destination.PartiesOverviewNavDestination

internal object PartiesOverviewFragmentOnCreateViewNavArgs : (PartiesOverviewFragmentArgs) -> PartiesOverviewNavDestination {
    override fun invoke(navArgs: PartiesOverviewFragmentArgs): PartiesOverviewNavDestination =
        PartiesOverviewNavDestination(navArgs.args)
}
