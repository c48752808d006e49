/*
 * Displays one image item inside a flat CardView and forwards taps on it as actions. The
 * constructor injects the image loader outside the layout editor, installs a ripple and a click
 * handler, and removes card elevation, corner radius and compat padding. Callers set data and
 * contentContext, then call onChanged to load the image; the click handler reads both, so a tap
 * before they are set throws.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTransitionGroupCompat
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.databinding.SgGenericContentImageBinding
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.legacy.widgets.generic.utils.viewInjector
import com.galrotro.rally.view.legacy.widgets.generic.utils.loadWidgetImage
import javax.inject.Inject

class GenericContentImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), GenericContentActionView {
    override var listener: GenericContentActionView.Listener? = null

    override lateinit var contentContext: GenericContentContext
    lateinit var data: GenericContent.Item.ItemImage

    var eventId: String? = null

    /**
     * Filled by viewInjector in init; in the layout editor injection is skipped and it stays
     * unset.
     */
    @Inject
    lateinit var imageLoader: SgImageLoader

    private val binding = SgGenericContentImageBinding.inflate(layoutInflater, this)

    init {
        if (!isInEditMode) {
            context.viewInjector.inject(this)
        }
        // The ripple is installed for every item; handleImage takes it away for items without an
        // action.
        foreground = DrawableUtil.getDefaultRipple(context, false)
        // Clicks are forwarded only when the image has an action.
        setOnClickListener { data.value?.action?.let { listener?.onClick(contentContext, it) } }
        cardElevation = 0.0f.dpToPx(context)
        setTransitionGroupCompat(true)
        useCompatPadding = false
        radius = 0.0f.dpToPx(context)
        preventCornerOverlap = false
    }

    /**
     * Must run after data is set, and again after each reassignment, since nothing else reloads
     * the image.
     */
    fun onChanged() {
        handleImage(data)
    }

    private fun handleImage(itemImage: GenericContent.Item.ItemImage) {
        binding.image.loadWidgetImage(imageLoader, itemImage)
        // With no value the description becomes null.
        binding.image.contentDescription = itemImage.value?.accessibilityText
        // Drops the ripple so an image that cannot be tapped gives no touch feedback.
        if (itemImage.value?.action == null) {
            foreground = null
        }
    }
}
