package com.galrotro.android.bulkticketsale.view

import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps

/**
 * A tapped quantity is selected; when seats can be chosen for it the seats page opens next,
 * otherwise the choice is finished: doneAction when given, else back one screen, else the sheet
 * closes.
 */
internal class BulkTicketSalePreferencesComposablesQuantityClosure1x2x1(
  private val props: BulkPreferencesProps.Loaded,
  private val quantity: Int,
  private val showsSeatSelection: Boolean,
  private val navController: NavHostController?,
  private val doneAction: (() -> Unit)?,
  private val closeAction: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    props.onUserSelectedQuantity(quantity)
    if (showsSeatSelection && navController != null) {
      navController.navigate(BulkTicketSalePreferencesDestination.SeatSelection.route)
      return
    }
    if (doneAction != null) {
      doneAction.invoke()
    } else if (navController == null || !navController.popBackStack()) {
      closeAction()
    }
  }
}
