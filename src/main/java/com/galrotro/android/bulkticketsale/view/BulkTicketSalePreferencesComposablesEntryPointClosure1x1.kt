/*
 * Navigates the preferences graph to the quantity-selection route, then reports a QUANTITY section
 * visit through the props callback.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.java.tracker.TsmEnumSellItemItemType

internal class BulkTicketSalePreferencesComposablesEntryPointClosure1x1(
  private val navController: NavHostController,
  private val loadedProps: BulkPreferencesProps.Loaded?,
) : () -> Unit {
  /**
   * Navigation runs even when loadedProps is null. Only the tracking report is dropped in that
   * case, because of the safe call.
   */
  override fun invoke() {
    navController.navigate(BulkTicketSalePreferencesDestination.QuantitySelect.route)

    loadedProps?.onUserNavigatedToPreferenceSection?.invoke(TsmEnumSellItemItemType.QUANTITY)
  }
}
