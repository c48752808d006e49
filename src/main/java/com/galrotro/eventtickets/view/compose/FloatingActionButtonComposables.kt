/*
 * Draws a column of extended floating action buttons pinned to the bottom end of the space it is
 * given, from a FloatingButtonsProps list built by FloatingButtonsProps.mapToFloatingButtonProps.
 * The public object forwards to the internal composable. The mapper uses the String.toColor helper
 * here to turn hex strings into Compose colors. Two previews render one and two buttons from a
 * widget that is built when the file loads.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import kotlinx.collections.immutable.persistentListOf

/**
 * Feeds the previews through MOCK_FAB, which maps only items[0], so the second entry here is never
 * drawn.
 */
private val MOCK_FABS = WidgetsResponse.Widget.ActionButtons(
    id = "action_buttons",
    tag = "8420026b570f29d7051559dce5026fb1cb6b9955",
    totalItems = 1234,
    title = "Hello world",
    items = listOf(
        WidgetsResponse.Widget.ActionButtons.ActionButton(
            type = "button",
            responseType = "action",
            value = WidgetsResponse.Widget.ActionButtons.ActionButton.Data(
                crmId = 1931,
                title = "Acme FAB",
                labelText = "Acme",
                url = "https://acme.example?seats=201%2C8%2C6&seats=201%2C8%2C7&seats=201%2C10%2C1&seats=201%2C10%2C2&seats=L236B%2C1%2C6&seats=L238A%2C1%2C1&seats=L238A%2C1%2C2&event_id=5677000&client_types=Staff+Tester&crm_id=21015",
                textColor = "#ffffff",
                backgroundColor = "#ff5b49",
                iconCategory = WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.FOOD,
                useNativeBrowser = false
            )
        ),
        WidgetsResponse.Widget.ActionButtons.ActionButton(
            type = "button",
            responseType = "action",
            value = WidgetsResponse.Widget.ActionButtons.ActionButton.Data(
                crmId = 1931,
                title = "Acme FAB",
                labelText = "Google",
                url = "https://acme.example?seats=201%2C8%2C6&seats=201%2C8%2C7&seats=201%2C10%2C1&seats=201%2C10%2C2&seats=L236B%2C1%2C6&seats=L238A%2C1%2C1&seats=L238A%2C1%2C2&event_id=5677000&client_types=Staff+Tester&crm_id=21015",
                textColor = "#ffffff",
                backgroundColor = "#40b5e7",
                iconCategory = WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.FOOD,
                useNativeBrowser = false
            )
        )
    )
)

/**
 * This is built during top-level initialization, so a color string that parseColor rejects would
 * fail as soon as the previews load. The empty lambda makes a click do nothing. The button text
 * comes from value.title, "Acme FAB", not from labelText.
 */
private val MOCK_FAB = FloatingButtonsProps.mapToFloatingButtonProps(
    MOCK_FABS.items[0],
    {}
)

@Preview
@Composable
private fun PreviewMultipleFloatingButtons() {
    // Two equal entries show the 8dp spacing between stacked buttons.
    SgPreview {
        FloatingActionButtonComposable(
            FloatingButtonsProps(
                persistentListOf(
                    MOCK_FAB,
                    MOCK_FAB,
                )
            )
        )
    }
}

@Preview
@Composable
private fun PreviewSingleFloatingButton() {
    SgPreview {
        FloatingActionButtonComposable(
            FloatingButtonsProps(
                persistentListOf(MOCK_FAB)
            )
        )
    }
}

/**
 * Gives callers outside this module an entry point, because the composable it forwards to is
 * internal.
 */
object FloatingActionButtonComposables {

    @Composable
    fun ActionButtons(props: FloatingButtonsProps) {
        FloatingActionButtonComposable(props)
    }
}

/**
 * Stacks one extended floating button per props entry in the bottom end corner, each in its own
 * parsed colors; an empty list draws nothing.
 */
@Composable
internal fun FloatingActionButtonComposable(props: FloatingButtonsProps) {
    if (props.buttons.isEmpty()) return
    // Filling the whole parent lets BottomEnd pin the column to the parent's corner rather than to
    // the buttons' own size.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomEnd,
    ) {
        // The 16dp padding keeps the buttons off the edges, and End alignment lines up buttons of
        // different widths along their right side.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.End,
        ) {
            // The first list entry ends up on top. The url is not read here, so a press does only
            // what the button's onClick does.
            props.buttons.forEach { button ->
                ExtendedFloatingActionButton(
                    text = { Text(text = button.title) },
                    onClick = button.onClick,
                    backgroundColor = button.backgroundColor,
                    contentColor = button.textColor,
                )
            }
        }
    }
}

// Parses a color string such as "#ffffff" into a Compose color.
internal fun String.toColor(): Color {
    // parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on anything it
    // cannot read. A six-digit value such as "#ff5b49" comes back fully opaque.
    return Color(android.graphics.Color.parseColor(this))
}
