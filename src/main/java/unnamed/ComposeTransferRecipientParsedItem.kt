/*
 * Draws one tappable row for a recipient that was parsed from input, with an icon, a kind label
 * and the parsed email address or phone number. Three `when` blocks on the recipient's subtype
 * pick the icon, the label resource and the text. Any subtype other than Email or Phone gets a
 * placeholder icon with a blank label and blank text. Tapping the row hands the same recipient
 * back to the caller, and two previews render the email and phone cases.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.transfers.R
import com.galrotro.android.transfers.recipient.Recipient

@Composable
fun ComposeTransferRecipientParsedItem(
    recipient: Recipient,
    clickListener: (Recipient) -> Unit,
) {
    // Any subtype other than Email or Phone shows the generic user placeholder icon.
    val iconDrawableResId: Int = when (recipient) {
        is Recipient.Email -> R.drawable.sg_ic_recipient_email
        is Recipient.Phone -> R.drawable.sg_ic_recipient_phone
        else -> R.drawable.sg_ic_user_placeholder
    }

    // A value of 0 means there is no label; the label text below checks for it, so stringResource
    // is never called with 0.
    val labelStringResId: Int = when (recipient) {
        is Recipient.Email -> R.string.sg_recipient_email
        is Recipient.Phone -> R.string.sg_recipient_phone
        else -> 0
    }

    // This is the parsed value itself, shown as the bold second line.
    val parsedText: String = when (recipient) {
        is Recipient.Email -> recipient.address
        is Recipient.Phone -> recipient.number
        else -> ""
    }

    // fillMaxWidth comes first, so the width is already fixed to the full width and the 0.dp width
    // inside size has no effect; only the 64.dp height applies.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .size(width = 0.dp, height = 64.dp)
            .background(color = DesignSystemTheme.colors.backgroundPrimary)
            .clickable {
                // This passes the recipient this row was composed with, not a copy of the parsed
                // text.
                clickListener.invoke(recipient)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative because the label beside it names the kind, and aspectRatio keeps
        // it square inside its padding.
        Image(
            painter = painterResource(iconDrawableResId),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    horizontal = 20.dp,
                    vertical = 8.dp
                )
                .aspectRatio(1.0f)
        )

        Column(
            modifier = Modifier
                .padding(end = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // If the id is 0 (an unknown subtype), the label is an empty string.
            DesignSystemText(
                modifier = Modifier
                    .wrapContentHeight(),
                text = if (labelStringResId != 0) stringResource(id = labelStringResId) else "",
                style = DesignSystemTypography.Style.Text3,
                color = DesignSystemTypography.Color.Primary
            )

            // The text is cut to one line with an ellipsis, so a long address does not overflow
            // the fixed 64.dp row.
            DesignSystemText(
                modifier = Modifier
                    .wrapContentHeight(),
                text = parsedText,
                style = DesignSystemTypography.Style.Text1Strong,
                color = DesignSystemTypography.Color.Primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Preview of the email case, which shows the email icon and label.
 */
@Composable
fun PreviewParsedEmail() = SgPreview {
    ComposeTransferRecipientParsedItem(
        recipient = Recipient.Email("test+account@mail.example"),
        clickListener = {}
    )
}

@Composable
fun PreviewParsedPhone() = SgPreview {
    // Preview of the phone case, which shows the phone icon and the number.
    ComposeTransferRecipientParsedItem(
        recipient = Recipient.Phone("15550100000"),
        clickListener = {},
    )
}
