package com.galrotro.android.ui.view

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.galrotro.android.ui.R
import com.galrotro.android.ui.model.ListErrorMetadata
import com.galrotro.android.ui.model.ListMetadata
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ViewPaginationFooterTest {

    @Test
    fun anErrorShowsItsMessageAndOnlyTheLabelledActionWhichRunsOnClick() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.SgBaseAppTheme)
        val footer = ViewPaginationFooter(context)
        var retries = 0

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
}
