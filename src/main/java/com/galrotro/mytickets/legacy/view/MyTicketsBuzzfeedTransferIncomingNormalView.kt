/*
 * Renders one incoming-transfer item from state that callers push in. They set data, the listener
 * and the acknowledgement and button fields, then call onChanged, which redraws every part from
 * those fields. Button clicks and acknowledgement row events leave only through the listeners, and
 * the view itself never assigns its data or state.
 */
package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.galrotro.android.dayofevent.transfer.accept.TransferAcceptAcknowledgementsEpoxyController
import com.galrotro.android.dayofevent.ui.view.getFormattedLocalDatetime
import com.galrotro.android.dayofevent.ui.view.secondaryDisplayText
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.loadBlankSafe
import com.galrotro.android.ui.utilities.setDebounceOnClickListener
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.android.ui.view.UserAvatarView
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.domain.common.model.user.UserAvatar
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer
import com.galrotro.mytickets.legacy.getViewInjector
import com.galrotro.mytickets.view.databinding.SgeTicketsTransferIncomingNormalViewBinding
import javax.inject.Inject

/**
 * An incoming ticket transfer: who sends it, the event, the acknowledgements the user has to give,
 * and the accept and decline buttons (or a verify button when the transfer asks for a verified
 * email or phone first). While an accept or decline is pending its button gives way to a progress
 * bar and both buttons are disabled.
 */
class MyTicketsBuzzfeedTransferIncomingNormalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), MyTicketsBuzzfeedView<MyTicketsBuzzfeedContentTransferIncoming> {

    /**
     * Records which action is waiting for a response. Any value but NONE disables both buttons in
     * onChanged.
     */
    enum class State { NONE, PENDING_ACCEPT, PENDING_DECLINE }

    override lateinit var data: MyTicketsBuzzfeedContentTransferIncoming
    override var listener: MyTicketsEpoxyTransformer.Listener? = null

    // Keyed by acknowledgement id; overrides each acknowledgement's own state
    var acknowledgementStates: Map<String, Boolean> = mapOf()
    /**
     * Passed to the acknowledgements list as its required-item error flag, and read only on the
     * next onChanged.
     */
    var showAcknowledgementErrors: Boolean = false
    var acknowledgementsError: String? = null
    var acknowledgementsListener: TransferAcceptAcknowledgementsEpoxyController.Listener? = null

    // Keyed by transfer id: whether the accept button may be used
    var enableAccept: Map<String, Boolean> = mapOf()
    var pendingAccepts: List<String> = listOf()
    var pendingDeclines: List<String> = listOf()
    var state: State = State.NONE

    @Inject
    lateinit var imageLoader: SgImageLoader

    /**
     * Inflating with this view as parent attaches the layout's views to this FrameLayout at
     * construction.
     */
    private val binding = SgeTicketsTransferIncomingNormalViewBinding.inflate(layoutInflater(), this)

    // Hands the rows' callbacks to whatever listener the model set last
    private val acknowledgementsController = TransferAcceptAcknowledgementsEpoxyController(
        object : TransferAcceptAcknowledgementsEpoxyController.Listener {
            // With no acknowledgementsListener set, the toggle or link tap is dropped.
            override fun onAcknowledgementChange(acknowledgement: Acknowledgement.Explicit, newValue: Boolean) {
                acknowledgementsListener?.onAcknowledgementChange(acknowledgement, newValue)
            }

            override fun launchLink(url: String) {
                acknowledgementsListener?.launchLink(url)
            }
        }
    )

    init {
        // Injection is skipped in the layout editor preview, which leaves imageLoader unset there.
        if (!isInEditMode) {
            context.getViewInjector().inject(this)
        }
        binding.acknowledgements.setController(acknowledgementsController)

        binding.buttonAccept.setDebounceOnClickListener {
            // Verification is checked against the data at click time. The same button sends verify
            // while the transfer's actions include a verify action, and accept once they do not.
            if (requiresVerification()) listener?.onTransferVerify(this) else listener?.onTransferAccept(this)
        }
        binding.buttonDecline.setDebounceOnClickListener {
            listener?.onTransferDecline(this)
        }
    }

    /**
     * Returns the first action of the given type, or null when actions is null or holds no action
     * of that type.
     */
    private fun action(type: MyTicketsBuzzfeedContentTransferIncoming.Data.Action.Type) =
        data.data.actions?.find { it.type == type }

    private fun requiresVerification(): Boolean =
        action(MyTicketsBuzzfeedContentTransferIncoming.Data.Action.Type.VERIFY_EMAIL) != null ||
            action(MyTicketsBuzzfeedContentTransferIncoming.Data.Action.Type.VERIFY_PHONE) != null

