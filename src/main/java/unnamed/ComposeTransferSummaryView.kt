/*
 * Lays the three given strings out as one full-width block on the theme's primary background. The
 * first string is set in the strong primary style and the other two in the same secondary style.
 * They stack top to bottom and start-aligned, with no gap between them beyond the column's own
 * padding.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText

/**
 * Summary of the event whose tickets are being transferred: its title, then the date and time,
 * then the venue.
 */
@Composable
fun ComposeTransferSummaryView(
    eventTitle: String,
    dateAndTimeText: String,
    venueText: String,
) {
    // The 20dp side and 16dp vertical padding come after the background, so the background also
    // fills the padded area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = DesignSystemTheme.colors.backgroundPrimary)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title row, in the strong primary style that sets it apart from the two detail rows.
        DesignSystemText(
            modifier = Modifier.wrapContentHeight(),
            text = eventTitle,
            style = DesignSystemTypography.Style.Text1Strong,
            color = DesignSystemTypography.Color.Primary,
        )
        // This row and the venue row share Text3 and the secondary color.
        DesignSystemText(
            modifier = Modifier.wrapContentHeight(),
            text = dateAndTimeText,
            style = DesignSystemTypography.Style.Text3,
            color = DesignSystemTypography.Color.Secondary,
        )
        DesignSystemText(
            modifier = Modifier.wrapContentHeight(),
            text = venueText,
            style = DesignSystemTypography.Style.Text3,
            color = DesignSystemTypography.Color.Secondary,
        )
    }
}
