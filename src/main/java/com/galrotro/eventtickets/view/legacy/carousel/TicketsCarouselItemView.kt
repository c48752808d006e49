/*
 * Renders one ticket of a ticket group as a carousel card: the barcode, text cells, notes, a
 * more-info button, a banner, a secure-entry toggle, an offline badge and a parties-claimed
 * footer. Callers assign the lateinit fields and listeners, then call onChanged, which pushes that
 * data into the inflated binding. Three Compose hosts are wired once in init and redraw on their
 * own when the snapshot-backed properties partiesClaimedProps, isBarcodeCovered and banner change,
 * so onChanged only assigns them. Each onChanged call resets backgrounds, text cells and cover
 * state, so a view given new data does not keep the previous ticket's look.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.view.isVisible
import com.galrotro.android.dayofevent.ui.view.hasBarcodeDisplayValue
import com.galrotro.android.dayofevent.ui.view.shared.SecureEntryFeatureProvider
import com.galrotro.android.dayofevent.ui.view.shared.compose.BarcodeCoverViewComposables
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.android.ui.utilities.setVectorDrawable
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.BarcodeType
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.view.extensions.tintCompat
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps
import com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer
import com.galrotro.eventtickets.view.R
import com.galrotro.eventtickets.view.compose.BannerViewComposables
import com.galrotro.eventtickets.view.compose.PartiesClaimedComposables
import com.galrotro.eventtickets.view.databinding.SgTicketsCarouselItemViewBinding
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.android.design.legacy.color.R as ColorR

/**
 * JvmOverloads lets the view be built from code with just a context, or inflated from XML with
 * attributes.
 */
class TicketsCarouselItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * onChanged reads all five lateinit fields below, so each must be set before it runs; reading
     * an unset one throws UninitializedPropertyAccessException.
     */
    lateinit var ticketGroup: EventTicketGroup
    lateinit var ticket: EventTicket
    lateinit var colors: Colors
    lateinit var displayMode: EventTicketGroup.DisplayMode
    lateinit var textCellData: List<CarouselCellTextView.Model>
    /**
     * Parsed with Color.parseColor, and only when the ticket's banner asks for the ticket
     * background color.
     */
    var backgroundColor: String? = null
    var brightnessModeEnabled: Boolean = false
    /**
     * onChanged checks this for null to decide whether the barcode gets a clickListener or is
     * marked not clickable.
     */
    var ticketClickListener: ((EventTicket) -> Unit)? = null
    /**
     * Invoked with the group only when the group has additional notes, since only then is the
     * more-info listener set.
     */
    var infoClickListener: ((EventTicketGroup) -> Unit)? = null
    var availableOfflineClickListener: (() -> Unit)? = null
    var shouldShowAvailableOffline: Boolean = false
    /**
     * When true, a ticket without its own notes keeps the notes space as INVISIBLE instead of
     * GONE.
     */
    var groupHasNotes: Boolean = false
    var groupHasTicketLevelBanners: Boolean = false
    /**
     * Its data becomes partiesClaimedProps on each onChanged; when null, the footer and cover are
     * cleared.
     */
    var partiesClaimedPropsContainer: PartiesClaimedPropsContainer? = null

    /**
     * Inflated into this card during construction, before the background fields and init below,
     * which read binding children.
     */
    private val binding = SgTicketsCarouselItemViewBinding.inflate(layoutInflater, this)

    /**
     * Snapshot state, so assigning it recomposes the footer; a null value composes nothing.
     */
    var partiesClaimedProps: PartiesClaimedProps? by mutableStateOf(null)

    /**
     * Read by the barcode cover composable, so changing it redraws the cover.
     */
    var isBarcodeCovered: Boolean by mutableStateOf(false)

    /**
     * Updated from ticket in onChanged, so replacing ticket and calling onChanged recomposes the
     * banner.
     */
    private var banner: EventTicket.Banner? by mutableStateOf(null)

    /**
     * Captured once, right after inflation, so onChanged can restore them after a banner swapped
     * in a ColorDrawable.
     */
    private val defaultScrollInnerBackground = binding.scrollInner.background
    private val defaultMoreInfoWrapperBackground = binding.moreInfoWrapper.background

    init {
        context.getViewInjector().inject(this)

        // Turns off CardView's extra inner padding for rounded corners and sets an 8dp radius
        // converted to pixels for this display.
        preventCornerOverlap = false
        radius = 8f.dpToPx(context)

        binding.partiesClaimedFooter.setContent {
            partiesClaimedProps?.let {
                PartiesClaimedComposables.PartiesClaimedFooter(it)
            }
        }
        binding.ticketCard.barcodeCover.setContent {
            BarcodeCoverViewComposables.BarcodeCoverViewComposable(isBarcodeCovered)
        }
        // The banner composable reads banner state, which stays null until onChanged sets it from
        // ticket.
        binding.ticketBanner.setContent {
            banner?.let {
                BannerViewComposables.BannerView(it)
            }
        }
    }

    /**
     * When data is set, then a lot of other settings on this view need to be updated as well.
     */
    fun onChanged() {
        // Set first because the background choice further down reads banner, not ticket.banner.
        banner = ticket.banner
        if (ticketClickListener != null) {
            binding.ticketCard.imageBarcode.clickListener = { ticketClickListener?.invoke(ticket) }
        } else {
            binding.ticketCard.imageBarcode.isClickable = false
        }

        // Clearing first keeps repeated calls from stacking cells: with three models, calling
        // onChanged twice still leaves three views.
        binding.barcodeTextContent.removeAllViews()
        for (textCell in textCellData) {
            binding.barcodeTextContent.addView(CarouselCellTextView(context).apply { setData(textCell) })
        }

        // Only a banner that asks for the ticket background color switches backgrounds; with a
        // null backgroundColor the default backgrounds remain, and a string Color.parseColor
        // cannot read throws.
        binding.scrollInner.background = defaultScrollInnerBackground
        binding.moreInfoWrapper.background = defaultMoreInfoWrapperBackground
        if (banner?.shouldUseBackgroundColorForTicket == true) {
            backgroundColor?.let { colorString ->
                val color = Color.parseColor(colorString)
                ColorDrawable(color).let {
                    binding.scrollInner.background = it
                    binding.moreInfoWrapper.background = it
                }
            }
        } else {
            // Without a background-color banner, the more-info icon takes the theme's primary icon
            // color.
            binding.moreInfo.tintCompat(getThemeColorCompat(ColorR.attr.sgColorIconPrimary))
        }

        // A null or empty additionalNotes hides the button and makes it unclickable, and no new
        // listener is set then.
        val showMoreInfo = ticketGroup.additionalNotes.isNotNullOrEmpty()
        binding.moreInfo.isVisible = showMoreInfo
        binding.moreInfo.isClickable = showMoreInfo
        if (showMoreInfo) {
            binding.moreInfo.setOnClickListener { infoClickListener?.invoke(ticketGroup) }
        }

        // Set the ticket
        binding.ticketCard.imageBarcode.setData(ticket, displayMode, colors, brightnessModeEnabled, true)
        binding.ticketCard.imageBarcode.setOnClickListener { ticketClickListener?.invoke(ticket) }
        // A long press toggles the barcode view and returns true so the press is consumed.
        binding.ticketCard.imageBarcode.setOnLongClickListener {
            binding.ticketCard.imageBarcode.onToggleClicked()
            true
        }

        // The barcode view reports which toggle image to show: QR and PDF_417 show the toggle with
        // a matching icon and spoken description, HIDE hides the whole secure-entry group and
        // clears the icon, and any other value leaves it unchanged.
        binding.ticketCard.imageBarcode.onSecureEntryToggled = { toggleImage ->
            when (toggleImage) {
                SecureEntryFeatureProvider.ToggleImage.QR -> {
                    binding.ticketCard.toggle.apply {
                        visibility = VISIBLE
                        setVectorDrawable(R.drawable.sg_ic_ticket_toggle_qr)
                        contentDescription = resources.getString(R.string.sg_qr)
                    }
                }

                SecureEntryFeatureProvider.ToggleImage.PDF_417 -> {
                    binding.ticketCard.toggle.apply {
                        visibility = VISIBLE
                        setVectorDrawable(R.drawable.sg_ic_ticket_toggle_pdf)
                        contentDescription = resources.getString(R.string.sg_pdf417)
                    }
                }

                SecureEntryFeatureProvider.ToggleImage.HIDE -> {
                    binding.ticketCard.secureEntryGroup.isVisible = false
                    binding.ticketCard.toggle.apply {
                        visibility = View.GONE
                        setImageDrawable(null)
                    }
                }

                else -> {} // Do nothing
            }
        }

        val barcodeValue = ticket.barcode?.displayValue
        val isSecureEntry = ticket.barcode?.type == BarcodeType.SECURE_ENTRY
        // The footer shows when there is a display value or the barcode is secure entry; a
        // secure-entry ticket with a null value keeps the footer while the text itself is gone.
        binding.ticketCard.barcodeFooter.isVisible = !barcodeValue.isNullOrEmpty() || isSecureEntry
        binding.ticketCard.textBarcode.setTextOrGoneIfEmpty(barcodeValue)

        // Only secure-entry tickets get a toggle click handler; others have it removed so a reused
        // view cannot toggle a stale barcode.
        if (isSecureEntry) {
            binding.ticketCard.secureEntryGroup.isVisible = true
            binding.ticketCard.toggle.setOnClickListener { binding.ticketCard.imageBarcode.onToggleClicked() }
        } else {
            binding.ticketCard.secureEntryGroup.isVisible = false
            binding.ticketCard.toggle.setOnClickListener(null)
        }

        if (ticket.notes.isNotNullOrEmpty()) {
            binding.textAdditionalInfo.text = ticket.notes
            binding.textAdditionalInfo.visibility = VISIBLE
            binding.textInfoDivider.visibility = VISIBLE
        } else {
            // When we don't have individual ticket notes, but other tickets in the group have
            // notes, then we should still keep some padding top and bottom as if this ticket
            // also had notes
            val visibility = if (groupHasNotes) INVISIBLE else GONE
            binding.textAdditionalInfo.visibility = visibility
            binding.textInfoDivider.visibility = visibility
        }

        // The click listener is set either way; while the group is GONE it receives no taps.
        binding.availableOfflineGroup.visibility = if (shouldShowAvailableOffline) VISIBLE else GONE
        binding.availableOfflineGroup.setOnClickListener { availableOfflineClickListener?.invoke() }

        // Both are reset before the container is read, so a view that had a cover keeps none when
        // the new ticket has no container.
        partiesClaimedProps = null
        isBarcodeCovered = false
        partiesClaimedPropsContainer?.let {
            val data = it.data
            partiesClaimedProps = data
            // The cover shows only when the ticket has a barcode display value and the
            // parties-claimed data asks for a cover; a null container clears the cover state and
            // props.
            isBarcodeCovered = ticket.hasBarcodeDisplayValue() && PartiesClaimedProps.shouldShowBarcodeCover(data)
        }
    }
}
