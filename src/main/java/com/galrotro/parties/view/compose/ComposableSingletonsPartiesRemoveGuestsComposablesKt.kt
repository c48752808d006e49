/*
 * Holds six composable lambda values that are created once, when the object is first loaded, each
 * registered through composableLambdaInstance under a fixed key. The first two take a
 * LazyItemScope and draw one list entry: a removable guest row or the add-guests footer. The other
 * four take no receiver and hand their work to the separate objects numbered 3 to 6, which draw
 * the whole remove-guests screen or the confirmation dialog. Every block wraps its drawing in
 * traceEventStart and traceEventEnd only while tracing is in progress, and reuses the key it was
 * registered with.
 */
package com.galrotro.parties.view.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.galrotro.parties.presentation.PartiesRemoveGuestsProps
import com.galrotro.parties.view.mockGuestUser

object `ComposableSingletons$PartiesRemoveGuestsComposablesKt` {
  /**
   * Draws one removable guest row for mockGuestUser with 2 remaining events, registered set to
   * true and a remove callback that does nothing. Unlike the objects numbered 3 to 6, this block
   * has no skip check, so removableGuestItem runs every time the lambda is invoked.
   */
  internal val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
      key = 199488019,
      tracked = false,
      block = { item: LazyItemScope, composer: Composer, changed: Int ->
        if (isTraceInProgress()) {
          // Passes the same key that was given to composableLambdaInstance above, together with
          // the incoming changed value, so this trace section is labelled with this lambda's
          // identity.
          traceEventStart(199488019, changed, -1,
              "com.galrotro.parties.view.compose.ComposableSingletons\$PartiesRemoveGuestsComposablesKt.lambda-1.<anonymous> (PartiesRemoveGuestsComposables.kt:217)")
        }
        removableGuestItem(item, PartiesRemoveGuestsProps.RemovableGuestProps(
              user = mockGuestUser,
              remainingEventCount = 2,
              registered = true,
              onRemoveUserClick = { }
            ), composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }) as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * Draws the list footer as an AddGuestsButton whose text is "add guests" and whose click does
   * nothing, again with no skip check before removableGuestFooter.
   */
  internal val lambda_2: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
      key = -1745870326,
      tracked = false,
      block = { item: LazyItemScope, composer: Composer, changed: Int ->
        if (isTraceInProgress()) {
          traceEventStart(-1745870326, changed, -1,
              "com.galrotro.parties.view.compose.ComposableSingletons\$PartiesRemoveGuestsComposablesKt.lambda-2.<anonymous> (PartiesRemoveGuestsComposables.kt:240)")
        }
        removableGuestFooter(item, PartiesRemoveGuestsProps.RemovableGuestsFooter.AddGuestsButton(onClick = { },
            text = "add guests"), composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }) as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * From here on, each value only pairs a key with one of the singleton block objects, so any
   * change to what these four lambdas draw belongs in those objects.
   */
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
      key = 1367824208,
      tracked = false,
      block = `ComposableSingletons$PartiesRemoveGuestsComposablesKt$3`) as Function2<Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
      key = 2126076012,
      tracked = false,
      block = `ComposableSingletons$PartiesRemoveGuestsComposablesKt$4`) as Function2<Composer, Int, Unit>

  internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
      key = -642307405,
      tracked = false,
      block = `ComposableSingletons$PartiesRemoveGuestsComposablesKt$5`) as Function2<Composer, Int, Unit>

  internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
      key = 318909467,
      tracked = false,
      block = `ComposableSingletons$PartiesRemoveGuestsComposablesKt$6`) as Function2<Composer, Int, Unit>
}
