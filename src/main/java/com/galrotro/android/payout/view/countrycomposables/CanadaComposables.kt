/*
 * Lays out the Canadian bank-detail inputs inside the caller's column in the order transit,
 * institution, account, which differs from the parameter order, where institution comes first.
 * Each input takes its Field and forwards every edited string unchanged to its own callback, so
 * all value state stays with the caller. All three use a numeric password keyboard and a fixed
 * character limit handed to the shared EditTextField.
 */
package com.galrotro.android.payout.view.countrycomposables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.galrotro.android.payout.view.PayoutInputComposables
import com.galrotro.android.payout.view.R
import com.galrotro.android.sdk.payout.Field

object CanadaComposables {
    @Composable
    fun ColumnScope.CanadianBankInputs(
        institutionNumber: Field,
        onInstitutionNumberUpdate: (String) -> Unit,
        transitValue: Field,
        onTransitChange: (String) -> Unit,
        accountValue: Field,
        onAccountValueUpdate: (String) -> Unit,
    ) {
        val transitLabel = stringResource(R.string.transit_number)
        val transitMaxLength = 5
        PayoutInputComposables.EditTextField(
            field = transitValue,
            characterLimit = transitMaxLength,
            label = transitLabel,
            keyboardType = KeyboardType.NumberPassword,
            onValueChange = { onTransitChange(it) }
        )

        val institutionLabel = stringResource(R.string.institution_number)
        val institutionMaxLength = 3
        PayoutInputComposables.EditTextField(
            field = institutionNumber,
            characterLimit = institutionMaxLength,
            label = institutionLabel,
            keyboardType = KeyboardType.NumberPassword,
            onValueChange = { onInstitutionNumberUpdate(it) }
        )


        val accountLabel = stringResource(R.string.sg_account_number)
        // Only the last input, the account number, sets Done as its IME action; the transit and
        // institution inputs leave imeAction to EditTextField's default.
        val imeAction = ImeAction.Done
        val accountMaxLength = 14
        PayoutInputComposables.EditTextField(
            field = accountValue,
            characterLimit = accountMaxLength,
            label = accountLabel,
            keyboardType = KeyboardType.NumberPassword,
            imeAction = imeAction,
            onValueChange = { onAccountValueUpdate(it) }
        )

    }
}
