/*
 * Draws a control's background fill and border as a Compose indication, chosen by the control's
 * configuration state and animated from one state to the next. The Spec holds one StateDescriptor
 * per state. rememberUpdatedInstance picks the descriptor for the current state, converts it to
 * pixel-based Instance.Data, animates each field toward it, and wraps the animated values in an
 * Instance that does the drawing. An optional borderColorOverride state replaces the border colors
 * of single-line and double-line descriptors. The exterior-border flag lives in remembered state,
 * so the outer ring can stay drawn while its width animates.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.android.design.compose.component.control.indication

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration

/**
 * A custom indication that provides a variety of border modes in various states
 */
@OptIn(ExperimentalFoundationApi::class)
class DesignSystemBorderIndication(
    private val configuration: DesignSystemControlConfiguration,
    private val shape: CornerBasedShape,
    private val spec: Spec,
    private val borderColorOverride: State<Color?> = derivedStateOf { null },
) : Indication {

    // Maps each of the five control states to its own descriptor. @Immutable lets Compose treat a
    // Spec as stable, so its fields must not change after it is built.
    @Immutable
    data class Spec(
        val active: StateDescriptor,
        val disabled: StateDescriptor,
        val focused: StateDescriptor,
        val inactive: StateDescriptor,
        val pressed: StateDescriptor,
    ) {

        // region - StateDescriptor -

        /** Describes the state-specific data for the whole indication */
        sealed interface StateDescriptor {
            /** Transform into the [Instance.Data] */
            fun toInstanceData(density: Density, borderColorOverride: Color?): Instance.Data

            /** The border is completely invisible */
            data class Borderless(val indicationContainerColor: Color) : StateDescriptor {
                /**
                 * Everything is transparent or zero, so moving into this state animates the
                 * borders away to nothing. Only the container color is kept.
                 */
                override fun toInstanceData(density: Density, borderColorOverride: Color?): Instance.Data = Instance.Data(
                    backgroundColor = indicationContainerColor,
                    interiorBorderColor = Color.Transparent,
                    exteriorBorderColor = Color.Transparent,
                    borderGap = 0f,
                    interiorBorderWidth = 0f,
                    exteriorBorderWidth = 0f,
                    showExternalBorder = false,
                )
            }

            /** The classic single line border. */
            data class SingleLine(val indicationContainerColor: Color, val borderColor: Color, val borderWidth: Dp) : StateDescriptor {
                /**
                 * The exterior color is set to the interior color and the exterior width to 0.
                 * Coming from a double-line state, the outer ring therefore shrinks in width while
                 * fading toward the same color as the inner line.
                 */
                override fun toInstanceData(density: Density, borderColorOverride: Color?): Instance.Data {
                    val interiorBorderColor = borderColorOverride ?: borderColor
                    return Instance.Data(
                        backgroundColor = indicationContainerColor,
                        interiorBorderColor = interiorBorderColor,
                        exteriorBorderColor = interiorBorderColor,
                        borderGap = 0f,
                        interiorBorderWidth = with(density) { borderWidth.toPx() },
                        exteriorBorderWidth = 0f,
                        showExternalBorder = false,
                    )
                }
            }

            /** A double line border with a gap between */
            data class DoubleLine(
                val indicationContainerColor: Color,
                val interiorBorderColor: Color,
                val exteriorBorderColor: Color,
                val interiorBorderWidth: Dp,
                val exteriorBorderWidth: Dp,
                val gapWidth: Dp,
            ) : StateDescriptor {
                /**
                 * Only this descriptor sets showExternalBorder to true. A non-null override
                 * replaces both the inner and the outer color.
                 */
                override fun toInstanceData(density: Density, borderColorOverride: Color?): Instance.Data = Instance.Data(
                    backgroundColor = indicationContainerColor,
                    interiorBorderColor = borderColorOverride ?: interiorBorderColor,
                    exteriorBorderColor = borderColorOverride ?: exteriorBorderColor,
                    borderGap = with(density) { gapWidth.toPx() },
                    interiorBorderWidth = with(density) { interiorBorderWidth.toPx() },
                    exteriorBorderWidth = with(density) { exteriorBorderWidth.toPx() },
                    showExternalBorder = true,
                )
            }
        }

        // endregion
    }

    // Reads configuration.value and borderColorOverride.value during composition. Any change to
    // either recomposes this function with new targets, and each animate*AsState call below then
    // runs from its current value toward the new target.
    @Composable
    override fun rememberUpdatedInstance(
        interactionSource: InteractionSource,
    ): IndicationInstance {
        // Construct the Instance Data based on the configuration state
        val stateData = descriptorForConfigurationState(configuration.value)
            .toInstanceData(LocalDensity.current, borderColorOverride.value)

        // Track whether we should draw a the exterior border, we only need to draw this when the data is true,
        // we _DO NOT_ stop drawing it when the data is false until the animation has completed to avoid issues during
        // interruptions
        var showExteriorBorder = remember { mutableStateOf(stateData.showExternalBorder) }
        // This block only ever sets the flag to true and never clears it. After a switch to a
        // state without an exterior border, the ring is still drawn while its width animates down.
        if (stateData.showExternalBorder) {
            // Immediately show as soon as we need to animate
            showExteriorBorder.value = true
        }

        // Animate the Data drawing properties
        val backgroundColor = animateColorAsState(
            targetValue = stateData.backgroundColor,
            label = "design_system_border_indication_background_color_animation",
        )

        // The interior and exterior colors animate separately, so a double-line state can fade its
        // two rings to different colors.
        val interiorBorderColor = animateColorAsState(
            targetValue = stateData.interiorBorderColor,
            label = "design_system_border_indication_interior_border_color_animation",
        )

        val exteriorBorderColor = animateColorAsState(
            targetValue = stateData.exteriorBorderColor,
            label = "design_system_border_indication_exterior_border_color_animation",
        )

        // The gap and widths are already in pixels, because toInstanceData converted them with the
        // current LocalDensity.
        val borderGapSize = animateFloatAsState(
            targetValue = stateData.borderGap,
            label = "design_system_border_indication_border_gap_size_animation",
        )

        val interiorBorderWidth = animateFloatAsState(
            targetValue = stateData.interiorBorderWidth,
            label = "design_system_border_indication_interior_border_width_animation",
        )

        // Listener invoked once the exterior border width animation has finished
        val exteriorBorderAnimationCache = remember(stateData) {
            // Keyed on stateData, so a new listener is created whenever the target data changes.
            // The listener is then passed to the exterior width animation below, which calls it
            // when that animation finishes.
            DesignSystemBorderIndicationRememberUpdatedInstanceAnimatedExteriorBorderWidthClosure2x1(
                stateData,
                showExteriorBorder,
            )
        }

        val exteriorBorderWidth = animateFloatAsState(
            targetValue = stateData.exteriorBorderWidth,
            label = "design_system_border_indication_exterior_border_width_animation",
            finishedListener = exteriorBorderAnimationCache,
        )

        // Holds a snapshot of every animated value at this recomposition. The flag comes from the
        // remembered state rather than from stateData.
        val animatedValues = Instance.Data(
            backgroundColor = backgroundColor.value,
            interiorBorderColor = interiorBorderColor.value,
            exteriorBorderColor = exteriorBorderColor.value,
            borderGap = borderGapSize.value,
            interiorBorderWidth = interiorBorderWidth.value,
            exteriorBorderWidth = exteriorBorderWidth.value,
            showExternalBorder = showExteriorBorder.value,
        )

        // Data is a data class, so this key changes whenever any animated value changes, which is
        // on each animation frame. A new Instance is then built with that frame's values.
        return remember(animatedValues) {
            Instance(animatedValues, shape)
        }
    }

    private fun descriptorForConfigurationState(configuration: DesignSystemControlConfiguration.State): Spec.StateDescriptor {
        return when (configuration) {
            DesignSystemControlConfiguration.State.Active -> spec.active
            DesignSystemControlConfiguration.State.Disabled -> spec.disabled
            DesignSystemControlConfiguration.State.Focused -> spec.focused
            DesignSystemControlConfiguration.State.Inactive -> spec.inactive
            DesignSystemControlConfiguration.State.Pressed -> spec.pressed
        }
    }

    // Draws one frozen snapshot of Data. It holds no animation state of its own.
    class Instance(private val data: Data, private val shape: CornerBasedShape) : IndicationInstance {
        data class Data(
            val backgroundColor: Color,
            val interiorBorderColor: Color,
            val exteriorBorderColor: Color,
            val borderGap: Float,
            val interiorBorderWidth: Float,
            val exteriorBorderWidth: Float,
            val showExternalBorder: Boolean,
        )

        override fun ContentDrawScope.drawIndication() {
            /**
             * Rebuilds a Density from the draw scope's values, so it can be passed to
             * createOutline and scaled below.
             */
            val density = Density(density, fontScale)

            if (data.showExternalBorder) {
                // With borderGap 2, exteriorBorderWidth 2 and interiorBorderWidth 1, the total is
                // 2*2+2+1 = 7 px, and the outer outline is offset by 3.5 px on each side.
                val totalBorderSize = data.borderGap * 2 + data.exteriorBorderWidth + data.interiorBorderWidth
                val externalBorderOffset = (totalBorderSize / 2f)

                // Moves the origin up and left by half the growth, so that the enlarged outline
                // stays centred on the original bounds. The translation is undone after the outer
                // stroke is drawn.
                drawContext.transform.translate(-externalBorderOffset, -externalBorderOffset)

                // Only the top-start corner is measured, and its scale factor is applied to the
                // whole shape.
                val originalTopStartCornerRadius = shape.topStart.toPx(size, density)

                // When we calculated the radius useless we're using the default corner shape we're forced to calculate
                // it against the already 'expanded' size, so we scale the whole density accordingly to maintain to
                // grow past the original corner radius
                val zoomCorrectedDensity = Density(
                    density = if (originalTopStartCornerRadius == 0f) density.density else density.density * (originalTopStartCornerRadius + externalBorderOffset) / originalTopStartCornerRadius,
                    fontScale = fontScale,
                )

                // Both dimensions grow by the full total, which is half of it on each side.
                val outerBorderSize = Size(width = size.width + totalBorderSize, height = size.height + totalBorderSize)
                val outerOutline = shape.createOutline(
                    size = outerBorderSize,
                    layoutDirection = layoutDirection,
                    density = zoomCorrectedDensity,
                )

                // A Stroke is drawn centred on the outline path, at the animated exterior width.
                drawOutline(
                    outline = outerOutline,
                    color = data.exteriorBorderColor,
                    style = Stroke(data.exteriorBorderWidth),
                )

                // Restores the origin so the background and the interior border are drawn at the
                // component's own bounds.
                drawContext.transform.translate(externalBorderOffset, externalBorderOffset)
            }

            val interiorBorderOutline = shape.createOutline(
                size = size,
                layoutDirection = layoutDirection,
                density = density,
            )

            /**
             * The background is filled before drawContent, so it sits behind the content.
             */
            drawOutline(interiorBorderOutline, color = data.backgroundColor)

            drawContent()

            /**
             * The interior border is drawn after the content, so it overlays the content's edges.
             * It reuses the same outline as the background fill.
             */
            drawOutline(
                outline = interiorBorderOutline,
                color = data.interiorBorderColor,
                style = Stroke(data.interiorBorderWidth),
            )
        }
    }
}
