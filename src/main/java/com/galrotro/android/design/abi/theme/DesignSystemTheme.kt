/*
 * Installs a design system's colors, typography, dimensions, shapes, iconography, breakpoints and
 * grid, plus matching Material values, for a composable subtree. The DesignSystemTheme function
 * measures screen width in dp and derives a breakpoint and a grid from it. For every other part it
 * takes the override's value, or else the one already provided above. It provides all of these
 * through composition locals, then wraps content in MaterialTheme and a ripple theme, and the
 * companion getters read the provided values back.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.android.design.abi.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.entity.HorizontalBreakpoint

public interface DesignSystemTheme {
    public val colors: DesignSystemColors
        @Composable get

    public val typography: DesignSystemTypography
        @Composable get

    public val dimensions: DesignSystemDimensions
        @Composable get

    public val shapes: DesignSystemShapes
        @Composable get

    public val iconography: DesignSystemIconography
        @Composable get

    public val materialColors: Colors
        @Composable get

    public val materialTypography: Typography
        @Composable get

    public val materialShapes: Shapes
        @Composable get

    public val materialRippleTheme: RippleTheme
        @Composable get

    public val breakpointFactory: DesignSystemBreakpointFactory

    public val gridFactory: DesignSystemGridFactory

    public companion object {
        /**
         * The local holds a wrapper, so this getter unwraps its breakpoint field.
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

        public val shapes: DesignSystemShapes
            @Composable
            get() = LocalShapes.current

        public val typography: DesignSystemTypography
            @Composable
            get() = LocalTypography.current
    }
}

/**
 * Design system theme entrypoint
 *
 * @param themeOverride which theme to use (falls back to the DesignSystemTheme defaults when null)
 * @param content content to be rendered with the theme
 */
@Composable
fun DesignSystemTheme(
    themeOverride: DesignSystemTheme? = null,
    content: @Composable () -> Unit
) {
    // Screen width in dp, used to resolve breakpoints and grid
    val configuration = LocalContext.current.resources.displayMetrics.let {
        // Pixels divided by density gives the width in dp, for example 1080 px at density 2.625 is
        // about 411.4 dp. This one value feeds both the breakpoint and the grid, so they agree.
        it.widthPixels / it.density
    }.dp
    // Uses the override's function only when the override, its factory and the function are all
    // non-null, and otherwise uses the factory already provided above.
    val breakpoint = (themeOverride?.breakpointFactory?.createBreakpoints?.invoke(configuration) ?: DesignSystemTheme.breakpointFactory.createBreakpoints(configuration))
    val gridFactory = themeOverride?.gridFactory ?: DesignSystemTheme.gridFactory
    val breakpointFactory = themeOverride?.breakpointFactory ?: DesignSystemTheme.breakpointFactory
    val colors = themeOverride?.colors ?: DesignSystemTheme.colors
    val dimensions = themeOverride?.dimensions ?: DesignSystemTheme.dimensions
    // The grid is built from the chosen gridFactory, so an override's grid factory also decides
    // the grid.
    val grid = gridFactory.configureGrid(configuration)
    val iconography = themeOverride?.iconography ?: DesignSystemTheme.iconography
    // With no override this reads LocalShapes, which throws unless an outer composition already
    // provided shapes.
    val shapes = themeOverride?.shapes ?: DesignSystemTheme.shapes
    val typography = themeOverride?.typography ?: DesignSystemTheme.typography

    // All nine values are provided together, so companion getters inside content see this theme
    // rather than an outer one.
    CompositionLocalProvider(
        LocalBreakpoint provides breakpoint,
        LocalBreakpointFactory provides breakpointFactory,
        LocalColors provides colors,
        LocalDimensions provides dimensions,
        LocalGrid provides grid,
        LocalGridFactory provides gridFactory,
        LocalIconography provides iconography,
        LocalShapes provides shapes,
        LocalTypography provides typography,
    ) {
        // These are read inside the provider block, so without an override they are the enclosing
        // MaterialTheme's values and pass through unchanged.
        val materialColors = themeOverride?.materialColors ?: MaterialTheme.colors
        val materialShapes = themeOverride?.materialShapes ?: MaterialTheme.shapes
        val materialTypography = themeOverride?.materialTypography ?: MaterialTheme.typography

        MaterialTheme(
            colors = materialColors,
            typography = materialTypography,
            shapes = materialShapes
        ) {
            // Without an override, the ripple theme already in effect above stays in effect.
            CompositionLocalProvider(LocalRippleTheme provides (themeOverride?.materialRippleTheme ?: LocalRippleTheme.current)) {
                content()
            }
        }
    }
}