    /**
     * Reads data, so it must run only after data is assigned, because the lateinit field throws
     * otherwise.
     */
    override fun onChanged() {
        val transfer = data.data
        val displayInfo = transfer.displayInfo

        binding.textPrimary.setTextOrGoneIfEmpty(displayInfo.title?.primary)
        binding.textSecondary.setTextOrGoneIfEmpty(displayInfo.title?.secondaryDisplayText(resources))
        binding.imageUser.loadSenderImage(displayInfo.images?.senderImage)
        binding.imageEvent.loadBlankSafe(imageLoader, displayInfo.images?.eventImage)

        val eventDisplayInfo = transfer.event.displayInfo
        // The short title is preferred, and the full title is used only when shortTitle is null.
        val eventTitle = eventDisplayInfo?.shortTitle ?: eventDisplayInfo?.title
        binding.textEventTitlePrimary.setTextOrGoneIfEmpty(eventTitle?.primary)
        binding.textEventTitleSecondary.setTextOrGoneIfEmpty(eventTitle?.secondaryDisplayText(resources))
        binding.textEventDatetime.setTextOrGoneIfEmpty(transfer.event.schedule?.getFormattedLocalDatetime(context))
        // Each meta item becomes its non-null label and value joined by a space, and an item with
        // neither is dropped. The rest are joined with a middle dot, so items (Row, 4) and (null,
        // GA) give "Row 4 · GA". A null ticketMeta passes null.
        binding.textEventInfo.setTextOrGoneIfEmpty(eventDisplayInfo?.ticketMeta
                ?.mapNotNull { item -> listOfNotNull(item.label, item.value).joinToString(" ").ifEmpty { null } }
                ?.joinToString(" · ")
        )

        val acknowledgements = transfer.acknowledgements.orEmpty()
        val hasAcknowledgements = acknowledgements.isNotEmpty()
        binding.acknowledgements.isVisible = hasAcknowledgements
        binding.acknowledgementsKeyline.isVisible = hasAcknowledgements
        binding.acknowledgementsBottomSpace.isVisible = hasAcknowledgements
        // The controller is updated only when acknowledgements exist. Otherwise it keeps its last
        // data and is only hidden.
        if (hasAcknowledgements) {
            acknowledgementsController.setData(
                TransferAcceptAcknowledgementsEpoxyController.ViewModel(
                    acknowledgements = acknowledgements,
                    acknowledgementStates = acknowledgementStates,
                    showRequiredErrors = showAcknowledgementErrors,
                    error = acknowledgementsError,
                )
            )
        }

        val acceptAction = action(MyTicketsBuzzfeedContentTransferIncoming.Data.Action.Type.ACCEPT)
        // Email verification wins over phone verification when both are present.
        val verifyAction = action(MyTicketsBuzzfeedContentTransferIncoming.Data.Action.Type.VERIFY_EMAIL)
            ?: action(MyTicketsBuzzfeedContentTransferIncoming.Data.Action.Type.VERIFY_PHONE)
        val declineAction = action(MyTicketsBuzzfeedContentTransferIncoming.Data.Action.Type.DECLINE)
        // A verify action takes over the accept button's label and, through requiresVerification,
        // its click.
        val acceptOrVerify = verifyAction ?: acceptAction
        binding.buttonAccept.text = acceptOrVerify?.text
        binding.buttonDecline.text = declineAction?.text

        val pending = state != State.NONE
        // During PENDING_ACCEPT the accept button is hidden and its progress bar shown, while
        // decline stays visible but disabled. PENDING_DECLINE mirrors this.
        binding.buttonAccept.isVisible = acceptOrVerify != null && state != State.PENDING_ACCEPT
        binding.progressAccept.isVisible = state == State.PENDING_ACCEPT
        binding.buttonDecline.isVisible = declineAction != null && state != State.PENDING_DECLINE
        binding.progressDecline.isVisible = state == State.PENDING_DECLINE
        // A transfer id missing from enableAccept counts as enabled, only an explicit false
        // disables accept, and a verify action ignores the map. For example, with state NONE, no
        // verify action and enableAccept = {t1: false}, transferId t1 gives a disabled accept
        // button and t2 an enabled one.
        binding.buttonAccept.isEnabled = !pending && (verifyAction != null || enableAccept[transfer.transferId] != false)
        binding.buttonDecline.isEnabled = !pending
    }

    /**
     * A null or blank URL clears the avatar. Otherwise the sender string is passed as the first
     * name, with no last name.
     */
    private fun UserAvatarView.loadSenderImage(url: String?) {
        if (url.isNullOrBlank()) {
            clearUser()
        } else {
            val sender = data.data.sender
            setUser(object : UserAvatar {
                override val defaultPhoto: String? = url
                override val firstName: String? = sender
                override val lastName: String? = null
            })
        }
    }
}
