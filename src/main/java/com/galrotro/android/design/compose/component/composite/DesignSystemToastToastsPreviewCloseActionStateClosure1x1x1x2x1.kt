package com.galrotro.android.design.compose.component.composite

/**
 * Click of the preview toasts' close action; the preview does nothing on it.
 */
internal object DesignSystemToastToastsPreviewCloseActionStateClosure1x1x1x2x1 : () -> Unit {

  override fun invoke() = Unit
}
