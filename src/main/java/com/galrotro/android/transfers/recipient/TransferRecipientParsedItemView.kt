/*
 * Hosts the Compose parsed-recipient item in a view; a tap passes the bound recipient to the
 * listener set at that moment, or does nothing if it is null.
 */
package com.galrotro.android.transfers.recipient

import android.content.Context
import android.util.AttributeSet
import com.galrotro.android.compose.view.core.SgComposeView
import unnamed.ComposeTransferRecipientParsedItem

class TransferRecipientParsedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr) {

    /**
     * Must be set before first composition, else reading it throws.
     */
    lateinit var recipient: Recipient
    var clickListener: ((Recipient) -> Unit)? = null

    init {
        setContent {
            ComposeTransferRecipientParsedItem(
                recipient = recipient,
                clickListener = {
                    clickListener?.invoke(recipient)
                }
            )
        }
    }

    interface Injector {
        fun inject(viewParsed: TransferRecipientParsedItemView)
    }

}
