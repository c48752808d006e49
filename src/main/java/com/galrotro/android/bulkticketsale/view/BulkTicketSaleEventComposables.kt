/*
 * Renders the event-pricing step of a bulk ticket sale: a modal bottom sheet wrapping a pager with
 * one page per event, plus an error variant, a dot page indicator and a helper that decides where
 * continuing leads. EventScreen owns the sheet state, a separate nav controller for the
 * preferences sheet and a coroutine scope, and passes them to closure builders that produce the
 * sheet content and the screen content. EventScreenContent shares a pixel height between the pager
 * pages, which report it, and a background box, which reads it. One PagerState is read by the
 * indicator and the pager and is scrolled by navigateToSummaryOrFirstIncompleteEvent, which must
 * run in a coroutine because the scroll animates.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleDestination
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import com.galrotro.android.bulkticketsale.presentation.props.loadedOrNull
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.bottomsheet.DesignSystemModalBottomSheetLayout
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins

/**
 * The event step of the bulk sale: one pager page per event for pricing, with the preferences and
 * seat perks bottom sheet.
 */
object BulkTicketSaleEventComposables {

    /**
     * The sheet follows the model's bottom sheet state; its content is the preferences or the seat
     * perks, and its visibility changes are reported. The disclaimer action is only given while
     * the price disclaimer sheet is available.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun EventScreen(
        eventScreenProps: BulkTicketSaleEventScreenProps,
        preferencesProps: BulkPreferencesProps,
        bottomSheetState: BulkTicketSaleModel.BottomSheetState,
        back: () -> Unit,
        navController: NavHostController,
        pagerState: PagerState,
        openDisclaimerBottomSheet: (() -> Unit)?,
    ) {
        // The sheet starts hidden and only changes through the effects below, which act on this
        // state.
        val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
        // A second nav controller, separate from navController, so the sheet's own screens
        // navigate without touching the outer back stack.
        val preferencesNavController = rememberNavController()
        // The closures get this scope because scrolling the pager and changing the sheet state are
        // suspend calls and cannot run directly from click handlers.
        val coroutineScope = rememberCoroutineScope()

        // Keyed on bottomSheetState, so the effect is cancelled and restarted each time the
        // model's sheet state changes.
        LaunchedEffect(bottomSheetState, block = BulkTicketSaleEventComposablesEventScreenClosure(bottomSheetState, sheetState))
        // Keyed on sheetState.isVisible, so this effect runs again each time the sheet appears or
        // disappears.
        LaunchedEffect(
            sheetState.isVisible,
            block = BulkTicketSaleEventComposablesEventScreenClosure5(eventScreenProps, sheetState, preferencesProps, preferencesNavController),
        )

        // With sheetGesturesEnabled set to false, the sheet is driven by sheetState and not by
        // dragging; the sheet builder is also told whether a payout method type is already
        // selected, which is false while the preferences are not loaded.
        DesignSystemModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = { BulkTicketSaleEventComposablesEventScreenClosure3(
                bottomSheetState,
                preferencesProps,
                preferencesNavController,
                preferencesProps.loadedOrNull()?.selectedPayoutMethodType != null,
                eventScreenProps,
                pagerState,
                coroutineScope,
                sheetState,
            )(it) },
            sheetGesturesEnabled = false,
            content = { BulkTicketSaleEventComposablesEventScreenClosure4(
                eventScreenProps,
                back,
                pagerState,
                openDisclaimerBottomSheet ?: {},
                coroutineScope,
                navController,
            )() },
        )
    }

    /**
     * App bar, page indicator (only with more than one event), one pager page per event, and the
     * preferences button. A brand background is drawn behind the top of the first page, down to
     * where its price card's bottom half starts.
     */
    @Composable
    fun EventScreenContent(
        props: BulkTicketSaleEventScreenProps.WithEvents,
        onUserNavigatedBack: () -> Unit,
        pagerState: PagerState,
        onNavigateToSummary: () -> Unit,
        onUserTappedEditPrice: () -> Unit,
        onUserTappedEditPreferences: () -> Unit,
        onUserTappedDisclaimer: () -> Unit,
    ) {
        // Height in pixels of the brand background, set by a pager page through the callback
        // passed below; it stays 0 until a page reports, so at first no background is drawn.
        val backgroundBottom = remember { mutableFloatStateOf(0f) }
        // Density is needed to turn that pixel value into dp; at density 2.0, 300f px gives
        // 150.dp.
        val density = LocalDensity.current

        // A Box draws its children in order, so the background box sits under the Column declared
        // after it.
        Box(modifier = Modifier.fillMaxSize()) {
            // Reading floatValue here means this box recomposes with a new height whenever a page
            // reports a different value.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(with(density) { backgroundBottom.floatValue.toDp() })
                    .background(DesignSystemTheme.colors.backgroundPrimaryAlt),
            )

            // The Column holds, top to bottom, the app bar, the indicator, the pager and the
            // preferences button.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                BulkTicketSaleAppBarComposables.BulkTicketSaleAppBar(
                    props = props,
                    onUserNavigatedBack = onUserNavigatedBack,
                )

