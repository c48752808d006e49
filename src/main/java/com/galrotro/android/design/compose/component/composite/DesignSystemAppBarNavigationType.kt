package com.galrotro.android.design.compose.component.composite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galrotro.android.design.abi.theme.DesignSystemTheme

/**
 * What the navigation icon of an app bar with a title does: go back to the previous context, or close the task.
 */
sealed interface DesignSystemAppBarNavigationType {
    val onClick: () -> Unit

    data class GoBack(override val onClick: () -> Unit) : DesignSystemAppBarNavigationType

    data class Close(override val onClick: () -> Unit) : DesignSystemAppBarNavigationType
}

/**
 * The app bar with a [title] after its navigation icon, which [navigationType] chooses as [DesignSystemAppBar] does.
 */
@Composable
fun DesignSystemAppBar(
    modifier: Modifier = Modifier,
    navigationType: DesignSystemAppBarNavigationType,
    title: @Composable () -> Unit,
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
    verticalAlignment = Alignment.CenterVertically,
) {
    DesignSystemAppBar(
        navActionSemantic = when (navigationType) {
            is DesignSystemAppBarNavigationType.GoBack -> DesignSystemAppBar.BackSemantic.GoBack(navigationType.onClick)
            is DesignSystemAppBarNavigationType.Close -> DesignSystemAppBar.BackSemantic.Close(navigationType.onClick)
        }
    )
    title()
}
