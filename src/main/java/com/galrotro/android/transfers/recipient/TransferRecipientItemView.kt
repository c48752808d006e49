/*
 * Hosts the Compose recipient row in a view and forwards each tap, with the bound recipient, to
 * the current listener.
 */
package com.galrotro.android.transfers.recipient

import android.content.Context
import android.util.AttributeSet
import com.galrotro.android.compose.view.core.SgComposeView
import unnamed.ComposeTransferRecipientItemView

/**
 * View that holds a recipient item.
 */
class TransferRecipientItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before first composition or reading it throws; it is not snapshot state, so
     * reassigning it alone does not recompose.
     */
    lateinit var recipient: Recipient
    var clickListener: ((Recipient) -> Unit)? = null

    init {
        setContent {
            ComposeTransferRecipientItemView(
                recipient = recipient,
                clickListener = {
                    clickListener?.invoke(recipient)
                }
            )
        }
    }

    /**
     * Handles binding view dependencies
     */
    interface Injector {
        fun inject(view: TransferRecipientItemView)
    }
}
