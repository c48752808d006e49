/*
 * Shows one event order's status as a carousel card and reports what the user sees and taps to
 * analytics. The init block injects the tracker and image loader and attaches the Epoxy adapter.
 * The caller then assigns order and eventId before calling setData, which binds the icon, colors,
 * texts, progress tracker and action buttons from that order. Both the visibility callback and
 * every action-button click read the same order and eventId, so they must be assigned before
 * either runs.
 */
package com.galrotro.android.dayofevent.rally

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet

import com.airbnb.epoxy.SimpleEpoxyController
import com.airbnb.epoxy.VisibilityState
import com.galrotro.android.cardview.widget.CarouselCardView
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.dayofevent.rally.orderstatus.R
import com.galrotro.android.dayofevent.rally.orderstatus.databinding.SgRallyOrderStatusViewBinding
import com.galrotro.android.design.legacy.typography.Typestyles
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTransitionGroupCompat
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumUserVenueCommerceOrderStatusProductType
import com.galrotro.java.tracker.TsmUserVenueCommerceOrderStatusAction
import com.galrotro.java.tracker.TsmUserVenueCommerceOrderStatusShow
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentEpoxyTransformer

import javax.inject.Inject

class RallyOrderStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CarouselCardView(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent, so the layout's widgets live inside the card itself.
     */
    private val binding: SgRallyOrderStatusViewBinding = SgRallyOrderStatusViewBinding.inflate(
        layoutInflater(),
        this,
    )

    /**
     * Overridden with a fixed default of false; nothing in this class changes it.
     */
    override var isOnlyItem: Boolean = false

    @Inject
    lateinit var analytics: ActionTracker

    @Inject
    lateinit var imageLoader: SgImageLoader

    /**
     * Every read happens in setData, in the visibility callback or in a button click, so an
     * unassigned order makes any of them throw.
     */
    lateinit var order: EventTicketsResponse.VenueNextOrder.Order
    /**
     * The -1 default is sent to analytics unchanged if the caller never assigns a real id.
     */
    var eventId: Long = -1
    /**
     * Gets each action click after it has been tracked; when null, clicks are tracked but not
     * forwarded.
     */
    var itemsListener: GenericContentEpoxyTransformer.Listener? = null
    /**
     * Backs the action list's adapter; each setData call replaces its models instead of creating a
     * new adapter.
     */
    private val epoxyController = SimpleEpoxyController()

    init {
        // Injection runs first, so analytics and imageLoader are set before any other method can
        // use them.
        val viewComponent = GalroTroDaggerUtils.getViewComponent<Injector>(context)
        viewComponent.inject(this)
        setTransitionGroupCompat(true)
        setUseCompatPadding(true)
        setClipToPadding(false)
        // 10dp becomes pixels for the current screen density, for example 20px at density 2.0;
        // only the bottom padding is replaced and the other three sides are kept.
        val verticalPadding = 10.dpToPx(context)
        setPadding(paddingLeft, paddingTop, paddingRight, verticalPadding)
        binding.actionRecyclerView.adapter = epoxyController.adapter
    }

    fun onVisibilityStateChanged(state: Int) {
        // Only FOCUSED_VISIBLE triggers the show event; any other state tracks nothing. Both order
        // and eventId must be set first, or the lateinit order throws and the event goes out with
        // -1.
        if (state == VisibilityState.FOCUSED_VISIBLE) {
            analytics.track(
                TsmUserVenueCommerceOrderStatusShow.nullableCreator(
                    eventId,
                    toTsmEnum(order.productType),
                    order.statusText,
                ),
            )
        }
    }

    fun setData() {
        // A null statusColor yields a null color, which clears the tints below and selects the
        // theme text color; a string Color.parseColor cannot read makes it throw.
        val color = order.statusColor?.let { ColorStateList.valueOf(Color.parseColor(it)) }

        // With an icon URL, the status color tints the background drawable and the image tint is
        // cleared, so the loaded icon is drawn untinted over it.
        if (order.statusIconUrl != null) {
            binding.statusImageView.backgroundTintList = color
            binding.statusImageView.imageTintList = null
            binding.statusImageView.setBackgroundResource(R.drawable.sg_bg_status_icon)

            imageLoader.load(order.statusIconUrl!!).into(binding.statusImageView)
        } else {
            binding.statusImageView.backgroundTintList = null
            binding.statusImageView.imageTintList = color
            binding.statusImageView.background = null
            binding.statusImageView.setImageResource(R.drawable.sg_bg_status_icon_none)
        }

        // Status text uses the parsed color when one exists, otherwise the theme's
        // sgColorTextPrimary attribute.
        if (color != null) {
            binding.statusTextView.setTextColor(color)
        } else {
            with(Typestyles) {
                binding.statusTextView.setTextColorAttr(
                    com.galrotro.android.design.legacy.color.R.attr.sgColorTextPrimary,
                )
            }
        }
        binding.statusTextView.text = order.statusText

        binding.headingTextView.text = order.heading
        binding.descriptionTextView.text = order.description

        val trackerData = order.progress
        // A null progress hides the tracker with GONE, so it takes no space; otherwise it is bound
        // and shown.
        if (trackerData != null) {
            binding.trackerView.bind(trackerData)
            binding.trackerView.visibility = VISIBLE
        } else {
            binding.trackerView.visibility = GONE
        }

        // Actions that cannot be mapped are dropped by mapNotNull; a null actions list passes null
        // to setModels.
        val actions = order.actions
        epoxyController.setModels(
            actions?.mapNotNull { item -> actionToGenericContentItem(item) }?.let { orderContent ->
                GenericContentEpoxyTransformer.convert(
                    GenericContentContext.OrderStatusHeader(),
                    orderContent,
                    object : GenericContentEpoxyTransformer.Listener {
                        // Every click tracks the action event with the same eventId, product type
                        // and status text as the show event, then forwards to itemsListener.
                        override fun onClick(
                            contentContext: GenericContentContext,
                            action: GenericContent.Item.ItemAction.Action,
                        ) {
                            analytics.track(
                                TsmUserVenueCommerceOrderStatusAction.nullableCreator(
                                    eventId,
                                    toTsmEnum(order.productType),
                                    order.statusText,
                                ),
                            )
                            itemsListener?.onClick(contentContext, action)
                        }
                    },
                    context,
                )
            },
        )
    }

    /**
     * Only VENUE_NEXT actions that carry a venueNextConfig become buttons; every other action, or
     * one without that config, maps to null and is skipped.
     */
    private fun actionToGenericContentItem(action: EventTicketsResponse.Action): GenericContent.Item? {
        return when (action.type) {
            EventTicketsResponse.Action.Type.VENUE_NEXT -> {
                val meta = action.meta?.venueNextConfig
                if (meta == null) {
                    null
                } else {
                    GenericContent.Item.ItemAction(
                        GenericContent.Type.BUTTON,
                        null,
                        null,
                        null,
                        GenericContent.Item.ItemAction.Action.VenueNext(
                            action.text,
                            GenericContent.Item.ItemAction.Action.Meta.VenueNextMeta(
                                null,
                                null,
                                null,
                                meta,
                            ),
                        ),
                    )
                }
            }

            else -> null
        }
    }

    /**
     * Maps each product type to its analytics enum one to one; null stays null. The when has no
     * else branch, so a new ProductType constant will not compile until it is mapped here.
     */
    private fun toTsmEnum(productType: EventTicketsResponse.VenueNextOrder.Order.ProductType?): TsmEnumUserVenueCommerceOrderStatusProductType? {
        return when (productType) {
            EventTicketsResponse.VenueNextOrder.Order.ProductType.FOOD -> TsmEnumUserVenueCommerceOrderStatusProductType.FOOD
            EventTicketsResponse.VenueNextOrder.Order.ProductType.MERCHANDISE -> TsmEnumUserVenueCommerceOrderStatusProductType.MERCHANDISE
            EventTicketsResponse.VenueNextOrder.Order.ProductType.EXPERIENCE -> TsmEnumUserVenueCommerceOrderStatusProductType.EXPERIENCE
            null -> null
        }
    }

    /**
     * Obtained from the view component in init and used to fill the two injected fields.
     */
    interface Injector {
        fun inject(view: RallyOrderStatusView)
    }
}
