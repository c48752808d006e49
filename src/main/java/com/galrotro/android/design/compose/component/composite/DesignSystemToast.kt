/*
 * Renders a bottom-of-screen notification whose background, optional icon, text color and action
 * button style are resolved from the state's style, then slid vertically in and out as the state's
 * isVisible flag changes. DesignSystemToast turns the style into a
 * DesignSystemToastResolvedStyleData, wraps a themed Surface in AnimatedVisibility, and passes
 * both that data and the state to a closure that draws the inner content.
 * rememberDesignSystemToastState wraps a state object in a Compose State, and the preview uses it
 * to build every style in three action variants.
 */
package com.galrotro.android.design.compose.component.composite

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.preview.SgPreview

@Composable
public fun rememberDesignSystemToastState(state: DesignSystemToastState = DesignSystemToastState()): State<DesignSystemToastState> {
    // remember takes no key, so the object passed on first composition is kept, and a different
    // argument on a later recomposition is not picked up; derivedStateOf only returns that
    // captured object.
    return remember {
        derivedStateOf { state }
    }
}

/**
 * App-wide level notifications that appear at the bottom of the screen and
 * include actions, icons and notes.
 */
@Composable
public fun DesignSystemToast(
    state: DesignSystemToastState,
    modifier: Modifier = Modifier,
) {
    // The when is exhaustive over the enum's three entries, so adding a style means adding a
    // branch here before it compiles; all branches share PrimaryAlt text and the Secondary button
    // style and differ only in background and icon.
    val data = when (state.style) {
        DesignSystemToastStyle.Critical -> DesignSystemToastResolvedStyleData(
            backgroundColor = DesignSystemTheme.colors.toastBackgroundCritical,
            iconSpec = IconSpec(
                icon = DesignSystemTheme.iconography.toastIconCritical,
                color = DesignSystemTheme.colors.iconCritical,
            ),
            textColor = DesignSystemTypography.Color.PrimaryAlt,
            actionButtonStyle = DesignSystemButtonStyle.Secondary,
        )
        // Neutral is the only style whose iconSpec is null.
        DesignSystemToastStyle.Neutral -> DesignSystemToastResolvedStyleData(
            backgroundColor = DesignSystemTheme.colors.toastBackgroundNeutral,
            iconSpec = null,
            textColor = DesignSystemTypography.Color.PrimaryAlt,
            actionButtonStyle = DesignSystemButtonStyle.Secondary,
        )
        DesignSystemToastStyle.Positive -> DesignSystemToastResolvedStyleData(
            backgroundColor = DesignSystemTheme.colors.toastBackgroundPositive,
            iconSpec = IconSpec(
                icon = DesignSystemTheme.iconography.toastIconPositive,
                color = DesignSystemTheme.colors.iconSuccess,
            ),
            textColor = DesignSystemTypography.Color.PrimaryAlt,
            actionButtonStyle = DesignSystemButtonStyle.Secondary,
        )
    }

    // The modifier goes on AnimatedVisibility rather than the Surface, so layout modifiers from
    // the caller also apply while the toast animates.
    AnimatedVisibility(
        modifier = modifier,
        visible = state.isVisible,
        enter = slideInVertically(initialOffsetY = { it * 2 }),
        exit = slideOutVertically(targetOffsetY = { it * 2 }),
    ) {
        // Elevation is 0.dp, so only the theme's toast shape and the resolved color set the
        // Surface apart from what is behind it.
        Surface(
            shape = DesignSystemTheme.shapes.toast,
            color = data.backgroundColor,
            elevation = 0.dp,
            content = { DesignSystemToastDesignSystemToastClosure3x1(data, state)() },
        )
    }
}

@Composable
@Preview
fun PreviewDesignSystemToasts() {
    ToastsPreview { state, modifier ->
        DesignSystemToast(
            state = state,
            modifier = modifier,
        )
    }
}

@Composable
private fun ToastsPreview(
    content: @Composable (DesignSystemToastState, Modifier) -> Unit,
) {
    SgPreview {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .paddingLayoutMargins(),
            verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
        ) {
            // Each style yields three toasts (no action, button, close), so the three styles give
            // nine in the column.
            for (style in DesignSystemToastStyle.entries) {
                // The delegate unwraps the State, so content receives the DesignSystemToastState
                // itself.
                val noActionState by rememberDesignSystemToastState(
                    DesignSystemToastState().apply {
                        // Visible from the start, so AnimatedVisibility shows the toast without
                        // playing its enter slide.
                        isVisible = true
                        actionSpec = null
                        this.style = style
                        message = "${style.name} No Action"
                    },
                )
                // A bare Modifier is passed; the spacing between toasts comes from the column's
                // spacedBy arrangement.
                content(noActionState, Modifier)
                val buttonActionState by rememberDesignSystemToastState(
                    DesignSystemToastState().apply {
                        isVisible = true
                        actionSpec = DesignSystemToastState.ActionSpec.Button(
                            label = when (style) {
                                DesignSystemToastStyle.Critical -> "Retry"
                                DesignSystemToastStyle.Neutral -> "Dismiss"
                                DesignSystemToastStyle.Positive -> "Dismiss"
                            },
                            onActionClick = DesignSystemToastToastsPreviewButtonActionStateClosure1x1x1x2x1,
                        )
                        this.style = style
                        message = "${style.name} Button Action"
                    },
                )
                content(buttonActionState, Modifier)
                val closeActionState by rememberDesignSystemToastState(
                    DesignSystemToastState().apply {
                        isVisible = true
                        // A Close action takes only a click handler and no label.
                        actionSpec = DesignSystemToastState.ActionSpec.Close(
                            onActionClick = DesignSystemToastToastsPreviewCloseActionStateClosure1x1x1x2x1,
                        )
                        this.style = style
                        message = "${style.name} Close Action"
                    },
                )
                content(closeActionState, Modifier)
            }
        }
    }
}
