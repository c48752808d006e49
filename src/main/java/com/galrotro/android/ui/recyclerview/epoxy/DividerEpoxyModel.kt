/*
 * Epoxy model that inflates the divider layout and, on each bind, turns its margins Rect into
 * padding on that view.
 */
package com.galrotro.android.ui.recyclerview.epoxy

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.galrotro.android.ui.R

@EpoxyModelClass
abstract class DividerEpoxyModel : EpoxyModelWithView<View>() {

    @EpoxyAttribute
    var margins: Rect = Rect()

    override fun buildView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.sg_epoxy_divider_view, parent, false)
    }

    override fun bind(view: View) {
        super.bind(view)
        // All four sides are set on every bind, so a recycled view drops earlier padding; the
        // default empty Rect gives zero padding.
        view.setPadding(margins.left, margins.top, margins.right, margins.bottom)
    }
}
