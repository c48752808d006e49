/*
 * Builds the payout picker content: it splits the loaded props' available payout methods by
 * currency code into a USD group and a CAD group. Each non-empty group is drawn through
 * PayoutByCurrencyType inside a vertically scrolling, margin-padded column. Each section gets its
 * own title, flag icon and disclaimer from currencyDisclaimerConfig. All sections share the same
 * navController, selection callback and close and done actions.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.domain.common.model.core.CurrencyCode

/**
 * navController and doneAction may be null; this class passes them and closeAction to each
 * rendered section without using them itself.
 */
internal class BulkTicketSalePreferencesComposablesPayoutClosure2(
  private val props: BulkPreferencesProps.Loaded,
  private val navController: NavHostController?,
  private val closeAction: () -> Unit,
  private val doneAction: (() -> Unit)?,
) : @Composable (() -> Unit) {
  @Composable override fun invoke() {
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState())
        .paddingLayoutMargins(),
      verticalArrangement = Arrangement.Absolute.spacedBy(GalroTroTheme.dimensions.contentVerticalSpacingStandard),
      horizontalAlignment = Alignment.Start,
    ) {
      // Methods whose currency code is neither USD nor CAD land in neither list and are not shown.
      // An empty availablePayoutMethods gives an empty column.
      val usdPayoutMethods = props.availablePayoutMethods.filter { it.currency.code == CurrencyCode.USD }
      val cadPayoutMethods = props.availablePayoutMethods.filter { it.currency.code == CurrencyCode.CAD }

      if (usdPayoutMethods.isNotEmpty()) {
        BulkTicketSalePreferencesComposables.PayoutByCurrencyType(
          title = stringResource(R.string.bulk_get_paid_in_usd),
          disclaimer = props.currencyDisclaimerConfig.getDisclaimerForCurrency(CurrencyCode.USD),
          currencyIconPainter = painterResource(R.drawable.ic_usa),
          payoutMethods = usdPayoutMethods,
          navController = navController,
          onUserSelectedPayout = props.onUserSelectedPayout,
          closeAction = closeAction,
          doneAction = doneAction,
        )

        // Separate the USD section from the CAD section that follows
        if (cadPayoutMethods.isNotEmpty()) {
          // For example, 2 USD and 0 CAD methods render only the USD section. 2 USD and 1 CAD
          // methods render USD, then this divider, then CAD.
          DesignSystemDivider()
        }
      }

      // This check is independent of the USD branch, so a CAD-only list shows the CAD section with
      // no divider above it.
      if (cadPayoutMethods.isNotEmpty()) {
        BulkTicketSalePreferencesComposables.PayoutByCurrencyType(
          title = stringResource(R.string.bulk_get_paid_in_cad),
          disclaimer = props.currencyDisclaimerConfig.getDisclaimerForCurrency(CurrencyCode.CAD),
          currencyIconPainter = painterResource(R.drawable.ic_canada),
          payoutMethods = cadPayoutMethods,
          navController = navController,
          onUserSelectedPayout = props.onUserSelectedPayout,
          closeAction = closeAction,
          doneAction = doneAction,
        )
      }
    }
  }
}
