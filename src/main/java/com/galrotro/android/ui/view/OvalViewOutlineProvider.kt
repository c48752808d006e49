package com.galrotro.android.ui.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Gives a view an oval outline filling its bounds (a circle for a square view), e.g. to clip it with clipToOutline.
 */
class OvalViewOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setOval(0, 0, view.width, view.height)
    }
}
