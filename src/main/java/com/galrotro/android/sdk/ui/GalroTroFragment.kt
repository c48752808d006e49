/*
 * Shows the SDK's UI as a fragment that builds its own Dagger subcomponent, gives its views the
 * SDK theme and puts MyTicketsFragment in its container. generateFragmentComponent and injectSelf
 * create the component and fill the @Inject fields. onCreate then starts a user sync, makes this
 * the primary navigation fragment, installs supportInfoNavigator as the delegate of the
 * component's DelegatingSupportInfoNavigator, and turns navigation news into navigator calls.
 * onStart and onStop bind and unbind the navigator and the custom tabs controller. provideInstance
 * gives child screens objects from this component, and onDestroy removes the support delegate.
 */
package com.galrotro.android.sdk.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.lifecycleScope
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.InstanceProvider
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.dayofevent.ui.DayOfEventNavigationNews
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.sdk.anvil.application.SdkApplicationComponent
import com.galrotro.android.sdk.auth.sync.AuthUserSyncWorker
import com.galrotro.android.support.SupportInfoNavigator
import com.galrotro.android.support.platform.ContactMethod
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragment
import com.galrotro.android.support.ui.ContactSupportSelectMethodFragment
import com.galrotro.android.support.ui.DelegatingSupportInfoNavigator
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.utilities.ContactSupportUtils
import com.galrotro.android.utilities.chrome.CustomTabsController
import com.galrotro.android.work.GalroTroWorkManager
import com.galrotro.anvil.host.activity.FeatureHostActivityHelper
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.mytickets.view.MyTicketsFragment
import com.galrotro.news.core.failure.NewsObservationFailureDomain
import com.galrotro.news.view.NewsObserver
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * This is the main entry point Fragment to the GalroTro SDK.
 *
 * It hosts the [My Tickets feature][MyTicketsFragment].
 */
public class GalroTroFragment : BaseGalroTroFragment<Parcelable, GalroTroFragmentComponent>(), InstanceProvider {

    /**
     * Returns null while detached; otherwise it builds a new wrapper on every call, so
     * requireContext() and the inflater cloned in onCreateCustomView also get the SDK theme.
     */
    override fun getContext(): Context? {
        // Wrap the context so that everything inflated here uses the SDK theme
        val context: Context? = super.getContext()

        return context?.let {
            ContextThemeWrapper(it, SdkTheme.requireTheme())
        }
    }

    /**
     * Runs when the fragment is constructed, so the theme is set before getContext asks SdkTheme
     * for it.
     */
    init {
        SdkTheme.theme = R.style.SgSdkTheme
    }

    /**
     * Becomes the delegate of the component's DelegatingSupportInfoNavigator in onCreate and is
     * removed in onDestroy; it turns each contact method into an intent that this fragment starts.
     */
    private val supportInfoNavigator: SupportInfoNavigator = object : SupportInfoNavigator {
        override fun openCallContactMethod(contactMethod: ContactMethod.CallContactMethod) {
            startActivity(ContactSupportUtils.phoneIntent(contactMethod.phoneNumber))
        }

        override fun openEmailContactMethod(contactMethod: ContactMethod.EmailContactMethod) {
            startActivity(
                ContactSupportUtils.emailIntent(
                    contactMethod.emailAddress,
                    contactMethod.subject,
                    contactMethod.body,
                ),
            )
        }
    }

    /**
     * These lateinit fields are set only by injectSelf; reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authenticatedRedirector: AuthenticatedRedirector

    @Inject
    lateinit var customTabsController: CustomTabsController

    @Inject
    lateinit var navigator: DayOfEventNavigator

    @Inject
    lateinit var navigationNewsObserver: NewsObserver.Application<DayOfEventNavigationNews>

    @Inject
    lateinit var crashReporter: CrashReporter

    @Inject
    lateinit var workManager: GalroTroWorkManager

    /**
     * The view component found through the themed context must implement
     * GalroTroFragmentComponentProvider, otherwise the cast throws. A new
     * DelegatingSupportInfoNavigator is created per component and has its delegate set later, in
     * onCreate.
     */
    override fun generateFragmentComponent(activityComponent: Any?): GalroTroFragmentComponent {
        return (GalroTroDaggerUtils.getViewComponent(requireContext()) as GalroTroFragmentComponentProvider)
            .galroTroFragmentComponentBuilder()
            .supportInfoNavigatorDelegate(
                DelegatingSupportInfoNavigator(),
            )
            .build()
    }

