/*
 * Keeps four composable lambdas in one shared object. One draws a tinted circular icon from a
 * painter and color pair. The other three render fixed sample content through
 * GenericRowComposables: a row item, and a tracking heart button in its tracked and untracked
 * states. Every body runs in the same order: check the changed bits, open a trace section if
 * tracing runs, draw, then close the section.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.ui.R

internal object ComposableSingletonsGenericRowComposablesKt {
  internal val lambda_1: Function3<Pair<Painter, Color>, Composer, Int, Unit> = composableLambdaInstance(891490251,
      false) { pair: Pair<Painter, Color>, composer: Composer, changed: Int ->
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        // Start and end are both gated by isTraceInProgress, so a section opened here is always
        // closed after the icon is drawn.
        traceEventStart(891490251, changed, -1,
            "com.galrotro.rally.view.legacy.widgets.genericlist.compose.ComposableSingletons\$GenericRowComposablesKt.lambda-1.<anonymous> (GenericRowComposables.kt:146)")
      }
      // The pair's first part is the painter and its second the tint. The size is fixed at 26 dp,
      // clipped to a circle, with sg_tracking as the content description.
      Icon(painter = pair.component1(), contentDescription =
      stringResource(id = R.string.sg_tracking), modifier = Modifier.size(26.dp).clip(CircleShape),
          tint = pair.component2())

      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // This runs only when the changed bits masked by 0b1011 equal 0b0010 and the composer is
      // skipping. For example, changed 0b0110 masks to 0b0010, so the last output is kept. Changed
      // 0b0001 masks to 0b0001, so the body runs instead.
      composer.skipToGroupEnd()
    }
  } as Function3<Pair<Painter, Color>, Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1092159671,
      false) { composer: Composer, changed: Int ->
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-1092159671, changed, -1,
            "com.galrotro.rally.view.legacy.widgets.genericlist.compose.ComposableSingletons\$GenericRowComposablesKt.lambda-2.<anonymous> (GenericRowComposables.kt:214)")
      }
      // Renders previewItem with an empty lambda as the second argument, so nothing reacts to that
      // argument here.
      GenericRowComposables.GenericRowItem(previewItem, {}, ComposableSingletonsGenericRowComposablesKtClosure2x2)

      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(1337373360,
      false) { composer: Composer, changed: Int ->
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1337373360, changed, -1,
            "com.galrotro.rally.view.legacy.widgets.genericlist.compose.ComposableSingletons\$GenericRowComposablesKt.lambda-3.<anonymous> (GenericRowComposables.kt:220)")
      }
      // Shows the heart button in its tracked state; lambda_4 differs only in passing false.
      GenericRowComposables.TrackingHeartButton(true, onClick = ComposableSingletonsGenericRowComposablesKtClosure3x1)

      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-938267433,
      false) { composer: Composer, changed: Int ->
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-938267433, changed, -1,
            "com.galrotro.rally.view.legacy.widgets.genericlist.compose.ComposableSingletons\$GenericRowComposablesKt.lambda-4.<anonymous> (GenericRowComposables.kt:226)")
      }
      // Same body as lambda_3, but with isTracked false, so both states of the button have their
      // own fixed content.
      GenericRowComposables.TrackingHeartButton(isTracked = false, onClick = ComposableSingletonsGenericRowComposablesKtClosure4x1)

      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
