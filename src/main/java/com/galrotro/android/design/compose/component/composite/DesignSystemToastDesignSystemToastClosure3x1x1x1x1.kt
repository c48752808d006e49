package com.galrotro.android.design.compose.component.composite

/**
 * Click of the toast's close icon: runs the close action, then dismisses this toast with its own
 * dismissal callback.
 */
internal class DesignSystemToastDesignSystemToastClosure3x1x1x1x1(
  private val actionSpec: DesignSystemToastState.ActionSpec.Close,
  private val state: DesignSystemToastState,
) : () -> Unit {

  override fun invoke() {
    actionSpec.onActionClick()
    state.dismiss(state.onDismissed)
  }
}
