/*
 * Shows a one-time rationale dialog before asking for location or notification permission.
 * PermissionModal picks the title, body and button texts for the given PermissionType and hands
 * them to the private GenericPermissionModal. That function keeps a remembered isFirstShown flag
 * and renders a DesignSystemAlertDialog only while the flag and shouldShowDialog are both true.
 * Any dismissal or button click clears the flag before calling the caller's callback, so the
 * dialog stays hidden while this composition lives.
 */
package com.galrotro.permissions.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.compose.component.dialog.DesignSystemAlertDialog
import com.galrotro.android.design.compose.component.dialog.DesignSystemAlertDialogButtonConfig
import com.galrotro.permissions.presentation.PermissionType

object PermissionModalComposables {
    /**
     * The when has to cover every PermissionType so that each of the four vals is assigned exactly
     * once; adding a type without a branch will not compile.
     */
    @Composable
    fun PermissionModal(
        shouldShowDialog: Boolean,
        permissionType: PermissionType,
        onFirstShowModal: () -> Unit,
        onDismissCallback: () -> Unit,
        onConfirmCallback: () -> Unit
    ) {
        val titleText: String
        val contentText: String
        val confirmButtonText: String
        val dismissButtonText: String

        when (permissionType) {
            PermissionType.FINE_LOCATION -> {
                titleText = stringResource(R.string.location_permission)
                contentText = stringResource(R.string.dialog_location_rationale)
                confirmButtonText = stringResource(R.string.allow_location_permission)
                // The dismiss label comes from the shared ui module's resources and is the same in
                // both branches.
                dismissButtonText = stringResource(com.galrotro.android.ui.R.string.sg_dont_allow)
            }
            PermissionType.NOTIFICATION -> {
                titleText = stringResource(R.string.notification_permission)
                contentText = stringResource(R.string.dialog_notification_rationale)
                confirmButtonText = stringResource(R.string.allow_notifications)
                dismissButtonText = stringResource(com.galrotro.android.ui.R.string.sg_dont_allow)
            }
        }

        GenericPermissionModal(
            shouldShowDialog = shouldShowDialog,
            titleText = titleText,
            contentText = contentText,
            confirmButtonText = confirmButtonText,
            dismissButtonText = dismissButtonText,
            onFirstShowModal = onFirstShowModal,
            onDismissCallback = onDismissCallback,
            onConfirmCallback = onConfirmCallback
        )
    }

    @Composable
    private fun GenericPermissionModal(
        modifier: Modifier = Modifier,
        shouldShowDialog: Boolean,
        titleText: String,
        contentText: String,
        confirmButtonText: String,
        dismissButtonText: String,
        onFirstShowModal: () -> Unit,
        onDismissCallback: () -> Unit,
        onConfirmCallback: () -> Unit
    ) {
        // Cleared once the user acts on the dialog so it is not shown again.
        var isFirstShown: Boolean by remember { mutableStateOf(true) }

        // Once isFirstShown is false, turning shouldShowDialog back on does not show the dialog
        // again; only leaving the composition and resetting the remembered state does.
        if (isFirstShown && shouldShowDialog) {
            // The constant key runs the effect once each time this branch enters composition. If
            // shouldShowDialog goes false and then true while isFirstShown is still true,
            // onFirstShowModal fires again.
            LaunchedEffect(true) {
                onFirstShowModal()
            }

            // A dismiss request from the dialog itself is handled the same way as the dismiss
            // button.
            val onDismissRequest: () -> Unit = {
                isFirstShown = false
                onDismissCallback()
            }
            // The flag is cleared before the callback, so the dialog goes away on the next
            // recomposition even if the caller leaves shouldShowDialog true.
            val confirmClick: () -> Unit = {
                isFirstShown = false
                onConfirmCallback()
            }
            val dismissClick: () -> Unit = {
                isFirstShown = false
                onDismissCallback()
            }
            // The confirm action is the primary button and the dismiss action the secondary.
            DesignSystemAlertDialog(
                modifier = modifier,
                onDismissRequest = onDismissRequest,
                titleText = titleText,
                contentText = contentText,
                primaryButtonConfig = DesignSystemAlertDialogButtonConfig.Visible(
                    text = confirmButtonText,
                    onClick = confirmClick
                ),
                secondaryButtonConfig = DesignSystemAlertDialogButtonConfig.Visible(
                    text = dismissButtonText,
                    onClick = dismissClick
                )
            )
        }
    }
}
