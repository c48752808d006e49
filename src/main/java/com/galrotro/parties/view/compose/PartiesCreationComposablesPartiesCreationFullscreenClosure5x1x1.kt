/*
 * Layout callback that turns the measured height into a minimum-height modifier in shared state,
 * so whatever applies heroCardModifier keeps at least the height from the latest layout pass.
 */
package com.galrotro.parties.view.compose

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density

internal class PartiesCreationComposablesPartiesCreationFullscreenClosure5x1x1(
    private val localDensity: Density,
    private val heroCardModifier: MutableState<Modifier>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        heroCardModifier.value = Modifier.heightIn(
            min = with(localDensity) {
                // size.height is in pixels and toDp divides by density, so 600 px at density 2.0
                // gives 300 dp.
                coordinates.size.height.toDp()
            },
        )
    }
}
