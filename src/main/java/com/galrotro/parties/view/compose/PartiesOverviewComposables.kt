/*
 * Renders a fullscreen party overview from PartiesOverviewProps. The screen has a tinted header
 * with a close button, an avatar facepile, host and member labels and an optional claims card,
 * followed by a divider and action rows that depend on the user's role. A confirmation dialog is
 * composed after everything else. props.manageableItems, an AsyncProps, decides what the header
 * and list show: an empty header on Loading, an error placeholder on Failure, and full content on
 * Success. Every action is a nullable callback from the props, and a null callback disables its
 * control. The back press and the close button share one remembered flag, so onDismissed runs at
 * most once for each props value.
 */
package com.galrotro.parties.view.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonSize
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.control.card.DesignSystemCardElevation
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.dialog.DesignSystemConfirmationDialog
import com.galrotro.android.design.compose.component.dialog.DesignSystemConfirmationDialogButton
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.modifier.paddingVerticalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.party.PartyUserResponse
import com.galrotro.domain.common.model.rally.ButtonColorType
import com.galrotro.kotlin.extensions.isNotNullOrBlank
import com.galrotro.parties.presentation.PartiesOverviewProps
import com.galrotro.parties.presentation.PartiesOverviewProps.ConfirmationProps
import com.galrotro.parties.presentation.PartiesOverviewProps.ManageableItemsProps
import com.galrotro.parties.view.AvatarSize
import com.galrotro.parties.view.PartiesAvatarUtils
import com.galrotro.parties.view.R
import com.galrotro.presentation.props.AsyncProps
import com.galrotro.presentation.props.successOrNull

/**
 * Groups the overview composables. PartiesOverviewFullscreen and ConfirmationDialog are the entry
 * points that callers can reach, and the private helpers below are only called from them.
 */
internal object PartiesOverviewComposables {

