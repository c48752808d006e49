/*
 * Renders a tappable row for a Recipient: an avatar on the left, hosted as a UserAvatarView
 * through AndroidView, and a column holding a display name over a handle. The name and handle
 * strings are first derived from the recipient's subtype (Local, User or any other), and the
 * layout then reads them. A tap anywhere on the row passes the same recipient back to the caller's
 * listener. A preview function renders the row with a sample User recipient.
 */
package unnamed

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.transfers.recipient.Recipient
import com.galrotro.android.ui.view.UserAvatarView
import com.galrotro.domain.common.model.SgUser
import com.galrotro.domain.common.model.SgUserImages

/**
 * Sample User recipient used only by the preview below.
 */
private val MOCK_RECIPIENT = Recipient.User(
    user = SgUser(
        firstName = "Alex",
        lastName = "Sample",
        fullName = "Alex Sample",
        shortFullName = "Alex S",
        username = "@sampleuser",
        images = SgUserImages(
            defaultImage = "https://images.example/users/1000/profile.jpg"
        ),
    )
)

/**
 * Row showing a transfer recipient's avatar, name and handle.
 */
@Composable
fun ComposeTransferRecipientItemView(
    recipient: Recipient,
    clickListener: (Recipient) -> Unit
) {
    // A Local recipient shows its own name. A User shows fullName, or falls back to "@" plus the
    // username when fullName is null or empty; for example, a null fullName with username "alex"
    // gives "@alex". Any other subtype shows an empty string.
    val userNameString = when (recipient) {
        is Recipient.Local -> recipient.name
        is Recipient.User -> recipient.user.fullName.orEmpty().ifEmpty { "@${recipient.user.username}" }
        else -> ""
    }

    // A User's handle is built by prefixing "@" to the username as stored, while a Local recipient
    // supplies its handle already formed.
    val handleString = when (recipient) {
        is Recipient.Local -> recipient.handle
        is Recipient.User -> "@${recipient.user.username}"
        else -> ""
    }

    // fillMaxWidth runs first and fixes the width constraint, so the later size call only settles
    // the height at 64dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .size(width = 0.dp, height = 64.dp)
            .background(Color.White)
            .clickable {
                clickListener(recipient)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both branches apply the same padding and a 1:1 aspect ratio, so the avatar stays a
        // square.
        when (recipient) {
            is Recipient.User -> AndroidView(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 8.dp)
                    .aspectRatio(1f),
                factory = { context ->
                    UserAvatarView(context).apply {
                        // The user is set inside factory, which runs when the view is created,
                        // and again in update whenever the recipient changes.
                        this.setUser(recipient.user)
                    }
                },
                update = {
                    it.setUser(recipient.user)
                }
            )

            else -> {
                // Recipients that are not Users get an avatar with no user. It is cleared only
                // once, when the view is created, because update does nothing.
                AndroidView(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 8.dp)
                        .aspectRatio(1f),
                    factory = {
                        UserAvatarView(it).apply {
                            this.clearUser()
                        }
                    },
                    update = {}
                )
            }
        }

        // Text column sits after the avatar in the row and is padded only on its end side.
        Column(
            modifier = Modifier.padding(
                end = 20.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DesignSystemText(
                modifier = Modifier.wrapContentHeight(),
                text = userNameString,
                style = DesignSystemTypography.Style.Text1Strong,
                color = DesignSystemTypography.Color.Primary,
            )
            // The handle is capped at one line and ends with an ellipsis when too long. The name
            // above it has no such limit.
            DesignSystemText(
                modifier = Modifier.wrapContentHeight(),
                text = handleString,
                style = DesignSystemTypography.Style.Text3,
                color = DesignSystemTypography.Color.Primary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * The preview passes a no-op listener, so tapping the row does nothing here.
 */
@Composable
fun PreviewDefaultTransferRecipient() {
    SgPreview {
        ComposeTransferRecipientItemView(
            recipient = MOCK_RECIPIENT,
            clickListener = { },
        )
    }
}
