/*
 * Supplies the design system's theme values to composables from one object. Colors, typography,
 * shapes, iconography and Material values come through ComposableCache instances. Most of these
 * are read with a key derived from the current Configuration, but dimensions and Material shapes
 * are read without it. Breakpoints and grids are plain factories over window width. The
 * resource-reading builders and helpers need a composition to run in, while clipTextHeight runs in
 * a layout pass.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.android.compose.theme

import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.extensions.ComposableCache
import com.galrotro.android.design.abi.entity.HorizontalBreakpoint
import com.galrotro.android.design.abi.theme.DesignSystemBreakpoint
import com.galrotro.android.design.abi.theme.DesignSystemBreakpointFactory
import com.galrotro.android.design.abi.theme.DesignSystemColors
import com.galrotro.android.design.abi.theme.DesignSystemDimensions
import com.galrotro.android.design.abi.theme.DesignSystemGridFactory
import com.galrotro.android.design.abi.theme.DesignSystemIconography
import com.galrotro.android.design.abi.theme.DesignSystemShapes
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography

/**
 * The GalroTro design system theme: colors and typography from the theme attributes and resources of the current
 * context, fixed dimensions and shapes, and the Material values mapped from them. Each value is built once per
 * configuration and cached.
 */
object GalroTroTheme : DesignSystemTheme {

    /**
     * Each cache wraps one builder. The colors and Material typography caches take existing
     * function values directly; the others wrap a call in a lambda.
     */
    private val colorsCache = ComposableCache(GalroTroThemeColorsCacheClosure)
    private val typographyCache = ComposableCache { GalroTroThemeTypographyCacheClosure() }
    private val dimensionsCache = ComposableCache { GalroTroThemeDimensionsCacheClosure() }
    private val shapesCache = ComposableCache { shapes() }
    private val iconographyCache = ComposableCache { iconography() }
    private val materialColorsCache = ComposableCache { GalroTroThemeMaterialColorsCacheClosure() }
    /**
     * The fully qualified name reaches the top-level materialTypographyCache value; the bare name
     * would resolve to this private property itself.
     */
    private val materialTypographyCache = ComposableCache(com.galrotro.android.compose.theme.materialTypographyCache)
    private val materialShapesCache = ComposableCache { GalroTroThemeMaterialShapesCacheClosure() }
    private val materialRippleThemeCache = ComposableCache<RippleTheme> { GalroTroThemeMaterialRippleThemeCacheClosure() }

    /** Values depend on the configuration (night mode, font scale, density): one cache entry for each. */
    private val configurationKey: Int
        /**
         * Configuration.hashCode is computed from its fields, so equal configurations yield the
         * same key, and a changed night mode, font scale or density normally yields a new one.
         */
        @Composable get() = LocalConfiguration.current.hashCode()

    override val colors: DesignSystemColors
        @Composable get() = colorsCache.value(configurationKey)

    override val typography: DesignSystemTypography
        @Composable get() = typographyCache.value(configurationKey)

    override val dimensions: DesignSystemDimensions
        /**
         * Unlike most getters here, this one is read without the configuration key.
         */
        @Composable get() = dimensionsCache.value()

    override val shapes: DesignSystemShapes
        @Composable get() = shapesCache.value(configurationKey)

    override val iconography: DesignSystemIconography
        @Composable get() = iconographyCache.value(configurationKey)

    override val materialColors: Colors
        @Composable get() = materialColorsCache.value(configurationKey)

    override val materialTypography: Typography
        @Composable get() = materialTypographyCache.value(configurationKey)

    override val materialShapes: Shapes
        /**
         * Also read without the configuration key, like dimensions.
         */
        @Composable get() = materialShapesCache.value()

    override val materialRippleTheme: RippleTheme
        @Composable get() = materialRippleThemeCache.value(configurationKey)

    /** Window size classes: compact below 600dp, medium below 840dp, expanded from 840dp. */
    override val breakpointFactory: DesignSystemBreakpointFactory = DesignSystemBreakpointFactory { windowWidth ->
        val breakpoint = when {
            // Both bounds are exclusive: 599dp is Compact, 600dp and 839dp are Medium, and 840dp
            // is Expanded.
            windowWidth < 600.dp -> HorizontalBreakpoint.Compact
            windowWidth < 840.dp -> HorizontalBreakpoint.Medium
            else -> HorizontalBreakpoint.Expanded
        }
        // The window width is kept alongside the chosen class.
        DesignSystemBreakpoint(breakpoint, windowWidth)
    }

