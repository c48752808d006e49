package com.galrotro.android.bulkticketsale.view

import androidx.navigation.NavHostController
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType

/**
 * A tapped payout method is selected, then the choice is finished: doneAction when given, else
 * back one screen, else the sheet closes.
 */
internal class BulkTicketSalePreferencesComposablesPayoutByCurrencyTypeClosure1x1(
  private val onUserSelectedPayout: (PrelistPayoutMethodType) -> Unit,
  private val payoutMethod: PrelistPayoutMethodType,
  private val doneAction: (() -> Unit)?,
  private val navController: NavHostController?,
  private val closeAction: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    onUserSelectedPayout(payoutMethod)
    if (doneAction != null) {
      doneAction.invoke()
    } else if (navController == null || !navController.popBackStack()) {
      closeAction()
    }
  }
}
