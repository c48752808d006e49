/*
 * Implements the click handler's navigator by passing each call unchanged to an injected
 * collaborator: custom tab opens go to the custom tabs controller with the caller's error
 * callback, and authenticated URLs go to the authenticated redirector.
 */
package com.galrotro.rally.view.legacy.widgets.generic

import android.app.Activity
import android.net.Uri
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.utilities.chrome.CustomTabsController

class ClickHandlerNavigatorImpl(
    private val customTabsController: CustomTabsController,
    private val authenticatedRedirector: AuthenticatedRedirector,
) : GenericContentClickHandler.Navigator {

    override fun navigateToChromeCustomTab(activity: Activity, uri: Uri, onError: () -> Unit) {
        customTabsController.safeOpen(activity, uri, onError)
    }

    override fun navigateToAuthenticatedUrl(uri: Uri, apiNamedTarget: String, paramName: String) {
        authenticatedRedirector.loadAuthenticatedUri(uri, apiNamedTarget, paramName)
    }
}
