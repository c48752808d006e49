/*
 * Navigates the preferences graph to the splits-selection route, then reports a SPLITS section
 * visit through the props callback.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.java.tracker.TsmEnumSellItemItemType

internal class BulkTicketSalePreferencesComposablesEntryPointClosure1x2(
  private val navController: NavHostController,
  private val loadedProps: BulkPreferencesProps.Loaded?,
) : () -> Unit {
  /**
   * The SPLITS report always comes after the navigate call. Without loaded props, navigation still
   * happens and the report is simply skipped.
   */
  override fun invoke() {
    navController.navigate(
      BulkTicketSalePreferencesDestination.SplitsSelect.route,
    )

    loadedProps?.onUserNavigatedToPreferenceSection?.invoke(TsmEnumSellItemItemType.SPLITS)
  }
}
