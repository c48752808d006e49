/*
 * Renders a membership card header from a MembershipCardHeaderUiModel. Callers assign uiModel and
 * then call onChanged, which pushes the model's images, colors, texts and barcode into the
 * inflated child views. Dependencies are injected in init outside edit mode, so onChanged needs
 * both the injection and the uiModel assignment done first, or a lateinit access throws. The
 * barcode views are reset on every call, so the same view can be rebound to a different model.
 */
package com.galrotro.android.dayofevent.membershipcards.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.galrotro.android.common.ResourcesHelper
import com.galrotro.android.dayofevent.membershipcards.MembershipCardHeaderUiModel
import com.galrotro.android.dayofevent.membershipcards.R
import com.galrotro.android.dayofevent.membershipcards.databinding.SgViewMembershipCardHeaderBinding
import com.galrotro.android.dayofevent.membershipcards.getViewInjector
import com.galrotro.android.dayofevent.repository.image.DayOfEventImage
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketGroup.DisplayMode.BARCODE_RECTANGLE
import com.galrotro.domain.common.model.tickets.EventTicketGroup.DisplayMode.BARCODE_SQUARE
import javax.inject.Inject

class MembershipCardHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's children directly to this
     * ConstraintLayout.
     */
    private val binding = SgViewMembershipCardHeaderBinding.inflate(layoutInflater, this)

    @Inject @DayOfEventImage lateinit var imageLoader: SgImageLoader
    @Inject lateinit var resourcesHelper: ResourcesHelper

    /**
     * Must be set before onChanged, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var uiModel: MembershipCardHeaderUiModel

    init {
        // In the layout editor preview, injection is skipped, so imageLoader and resourcesHelper
        // stay unset there.
        if (!isInEditMode) {
            context.getViewInjector().inject(this)
        }
    }

    fun onChanged() {
        // A null URL is replaced with orEmpty, so load always receives a non-null String.
        imageLoader.load(uiModel.backgroundImageUrl.orEmpty()).into(binding.backgroundImage)
        imageLoader.load(uiModel.logoUrl.orEmpty()).into(binding.logo)

        binding.title.text = uiModel.title.value
        binding.backgroundImage.setBackgroundColor(uiModel.backgroundColor.toColorInt())
        binding.title.setTextColor(uiModel.title.valueColor.toColorInt())
        binding.labelUnderlay.setBackgroundColor(uiModel.tintColor.toColorInt())

        // The container is shown only when a barcode exists. With a display mode other than the
        // two handled below, it stays visible with both barcode views hidden.
        binding.barcodeContainer.isVisible = uiModel.barcode != null

        // Both barcode views are hidden first so a rebind with another mode or no barcode does not
        // leave the previous one showing.
        binding.barcodeRectangle.isVisible = false
        binding.barcodeSquare.isVisible = false
        uiModel.barcode?.let { barcode ->
            when (uiModel.barcodeDisplayMode) {
                BARCODE_SQUARE -> {
                    binding.barcodeSquare.isVisible = true
                    // The ticket is built from the model's event id and barcode, with default
                    // Colors and brightness mode off.
                    binding.barcodeSquare.setData(
                        ticket = EventTicket(uiModel.barcodeEventId, barcode),
                        displayMode = BARCODE_SQUARE,
                        colors = Colors(),
                        brightnessModeEnabled = false,
                    )
                }
                BARCODE_RECTANGLE -> {
                    binding.barcodeRectangle.isVisible = true
                    binding.barcodeRectangle.setData(
                        ticket = EventTicket(uiModel.barcodeEventId, barcode),
                        displayMode = BARCODE_RECTANGLE,
                        colors = Colors(),
                        brightnessModeEnabled = false,
                    )
                }
                else -> {}
            }
        }

        // When there is no barcode, null is passed, just as for an empty display value.
        binding.ticketText.setTextOrGoneIfEmpty(uiModel.barcode?.displayValue)
        binding.memberName.setTextOrGoneIfEmpty(uiModel.memberName)
        binding.memberId.setTextOrGoneIfEmpty(
            text = when (uiModel.memberId.isNotBlank()) {
                true -> context.getString(R.string.sg_membership_id_format, uiModel.memberId)
                false -> null
            },
        )
        // The divider is hidden whenever showDivider is false.
        binding.divider.isGone = !uiModel.showDivider
    }
}