    /**
     * A new grid object is built for each window width passed in; nothing here caches it.
     */
    override val gridFactory: DesignSystemGridFactory = DesignSystemGridFactory { windowWidth -> GalroTroThemeGridFactoryClosure(windowWidth) }

    /**
     * Resolves a color attribute of the current context's theme (a color or a color state list's default).
     */
    @Composable
    fun extractColorAttribute(@AttrRes attr: Int): Color {
        val context = LocalContext.current
        val typedValue = TypedValue()
        // With resolveRefs true, chains of attribute references are followed. A missing attribute
        // throws IllegalStateException naming the attribute's resource.
        check(context.theme.resolveAttribute(attr, typedValue, true)) {
            "Theme attribute ${context.resources.getResourceName(attr)} is not set in the current theme"
        }
        // A nonzero resourceId means the value came from a color resource, which getColor loads;
        // otherwise data already holds the ARGB integer of a literal color.
        val color = if (typedValue.resourceId != 0) {
            context.getColor(typedValue.resourceId)
        } else {
            typedValue.data
        }
        return Color(color)
    }

    /** This dimension as a font size at the current density and font scale. */
    @Composable
    fun Dp.toSp(): TextUnit = with(LocalDensity.current) { this@toSp.toSp() }

    /**
     * Moves the top and bottom edges of the text's box by [top] and [bottom] (negative values trim it), so the
     * box hugs the glyphs instead of the font's line spacing.
     */
    fun Modifier.clipTextHeight(top: TextUnit, bottom: TextUnit): Modifier = layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // roundToPx runs in the layout's density scope, so sp trims follow the font scale.
        // Example: a 40px box with top -4px and bottom -6px becomes 30px high.
        val topPx = top.roundToPx()
        // coerceAtLeast(0) keeps the height valid when the trims exceed the measured height.
        val height = (placeable.height + topPx + bottom.roundToPx()).coerceAtLeast(0)
        layout(placeable.width, height) {
            // Placing at y = topPx shifts the content up when top is negative, so the trimmed
            // strip falls above the reported box. The width is left unchanged.
            placeable.place(0, topPx)
        }
    }

    @Composable
    private fun shapes(): DesignSystemShapes {
        // Medium and large corner sizes come from the legacy shape dimension resources and follow
        // their qualifiers; small is fixed at 4dp.
        val medium = RoundedCornerShape(dimensionResource(com.galrotro.android.design.legacy.shape.R.dimen.sg_shape_medium_component_corner_size))
        val large = RoundedCornerShape(dimensionResource(com.galrotro.android.design.legacy.shape.R.dimen.sg_shape_large_component_corner_size))
        val small = RoundedCornerShape(4.dp)
        // Alerts, buttons, list items and toasts use medium corners; cards and tickets use large;
        // badges and checkboxes use small; every icon button size is a circle.
        return DesignSystemShapes(
            alert = medium,
            badge = small,
            buttonSmall = medium,
            buttonMedium = medium,
            buttonLarge = medium,
            card = large,
            checkbox = small,
            iconButtonSmall = CircleShape,
            iconButtonMedium = CircleShape,
            iconButtonLarge = CircleShape,
            listItem = medium,
            ticket = large,
            toast = medium,
        )
    }

    /**
     * painterResource needs composition. The same close drawable serves both the navigation and
     * toast close icons.
     */
    @Composable
    private fun iconography(): DesignSystemIconography = DesignSystemIconography(
        checkboxActiveIcon = painterResource(R.drawable.sg_checkmark_icon),
        navIconBack = painterResource(com.galrotro.android.ui.R.drawable.sg_back_arrow_wide),
        navIconClose = painterResource(R.drawable.sg_close_icon),
        toastIconClose = painterResource(R.drawable.sg_close_icon),
        toastIconCritical = painterResource(R.drawable.sg_critical_icon),
        toastIconPositive = painterResource(R.drawable.sg_positive_icon),
    )
}
