/*
 * Binds one ticket from a ticket group into an expanded carousel card: header and field lists, a
 * banner, a background color, an info button, a barcode with a secure-entry toggle, an offline
 * badge and a parties-claimed footer. Callers assign the lateinit and plain properties first and
 * then call onChanged, which reads them all; calling onChanged before the lateinit properties are
 * set throws. The three Compose hosts are set up once in init and read snapshot state, so
 * onChanged only updates that state and the composables recompose. Taps go to the nullable
 * listener properties, which are read when the tap happens.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.view.isGone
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
import com.galrotro.eventtickets.view.databinding.SgTicketsCarouselExtendedItemViewBinding
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.android.design.legacy.color.R as GalroTroDesignLegacyR

class TicketsCarouselExtendedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CardView(context, attrs, defStyle) {

    /**
     * Field initializers run in order, so the binding is inflated before the default backgrounds
     * below are read and before init uses the views.
     */
    private val binding = SgTicketsCarouselExtendedItemViewBinding.inflate(layoutInflater(), this)

    /**
     * The footer composable reads this state; onChanged resets it to null and then takes the
     * container's data, so with no container the footer draws nothing.
     */
    var partiesClaimedProps: PartiesClaimedProps? by mutableStateOf(null)

    /**
     * The cover composable reads this state; onChanged sets it true only when the ticket has a
     * barcode display value and shouldShowBarcodeCover accepts the container data.
     */
    var isBarcodeCovered: Boolean by mutableStateOf(false)

    /**
     * Snapshot-backed, so the banner composable recomposes when onChanged assigns the ticket's
     * banner; it stays null until onChanged first runs.
     */
    private var banner: EventTicket.Banner? by mutableStateOf(null)

    /**
     * Captured once at construction so that onChanged can restore the layout's own backgrounds
     * before applying a banner or team color. Without that restore, a reused view would keep the
     * previous ticket's color.
     */
    private val defaultScrollInnerBackground = binding.scrollInner.background
    private val defaultMoreInfoWrapperBackground = binding.moreInfoWrapper.background

    init {
        context.getViewInjector().inject(this)

        preventCornerOverlap = false // so that cardview doesn't add padding (smh)
        // The 8dp corner radius is converted to pixels for the current density.
        radius = 8f.dpToPx(context)

        // The content lambda reads the state property, so the footer recomposes whenever onChanged
        // assigns it.
        binding.partiesClaimedFooter.setContent {
            partiesClaimedProps?.let {
                PartiesClaimedComposables.PartiesClaimedFooter(it)
            }
        }

        binding.ticketCard.barcodeCover.setContent {
            BarcodeCoverViewComposables.BarcodeCoverViewComposable(
                isBarcodeCovered,
            )
        }

        binding.ticketBanner.setContent {
            banner?.let {
                BannerViewComposables.BannerView(it)
            }
        }
    }

    /**
     * All six must be assigned before onChanged; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ticketGroup: EventTicketGroup
    lateinit var ticket: EventTicket
    lateinit var displayMode: EventTicketGroup.DisplayMode
    lateinit var colors: Colors
    lateinit var headerViewModels: List<CarouselExtendedItemHeaderView.Model>
    lateinit var fieldViewModels: List<CarouselExtendedItemFieldView.Model>

    /**
     * Passed to the barcode view only inside onChanged, so a change here shows only after the next
     * onChanged call.
     */
    var brightnessModeEnabled: Boolean = false
    var infoClickListener: ((EventTicketGroup) -> Unit)? = null
    var shouldShowAvailableOffline: Boolean = false

    var partiesClaimedPropsContainer: PartiesClaimedPropsContainer? = null
    var groupHasTicketLevelBanners: Boolean = false

    /**
     * Parsed with Color.parseColor, so it must be a color string such as "#1A2B3C". It is used
     * only when there is no banner, or when the banner does not ask for its own background color.
     */
    var primaryTeamColor: String? = null
    var ticketClickListener: ((EventTicket) -> Unit)? = null
    var availableOfflineClickListener: (() -> Unit)? = null

    /**
     * Rebinds the whole card from the properties. Each call resets the backgrounds, the
     * secure-entry listener and the Compose state, so values from an earlier ticket do not linger.
     */
    fun onChanged() {
        binding.extendedHeader.setData(headerViewModels)

        // Each divider shows only when the list below it has entries.
        binding.headerInfoDivider.isVisible = headerViewModels.isNotEmpty()
        binding.textInfoDivider.isVisible = fieldViewModels.isNotEmpty()

        binding.extendedFields.setData(fieldViewModels)

        // Assigning the state makes the banner composable recompose; the local copy lets the null
        // check smart-cast.
        this.banner = ticket.banner
        val banner = this.banner
        binding.scrollInner.background = defaultScrollInnerBackground
        binding.moreInfoWrapper.background = defaultMoreInfoWrapperBackground
        // The cases are: a banner whose flag is true uses the banner color, and a flag that is
        // false or null falls back to the team color, as does a missing banner.
        if (banner != null) {
            if (banner.shouldUseBackgroundColorForTicket == true) {
                // A null background color keeps the default background and skips the team color
                // fallback. Color.parseColor throws IllegalArgumentException on
                // malformed strings such as an empty one.
                banner.backgroundColor
                    ?.let { backgroundColor ->
                        val color = ColorDrawable(Color.parseColor(backgroundColor))
                        binding.scrollInner.background = color
                        binding.moreInfoWrapper.background = color
                    }
            } else {
                setPrimaryTeamColorIfAvailable()
            }
        } else {
            setPrimaryTeamColorIfAvailable()
        }

        binding.moreInfo.apply {
            // Null or empty notes hide the button and make it unclickable. The listener from an
            // earlier call stays set but cannot fire.
            val hasAdditionalNotes = ticketGroup.additionalNotes.isNotNullOrEmpty()
            isVisible = hasAdditionalNotes
            isClickable = hasAdditionalNotes
            if (hasAdditionalNotes) {
                setOnClickListener {
                    infoClickListener?.invoke(ticketGroup)
                }
            }
        }

        binding.ticketCard.imageBarcode.setData(
            ticket,
            displayMode,
            colors,
            brightnessModeEnabled,
            true
        )
        binding.ticketCard.imageBarcode.setOnClickListener {
            ticketClickListener?.invoke(ticket)
        }
        // Returning true consumes the long press, so the click listener is not also triggered.
        binding.ticketCard.imageBarcode.setOnLongClickListener {
            binding.ticketCard.imageBarcode.eventLongClickListener.invoke(ticket)
            true
        }
        // The barcode view reports which toggle icon applies. HIDE hides the secure-entry group
        // and clears the icon; QR and PDF_417 show the toggle with the matching icon and content
        // description.
        binding.ticketCard.imageBarcode.onSecureEntryToggled = { toggleImage ->
            when (toggleImage) {
                SecureEntryFeatureProvider.ToggleImage.HIDE -> {
                    binding.ticketCard.secureEntryGroup.isVisible = false
                    binding.ticketCard.toggle.isVisible = false
                    binding.ticketCard.toggle.setImageDrawable(null)
                }
                SecureEntryFeatureProvider.ToggleImage.QR -> {
                    binding.ticketCard.toggle.isVisible = true
                    binding.ticketCard.toggle.setVectorDrawable(R.drawable.sg_ic_ticket_toggle_qr)
                    binding.ticketCard.toggle.contentDescription = binding.ticketCard.toggle.resources.getString(R.string.sg_qr)
                }
                SecureEntryFeatureProvider.ToggleImage.PDF_417 -> {
                    binding.ticketCard.toggle.isVisible = true
                    binding.ticketCard.toggle.setVectorDrawable(R.drawable.sg_ic_ticket_toggle_pdf)
                    binding.ticketCard.toggle.contentDescription = binding.ticketCard.toggle.resources.getString(R.string.sg_pdf417)
                }
            }
        }

        val barcodeDisplayValue = ticket.barcode?.displayValue
        val isSecureEntry = ticket.barcode?.type == BarcodeType.SECURE_ENTRY
        // The footer is hidden only when there is no display value and the barcode is not secure
        // entry. For example, a secure-entry ticket with a null display value keeps the footer,
        // while the barcode text itself goes away.
        binding.ticketCard.barcodeFooter.isGone = barcodeDisplayValue.isNullOrEmpty() && !isSecureEntry
        binding.ticketCard.textBarcode.setTextOrGoneIfEmpty(barcodeDisplayValue)

        // Only secure-entry tickets route toggle taps to the barcode view; for any other ticket
        // the listener is removed.
        if (isSecureEntry) {
            binding.ticketCard.secureEntryGroup.isVisible = true
            binding.ticketCard.toggle.setOnClickListener {
                binding.ticketCard.imageBarcode.onToggleClicked()
            }
        } else {
            binding.ticketCard.secureEntryGroup.isVisible = false
            binding.ticketCard.toggle.setOnClickListener(null)
        }

        binding.availableOfflineGroup.apply {
            isVisible = shouldShowAvailableOffline

            // The listener is set even when the group is hidden, and it reads
            // availableOfflineClickListener at tap time.
            setOnClickListener {
                availableOfflineClickListener?.invoke()
            }
        }

        // With no container, the props and cover state are cleared.
        partiesClaimedProps = null
        isBarcodeCovered = false
        // With a container present, the footer shows its data and the cover depends on both the
        // ticket and that data.
        partiesClaimedPropsContainer?.let { propsContainer ->
            val data = propsContainer.data
            partiesClaimedProps = data
            isBarcodeCovered = ticket.hasBarcodeDisplayValue() && PartiesClaimedProps.shouldShowBarcodeCover(data)
        }
    }

    /**
     * Same parse rules as the banner color; without a team color the info icon is tinted with the
     * theme's primary icon color instead, and the default backgrounds stay.
     */
    private fun setPrimaryTeamColorIfAvailable() {
        // The local copy lets the null check smart-cast the mutable property.
        val primaryTeamColor = this.primaryTeamColor
        if (primaryTeamColor != null) {
            val color = ColorDrawable(Color.parseColor(primaryTeamColor))
            binding.scrollInner.background = color
            binding.moreInfoWrapper.background = color
        } else {
            // Tinting happens only when no team color is set; the backgrounds stay as onChanged
            // restored them.
            binding.moreInfo.tintCompat(getThemeColorCompat(GalroTroDesignLegacyR.attr.sgColorIconPrimary))
        }
    }
}
