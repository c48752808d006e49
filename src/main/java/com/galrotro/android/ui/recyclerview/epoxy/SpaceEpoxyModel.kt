/*
 * Epoxy model backed by a plain Space view, sized on each bind from either its dp attributes or
 * its raw pixel or LayoutParams values.
 */
package com.galrotro.android.ui.recyclerview.epoxy

import android.view.ViewGroup
import android.widget.Space
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.galrotro.android.ui.utilities.dpToPx

@EpoxyModelClass
abstract class SpaceEpoxyModel : EpoxyModelWithView<Space>() {

    @EpoxyAttribute
    var width: Int = ViewGroup.LayoutParams.MATCH_PARENT

    @EpoxyAttribute
    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    @EpoxyAttribute
    var widthDp: Int? = null

    @EpoxyAttribute
    var heightDp: Int? = null

    override fun buildView(parent: ViewGroup): Space {
        return Space(parent.context)
    }

    override fun bind(view: Space) {
        super.bind(view)

        // Dp values, when set, take precedence over the raw pixel sizes
        val width = widthDp?.dpToPx(view.context) ?: width
        val height = heightDp?.dpToPx(view.context) ?: height
        // The layout params are replaced on every bind. For example, heightDp 8 with widthDp null
        // gives a MATCH_PARENT width and a height of 8dp converted to pixels.
        view.layoutParams = ViewGroup.LayoutParams(width, height)
    }
}
