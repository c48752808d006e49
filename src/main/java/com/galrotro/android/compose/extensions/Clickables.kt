package com.galrotro.android.compose.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Does not allow clicks through this modifier.
 * This has no impact if the modifier is place on a clickable element.
 */
@Suppress("UnusedReceiverParameter")
inline fun Modifier.consumeClicks(): Modifier = composed {
  // The source is remembered so it survives recomposition of this modifier.
  val interactionSource = remember { MutableInteractionSource() }
  // A null indication and an empty handler swallow taps with no ripple and no effect.
  clickable(
    interactionSource = interactionSource,
    indication = null,
    onClick = {},
  )
}
