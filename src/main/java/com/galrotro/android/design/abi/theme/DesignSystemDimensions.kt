package com.galrotro.android.design.abi.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * The design system dimensions: spacing, content margins, border widths, component sizes and elevations, most of
 * them steps of the spatial [palette].
 */
@Immutable
public data class DesignSystemDimensions(
    public val palette: SpatialTokenPalette,
    public val contentExtraHorizontalSpacing: Dp,
    public val contentHorizontalMargin: Dp,
    public val contentHorizontalSpacing: Dp,
    public val contentVerticalSpacingSmall: Dp,
    public val contentVerticalSpacingStandard: Dp,
    public val contentVerticalSpacingMedium: Dp,
    public val contentVerticalSpacingLarge: Dp,
    public val contentVerticalSpacingGrouped: Dp,
    public val buttonBorderWidthActive: Dp,
    public val buttonBorderWidthDisabled: Dp,
    public val buttonBorderWidthInactive: Dp,
    public val buttonBorderWidthFocused: Dp,
    public val buttonBorderWidthFocusedGap: Dp,
    public val buttonBorderWidthFocusedExterior: Dp,
    public val buttonSmallHorizontalContentMargin: Dp,
    public val buttonSmallVerticalContentMargin: Dp,
    public val buttonMediumHorizontalContentMargin: Dp,
    public val buttonMediumVerticalContentMargin: Dp,
    public val buttonLargeHorizontalContentMargin: Dp,
    public val buttonLargeVerticalContentMargin: Dp,
    public val checkboxIconInset: Dp,
    public val checkboxIconSize: Dp,
    public val cardBorderWidthActive: Dp,
    public val cardBorderWidthDisabled: Dp,
    public val cardBorderWidthInactive: Dp,
    public val cardBorderWidthFocused: Dp,
    public val cardBorderWidthFocusedGap: Dp,
    public val cardBorderWidthFocusedExterior: Dp,
    public val iconButtonSmallHorizontalContentMargin: Dp,
    public val iconButtonSizeSmall: Dp,
    public val iconButtonSmallVerticalContentMargin: Dp,
    public val iconButtonMediumHorizontalContentMargin: Dp,
    public val iconButtonSizeMedium: Dp,
    public val iconButtonMediumVerticalContentMargin: Dp,
    public val iconButtonLargeHorizontalContentMargin: Dp,
    public val iconButtonSizeLarge: Dp,
    public val iconButtonLargeVerticalContentMargin: Dp,
    public val iconButtonBorderWidthActive: Dp,
    public val iconButtonBorderWidthDisabled: Dp,
    public val iconButtonBorderWidthInactive: Dp,
    public val iconButtonBorderWidthFocused: Dp,
    public val iconButtonBorderWidthFocusedGap: Dp,
    public val iconButtonBorderWidthFocusedExterior: Dp,
    public val textFieldBorderWidthActive: Dp,
    public val textFieldBorderWidthDisabled: Dp,
    public val textFieldBorderWidthInactive: Dp,
    public val textFieldBorderWidthFocused: Dp,
    public val textFieldBorderWidthFocusedGap: Dp,
    public val textFieldBorderWidthFocusedExterior: Dp,
    public val listItemBorderWidthFocused: Dp,
    public val listItemHorizontalContentMargin: Dp,
    public val listItemVerticalContentMargin: Dp,
    public val listItemHorizontalContentSpacing: Dp,
    public val alertContentPadding: Dp,
    public val mediumIllustrationWidth: Dp,
    public val mediumIllustrationHeight: Dp,
    public val eventTicketsHeaderAspectRatio: Float,
    public val contentVerticalMargin: Dp,
    public val appBarMinimumHeight: Dp,
    public val surfaceElevationNone: Dp,
    public val surfaceElevationSmall: Dp,
    public val surfaceElevationStandard: Dp,
    public val surfaceElevationMedium: Dp,
    public val surfaceElevationLarge: Dp,
    public val squircleIconSize: Dp,
    public val aspectRatioMap: Float,
) {
    /** Medium spacing between grouped items: two spatial steps. */
    public val spaceMedium: Dp get() = palette.two

    /** Large spacing between groups: three spatial steps. */
    public val spaceLarge: Dp get() = palette.three
}
