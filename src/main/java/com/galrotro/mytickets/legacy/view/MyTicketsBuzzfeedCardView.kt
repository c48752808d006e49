/*
 * Renders one ticket card from `data.data`, filling in a background colour, a content description,
 * the hero text, background and logo images, a label underlay, two labelled rows and the click
 * behaviour. Nothing is drawn until `onChanged` runs. `onChanged` reads the lateinit `data`, so
 * `data` must be assigned first. The image loader comes from a Dagger view component in `init`,
 * and `onChanged` uses it for both images. Clicks go to `listener` only while the current card has
 * an action.
 */
package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.galrotro.android.common.ResourcesHelper
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setDebounceOnClickListener
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.domain.common.model.mytickets.MyTicketsCard
import com.galrotro.domain.common.model.mytickets.MyTicketsCardPointerData
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer
import com.galrotro.mytickets.view.databinding.SgeTicketsCardBinding
import javax.inject.Inject

class MyTicketsBuzzfeedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), MyTicketsBuzzfeedView<MyTicketsCard> {
    override lateinit var data: MyTicketsCard
    override var listener: MyTicketsEpoxyTransformer.Listener? = null

    /**
     * Inflated with this card as parent during construction, so the child views exist before
     * `init` and before any `onChanged` call.
     */
    private val binding = SgeTicketsCardBinding.inflate(layoutInflater(), this)
    @Inject lateinit var imageLoader: SgImageLoader
    @Inject lateinit var resourcesHelper: ResourcesHelper

    init {
        // Layout previews skip injection, which leaves `imageLoader` uninitialised, so calling
        // `onChanged` in edit mode would throw.
        if (!isInEditMode) {
            (GalroTroDaggerUtils.getViewComponent(context) as Injector).inject(this)
        }

        // 8 dp is converted to pixels with the context density, for example 24 px at density 3.
        radius = 8f.dpToPx(context)
    }

    /**
     * The component from `getViewComponent` must implement this interface, or the `as` cast in
     * `init` throws `ClassCastException`.
     */
    interface Injector {
        fun inject(view: MyTicketsBuzzfeedCardView)
    }

    override fun onChanged() {
        val viewData = data.data

        setCardBackgroundColor(viewData.backgroundColor.toColorInt())
        setContentDescription(viewData.description)
        binding.heroTitle.setTextOrGoneIfEmpty(viewData.heroText)

        // A null URL cancels any load still running for a previous card and clears the image. A
        // non-null URL is loaded into the view.
        if (viewData.backgroundImageUrl == null) {
            imageLoader.dispose(binding.backgroundImage)
            // Both the background and the drawable are cleared, so nothing from a previously bound
            // card stays visible.
            binding.backgroundImage.background = null
            binding.backgroundImage.setImageDrawable(null)
        } else {
            imageLoader.load(viewData.backgroundImageUrl).into(binding.backgroundImage)
        }

        // The logo follows the same rule as the background image.
        if (viewData.logoUrl == null) {
            imageLoader.dispose(binding.logoImage)
            binding.logoImage.background = null
            binding.logoImage.setImageDrawable(null)
        } else {
            imageLoader.load(viewData.logoUrl).into(binding.logoImage)
        }

        binding.labelUnderlay.setBackgroundColor(viewData.labelUnderlayColor.toColorInt())
        configureLabel(viewData.title, binding.titleLabel, binding.titleValue)
        configureLabel(viewData.subtitle, binding.subtitleLabel, binding.subtitleValue)

        // The listener is removed when there is no action, so a reused view does not keep a
        // handler from an earlier card. `listener` is read at click time, so it may be set after
        // binding, and a null listener makes the click do nothing.
        if (viewData.action != null) {
            setDebounceOnClickListener { listener?.onClickCardView(this) }
        } else {
            setOnClickListener(null)
        }
    }

    /**
     * Nulls fall back safely here: a null `pieceOfData`, or a null colour inside it, gives white
     * text. For example, a null `labelColor` and a set `valueColor` give a white label and a
     * parsed value colour.
     */
    private fun configureLabel(pieceOfData: MyTicketsCardPointerData.LabeledValue?, label: TextView, value: TextView) {
        label.setTextOrGoneIfEmpty(pieceOfData?.label)
        value.setTextOrGoneIfEmpty(pieceOfData?.value)

        val labelColor = pieceOfData?.labelColor?.toColorInt() ?: Color.WHITE
        val valueColor = pieceOfData?.valueColor?.toColorInt() ?: Color.WHITE

        label.setTextColor(labelColor)
        value.setTextColor(valueColor)
    }
}
