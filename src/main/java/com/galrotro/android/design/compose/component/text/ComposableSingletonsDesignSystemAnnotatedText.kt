/*
 * Keeps three composable lambdas for the annotated text, each wrapped once under a fixed key so
 * every caller reuses one instance.
 */
package com.galrotro.android.design.compose.component.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$DesignSystemAnnotatedTextKt` {
  /**
   * Wrapped with tracking off and cast to a function of Composer and Int, so callers can invoke it
   * directly.
   */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    /* key = */ -498591819, 
    /* tracked = */ false, 
    /* block = */ DesignSystemAnnotatedText__lambda1
  ) as Function2<Composer, Int, Unit>
  @Suppress("UNCHECKED_CAST")
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    /* key = */ 1359315116, 
    /* tracked = */ false, 
    /* block = */ DesignSystemAnnotatedText__lambda2
  ) as Function2<Composer, Int, Unit>
  /**
   * Its key differs from the other two, so each lambda keeps a separate identity.
   */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
    /* key = */ 237219037, 
    /* tracked = */ false, 
    /* block = */ DesignSystemAnnotatedText__lambda3
  ) as Function2<Composer, Int, Unit>
}
