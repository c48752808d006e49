/*
 * Shows a contact-support bottom sheet whose content is chosen by a parcelable Configuration
 * stored in the arguments by newInstance. onCreate reads that configuration. In the
 * categories-only case, when there is a help center but no contact methods, it dismisses the sheet
 * and opens the help center URL instead. onViewCreated sets the title and mounts one child
 * fragment picked by the configuration variant. onStart forces the sheet open and hideable, and
 * reports hiding to the listener.
 */
package com.galrotro.android.support.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.ui.fragments.requireInstance
import com.galrotro.android.support.platform.Configuration
import com.galrotro.android.support.platform.HelpCenterNavigator
import com.galrotro.android.support.platform.SupportCategory
import com.galrotro.android.support.ui.databinding.SgContactSupportFragmentBinding
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.utilities.BottomSheetDialogFragmentUtils
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.android.utilities.chrome.CustomTabsController
import com.galrotro.android.utilities.requireParcelable

class ContactSupportFragment : BottomSheetDialogFragment() {

    /**
     * Set by the host. onDismiss is called only when the sheet reaches the hidden state. A null
     * listener means nobody is told.
     */
    var listener: Listener? = null
    var helpCenterNavigator: HelpCenterNavigator? = null

    interface Listener {
        fun onDismiss()
    }

    /**
     * Both lazy lookups are resolved on first use, which in this class happens only in the
     * help-center shortcut in onCreate.
     */
    private val customTabsController: CustomTabsController by lazy { requireInstance() }
    private val authenticatedRedirector: AuthenticatedRedirector by lazy { requireInstance() }

    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    private lateinit var binding: SgContactSupportFragmentBinding

    /**
     * Assigned in onCreate and read in onViewCreated, so it relies on onCreate having run first.
     */
    private lateinit var configuration: Configuration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Filled by newInstance under ARG_CONFIGURATION.
        configuration = requireArguments().requireParcelable(ARG_CONFIGURATION)

        when (val c = configuration) {
            is Configuration.OnlyCategories -> {
                // Gathers contact methods from every SupportContactMethods category into one list.
                // For example, categories with 2 and 1 methods give 3 options.
                val ticketingOptions = c.supportCategories
                    .filterIsInstance<SupportCategory.SupportContactMethods>()
                    .flatMap { it.contactMethods }

                // Only the first webview category is used; any later ones are ignored.
                val helpCenterOption = c.supportCategories
                    .filterIsInstance<SupportCategory.SupportWebview>()
                    .firstOrNull()

                // Only a help center and no contact methods: open the help center directly instead of this sheet
                if (helpCenterOption != null && ticketingOptions.isEmpty()) {
                    dismiss()
                    if (helpCenterOption.useAuthenticatedRedirect) {
                        // Opens the help center through the authenticated redirector rather than a
                        // plain custom tab.
                        authenticatedRedirector.loadAuthenticatedUri(helpCenterOption.url.toUri(), "native_help_center", "single_use_token")
                    } else {
                        customTabsController.safeOpen(context = requireContext(), uri = helpCenterOption.url.toUri())
                    }
                }
            }
            is Configuration.OnlyOrigin -> Unit
            is Configuration.MultipleTopics -> Unit
        }
    }

    /**
     * Every context lookup, including requireContext, returns the base context wrapped in the SDK
     * theme, so anything inflated or opened here uses that theme.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let {
            ContextThemeWrapper(it, SdkTheme.requireTheme())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is cloned into the themed context so the layout resolves theme attributes
        // from the SDK theme.
        binding = SgContactSupportFragmentBinding.inflate(inflater.cloneInContext(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.supportTitle.setTextOrGoneIfEmpty(configuration.title)

        // After recreation the child FragmentManager restores the existing child, so a new child
        // is added only when the container is empty. This avoids stacking a second copy.
        if (childFragmentManager.findFragmentById(R.id.layout_contact_support_fragment_container) == null) {
            // OnlyCategories and OnlyOrigin both lead to the category screen with different
            // configurations. MultipleTopics leads to topic selection first.
            val fragment = when (val c = configuration) {
                is Configuration.OnlyCategories ->
                    ContactSupportSelectCategoryFragment.newInstance(configuration = ContactSupportSelectCategoryFragment.Configuration.WithoutTopic(supportOrigin = c.supportOrigin, supportCategories = c.supportCategories))
                is Configuration.MultipleTopics ->
                    ContactSupportSelectTopicFragment.newInstance(configuration = ContactSupportSelectTopicFragment.Configuration(supportOrigin = c.supportOrigin, topics = c.topics))
                is Configuration.OnlyOrigin ->
                    ContactSupportSelectCategoryFragment.newInstance(configuration = ContactSupportSelectCategoryFragment.Configuration.OnlyOrigin(supportOrigin = c.supportOrigin, failureFallback = c.failureFallback))
            }

            childFragmentManager.beginTransaction()
                .replace(R.id.layout_contact_support_fragment_container, fragment)
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        with(BottomSheetDialogFragmentUtils) {
            // This runs on every start, so the behaviour settings and callback are reapplied each
            // time the dialog becomes visible.
            getBehavior(this@ContactSupportFragment).apply {
                isHideable = true
                // With hideable set and collapsing skipped, dragging the sheet down moves it from
                // expanded straight to hidden.
                skipCollapsed = true
                isFitToContents = true
                state = STATE_EXPANDED
                setBottomSheetCallback(
                    object : BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            when (newState) {
                                // Only the hidden state ends the screen; all other state changes
                                // are ignored.
                                STATE_HIDDEN -> exitScreen()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
                    }
                )
            }
        }
    }

    private fun exitScreen() {
        listener?.onDismiss()
    }

    companion object {
        /**
         * Public tag derived from the class's canonical name, for callers that place this fragment
         * on a back stack.
         */
        val BACKSTACK_TAG = ContactSupportFragment::class.java.canonicalName + ".backstack_tag"

        private val ARG_CONFIGURATION = ContactSupportFragment::class.java.canonicalName + ".configuration"

        fun newInstance(configuration: Configuration): ContactSupportFragment {
            // A MultipleTopics configuration with an empty topic list is rejected here, before any
            // fragment is created.
            if (configuration is Configuration.MultipleTopics && configuration.topics.isEmpty()) throw IllegalArgumentException("Must not have a TopicsAndTopicMethods configuration without topics")

            return ContactSupportFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_CONFIGURATION, configuration) }
            }
        }
    }
}
