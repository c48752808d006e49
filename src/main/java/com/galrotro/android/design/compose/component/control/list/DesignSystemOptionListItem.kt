/*
 * Draws a selectable option row: a title with an optional smaller label, next to a checkbox, laid
 * out by DesignSystemListItemInternal.ListItemWithTrailingComposable. The row and the checkbox
 * receive one shared DesignSystemControlConfiguration, so both draw the same control state. One
 * caller onClick handles taps on either of them. Selection is not stored here: the caller passes
 * isSelected and must flip it in onClick. Each preview function gives ListItemOptionPreviews one
 * fixed control state, and that function shows every selected/critical combination with its own
 * remembered selection.
 */
package com.galrotro.android.design.compose.component.control.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.control.toggleable.DesignSystemCheckbox
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Stateless: the checkbox shows isSelected exactly as given, so a tap changes it only if the
 * caller's onClick updates the value passed back in. With onClick null the default configuration
 * is disabled; a configuration passed explicitly replaces that default entirely.
 */
@Composable
public fun DesignSystemListItemOptionCheckbox(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isCritical: Boolean = false,
    title: String,
    label: String? = null,
    onClick: (() -> Unit)? = null,
    configuration: DesignSystemControlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(
        // enabled if onClick is present
        enabled = onClick != null
    ),
    leadingContent: (@Composable () -> Unit)? = {},
) {
    // The checkbox gets the row's configuration so the two cannot show different enabled or visual
    // states, and its click goes to the same onClick; when onClick is null the checkbox lambda
    // still runs but does nothing. A null leadingContent becomes an empty slot, like the default.
    DesignSystemListItemInternal.ListItemWithTrailingComposable(
        modifier = modifier,
        onClick = onClick,
        controlConfiguration = configuration,
        trailingContent = {
            DesignSystemCheckbox(
                isSelected = isSelected,
                isCritical = isCritical,
                onClick = { onClick?.invoke() },
                controlConfiguration = configuration,
            )
        },
        leadingContent = leadingContent ?: {},
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                DesignSystemText(text = title, style = DesignSystemTypography.Style.Text2Strong)
                // The second, smaller line is emitted only when label is non-null; otherwise the
                // column holds just the title.
                label?.let {
                    DesignSystemText(text = label, style = DesignSystemTypography.Style.Text4)
                }
            }
        },
    )
}

/**
 * Each preview entry point wraps the shared preview column in SgPreview and differs only in the
 * control state it pins.
 */
@Composable
public fun PreviewDesignSystemListItemOptionCheckboxInactive() {
    SgPreview {
        ListItemOptionPreviews(state = DesignSystemControlConfiguration.State.Inactive, modifier = Modifier)
    }
}

@Composable
public fun PreviewDesignSystemListItemOptionCheckboxDisabled() {
    SgPreview {
        ListItemOptionPreviews(state = DesignSystemControlConfiguration.State.Disabled, modifier = Modifier)
    }
}

@Composable
public fun PreviewDesignSystemListItemOptionCheckboxFocused() {
    SgPreview {
        ListItemOptionPreviews(state = DesignSystemControlConfiguration.State.Focused, modifier = Modifier)
    }
}

@Composable
public fun PreviewDesignSystemListItemOptionCheckboxPressed() {
    SgPreview {
        ListItemOptionPreviews(state = DesignSystemControlConfiguration.State.Pressed, modifier = Modifier)
    }
}

/**
 * Shows the four selected × critical combinations for one state, each titled with the state's name
 * and labelled with its combination. The modifier argument is applied to each item, while the
 * column uses its own layout margins and the theme's small vertical spacing.
 */
@Composable
internal fun ListItemOptionPreviews(state: DesignSystemControlConfiguration.State, modifier: Modifier) {
    Column(
        modifier = Modifier.paddingLayoutMargins(),
        verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        // Separate remembered flags let each row toggle on its own in an interactive preview; rows
        // one and two start unselected, rows three and four selected.
        var isSelectedOne: Boolean by remember { mutableStateOf(false) }
        var isSelectedTwo: Boolean by remember { mutableStateOf(false) }
        var isSelectedThree: Boolean by remember { mutableStateOf(true) }
        var isSelectedFour: Boolean by remember { mutableStateOf(true) }

        DesignSystemListItemOptionCheckbox(
            modifier = modifier,
            isSelected = isSelectedOne,
            isCritical = false,
            title = state.toString(),
            label = "not selected; not critical",
            onClick = {
                isSelectedOne = !isSelectedOne
            },
            configuration = DesignSystemControlConfiguration.rememberControlConfiguration(state)
        )

        DesignSystemListItemOptionCheckbox(
            modifier = modifier,
            isSelected = isSelectedTwo,
            isCritical = true,
            title = state.toString(),
            label = "not selected; critical",
            onClick = {
                isSelectedTwo = !isSelectedTwo
            },
            configuration = DesignSystemControlConfiguration.rememberControlConfiguration(state)
        )

        DesignSystemListItemOptionCheckbox(
            modifier = modifier,
            isSelected = isSelectedThree,
            isCritical = false,
            title = state.toString(),
            label = "selected; not critical",
            onClick = {
                isSelectedThree = !isSelectedThree
            },
            configuration = DesignSystemControlConfiguration.rememberControlConfiguration(state)
        )

        DesignSystemListItemOptionCheckbox(
            modifier = modifier,
            isSelected = isSelectedFour,
            isCritical = true,
            title = state.toString(),
            label = "selected; critical",
            onClick = {
                isSelectedFour = !isSelectedFour
            },
            configuration = DesignSystemControlConfiguration.rememberControlConfiguration(state)
        )
    }
}
