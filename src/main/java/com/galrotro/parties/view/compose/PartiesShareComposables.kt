/*
 * Renders the share screen's error state as a full-size box holding one failure toast, picked by
 * the type of props.error. A network failure hands its own failure object to the toast, while a
 * missing party falls back to the generic unknown-error text. Both toasts use the shared OK label
 * and pass dismissal back through props.onDismissed.
 */
package com.galrotro.parties.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrotro.android.ui.R.string as GalroTroStrings
import com.galrotro.parties.presentation.PartiesShareErrorToastProps
import com.galrotro.parties.presentation.PartiesShareModel.PartyShareDataFailure
import com.galrotro.parties.view.compose.PartiesErrorComposables.ApiFailureToast

object PartiesShareComposables {

    /**
     * Shows the share screen's load failure as a toast; dismissing it runs props.onDismissed. A
     * null error shows nothing.
     */
    @Composable
    fun PartiesShareErrorToastBottomSheet(props: PartiesShareErrorToastProps) {
        // The Box takes the full available size, so the toast is placed within the whole area
        // rather than a wrapped one.
        Box(modifier = Modifier.fillMaxSize()) {
            // Binding error to a val lets each branch smart-cast it; only the PartyNotFound toast
            // passes a null action click.
            when (val error = props.error) {
                is PartyShareDataFailure.RestrictedNetworkFailure -> ApiFailureToast(
                    failure = error.failure,
                    actionLabel = stringResource(id = GalroTroStrings.sg_ok),
                    onToastDismissed = props.onDismissed,
                )

                is PartyShareDataFailure.PartyNotFound -> ApiFailureToast(
                    failureMessage = stringResource(id = GalroTroStrings.sg_error_unknown),
                    actionLabel = stringResource(id = GalroTroStrings.sg_ok),
                    onActionClick = null,
                    onToastDismissed = props.onDismissed,
                )

                null -> Unit
            }
        }
    }
}
