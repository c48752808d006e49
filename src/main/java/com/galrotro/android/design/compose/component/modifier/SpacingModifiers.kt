/*
 * Extension modifiers that add padding sized by the theme's dimensions, with one per spacing or
 * margin token. Each one reads its value inside composed, so the lookup happens in composition.
 * horizontalListItemSpacing builds on paddingHorizontalContent to space items in a row.
 */
package com.galrotro.android.design.compose.component.modifier

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.galrotro.android.design.abi.theme.DesignSystemTheme

fun Modifier.paddingHorizontalContent(): Modifier = composed {
    padding(horizontal = DesignSystemTheme.dimensions.contentHorizontalSpacing)
}

fun Modifier.paddingVerticalContentSmall(): Modifier = composed {
    padding(vertical = DesignSystemTheme.dimensions.contentVerticalSpacingSmall)
}

fun Modifier.paddingVerticalContentStandard(): Modifier = composed {
    padding(vertical = DesignSystemTheme.dimensions.contentVerticalSpacingStandard)
}

fun Modifier.paddingVerticalContentMedium(): Modifier = composed {
    padding(vertical = DesignSystemTheme.dimensions.contentVerticalSpacingMedium)
}

fun Modifier.paddingVerticalContentLarge(): Modifier = composed {
    padding(vertical = DesignSystemTheme.dimensions.contentVerticalSpacingLarge)
}

fun Modifier.paddingHorizontalMargins(): Modifier = composed {
    padding(horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin)
}

fun Modifier.paddingVerticalMargins(): Modifier = composed {
    padding(vertical = DesignSystemTheme.dimensions.contentVerticalMargin)
}

/**
 * Applies both margin tokens in one padding call.
 */
fun Modifier.paddingLayoutMargins(): Modifier = composed {
    padding(
        horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
        vertical = DesignSystemTheme.dimensions.contentVerticalMargin,
    )
}

// A single item gets no padding; the first and last items are padded only on their inner side.
fun Modifier.horizontalListItemSpacing(index: Int, lastIndex: Int): Modifier = composed {
    when {
        // With lastIndex 0 there is one item, so it returns the factory's receiver unchanged and
        // adds no padding.
        lastIndex == 0 -> this
        index == 0 -> padding(end = DesignSystemTheme.dimensions.contentHorizontalSpacing)
        // With three items (lastIndex 2), index 0 pads its end, index 1 pads both sides and index
        // 2 pads its start, so each gap is twice the spacing.
        index == lastIndex -> padding(start = DesignSystemTheme.dimensions.contentHorizontalSpacing)
        else -> paddingHorizontalContent()
    }
}
