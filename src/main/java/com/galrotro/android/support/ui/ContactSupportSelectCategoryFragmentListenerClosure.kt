/*
 * Handles taps on support category rows. A webview category first dismisses the parent dialog,
 * then opens its URL through the authenticated redirector or a custom tab, depending on the
 * category's flag. A contact-methods category is passed to the fragment to show its contact
 * methods. Any other category type is ignored.
 */
package com.galrotro.android.support.ui

import android.net.Uri
import androidx.fragment.app.DialogFragment
import com.galrotro.android.support.platform.SupportCategory
import com.galrotro.android.support.ui.view.SupportContactCategoryItemView

class ContactSupportSelectCategoryFragmentListenerClosure internal constructor(
    private val fragment: ContactSupportSelectCategoryFragment,
) : SupportContactCategoryItemView.Listener {
    override fun onClick(supportCategory: SupportCategory) {
        if (supportCategory is SupportCategory.SupportWebview) {
            (fragment.parentFragment as DialogFragment).dismiss()
            if (supportCategory.useAuthenticatedRedirect) {
                fragment.authenticatedRedirector.loadAuthenticatedUri(
                    Uri.parse(supportCategory.url),
                    "native_help_center",
                    "single_use_token",
                )
            } else {
                // requireContext throws if the fragment is no longer attached when the tap is
                // handled.
                fragment.customTabsController.safeOpen(
                    fragment.requireContext(),
                    Uri.parse(supportCategory.url),
                )
            }
        } else if (supportCategory is SupportCategory.SupportContactMethods) {
            fragment.showContactMethodsFragment(supportCategory)
        }
    }
}
