/*
 * Supplies the content of an action button's row: the given label, in Text1Strong style and
 * coloured white.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedText

/**
 * Holds only the label and builds a new annotated text from it on each composition; the RowScope
 * receiver is not used.
 */
internal class GenericImageCardComposablesActionButtonClosure2(private val buttonText: String) : @Composable (RowScope) -> Unit {

  @Composable
  override fun invoke(scope: RowScope) {
    DesignSystemText(
      text =
        buildDesignSystemAnnotatedText(
          DesignSystemTypography.Style.Text1Strong,
        ) {
          color(Color.White) {
            buttonText
          }
        },
    )
  }
}
