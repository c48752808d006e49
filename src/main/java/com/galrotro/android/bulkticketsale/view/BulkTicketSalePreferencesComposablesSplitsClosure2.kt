/*
 * Renders the split options from loaded bulk-preference props as a vertically scrolling column of
 * preference buttons, one per option in list order. The class is itself a composable function
 * object, so an instance can be passed wherever composable content is expected. Each button's
 * click handler is a separate function object built from the same props, the chosen option and the
 * done, navigation and close callbacks.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins

/**
 * Content of the splits preference screen: one preference button per available split option.
 */
internal class BulkTicketSalePreferencesComposablesSplitsClosure2(
    val props: BulkPreferencesProps.Loaded,
    val doneAction: (() -> Unit)?,
    val navController: NavHostController?,
    val closeAction: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Scroll is applied before the padding, so the layout margins sit inside the scrollable
        // area and scroll with the buttons.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .paddingLayoutMargins(),
            verticalArrangement = Arrangement.Absolute.spacedBy(GalroTroTheme.dimensions.contentVerticalSpacingStandard),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null option list, like an empty one, leaves the column with no children.
            props.availableSplitOptions?.forEach {
                // A missing label shows as an empty title. The subtitle prefers the short
                // description and falls back to the full description, which may itself be null.
                BulkTicketSalePreferencesComposables.PreferenceButton(
                    onClick = BulkTicketSalePreferencesComposablesSplitsClosure2x1x1x1(
                        props,
                        it,
                        doneAction,
                        navController,
                        closeAction
                    ),
                    title = it.label ?: "",
                    annotationText = it.annotationText,
                    subtitle = it.shortDescription ?: it.description
                )
            }
        }
    }
}
