/*
 * Renders the wallet manager screen from a presentation Props object and holds no data of its own
 * beyond two pieces of UI state. WalletManager crossfades between a loading spinner, an error
 * placeholder and the sectioned list, according to the async content props. A LaunchedEffect
 * mirrors the separate wallet URI unwrap operation into a centered progress overlay and a bottom
 * toast. The list is built by LazyListScope extension helpers: a section header, then group labels
 * and card items, with a divider between sections. Private sample data and preview wrappers
 * exercise the content, loading, error and failure-toast paths.
 */
package com.galrotro.wallet.view.manager

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.composite.DesignSystemToast
import com.galrotro.android.design.compose.component.composite.DesignSystemToastState
import com.galrotro.android.design.compose.component.composite.DesignSystemToastStyle
import com.galrotro.android.design.compose.component.composite.rememberDesignSystemToastState
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.presentation.Async
import com.galrotro.presentation.props.AsyncProps
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.wallet.presentation.WalletManagerPresentation
import kotlinx.collections.immutable.persistentListOf

/**
 * Stacks the content, the operation spinner and the toast in one Box, and keeps the overlay and
 * toast in sync with the unwrap operation through an effect keyed on that operation.
 */
@Composable
@Suppress("UnusedPrivateMember", "NestedBlockDepth", "LongMethod")
fun WalletManager(props: WalletManagerPresentation.Props) {
    val context = LocalContext.current

    // Wrapped in remember, so the flag survives recomposition but not a configuration change;
    // after that, the restarted effect sets it again from the current operation.
    val isOngoingOperationInProgress: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }
    // Read through .value at each use, so every dismiss or show call goes to the current toast
    // state.
    val toastState: State<DesignSystemToastState> = rememberDesignSystemToastState()

    // Reflects the wallet URI unwrap operation in the progress indicator and the toast.
    LaunchedEffect(props.unwrapWalletUriOperation) {
        // The effect restarts whenever the operation changes, so each new state is handled once.
        // The block is a coroutine, not a composable, which is why messages come from
        // context.getString rather than stringResource.
        when (val operation = props.unwrapWalletUriOperation) {
            is Async.Loading -> {
                isOngoingOperationInProgress.value = true
                // Entering Loading clears any toast left from an earlier failure, so an old error
                // is not shown while a retry is running.
                toastState.value.dismiss()
            }
            is Async.Uninitialized,
            is Async.Success,
            -> {
                isOngoingOperationInProgress.value = false
                toastState.value.dismiss()
            }
            is Async.Failure -> {
                isOngoingOperationInProgress.value = false
                // The message is chosen by failure type: NotYetPrinted maps to the not-printed
                // text and RestrictedNetworkFailure to the short network error. The when has no
                // else branch, so a new failure subtype has to be mapped here.
                toastState.value.showToast(
                    message = when (operation.failure) {
                        is WalletManagerPresentation.Model.WalletUriUnwrapFailure.NotYetPrinted ->
                            context.getString(com.galrotro.wallet.view.R.string.sg_wallet_ticket_not_printed)
                        is WalletManagerPresentation.Model.WalletUriUnwrapFailure.RestrictedNetworkFailure ->
                            context.getString(com.galrotro.android.ui.R.string.sg_error_network_issue_short)
                    },
                    actionSpec = DesignSystemToastState.ActionSpec.Close { },
                    style = DesignSystemToastStyle.Critical,
                )
            }
        }
    }

    // Box draws its children in order, so the spinner overlay and the toast appear on top of the
    // crossfaded content.
    Box(
        modifier = Modifier.background(DesignSystemTheme.colors.backgroundSecondary),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The lambda branches on localProps, not props.contentProps, so the outgoing screen keeps
        // drawing its own state while it fades out.
        Crossfade(
            targetState = props.contentProps,
            modifier = Modifier.background(DesignSystemTheme.colors.backgroundSecondary),
            label = "wallet_manager_crossfade_transition",
        ) { localProps ->
            when (localProps) {
                is AsyncProps.Failure -> ErrorPlaceholder(
                    titleText = stringResource(com.galrotro.android.ui.R.string.sg_error_network_issue_very_short),
                    bodyText = stringResource(com.galrotro.android.ui.R.string.sg_error_network_issue),
                )
                is AsyncProps.Loading -> ContentLoading()
                is AsyncProps.Success -> if (localProps.data.isEmpty()) {
                    // A Success whose data reports empty is shown as an error with the not-printed
                    // body text, not as an empty list.
                    ErrorPlaceholder(
                        titleText = stringResource(com.galrotro.android.ui.R.string.sg_error_unknown),
                        bodyText = stringResource(com.galrotro.wallet.view.R.string.sg_wallet_ticket_not_printed),
                    )
                } else {
                    Content(localProps.data)
                }
            }
        }

        // Shown only while the unwrap operation is loading. It is separate from ContentLoading, so
        // it can appear over content that has already loaded.
        AnimatedVisibility(
            visible = isOngoingOperationInProgress.value,
            enter = fadeIn(),
            exit = fadeOut(),
            label = "wallet_manager_ongoing_operation_progress_visibility",
            modifier = Modifier.align(Alignment.Center)
        ) {
            CircularProgressIndicator(
                color = DesignSystemTheme.colors.iconSpecial,
            )
        }

        // Aligned to the bottom with layout margins; it shows whatever the effect above last
        // passed to showToast.
        DesignSystemToast(
            state = toastState.value,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .paddingLayoutMargins(),
        )
    }
}

