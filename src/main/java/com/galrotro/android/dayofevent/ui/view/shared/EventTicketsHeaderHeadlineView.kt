/*
 * Draws a ticket-header headline (title, action buttons and an optional tooltip) through Compose
 * inside a classic Android view. Callers set propsContainer, viewTheme and listener, then call
 * setData. setData turns each button type into a click callback that forwards to the listener. It
 * wraps any tooltip with a dismiss handler that saves a seen flag through the preferences
 * repository. It then publishes a HeadlineViewProps into Compose state, which redraws the content.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import arrow.core.Either
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.dayofevent.ui.getViewInjector
import com.galrotro.android.dayofevent.ui.view.shared.compose.EventTicketsHeaderHeadlineView
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.rally.ButtonColorType
import com.galrotro.parties.core.repository.PartiesTooltipPreferences
import com.galrotro.parties.core.repository.PartiesTooltipsPreferencesRepository
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

class EventTicketsHeaderHeadlineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr) {
    var listener: Listener? = null

    @Inject
    lateinit var preferencesRepository: PartiesTooltipsPreferencesRepository

    var propsContainer: PropsContainer? = null
    lateinit var viewTheme: ViewTheme
    /**
     * Both tooltip kinds share this flag, so trackTooltipSeen fires at most once per view
     * instance. That holds even if setData runs again or the tooltip kind changes.
     */
    private var trackTooltipShown = false

    /**
     * Backed by Compose state, so each assignment in setData recomposes the setContent lambda.
     * While it is null, nothing is drawn.
     */
    var props: HeadlineViewProps? by mutableStateOf(null)

    init {
        if (!isInEditMode) {
            // In edit mode (layout preview) injection is skipped, so preferencesRepository stays
            // uninitialized.
            context.getViewInjector().inject(this)
        }

        setContent {
            props?.let { EventTicketsHeaderHeadlineView(props = it) }
        }
    }

    private val inviteGuestsUiOrigin = context.getString(R.string.sg_parties_invite_guests)
    private val inviteUiOrigin = context.getString(R.string.sg_parties_invite)

    /**
     * Does nothing while propsContainer is null. Otherwise it reads the lateinit viewTheme, which
     * must already be assigned or Kotlin throws UninitializedPropertyAccessException.
     */
    fun setData() {
        propsContainer?.let { propContainer ->

            val title = propContainer.title
            // Keeps the container's order, so [AvailableOffline, PartiesInvite(p)] yields two
            // pairs in that order. Each lambda reads listener when clicked, so a listener set
            // after setData still receives clicks.
            val buttons = propContainer.buttonTypes.map { type ->
                // route each button's click to the matching listener action
                val onClick: () -> Unit = {
                    when (type) {
                        is ButtonType.AvailableOffline -> listener?.openAvailableOffline()
                        is ButtonType.PartiesCreation -> listener?.openPartyCreation()
                        is ButtonType.PartiesManagement.PartiesInvite -> listener?.openPartyShareSheet(party = type.party)
                        is ButtonType.PartiesManagement.PartiesAvatar -> listener?.openPartyOverviewAvatar(
                            eventId = type.party.eventId,
                            partyId = type.party.id,
                            isHost = type.party.host.id == type.currentUserId
                        )
                        else -> Unit
                    }
                }
                type to onClick
            }.toPersistentList()
            val buttonColorType = propContainer.buttonColorType

            // set up interactions for tooltip displays
            val tooltip = when (val tooltip = propContainer.tooltip) {
                null -> null

                is EventTicketsTooltip.Parties.PartiesInviteTooltip -> {
                    // The invite tooltip reports the sg_parties_invite string as its origin, while
                    // the create tooltip uses sg_parties_invite_guests.
                    val uiOrigin = inviteUiOrigin

                    // track tooltip seen if we're showing this instance
                    if (!trackTooltipShown && tooltip.showToolTip) {
                        listener?.trackTooltipSeen(uiOrigin = uiOrigin)
                        trackTooltipShown = true
                    }

                    // The copy keeps every other field of the incoming tooltip and only replaces
                    // onTooltipDismissed, so the container's tooltip is left unchanged.
                    tooltip.copy(
                        onTooltipDismissed = {
                            // save that the tooltip was seen and pass the updated preferences to the listener
                            when (val result = preferencesRepository.putInviteGuestTooltipSeenPreferences(eventId = tooltip.eventId)) {
                                is Either.Left -> Unit
                                is Either.Right -> listener?.setTooltipPreferences(preferences = result.b, uiOrigin = uiOrigin)
                            }
                        }
                    )
                }

                is EventTicketsTooltip.Parties.PartiesCreateTooltip -> {
                    val uiOrigin = inviteGuestsUiOrigin

                    // track tooltip seen if we're showing this instance
                    if (!trackTooltipShown && tooltip.showToolTip) {
                        listener?.trackTooltipSeen(uiOrigin = uiOrigin)
                        trackTooltipShown = true
                    }

                    // Like the invite branch, only onTooltipDismissed is replaced, here saving the
                    // create-party seen flag instead.
                    tooltip.copy(
                        onTooltipDismissed = {
                            // save that the tooltip was seen and pass the updated preferences to the listener
                            when (val result = preferencesRepository.putCreatePartyTooltipSeenPreferences(eventId = tooltip.eventId)) {
                                is Either.Left -> Unit
                                is Either.Right -> listener?.setTooltipPreferences(preferences = result.b, uiOrigin = uiOrigin)
                            }
                        }
                    )
                }
            }

            // A new props object is built on every call and replaces the previous one.
            props = HeadlineViewProps(
                title = title,
                buttons = buttons,
                buttonColorType = buttonColorType,
                viewTheme = viewTheme,
                tooltip = tooltip
            )
        }
    }

    /**
     * Kinds of header button. The two PartiesManagement variants carry the party the click acts
     * on.
     */
    interface ButtonType {
        data object AvailableOffline : ButtonType

        data object PartiesCreation : ButtonType

        sealed interface PartiesManagement : ButtonType {
            data class PartiesInvite(val party: PartyResponse) : PartiesManagement

            /**
             * backgroundColor and colorType are not read in this view. Only party and
             * currentUserId feed the click routing.
             */
            data class PartiesAvatar(
                val party: PartyResponse,
                val currentUserId: Long?,
                val backgroundColor: Color,
                val colorType: ButtonColorType
            ) : PartiesManagement
        }
    }

    /**
     * Input supplied by the caller. setData turns it into HeadlineViewProps, and tooltip defaults
     * to null, meaning no tooltip.
     */
    data class PropsContainer(
        val title: String,
        val buttonTypes: List<ButtonType>,
        val buttonColorType: ButtonColorType,
        val tooltip: EventTicketsTooltip? = null
    )

    /**
     * Render-ready state handed to the composable, pairing each button type with its already-bound
     * click callback.
     */
    data class HeadlineViewProps(
        val title: String,
        val buttons: ImmutableList<Pair<ButtonType, () -> Unit>>,
        val buttonColorType: ButtonColorType,
        val viewTheme: ViewTheme,
        val tooltip: EventTicketsTooltip?
    )

    /**
     * Callbacks fired from button clicks, from the first shown tooltip, and from a tooltip
     * dismissal whose preference save succeeded.
     */
    interface Listener {
        fun openAvailableOffline()

        fun openPartyCreation()

        fun openPartyShareSheet(party: PartyResponse)

        fun openPartyOverviewAvatar(
            eventId: Long,
            partyId: Long,
            isHost: Boolean
        )

        fun trackTooltipSeen(uiOrigin: String)

        fun setTooltipPreferences(preferences: PartiesTooltipPreferences, uiOrigin: String)
    }
}
