/*
 * Two composables that each show a tooltip bubble by passing a styled text and a click handler to
 * PartiesTooltipBubbleAndContent. Each reads a markdown string resource and converts it into
 * annotated text in the Text2 style. The two differ only in which string resource they show.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedTextFromMarkdown

internal object EventTicketsTooltips {
    @Composable
    fun StartAPartyTooltip(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        // stringResource is read during composition, so the text is looked up again when the
        // configuration, such as the locale, changes.
        PartiesTooltipBubbleAndContent(
            modifier = modifier,
            annotatedString = buildDesignSystemAnnotatedTextFromMarkdown(stringResource(R.string.sg_event_tickets_tooltip_start_party),
                DesignSystemTypography.Style.Text2),
            onClick = { onClick() }
        )
    }

    @Composable
    fun InviteGuestsToPartyTooltip(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        PartiesTooltipBubbleAndContent(
            modifier = modifier,
            annotatedString = buildDesignSystemAnnotatedTextFromMarkdown(stringResource(R.string.sg_event_tickets_tooltip_invite_people),
                DesignSystemTypography.Style.Text2),
            onClick = { onClick() }
        )
    }
}
