/*
 * Builds the header shown at the top of the bulk listing results: an icon, a heading line and an
 * explanation line, centered in a full-width column on the tertiary background. The class keeps
 * one set of header props from construction, and invoke receives a second set. The icon is picked
 * from the argument, while both text lines are picked from the stored props, so the two can
 * reflect different outcomes when the sets differ. Each pick is a when over Success,
 * PartialSuccess and AllFailedOrPending.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps.Displayed.BulkResultsHeaderProps
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.domain.common.model.tickets.MarketplaceId

internal class BulkTicketSaleResultsComposablesHeaderClosure(
    private val props: BulkResultsHeaderProps,
) {
    // The image follows the animated target state, the texts follow the captured props.
    @Composable
    operator fun invoke(targetProps: BulkResultsHeaderProps) {
        val backgroundColor = DesignSystemTheme.colors.backgroundTertiary

        // Success and PartialSuccess share the success drawable, and only AllFailedOrPending gets
        // the failure drawable.
        @DrawableRes
        val imageRes = when (targetProps) {
            is BulkResultsHeaderProps.Success,
            is BulkResultsHeaderProps.WithFaqLink.PartialSuccess -> R.drawable.bulk_listing_success

            is BulkResultsHeaderProps.WithFaqLink.AllFailedOrPending -> R.drawable.bulk_listing_failure
        }

        val text = when (props) {
            is BulkResultsHeaderProps.WithFaqLink.AllFailedOrPending -> {
                // A failed count of zero in this variant is treated as everything pending. For
                // example, 0 failed shows the fixed pending string, while 3 failed shows the
                // failure plural for 3.
                if (props.failedListingCount == 0) {
                    stringResource(id = R.string.bulk_listing_all_pending)
                } else {
                    // The same count selects the plural form and is also passed as the single
                    // format argument.
                    pluralStringResource(id = R.plurals.bulk_listing_failure, count = props.failedListingCount, props.failedListingCount)
                }
            }
            is BulkResultsHeaderProps.Success -> stringResource(R.string.bulk_listing_success)
            is BulkResultsHeaderProps.WithFaqLink.PartialSuccess -> {
                // The plural form is chosen by the total count, while the format arguments are the
                // successful count and then the total. For example, 7 succeeded of 10 passes 7 and
                // 10, and the plural form follows 10.
                pluralStringResource(
                    R.plurals.bulk_listing_partial_success,
                    props.totalListingCount,
                    props.successfulListingCount,
                    props.totalListingCount
                )
            }
        }

        val subtext = when (props) {
            is BulkResultsHeaderProps.WithFaqLink.AllFailedOrPending -> {
                stringResource(id = R.string.bulk_listing_failure_explanation)
            }
            is BulkResultsHeaderProps.Success -> {
                // The NFL wording needs both marketplace ids to be present, so a set with only one
                // of them falls back to the generic explanation. Neither branch passes format
                // arguments, so the total only selects the plural form.
                if (props.marketplaceIds.containsAll(listOf(MarketplaceId.GALROTRO, MarketplaceId.NFL_TICKET_EXCHANGE))) {
                    pluralStringResource(R.plurals.bulk_listing_success_explanation_nfl, props.totalListingCount)
                } else {
                    pluralStringResource(R.plurals.bulk_listing_success_explanation, props.totalListingCount)
                }
            }
            is BulkResultsHeaderProps.WithFaqLink.PartialSuccess -> {
                when {
                    // Only one of failed or pending may be non-zero for a specific message. When
                    // both are non-zero (for example 2 failed and 1 pending) or both are zero, the
                    // generic failure explanation is used.
                    props.failedListingCount > 0 && props.pendingListingCount == 0 -> pluralStringResource(
                        R.plurals.bulk_listing_partial_success_explanation_failure,
                        props.failedListingCount,
                        props.failedListingCount,
                    )
                    props.pendingListingCount > 0 && props.failedListingCount == 0 -> pluralStringResource(
                        R.plurals.bulk_listing_partial_success_explanation_pending,
                        props.pendingListingCount,
                        props.pendingListingCount,
                    )
                    else -> stringResource(id = R.string.bulk_listing_failure_explanation)
                }
            }
        }

        // The background is applied before the margins and padding, so the tint spans the full
        // width while the content is inset. The extra padding only adds vertical spacing.
        Column(
            modifier = Modifier
                .background(color = backgroundColor)
                .fillMaxWidth()
                .paddingHorizontalMargins()
                .padding(
                    horizontal = 0.dp,
                    vertical = GalroTroTheme.dimensions.contentVerticalSpacingMedium
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon has no content description, so accessibility services skip it and rely on
            // the two text lines.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
            )

            Spacer(modifier = Modifier.height(GalroTroTheme.dimensions.contentVerticalSpacingStandard))

            // The heading uses the primary color and the explanation below it uses the secondary
            // color, both centered across the full width.
            DesignSystemText(
                modifier = Modifier.fillMaxWidth(),
                text = text,
                style = DesignSystemTypography.Style.Heading4,
                color = DesignSystemTypography.Color.Primary,
                textAlign = TextAlign.Center,
            )

            DesignSystemText(
                modifier = Modifier.fillMaxWidth(),
                text = subtext,
                style = DesignSystemTypography.Style.Text2,
                color = DesignSystemTypography.Color.Secondary,
                textAlign = TextAlign.Center,
            )
        }
    }
}
