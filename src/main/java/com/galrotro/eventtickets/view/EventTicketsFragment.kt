/*
 * Hosts the event tickets screen as a fragment that draws a Compose tree from one mutable props
 * state and also acts as the view of a legacy presenter. Its dependencies come in two sets:
 * arch-v2 ones are resolved from the injected graph, and legacy ones are taken from a fragment
 * component in injectSelf; delegated properties expose both. In onCreate the fragment attaches to
 * the Oolong runtime, whose props callback replaces the props part of propsState, and passes route
 * arguments to the presenter. From onStart to onStop the presenter is bound: it pushes its view
 * model through setModel and drives sheets, snackbars and redirects through the view callbacks. A
 * MediaPlayer created with each view plays preview audio and reports its position and state back
 * to the presenter.
 */
package com.galrotro.eventtickets.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.compose.view.core.setContent
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.android.dayofevent.calendar.CalendarRouter
import com.galrotro.android.dayofevent.calendar.CalendarSelectNotifier
import com.galrotro.android.dayofevent.calendar.data.CalendarEvent
import com.galrotro.android.dayofevent.calendar.data.CalendarPreferences
import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.dayofevent.repository.widgets.SnapchatDiskCache
import com.galrotro.android.dayofevent.tracking.DayOfEventTracking
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper
import com.galrotro.android.mlbaccountlinking.presentation.MlbAccountLinkingNews
import com.galrotro.android.mlbaccountlinking.view.MlbAccountLinkingToastAnalytics
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sensor.TranslationUpdater
import com.galrotro.android.support.platform.SupportOrigin
import com.galrotro.android.tracker.PageName
import com.galrotro.android.tracker.withPageIdentifiers
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.fragments.showError
import com.galrotro.android.ui.utilities.ViewUtils
import com.galrotro.android.ui.utilities.syncStatusBarIconColor
import com.galrotro.android.ui.utilities.unwrapAsActivity
import com.galrotro.android.utilities.chrome.CustomTabsController
import com.galrotro.domain.common.constraint.FeatureFlag
import com.galrotro.domain.common.constraint.PageViewId
import com.galrotro.domain.common.model.MlbUserIntentType
import com.galrotro.domain.common.model.PromptStyleType
import com.galrotro.domain.common.model.route.DayOfEventRoute
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.EventTicketsMlbAccountLinkingData
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory
import com.galrotro.domain.view.extensions.uniquePageViewIdentifier
import com.galrotro.eventtickets.presentation.EventTicketsPresentation
import com.galrotro.eventtickets.view.compose.EventTicketsAvailableOfflineComposables
import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables
import com.galrotro.eventtickets.view.compose.EventTicketsToastOverlay
import com.galrotro.eventtickets.view.compose.FloatingActionButtonComposables
import com.galrotro.eventtickets.view.compose.MLBAccountLinkingBottomSheet
import com.galrotro.eventtickets.view.legacy.EventTicketsEpoxyTransformer
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponent
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponentProvider
import com.galrotro.eventtickets.view.legacy.GooglePayPassesBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.GooglePayPassesTicketBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.LoadingBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.ViewPdfBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.analytics.EventTicketsAnalytics
import com.galrotro.eventtickets.view.legacy.analytics.HelpAnalyticsData
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsPresenter
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsView
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSalePartnerCodesBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellController
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumSellItemItemType
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingPromptType
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingUiOrigin
import com.galrotro.java.tracker.TsmEnumUserHelpUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionButtonUiCategory
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmSellItemClick
import com.galrotro.java.tracker.TsmSellItemShow
import com.galrotro.java.tracker.TsmUserHelpClick
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import com.galrotro.kotlin.extensions.exhaustive
import com.galrotro.news.view.NewsObserver
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.parties.presentation.PartiesCreationResultNews
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews
import com.galrotro.parties.presentation.PartiesToastAnalytics
import com.galrotro.permissions.data.NotificationPermissionPromptPersistence
import com.galrotro.permissions.presentation.PermissionType
import com.galrotro.permissions.view.PermissionModalComposables
import com.galrotro.presentation.Async
import com.galrotro.presentation.props.AsyncProps
import com.galrotro.presentation.props.successOrNull
import com.galrotro.rally.core.logic.IsSnapchatInitializedLogic
import com.galrotro.rally.view.legacy.widgets.spotify.SpotifyWidgetView
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause
import com.snap.creativekit.SnapCreative
import com.snap.creativekit.api.SnapCreativeKitApi
import com.snap.creativekit.media.SnapMediaFactory
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlinx.parcelize.Parcelize

/**
 * Meets the HybridDI contract through arch2ScopedDependencies and legacyScopedDependencies. The
 * base fragment's own state type is unused here, because createInitialState returns null.
 */
class EventTicketsFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>,
) :
    BaseGalroTroFragment<Parcelable?, EventTicketsFragmentLegacyComponent>(),
    HybridDI<EventTicketsFragment.Dependencies, EventTicketsFragment.LegacyDependencies>,
    EventTicketsView {

    /**
     * Each open replaces this reference, so syncEditMarketplaceBottomSheet always reaches the most
     * recently opened sheet.
     */
    private var editMarketPlaceBottomSheet: TicketSaleEditMarketplaceBottomSheetDialog? = null
    /**
     * Reused across showProgress calls while set. hideProgress drops it, so the next showProgress
     * builds a fresh dialog.
     */
    private var loadingBottomSheetDialog: LoadingBottomSheetDialog? = null

    /**
     * Holds the most recently opened partner-codes sheet.
     */
    private var partnerCodesBottomSheet: TicketSalePartnerCodesBottomSheetDialog? = null
    /**
     * Starts false and gates sensor registration in onResume. onPause unregisters whatever its
     * value.
     */
    private var shouldListenToSensorEvents = false
    /**
     * Set by openListingTransferBottomSheet and cleared by closeListingTransferBottomSheet. While
     * it is null, syncListingTransferBottomSheet does nothing.
     */
    private var transferSellBottomSheet: EventTicketsTransferSellBottomSheetDialog? = null

    /**
     * Resolved from the constructor's graph by the featureDependencies delegate. The arch-v2
     * properties below read through it.
     */
    override val arch2ScopedDependencies: Dependencies by featureDependencies(graph)

    /**
     * Backed by a lateinit field that injectSelf fills. Any legacy-scoped property read before
     * then throws UninitializedPropertyAccessException.
     */
    override val legacyScopedDependencies: LegacyDependencies
        get() = _legacyDependencies

    /**
     * Lazily creates the single state the Compose tree reads: props start as Loading and the
     * legacy view model starts as null. The initializer reads listener, which is non-null only
     * after onCreateCustomView, so the first access must come after that point.
     */
    internal val propsState: MutableState<EventTicketsScreenComposables.CombinedProps> by lazy {
        mutableStateOf(
            EventTicketsScreenComposables.CombinedProps(
                EventTicketsPresentation.Props(
                    AsyncProps.Loading,
                    EventTicketsFragmentPropsStateClosure2x1,
                ),
                null,
                listener,
                EventTicketsFragmentPropsStateClosure2x2(),
            )
        )
    }

    /**
     * A per-page-view identifier, attached to every analytics event through the analytics
     * property.
     */
    internal val pageViewIdentifier: PageViewId by uniquePageViewIdentifier()

    /**
     * A ReadOnlyProperty runs its lambda on every read. Each access therefore wraps the arch-v2
     * tracker again with this page's view id and the EVENT_TICKETS page name.
     */
    internal val analytics: ActionTracker by ReadOnlyProperty<HybridDI<Dependencies, LegacyDependencies>, ActionTracker> { thisRef, _ ->
        thisRef.arch2ScopedDependencies.analytics.withPageIdentifiers(pageViewIdentifier.value, PageName.EVENT_TICKETS)
    }

    /*
     * ARCH V2 NOTES
     *
     * properties/services below make use of 'arch2Scope'
     */
    internal val crashReporter: CrashReporter by EventTicketsFragmentSpecialInlinedArch2ScopeClosure2()
    /**
     * Checked for ALLOW_ROTATING_BARCODE_SCREENSHOTS both in the initial model and in
     * onDestroyView.
     */
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledLogic by EventTicketsFragmentSpecialInlinedArch2ScopeClosure3()

    /**
     * Handed to the toast overlay, which reacts to the result of creating a party.
     */
    private val partyCreationResultNewsObserver: NewsObserver<PartiesCreationResultNews> by EventTicketsFragmentSpecialInlinedArch2ScopeClosure4()
    /**
     * Handed to the toast overlay together with the creation observer above.
     */
    private val partyOverviewResultNewsObserver: NewsObserver<PartiesOverviewHostOperationResultNews> by EventTicketsFragmentSpecialInlinedArch2ScopeClosure5()
    /**
     * Analytics for the party toasts shown by the overlay.
     */
    private val partiesToastAnalytics: PartiesToastAnalytics by EventTicketsFragmentSpecialInlinedArch2ScopeClosure6()

    /**
     * Handed to the toast overlay so account-linking results can surface as toasts.
     */
    private val mlbAccountLinkingNewsObserver: NewsObserver<MlbAccountLinkingNews> by EventTicketsFragmentSpecialInlinedArch2ScopeClosure7()
    /**
     * Analytics for the account-linking toasts.
     */
    private val mlbAccountLinkingToastAnalytics: MlbAccountLinkingToastAnalytics by EventTicketsFragmentSpecialInlinedArch2ScopeClosure8()

    /**
     * Read once, when the initial presentation model is built in onCreate.
     */
    private val isSnapchatInitialized: IsSnapchatInitializedLogic by EventTicketsFragmentSpecialInlinedArch2ScopeClosure9()

    /*
     * LEGACY NOTES
     *
     * properties/services below make use of 'legacyScope'
     */

    internal val presenter: EventTicketsPresenter by EventTicketsFragmentSpecialInlinedLegacyScopeClosure()
    /**
     * Legacy-scoped, like every property below, so it is valid only after injectSelf.
     */
    internal val eventTicketsAnalytics: EventTicketsAnalytics by EventTicketsFragmentSpecialInlinedLegacyScopeClosure2()

    /**
     * Receives the calendar id chosen through calendarSelectNotifier before the add-event intent
     * is built.
     */
    private val calendarPreferences: CalendarPreferences by EventTicketsFragmentSpecialInlinedLegacyScopeClosure3()
    /**
     * Builds the add-event intent; onClickCalendar skips starting it when this returns null.
     */
    private val calendarRouter: CalendarRouter by EventTicketsFragmentSpecialInlinedLegacyScopeClosure4()
    /**
     * Its onCalendarSelected stream is subscribed in subscribe and disposed with the lifecycle.
     */
    private val calendarSelectNotifier: CalendarSelectNotifier by EventTicketsFragmentSpecialInlinedLegacyScopeClosure5()
    /**
     * Opens floating-button links that don't need an authenticated redirect.
     */
    internal val customTabsController: CustomTabsController by EventTicketsFragmentSpecialInlinedLegacyScopeClosure6()
    /**
     * Opens return-ticket links and floating-button links that ask for authentication.
     */
    internal val authenticatedRedirector: AuthenticatedRedirector by EventTicketsFragmentSpecialInlinedLegacyScopeClosure7()

    /**
     * Registered in onResume only when shouldListenToSensorEvents is set; unregistered in every
     * onPause; reset in onCreate.
     */
    private val sensorTranslationUpdater: TranslationUpdater by EventTicketsFragmentSpecialInlinedLegacyScopeClosure8()
    /**
     * Supplies both the change stream and the error stream that subscribe listens to.
     */
    internal val dayOfEventTracking: DayOfEventTracking by EventTicketsFragmentSpecialInlinedLegacyScopeClosure9()
    /**
     * Attached to the screen on every onResume.
     */
    private val scheduleBrightnessHelper: ScheduleBrightnessHelper by EventTicketsFragmentSpecialInlinedLegacyScopeClosure10()
    internal val snapchatDiskCache: SnapchatDiskCache by EventTicketsFragmentSpecialInlinedLegacyScopeClosure11()
    /**
     * Its seen flag is one of the two conditions in shouldShowNotificationPermissionPrompt.
     */
    internal val notificationPermissionPromptPersistence: NotificationPermissionPromptPersistence by EventTicketsFragmentSpecialInlinedLegacyScopeClosure12()
    /**
     * Stores whether a seller dismissed the account-linking sheet; only the SELLER case reads it.
     */
    internal val mlbAccountLinkingPersistence: MlbAccountLinkingPersistence by EventTicketsFragmentSpecialInlinedLegacyScopeClosure13()
    /**
     * Must report support before the notification permission modal is composed.
     */
    private val eventTicketsSupportsNotifications: EventTicketsSupportsNotifications by EventTicketsFragmentSpecialInlinedLegacyScopeClosure14()
    /**
     * Gates the whole account-linking bottom sheet block in the Compose tree.
     */
    private val dayOfEventFeatureSwitch: DayOfEventFeatureSwitch by EventTicketsFragmentSpecialInlinedLegacyScopeClosure15()
    /**
     * Its screenshot callback is registered in onStart and removed in onStop, and its dialog
     * overlay is drawn last in the Compose tree.
     */
    internal val screenshotHelper: EventTicketsScreenshotHelper by EventTicketsFragmentSpecialInlinedLegacyScopeClosure16()

    /**
     * Backed by Compose state, so any write recomposes the offline sheet; the sheet's dismiss
     * callback sets it back to false.
     */
    internal var showAvailableOfflineBottomSheet by mutableStateOf(false)

    /**
     * AndroidX requires registerForActivityResult before the fragment reaches CREATED, so it is
     * registered as a field initializer. The result callback ignores the outcome.
     */
    internal val requestNotificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    /**
     * Null when there are no arguments or the key is absent. Both the Compose tree and onCreate
     * then fall back to -1.
     */
    internal val eventId by lazy {
        arguments?.getString(ARG_EVENT_ID)
    }

    /**
     * When present, onCreate asks the presenter to resolve the event id from this venue id.
     */
    private val venueId by lazy {
        arguments?.getString(ARG_VENUE_ID)
    }

    /**
     * Becomes PendingFocus in the initial model unless the saved state records that focus already
     * happened.
     */
    private val focusedWidgetId by lazy {
        arguments?.getString(ARG_FOCUSED_WIDGET_ID)
    }

    /**
     * Only the AccountLinking variant is used: it gates the linking sheet and is passed into the
     * initial model.
     */
    internal val dayOfEventRoute by lazy {
        arguments?.getParcelable<DayOfEventRoute>(ARG_DAY_OF_EVENT_ROUTE)
    }

    /**
     * Built on first use against the view present at that moment and reused afterwards.
     * requireView throws if no view exists at that first use.
     */
    private val loadingSnackbar by lazy {
        Snackbar.make(requireView(), R.string.sg_pdf_loading_text, Snackbar.LENGTH_LONG)
    }

    /**
     * Uptime in milliseconds captured when the fragment object is constructed.
     */
    private val instanceCreateTime = SystemClock.uptimeMillis()
    private lateinit var _legacyDependencies: LegacyDependencies
    /**
     * Created in onCreateCustomView and cleared in onDestroyView; the listener getter asserts it
     * is non-null.
     */
    private var _listener: EventTicketsEpoxyTransformer.Listener? = null
    /**
     * A new player is made for each view and released in onDestroyView.
     */
    internal lateinit var mediaPlayer: MediaPlayer

    /**
     * Assigned in onCreate inside a try. If the SnapCreative calls throw, this stays uninitialized
     * and reading it throws.
     */
    internal lateinit var snapMediaFactory: SnapMediaFactory
    internal lateinit var snapCreativeKitApi: SnapCreativeKitApi

    /**
     * Input events for updateSpotifyData. Each kind decides whether a new source is loaded and
     * which PlayPause state is reported.
     */
    sealed class SpotifyAudioChange {
        /**
         * mediaUrl is loaded only while the player has no prepared track; otherwise only the state
         * is applied.
         */
        data class StateChanged(val state: PlayPause.State, val mediaUrl: String?) : SpotifyAudioChange()
        /**
         * Always reloads the player from newUrl and reports newTrackNum to the presenter.
         */
        data class CurrentSongUrlChanged(val newUrl: String, val newTrackNum: Int) : SpotifyAudioChange()
        /**
         * Sent from the player's completion listener after it rewinds to the start.
         */
        data object SongCompleted : SpotifyAudioChange()
    }

    /**
     * Creates the listener before any Compose code touches propsState, because propsState's lazy
     * initializer reads listener. A fresh MediaPlayer is made for each view.
     */
    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _listener = EventTicketsFragmentOnCreateCustomViewClosure(this)
        mediaPlayer = MediaPlayer()

        requireActivity().window.syncStatusBarIconColor(false)

        return setContent {
            // Derived state recomputes only when the propsState value it reads changes, which
            // limits recomposition to real response changes.
            val eventTicketsResponse = remember {
                derivedStateOf(EventTicketsFragmentOnCreateCustomViewEventTicketsResponseClosure2x2x1(propsState))
            }

            // the event id falls back to the loaded response and to -1 when it can't be parsed
            val eventIdState = remember(eventId ?: eventTicketsResponse.value?.eventId) {
                // The remember key is the raw id string, so a change to it rebuilds the state. For
                // example, "42" gives 42; a null argument with a response id that doesn't parse
                // gives -1.
                mutableLongStateOf((eventId ?: eventTicketsResponse.value?.eventId)?.toLongOrNull() ?: -1L)
            }

            val context = LocalContext.current
            // Throws IllegalArgumentException if the composition context does not unwrap to an
            // activity.
            val activity = requireNotNull(context.unwrapAsActivity())

            // Receives the current combined props plus callbacks bound to eventIdState, the
            // fragment, the activity and the context.
            EventTicketsScreenComposables.Root(
                propsState.value,
                EventTicketsFragmentOnCreateCustomViewClosure2x1(eventIdState, this@EventTicketsFragment),
                EventTicketsFragmentOnCreateCustomViewClosure2x2(this@EventTicketsFragment, eventIdState),
                EventTicketsFragmentOnCreateCustomViewClosure2x3(activity, context),
            )

            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so the modal
            // is composed only on those versions and only when the screen supports notifications.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && eventTicketsSupportsNotifications.supportsNotifications) {
                PermissionModalComposables.PermissionModal(
                    shouldShowNotificationPermissionPrompt(),
                    PermissionType.NOTIFICATION,
                    EventTicketsFragmentOnCreateCustomViewClosure2x4(this@EventTicketsFragment),
                    EventTicketsFragmentOnCreateCustomViewClosure2x5(this@EventTicketsFragment),
                    EventTicketsFragmentOnCreateCustomViewClosure2x6(this@EventTicketsFragment),
                )
            }

            val widgetsResponse = remember {
                derivedStateOf(EventTicketsFragmentOnCreateCustomViewWidgetsResponseClosure2x2x1(propsState))
            }
            // Keyed on the widgets list, so the effect restarts whenever that list changes. Its
            // block is remembered per propsState object.
            LaunchedEffect(
                widgetsResponse.value?.widgets,
                remember(propsState) { EventTicketsFragmentOnCreateCustomViewClosure2x7x1(widgetsResponse, propsState) },
            )

            // Derived from the ticket response, so it updates whenever a new response arrives.
            val domainSlug = remember {
                derivedStateOf(EventTicketsFragmentOnCreateCustomViewDomainSlugClosure2x2x1(eventTicketsResponse))
            }
            val partiesStatus = remember {
                derivedStateOf(EventTicketsFragmentOnCreateCustomViewPartiesStatusClosure2x2x1(this@EventTicketsFragment))
            }

            // Read directly rather than through derived state, so every response change re-reads
            // it.
            val mlbAccountLinkingData = eventTicketsResponse.value?.mlbAccountLinkingData

            // Keyed on whether the parties status is null. The effect therefore restarts only when
            // the status appears or disappears, not on every change of its value.
            LaunchedEffect(
                partiesStatus.value == null,
                EventTicketsFragmentOnCreateCustomViewClosure2x8(this@EventTicketsFragment, partiesStatus),
            )

            // Combines widgets, event id and domain slug; recomputes only when one of those states
            // changes.
            val floatingButtonsProps = remember {
                derivedStateOf(
                    EventTicketsFragmentOnCreateCustomViewFloatingButtonsPropsClosure2x2x1(
                        widgetsResponse,
                        this@EventTicketsFragment,
                        eventIdState,
                        domainSlug,
                    )
                )
            }
            FloatingActionButtonComposables.ActionButtons(floatingButtonsProps.value)

            // The sheet appears only when the switch allows it, the route is AccountLinking with
            // success false, and linking data has loaded.
            if (dayOfEventFeatureSwitch.supportsMlbAccountLinking) {
                val accountLinkingRoute = dayOfEventRoute as? DayOfEventRoute.AccountLinking
                if (accountLinkingRoute != null && !accountLinkingRoute.success && mlbAccountLinkingData != null) {
                    // An exhaustive when, so a new intent type will not compile until it has a
                    // prompt type here.
                    val promptType = when (mlbAccountLinkingData.mlbUserIntentType) {
                        MlbUserIntentType.BUYER -> TsmEnumUserAccountLinkingPromptType.MLB_BUYER_FLOW
                        MlbUserIntentType.SELLER -> TsmEnumUserAccountLinkingPromptType.MLB_SELLER_FLOW
                        MlbUserIntentType.RELINKER -> TsmEnumUserAccountLinkingPromptType.MLB_RELINK_FLOW
                    }
                    val promptStyle = PromptStyleType.MODAL.value
                    val uiOrigin = TsmEnumUserAccountLinkingUiOrigin.EVENT_TICKETS

                    // Visibility comes from shouldShowMlbAccountLinkingBottomSheet. All three
                    // callbacks share the same prompt type, origin, style and data for their
                    // analytics.
                    MLBAccountLinkingBottomSheet(
                        mlbAccountLinkingData.bannerHeader,
                        mlbAccountLinkingData.bannerText,
                        mlbAccountLinkingData.buttonText,
                        shouldShowMlbAccountLinkingBottomSheet(mlbAccountLinkingData),
                        EventTicketsFragmentOnCreateCustomViewClosure2x9x1(this@EventTicketsFragment, promptType, uiOrigin, promptStyle, mlbAccountLinkingData),
                        EventTicketsFragmentOnCreateCustomViewClosure2x9x2(this@EventTicketsFragment, promptType, uiOrigin, promptStyle, mlbAccountLinkingData),
                        EventTicketsFragmentOnCreateCustomViewClosure2x9x3(this@EventTicketsFragment, promptType, uiOrigin, promptStyle, mlbAccountLinkingData),
                    )
                }
            }

            // rememberSaveable keeps this flag in the saved instance state, so it survives
            // configuration changes and process recreation.
            val eventTicketsLoadedAtLeastOnce = rememberSaveable(
                init = EventTicketsFragmentOnCreateCustomViewEventTicketsLoadedAtLeastOnceClosure2x2
            )

            // Keyed on whether a response exists, so the effect runs on the first load and again
            // whenever the response goes away and comes back.
            LaunchedEffect(
                eventTicketsResponse.value != null,
                EventTicketsFragmentOnCreateCustomViewClosure2x10(
                    this@EventTicketsFragment,
                    context,
                    eventTicketsResponse,
                    eventTicketsLoadedAtLeastOnce,
                    eventIdState,
                ),
            )
            // Keyed on whether widgets exist. It runs when they first arrive, with the event id
            // and domain slug states.
            LaunchedEffect(
                widgetsResponse.value != null,
                EventTicketsFragmentOnCreateCustomViewClosure2x11(widgetsResponse, this@EventTicketsFragment, eventIdState, domainSlug),
            )

            // prevent screenshots when the loaded tickets ask for it
            val disableScreenshots = propsState.value.props.asyncProps.successOrNull()
                ?.eventTicketsProps
                ?.disableScreenshots == true
            // Restarts whenever disableScreenshots flips, passing the activity along with the new
            // value.
            LaunchedEffect(
                disableScreenshots,
                EventTicketsFragmentOnCreateCustomViewClosure2x12(disableScreenshots, this@EventTicketsFragment, activity),
            )

            // longValue is never null here. It is -1 when the id is unknown, so the toast overlay
            // is always composed.
            ToastsOverlay(eventIdState.longValue)

            screenshotHelper.EventTicketsScreenshotDialogOverlay()
        }
    }

    /**
     * BUYER and RELINKER always see the sheet. SELLER sees it only until a dismissal has been
     * persisted.
     */
    private fun shouldShowMlbAccountLinkingBottomSheet(mlbAccountLinkingData: EventTicketsMlbAccountLinkingData): Boolean {
        return when (mlbAccountLinkingData.mlbUserIntentType) {
            MlbUserIntentType.BUYER,
            MlbUserIntentType.RELINKER,
            -> true

            MlbUserIntentType.SELLER -> !mlbAccountLinkingPersistence.hasDismissedMlbAccountLinkingBottomSheet
        }
    }

    /**
     * Both conditions must hold: the dialog has not been seen, and the permission has not been
     * granted.
     */
    private fun shouldShowNotificationPermissionPrompt(): Boolean {
        return !notificationPermissionPromptPersistence.hasSeenNotificationDialog &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Releases the player tied to this view; the next view creates a new one. The listener is
     * cleared before super runs.
     */
    override fun onDestroyView() {
        mediaPlayer.release()

        // Uses the same flag condition that made the initial model block screenshots, so
        // FLAG_SECURE is cleared exactly when this screen could have set it.
        if (!isFeatureFlagEnabled.invoke(FeatureFlag.Id.ALLOW_ROTATING_BARCODE_SCREENSHOTS)) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        _listener = null
        super.onDestroyView()
    }

    /**
     * No base state is kept; screen state lives in the Oolong model and the presenter.
     */
    override fun createInitialState(): Parcelable? {
        return null
    }

    /**
     * The cast throws ClassCastException if the activity component does not provide this
     * fragment's component builder.
     */
    override fun generateFragmentComponent(activityComponent: Any?): EventTicketsFragmentLegacyComponent {
        return (activityComponent as EventTicketsFragmentLegacyComponentProvider)
            .eventTicketsFragmentComponentBuilder()
            .build()
    }

    override fun injectSelf(fragmentComponent: EventTicketsFragmentLegacyComponent) {
        // Every legacy-scoped delegated property depends on this assignment.
        _legacyDependencies = fragmentComponent.legacyDependencies
    }

    override fun onStart() {
        super.onStart()

        // Binding here and unbinding in onStop means presenter callbacks arrive only while the
        // fragment is started.
        presenter.bind(this)
        // Called on each start; subscribe's autoDispose scopes end at the matching stop, so
        // subscriptions don't pile up.
        subscribe()

        screenshotHelper.registerScreenshotCallback(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        if (shouldListenToSensorEvents) {
            // Registration happens only when shouldListenToSensorEvents is set.
            sensorTranslationUpdater.registerSensorManager()
        }

        scheduleBrightnessHelper.attachToScreen(this)
    }

    override fun onPause() {
        // Unregisters whatever shouldListenToSensorEvents is, which matches the conditional
        // registration in onResume.
        sensorTranslationUpdater.unregisterSensorManager()
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            // Reports PAUSED with a null url. The player already has a track, so no reload happens
            // and the widget shows the paused state.
            updateSpotifyData(SpotifyAudioChange.StateChanged(PlayPause.State.PAUSED, null))
        }

        super.onPause()
    }

    override fun onStop() {
        // Unbinds before super so that no view callbacks run after stop.
        presenter.unbind()

        screenshotHelper.unregisterScreenshotCallback(requireActivity())

        super.onStop()
    }

    /**
     * Non-null only between onCreateCustomView and onDestroyView; a read outside that window
     * throws NullPointerException.
     */
    internal val listener: EventTicketsEpoxyTransformer.Listener
        get() = _listener!!

    /**
     * Each stream uses AndroidLifecycleScopeProvider, which disposes it at the lifecycle event
     * that matches the one active at subscription. Subscribed in onStart, they end in onStop.
     */
    fun subscribe() {
        dayOfEventTracking
            .observeChanges()
            .startWith(Unit)
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                // Copies the props with a fresh callback, so Compose sees a new value and
                // recomposes the rows that use it.
                propsState.value = propsState.value.copy(
                    legacyOnGenericListRowItemTrackClick = EventTicketsFragmentSubscribeClosure1x1(this),
                )
            }

        calendarSelectNotifier
            .onCalendarSelected
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                // The chosen calendar is stored before onClickCalendar, so the add-event intent is
                // built with the latest selection.
                calendarPreferences.userCalendarId = it
                onClickCalendar()
            }

        dayOfEventTracking
            .observeErrors()
            .map { it.getGeneralTrackingErrorMessage(requireContext()) }
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(EventTicketsFragmentSubscribeClosure4(this))
    }

    internal fun onClickCalendar() {
        // Does nothing when the view model has no loaded response or when the router returns no
        // intent.
        calendarEventFromViewModel?.also {
            calendarRouter
                .getAddEventToCalendarIntent(requireContext(), it)
                ?.also { eventToRegisterIntent ->
                    startActivity(eventToRegisterIntent)
                }
        }
    }

    override fun setModel(eventTicketsViewModel: EventTicketsViewModel) {
        // Only the legacy view model part of the combined props changes; the Oolong props stay as
        // they are.
        propsState.value = propsState.value.copy(legacyViewModel = eventTicketsViewModel)
    }

    override fun showSuccessSnackbar(stringRes: Int) {
        // Skips the snackbar when there is no view, since requireView would throw.
        if (view != null) {
            ViewUtils.makeSuccessSnackbar(requireView(), getString(stringRes), Snackbar.LENGTH_LONG).show()
        }
    }

    override fun showErrorSnackbar(stringRes: Int) {
        this.showError(getString(stringRes), Snackbar.LENGTH_LONG)
    }

    override fun showPdfLoadingSnackbar() {
        loadingSnackbar.show()
    }

    override fun showErrorSnackbar(message: String, duration: Int) {
        this.showError(message, duration)
    }

    override fun hidePdfLoadingSnackbar() {
        // Dismisses only a snackbar that is showing or queued.
        if (loadingSnackbar.isShownOrQueued) {
            loadingSnackbar.dismiss()
        }
    }

    override fun openListingTransferBottomSheet(listingTransferData: ListingTransferData) {
        val dialog = EventTicketsTransferSellBottomSheetDialog(requireContext())
        // Actions from the sheet go to the same listener the Compose tree uses.
        dialog.setData(listingTransferData) { data, action ->
            listener.onClick(data, action)
        }
        // The presenter learns of every dismissal, including one made by the user.
        dialog.setOnDismissListener { presenter.listingTransferBottomSheetClosed() }
        dialog.show()

        // Stored so that presenter sync and close calls can reach this dialog.
        transferSellBottomSheet = dialog
    }

    override fun syncListingTransferBottomSheet(transferSellModel: EventTicketsTransferSellController.Model) {
        transferSellBottomSheet?.syncTransferState(transferSellModel)
    }

    override fun closeListingTransferBottomSheet() {
        transferSellBottomSheet?.dismiss()
        transferSellBottomSheet = null
    }

    override fun openEditMarketPlaceBottomSheet(data: TicketSaleEditMarketplaceBottomSheetDialog.EditMarketplaceData) {
        val dialog = TicketSaleEditMarketplaceBottomSheetDialog(requireContext())
        // The sheet talks to the presenter and analytics directly, not through the fragment.
        dialog.setData(data, presenter, analytics)
        dialog.show()

        editMarketPlaceBottomSheet = dialog
    }

    override fun syncEditMarketplaceBottomSheet(state: TicketSaleEditMarketplaceBottomSheetDialog.State) {
        // The state is applied first, so the sheet reflects DONE or ERROR before it is dismissed.
        editMarketPlaceBottomSheet?.setState(state)

        when (state) {
            TicketSaleEditMarketplaceBottomSheetDialog.State.DONE,
            TicketSaleEditMarketplaceBottomSheetDialog.State.ERROR,
            -> editMarketPlaceBottomSheet?.dismiss()

            else -> Unit
        }
    }

    override fun openPartnerCodesBottomSheet(listing: EventTicketListings.Listing) {
        val dialog = TicketSalePartnerCodesBottomSheetDialog(requireContext())
        dialog.setData(listing)
        // The show event is tracked when the sheet opens; each copy action then tracks a click.
        analytics.track(TsmSellItemShow(TsmEnumSellItemItemType.TOKEN))
        dialog.onCopy = {
            analytics.track(TsmSellItemClick(TsmEnumSellItemItemType.TOKEN))
        }
        dialog.show()

        partnerCodesBottomSheet = dialog
    }

    override fun openPdfBottomSheet(ticketGroups: List<EventTicketGroup>) {
        val dialog = ViewPdfBottomSheetDialog(requireContext())
        // A chosen ticket group goes to presenter.openPdf.
        dialog.setData(ticketGroups) {
            presenter.openPdf(it)
        }
        dialog.show()
    }

    override fun openGooglePayPasses(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        // Opens the pass link with ACTION_VIEW through an activity launch that asks for a result.
        startActivityForResult(intent, 1337)
    }

    override fun showProgress() {
        // When a dialog already exists, it is shown again only if hidden, and the method returns
        // early.
        loadingBottomSheetDialog?.also {
            if (!it.isShowing) it.show()
            return
        }

        val dialog = LoadingBottomSheetDialog(requireContext())
        dialog.show()
        loadingBottomSheetDialog = dialog
    }

    override fun hideProgress() {
        // Hides the dialog and drops the reference, so the next showProgress builds a new one.
        loadingBottomSheetDialog?.hide()
        loadingBottomSheetDialog = null
    }

    override fun showGooglePayPassesError() {
        // A new Exception is created only to give the log entry a stack trace.
        logger.e(LOG_TAG, "Google Pay Passes error", Exception())
        this.showError(com.galrotro.android.dayofevent.ui.R.string.sg_error_network_issue)
    }

    override fun openReturnTickets(url: String) {
        // Sends the parsed URL through the authenticated redirector with a return-tickets tag.
        authenticatedRedirector.loadAuthenticatedUri(Uri.parse(url), "flex_tickets_return")
    }

    override fun openGooglePayPassesBottomSheet(ticketGroups: List<EventTicketGroup>, multiUrl: String?) {
        val dialog = GooglePayPassesBottomSheetDialog(requireContext())
        // Each choice is forwarded to the presenter and then hides the dialog.
        dialog.setData(
            ticketGroups,
            multiUrl,
            { eventTicketGroup ->
                presenter.onGooglePayPassGroupSelected(eventTicketGroup)
                dialog.hide()
            },
            { multiUrlClick ->
                presenter.onMultiplePassesSelected(multiUrlClick)
                dialog.hide()
            },
        )
        dialog.show()
    }

    override fun openGooglePayPassesGroupBottomSheet(tickets: EventTicketGroup, multiUrl: String?) {
        val dialog = GooglePayPassesTicketBottomSheetDialog(requireContext())
        // Same flow as the group sheet: each choice is forwarded to the presenter, then the dialog
        // hides.
        dialog.setData(
            tickets,
            multiUrl,
            { eventTicket ->
                presenter.onGooglePayPassSelected(eventTicket)
                dialog.hide()
            },
            { multiUrlClick ->
                presenter.onMultiplePassesSelected(multiUrlClick)
                dialog.hide()
            },
        )
        dialog.show()
    }

    override fun onFloatingButtonClicked(url: Uri, useAuthenticatedRedirect: Boolean) {
        // Authenticated links go through the redirector; all others open in a custom tab for the
        // activity.
        if (useAuthenticatedRedirect) {
            authenticatedRedirector.loadAuthenticatedUri(url, "", "single_use_token")
        } else {
            customTabsController.safeOpen(requireActivity(), url)
        }
    }

    override fun resolveString(stringId: Int): String {
        return getString(stringId)
    }

    @Composable
    private fun ToastsOverlay(eventId: Long?) {
        // The toast overlay needs an event id; the offline sheet below is composed either way, and
        // its visibility comes from state.
        if (eventId != null) {
            EventTicketsToastOverlay(
                eventId,
                partyCreationResultNewsObserver,
                partyOverviewResultNewsObserver,
                partiesToastAnalytics,
                mlbAccountLinkingNewsObserver,
                mlbAccountLinkingToastAnalytics,
            )
        }
        EventTicketsAvailableOfflineComposables.EventTicketsAvailableOfflineBottomSheet(
            showAvailableOfflineBottomSheet,
            { showAvailableOfflineBottomSheet = false },
        )
    }

    /**
     * Traces each change kind. StateChanged(PLAYING, url) on a fresh player loads url, starts it
     * and reports position and remaining time. On a prepared player the url is ignored and
     * playback just starts. CurrentSongUrlChanged reloads and reports REWIND_TO_START with the old
     * position and duration. SongCompleted reports the widget's default state.
     */
    internal fun updateSpotifyData(change: SpotifyAudioChange) {
        val mediaPlayerInitialized = isMediaPlayerInitialized()

        val mediaUrl = when (change) {
            is SpotifyAudioChange.CurrentSongUrlChanged -> change.newUrl
            is SpotifyAudioChange.StateChanged -> if (!mediaPlayerInitialized) change.mediaUrl else null
            SpotifyAudioChange.SongCompleted -> null
        }

        val newTrackNum = (change as? SpotifyAudioChange.CurrentSongUrlChanged)?.newTrackNum
        // Captured before updateMediaPlayerState, because loading a new source resets position and
        // duration.
        val oldPosition = mediaPlayer.currentPosition
        val oldDuration = mediaPlayer.duration

        updateMediaPlayerState(mediaUrl, change)

        // For StateChanged the second value is remaining time. For example, duration 30000 and
        // position 12000 give 18000.
        val newState: PlayPause = when (change) {
            is SpotifyAudioChange.StateChanged -> PlayPause(
                mediaPlayer.currentPosition,
                mediaPlayer.duration - mediaPlayer.currentPosition,
                change.state,
            )

            is SpotifyAudioChange.CurrentSongUrlChanged -> PlayPause(
                oldPosition,
                oldDuration,
                PlayPause.State.REWIND_TO_START,
            )

            SpotifyAudioChange.SongCompleted -> SpotifyWidgetView.DEFAULT_PLAY_PAUSE_STATE
        }

        // newTrackNum is null except for CurrentSongUrlChanged.
        presenter.updateSpotifyData(newState, newTrackNum)
    }

    /**
     * A duration of 0, or an IllegalStateException from reading it, counts as not initialized.
     */
    private fun isMediaPlayerInitialized(): Boolean {
        return try {
            mediaPlayer.duration != 0
        } catch (e: IllegalStateException) {
            false
        }
    }

    internal fun onHelpfulLinkClick(action: EventTicketsResponse.Action, data: HelpAnalyticsData?, origin: SupportOrigin) {
        // Only the six listed action types produce a tracked action click. Any other type skips
        // it.
        val engagement_item_type = when (action.type) {
            EventTicketsResponse.Action.Type.CALENDAR -> TsmEnumUserTicketsActionActivityType.CALENDAR
            EventTicketsResponse.Action.Type.DIRECTIONS -> TsmEnumUserTicketsActionActivityType.DIRECTIONS
            EventTicketsResponse.Action.Type.SUPPORT -> TsmEnumUserTicketsActionActivityType.SUPPORT
            EventTicketsResponse.Action.Type.VIEW_PDF -> TsmEnumUserTicketsActionActivityType.VIEW_PDF
            EventTicketsResponse.Action.Type.GOOGLE_PAY_PASSES -> TsmEnumUserTicketsActionActivityType.GOOGLE_PAY_PASS
            EventTicketsResponse.Action.Type.RETURN_TICKETS -> TsmEnumUserTicketsActionActivityType.RETURN_TICKETS
            else -> null
        }

        engagement_item_type?.also {
            analytics.track(
                TsmUserTicketsActionClick(it, TsmEnumUserTicketsActionItemType.EVENT)
                    .withEventId(data?.id)
                    .withTargetUrl(action.meta?.url)
            )
        }

        // SUPPORT actions also track a help click, with the origin mapped one-to-one from
        // SupportOrigin.
        if (action.type == EventTicketsResponse.Action.Type.SUPPORT) {
            val tsmEnumUserHelpUiOrigin = when (origin) {
                SupportOrigin.SETTINGS -> TsmEnumUserHelpUiOrigin.ACCOUNT_SETTINGS
                SupportOrigin.EVENT_TICKETS -> TsmEnumUserHelpUiOrigin.EVENT_TICKETS
                SupportOrigin.EVENT_TICKETS_HELP_PILL -> TsmEnumUserHelpUiOrigin.EVENT_TICKETS_HELP_PILL
            }
            analytics.track(TsmUserHelpClick(tsmEnumUserHelpUiOrigin))
        }
    }

    /**
     * With a url, the player is paused, reset, given the source and prepared; prepare runs
     * synchronously on the caller's thread. Failures at either stage go to crashReporter.failsafe,
     * which prefers the exception's cause.
     */
    private fun updateMediaPlayerState(mediaUrl: String?, change: SpotifyAudioChange) {
        if (mediaUrl != null) {
            try {
                mediaPlayer.pause()
                mediaPlayer.reset()
                mediaPlayer.setDataSource(mediaUrl)
                mediaPlayer.prepare()
            } catch (e: Exception) {
                crashReporter.failsafe(e.cause ?: e)
            }
        }

        try {
            if (change is SpotifyAudioChange.StateChanged) {
                when (change.state) {
                    PlayPause.State.PAUSED,
                    PlayPause.State.INITIAL_RECYCLED,
                    PlayPause.State.INITIAL,
                    -> mediaPlayer.pause()

                    PlayPause.State.PLAYING -> mediaPlayer.start()
                    PlayPause.State.REWIND_TO_START -> {
                        // A freshly prepared source already starts at 0, so the seek happens only
                        // when no new source was loaded.
                        if (mediaUrl == null) {
                            mediaPlayer.seekTo(0)
                        }
                        // Unit gives every branch the same type so that exhaustive can check the
                        // when.
                        Unit
                    }
                }.exhaustive
            }
        } catch (e: Exception) {
            crashReporter.failsafe(e.cause ?: e)
        }

        // Reinstalled on every call. On completion it rewinds and sends SongCompleted, which comes
        // back here with no url and no state to apply.
        mediaPlayer.setOnCompletionListener { player ->
            player.seekTo(0)
            updateSpotifyData(SpotifyAudioChange.SongCompleted)
        }
    }

    /**
     * A one-to-one exhaustive mapping, so a new UiCategory will not compile without an analytics
     * counterpart.
     */
    internal fun UiCategory.toTsmActionButtonUiCategory(): TsmEnumUserTicketsActionButtonUiCategory {
        return when (this) {
            UiCategory.APP -> TsmEnumUserTicketsActionButtonUiCategory.APP
            UiCategory.DIRECTIONS -> TsmEnumUserTicketsActionButtonUiCategory.DIRECTIONS
            UiCategory.EVENT -> TsmEnumUserTicketsActionButtonUiCategory.EVENT
            UiCategory.FOOD -> TsmEnumUserTicketsActionButtonUiCategory.FOOD
            UiCategory.GIVEAWAY -> TsmEnumUserTicketsActionButtonUiCategory.GIVEAWAY
            UiCategory.INTERNAL -> TsmEnumUserTicketsActionButtonUiCategory.INTERNAL
            UiCategory.OTHER -> TsmEnumUserTicketsActionButtonUiCategory.OTHER
            UiCategory.PARKING -> TsmEnumUserTicketsActionButtonUiCategory.PARKING
            UiCategory.POLICY -> TsmEnumUserTicketsActionButtonUiCategory.POLICY
            UiCategory.STM_RENEWAL -> TsmEnumUserTicketsActionButtonUiCategory.STM_RENEWAL
            UiCategory.TICKET -> TsmEnumUserTicketsActionButtonUiCategory.TICKET
            UiCategory.UPSELL_EVENT -> TsmEnumUserTicketsActionButtonUiCategory.UPSELL_EVENT
            UiCategory.UPSELL_FOOD -> TsmEnumUserTicketsActionButtonUiCategory.UPSELL_FOOD
            UiCategory.UPSELL_MERCH -> TsmEnumUserTicketsActionButtonUiCategory.UPSELL_MERCH
            UiCategory.UPSELL_PARKING -> TsmEnumUserTicketsActionButtonUiCategory.UPSELL_PARKING
            UiCategory.UPSELL_STM -> TsmEnumUserTicketsActionButtonUiCategory.UPSELL_STM
            UiCategory.UPSELL_TICKET -> TsmEnumUserTicketsActionButtonUiCategory.UPSELL_TICKET
            UiCategory.VENUE -> TsmEnumUserTicketsActionButtonUiCategory.VENUE
        }
    }

    /**
     * Gives null when the relay has no value yet.
     */
    fun BehaviorRelay<EventTicketsViewModel>.response(): EventTicketsResponse? = value?.response()

    /**
     * Gives a response only when the data is the Content variant; any other state gives null.
     */
    fun EventTicketsViewModel.response(): EventTicketsResponse? = (eventTicketsData as? DayOfEventData.Content<EventTicketsResponse>)?.response

    /**
     * Recomputed on each read from the current legacy view model; null until a response has
     * loaded.
     */
    private val calendarEventFromViewModel: CalendarEvent?
        get() = (propsState.value.legacyViewModel?.response()?.let { CalendarEvent.from(it) })

    override fun onCreate() {
        super.onCreate()

        // Registers the initial-model factory and a props sink. Each props emission replaces only
        // the props part of propsState.
        attachToOolongRuntime(
            arch2ScopedDependencies.runtimeHelper,
            EventTicketsFragmentOnCreateClosure,
            { savedState: SavedInstanceState? ->
                EventTicketsPresentation.Model(
                    eventId?.toLongOrNull() ?: -1L,
                    Async.Uninitialized,
                    Async.Uninitialized,
                    if (savedState?.wasFocused == true) {
                        // A recreated screen that already focused its widget does not focus it
                        // again. Otherwise, a provided id such as "w1" becomes PendingFocus("w1"),
                        // and no id gives NotProvided.
                        EventTicketsPresentation.Model.FocusedWidgetId.WasFocused
                    } else {
                        focusedWidgetId?.let { EventTicketsPresentation.Model.FocusedWidgetId.PendingFocus(it) }
                            ?: EventTicketsPresentation.Model.FocusedWidgetId.NotProvided
                    },
                    dayOfEventRoute as? DayOfEventRoute.AccountLinking,
                    isSnapchatInitialized.invoke(),
                    !isFeatureFlagEnabled.invoke(FeatureFlag.Id.ALLOW_ROTATING_BARCODE_SCREENSHOTS),
                    false,
                )
            },
            { props: EventTicketsPresentation.Props ->
                propsState.value = propsState.value.copy(props = props)
            },
        )

        arguments?.let { arguments ->
            arguments.getEventTicketPointerData()?.let { presenter.setInitialData(it as EventTicketContent) }
            eventId?.let { presenter.setEventId(it) }
            // When only a venue id is present, the presenter resolves the event id from it.
            venueId?.let { presenter.getEventIdFromVenueId(it) }
        }

        sensorTranslationUpdater.resetOrientation()

        // SnapCreative failures are swallowed, which leaves both lateinit fields unset.
        try {
            snapCreativeKitApi = SnapCreative.getApi(requireContext())
            snapMediaFactory = SnapCreative.getMediaFactory(requireContext())
        } catch (e: Exception) {
            // ignore;
        }
    }

    /**
     * Maps each key to a credit amount. INVALID carries a null amount for any value that matches
     * nothing.
     */
    enum class TransferForCreditBucket(
        val key: String,
        val amount: Int?,
    ) {
        ZERO(key = "4ac", amount = 0),
        FIVE(key = "5f2", amount = 5),
        TEN(key = "aa9", amount = 10),
        FIFTEEN(key = "6c6", amount = 15),
        TWENTY(key = "1f4", amount = 20),
        INVALID(key = "", amount = null),
        ;

        companion object {
            fun fromStringValue(stringValue: String?): TransferForCreditBucket {
                // Returns the first entry whose key equals the value. A null or unmatched value
                // gives INVALID, and FIVE's key gives FIVE with amount 5.
                return entries.firstOrNull { it.key == stringValue } ?: INVALID
            }
        }
    }

    override fun getContext(): Context? {
        // Wraps the base context in the SDK theme, building a new wrapper on every call; gives
        // null when detached.
        return super.getContext()?.let { ContextThemeWrapper(it, SdkTheme.requireTheme()) }
    }

    private fun Bundle?.getEventTicketPointerData(): Parcelable? {
        // Null when the bundle is null or the key is absent.
        return this?.getParcelable(ARG_EVENT_TICKET_POINTER_DATA)
    }

    internal fun Bundle?.getTransferForCreditData(): TransferForCreditBucket {
        // After the first read, a second call finds no key and returns INVALID.
        val result = TransferForCreditBucket.fromStringValue(this?.getString(ARG_TRANSFER_FOR_CREDIT_KEY))

        // the key is consumed once read
        this?.remove(ARG_TRANSFER_FOR_CREDIT_KEY)

        return result
    }

    /**
     * Argument keys read from this fragment's arguments bundle.
     */
    companion object {
        const val ARG_DAY_OF_EVENT_ROUTE = "day_of_event_route"
        const val ARG_EVENT_TICKET_POINTER_DATA = "event_ticket_pointer_data"
        const val ARG_EVENT_ID = "event_id"
        private const val LOG_TAG = "EventTicketsFragment"

        const val ARG_VENUE_ID = "venue_id"
        const val ARG_FOCUSED_WIDGET_ID = "focused_widget_id"
        const val ARG_TRANSFER_FOR_CREDIT_KEY = "tfc"
        const val ARG_ACCOUNT_LINKING_SUCCESS = "account_link_success"
        const val ARG_ACCOUNT_LINKING_INTENT_TYPE = "intent_type"
        const val ARG_ACCOUNT_LINKING_TOAST_COPY = "toast_copy"
        const val ARG_PARTY_ID = "party_id"
        const val ARG_PARTY_DESTINATION = "destination"
        const val PATH_VENUE_LINK_DEEPLINK = "venue-link"

        private const val MIN_TRANSITION_DELAY_TIME = 125L
    }

    /**
     * Built by the legacy fragment component and stored by injectSelf; the legacy-scoped
     * properties read from it.
     */
    class LegacyDependencies @Inject constructor(
        val presenter: EventTicketsPresenter,
        val eventTicketsAnalytics: EventTicketsAnalytics,
        val rxSchedulerFactory: RxSchedulerFactory2,
        val calendarPreferences: CalendarPreferences,
        val calendarRouter: CalendarRouter,
        val calendarSelectNotifier: CalendarSelectNotifier,
        val customTabsController: CustomTabsController,
        val authenticatedRedirector: AuthenticatedRedirector,
        val sensorTranslationUpdater: TranslationUpdater,
        val dayOfEventTracking: DayOfEventTracking,
        val scheduleBrightnessHelper: ScheduleBrightnessHelper,
        val snapchatDiskCache: SnapchatDiskCache,
        val notificationPermissionPromptPersistence: NotificationPermissionPromptPersistence,
        val mlbAccountLinkingPersistence: MlbAccountLinkingPersistence,
        val eventTicketsSupportsNotifications: EventTicketsSupportsNotifications,
        val dayOfEventFeatureSwitch: DayOfEventFeatureSwitch,
        val screenshotHelper: EventTicketsScreenshotHelper,
    )

    /**
     * Resolved through the feature dependency graph given to the constructor.
     */
    class Dependencies @Inject constructor(
        val runtimeHelper: OolongRuntimeHelper<EventTicketsPresentation.Message, EventTicketsPresentation.Model, EventTicketsPresentation.Props, SavedInstanceState>,
        val analytics: ActionTracker,
        val isFeatureFlagEnabledLogic: IsFeatureFlagEnabledLogic,
        val partiesToastAnalytics: PartiesToastAnalytics,
        val partyCreationResultNewsObserver: NewsObserver<PartiesCreationResultNews>,
        val partyOverviewResultNewsObserver: NewsObserver<PartiesOverviewHostOperationResultNews>,
        val mlbAccountLinkingNewsObserver: NewsObserver<MlbAccountLinkingNews>,
        val mlbAccountLinkingToastAnalytics: MlbAccountLinkingToastAnalytics,
        val crashReporter: CrashReporter,
        val isSnapchatInitializedLogic: IsSnapchatInitializedLogic,
    )

    /**
     * Saved through the Oolong runtime; wasFocused makes the initial model use WasFocused instead
     * of focusing again.
     */
    @Parcelize
    data class SavedInstanceState(val wasFocused: Boolean) : Parcelable
}
