/*
 * Four button styles; icon lambdas use all four, text lambdas three.
 */
package com.galrotro.android.design.compose.component.control.button

enum class DesignSystemButtonStyle {
  Primary,
  Secondary,
  Success,
  Critical,
}