    /**
     * Builds the whole screen: the header, the divider and, on Success only, the action list, all
     * in one scrolling column, with the dialog composed after the column. If props.handleBackPress
     * is false, the flag starts false, so neither the system back press nor the close button calls
     * onDismissed.
     */
    @Composable
    fun PartiesOverviewFullscreen(props: PartiesOverviewProps) {
        // Starts from the props flag and is set to false once onDismissed is called, so later back
        // presses and close clicks in this composition are ignored until the flag is re-read from
        // new props.
        var handleBackPress by remember(props) { mutableStateOf(props.handleBackPress) }
        // While the flag is false the handler is disabled, so back presses go to whatever other
        // back handlers exist. The flag is checked again inside onBack so a second press in the
        // same frame cannot call onDismissed twice.
        BackHandler(
            enabled = handleBackPress,
            onBack = { if (handleBackPress) { handleBackPress = false; props.onDismissed() } },
        )
        // Background is applied before verticalScroll so it covers the viewport rather than only
        // the scrolled content. animateContentSize animates the height change when the list rows
        // appear after loading finishes.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(DesignSystemTheme.colors.backgroundPrimary)
                .verticalScroll(rememberScrollState())
                .animateContentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The close button goes through the same flag as the system back press, so both paths
            // call onDismissed only while it is still true.
            HeaderContainer(onDismissed = { if (handleBackPress) { handleBackPress = false; props.onDismissed() } }) {
                // The header draws its own loading, failure and success states, so the container
                // here does not branch on manageableItems.
                PartiesOverviewHeader(props = props)
            }

            DesignSystemDivider()
            // Only Success adds list rows. Loading and Failure leave just the header and divider,
            // since the header already shows the error placeholder on Failure.
            when (val manageablePropsAsync = props.manageableItems) {
                is AsyncProps.Success -> {
                    PartiesOverviewListItems(props = manageablePropsAsync.data)
                }

                else -> { }
            }
        }
        // Composed outside the Column, so the dialog depends only on confirmationProps and appears
        // whatever the load state of manageableItems.
        ConfirmationDialog(confirmationProps = props.confirmationProps)
    }

    /**
     * Maps each ConfirmationProps variant to a confirmation dialog, and Hidden renders nothing.
     * The two dialogs share the same shape and differ only in their strings: the title doubles as
     * the confirm label, and the cancel label is the nevermind string for CancelParty and the
     * cancel string for LeaveParty.
     */
    @Composable
    internal fun ConfirmationDialog(
        confirmationProps: ConfirmationProps,
    ) {
        when (confirmationProps) {
            is ConfirmationProps.Hidden -> {
                // no-op
            }

            is ConfirmationProps.CancelParty -> {
                // Both buttons use the same enabled check on onConfirm, so when onConfirm is null
                // the cancel button is disabled as well. onDismissRequest still passes onDismiss
                // through. The confirm click uses a safe call, so a click while onConfirm is null
                // does nothing.
                DesignSystemConfirmationDialog(
                    titleText = stringResource(id = R.string.sg_parties_overview_cancel_party_button_title),
                    contentText = stringResource(id = R.string.sg_parties_cancel_blurb),
                    cancelButton = DesignSystemConfirmationDialogButton.Cancel(
                        text = stringResource(id = com.galrotro.android.ui.R.string.sg_nevermind),
                        isEnabled = confirmationProps.onConfirm != null,
                        onClick = confirmationProps.onDismiss,
                    ),
                    confirmButton = DesignSystemConfirmationDialogButton.Confirm(
                        text = stringResource(id = R.string.sg_parties_overview_cancel_party_button_title),
                        style = DesignSystemButtonStyle.Critical,
                        isEnabled = confirmationProps.onConfirm != null,
                        onClick = { confirmationProps.onConfirm?.invoke() },
                    ),
                    onShown = confirmationProps.onShow,
                    onDismissRequest = confirmationProps.onDismiss,
                )
            }

            is ConfirmationProps.LeaveParty -> {
                // Same wiring as CancelParty: both buttons are enabled only when onConfirm is
                // non-null, and dismissal goes to onDismiss.
                DesignSystemConfirmationDialog(
                    titleText = stringResource(id = R.string.sg_parties_overview_leave_party_button_title),
                    contentText = stringResource(id = R.string.sg_parties_overview_leave_blurb),
                    cancelButton = DesignSystemConfirmationDialogButton.Cancel(
                        text = stringResource(id = com.galrotro.android.ui.R.string.sg_cancel),
                        isEnabled = confirmationProps.onConfirm != null,
                        onClick = confirmationProps.onDismiss,
                    ),
                    confirmButton = DesignSystemConfirmationDialogButton.Confirm(
                        text = stringResource(id = R.string.sg_parties_overview_leave_party_button_title),
                        style = DesignSystemButtonStyle.Critical,
                        isEnabled = confirmationProps.onConfirm != null,
                        onClick = { confirmationProps.onConfirm?.invoke() },
                    ),
                    onShown = confirmationProps.onShow,
                    onDismissRequest = confirmationProps.onDismiss,
                )
            }
        }
    }

    /**
     * Declared on ColumnScope so the Box can take weight(1f) from the enclosing Column. The Box
     * centres the header content and pins the close button to the top-end corner.
     */
    @Composable
    private fun ColumnScope.HeaderContainer(
        onDismissed: () -> Unit,
        content: @Composable BoxScope.() -> Unit,
    ) {
        // The gold tint marks out the header area that is separate from the list below it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .background(DesignSystemTheme.colors.palette.goldLight08),
            contentAlignment = Alignment.Center,
        ) {
            content()
            // Composed after content so it draws on top of the header. It is padded by
            // safe-drawing insets, system bars and the vertical margins before the theme top and
            // end spacing, which keeps it clear of status bars and cutouts. Start and bottom add
            // no extra padding.
            PartiesButtonComposables.CloseButton(
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.safeDrawing)
                    .systemBarsPadding()
                    .paddingVerticalMargins()
                    .padding(
                        start = 0.dp,
                        top = DesignSystemTheme.dimensions.iconButtonMediumVerticalContentMargin,
                        end = DesignSystemTheme.dimensions.contentHorizontalSpacing,
                        bottom = 0.dp,
                    )
                    .align(Alignment.TopEnd),
                onClick = onDismissed,
            )
        }
    }

    /**
     * Lays out the load-dependent header body in a weighted, centred inner column, then adds the
     * claims card below it when claims data exists.
     */
    @Composable
    private fun PartiesOverviewHeader(props: PartiesOverviewProps) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The spacedBy arrangement puts large vertical spacing between the facepile, the label
            // group and the invite button, and centres them vertically as a group.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .padding(
                        horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                        vertical = DesignSystemTheme.dimensions.contentVerticalSpacingLarge,
                    ),
                verticalArrangement = Arrangement.spacedBy(
                    space = DesignSystemTheme.dimensions.contentVerticalSpacingLarge,
                    alignment = Alignment.CenterVertically,
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Loading emits nothing, which leaves the tinted area empty until data arrives.
                when (val manageableItems = props.manageableItems) {
                    AsyncProps.Loading -> {}

                    is AsyncProps.Failure -> {
                        PartiesErrorComposables.ErrorPlaceholder()
                    }

                    is AsyncProps.Success -> {
                        // The utility orders avatars from the tickets, the host and the current
                        // user id, and returns the list to draw plus a count of avatars that did
                        // not fit. Both of these are passed to the facepile below.
                        val avatarList = PartiesAvatarUtils.getAvatarFacepileOrderedList(
                            tickets = manageableItems.data.partyTickets,
                            host = manageableItems.data.host,
                            currentUserId = manageableItems.data.userId,
                            buttonColorType = ButtonColorType.DARK,
                        )

                        PartiesAvatarFacepileComposables.AvatarFacePileWithClippingAndOverflow(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            users = avatarList.facepileList,
                            avatarSize = AvatarSize.XL,
                            overflowCount = avatarList.overflowCount,
                        )

                        // HostProps uses the fixed self label. GuestProps formats the other-host
                        // label with the host's calculatedName.
                        val hostText = when (val item = manageableItems.data) {
                            is ManageableItemsProps.HostProps -> stringResource(id = R.string.sg_parties_host_label_self)
                            is ManageableItemsProps.GuestProps -> stringResource(
                                id = R.string.sg_parties_host_label_other,
                                item.host.calculatedName,
                            )
                        }

                        // Groups the host label and the member line with the tighter grouped
                        // spacing, so they read as one block inside the wider spacedBy column.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingGrouped),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            DesignSystemText(
                                text = hostText,
                                style = DesignSystemTypography.Style.Heading3,
                                color = DesignSystemTypography.Color.Primary,
                                textAlign = TextAlign.Center,
                            )

                            // Builds one comma-separated line of member labels, with the current
                            // user shown as the "you" label.
                            val partyUsersString = getPartyUsersString(manageableItems.data.partyUsers, manageableItems.data.userId)
                            DesignSystemText(
                                text = partyUsersString,
                                style = DesignSystemTypography.Style.Text3,
                                color = DesignSystemTypography.Color.Secondary,
                                textAlign = TextAlign.Center,
                            )
                        }
                        (manageableItems.data as? ManageableItemsProps.HostProps)?.let {
                            // Only shown for HostProps. The button is disabled when onClickInvite
                            // is null, and the click uses a safe call, so it cannot throw while
                            // disabled.
                            DesignSystemTextButton(
                                size = DesignSystemButtonSize.Small,
                                configuration = DesignSystemControlConfiguration.rememberControlConfiguration(
                                    state = if (it.onClickInvite != null) {
                                        DesignSystemControlConfiguration.State.Active
                                    } else {
                                        DesignSystemControlConfiguration.State.Disabled
                                    },
                                ),
                                text = stringResource(id = R.string.sg_create_party_invite_guests),
                                onClick = { it.onClickInvite?.invoke() },
                            )
                        }
                    }
                }
            }

            // The card appears only when manageableItems is Success and integratedClaims is
            // non-null. It sits outside the weighted inner column, so it stays under the centred
            // header content.
            props.manageableItems.successOrNull()?.integratedClaims?.let { integratedClaims ->
                DesignSystemCard(
                    modifier = Modifier
                        .paddingLayoutMargins()
                        .border(
                            width = DesignSystemTheme.dimensions.buttonBorderWidthActive,
                            color = DesignSystemTheme.colors.borderPrimary,
                            shape = DesignSystemTheme.shapes.card,
                        ),
                    contentPadding = PaddingValues(16.dp),
                    elevation = DesignSystemCardElevation.None,
                ) {
                    // The card is bordered with the primary border colour and has no elevation,
                    // with fixed 16dp inner padding around the claims text.
                    integratedClaimsContent(integratedClaims = integratedClaims)
                }
            }
        }
    }

    /**
     * Renders the action rows for the current role. A guest gets a single leave row, and a host
     * gets a remove-guests row and a cancel-party row separated by an inset divider. Each row is
     * enabled only when its callback is non-null, except cancel-party.
     */
    @Composable
    private fun PartiesOverviewListItems(props: ManageableItemsProps) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(DesignSystemTheme.colors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (props) {
                is ManageableItemsProps.GuestProps -> {
                    // Critical title colour marks leaving as destructive. The row is disabled when
                    // onClickLeaveParty is null, and the safe call makes a click do nothing in
                    // that state.
                    PartiesListItem(
                        titleText = stringResource(id = R.string.sg_parties_overview_leave_party_button_title),
                        titleColor = DesignSystemTypography.Color.Critical,
                        bodyText = stringResource(id = R.string.sg_parties_overview_leave_party_button_body),
                        isEnabled = props.onClickLeaveParty != null,
                        onClick = { props.onClickLeaveParty?.invoke() },
                    )
                }

                is ManageableItemsProps.HostProps -> {
                    // first host list item
                    PartiesListItem(
                        titleText = stringResource(id = R.string.sg_parties_overview_remove_guests_title),
                        titleColor = DesignSystemTypography.Color.Primary,
                        bodyText = stringResource(id = R.string.sg_parties_overview_remove_guests_button_body),
                        isEnabled = props.onClickRemoveGuests != null,
                        onClick = { props.onClickRemoveGuests?.invoke() },
                    )
                    // This divider is inset by the horizontal margins, unlike the full-width
                    // divider between the header and the list. The cancel row after it is always
                    // enabled and receives onClickCancelParty directly instead of a nullable
                    // wrapper.
                    DesignSystemDivider(
                        modifier = Modifier.paddingHorizontalMargins(),
                    )
                    // last known host list item
                    PartiesListItem(
                        titleText = stringResource(id = R.string.sg_parties_overview_cancel_party_button_title),
                        titleColor = DesignSystemTypography.Color.Critical,
                        bodyText = stringResource(id = R.string.sg_parties_overview_cancel_party_button_body),
                        isEnabled = true,
                        onClick = props.onClickCancelParty,
                    )
                }
            }
        }
    }

    /**
     * Formats the claimed and available counts from the claims data into one secondary Text3 line.
     */
    @Composable
    private fun integratedClaimsContent(integratedClaims: PartyResponse.IntegratedClaims) {
        // The string takes claimed then available as its format arguments, in that order.
        DesignSystemText(
            text = stringResource(
                id = R.string.sg_parties_integrated_claims,
                integratedClaims.claimed,
                integratedClaims.available,
            ),
            style = DesignSystemTypography.Style.Text3,
            color = DesignSystemTypography.Color.Secondary,
        )
    }

    /**
     * Maps each party user to a short display label and joins the labels with joinToString's
     * default ", " separator. For example, the current user, a user named Ana Lopez and a user
     * with only an email give "you label, Ana L-style label, email label". An empty list gives an
     * empty string.
     */
    @Composable
    private fun getPartyUsersString(
        partyUsers: List<PartyUserResponse>,
        userId: Long?,
    ): String {
        // return@map exits only the lambda for this user, so the matching entry becomes the "you"
        // string and mapping continues with the next user.
        return partyUsers.map { user ->
            if (userId != null && user.id == userId) {
                // Matching is by id and only when userId is non-null, so with a null userId nobody
                // gets the "you" label.
                return@map stringResource(id = R.string.sg_parties_overview_header_label_you)
            }

            val firstName = user.firstName
            val lastName = user.lastName
            // orEmpty lets the email fallback run on a null email: it then yields an empty name
            // part and an empty domain part.
            val email = user.email.orEmpty()

            when {
                // Both names present: the full first name and the first character of lastName go
                // into the format string. For example, Ana and Lopez pass "Ana" and 'L'.
                firstName.isNotNullOrBlank() && lastName.isNotNullOrBlank() -> stringResource(
                    id = R.string.sg_parties_first_name_last_initial,
                    firstName,
                    lastName.first(),
                )

                firstName.isNotNullOrBlank() -> firstName
                // With neither name usable, the label comes from the email. The text before '@'
                // becomes the name and the text after '@' becomes the domain. Kotlin's
                // substringBefore and substringAfter return the whole string when '@' is missing,
                // so an email without '@' fills both parts with the same text.
                lastName.isNotNullOrBlank() -> lastName
                else -> email.substringBefore(delimiter = '@')
                    .let { name ->
                        if (name.length > 8) {
                            // A name part longer than 8 characters is cut to its first 8 and
                            // wrapped in the truncated format. For example, an 11-character local
                            // part keeps characters 0 to 7 only.
                            stringResource(
                                id = R.string.sg_parties_overview_header_label_email_name_truncated,
                                name.substring(0, 8),
                            )
                        } else {
                            // Name parts of 8 characters or fewer, including empty ones, pass
                            // through unchanged to the email format.
                            name
                        }
                    }
                    .let { name ->
                        stringResource(
                            id = R.string.sg_parties_overview_header_label_email,
                            name,
                            email.substringAfter(delimiter = '@'),
                        )
                    }
            }
        }.joinToString()
    }
}
