/*
 * Shows a home-feed card whose Compose content lets the user turn a push-notification tag on or
 * off. bind copies the card's style, tag and toggle state into Compose mutable states, and writes
 * to those states recompose the card. A toggle flips the state first. It then runs the permission
 * check when the push manager is not registered, or updates the tag directly otherwise, with this
 * holder as listener. An error reply flips the state back and shows a popup. bind must set data
 * and style before the content renders, since both are read with !!.
 */
package com.belravel.nba.mobile.home.recycler.customviewholders.g42

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.belravel.common.android.util.Popup
import com.belravel.common.integration.IntegrationEventManager
import com.belravel.nba.mobile.c2dm.BetterC2DMManager
import com.belravel.nba.mobile.c2dm.NotificationTag
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.home.recycler.MiscDataProvider
import com.belravel.nba.mobile.home.recycler.utils.PushNotificationHelper
import com.belravel.nba.mobileapp.R

class CardPushG42ViewHolder(
    parent: ViewGroup, private val provider: MiscDataProvider
) : BaseViewHolder(LayoutInflater.from(parent.context)
    .inflate(R.layout.card_compose_view_layout, parent, false)
), BetterC2DMManager.RegistrationListener {

    private var style: MutableState<Style?> = mutableStateOf(null)
    private val data = mutableStateOf<NotificationTag?>(null)
    /**
     * True only for Carousel or Grid card types; passed to G42Card as a layout flag.
     */
    private val isCarousalOrGrid = mutableStateOf(false)
    private val pushTagToggleEnabled = mutableStateOf(false)

    private val pushPermissionHelper = PushNotificationHelper()

    /**
     * DisposeOnViewTreeLifecycleDestroyed keeps the composition when the view is detached and
     * reattached during recycling, disposing it only when the owning lifecycle is destroyed.
     */
    val composeView = container!!.findViewById<ComposeView>(R.id.card_compose_view).apply {
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            // remember wraps the holder's own state objects, so later writes from bind or a toggle
            // reach the composable without a new setContent.
            val tag by remember { data }
            val enabled by remember { pushTagToggleEnabled }
            val cardStyle by remember { style }
            G42Card(
                pushTagToggleEnabled = enabled, data = tag!!, style = cardStyle!!,
                isCarousalOrGrid = isCarousalOrGrid.value, onPushTagToggled = { onPushTagToggled() }
            )
        }
    }

    override fun bind(card: ShadowCard) {
        // If the card has no push toggle item, the states keep the values from any earlier bind;
        // styling is still applied.
        Card.getPushToggleItem(card)?.also {
            style.value = card.style
            data.value = it
            isCarousalOrGrid.value =
                (card.cardType == Card.CardType.Carousel || card.cardType == Card.CardType.Grid)
            pushTagToggleEnabled.value = it.enabled
        }
        updateStyling(card.style)
    }

    fun onPushTagToggled() {
        // Flipped before the request, so the new value is what gets sent: false becomes true and
        // true is passed as isToggle or isNewChecked.
        this.pushTagToggleEnabled.value = !this.pushTagToggleEnabled.value
        if (!BetterC2DMManager.isRegistered()) {
            pushPermissionHelper.checkNotificationPermission(
                tagId = data.value!!.tag_id,
                isToggle = pushTagToggleEnabled.value, context = context, provider = provider, listener=this
            )
        } else {
            pushPermissionHelper.updatePushTag(
                tagToUpdate = data.value!!.tag_id,
                isNewChecked = pushTagToggleEnabled.value, listener = this
            )
        }
    }

    override fun onSettingsUpdateSuccess() {
        IntegrationEventManager.performActionEvent(
            "gcm tag register action type", BetterC2DMManager.getTagData()
        )
    }

    override fun onSettingsUpdateError() {
        // Requires the holder's context to be an AppCompatActivity; any other context makes this
        // cast throw.
        val activity = context as AppCompatActivity
        Popup.popup(
            activity,
            activity.getString(R.string.push_error_title),
            activity.getString(R.string.push_error_message)
        )
        // Undoes the flip from onPushTagToggled so the switch shows its previous state again.
        this.pushTagToggleEnabled.value = !this.pushTagToggleEnabled.value
    }
    /**
     * Registration callbacks do nothing; only settings-update results change this card.
     */
    override fun onRegistrationSuccess(code: BetterC2DMManager.C2DMCode?) {}

    override fun onRegistrationError(code: BetterC2DMManager.C2DMCode?) {}
}
