/*
 * Previews PartiesTooltipBubbleAndContent inside a full-width Column, so each bubble can be
 * aligned to its start or end edge. The first preview shows one short text at the start edge. The
 * second stacks an end-aligned short text above a start-aligned long text that has to wrap. Every
 * click handler is an empty lambda.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.compose.component.text.DesignSystemAnnotatedText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.design.compose.preview.SgPreviewTheme

/**
 * fillMaxWidth on the Column gives align room to act; without it the column would only be as wide
 * as the bubble, and the start alignment would have no visible effect.
 */
@SgPreviewTheme
@Composable
private fun PreviewShowInlineTooltip() {
  SgPreview {
    Column(
      modifier = Modifier.fillMaxWidth(),
    ) {
      PartiesTooltipBubbleAndContent(
        onClick = {},
        modifier = Modifier
          .align(
            alignment = Alignment.Start
          ),
        annotatedString = DesignSystemAnnotatedText.fromString(
          text = "Chat with the Parties"
        ),
      )
    }
  }
}

@SgPreviewTheme
@Composable
private fun PreviewShowInlineTooltipMultipleLines() {
  SgPreview {
    Column(
      modifier = Modifier.fillMaxWidth(),
    ) {
      // End alignment places this bubble against the trailing edge, opposite the one below it.
      PartiesTooltipBubbleAndContent(
        modifier = Modifier
          .align(
            alignment = Alignment.End
          ),
        annotatedString = DesignSystemAnnotatedText.fromString(
          text = "View notifications & preferences"
        ),
        onClick = {},
      )
      // The gap keeps the two previewed bubbles and their pointers from overlapping.
      Spacer(modifier = Modifier.height(height = 12.dp))
      // The long message checks how the bubble lays out when its text runs over several lines.
      PartiesTooltipBubbleAndContent(
        modifier = Modifier
          .align(
            alignment = Alignment.Start
          ),
        annotatedString = DesignSystemAnnotatedText.fromString(
          text = "Notifications are now available! For more info and to toggle them on or off, view their preferences in settings!"
        ),
        onClick = {},
      )
    }
  }
}
