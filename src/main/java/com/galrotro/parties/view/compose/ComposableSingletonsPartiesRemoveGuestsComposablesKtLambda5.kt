/*
 * Draws RemoveGuestsFullscreen with the same props as the object numbered 3: two loaded guest
 * rows, a hidden confirmation, attendees shown and callbacks that do nothing.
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

internal object `ComposableSingletons$PartiesRemoveGuestsComposablesKt$5` : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    // For changed = 6, 6 and 0xb is 2, so this block is skipped if the composer is skipping. For
    // changed = 3, 3 and 0xb is 3, which is not 2, so the screen is always drawn.
    if ((changed and 0xb) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-642307405, changed, -1,
            "com.galrotro.parties.view.compose.ComposableSingletons\$PartiesRemoveGuestsComposablesKt.lambda-5.<anonymous> (PartiesRemoveGuestsComposables.kt:321)")
      }
      // Both rows wrap the same mockGuestUser, so they differ only in remainingEventCount and
      // registered. The list is a persistent list wrapped in AsyncProps.Success.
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
