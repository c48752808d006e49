/*
 * Fills the summary screen's lazy list in a fixed order: a header, one row for each event, then up
 * to two optional disclaimers. Each row and callback is built from the props and callbacks passed
 * in; the list holds no state of its own.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedTextFromMarkdown

internal class BulkTicketSaleSummaryComposablesSummaryScreenContentClosure1x1(
    private val props: BulkTicketSaleSummaryScreenProps.WithEvents,
    private val onUserNavigatedBack: () -> Unit,
    private val onUserOpenedPreferences: (BulkTicketSalePreferencesDestination) -> Unit,
    private val onUserTappedEditFromSummary: (index: Int) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Builds the items in call order, so the list shows the header, the event rows, the no-sale
     * disclaimer and then the pricing disclaimer.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // The header is an ordinary list item, so it scrolls away with the rest of the content.
        lazyColumn.item {
            BulkTicketSaleSummaryComposables.Header(
                props = props,
                onUserNavigatedBack = onUserNavigatedBack,
                onUserOpenedPreferencesFromSummary = onUserOpenedPreferences,
            )
        }

        // Adds one row per entry in summaryEventProps and reads that entry by index when the row
        // composes; three entries give rows 0, 1 and 2, and an empty list adds no rows.
        lazyColumn.items(props.summaryEventProps.size) { index ->
            val eventProps = props.summaryEventProps[index]

            BulkTicketSaleSummaryComposables.SummaryEventItem(
                props = eventProps,
                onUserTappedEditFromSummary = remember(onUserTappedEditFromSummary, index) {
                    // remember is keyed on both the callback and the index, so the wrapper is
                    // rebuilt only when one of them changes; otherwise each recomposition gets the
                    // same object. It takes the row's index along with the edit callback.
                    BulkTicketSaleSummaryComposablesSummaryScreenContentClosure1x1x2x1x1(
                        onUserTappedEditFromSummary,
                        index,
                    )
                },
                eventIndex = index,
            )
        }

        // A null disclaimer adds no item at all. The text shimmers while props.isLoading is true.
        props.noSaleGuaranteedDisclaimer?.let { disclaimer ->
            lazyColumn.item {
                DesignSystemText(
                    modifier = Modifier
                        .paddingLayoutMargins()
                        .bulkShimmer(shouldShimmer = props.isLoading),
                    text = buildDesignSystemAnnotatedTextFromMarkdown(
                        markdown = disclaimer,
                        typestyle = DesignSystemTypography.Style.Text2,
                    ),
                    color = DesignSystemTypography.Color.Secondary,
                )
            }
        }

        // Uses the same styling and loading shimmer as the disclaimer above and comes after it, as
        // the last item.
        props.pricingAlgorithmDisclaimer?.let { disclaimer ->
            lazyColumn.item {
                DesignSystemText(
                    modifier = Modifier
                        .paddingLayoutMargins()
                        .bulkShimmer(shouldShimmer = props.isLoading),
                    text = buildDesignSystemAnnotatedTextFromMarkdown(
                        markdown = disclaimer,
                        typestyle = DesignSystemTypography.Style.Text2,
                    ),
                    color = DesignSystemTypography.Color.Secondary,
                )
            }
        }
    }
}
