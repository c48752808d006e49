package com.galrotro.android.bulkticketsale.view

import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.domain.common.model.sales.BulkSplitOption

/**
 * A tapped split option is selected, then the choice is finished: doneAction when given, else back
 * one screen, else the sheet closes.
 */
internal class BulkTicketSalePreferencesComposablesSplitsClosure2x1x1x1(
  private val props: BulkPreferencesProps.Loaded,
  private val splitOption: BulkSplitOption,
  private val doneAction: (() -> Unit)?,
  private val navController: NavHostController?,
  private val closeAction: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    props.onUserSelectedSplits(splitOption)
    if (doneAction != null) {
      doneAction.invoke()
    } else if (navController == null || !navController.popBackStack()) {
      closeAction()
    }
  }
}
