/*
 * Opens an authenticated URI by adding an AuthenticatedRedirectorFragment to the shared fragment
 * container under a fixed back-stack tag. Once that fragment resumes after the launch, the entry
 * is popped again.
 */
package com.galrotro.android.dayofevent.membershipcards

import android.net.Uri
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.authorized_redirector.AuthenticatedRedirectorFragment
import com.galrotro.android.ui.R

class MembershipCardAuthenticatedRedirector(
    val fragmentManager: FragmentManager
) : AuthenticatedRedirector {

    override fun loadAuthenticatedUri(uri: Uri, analyticsTarget: String, queryParamName: String) {
        fragmentManager.commit {
            // Analytics always report the EVENT_TICKETS origin, with the caller's analyticsTarget
            // string passed through as an API-provided target.
            val fragment = AuthenticatedRedirectorFragment.newInstance(
                config = AuthenticatedRedirectorFragment.Config(
                    uiOrigin = AuthenticatedRedirectorFragment.AuthenticatedRedirectAnalytics.Origin.EVENT_TICKETS,
                    analyticsTarget = AuthenticatedRedirectorFragment.AuthenticatedRedirectAnalytics.Target.ApiProvidedTarget(
                        apiProvidedString = analyticsTarget
                    ),
                    redirectTo = uri,
                    paramName = queryParamName
                )
            )
            // The pop is inclusive by tag, so the redirector entry itself and anything above it
            // are removed when the user returns.
            fragment.onResumeAfterLaunch = {
                fragmentManager.popBackStack(
                    fragmentBackstackTag,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }

            add(
                R.id.sg_fragment_container,
                fragment
            )
            // The browser will have its own activity so we add a backStack to
            // pop when we resume and detect that we opened the browser
            addToBackStack(fragmentBackstackTag)
        }
    }

    private companion object {
        /**
         * addToBackStack and popBackStack must use this same value, or the pop finds no entry.
         */
        private const val fragmentBackstackTag = "AuthenticatedUrlRedirect"
    }
}
