/*
 * Builds a full-screen remove-guests screen from a nullable props object. A null props shows a
 * spinner, otherwise a lazy list of guest names. A header with a back button, a footer submit
 * button and a confirmation dialog sit around it. The selected guests, found by filtering the
 * loaded form data on isSelected, drive the footer label and the dialog's names and button label.
 * Closing is routed through one handleBackPress flag shared by the system back handler and the
 * header button.
 */
package com.galrotro.parties.view.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.extensions.NavigationBars
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.dialog.DesignSystemConfirmationDialog
import com.galrotro.android.design.compose.component.dialog.DesignSystemConfirmationDialogButton
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingVerticalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.parties.presentation.PartiesRemoveGuestsProps
import com.galrotro.parties.presentation.PartiesRemoveGuestsProps.ConfirmationProps
import com.galrotro.parties.presentation.PartiesRemoveGuestsProps.RemovableGuestProps
import com.galrotro.parties.view.R
import com.galrotro.parties.view.toUserName
import com.galrotro.parties.view.toUserNamesList
import com.galrotro.presentation.props.successOrNull

object PartiesRemoveGuestsComposables {
    /**
     * Entry point; props may be null and each child composable handles that case itself.
     */
    @Composable
    internal fun RemoveGuestsFullscreen(props: PartiesRemoveGuestsProps?) {
        NavigationBars.NavigationStatusBarColor(com.galrotro.android.design.legacy.color.R.color.sg_palette_white)

        // Plain local rather than remembered state, so it is re-read from props on every
        // recomposition; clearing it in a callback only blocks repeat calls until the next
        // recomposition.
        var handleBackPress = props?.handleBackPress ?: false

        // The enabled flag is read at composition: when props is null or handleBackPress is false,
        // back presses are not intercepted here and fall through to the system.
        BackHandler(handleBackPress) {
            if (handleBackPress) {
                handleBackPress = false
                props?.onClickClose?.invoke()
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(DesignSystemTheme.colors.backgroundPrimary)
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Uses the same guard as the back handler, so the header button and system back
            // together call onClickClose at most once per composition.
            HeaderBar(onClickClose = {
                if (handleBackPress) {
                    handleBackPress = false
                    props?.onClickClose?.invoke()
                }
            })

            // Null props means nothing is loaded yet; non-null props with data that
            // successOrNull() does not return leaves the list empty rather than showing the
            // spinner.
            if (props != null) {
                // weight(1f) gives the list all height left over by the header and footer, keeping
                // the footer at the bottom.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                            vertical = DesignSystemTheme.dimensions.contentVerticalSpacingLarge
                        ),
                ) {
                    props.asyncFormData.successOrNull()?.let { guestRemovalFormItems(it) }
                }
            } else {
                Loading()
            }

            FooterBar(props = props)
        }