/**
 * Lays out all sections in one LazyColumn with design-system margins and standard spacing.
 * ContentProps is iterated directly, and each element is a SectionProps.
 */
@Composable
private fun Content(props: WalletManagerPresentation.Props.ContentProps) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
            vertical = DesignSystemTheme.dimensions.contentVerticalMargin,
        ),
        verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
    ) {
        for ((sectionIndex, section) in props.withIndex()) {
            // A divider goes only before sections after the first. With two sections the order is:
            // header one and its groups, divider, header two and its groups; a single section gets
            // no divider.
            if (sectionIndex > 0) {
                item(contentType = ContentType.SectionDivider) {
                    sectionDividerContent()
                }
            }

            contentSection(section)
        }
    }
}

/**
 * A full-width divider with extra vertical padding on top of the column's own item spacing.
 */
@Composable
private fun sectionDividerContent() {
    DesignSystemDivider(
        modifier = Modifier.padding(vertical = DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
    )
}

/**
 * Emits one header item whose title is picked by section type, then one or more items for each
 * group. Items get a contentType but no key, so their identity in the list is their position.
 */
private fun LazyListScope.contentSection(props: WalletManagerPresentation.Props.SectionProps) {
    item(contentType = ContentType.SectionHeader) {
        DesignSystemText(
            text = when (props.type) {
                WalletManagerPresentation.Model.WalletItemGroup.Type.Tickets ->
                    stringResource(com.galrotro.wallet.view.R.string.sg_wallet_manager_tickets_section_title)
                WalletManagerPresentation.Model.WalletItemGroup.Type.Passes ->
                    stringResource(com.galrotro.wallet.view.R.string.sg_wallet_manager_passes_section_title)
            },
            style = DesignSystemTypography.Style.Heading4,
        )
    }

    // The when over the sealed group props is exhaustive, so each group kind has exactly one
    // rendering path.
    for (group in props.groups) {
        when (group) {
            is WalletManagerPresentation.Props.GroupProps.ExpandedGroupProps -> contentExpandedGroup(
                props = group,
            )
            is WalletManagerPresentation.Props.GroupProps.ManageableGroupProps -> contentManageableGroup(
                props = group,
            )
        }
    }
}

/**
 * An expanded group shows its label, then one card per manageable item, in list order.
 */
private fun LazyListScope.contentExpandedGroup(props: WalletManagerPresentation.Props.GroupProps.ExpandedGroupProps) {
    groupLabel(props.groupQualifier)

    for (manageableItem in props.manageableItems) {
        manageableItem(manageableItem)
    }
}

/**
 * A manageable group shows its label, then a single card that stands for the whole group.
 */
private fun LazyListScope.contentManageableGroup(props: WalletManagerPresentation.Props.GroupProps.ManageableGroupProps) {
    groupLabel(props.groupQualifier)

    manageableItem(props.content)
}

/**
 * Group qualifiers are shown as given, with no formatting or translation, in secondary strong
 * text.
 */
private fun LazyListScope.groupLabel(label: String) {
    item(contentType = ContentType.GroupHeader) {
        DesignSystemText(
            text = label,
            style = DesignSystemTypography.Style.Text2Strong,
            color = DesignSystemTypography.Color.Secondary,
        )
    }
}

/**
 * Each card is its own lazy item. Tapping it calls that item's onManageClicked, so the click
 * handling lives in the props.
 */
private fun LazyListScope.manageableItem(props: WalletManagerPresentation.Props.ManageableProps) {
    item(contentType = ContentType.ManageableItem) {
        DesignSystemCard(onClick = props.onManageClicked) {
            manageableItemContent(
                props = props,
            )
        }
    }
}

/**
 * Places the label and the value side by side, the label in secondary color and the value in
 * strong text.
 */
@Composable
private fun manageableItemContent(props: WalletManagerPresentation.Props.ManageableProps) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingGrouped),
        modifier = Modifier.paddingLayoutMargins(),
    ) {
        DesignSystemText(
            text = props.label,
            style = DesignSystemTypography.Style.Text2,
            color = DesignSystemTypography.Color.Secondary,
        )
        DesignSystemText(
            text = props.value,
            style = DesignSystemTypography.Style.Text2Strong,
        )
    }
}

/**
 * Sample data for the previews: two sections, each mixing an expanded and a manageable group.
 * Content turns it into 13 items: the tickets section gives 1 header + 1 label + 2 cards + 1 label
 * + 1 card = 6, then 1 divider, then the passes section gives 6 more.
 */
