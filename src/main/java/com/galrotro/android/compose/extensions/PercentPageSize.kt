package com.galrotro.android.compose.extensions

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

/**
 * A pager page size that takes the given fraction (0..1) of the pager's available space on its main axis.
 */
class PercentPageSize(private val percent: Float) : PageSize {
    override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int =
        (availableSpace * percent).roundToInt()
}
