/*
 * Runs as a two-argument scroll callback that turns the first argument into a 0-to-1 progress
 * against the app bar's current height and applies an elevation from it.
 */
package com.galrotro.android.ui.widgets

import com.google.android.material.appbar.AppBarLayout
import com.galrotro.android.ui.utilities.lerp
import com.galrotro.android.ui.utilities.setElevationCompat
import java.lang.ref.WeakReference

/**
 * Interpolates the app bar's elevation from 0 to the header view's end elevation
 * as the scroll offset approaches the app bar's height
 */
internal class BrandToolbarHeaderViewBindAppBarWithRecyclerViewElevationListenerClosure(
    private val appBar: WeakReference<AppBarLayout>,
    private val headerView: BrandToolbarHeaderView
) : (Float, Float) -> Unit {

    override operator fun invoke(offset: Float, extent: Float) {
        // The app bar is held weakly, so once it has been collected the callback just returns.
        val safeAppBar = appBar.get() ?: return

        // Example: offset 60 on a 120px bar gives 0.5; offsets past the height clamp to 1,
        // negative ones to 0.
        val elevationProgress =
            (offset / safeAppBar.height).coerceIn(
                0f,
                1f
            )

        val safeEndElevation = headerView.endElevation

        if (elevationProgress <= 1f) {
            val newElevation =
                lerp(
                    elevationProgress,
                    0f,
                    safeEndElevation,
                )
            safeAppBar.setElevationCompat(newElevation)
        }
    }
}
