package com.galrotro.android.bulkticketsale.view

import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.java.tracker.TsmEnumSellPreferencePageType

/**
 * Back from the quantity page: pops one screen, or closes the sheet when there is none to pop, and reports the exit.
 */
internal class BulkTicketSalePreferencesComposablesQuantityClosure1x1(
  private val navController: NavHostController,
  private val closeAction: () -> Unit,
  private val props: BulkPreferencesProps.Loaded,
) : () -> Unit {
  override fun invoke() {
    if (navController == null || !navController.popBackStack()) {
      closeAction()
    }
    props.onUserExitedPreferenceSection(TsmEnumSellPreferencePageType.QUANTITY)
  }
}
