/*
 * Helpers for payout screens map countries and local field errors to string resource ids and turn
 * any field error into display text during composition. A modifier scrolls a field into view once
 * while it is the attention target.
 */
package com.galrotro.android.payout.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource

import com.galrotro.android.payout.presentation.props.NeedsAttention
import com.galrotro.android.sdk.payout.ApiDrivenError
import com.galrotro.android.sdk.payout.Field
import com.galrotro.android.sdk.payout.FieldError
import com.galrotro.android.sdk.payout.LocalError
import com.galrotro.contract.navigation.destination.PayoutCountry

/**
 * The receiver is not changed, so callers must keep the returned copy.
 */
fun Field.update(value: String): Field = this.copy(input = value)

/**
 * There is no else branch, so a new country needs a mapping here before this compiles.
 */
val PayoutCountry.countryRes: Int
    get() = when (this) {
        PayoutCountry.USA -> R.string.united_states
        PayoutCountry.CANADA -> R.string.canada
    }

val PayoutCountry.countryBankRes: Int
    get() = when (this) {
        PayoutCountry.USA -> R.string.american_bank
        PayoutCountry.CANADA -> R.string.canadian_bank
    }

val LocalError.errorRes: Int
    get() = when (this) {
        FieldError.Blank -> com.galrotro.android.ui.R.string.sg_error_required_field
        FieldError.Invalid -> R.string.sge_error_invalid_field_verbose
        FieldError.SsnInvalid -> R.string.sg_error_ssn_required
        FieldError.NotAtLeast18 -> R.string.sg_error_dob_range_invalid
    }

val FieldError.userFacingErrorMessage: String
    @Composable
    get() = when (this) {
        is LocalError -> stringResource(id = errorRes)
        is ApiDrivenError -> errorMessage
    }

// Scrolls the field into view once while it is the current attention target.
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.payoutFieldOneTimeAttentionGrabber(
    bringIntoViewRequester: BringIntoViewRequester,
    viewDesignation: NeedsAttention.Target,
    currentlyNeedsAttention: NeedsAttention,
): Modifier = this.composed {
    // If either check fails, the modifier is returned as is and no requester is attached.
    if (currentlyNeedsAttention is NeedsAttention.Some &&
        currentlyNeedsAttention.target == viewDesignation
    ) {
        // Keyed on the target, so recompositions with the same target do not scroll again.
        LaunchedEffect(key1 = viewDesignation) {
            bringIntoViewRequester.bringIntoView()
            currentlyNeedsAttention.onAttentionGrabbed()
        }
        // The requester must be attached here for bringIntoView to know which element to scroll
        // to.
        this.bringIntoViewRequester(bringIntoViewRequester)
    } else {
        this
    }
}
