/*
 * Exercises ViewPaginationFooter by binding ListMetadata directly and inspecting its child views.
 * It covers the error state's message and buttons, the loading spinner after the footer is
 * detached and reattached, and which callback a click runs after the state switches from load-more
 * to error. Views are built in a ContextThemeWrapper around SgBaseAppTheme. The spinner test hosts
 * the footer in a real activity so that attach and detach actually happen.
 */
package com.galrotro.android.ui.view

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.galrotro.android.ui.R
import com.galrotro.android.ui.model.ListErrorMetadata
import com.galrotro.android.ui.model.ListMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ViewPaginationFooterTest {

    @Test
    fun anErrorShowsItsMessageAndOnlyTheLabelledActionWhichRunsOnClick() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.SgBaseAppTheme)
        val footer = ViewPaginationFooter(context)
        var retries = 0

        // Only the first button's text and action are set, so the second button is expected to
        // stay GONE.
        footer.onBindData(
            ListMetadata(
                state = ListMetadata.State.ERROR,
                listErrorMetadata = ListErrorMetadata(
                    errorMessage = "Listings could not be loaded",
                    errorButtonTextOne = "Retry",
                    errorActionOne = { retries++ },
                ),
            ),
        )

        val message = footer.requireViewById<TextView>(R.id.text_error)
        val buttonOne = footer.requireViewById<TextView>(R.id.button_one)
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals("Listings could not be loaded", message.text.toString())
        assertEquals("Retry", buttonOne.text.toString())
        assertEquals(View.VISIBLE, buttonOne.visibility)
        assertEquals(View.GONE, footer.requireViewById<View>(R.id.button_two).visibility)

        buttonOne.performClick()
        assertEquals(1, retries)
    }

    @Test
    fun aLoadingFooterScrolledOutAndBackShowsItsSpinner() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = FrameLayout(activity)
        activity.setContentView(list)
        // Wraps the activity rather than the application, so the footer is attached to a window
        // once it is added to the list.
        val footer = ViewPaginationFooter(ContextThemeWrapper(activity, R.style.SgBaseAppTheme))
        val loading = ListMetadata(state = ListMetadata.State.LOADING)

        // Bind, detach, reattach and bind again with the same LOADING metadata; the spinner must
        // still be showing after the main looper runs a second of posted work.
        list.addView(footer)
        footer.onBindData(loading)
        list.removeView(footer)
        list.addView(footer)
        footer.onBindData(loading)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertTrue(footer.binding.progressLoading.isShowingProgress)
    }

    @Test
    fun theRetryOfAnErrorAfterLoadMoreRunsTheErrorAction() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.SgBaseAppTheme)
        val footer = ViewPaginationFooter(context)
        var retries = 0
        var loadMores = 0
        // Counts load-more clicks to show that, once the state changes to ERROR, a click on the
        // button no longer reaches the listener.
        footer.listener = object : ViewPaginationFooter.Listener {
            override fun onClickLoadMore(listMetadata: ListMetadata) {
                loadMores++
            }
        }

        // LOAD_MORE is bound first, so any click handler it leaves on the button must be replaced
        // by the error binding.
        footer.onBindData(ListMetadata(state = ListMetadata.State.LOAD_MORE))
        footer.onBindData(
            ListMetadata(
                state = ListMetadata.State.ERROR,
                listErrorMetadata = ListErrorMetadata(errorButtonTextOne = "Retry", errorActionOne = { retries++ }),
            ),
        )
        footer.requireViewById<TextView>(R.id.button_one).performClick()

        assertEquals(1, retries)
        assertEquals(0, loadMores)
    }
}
