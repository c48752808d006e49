package com.galrotro.android.bulkticketsale.view

import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.java.tracker.TsmEnumSellPreferencePageType

/**
 * Back from the splits page: pops one screen when a controller exists, and reports the exit even
 * when it is null.
 */
internal class BulkTicketSalePreferencesComposablesSplitsClosure(
  private val navController: NavHostController?,
  private val props: BulkPreferencesProps.Loaded,
) : () -> Unit {
  override fun invoke() {
    if (navController != null) {
      navController.popBackStack()
    }
    props.onUserExitedPreferenceSection(TsmEnumSellPreferencePageType.SPLITS)
  }
}
