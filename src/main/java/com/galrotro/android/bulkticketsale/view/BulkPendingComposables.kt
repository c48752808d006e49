/*
 * Shows the waiting screen for a bulk listing submission, with an error overlay that fades in on
 * failure. PendingScreen keeps the most recent Displayed props and the most recent FailedToSubmit
 * props in remembered state. It draws the progress content from the cached Displayed props and
 * fades the error content in or out depending on whether the current props are FailedToSubmit.
 * PendingScreenContent draws a spinner, a pluralized heading, an optional completed-of-total line
 * and a disclaimer pinned to the bottom. It also asks for a fresh listing status each time the
 * lifecycle reaches ON_RESUME.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle

import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkPendingScreenProps
import com.galrotro.android.compose.lifecycle.OnLifecycleEvent
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.modifier.paddingVerticalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText

object BulkPendingComposables {

    @Composable
    fun PendingScreen(
        props: BulkPendingScreenProps,
    ) {
        // The last received props of each kind are kept so they stay on screen after the props change.
        val cachedPropsForCrossfade: BulkPendingScreenProps.Displayed? = remember { mutableStateOf<BulkPendingScreenProps.Displayed?>(null) }.apply {
            // This apply block runs on every recomposition, but it writes the state only when the
            // props match this kind, so the value survives props of other kinds. For example,
            // Displayed(2 of 5) followed by FailedToSubmit leaves this value at Displayed(2 of 5).
            if (props is BulkPendingScreenProps.Displayed) {
                value = props
            }
        }.value

        // Keeping the error props lets AnimatedVisibility still render ErrorContent during its
        // fade-out after the props stop being FailedToSubmit.
        val errorPropsForCrossfade: BulkPendingScreenProps.FailedToSubmit? = remember { mutableStateOf<BulkPendingScreenProps.FailedToSubmit?>(null) }.apply {
            if (props is BulkPendingScreenProps.FailedToSubmit) {
                value = props
            }
        }.value

        // Visibility follows the current props, not the caches, so any other kind of props starts
        // the fade-out.
        val showError = props is BulkPendingScreenProps.FailedToSubmit

        // Until some Displayed props have arrived, nothing is drawn here.
        if (cachedPropsForCrossfade != null) {
            PendingScreenContent(cachedPropsForCrossfade)
        }

        // Once any error has been seen, this stays in composition, and only the visible flag
        // toggles the fade.
        if (errorPropsForCrossfade != null) {
            AnimatedVisibility(
                visible = showError,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                BulkTicketSaleErrorComposables.ErrorContent(
                    modifier = Modifier.fillMaxSize(),
                    props = errorPropsForCrossfade.errorProps,
                )
            }
        }
    }

    @Composable
    fun PendingScreenContent(
        props: BulkPendingScreenProps.Displayed,
    ) {
        // Every time the lifecycle reaches ON_RESUME, for instance when returning to this screen,
        // the listing status is requested again.
        OnLifecycleEvent { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) props.onRefreshListingStatus()
        }

        Box(
            modifier = Modifier
                .background(DesignSystemTheme.colors.backgroundPrimary)
                .fillMaxSize()
                .paddingLayoutMargins(),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator(
                    color = DesignSystemTheme.colors.iconSpecial,
                )
                Spacer(modifier = Modifier.height(GalroTroTheme.dimensions.contentVerticalSpacingStandard))
                DesignSystemText(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = pluralStringResource(
                        R.plurals.bulk_submitting_listings,
                        props.totalListings,
                    ),
                    style = DesignSystemTypography.Style.Heading4,
                    color = DesignSystemTypography.Color.Primary,
                    textAlign = TextAlign.Center,
                )

                // The progress line is skipped for a single listing. With completedListings 2 and
                // totalListings 5, the string receives 2 and then 5 as its format arguments.
                if (props.totalListings > 1) {
                    DesignSystemText(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = stringResource(
                            R.string.bulk_submit_progress,
                            props.completedListings,
                            props.totalListings,
                        ),
                        style = DesignSystemTypography.Style.Text2,
                        color = DesignSystemTypography.Color.Secondary,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // This inner Box fills the padded outer Box, so the disclaimer sits at the bottom
            // while the Column stays centred.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter,
            ) {
                DesignSystemText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .paddingVerticalMargins(),
                    text = stringResource(R.string.bulk_submit_progress_disclaimer),
                    style = DesignSystemTypography.Style.Text3,
                    color = DesignSystemTypography.Color.Secondary,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