        // Composed outside the Column so it overlays the screen; null props maps to Hidden and
        // missing data maps to an empty guest list.
        ConfirmationDialog(
            confirmationProps = props?.confirmationProps ?: ConfirmationProps.Hidden,
            guestsToRemove = props?.asyncFormData?.successOrNull()?.filter { it.isSelected } ?: emptyList()
        )
    }

    @Composable
    internal fun ConfirmationDialog(
        confirmationProps: ConfirmationProps,
        guestsToRemove: List<RemovableGuestProps>
    ) {
        // Emits nothing unless the state is Visible.
        if (confirmationProps is ConfirmationProps.Visible) {
            val context = LocalContext.current
            val guestNames = guestsToRemove.map { it.guest.toUserName(context) }
            // Display names are joined into one string that fills the blurb's format argument.
            val guestNamesString = guestNames.toUserNamesList(context)
            // Both buttons are enabled only while onConfirm is non-null, yet the dialog can still
            // be dismissed through onDismissRequest. The confirm label is pluralised on
            // guestsToRemove.size, e.g. two selected guests pick the plural form for 2.
            DesignSystemConfirmationDialog(
                titleText = stringResource(
                    R.string.sg_parties_overview_remove_guests_title
                ),
                contentText = stringResource(
                    R.string.sg_parties_remove_guests_blurb,
                    guestNamesString
                ),
                cancelButton = DesignSystemConfirmationDialogButton.Cancel(
                    text = stringResource(com.galrotro.android.ui.R.string.sg_cancel),
                    onClick = confirmationProps.onDismiss,
                    isEnabled = confirmationProps.onConfirm != null
                ),
                confirmButton = DesignSystemConfirmationDialogButton.Confirm(
                    text = pluralStringResource(
                        R.plurals.sg_parties_remove_guests_button,
                        guestsToRemove.size
                    ),
                    onClick = { confirmationProps.onConfirm?.invoke() },
                    isEnabled = confirmationProps.onConfirm != null,
                    style = DesignSystemButtonStyle.Critical,
                ),
                onShown = confirmationProps.onShow,
                onDismissRequest = confirmationProps.onDismiss,
            )
        }
    }

    @Composable
    private fun Loading() {
        // Centres a spinner in the space the Column gives it below the header.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }

    @Composable
    private fun HeaderBar(
        onClickClose: () -> Unit
    ) {
        // The title is centred by the Box while the back button is pinned to the start edge and
        // the divider to the bottom, so the title stays centred regardless of the button's width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .systemBarsPadding()
                .paddingVerticalMargins()
                .padding(top = DesignSystemTheme.dimensions.iconButtonMediumVerticalContentMargin),
            contentAlignment = Alignment.Center,
        ) {
            PartiesButtonComposables.BackButton(
                onClick = onClickClose,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = DesignSystemTheme.dimensions.contentHorizontalSpacing)
            )

            DesignSystemText(
                text = stringResource(R.string.sg_parties_overview_remove_guests_title),
                style = DesignSystemTypography.Style.Text1Strong,
                color = DesignSystemTypography.Color.Primary,
            )

            DesignSystemDivider(modifier = Modifier.align(Alignment.BottomCenter))
        }
    }

    @Composable
    private fun FooterBar(
        props: PartiesRemoveGuestsProps?,
    ) {
        // A null onSubmitClicked gives Disabled; otherwise the button is Inactive, meaning usable
        // but not pressed.
        val configuration = DesignSystemControlConfiguration.rememberControlConfiguration(
            state = if (props?.onSubmitClicked == null) {
                DesignSystemControlConfiguration.State.Disabled
            } else {
                DesignSystemControlConfiguration.State.Inactive
            }
        )

        // Falls back to 0 when props or loaded data are absent.
        val selectedGuestsCount = props?.asyncFormData?.successOrNull()?.count { it.isSelected } ?: 0

        // Without a submit callback the button prompts to select guests; with one it shows the
        // pluralised remove label, e.g. three selected guests give the form for 3.
        val text = if (props?.onSubmitClicked == null) {
            stringResource(R.string.sg_parties_remove_guests_select_guests)
        } else {
            pluralStringResource(
                R.plurals.sg_parties_remove_guests_button,
                selectedGuestsCount
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .systemBarsPadding(),
            contentAlignment = Alignment.Center,
        ) {
            DesignSystemDivider(modifier = Modifier.align(Alignment.TopCenter))

            // The click invokes onSubmitClicked only if it is present, so a disabled-state click
            // with null props does nothing.
            DesignSystemTextButton(
                onClick = { props?.onSubmitClicked?.invoke() },
                modifier = Modifier
                    .fillMaxWidth()
                    .paddingHorizontalMargins()
                    .padding(vertical = 20.dp),
                text = text,
                style = DesignSystemButtonStyle.Critical,
                configuration = configuration,
            )
        }
    }

    /**
     * Extension on LazyListScope so it can add rows directly inside the LazyColumn; each guest
     * becomes one text row of its display name, and selection state is not shown here.
     */
    private fun LazyListScope.guestRemovalFormItems(
        props: List<RemovableGuestProps>,
    ) {
        // Items have no explicit key, so rows are identified by position in the list.
        items(props) { guestProps ->
            DesignSystemText(
                text = guestProps.guest.toUserName(LocalContext.current),
                style = DesignSystemTypography.Style.Text1Strong,
                color = DesignSystemTypography.Color.Primary,
            )
        }
    }
}
