/*
 * Previews the fullscreen party creation form in an invalid state and a valid state. Each preview
 * builds PartiesCreationProps inside SgPreview and passes them to PartiesCreationFullscreen. The
 * valid preview keeps a reserved count in state, so its two callbacks change that count and the
 * form redraws with the new numbers.
 */
package com.galrotro.parties.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.parties.presentation.PartiesCreationProps
import com.galrotro.parties.presentation.ReservedForGuestsProps

@Composable
fun PreviewInvalidPartiesCreation() {
    val ticketCount = 25
    SgPreview {
        // Leaves the optional callbacks and the name lookup null, marks the reserved count invalid
        // and attaches no failure.
        val props = PartiesCreationProps(
            ticketCount = ticketCount,
            onEditGuestsClicked = null,
            onPartySizeChanged = null,
            onAutopartyToggled = {},
            onGotoPrivacyPolicyClicked = {},
            onMoreInfoClicked = null,
            onCreatePartyClicked = {},
            getName = null,
            failure = null,
            reservedForGuestsProps = ReservedForGuestsProps.Invalid("") to false,
            onAutopartyHelpClicked = {},
            isInProgress = false,
        )
        PartiesCreationComposables.PartiesCreationFullscreen(
            props = props
        )
    }
}

@Composable
fun PreviewValidPartiesCreation() {
    val ticketCount = 25
    // Held outside the preview content so the callbacks below can update it
    var reserved by remember {
        mutableStateOf(24)
    }
    SgPreview {
        val props = PartiesCreationProps(
            ticketCount = ticketCount,
            onEditGuestsClicked = remember<() -> Unit> {
                {
                    // Adds one back up to the cap of 24; together with the guard below, this keeps
                    // reserved between 0 and 24.
                    if (reserved != 24) reserved++
                }
            },
            onPartySizeChanged = remember<() -> Unit> {
                {
                    if (reserved > 0) reserved--
                }
            },
            onAutopartyToggled = {},
            onGotoPrivacyPolicyClicked = {},
            onMoreInfoClicked = {},
            onCreatePartyClicked = {},
            getName = null,
            failure = GalroTroRestrictedApiFailureDomain.createTimeout() as GalroTroRestrictedApiFailureDomain.Failure,
            reservedForGuestsProps = ReservedForGuestsProps.Valid(reserved.toString(), ticketCount - reserved) to false,
            onAutopartyHelpClicked = {},
            isInProgress = false,
        )
        PartiesCreationComposables.PartiesCreationFullscreen(
            props = props
        )
    }
}
