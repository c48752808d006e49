/*
 * Renders one keyline model in an EpoxyRecyclerView inside a real activity and checks that the
 * laid-out view starts 16 dp from the list's left edge and ends 16 dp before its right edge.
 */
package com.galrotro.android.ui.widgets

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import com.airbnb.epoxy.EpoxyRecyclerView
import com.galrotro.android.ui.R
import com.galrotro.android.ui.utilities.dpToPx
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class KeylineViewTest {

    @Test
    fun aKeylineInAListIsInsetSixteenDpOnEachSide() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = EpoxyRecyclerView(ContextThemeWrapper(activity, R.style.SgBaseAppTheme))
        activity.setContentView(list)

        list.withModels { keylineView { id("keyline") } }
        // Idling the main looper lets the model build and the layout pass finish before the child
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        val keyline = list.getChildAt(0)
        assertEquals(16.dpToPx(activity), keyline.left)
        assertEquals(list.width - 16.dpToPx(activity), keyline.right)
    }
}
