/*
 * Draws RemoveGuestsFullscreen with fixed props: a loaded list of two guest rows, a hidden
 * confirmation, attendees shown and callbacks that do nothing.
 */
package com.galrotro.parties.view.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.galrotro.parties.presentation.PartiesRemoveGuestsProps
import com.galrotro.parties.view.mockGuestUser
import com.galrotro.presentation.props.AsyncProps
import kotlinx.collections.immutable.persistentListOf
import kotlin.jvm.internal.Lambda

internal object `ComposableSingletons$PartiesRemoveGuestsComposablesKt$3` : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    // Skips only when the masked changed bits equal 2 and the composer reports skipping. For
    // example, changed = 2 gives 2 and 0xb = 2, so a skipping composer jumps to the group end,
    // while changed = 0 gives 0 and always draws.
    if ((changed and 0xb) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1367824208, changed, -1,
            "com.galrotro.parties.view.compose.ComposableSingletons\$PartiesRemoveGuestsComposablesKt.lambda-3.<anonymous> (PartiesRemoveGuestsComposables.kt:269)")
      }
      // Both rows wrap mockGuestUser but differ in remainingEventCount (2 vs 1) and registered
      // (true vs false).
      PartiesRemoveGuestsComposables.RemoveGuestsFullscreen(props = PartiesRemoveGuestsProps(
            removeGuestClick = { },
            onDismiss = { },
            guestsAsync = AsyncProps.Success(value = persistentListOf(PartiesRemoveGuestsProps.RemovableGuestProps(user = mockGuestUser, remainingEventCount = 2, registered = true, onRemoveUserClick = { }),
                PartiesRemoveGuestsProps.RemovableGuestProps(user = mockGuestUser, remainingEventCount = 1, registered = false, onRemoveUserClick = { }))),
            confirmationProps = PartiesRemoveGuestsProps.ConfirmationProps.Hidden, showAttendees = true), composer, 56)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
