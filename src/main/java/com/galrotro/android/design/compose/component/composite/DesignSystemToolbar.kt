package com.galrotro.android.design.compose.component.composite

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText

/**
 * The navigation icon of a [DesignSystemToolbar]: back to the previous context, or close the task.
 */
enum class DesignSystemToolbarNavigationType { GoBack, Close }

/**
 * A [DesignSystemAppBar] titled [toolbarText], whose navigation icon, chosen by [navigationType], calls
 * [navigationClicked].
 */
@Composable
fun DesignSystemToolbar(
    modifier: Modifier = Modifier,
    toolbarText: String,
    navigationType: DesignSystemToolbarNavigationType,
    navigationClicked: () -> Unit,
) = DesignSystemAppBar(
    modifier = modifier,
    navigationType = when (navigationType) {
        DesignSystemToolbarNavigationType.GoBack -> DesignSystemAppBarNavigationType.GoBack(navigationClicked)
        DesignSystemToolbarNavigationType.Close -> DesignSystemAppBarNavigationType.Close(navigationClicked)
    },
    title = { DesignSystemText(text = toolbarText, style = DesignSystemTypography.Style.Text1Strong) },
)
