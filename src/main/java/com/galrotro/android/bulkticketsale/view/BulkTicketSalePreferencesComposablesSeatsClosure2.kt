/*
 * Builds a scrolling column of preference buttons, one per loaded seat selection. Each button's
 * click first reports the selection to the props and then ends the flow through the same fallback
 * the quantity and splits closures use: doneAction, then a back-stack pop, then closeAction.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins

/**
 * Content of the seats preference screen: one preference button per available seat selection;
 * a tapped one is selected, then the choice is finished: doneAction when given, else back one
 * screen, else the sheet closes.
 */
internal class BulkTicketSalePreferencesComposablesSeatsClosure2(
  private val props: BulkPreferencesProps.Loaded,
  private val doneAction: (() -> Unit)?,
  private val navController: NavHostController?,
  private val closeAction: () -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // verticalScroll lets a long list of selections scroll, and rememberScrollState keeps the
    // scroll position across recompositions.
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState())
        .paddingLayoutMargins(),
      verticalArrangement = Arrangement.Absolute.spacedBy(GalroTroTheme.dimensions.contentVerticalSpacingStandard),
      horizontalAlignment = Alignment.Start,
    ) {
      // An empty availableSeatSelections list renders an empty column with no buttons. A null
      // description shows as an empty title through orEmpty.
      props.seatSelectionProps.availableSeatSelections.forEach { seatSelection ->
        BulkTicketSalePreferencesComposables.PreferenceButton(
          onClick = {
            props.onUserSelectedSeats(seatSelection)
            if (doneAction != null) {
              // doneAction takes precedence: when it is given, the back stack is left untouched.
              doneAction.invoke()
            } else if (navController == null || !navController.popBackStack()) {
              // popBackStack returns false when nothing can be popped, so closeAction runs both
              // when there is no controller and when the back stack is empty.
              closeAction()
            }
          },
          title = seatSelection.description.orEmpty(),
        )
      }
    }
  }
}
