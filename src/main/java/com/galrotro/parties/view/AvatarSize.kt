/*
 * Maps each of the three avatar sizes to its drawing metrics: width, radius, overlap spacing,
 * border widths, icon sizes and text style. The mappings are extension functions declared in the
 * companion, so callers must bring AvatarSize.Companion into scope, for example by importing them,
 * before calling them on a value.
 */
package com.galrotro.parties.view

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTypography

enum class AvatarSize {
    Small,
    Large,
    XL;

    companion object {
        fun AvatarSize.toWidth(): Dp {
            return when (this) {
                Small -> 24.dp
                Large -> 40.dp
                XL -> 56.dp
            }
        }

        fun AvatarSize.toRadius(): Dp {
            return when (this) {
                // Every size shares one rule, half the width, so Large gives 40.dp / 2 = 20.dp.
                Small, Large, XL -> toWidth() / 2
            }
        }

        /**
         * All values are negative, and their magnitude grows with size, from 8 dp for Small to 20
         * dp for XL.
         */
        fun AvatarSize.toNegativeSpacing(): Dp {
            return when (this) {
                Small -> (-8).dp
                Large -> (-12).dp
                XL -> (-20).dp
            }
        }

        fun AvatarSize.toTransparentBorderWidth(): Dp {
            return when (this) {
                Small -> 2.dp
                Large -> 3.dp
                XL -> 5.dp
            }
        }

        /**
         * These sizes, like the empty-icon and stroke values below, are plain Float rather than
         * Dp, so the caller decides which unit to apply.
         */
        fun AvatarSize.toPlaceholderIconSize(): Float {
            return when (this) {
                Small -> 11f
                Large -> 19f
                XL -> 26f
            }
        }

        fun AvatarSize.toEmptyIconSize(): Float {
            return when (this) {
                Small -> 8f
                Large -> 14f
                XL -> 16f
            }
        }

        fun AvatarSize.toEmptyAvatarStrokeBorderWidth(): Float {
            return when (this) {
                Small -> 0.8f
                Large -> 1.2f
                XL -> 1.8f
            }
        }

        fun AvatarSize.toTypeStyle(): DesignSystemTypography.Style {
            return when (this) {
                Small -> DesignSystemTypography.Style.DealScoreNumber
                Large -> DesignSystemTypography.Style.Uppercase
                XL -> DesignSystemTypography.Style.Heading3
            }
        }
    }
}
