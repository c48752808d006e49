/*
 * Shows a one-column list of support contact methods taken from a Parcelable configuration, and
 * handles a tap on one of them. newInstance stores the configuration in the arguments bundle, and
 * the lazy configuration property reads it back on first use. onCreateCustomView builds one row
 * per non-chat method, and every row shares the same listener. A tap records an analytics event,
 * dismisses the parent dialog, and then hands call and email methods to the navigator.
 */
package com.galrotro.android.support.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.galrotro.android.support.SupportInfoNavigator
import com.galrotro.android.support.platform.ContactMethod
import com.galrotro.android.support.platform.ContactMethod.CallContactMethod
import com.galrotro.android.support.platform.ContactMethod.ChatContactMethod
import com.galrotro.android.support.platform.ContactMethod.EmailContactMethod
import com.galrotro.android.support.platform.SupportOrigin
import com.galrotro.android.support.ui.databinding.SgContactSupportSelectMethodFragmentBinding
import com.galrotro.android.support.ui.view.SupportContactMethodItemView
import com.galrotro.android.support.ui.view.SupportContactMethodItemViewModel_
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.adapter.recycler.GridSpacingItemDecoration
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.widgets.KeylineView
import com.galrotro.android.utilities.requireParcelable
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumUserHelpContactContactType
import com.galrotro.java.tracker.TsmEnumUserHelpContactUiOrigin
import com.galrotro.java.tracker.TsmUserHelpContactSelect
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class ContactSupportSelectMethodFragment : BaseGalroTroFragment<ContactSupportSelectMethodFragment.Companion.State, ContactSupportSelectMethodFragment.Injector>() {
    /**
     * Implemented by the dependency component; injectSelf calls inject, which is how analytics and
     * supportInfoNavigator get set before the listener uses them.
     */
    interface Injector {
        fun inject(fragment: ContactSupportSelectMethodFragment)
    }

    /**
     * Set in onCreateCustomView and null before that.
     */
    private var binding: SgContactSupportSelectMethodFragmentBinding? = null

    @Inject
    lateinit var analytics: ActionTracker

    @Inject
    lateinit var supportInfoNavigator: SupportInfoNavigator

    @Parcelize
    data class Configuration(
        val supportOrigin: SupportOrigin,
        val contactMethods: List<ContactMethod>
    ) : Parcelable

    companion object {
        /**
         * Key under which newInstance stores the configuration and from which the lazy
         * configuration property reads it.
         */
        private val ARG_CONFIGURATION: String = ContactSupportSelectMethodFragment::class.java.canonicalName + ".categories"

        fun newInstance(configuration: Configuration): ContactSupportSelectMethodFragment {
            return ContactSupportSelectMethodFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_CONFIGURATION, configuration) }
            }
        }

        /**
         * Saved fragment state with an optional height; createInitialState starts it with height
         * null.
         */
        @Parcelize
        data class State(var height: Int? = null) : Parcelable
    }

    /**
     * Evaluated on first access only; requireArguments throws if no arguments bundle was set, as
     * happens when the fragment was not built through newInstance.
     */
    private val configuration: Configuration by lazy {
        requireArguments().requireParcelable(ARG_CONFIGURATION)
    }

    /**
     * Wraps the host context in the SDK theme so that themed inflation in onCreateCustomView picks
     * it up; returns null when there is no host context.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let {
            ContextThemeWrapper(it, SdkTheme.requireTheme())
        }
    }

    /**
     * Assumes the fragment sits inside a DialogFragment, because the cast before dismiss throws
     * otherwise.
     */
    private val listener = object : SupportContactMethodItemView.Listener {
        override fun onClick(contactMethod: ContactMethod) {
            val supportOrigin = configuration.supportOrigin
            val contactMethods = configuration.contactMethods
            // The three flags describe the full configured list, chat included even though chat
            // rows are never shown; a call-plus-email configuration gives false, true, true.
            analytics.track(
                TsmUserHelpContactSelect(
                    supportOrigin.toUiOrigin(),
                    contactMethods.any { it is ChatContactMethod },
                    contactMethods.any { it is CallContactMethod },
                    contactMethods.any { it is EmailContactMethod }
                ).withContactType(contactMethod.contactType)
            )

            (parentFragment as DialogFragment).dismiss()

            // Navigation runs after the dismissal; a chat method gets only the analytics event and
            // the dismissal.
            when (contactMethod) {
                is CallContactMethod -> supportInfoNavigator.openCallContactMethod(contactMethod)
                is EmailContactMethod -> supportInfoNavigator.openEmailContactMethod(contactMethod)
                is ChatContactMethod -> Unit
            }
        }
    }

    /**
     * SETTINGS maps to ACCOUNT_SETTINGS, and each other origin maps to the analytics value of the
     * same name.
     */
    private fun SupportOrigin.toUiOrigin(): TsmEnumUserHelpContactUiOrigin {
        return when (this) {
            SupportOrigin.SETTINGS -> TsmEnumUserHelpContactUiOrigin.ACCOUNT_SETTINGS
            SupportOrigin.EVENT_TICKETS -> TsmEnumUserHelpContactUiOrigin.EVENT_TICKETS
            SupportOrigin.EVENT_TICKETS_HELP_PILL -> TsmEnumUserHelpContactUiOrigin.EVENT_TICKETS_HELP_PILL
        }
    }

    /**
     * Analytics contact type of the tapped method, passed to withContactType in the listener.
     */
    private val ContactMethod.contactType: TsmEnumUserHelpContactContactType
        get() = when (this) {
            is CallContactMethod -> TsmEnumUserHelpContactContactType.CALL
            is ChatContactMethod -> TsmEnumUserHelpContactContactType.CHAT
            is EmailContactMethod -> TsmEnumUserHelpContactContactType.EMAIL
        }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating through a clone bound to the themed context applies the SDK theme to the
        // layout.
        SgContactSupportSelectMethodFragmentBinding.inflate(
            inflater.cloneInContext(requireContext()),
            container,
            false
        ).apply {
            this@ContactSupportSelectMethodFragment.binding = this

            // Adds 12 dp of vertical spacing between rows, and the exclusion checker calls
            // setAll(true) for rows whose item view is a KeylineView.
            recyclerActions.addItemDecoration(
                GridSpacingItemDecoration.Builder()
                    .setSpacingVertical(12.dpToPx(requireContext()))
                    .setExclusionChecker { data, holder ->
                        if (holder?.itemView is KeylineView) {
                            data.setAll(true)
                        }
                    }
                    .build()
            )
            // A vertical grid with one span stacks the rows in a single column while still using
            // the grid spacing decoration.
            recyclerActions.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)

            // Each row model takes the shared listener and uses the method's hashCode as its id.
            recyclerActions.setModels(
                configuration.contactMethods
                    // Chat contact methods are left out of the list
                    .filterNot { it is ChatContactMethod }
                    .map { contactMethod ->
                        SupportContactMethodItemViewModel_()
                            .contactMethod(contactMethod)
                            .listener(listener)
                            .id(contactMethod.hashCode())
                    }
            )

            // Returns from inside apply, so the binding root becomes the fragment's view.
            return root
        }
    }

    override fun createInitialState() = Companion.State()

    override fun injectSelf(fragmentComponent: Injector) {
        fragmentComponent.inject(this)
    }
}
