/*
 * Two composable previews each render a DesignSystemListItem with the text "Hello, world!" and no
 * click handler inside DesignSystemListItemInternal.Preview, ignoring both preview arguments. The
 * second one adds trailing text.
 */
@file:JvmName("DesignSystemListItemInternalKt")

package com.galrotro.android.design.compose.component.control.list

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun PreviewDesignSystemListItem() {
  // stringResource is an identity lambda, so whatever it receives is returned unchanged.
  DesignSystemListItemInternal.Preview { _, _ ->
    AndroidDesignSystemListItem(
      stringResource = { it },
      content = {
        DesignSystemListItem(
          text = {
            Text(text = "Hello, world!")
          },
          onClick = null,
        )
      },
    )
  }
}

@Composable
fun PreviewDesignSystemListItemWithTrailingComposable() {
  DesignSystemListItemInternal.Preview { _, _ ->
    DesignSystemListItem(
      text = {
        Text(text = "Hello, world!")
      },
      onClick = null,
      trailing = {
        Text(text = "Trailing")
      },
    )
  }
}
