/*
 * Three sizes passed as the size argument of both button composables.
 */
package com.galrotro.android.design.compose.component.control.button

enum class DesignSystemButtonSize {
  Small,
  Medium,
  Large,
}
