package com.galrotro.android.design.abi.theme

import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

import com.galrotro.android.design.abi.entity.HorizontalBreakpoint

public interface DesignSystemTheme {
    @Composable
    public fun getColors(): DesignSystemColors

    @Composable
    public fun getTypography(): DesignSystemTypography

    @Composable
    public fun getDimensions(): DesignSystemDimensions

    @Composable
    public fun getShapes(): DesignSystemShapes

    @Composable
    public fun getIconography(): DesignSystemIconography

    @Composable
    public fun getMaterialColors(): Colors

    @Composable
    public fun getMaterialTypography(): Typography

    @Composable
    public fun getMaterialShapes(): Shapes

    @Composable
    public fun getMaterialRippleTheme(): RippleTheme

    public val breakpointFactory: DesignSystemBreakpointFactory

    public val gridFactory: DesignSystemGridFactory

    /**
     * These read the composition locals directly, so they return whatever the nearest provider
     * supplied, not values from a particular theme instance.
     */
    public companion object {
        /**
         * Read-only composable getters add no groups to the composition, so reading them costs
         * little; the others are plain composable getters.
         */
        public val breakpoint: HorizontalBreakpoint
            @Composable
            @ReadOnlyComposable
            get() = LocalBreakpoint.current.breakpoint

        public val breakpointFactory: DesignSystemBreakpointFactory
            @Composable
            @ReadOnlyComposable
            get() = LocalBreakpointFactory.current

        public val colors: DesignSystemColors
            @Composable
            get() = LocalColors.current

        public val dimensions: DesignSystemDimensions
            @Composable
            get() = LocalDimensions.current

        /**
         * Grid and breakpoint come from separate locals; they stay consistent only if both
         * providers are set together.
         */
        public val grid: DesignSystemGrid
            @Composable
            @ReadOnlyComposable
            get() = LocalGrid.current

        public val gridFactory: DesignSystemGridFactory
            @Composable
            @ReadOnlyComposable
            get() = LocalGridFactory.current

        public val iconography: DesignSystemIconography
            @Composable
            get() = LocalIconography.current

        /**
         * Throws if no shapes provider is present higher in the composition.
         */
        public val shapes: DesignSystemShapes
            @Composable
            get() = LocalShapes.current

        public val typography: DesignSystemTypography
            @Composable
            get() = LocalTypography.current
    }
}
