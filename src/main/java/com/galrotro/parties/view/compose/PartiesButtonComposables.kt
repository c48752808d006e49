/*
 * Provides back and close icon buttons for the parties screens, each wrapping the design system's
 * legacy icon button with a themed navigation icon and a localized content description.
 */
package com.galrotro.parties.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.unstable.LegacyDesignSystemIconButton
import com.galrotro.android.ui.R

internal object PartiesButtonComposables {

  @Composable
  internal fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The click handler is wrapped in remember keyed on onClick, so the wrapper passed down is
    // rebuilt only when the caller supplies a different onClick instance.
    LegacyDesignSystemIconButton(
      icon = DesignSystemTheme.iconography.navIconBack,
      contentDescription = stringResource(R.string.sg_back),
      onClick = remember(onClick) { { onClick() } },
      modifier = modifier,
    )
  }

  @Composable
  internal fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Mirrors BackButton, using the close icon and close description.
    LegacyDesignSystemIconButton(
      icon = DesignSystemTheme.iconography.navIconClose,
      contentDescription = stringResource(R.string.sg_close),
      onClick = remember(onClick) { { onClick() } },
      modifier = modifier,
    )
  }
}
