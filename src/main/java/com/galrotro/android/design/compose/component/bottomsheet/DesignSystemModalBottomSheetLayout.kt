package com.galrotro.android.design.compose.component.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.legacy.shape.R

@Composable
fun DesignSystemModalBottomSheetLayout(
    sheetState: ModalBottomSheetState,
    sheetContent: @Composable (Modifier) -> Unit,
    sheetGesturesEnabled: Boolean = true,
    sheetBackgroundColor: Color = DesignSystemTheme.colors.backgroundPrimary,
    offsetSheetByStatusBarHeight: Boolean = true,
    content: @Composable () -> Unit = {}
) {
    // Vertical offset of the sheet shape: the status bar height when requested, otherwise 0.
    val statusBarOffset = if (offsetSheetByStatusBarHeight) {
        // Shifts the sheet shape down by the status bar height in pixels, matching the
        // statusBarsPadding applied to the sheet content.
        WindowInsets.statusBars.getTop(LocalDensity.current).toFloat()
    } else {
        0F
    }
    ModalBottomSheetLayout(
        sheetContent = {
            sheetContent(
                Modifier.statusBarsPadding().imePadding()
            )
        },
        sheetState = sheetState,
        sheetGesturesEnabled = sheetGesturesEnabled,
        sheetShape = RoundedCornerShapeWithOffset(
            offset = Offset(0f, statusBarOffset),
            topStart = dimensionResource(R.dimen.sg_shape_large_component_corner_size),
            topEnd = dimensionResource(R.dimen.sg_shape_large_component_corner_size)
        ),
        sheetBackgroundColor = sheetBackgroundColor,
        content = content
    )
}

/**
 * A wrapper around rememberModalBottomSheetState that also registers a callback to be called when the sheet is dismissed.
 * This includes handling the back button being pressed, sheet dismissal via gesture.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberModalBottomSheetStateWithDismissalTracking(
    state: ModalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    ),
    onDismiss: suspend () -> Unit
): ModalBottomSheetState {
    var isOpen by remember { mutableStateOf(false) }
    var shouldClose by remember { mutableStateOf(false) }
    // Back is intercepted only while the sheet is visible and no close is pending, so repeated
    // presses do not stack requests.
    BackHandler(enabled = !shouldClose && state.isVisible) { shouldClose = true }
    // Runs whenever visibility, target value or the close request changes, so each step of a
    // dismissal re-enters this block until the sheet has settled.
    LaunchedEffect(state.isVisible, state.targetValue, shouldClose) {
        when {
            shouldClose -> {
                // Dismissal completes only once the sheet is hidden and no longer animating;
                // onDismiss then fires once, after both flags reset.
                if (state.targetValue == ModalBottomSheetValue.Hidden &&
                    state.isVisible.not()
                ) {
                    if (state.currentValue == ModalBottomSheetValue.Hidden) {
                        shouldClose = false
                        isOpen = false
                        onDismiss()
                    }
                } else {
                    // Hides the sheet when a close is requested while it is still visible, such as
                    // after a back press; the effect runs again as the state changes.
                    state.hide()
                }
            }
            // A gesture or external hide that targets Hidden while still visible is treated as a
            // close request, so it reaches the same onDismiss path as back.
            state.targetValue == ModalBottomSheetValue.Hidden && state.isVisible -> shouldClose =
                true
            state.targetValue != ModalBottomSheetValue.Hidden && isOpen.not() -> isOpen = true
            // Covers a sheet that became invisible without passing through the branch above; the
            // isOpen guard keeps onDismiss from firing before the sheet was ever opened.
            state.isVisible.not() && isOpen -> shouldClose = true
        }
    }
    return state
}

/**
 * Converts Dp corners to CornerSize; unspecified corners stay square at 0.dp.
 */
@Suppress("FunctionName")
private fun RoundedCornerShapeWithOffset(
    offset: Offset,
    topStart: Dp = 0.dp,
    topEnd: Dp = 0.dp,
    bottomEnd: Dp = 0.dp,
    bottomStart: Dp = 0.dp
) = RoundedCornerShapeWithOffset(
    offset = offset,
    topStart = CornerSize(topStart),
    topEnd = CornerSize(topEnd),
    bottomEnd = CornerSize(bottomEnd),
    bottomStart = CornerSize(bottomStart)
)
