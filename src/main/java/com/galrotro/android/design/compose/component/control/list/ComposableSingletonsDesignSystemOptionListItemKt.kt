/*
 * Holds five composable lambdas, each wrapped once by composableLambdaInstance under a fixed
 * integer key so every reader gets the same instance. lambda_4 and lambda_5 render
 * ListItemOptionPreviews in the Focused and Pressed states, while lambda_1 to lambda_3 wrap the
 * three closure objects instead.
 */
package com.galrotro.android.design.compose.component.control.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsDesignSystemOptionListItemKt {
  /**
   * Skips its body when the masked change flags equal 2 and the composer is skipping. Otherwise it
   * calls ListItemOptionPreviews between a trace start and a trace end, which fire only while
   * tracing is in progress.
   */
  private val lambda4: Function2<Composer, Int, Unit> = {
      composer: Composer,
      changed: Int ->
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        // The trace key matches the key given to composableLambdaInstance for lambda_4, so the
        // trace events and the wrapped lambda share one identifier.
        traceEventStart(
            -1682512992,
            changed,
            -1,
            "com.galrotro.android.design.compose.component.control.list.ComposableSingletons\$DesignSystemOptionListItemKt.lambda-4.<anonymous> (DesignSystemOptionListItem.kt:91)",
        )
      }

      ListItemOptionPreviews(DesignSystemControlConfiguration.State.Focused, Modifier, composer, 54)

      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }

  /**
   * Works the same as lambda4, but passes State.Pressed and uses its own key in both places.
   */
  private val lambda5: Function2<Composer, Int, Unit> = {
      composer: Composer,
      changed: Int ->
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(
            -1444354741,
            changed,
            -1,
            "com.galrotro.android.design.compose.component.control.list.ComposableSingletons\$DesignSystemOptionListItemKt.lambda-5.<anonymous> (DesignSystemOptionListItem.kt:102)",
        )
      }

      ListItemOptionPreviews(DesignSystemControlConfiguration.State.Pressed, Modifier, composer, 54)

      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }

  internal var lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1773745868, false, ComposableSingletonsDesignSystemOptionListItemKtClosure) as Function2<Composer, Int, Unit>

  internal var lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-383925082, false, ComposableSingletonsDesignSystemOptionListItemKtClosure2) as Function2<Composer, Int, Unit>

  internal var lambda_3: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-98077257, false, ComposableSingletonsDesignSystemOptionListItemKtClosure3) as Function2<Composer, Int, Unit>

  /**
   * Object properties initialize in declaration order, so lambda4 and lambda5 must stay above
   * these lines or they would still be null when wrapped here.
   */
  internal var lambda_4: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1682512992, false, lambda4) as Function2<Composer, Int, Unit>

  internal var lambda_5: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1444354741, false, lambda5) as Function2<Composer, Int, Unit>
}