                // With a single event the indicator is hidden, because one dot would carry no
                // information.
                AnimatedVisibility(
                    visible = props.eventsProps.size > 1,
                    content = { BulkTicketSaleEventComposablesBulkTicketSaleContentClosure1x1(props, pagerState)(this) },
                )

                // weight(1f) gives the pager all height left after the app bar, the indicator and
                // the button, so the button stays at the bottom.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Top,
                    pageContent = { BulkTicketSaleEventComposablesBulkTicketSaleContentClosure1x2(
                        props,
                        { backgroundBottom.floatValue = it },
                        onUserTappedEditPrice,
                        onNavigateToSummary,
                        pagerState,
                        onUserTappedDisclaimer,
                    )(this, it) },
                )

                // The button opens the preferences through onUserTappedEditPreferences; its text
                // comes from a string resource.
                DesignSystemTextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .paddingLayoutMargins()
                        .bulkShimmer(props.isLoading),
                    style = DesignSystemButtonStyle.Secondary,
                    text = stringResource(R.string.bulk_set_your_preferences),
                    onClick = onUserTappedEditPreferences,
                )
            }
        }
    }

    /**
     * The error screen keeps the app bar, so the user can still leave.
     */
    @Composable
    fun EventScreenError(
        props: BulkTicketSaleEventScreenProps.Error,
        onUserNavigatedBack: () -> Unit,
    ) {
        // The column fills the screen over the primary background, with no pager or sheet.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(DesignSystemTheme.colors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The same app bar as the loaded screen, so back navigation behaves the same in both
            // states.
            BulkTicketSaleAppBarComposables.BulkTicketSaleAppBar(
                props = props,
                onUserNavigatedBack = onUserNavigatedBack,
            )
            // ErrorContent fills the space left under the app bar.
            BulkTicketSaleErrorComposables.ErrorContent(
                modifier = Modifier.fillMaxSize(),
                props = props.errorProps,
            )
        }
    }

    /**
     * One dot per event; the current page's dot is filled.
     */
    @Composable
    fun PageIndicator(
        props: BulkTicketSaleEventScreenProps.WithEvents,
        pagerState: PagerState,
    ) {
        // Dots are 6.dp apart and centred as a group across the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = GalroTroTheme.dimensions.contentVerticalSpacingSmall),
            horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One 8.dp circle per event; with 3 events and currentPage 1, the middle dot gets the
            // highlight colour.
            repeat(props.eventsProps.size) { index ->
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .background(
                            color = if (index == pagerState.currentPage) {
                                // Colour of the dot at the current page.
                                DesignSystemTheme.colors.iconPrimaryAlt
                            } else {
                                // Colour of every other dot.
                                DesignSystemTheme.colors.iconTertiary
                            },
                            shape = CircleShape,
                        ),
                )
            }
        }
    }

    /**
     * Goes to the first loaded event whose price is not valid yet; when every event has a valid
     * price, opens the summary. Nothing happens before the events are loaded.
     */
    suspend fun navigateToSummaryOrFirstIncompleteEvent(
        props: BulkTicketSaleEventScreenProps,
        navController: NavHostController,
        pagerState: PagerState,
    ) {
        // Returns early with neither a scroll nor navigation when the props are not in a loaded
        // state.
        val loaded = props.loadedOrNull() ?: return
        // indexOfFirst gives -1 when every price is valid; with validity [true, false, false] it
        // gives 1.
        val firstIncompleteIndex = loaded.eventsProps.indexOfFirst { !it.isPriceValid }
        // A non-negative index means at least one event still needs a valid price.
        if (firstIncompleteIndex >= 0) {
            // Suspends until the scroll animation ends, so the caller must be inside a coroutine.
            pagerState.animateScrollToPage(firstIncompleteIndex)
        } else {
            // Reached only when no event is incomplete, including the case of an empty event list.
            navController.navigate(BulkTicketSaleDestination.Summary.route)
        }
    }
}
