/*
 * Renders the US bank inputs as two numeric text fields inside a column. The routing number is
 * capped at 9 characters and the account number at 17, and each field forwards edits to its own
 * update callback.
 */
package com.galrotro.android.payout.view.countrycomposables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.galrotro.android.payout.view.PayoutInputComposables
import com.galrotro.android.payout.view.R
import com.galrotro.android.sdk.payout.Field

public object UnitedStatesComposables {

    @Composable
    public fun ColumnScope.UnitedStatesBankInputs(
        routingValue: Field,
        onRoutingUpdate: (String) -> Unit,
        accountValue: Field,
        onAccountUpdate: (String) -> Unit,
    ) {
        // The remembered lambda is rebuilt only when onRoutingUpdate changes, so the field gets
        // the same callback instance across recompositions.
        PayoutInputComposables.EditTextField(
            field = routingValue,
            label = stringResource(R.string.sg_routing_number),
            keyboardType = KeyboardType.NumberPassword,
            characterLimit = 9,
            onValueChange = remember(onRoutingUpdate) { { newType -> onRoutingUpdate(newType) } },
        )
        // Sets ImeAction.Done on this field, while the routing field above sets no imeAction.
        PayoutInputComposables.EditTextField(
            field = accountValue,
            label = stringResource(R.string.sg_account_number),
            keyboardType = KeyboardType.NumberPassword,
            characterLimit = 17,
            imeAction = ImeAction.Done,
            onValueChange = remember(onAccountUpdate) { { onAccountUpdate(it) } },
        )
    }
}
