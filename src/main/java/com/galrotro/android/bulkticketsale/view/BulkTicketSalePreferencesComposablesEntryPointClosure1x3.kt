/*
 * Navigates the preferences graph to the payout-selection route, then reports a PAYOUT_METHOD
 * section visit through the props callback.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.java.tracker.TsmEnumSellItemItemType

/**
 * loadedProps is non-null here, so the tracking report is made on every invocation, right after
 * navigate returns.
 */
internal class BulkTicketSalePreferencesComposablesEntryPointClosure1x3(
  private val navController: NavHostController,
  private val loadedProps: BulkPreferencesProps.Loaded,
) : () -> Unit {
  override fun invoke() {
    navController.navigate(BulkTicketSalePreferencesDestination.PayoutSelect.route)

    loadedProps.onUserNavigatedToPreferenceSection(TsmEnumSellItemItemType.PAYOUT_METHOD)
  }
}
