/*
 * Declares two design-time previews of TestPayoutContent, wrapped in SgPreview. One is driven by
 * the canadian_ok lookup handler and the other by canadian_individual, and each preview remembers
 * its own scroll state.
 */
@file:JvmName("CanadaComposablesKt")

package com.galrotro.android.payout.view.countrycomposables

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.galrotro.android.design.compose.preview.SgPreview

@Preview(
    name = "Banks",
    showBackground = true,
)
@Composable
private fun PreviewCanadianBank() {
    SgPreview {
        TestPayoutContent(lookupHandler = TestPayoutHandler.canadian_ok, scrollState = rememberScrollState())
    }
}

@Preview(
    name = "Mailing Address",
    showBackground = true,
)
@Composable
private fun PreviewCanadianPersonal() {
    SgPreview {
        TestPayoutContent(lookupHandler = TestPayoutHandler.canadian_individual, scrollState = rememberScrollState())
    }
}
