/*
 * Shows a Compose notice card inside a classic Android view. Callers set the four text fields and
 * eventId, then call afterPropsSet, which bundles them into Props. The content renders nothing
 * until props is non-null, and the card's button opens the wallet manager destination for eventId.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.WalletManagerNavDestination
import com.galrotro.eventtickets.view.compose.EventTicketsNoticeCard
import javax.inject.Inject

class EventTicketsNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr) {
    @Inject
    lateinit var navigator: Navigator

    /**
     * Stays -1 until a caller sets it. The click lambda reads eventId when the button is clicked,
     * not when Props is built.
     */
    var eventId: Long = -1

    lateinit var badgeText: String

    lateinit var contentTitle: String

    lateinit var contentBody: String

    lateinit var buttonText: String

    /**
     * Backed by Compose state, so assigning props recomposes the content set in init.
     */
    var props: Props? by mutableStateOf(null)

    init {
        // Injection is skipped in the layout editor, so navigator stays uninitialized there.
        if (!isInEditMode) {
            context.viewInjector.inject(this)
        }

        setContent {
            props?.let { EventTicketsNoticeCard(it) }
        }
    }

    /**
     * Every lateinit string must be assigned before this call, or it throws
     * UninitializedPropertyAccessException.
     */
    fun afterPropsSet() {
        props = Props(
            badgeText = badgeText,
            contentTitle = contentTitle,
            contentBody = contentBody,
            buttonText = buttonText,
            onButtonClick = {
                navigator.navigate(
                    WalletManagerNavDestination(
                        WalletManagerNavDestination.Args(eventId)
                    )
                )
            }
        )
    }

    data class Props(
        val badgeText: String,
        val contentTitle: String,
        val contentBody: String,
        val buttonText: String,
        val onButtonClick: () -> Unit,
    )
}
