/*
 * Holds six composable lambdas as fields of one shared object. Each is built once by
 * composableLambdaInstance from a fixed integer key and a closure object, so callers reuse the
 * same instance instead of creating a new lambda on every composition.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsGenericListComposablesKt {
  /**
   * Each instance gets false for its tracked flag and is cast to Function2 of a Composer and the
   * changed bits. The cast assumes that each closure object takes exactly that shape.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1991207797,
      false, ComposableSingletonsGenericListComposablesKtClosure) as Function2<Composer, Int, Unit>
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-610918012,
      false, ComposableSingletonsGenericListComposablesKtClosure2) as Function2<Composer, Int, Unit>
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-1952088350,
      false, ComposableSingletonsGenericListComposablesKtClosure3) as Function2<Composer, Int, Unit>
  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-377556426,
      false, ComposableSingletonsGenericListComposablesKtClosure4) as Function2<Composer, Int, Unit>
  internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-1414580886,
      false, ComposableSingletonsGenericListComposablesKtClosure5) as Function2<Composer, Int, Unit>
  internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(1943164232, false,
      ComposableSingletonsGenericListComposablesKtClosure6) as Function2<Composer, Int, Unit>
}
