/*
 * Draws ConfirmationDialog in its visible state for a single guest, with confirm, dismiss and
 * dismiss-all-changes callbacks that do nothing. It uses the same skip check and tracing as the
 * whole-screen objects.
 */
package com.galrotro.parties.view.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.galrotro.parties.presentation.PartiesRemoveGuestsProps
import com.galrotro.parties.view.mockGuestUser
import kotlin.collections.listOf
import kotlin.jvm.internal.Lambda

internal object `ComposableSingletons$PartiesRemoveGuestsComposablesKt$6` : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0xb) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(318909467, changed, -1,
            "com.galrotro.parties.view.compose.ComposableSingletons\$PartiesRemoveGuestsComposablesKt.lambda-6.<anonymous> (PartiesRemoveGuestsComposables.kt:348)")
      }
      // Here the guests are passed to the dialog separately from the Visible props, as a plain
      // listOf and not wrapped in AsyncProps.
      PartiesRemoveGuestsComposables.ConfirmationDialog(props =
          PartiesRemoveGuestsProps.ConfirmationProps.Visible(onConfirm = { },
          onDismiss = { },
          onDismissAllChangesClick = { }),
          guests = listOf(PartiesRemoveGuestsProps.RemovableGuestProps(user = mockGuestUser, remainingEventCount = 2, registered = true, onRemoveUserClick = { })), composer, 0x1c8)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // On this path no dialog is drawn and no trace section is opened, because the masked changed
      // bits equalled 2 and the composer was skipping.
      composer.skipToGroupEnd()
    }
  }
}
