/*
 * Renders one full-width section title inside a compose-backed view, taking its text from a string
 * resource id held in observable state so that assigning titleResId redraws the text.
 */
package com.galrotro.android.transfers.recipient

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText

class TransferRecipientHeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr) {

    /**
     * Read when the content is composed, and backed by state so that setting it triggers recomposition. Set
     * it before the view is first composed. Zero is not a valid resource id, so stringResource
     * would fail.
     */
    var titleResId: Int by mutableStateOf(0)

    init {
        setContent {
            // Modifier order matters here: the first padding adds 4dp above and below outside the
            // background, so it spaces this header from neighbouring rows, while the background
            // then spans the full width and the last padding insets the text 20dp from each side
            // and 2dp from the coloured edges.
            DesignSystemText(
                modifier = Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = 4.dp
                    )
                    .background(color = Color(0xFFF7F7F8))
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(
                        horizontal = 20.dp,
                        vertical = 2.dp
                    ),
                text = stringResource(id = titleResId),
                style = DesignSystemTypography.Style.Text2Strong,
            )
        }
    }
}
