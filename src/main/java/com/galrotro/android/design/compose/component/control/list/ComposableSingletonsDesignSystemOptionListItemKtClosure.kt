/*
 * Composable singleton whose invoke renders nothing, usable as an empty slot or callback.
 */
package com.galrotro.android.design.compose.component.control.list

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDesignSystemOptionListItemKtClosure : @Composable () -> Unit {
  @Composable
  override fun invoke() {

  }
}