    override fun injectSelf(fragmentComponent: GalroTroFragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Registers before super.onAttach, so the feature host scope already exists when the base
     * class's attach code runs; the lambda only supplies the component factory to the helper.
     */
    override fun onAttach(context: Context) {
        // Register with the feature host application that we have come into scope
        FeatureHostActivityHelper.registerFeatureHostScope(
            activity = requireActivity(),
            componentProvider = { SdkApplicationComponent.createFeatureHostActivityComponent() },
        )

        super.onAttach(context)
    }

    /**
     * The enqueue result is tied to this fragment's lifecycle through autoDispose, so the
     * returned disposable is deliberately ignored. Any failure goes to the crash reporter and is
     * not rethrown.
     */
    @SuppressLint("CheckResult")
    override fun onCreate() {
        // The steps below use the injected fields and the component, so they must come after
        // super.onCreate.
        super.onCreate()

        // Sync the authenticated user on resume
        workManager.enqueue(AuthUserSyncWorker.forResumeSync())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe({}, crashReporter::failsafe)

        // Make this the primary navigation fragment
        parentFragmentManager.beginTransaction()
            .setPrimaryNavigationFragment(this)
            .commitNowAllowingStateLoss()

        // The component that handles navigation to support info
        component.delegatingSupportInfoNavigator.delegate = supportInfoNavigator

        // Listen for news, to navigate
        lifecycleScope.launch {
            // The channel id is the qualified name of DayOfEventNavigationNews, which is never
            // null for a named class, so the throw only covers local or anonymous classes; the
            // filter accepts every item, each one navigates to its screen, failures go to the
            // crash reporter, and the coroutine ends with the lifecycleScope.
            navigationNewsObserver.observeNews(
                lifecycleOwner = this@GalroTroFragment,
                channelId = NewsChannelId(DayOfEventNavigationNews::class.qualifiedName ?: throw IllegalArgumentException("Required value was null.")),
                filter = { true },
                onNews = { news: DayOfEventNavigationNews ->
                    navigator.navigate(news.screen)
                },
                onFailure = { domain: NewsObservationFailureDomain ->
                    crashReporter.failsafe(domain.failure)
                },
            )
        }
    }

    /**
     * Cloning the inflater with the themed requireContext() makes the layout resolve SDK theme
     * attributes; attachToRoot is false because the fragment framework attaches the returned view.
     */
    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val themedInflater = inflater.cloneInContext(requireContext())
        return themedInflater.inflate(com.galrotro.android.sdk.R.layout.sg_sdk_fragment, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // MyTicketsFragment is added only when the container is empty, so a fragment the child
        // manager restored after recreation is kept. commitNow runs synchronously, so the fragment
        // exists under the MyTickets tag before this method returns.
        if (childFragmentManager.findFragmentById(com.galrotro.android.sdk.R.id.sg_fragment_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    com.galrotro.android.sdk.R.id.sg_fragment_container,
                    MyTicketsFragment::class.java,
                    null,
                    DayOfEventNavigator.Tag.MyTickets.value,
                )
                .commitNow()
        }
    }

    /**
     * The navigator and custom tabs controller are bound only between onStart and onStop, so
     * navigation news only drives the UI while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        navigator.bind(this)
        customTabsController.bind(this)
    }

    /**
     * Unbinds before super.onStop, the reverse of the order in onStart.
     */
    override fun onStop() {
        navigator.unbind(this)
        customTabsController.unbind(this)
        super.onStop()
    }

    /**
     * Matches the exact Class: the two support injectors get a new subcomponent on every call,
     * while the controller and redirector are the same injected objects each time; any other class
     * returns null.
     */
    override fun <T> provideInstance(clazz: Class<T>): T {
        return when {
            clazz == ContactSupportSelectCategoryFragment.Injector::class.java -> component.newContactSupportSelectCategoryFragmentComponent() as T
            clazz == ContactSupportSelectMethodFragment.Injector::class.java -> component.newContactSupportSelectMethodFragmentComponent() as T
            clazz == CustomTabsController::class.java -> customTabsController as T
            clazz == AuthenticatedRedirector::class.java -> authenticatedRedirector as T

            else -> null as T
        }
    }

    /**
     * Clearing the delegate stops the component from still referring to this fragment after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        component.delegatingSupportInfoNavigator.delegate = null
    }
}
