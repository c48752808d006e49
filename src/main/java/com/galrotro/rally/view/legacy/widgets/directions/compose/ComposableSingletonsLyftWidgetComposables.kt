/*
 * Holds composable lambdas as single instances created once when the object is initialized: the
 * first five refer to closure objects, and lambda_6 calls LyftWidgetViewComposables.LyftButton
 * with two nulls and a closure object.
 */
package com.galrotro.rally.view.legacy.widgets.directions.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsLyftWidgetComposables {
  internal val lambda_1: @Composable () -> Unit = ComposableSingletonsLyftWidgetComposablesKtClosure

  internal val lambda_2: @Composable () -> Unit = ComposableSingletonsLyftWidgetComposablesKtClosure2

  internal val lambda_3: @Composable () -> Unit = ComposableSingletonsLyftWidgetComposablesKtClosure3

  internal val lambda_4: @Composable () -> Unit = ComposableSingletonsLyftWidgetComposablesKtClosure4

  internal val lambda_5: @Composable () -> Unit = ComposableSingletonsLyftWidgetComposablesKtClosure5

  internal val lambda_6: @Composable () -> Unit = {
    LyftWidgetViewComposables.LyftButton(null, null, ComposableSingletonsLyftWidgetComposablesKtClosure6x1)
  }
}
