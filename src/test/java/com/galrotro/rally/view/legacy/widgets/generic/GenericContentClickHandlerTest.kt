/*
 * Checks that an authenticated web-view action with no URL calls the error callback once and opens
 * nothing. Both navigator methods throw, so any attempt to navigate fails the test instead of
 * being counted.
 */
package com.galrotro.rally.view.legacy.widgets.generic

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction.Action
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GenericContentClickHandlerTest {

    @Test
    fun authenticatedWebViewActionWithoutAUrlReportsAnError() {
        var errors = 0
        val navigator = object : GenericContentClickHandler.Navigator {
            override fun navigateToAuthenticatedUrl(uri: Uri, apiNamedTarget: String, paramName: String) = error("opened $uri")
            override fun navigateToChromeCustomTab(activity: Activity, uri: Uri, onError: () -> Unit) = error("opened $uri")
        }

        // The Fragment is never attached to an activity or host.
        GenericContentClickHandler.handleClick(
            Fragment(),
            navigator,
            Action.WebView(meta = Action.Meta.WebviewMeta(url = null, useAuthenticatedRedirect = true)),
        ) { errors++ }

        // Exactly one report is expected; zero reports and two reports both fail the test.
        assertEquals(1, errors)
    }
}
