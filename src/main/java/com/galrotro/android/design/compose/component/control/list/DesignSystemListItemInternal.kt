package com.galrotro.android.design.compose.component.control.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.control.DesignSystemControl
import com.galrotro.android.design.compose.component.control.indication.DesignSystemBorderIndication
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.preview.SgPreview

internal object DesignSystemListItemInternal {

    /**
     * Only the focused state draws a border; default, pressed, selected and error all render
     * borderless on backgroundPrimary, so a list item shows no visual change except when focused.
     */
    @Composable
    private fun borderIndicationSpec(): DesignSystemBorderIndication.Spec {
        return DesignSystemBorderIndication.Spec(
            defaultState = DesignSystemBorderIndication.Spec.StateDescriptor.Borderless(
                color = DesignSystemTheme.colors.backgroundPrimary,
            ),
            pressedState = DesignSystemBorderIndication.Spec.StateDescriptor.Borderless(
                color = DesignSystemTheme.colors.backgroundPrimary,
            ),
            focusedState = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
                defaultColor = DesignSystemTheme.colors.backgroundPrimary,
                borderColor = DesignSystemTheme.colors.backgroundPrimaryAlt,
                borderWidth = DesignSystemTheme.dimensions.listItemBorderWidthFocused,
            ),
            selectedState = DesignSystemBorderIndication.Spec.StateDescriptor.Borderless(
                color = DesignSystemTheme.colors.backgroundPrimary,
            ),
            errorState = DesignSystemBorderIndication.Spec.StateDescriptor.Borderless(
                color = DesignSystemTheme.colors.backgroundPrimary,
            ),
        )
    }

    /**
     * Wraps the content in a DesignSystemControl whose border indication shares the same
     * configuration, so the drawn border follows that control's state.
     */
    @Composable
    fun ListItem(
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = PaddingValues(
            horizontal = DesignSystemTheme.dimensions.listItemHorizontalContentMargin,
            vertical = DesignSystemTheme.dimensions.listItemVerticalContentMargin,
        ),
        onClick: (() -> Unit)? = null,
        controlConfiguration: DesignSystemControlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(
            isInteractive = onClick != null,
        ),
        content: @Composable BoxScope.() -> Unit,
    ) {
        DesignSystemControl(
            configuration = controlConfiguration,
            indication = DesignSystemBorderIndication(
                configuration = controlConfiguration,
                shape = DesignSystemTheme.shapes.listItem,
                spec = borderIndicationSpec(),
            ),
            content = {
                ListItemContent(
                    modifier = modifier,
                    configuration = controlConfiguration,
                    onClick = onClick,
                    contentPadding = contentPadding,
                    content = content,
                )
            }
        )
    }

    /**
     * Same defaults and interaction rules as ListItem, with the row layout supplied by
     * ListItemWithTrailingComposableContent; leadingContent defaults to empty, so only content and
     * trailingContent are required.
     */
    @Composable
    internal fun ListItemWithTrailingComposable(
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = PaddingValues(
            horizontal = DesignSystemTheme.dimensions.listItemHorizontalContentMargin,
            vertical = DesignSystemTheme.dimensions.listItemVerticalContentMargin,
        ),
        onClick: (() -> Unit)? = null,
        controlConfiguration: DesignSystemControlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(
            isInteractive = onClick != null,
        ),
        content: @Composable BoxScope.() -> Unit,
        trailingContent: @Composable BoxScope.() -> Unit,
        leadingContent: @Composable () -> Unit = {},
    ) {
        ListItem(
            modifier = modifier,
            contentPadding = contentPadding,
            onClick = onClick,
            controlConfiguration = controlConfiguration,
        ) {
            ListItemWithTrailingComposableContent(
                leadingContent = leadingContent,
                trailingContent = trailingContent,
                content = content
            )
        }
    }

    /**
     * The content lambda receives a control state and a modifier, so one preview can render the
     * item in each state.
     */
    @Composable
    @Suppress("UnusedPrivateMember")
    internal fun Preview(
        lightBackground: Boolean = true,
        content: @Composable ((state: DesignSystemControlConfiguration.State, modifier: Modifier) -> Unit),
    ) {
        SgPreview {
            PreviewContent(
                lightBackground = lightBackground,
                content = content
            )
        }
    }
}