private val successfulContent = WalletManagerPresentation.Props.ContentProps(
    sections = persistentListOf(
        WalletManagerPresentation.Props.SectionProps(
            type = WalletManagerPresentation.Model.WalletItemGroup.Type.Tickets,
            groups = persistentListOf(
                WalletManagerPresentation.Props.GroupProps.ExpandedGroupProps(
                    groupQualifier = "Lower stadium • Supporters • Row 3 • 2x",
                    manageableItems = persistentListOf(
                        WalletManagerPresentation.Props.ManageableProps(
                            label = "Seat",
                            value = "2",
                            onManageClicked = {},
                        ),
                        WalletManagerPresentation.Props.ManageableProps(
                            label = "Seat",
                            value = "3",
                            onManageClicked = {},
                        ),
                    ),
                ),
                WalletManagerPresentation.Props.GroupProps.ManageableGroupProps(
                    groupQualifier = "Lower stadium • Supporters • Row 2 • 3x",
                    content = WalletManagerPresentation.Props.ManageableProps(
                        label = "Seats",
                        value = "2-4",
                        onManageClicked = {},
                    ),
                ),
            ),
        ),
        WalletManagerPresentation.Props.SectionProps(
            type = WalletManagerPresentation.Model.WalletItemGroup.Type.Passes,
            groups = persistentListOf(
                WalletManagerPresentation.Props.GroupProps.ManageableGroupProps(
                    groupQualifier = "Parking • Red lot • Row 4 • 4x",
                    content = WalletManagerPresentation.Props.ManageableProps(
                        label = "Spots",
                        value = "1-4",
                        onManageClicked = {},
                    ),
                ),
                WalletManagerPresentation.Props.GroupProps.ExpandedGroupProps(
                    groupQualifier = "Parking • Blue lot • Row 2 • 2x",
                    manageableItems = persistentListOf(
                        WalletManagerPresentation.Props.ManageableProps(
                            label = "Spot",
                            value = "2",
                            onManageClicked = {},
                        ),
                        WalletManagerPresentation.Props.ManageableProps(
                            label = "Spot",
                            value = "3",
                            onManageClicked = {},
                        ),
                    ),
                ),
            ),
        ),
    ),
)

/**
 * Shows only the list built from the sample data, without the crossfade, the overlay or the toast.
 */
@Composable
private fun PreviewContentTicketsAndPassesMixedGroups() {
    SgPreview {
        Content(successfulContent)
    }
}

/**
 * Wraps preview content in SgPreview on the primary background, aligned to the bottom center.
 */
@Composable
private fun WalletManagerPreview(content: @Composable () -> Unit) {
    SgPreview {
        Box(
            contentAlignment = Alignment.BottomCenter,
            modifier = Modifier.background(DesignSystemTheme.colors.backgroundPrimary),
        ) {
            content()
        }
    }
}

/**
 * Previews the full-content loading spinner inside the shared preview wrapper.
 */
@Suppress("FunctionNaming")
@Composable
private fun PreviewContentAddModeLoading() {
    WalletManagerPreview {
        ContentLoading()
    }
}

/**
 * Takes the full width inside layout margins and centers one spinner. WalletManager uses it for
 * AsyncProps.Loading.
 */
@Composable
private fun ContentLoading() {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .paddingLayoutMargins()
            .fillMaxWidth(),
    ) {
        CircularProgressIndicator(
            color = DesignSystemTheme.colors.iconSpecial,
        )
    }
}

/**
 * Shows a title and body text stacked at the start edge with grouped spacing. WalletManager uses
 * it for content failures and for empty successful content.
 */
@Composable
private fun ErrorPlaceholder(
    titleText: String,
    bodyText: String,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingGrouped),
        modifier = Modifier.paddingLayoutMargins(),
    ) {
        DesignSystemText(
            text = titleText,
            style = DesignSystemTypography.Style.Heading3,
        )

        DesignSystemText(
            text = bodyText,
            style = DesignSystemTypography.Style.Text2,
        )
    }
}

/**
 * Previews the placeholder with fixed sample strings.
 */
@Composable
fun PreviewErrorPlaceholder() {
    WalletManagerPreview {
        ErrorPlaceholder(
            titleText = "Error title",
            bodyText = "Error body",
        )
    }
}

/**
 * Combines a Success with no sections and a NotYetPrinted failure. On first composition the effect
 * sees the Failure and shows the critical toast with the not-printed message.
 */
@Composable
fun PreviewAddModeNotYetPrintedFailure() {
    WalletManagerPreview {
        WalletManager(
            props = WalletManagerPresentation.Props(
                screenMode = WalletManagerPresentation.Props.ScreenMode.Add,
                contentProps = AsyncProps.Success(
                    WalletManagerPresentation.Props.ContentProps(
                        sections = persistentListOf(),
                    ),
                ),
                unwrapWalletUriOperation = Async.Failure(
                    failure = WalletManagerPresentation.Model.WalletUriUnwrapFailure.NotYetPrinted,
                ),
                onDismissed = {},
            ),
        )
    }
}
