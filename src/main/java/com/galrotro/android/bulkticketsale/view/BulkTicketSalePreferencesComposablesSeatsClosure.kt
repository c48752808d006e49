package com.galrotro.android.bulkticketsale.view

import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.java.tracker.TsmEnumSellPreferencePageType

/**
 * Back from the seats page: pops one screen, or closes the sheet when there is none to pop, and reports the exit as the quantity section it belongs to.
 */
internal class BulkTicketSalePreferencesComposablesSeatsClosure(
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
