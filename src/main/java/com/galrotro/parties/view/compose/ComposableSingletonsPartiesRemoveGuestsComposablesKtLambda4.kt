/*
 * Draws RemoveGuestsFullscreen in its failed state, where guestsAsync holds a party-not-found
 * error and removeGuestClick is null. It uses the same skip check and tracing as the other
 * whole-screen objects.
 */
package com.galrotro.parties.view.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.galrotro.parties.core.failure.PartyObservationFailureMapper
import com.galrotro.parties.presentation.PartiesRemoveGuestsProps
import com.galrotro.parties.view.mockParty
import com.galrotro.presentation.props.AsyncProps
import kotlin.jvm.internal.Lambda

internal object `ComposableSingletons$PartiesRemoveGuestsComposablesKt$4` : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0xb) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(2126076012, changed, -1,
            "com.galrotro.parties.view.compose.ComposableSingletons\$PartiesRemoveGuestsComposablesKt.lambda-4.<anonymous> (PartiesRemoveGuestsComposables.kt:300)")
      }
      // The error comes from a new PartyObservationFailureMapper given mockParty's eventId and id,
      // so what the screen shows is whatever createPartyNotFound returns for those two values.
      PartiesRemoveGuestsComposables.RemoveGuestsFullscreen(props = PartiesRemoveGuestsProps(
            removeGuestClick = null,
            onDismiss = { },
            guestsAsync =
                AsyncProps.Failure(throwable = PartyObservationFailureMapper().createPartyNotFound(eventId = mockParty.eventId, partyId = mockParty.id)),
            confirmationProps = PartiesRemoveGuestsProps.ConfirmationProps.Hidden, showAttendees = true), composer, 56)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Reached when no redraw is needed: the composer moves past this group without running the
      // body or either trace call.
      composer.skipToGroupEnd()
    }
  }
}
