/*
 * Shows one event ticket in a multi-state view as an icon tile, a square barcode, a PDF417
 * rectangle, a rotating barcode or the secure-entry feature's own layout. setData stores the
 * ticket, display mode, colors and flags, returns early when none of them changed, picks a layout
 * from the barcode type and display mode, and then either transitions to that layout or rebinds
 * it. The listeners registered in init read the stored fields only when a view is about to be
 * shown, so setData must store them before it switches layout. Injection and listener setup are
 * skipped in edit mode, and the view always starts in the loading state.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import com.galrotro.android.ClientId
import com.galrotro.android.common.BuildVersion
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.dayofevent.ui.getViewInjector
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.setVectorDrawable
import com.galrotro.barcode.BarcodeImageLoader
import com.galrotro.barcode.BarcodeUtil
import com.galrotro.barcode.generateBarcodeUri
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.BarcodeType
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.canRotate
import com.galrotro.java.util.toColorIntOrNull
import com.galrotro.msv2.MultiStateViewV2
import com.uber.autodispose.android.ViewScopeProvider
import com.uber.autodispose.autoDispose
import java.io.IOException
import javax.inject.Inject

class EventTicketMsv @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MultiStateViewV2(context, attrs, defStyleAttr) {

    /**
     * The injected fields are lateinit and are only assigned in init outside edit mode, so
     * touching them in edit mode would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var barcodeRequestHandler: BarcodeImageLoader

    @Inject
    lateinit var buildVersion: BuildVersion

    @Inject
    lateinit var clientId: ClientId

    @Inject
    lateinit var crashReporter: CrashReporter

    @Inject
    lateinit var secureEntryFeature: SecureEntryFeatureProvider

    /**
     * Called with the current ticket when the icon tile or the secure-entry view is clicked; while
     * no ticket has been set, clicks do nothing.
     */
    var clickListener: (EventTicket) -> Unit = EventTicketMsvClickListenerClosure

    var eventLongClickListener: (EventTicket) -> Unit = EventTicketMsvEventLongClickListenerClosure

    var onSecureEntryToggled: (payload: SecureEntryFeatureProvider.ToggleImage) -> Unit = EventTicketMsvOnSecureEntryToggledClosure

    /**
     * These fields hold the last values passed to setData. They are compared there to detect
     * changes, and they are read when a layout is shown and when the secure-entry data provider is
     * called; ticket and displayMode stay null until the first setData.
     */
    private var ticket: EventTicket? = null
    private var displayMode: EventTicketGroup.DisplayMode? = null
    private var colors: Colors = Colors()
    private var fullScreen: Boolean = false
    private var brightnessModeEnabled: Boolean = false
    /**
     * Lazy is required because property initializers run before init. An eager initializer would
     * read barcodeRequestHandler before injection and crash; the first access here comes from the
     * warmUp call, which runs after inject.
     */
    private val rotatingBarcode by lazy {
        RotatingBarcode(
            barcodeRequestHandler,
            EventTicketMsvRotatingBarcodeClosure2x1(this),
        )
    }

    init {
        // In the layout editor nothing is injected or registered, so only the loading state is
        // shown.
        if (!isInEditMode) {
            context.getViewInjector().inject(this)

            // The lambda reads the fields each time it is called, so the provider always sees the
            // latest setData values rather than the nulls present at construction.
            secureEntryFeature.prep(
                parent = this,
                dataProvider = { SecureEntryFeatureProvider.Data(ticket, fullScreen, brightnessModeEnabled) },
                onClick = { ticket?.let { clickListener.invoke(it) } },
            )

            @Suppress("LeakingThis")
            warmUp(R.layout.sge_tickets_event_tickets_msv_qrcode, object : ViewListener<View>() {
                override fun onBeforeShown(view: View) {
                    // Square codes are drawn without rotation; rotatable types get the rotating
                    // layout instead.
                    renderBarcode(view, false)
                }
            })

            @Suppress("LeakingThis")
            warmUp(R.layout.sge_tickets_event_tickets_msv_rectangle, object : ViewListener<View>() {
                override fun onBeforeShown(view: View) {
                    // The PDF417 view height is pinned to BarcodeUtil's maximum before the image
                    // is rendered.
                    view.layoutParams = view.layoutParams.apply {
                        height = BarcodeUtil.getPdf417MaxHeight(context)
                    }
                    renderBarcode(view, false)
                }
            },)

            @Suppress("LeakingThis")
            warmUp(R.layout.sge_tickets_event_tickets_msv_icon, object : ViewListener<View>() {
                override fun onBeforeShown(view: View) {
                    // Before the first setData there is no display mode, so the tile is left
                    // untouched.
                    val displayMode = displayMode ?: return
                    view.setOnClickListener {
                        ticket?.let { clickListener.invoke(it) }
                    }
                    val (iconRes, labelText) = when (displayMode) {
                        EventTicketGroup.DisplayMode.PDF -> R.drawable.sge_ic_pdf to resources.getString(R.string.sge_ticket_pdf_text)
                        EventTicketGroup.DisplayMode.SCREENSHOT -> R.drawable.sge_ic_ticket to resources.getString(R.string.sge_ticket_screenshot_text)
                        else -> R.drawable.sge_ic_ticket to ""
                    }
                    (view as? FrameLayout)?.foreground = DrawableUtil.getAdaptiveRippleDrawableWithAttrRes(
                        context,
                        com.galrotro.android.design.legacy.color.R.attr.sgColorRippleHighlight,
                        com.galrotro.android.ui.R.drawable.sg_rounded_mask_all_corners,
                    )
                    // If iconForeground does not parse, this is null: the icon is tinted with
                    // null, and the strip and background keep their layout colors.
                    val foregroundColorInt = colors.iconForeground.toColorIntOrNull()
                    // Alpha 20 of 255 is about 8% opacity, so 0xFF3366CC becomes 0x143366CC for
                    // the tinted background.
                    val backgroundColorInt = foregroundColorInt?.let { ColorUtils.setAlphaComponent(it, 20) }
                    view.findViewById<ImageView?>(R.id.icon)?.let {
                        it.setVectorDrawable(iconRes, foregroundColorInt)
                    }
                    view.findViewById<View?>(R.id.bottom_strip)?.let {
                        if (foregroundColorInt != null) {
                            it.setBackgroundColor(foregroundColorInt)
                        }
                    }
                    val container = view.findViewById<ConstraintLayout>(R.id.container)
                    // The label and strip show only for a non-placeholder mode with a barcode. A
                    // ticket without a barcode always lands on this layout through setData, so it
                    // takes the else branch.
                    if (displayMode != EventTicketGroup.DisplayMode.PLACEHOLDER && ticket?.barcode != null) {
                        view.findViewById<TextView?>(R.id.label)?.let {
                            it.text = labelText
                        }
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(container)
                        // The guideline moves to the resource ratio, leaving room below the icon
                        // for the label and strip.
                        constraintSet.setGuidelinePercent(
                            R.id.guideline,
                            ResourcesCompat.getFloat(
                                view.context.resources,
                                R.dimen.sg_event_tickets_guideline_ratio,
                            ),
                        )
                        constraintSet.setVisibility(R.id.bottom_strip, View.VISIBLE)
                        constraintSet.setVisibility(R.id.label, View.VISIBLE)
                        constraintSet.applyTo(container)
                    } else {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(container)
                        // A guideline at 100% gives the icon the full height once the label and
                        // strip are gone.
                        constraintSet.setGuidelinePercent(R.id.guideline, 1f)
                        constraintSet.setVisibility(R.id.bottom_strip, View.GONE)
                        constraintSet.setVisibility(R.id.label, View.GONE)
                        constraintSet.applyTo(container)
                    }
                    view.findViewById<View?>(R.id.background)?.let {
                        if (backgroundColorInt != null) {
                            it.setBackgroundColor(backgroundColorInt)
                        }
                    }
                }
            },)

            // RotatingBarcode acts as its own listener and gets its input through
            // rotatingBarcodeData, which setData assigns.
            @Suppress("LeakingThis")
            warmUp(R.layout.sge_tickets_event_tickets_msv_rotating, rotatingBarcode)
        }

        // This runs even in edit mode, so the preview shows the loading state.
        transitionTo(com.galrotro.msv2.R.layout.msv2_state_loading)
    }

    internal fun updateLongClick(newListener: (EventTicket) -> Unit) {
        eventLongClickListener = newListener
    }

    /**
     * On regaining focus, the rotatable barcode is re-rendered with rotation allowed. The search
     * starts at this view, so it finds R.id.barcode inside whichever layout is currently shown.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (!hasWindowFocus) return

        val barcode = ticket?.barcode
        // Nothing happens when there is no ticket, no barcode, or a barcode type that cannot
        // rotate.
        if (barcode == null || !barcode.type.canRotate()) return

        this.renderBarcode(this, true)
    }

    /**
     * If the view has no R.id.barcode, this does nothing. With a null ticket or no URI, the image
     * is cleared by setting a null bitmap. An IOException from loading is passed to the crash
     * reporter, and the previous image stays.
     */
    private fun renderBarcode(view: View, allowRotation: Boolean) {
        view.findViewById<ImageView?>(R.id.barcode)?.let { barcodeImage ->
            try {
                barcodeImage.setImageBitmap(
                    ticket?.generateBarcodeUri(
                        allowRotation = allowRotation,
                        buildVersion = buildVersion.name,
                        clientId = clientId,
                        expanded = fullScreen,
                    )?.let { barcodeRequestHandler.load(it) },
                )
            } catch (exception: IOException) {
                crashReporter.failsafe(exception)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            secureEntryFeature.reattach(this)
            // ViewScopeProvider disposes this subscription on detach, so each reattach creates a
            // new subscription without stacking old ones.
            secureEntryFeature.toggleImageChanged.autoDispose(ViewScopeProvider.from(this)).subscribe {
                onSecureEntryToggled(it)
            }
        }
    }

    fun setData(
        ticket: EventTicket,
        displayMode: EventTicketGroup.DisplayMode,
        colors: Colors,
        brightnessModeEnabled: Boolean,
        fullScreen: Boolean = false,
    ) {
        // Equality uses equals on EventTicket and Colors; identical input skips re-rendering and
        // leaves rotatingBarcodeData untouched.
        val hasChanged = !(
            this.ticket == ticket &&
                this.displayMode == displayMode &&
                this.colors == colors &&
                this.fullScreen == fullScreen &&
                this.brightnessModeEnabled == brightnessModeEnabled
            )

        if (!hasChanged) return

        this.ticket = ticket
        this.displayMode = displayMode
        this.colors = colors
        this.fullScreen = fullScreen
        this.brightnessModeEnabled = brightnessModeEnabled

        // This is assigned before the transition so the rotating listener renders the new ticket.
        rotatingBarcode.rotatingBarcodeData = RotatingBarcodeData(ticket, buildVersion.name, clientId, fullScreen)

        val layout = run {
            val barcode = ticket.barcode
            // Branch order decides the layout. A missing barcode always gives the icon. Secure
            // entry uses the feature layout only when the feature can handle it, and otherwise
            // falls through to toLayout. PDF417 always gets the rectangle, so a PDF417 ticket in
            // SCREENSHOT mode shows the rectangle and not the icon.
            when {
                barcode == null -> R.layout.sge_tickets_event_tickets_msv_icon
                barcode.type == BarcodeType.SECURE_ENTRY &&
                    secureEntryFeature.canHandleSecureEntry -> {
                    secureEntryFeature.layoutRes
                }
                barcode.type == BarcodeType.PDF417 -> R.layout.sge_tickets_event_tickets_msv_rectangle
                else -> toLayout(displayMode, barcode.type.canRotate())
            }
        }
        val currentLayout = currentLayoutResId()
        // When the layout is unchanged, rebind lets its listener run again with the new data
        // instead of transitioning.
        if (currentLayout == null || currentLayout != layout) {
            transitionTo(layout)
        } else {
            rebind(layout)
        }
    }

    /**
     * For example, BARCODE_SQUARE with a rotatable type gives the rotating layout, and with any
     * other type gives the qrcode layout. This when is an expression with no else branch, so a new
     * DisplayMode value must be added here or the code will not compile.
     */
    private fun toLayout(displayMode: EventTicketGroup.DisplayMode, canRotate: Boolean) = when (displayMode) {
        EventTicketGroup.DisplayMode.BARCODE_SQUARE,
        EventTicketGroup.DisplayMode.EXTENDED,
        ->
            if (canRotate) R.layout.sge_tickets_event_tickets_msv_rotating
            else R.layout.sge_tickets_event_tickets_msv_qrcode
        EventTicketGroup.DisplayMode.BARCODE_RECTANGLE -> R.layout.sge_tickets_event_tickets_msv_rectangle
        EventTicketGroup.DisplayMode.ENHANCED,
        EventTicketGroup.DisplayMode.PDF,
        EventTicketGroup.DisplayMode.SCREENSHOT,
        EventTicketGroup.DisplayMode.PASSES,
        EventTicketGroup.DisplayMode.PLACEHOLDER,
        EventTicketGroup.DisplayMode.DIRECT_CONNECT,
        ->
            R.layout.sge_tickets_event_tickets_msv_icon
    }

    /**
     * The resulting image changes come back through the toggleImageChanged subscription made in
     * onAttachedToWindow.
     */
    fun onToggleClicked() {
        secureEntryFeature.onToggleClicked()
    }
}
