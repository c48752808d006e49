/*
 * Builds the design system's list items. ListItem wraps its content in a DesignSystemControl whose
 * indication is a DesignSystemBorderIndication built from this object's spec. It passes the same
 * control configuration to the control, to that indication and to the inner clickable box, so
 * enabled state, click handling and drawing all read one state. ListItemWithTrailingComposable
 * puts a leading, main and trailing slot in a row inside ListItem. Preview draws a caller's item
 * once for each control state.
 */
package com.galrotro.android.design.compose.component.control.list

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.control.DesignSystemControl
import com.galrotro.android.design.compose.component.control.indication.DesignSystemBorderIndication
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Holds the list item composables, reached by callers in the module through this object.
 */
internal object DesignSystemListItemInternal {

    /**
     * Builds the border indication's look for each control state. All five states use
     * backgroundPrimary as the container color, and only focused draws a border, so focus is the
     * only state that changes how the item looks. It is composable because it reads theme colors
     * and dimensions.
     */
    @Composable
    private fun borderIndicationSpec(): DesignSystemBorderIndication.Spec {
        return DesignSystemBorderIndication.Spec(
            inactive = DesignSystemBorderIndication.Spec.StateDescriptor.Borderless(
                indicationContainerColor = DesignSystemTheme.colors.backgroundPrimary,
            ),
            pressed = DesignSystemBorderIndication.Spec.StateDescriptor.Borderless(
                indicationContainerColor = DesignSystemTheme.colors.backgroundPrimary,
            ),
            focused = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
                indicationContainerColor = DesignSystemTheme.colors.backgroundPrimary,
                borderColor = DesignSystemTheme.colors.backgroundPrimaryAlt,
                borderWidth = DesignSystemTheme.dimensions.listItemBorderWidthFocused,
            ),
            active = DesignSystemBorderIndication.Spec.StateDescriptor.Borderless(
                indicationContainerColor = DesignSystemTheme.colors.backgroundPrimary,
            ),
            disabled = DesignSystemBorderIndication.Spec.StateDescriptor.Borderless(
                indicationContainerColor = DesignSystemTheme.colors.backgroundPrimary,
            ),
        )
    }

    /**
     * By default the configuration is enabled only when onClick is non-null, so an item without
     * onClick is disabled. The modifier goes to the inner box, not to the DesignSystemControl.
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
            enabled = onClick != null,
        ),
        content: @Composable BoxScope.() -> Unit,
    ) {
        // The one controlConfiguration is handed to the control, to the indication and to the
        // content. Giving them separate configurations would let the drawn state drift from the
        // clickable's enabled flag.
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
     * Has the same defaults as ListItem and hands every argument to it. leadingContent defaults to
     * nothing, which gives an item with only main and trailing slots.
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
            enabled = onClick != null,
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
            // leadingContent gets no BoxScope, unlike content and trailingContent, which are each
            // put in their own Box.
            ListItemWithTrailingComposableContent(
                leadingContent = leadingContent,
                trailingContent = trailingContent,
                content = content
            )
        }
    }

    @Composable
    @Suppress("UnusedPrivateMember")
    internal fun Preview(
        lightBackground: Boolean = true,
        content: @Composable ((state: DesignSystemControlConfiguration.State, modifier: Modifier) -> Unit),
    ) {
        // Wraps the sample column in SgPreview so the samples render inside that preview setup.
        SgPreview {
            PreviewContent(
                lightBackground = lightBackground,
                content = content
            )
        }
    }

    /**
     * The item's box inside its padding. With an onClick it is clickable (disabled with the
     * configuration) and shows the control's indication; without one it still draws that
     * indication, so the item keeps its background.
     */
    @Composable
    private fun ListItemContent(
        modifier: Modifier,
        configuration: DesignSystemControlConfiguration,
        onClick: (() -> Unit)?,
        contentPadding: PaddingValues,
        content: @Composable BoxScope.() -> Unit,
    ) {
        // The source is remembered so the same instance lasts across recompositions. Both branches
        // below use it.
        val interactionSource = remember { MutableInteractionSource() }
        // Without onClick, only the indication modifier is attached. The item then draws its
        // indication from this source but has no click handler.
        val clickableModifier = if (onClick == null) {
            Modifier.indication(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
            )
        } else {
            // enabled comes from the configuration rather than from onClick. A caller passing an
            // onClick with a disabled configuration gets an item that shows the indication but
            // ignores clicks.
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = configuration.isEnabled,
                onClick = onClick,
            )
        }
        // The order is the caller's modifier, then click and indication, then padding. This makes
        // the clickable and indicated area include the content padding, while the content sits
        // inside it.
        Box(
            modifier = modifier
                .then(clickableModifier)
                .padding(contentPadding),
            content = content,
        )
    }

    /**
     * A row of the leading content, the content taking the rest of the width, and the trailing
     * content at the end.
     */
    @Composable
    private fun ListItemWithTrailingComposableContent(
        leadingContent: @Composable () -> Unit,
        trailingContent: @Composable BoxScope.() -> Unit,
        content: @Composable BoxScope.() -> Unit,
    ) {
        // spacedBy puts contentHorizontalSpacing between the children that emit layout. An empty
        // leadingContent emits none, which leaves one gap, between main and trailing.
        Row(
            horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leadingContent()
            // weight(1f) gives the main content the width left after the leading and trailing
            // parts are measured. The trailing Box keeps its own width at the end.
            Box(modifier = Modifier.weight(1f), content = content)
            Box(content = trailingContent)
        }
    }

    /**
     * One item per control state, on a light or dark background.
     */
    @Composable
    private fun PreviewContent(
        lightBackground: Boolean,
        content: @Composable (state: DesignSystemControlConfiguration.State, modifier: Modifier) -> Unit,
    ) {
        // The backdrop is white or dark gray, so each item can be checked against both
        // backgrounds.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (lightBackground) Color.White else Color.DarkGray),
            verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
        ) {
            // Goes through every State in declaration order, so a new state shows up in the
            // preview without changes here. Each call gets that state and a full-width modifier.
            for (state in DesignSystemControlConfiguration.State.values()) {
                content(state, Modifier.fillMaxWidth())
            }
        }
    }
}
