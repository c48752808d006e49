/*
 * Reports whether the on-screen keyboard is showing, as a Compose state that is true while the IME
 * inset's bottom edge exceeds zero pixels.
 */
package com.galrotro.android.compose.extensions

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity

@Composable
fun rememberImeState(): State<Boolean> {
  val imeKeyboardState = WindowInsets.ime
  val density = LocalDensity.current

  // The same State object is kept across recompositions, and its value is refreshed with the
  // latest inset check each time.
  return rememberUpdatedState(
    newValue = imeKeyboardState.getBottom(density) > 0,
  )
}
