/*
 * Shows a compact ticket pointer card with a primary title, a secondary title, a formatted date
 * and an image background built from the element. Construction injects dependencies and styles the
 * card: white, 8 dp radius, a 1 dp divider-coloured stroke and 2 dp elevation. It also sends
 * clicks to `onClickCompactView` and copies the inflated constraints into `constraintSet`. Each
 * `onChanged` reads the lateinit `data` and binds the texts and background. It then changes only
 * the background width in that copy, reapplies it, and finally sets the secondary title with an
 * optionally coloured prefix.
 */
package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.card.MaterialCardView
import com.galrotro.android.dayofevent.ui.view.getFormattedLocalDatetime
import com.galrotro.android.dayofevent.ui.view.secondaryDisplayText
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundView
import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setDebounceOnClickListener
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoLayout
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer
import com.galrotro.mytickets.legacy.getViewInjector
import com.galrotro.mytickets.view.databinding.SgeTicketsEventTicketsPointerCompactViewBinding

class MyTicketsBuzzfeedEventTicketsPointerCompactView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), MyTicketsBuzzfeedView<MyTicketsBuzzfeedContentEventTicketsPointer> {
    override lateinit var data: MyTicketsBuzzfeedContentEventTicketsPointer
    override var listener: MyTicketsEpoxyTransformer.Listener? = null

    private val binding = SgeTicketsEventTicketsPointerCompactViewBinding.inflate(layoutInflater(), this)
    /**
     * Holds the constraints cloned in `init`; `onChanged` changes only `viewBackground`'s width
     * here and applies the whole set again each time.
     */
    private val constraintSet = ConstraintSet()

    init {
        if (!isInEditMode) {
            // Edit-mode previews have no injector, so injection is skipped there.
            context.getViewInjector().inject(this)
        }

        context.apply {
            foreground = DrawableUtil.getDefaultRipple(this, false)
            setCardBackgroundColor(Color.WHITE)
            radius = 8f.dpToPx(this)
            preventCornerOverlap = false
            useCompatPadding = false
            strokeWidth = 1.dpToPx(this)
            // An explicit view receiver is used because `getThemeColorCompat` is called on the
            // card, while `this` in this block is the `Context`.
            strokeColor = this@MyTicketsBuzzfeedEventTicketsPointerCompactView.getThemeColorCompat(R.attr.sgColorDivider)
            elevation = 2f.dpToPx(this)
        }

        binding.viewBackground.progress = 0.0f

        this.setDebounceOnClickListener {
            listener?.onClickCompactView(this)
        }

        constraintSet.clone(binding.layoutConstraint)
    }

    override fun onChanged() {
        val el = data.data
        val displayInfo = el.displayInfo
        // The short title is preferred, then the full title; both are null when `displayInfo` is
        // null.
        val titleMetadata = displayInfo?.shortTitle ?: displayInfo?.title

        binding.textTitlePrimary.setTextOrGoneIfEmpty(titleMetadata?.primary)

        binding.textTitleSecondary.setTextOrGoneIfEmpty(titleMetadata?.secondaryDisplayText(resources))

        binding.textDatetime.setTextOrGoneIfEmpty(el.schedule?.getFormattedLocalDatetime(context))

        binding.viewBackground.setData(el)

        val layout = displayInfo?.layout
        // The `when` covers `null` and every listed enum constant without an `else`, so adding a
        // layout constant will not compile until it is handled here. For example, a null layout
        // gives 16 dp (32 px at density 2), and any layout gives 104 dp (208 px).
        val backgroundWidth = when (layout) {
            null -> {
                COMPACT_CARD_FALLBACK_WIDTH
            }
            EventTicketDisplayInfoLayout.LAYERED_IMAGE, EventTicketDisplayInfoLayout.PERFORMER_IMAGE, EventTicketDisplayInfoLayout.NO_IMAGE, EventTicketDisplayInfoLayout.UNKNOWN -> {
                COMPACT_CARD_WIDTH
            }
        }
        constraintSet.constrainWidth(binding.viewBackground.id, backgroundWidth.dpToPx(context))
        constraintSet.applyTo(binding.layoutConstraint)

        // This is the last value set on `textTitleSecondary` in this method. For example, prefix
        // "Sec" and secondary "A" produce "Sec A" with "Sec" coloured. A null or empty prefix
        // gives plain "A", and a null `secondary` passes null.
        binding.textTitleSecondary.setTextOrGoneIfEmpty(titleMetadata?.let { title ->
            if (title.secondary != null) {
                SpannableStringBuilder().apply {
                    title.secondaryPrefix.let { prefix ->
                        if (!prefix.isNullOrEmpty()) {
                            val spanColor = ForegroundColorSpan(getThemeColorCompat(R.attr.sgColorTextSecondary))
                            append(prefix)
                            append(" ")
                            // The span covers only the prefix, not the added space.
                            // `SPAN_INCLUSIVE_EXCLUSIVE` means text inserted at the start would
                            // take the colour, but text added at its end would not.
                            setSpan(spanColor, 0, prefix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    append(title.secondary)
                }
            } else {
                null
            }
        })
    }

    companion object {
        // Background width (dp) when the display info has a layout
        private const val COMPACT_CARD_WIDTH = 104

        // Background width (dp) when there is no layout
        private const val COMPACT_CARD_FALLBACK_WIDTH = 16
    }
}
