package com.galrotro.android.design.compose.component.control.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier

/**
 * Resolves a string resource key to its text for the list items below an
 * [AndroidDesignSystemListItem]; by default a key is shown as it is.
 */
val LocalListItemStringResource = staticCompositionLocalOf<(String) -> String> { { it } }

/**
 * A list item showing [text], with an optional [trailing] composable at its end. It is clickable
 * only when [onClick] is set.
 */
@Composable
fun DesignSystemListItem(
    text: @Composable () -> Unit,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    trailing: (@Composable () -> Unit)? = null,
) {
    if (trailing == null) {
        DesignSystemListItemInternal.ListItem(
            modifier = modifier,
            onClick = onClick,
        ) {
            text()
        }
    } else {
        DesignSystemListItemInternal.ListItemWithTrailingComposable(
            modifier = modifier,
            onClick = onClick,
            content = { text() },
            trailingContent = { trailing() },
        )
    }
}

/**
 * A list item for Android screens: [stringResource] resolves the string resource keys of the
 * items in [content].
 */
@Composable
fun AndroidDesignSystemListItem(
    stringResource: (String) -> String,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    CompositionLocalProvider(LocalListItemStringResource provides stringResource) {
        DesignSystemListItemInternal.ListItem(modifier = modifier) {
            content()
        }
    }
}
