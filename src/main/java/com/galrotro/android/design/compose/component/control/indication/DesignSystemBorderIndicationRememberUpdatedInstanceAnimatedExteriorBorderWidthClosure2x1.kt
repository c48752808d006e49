package com.galrotro.android.design.compose.component.control.indication

import androidx.compose.runtime.MutableState

/**
 * Called when the exterior border width animation finishes: the exterior border stops being drawn only now, and only
 * when the state it animated towards has none, so an interrupted animation never cuts it off midway.
 */
internal class DesignSystemBorderIndicationRememberUpdatedInstanceAnimatedExteriorBorderWidthClosure2x1(
    private val data: DesignSystemBorderIndication.Instance.Data,
    private val showExteriorBorder: MutableState<Boolean>,
) : (Float) -> Unit {

    override fun invoke(exteriorBorderWidth: Float) {
        if (!data.showExternalBorder) {
            showExteriorBorder.value = false
        }
    }
}
