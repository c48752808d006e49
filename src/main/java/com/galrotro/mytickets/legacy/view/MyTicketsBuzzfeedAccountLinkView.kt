package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentAccountLink
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer

class MyTicketsBuzzfeedAccountLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    SgComposeView(context, attrs, defStyleAttr),
    MyTicketsBuzzfeedView<MyTicketsBuzzfeedContentAccountLink> {

    /**
     * Must be assigned before the composition first reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var data: MyTicketsBuzzfeedContentAccountLink

    override var listener: MyTicketsEpoxyTransformer.Listener? = null

    init {
        // The content lambda reads data and listener when it runs, not when it is set up here.
        setContent {
            MyTicketsBuzzfeedAccountLink(
                data.data.bannerHeader,
                data.data.bannerText,
                data.data.buttonText,
                {
                    // With no listener set, clicks do nothing.
                    listener?.onBuzzfeedTicketClick()
                },
                {
                    listener?.onBuzzfeedDismissClick()
                },
            )
        }
    }

    /**
     * Empty on purpose: the composition reads data itself, so nothing needs pushing here.
     */
    override fun onChanged() {
        // no-op
    }
}
