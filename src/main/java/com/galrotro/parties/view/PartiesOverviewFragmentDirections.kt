/*
 * Gives the one argument-free navigation action from the parties overview to the remove-guests
 * graph. The class cannot be instantiated.
 */
package com.galrotro.parties.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PartiesOverviewFragmentDirections private constructor() {
  companion object {
    fun actionFragmentPartiesOverviewToNavigationPartiesRemoveGuests(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentPartiesOverview_to_navigation_parties_remove_guests)
  }
}
